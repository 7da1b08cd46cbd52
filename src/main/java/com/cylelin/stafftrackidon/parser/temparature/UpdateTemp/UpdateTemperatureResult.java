/*
 * Holds the body of a temperature-update reply: a response code, a message and the ID of the
 * affected row. Gson binds each capitalised JSON key onto its lower-camel field through
 * @SerializedName.
 */
package com.cylelin.stafftrackidon.parser.temparature.UpdateTemp;

import com.google.gson.annotations.SerializedName;

public class UpdateTemperatureResult {

    /**
     * Integer rather than int, so a reply without ResponseCode leaves null here instead of 0;
     * unboxing that null into an int throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
    @SerializedName("RowTransID")
    private String rowTransID;

    /**
     * @return The responseCode
     */
    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * @param responseCode The ResponseCode
     */
    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * @return The responseMessage
     */
    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * @param responseMessage The ResponseMessage
     */
    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * @return The rowTransID
     */
    @SerializedName("RowTransID")
    public String getRowTransID() {
        return rowTransID;
    }

    /**
     * @param rowTransID The RowTransID
     */
    @SerializedName("RowTransID")
    public void setRowTransID(String rowTransID) {
        this.rowTransID = rowTransID;
    }

}
