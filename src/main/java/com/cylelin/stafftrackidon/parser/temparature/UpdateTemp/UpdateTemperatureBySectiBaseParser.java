/*
 * Top-level object that Gson fills from a temperature-update reply, whose single key
 * UpdateTemperatureResult carries the response code, message and row ID. The Java field is lower
 * camel case, and @SerializedName maps it to the capitalised JSON key.
 */
package com.cylelin.stafftrackidon.parser.temparature.UpdateTemp;

import com.google.gson.annotations.SerializedName;

public class UpdateTemperatureBySectiBaseParser {

    @SerializedName("UpdateTemperatureResult")
    private UpdateTemperatureResult updateTemperatureResult;

    /**
     * @return The UpdateTemperatureResult
     */
    @SerializedName("UpdateTemperatureResult")
    public UpdateTemperatureResult getUpdateTemperatureResult() {
        return updateTemperatureResult;
    }

    /**
     * @param updateTemperatureResult The UpdateTemperatureResult
     */
    @SerializedName("UpdateTemperatureResult")
    public void setUpdateTemperatureResult(UpdateTemperatureResult updateTemperatureResult) {
        this.updateTemperatureResult = updateTemperatureResult;
    }

}
