/*
 * Carries the outcome of an attendance update: a response code, a message and a row identifier,
 * each read by Gson from the key in its @SerializedName.
 */
package com.cylelin.stafftrackidon.parser.attendance;

import com.google.gson.annotations.SerializedName;

public class UpdateClassAttendanceResult {

    /**
     * This is a boxed Integer that stays null when the key is absent. Test for null or use equals
     * before comparing, since unboxing null throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    /**
     * The row identifier is kept as a String with no format check, so it passes on exactly as the
     * server sent it.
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
