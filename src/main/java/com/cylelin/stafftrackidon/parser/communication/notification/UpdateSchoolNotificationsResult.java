/*
 * Inner result of a notification update call as Gson fills it, with a numeric response code, a
 * message and a row transaction id, each null when absent from the response.
 */
package com.cylelin.stafftrackidon.parser.communication.notification;

import com.google.gson.annotations.SerializedName;

public class UpdateSchoolNotificationsResult {
    /**
     * Boxed Integer, so check for null before comparing it as an int; a missing ResponseCode would
     * otherwise throw on unboxing.
     */
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    @SerializedName("RowTransID")
    private String RowTransID;

    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return ResponseCode;
    }

    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        this.ResponseCode = responseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return ResponseMessage;
    }

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        this.ResponseMessage = responseMessage;
    }

    @SerializedName("RowTransID")
    public String getRowTransID() {
        return RowTransID;
    }

    @SerializedName("RowTransID")
    public void setRowTransID(String rowTransID) {
        this.RowTransID = rowTransID;
    }
}
