/*
 * Holds the status block of an ear health card update reply. Gson writes each field by reflection
 * from the JSON key named in its SerializedName annotation, without calling these setters.
 */
package com.cylelin.stafftrackidon.parser.health.healthupdate.EarUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateHealthCardInfoResult {

    /**
     * The field is boxed, so a missing ResponseCode gives null, and auto-unboxing that value to
     * int throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
    /**
     * This is a String, so the value Gson reads is stored as text and not parsed.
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
