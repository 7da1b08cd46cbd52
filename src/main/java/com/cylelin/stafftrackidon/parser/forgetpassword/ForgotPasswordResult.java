/*
 * Holds the inner object of the forgot-password response; Gson matches its three keys by exact,
 * case-sensitive spelling, so a key sent as "responseCode" would leave the field null.
 */
package com.cylelin.stafftrackidon.parser.forgetpassword;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResult {

    /**
     * Boxed, so an absent code stays null and unboxing it into an int throws NullPointerException;
     * compare two Integer values with equals, since == checks identity and can fail for equal
     * numbers above 127.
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
