/*
 * Holds the status record nested in a change-password reply; Gson fills the three fields from
 * their JSON keys, and callers read them back through the getters.
 */
package com.cylelin.stafftrackidon.data.response.changePassword;

import com.google.gson.annotations.SerializedName;

public class UpdatePasswordbyUserResult {

    /**
     * A primitive int, so a reply without "ResponseCode" leaves it at 0 rather than null, and a
     * real 0 cannot be told apart from a missing one.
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
