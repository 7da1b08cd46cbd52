/*
 * Holds the body of the staff assignments reply: a response code and message, a counts object and
 * the list of AssignmentClas records. Gson fills the fields by their keys, so "AssignmentCounts"
 * lands in assignmentCountsItem and "AssignmentClass" in AssignmentClass, whatever the accessors
 * are called.
 */
package com.cylelin.stafftrackidon.parser.communication.assignments;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchAssignmentsByStaffResult {

    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;


    /**
     * Null when the reply lacks "AssignmentCounts", so callers must check it before reading any
     * count.
     */
    @SerializedName("AssignmentCounts")
    private AssignmentCountsItem assignmentCountsItem;


    /**
     * Empty by default, so an absent key yields an empty list; the setter stores the caller's list
     * without copying it.
     */
    @SerializedName("AssignmentClass")
    private List<AssignmentClas> AssignmentClass = new ArrayList<AssignmentClas>();

    @SerializedName("AssignmentClass")
    public List<AssignmentClas> getAssignmentClass() {
        return AssignmentClass;
    }

    @SerializedName("AssignmentClass")
    public void setAssignmentClass(List<AssignmentClas> assignmentClass) {
        this.AssignmentClass = assignmentClass;
    }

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

    public AssignmentCountsItem getAssignmentCountsItem() {
        return assignmentCountsItem;
    }

    public void setAssignmentCountsItem(AssignmentCountsItem assignmentCountsItem) {
        this.assignmentCountsItem = assignmentCountsItem;
    }
}
