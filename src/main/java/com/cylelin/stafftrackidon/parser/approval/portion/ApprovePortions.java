/*
 * Gson data object with three JSON keys: a user ID string, a boxed approval status and a list of
 * portion ID strings. It is filled through the setters or by Gson, and UpdatePortionRequestParser
 * nests it under the key "ApprovePortions".
 */
package com.cylelin.stafftrackidon.parser.approval.portion;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApprovePortions {

    @SerializedName("guidUserTransID")
    private String guidUserTransID;
    /**
     * Boxed so it can stay null when never set or absent from the JSON; unboxing a null into an
     * int throws NullPointerException.
     */
    @SerializedName("intApprovedStatus")
    private Integer intApprovedStatus;
    /**
     * Starts empty, so a new object can take IDs through the getter at once and writes an empty
     * JSON array.
     */
    @SerializedName("guidPortionTransID")
    private List<String> guidPortionTransID = new ArrayList<>();

    /**
     * 
     * @return
     *     The guidPortionTransID
     */
    @SerializedName("guidPortionTransID")
    public List<String> getGuidPortionTransID() {
        return guidPortionTransID;
    }

    /**
     * 
     * @param guidPortionTransID
     *     The guidPortionTransID
     */
    @SerializedName("guidPortionTransID")
    public void setGuidPortionTransID(List<String> guidPortionTransID) {
        // Keeps the caller's list itself, not a copy.
        this.guidPortionTransID = guidPortionTransID;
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
