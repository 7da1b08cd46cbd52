/*
 * Holds the status of an event update reply: a boxed response code, a message string and the
 * RowTransID string, each read by Gson from the matching JSON key and exposed through plain
 * accessors.
 */
package com.cylelin.stafftrackidon.parser.communication.events;

import com.google.gson.annotations.SerializedName;

public class UpdateEventsDataResult {

    /**
     * Integer rather than int, so a missing code reads as null, not 0; check for null before
     * comparing it.
     */
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    /**
     * Null when the key is absent; no format check is made on the id.
     */
    @SerializedName("RowTransID")
    private String RowTransID;

    /**
     * @return The ResponseCode
     */
    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return ResponseCode;
    }

    /**
     * @param ResponseCode The ResponseCode
     */
    @SerializedName("ResponseCode")
    public void setResponseCode(Integer ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    /**
     * @return The ResponseMessage
     */
    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return ResponseMessage;
    }

    /**
     * @param ResponseMessage The ResponseMessage
     */
    @SerializedName("ResponseMessage")
    public void setResponseMessage(String ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

    /**
     * @return The RowTransID
     */
    @SerializedName("RowTransID")
    public String getRowTransID() {
        return RowTransID;
    }

    /**
     * @param RowTransID The RowTransID
     */
    @SerializedName("RowTransID")
    public void setRowTransID(String RowTransID) {
        this.RowTransID = RowTransID;
    }

}
