/*
 * Holds the outcome Gson reads from a JSON reply: a numeric code, a message and a row ID. Each is
 * bound to its JSON key through @SerializedName, so the capitalised Java field names can change
 * without touching the wire format.
 */
package com.cylelin.stafftrackidon.parser.communication.portion;

import com.google.gson.annotations.SerializedName;

public class UpdatePortionsResult {

    /**
     * Boxed Integer, so a reply without this key leaves null here rather than 0; callers comparing
     * codes need to check for null first.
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
        ResponseCode = responseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return ResponseMessage;
    }

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    @SerializedName("RowTransID")
    public String getRowTransID() {
        return RowTransID;
    }

    @SerializedName("RowTransID")
    public void setRowTransID(String rowTransID) {
        RowTransID = rowTransID;
    }
}
