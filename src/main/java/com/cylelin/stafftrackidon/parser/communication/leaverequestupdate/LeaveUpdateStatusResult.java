/*
 * Holds the inner result of a leave status update as Gson fills it: a numeric response code, a
 * message and a row transaction id, each left null when the member is absent from the JSON.
 */
package com.cylelin.stafftrackidon.parser.communication.leaverequestupdate;

import com.google.gson.annotations.SerializedName;

public class LeaveUpdateStatusResult {

    /**
     * Boxed Integer, so a missing ResponseCode reads as null; callers comparing it as an int must
     * check for null first or unboxing throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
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
