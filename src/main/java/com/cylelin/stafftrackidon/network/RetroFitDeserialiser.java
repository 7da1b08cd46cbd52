/*
 * Unwraps server JSON of the form {params[0]: {ResponseCode, ResponseMessage, ...}} into
 * targetClass. Any ResponseCode other than 1 becomes a JsonParseException that carries the
 * server's message.
 */
package com.cylelin.stafftrackidon.network;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RetroFitDeserialiser<T> implements JsonDeserializer<T> {
    private Class<T> targetClass;
    private String[] params;

    public RetroFitDeserialiser(Class<T> targetClass, String[] params) {
        this.targetClass = targetClass;
        this.params = params;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // With params {"K","D"}, {"K":{"ResponseCode":1,"D":{...}}} gives D parsed as
            // targetClass. With one param, the whole inner object is parsed. A missing key throws,
            // and the error is wrapped by the catch below.
            JsonElement subJson = json.getAsJsonObject().get(params[0]);
            if (subJson.getAsJsonObject().get("ResponseCode").getAsInt() == 1) {
                if (params.length == 2) {
                    // A fresh Gson has none of the outer adapters, so parsing targetClass here
                    // does not call this deserializer again.
                    return new Gson().fromJson(subJson.getAsJsonObject().get(params[1]), targetClass);
                } else {
                    return new Gson().fromJson(subJson.getAsJsonObject(), targetClass);
                }
            } else {
                String errorResponse = subJson.getAsJsonObject().get("ResponseMessage").getAsString();
                throw new Exception(errorResponse.toString());
            }
        } catch (Exception e) {
            throw new JsonParseException(e);
        }
    }
}
