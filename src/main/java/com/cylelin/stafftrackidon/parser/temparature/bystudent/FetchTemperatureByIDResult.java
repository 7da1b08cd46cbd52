/*
 * Holds the body of a per-student temperature reply: response code, message and a list of
 * TemperatureSingle records. It sits under the FetchTemperatureByIDResult key of
 * TemparatureByStudentIDParser, and Gson binds each capitalised JSON key to its lower-camel field
 * by @SerializedName.
 */
package com.cylelin.stafftrackidon.parser.temparature.bystudent;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchTemperatureByIDResult {

    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
    /**
     * Begins empty, so an absent TemperatureSingle key yields an empty list. A JSON null, or a
     * null passed to the setter, leaves null instead.
     */
    @SerializedName("TemperatureSingle")
    private List<TemperatureSingle> temperatureSingle = new ArrayList<>();

    /**
     * @return The responseCode
     */
    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * @param responseCode The ResponseCode
     */
    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * @return The responseMessage
     */
    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * @param responseMessage The ResponseMessage
     */
    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * @return The temperatureSingle
     */
    @SerializedName("TemperatureSingle")
    public List<TemperatureSingle> getTemperatureSingle() {
        // Hands back the held list itself, so edits by the caller change this result.
        return temperatureSingle;
    }

    /**
     * @param temperatureSingle The TemperatureSingle
     */
    @SerializedName("TemperatureSingle")
    public void setTemperatureSingle(List<TemperatureSingle> temperatureSingle) {
        this.temperatureSingle = temperatureSingle;
    }

}
