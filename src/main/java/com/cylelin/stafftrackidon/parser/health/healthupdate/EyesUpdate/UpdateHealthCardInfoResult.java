/*
 * Holds the status fields of an eyes health card update reply. Gson sets them by reflection,
 * matching each field to the JSON key in its SerializedName annotation, so these setters are never
 * needed for parsing.
 */
package com.cylelin.stafftrackidon.parser.health.healthupdate.EyesUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateHealthCardInfoResult {

    /**
     * This boxed Integer stays null when ResponseCode is missing, and unboxing it to int then
     * throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
    /**
     * RowTransID is kept as a String, so Gson does not parse it as a number.
     */
    @SerializedName("RowTransID")
    private String rowTransID;

    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return responseCode;
    }

    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return responseMessage;
    }

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    @SerializedName("RowTransID")
    public String getRowTransID() {
        return rowTransID;
    }

    @SerializedName("RowTransID")
    public void setRowTransID(String rowTransID) {
        this.rowTransID = rowTransID;
    }
}
