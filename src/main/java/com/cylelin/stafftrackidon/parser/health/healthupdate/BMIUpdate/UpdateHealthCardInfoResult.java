/*
 * Holds the three status fields of a BMI health card update reply. Gson fills them by reflection
 * on the fields, matching each JSON key named in SerializedName, so the setters are not needed for
 * parsing.
 */
package com.cylelin.stafftrackidon.parser.health.healthupdate.BMIUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateHealthCardInfoResult {

    /**
     * This is a boxed Integer, so a reply without ResponseCode leaves it null, and unboxing it to
     * int then throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
    /**
     * This is kept as a String, so Gson copies the value without parsing it as a number.
     */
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
