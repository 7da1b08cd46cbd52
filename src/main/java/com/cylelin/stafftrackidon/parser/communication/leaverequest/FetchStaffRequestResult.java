/*
 * Gson target for the staff leave-request reply: a list of leave-request entries with a response
 * code and message. The Java fields are camelCase while @SerializedName keeps the capitalized JSON
 * keys, so renaming a field leaves the mapping unchanged.
 */
package com.cylelin.stafftrackidon.parser.communication.leaverequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchStaffRequestResult {

    @SerializedName("ParentLeaveRequestList")
    private List<ParentLeaveRequestList> parentLeaveRequestList = null;
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;

    /**
     * @return The parentLeaveRequestList
     */
    public List<ParentLeaveRequestList> getParentLeaveRequestList() {
        return parentLeaveRequestList;
    }

    /**
     * @param parentLeaveRequestList The ParentLeaveRequestList
     */
    public void setParentLeaveRequestList(List<ParentLeaveRequestList> parentLeaveRequestList) {
        this.parentLeaveRequestList = parentLeaveRequestList;
    }

    /**
     * @return The responseCode
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * @param responseCode The ResponseCode
     */
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * @return The responseMessage
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * @param responseMessage The ResponseMessage
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
