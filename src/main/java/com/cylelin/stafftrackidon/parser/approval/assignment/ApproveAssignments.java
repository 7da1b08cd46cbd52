/*
 * Gson data object with three JSON keys: one user ID string, one boxed approval status and a list
 * of assignment ID strings. A caller fills it through the setters or Gson fills it from JSON, and
 * UpdateAssignmentRequest nests it under the key "ApproveAssignments".
 */
package com.cylelin.stafftrackidon.parser.approval.assignment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApproveAssignments {

    @SerializedName("guidUserTransID")
    private String guidUserTransID;
    /**
     * Boxed so it can stay null when never set or absent from the JSON; unboxing a null into an
     * int throws NullPointerException.
     */
    @SerializedName("intApprovedStatus")
    private Integer intApprovedStatus;
    /**
     * Starts as an empty list, so a new object can take IDs through the getter at once and writes
     * an empty JSON array.
     */
    @SerializedName("guidAssignmentTransID")
    private List<String> guidAssignmentTransID = new ArrayList<>();

    /**
     * 
     * @return
     *     The guidAssignmentTransID
     */
    @SerializedName("guidAssignmentTransID")
    public List<String> getGuidAssignmentTransID() {
        return guidAssignmentTransID;
    }

    /**
     * 
     * @param guidAssignmentTransID
     *     The guidAssignmentTransID
     */
    @SerializedName("guidAssignmentTransID")
    public void setGuidAssignmentTransID(List<String> guidAssignmentTransID) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show up here.
        this.guidAssignmentTransID = guidAssignmentTransID;
    }

    /**
     * 
     * @return
     *     The guidUserTransID
     */
    @SerializedName("guidUserTransID")
    public String getGuidUserTransID() {
        return guidUserTransID;
    }

    /**
     * 
     * @param guidUserTransID
     *     The guidUserTransID
     */
    @SerializedName("guidUserTransID")
    public void setGuidUserTransID(String guidUserTransID) {
        this.guidUserTransID = guidUserTransID;
    }

    /**
     * 
     * @return
     *     The intApprovedStatus
     */
    @SerializedName("intApprovedStatus")
    public Integer getIntApprovedStatus() {
        return intApprovedStatus;
    }

    /**
     * 
     * @param intApprovedStatus
     *     The intApprovedStatus
     */
    @SerializedName("intApprovedStatus")
    public void setIntApprovedStatus(Integer intApprovedStatus) {
        this.intApprovedStatus = intApprovedStatus;
    }

}
