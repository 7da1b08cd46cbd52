/*
 * Holds the top-level reply that Gson decodes from JSON: a response code, a message, and two
 * nested objects of types UnApprovalClass and UnApprovalCount. Each is bound by its
 * @SerializedName key and reached through plain getters and setters. Gson sets the fields by
 * reflection, and nothing here checks the code before the nested objects are read, so either may
 * be null.
 */
package com.cylelin.stafftrackidon.parser.approval;

import com.google.gson.annotations.SerializedName;

public class FetchUnApprovedCommunicationResult {

    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    /**
     * Each field has the same simple name as its type. Where an expression is expected inside this
     * class, that name resolves to the field, so a static member of the type would need its
     * package-qualified name.
     */
    @SerializedName("UnApprovalClass")
    private UnApprovalClass UnApprovalClass;
    @SerializedName("UnApprovalCount")
    private UnApprovalCount UnApprovalCount;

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
     *     The UnApprovalClass
     */
    @SerializedName("UnApprovalClass")
    public UnApprovalClass getUnApprovalClass() {
        return UnApprovalClass;
    }

    /**
     * 
     * @param UnApprovalClass
     *     The UnApprovalClass
     */
    @SerializedName("UnApprovalClass")
    public void setUnApprovalClass(UnApprovalClass UnApprovalClass) {
        this.UnApprovalClass = UnApprovalClass;
    }

    /**
     * 
     * @return
     *     The UnApprovalCount
     */
    @SerializedName("UnApprovalCount")
    public UnApprovalCount getUnApprovalCount() {
        return UnApprovalCount;
    }

    /**
     * 
     * @param UnApprovalCount
     *     The UnApprovalCount
     */
    @SerializedName("UnApprovalCount")
    public void setUnApprovalCount(UnApprovalCount UnApprovalCount) {
        this.UnApprovalCount = UnApprovalCount;
    }

}
