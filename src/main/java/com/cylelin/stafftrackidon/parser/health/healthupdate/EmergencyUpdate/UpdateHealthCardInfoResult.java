/*
 * Stores the status block of an emergency health card update reply. Gson fills each field by
 * reflection from the JSON key in its SerializedName annotation, so parsing does not depend on
 * these setters.
 */
package com.cylelin.stafftrackidon.parser.health.healthupdate.EmergencyUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateHealthCardInfoResult {

    /**
     * Because this is an Integer, a reply without ResponseCode leaves null rather than 0, so the
     * value has to be checked before it is unboxed.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
    /**
     * This is held as a String, so the value is kept exactly as Gson reads it.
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
