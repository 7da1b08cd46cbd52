/*
 * Gson data object for a JSON object holding a numeric ResponseCode, a ResponseMessage string and
 * a RowTransID string; UpdateNotificationApprovalParser nests it under the key
 * "MobileApproveSchoolNotificationResult". No field has a default, so any key missing from the
 * JSON leaves its field null.
 */
package com.cylelin.stafftrackidon.parser.approval.notification;

import com.google.gson.annotations.SerializedName;

public class MobileApproveSchoolNotificationResult {

    /**
     * Boxed, so a missing code reads back as null; check for null before comparing it as an int.
     */
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    @SerializedName("RowTransID")
    private String RowTransID;

    /**
     * 
     * @return
     *     The ResponseCode
     */
    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return ResponseCode;
    }

    /**
     * 
     * @param ResponseCode
     *     The ResponseCode
     */
    @SerializedName("ResponseCode")
    public void setResponseCode(Integer ResponseCode) {
        // The parameter shadows the field, so the this. prefix is what makes this store into the
        // field.
        this.ResponseCode = ResponseCode;
    }

    /**
     * 
     * @return
     *     The ResponseMessage
     */
    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return ResponseMessage;
    }

    /**
     * 
     * @param ResponseMessage
     *     The ResponseMessage
     */
    @SerializedName("ResponseMessage")
    public void setResponseMessage(String ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

    /**
     * 
     * @return
     *     The RowTransID
     */
    @SerializedName("RowTransID")
    public String getRowTransID() {
        return RowTransID;
    }

    /**
     * 
     * @param RowTransID
     *     The RowTransID
     */
    @SerializedName("RowTransID")
    public void setRowTransID(String RowTransID) {
        this.RowTransID = RowTransID;
    }

}
