/*
 * Keeps the status that the dental update reply returns. Gson sets these fields directly by
 * reflection, pairing each one with the JSON key in its SerializedName annotation rather than
 * going through the accessors.
 */
package com.cylelin.stafftrackidon.parser.health.healthupdate.DentalUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateHealthCardInfoResult {

    /**
     * Because the type is Integer and not int, an absent ResponseCode stays null instead of 0, so
     * callers must check for null before unboxing.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
    /**
     * RowTransID is stored as a String, so Gson copies whatever the reply sends without parsing it
     * as a number.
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
