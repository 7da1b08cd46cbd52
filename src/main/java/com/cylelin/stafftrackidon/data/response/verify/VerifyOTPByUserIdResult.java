/*
 * Status record nested in an OTP verification reply; Gson sets the code, row id and message from
 * their JSON keys.
 */
package com.cylelin.stafftrackidon.data.response.verify;

import com.google.gson.annotations.SerializedName;

public class VerifyOTPByUserIdResult {

    /**
     * A primitive int: when the key is missing it stays 0, indistinguishable from a sent 0.
     */
    @SerializedName("ResponseCode")
    private int responseCode;

    /**
     * Stored as a string and null when the key is absent, so check for null before comparing it.
     */
    @SerializedName("RowTransID")
    private String rowTransID;

    @SerializedName("ResponseMessage")
    private String responseMessage;

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setRowTransID(String rowTransID) {
        this.rowTransID = rowTransID;
    }

    public String getRowTransID() {
        return rowTransID;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
