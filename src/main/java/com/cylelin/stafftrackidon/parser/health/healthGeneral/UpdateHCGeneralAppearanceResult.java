/*
 * Carries the outcome of a general-appearance update as three Gson-mapped values: a response code,
 * a message and a row transaction ID, each filled from the key named on its field.
 */
package com.cylelin.stafftrackidon.parser.health.healthGeneral;

import com.google.gson.annotations.SerializedName;

public class UpdateHCGeneralAppearanceResult {

    /**
     * Primitive int, so a missing ResponseCode deserializes as 0, not null, while the two strings
     * stay null.
     */
    @SerializedName("ResponseCode")
    private int responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
    @SerializedName("RowTransID")
    private String rowTransID;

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
