/*
 * Holds the inner block of a logout reply: a numeric code, a message and a row identifier, each
 * filled by Gson from the matching key and left null when that key is missing.
 */
package com.cylelin.stafftrackidon.parser.logout;

import com.google.gson.annotations.SerializedName;

public class AccountLogoutResult {
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private  String ResponseMessage;
    /**
     * Stored as String, so a numeric JSON value under this key arrives as its text rather than as
     * a number.
     */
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
