/*
 * Status record inside an OTP request reply, with the same three keys as the change-password and
 * OTP-verify results but kept as a separate type.
 */
package com.cylelin.stafftrackidon.data.response.requestotp;

import com.google.gson.annotations.SerializedName;

public class UpdateOTPPasswordResult {
    /**
     * A missing "ResponseCode" leaves this int at 0, while a non-numeric string such as "abc"
     * makes Gson fail the whole parse.
     */
    @SerializedName("ResponseCode")
    private int responseCode;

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
