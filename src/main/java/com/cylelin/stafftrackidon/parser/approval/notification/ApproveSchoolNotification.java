/*
 * Gson data object with three JSON keys: a user ID string, a boxed approval status and a list of
 * notification ID strings. It is filled through the setters or by Gson, and
 * UpdateNotificationRequestParser nests it under the key "ApproveSchoolNotification".
 */
package com.cylelin.stafftrackidon.parser.approval.notification;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApproveSchoolNotification {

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
    @SerializedName("guidNotificationTransID")
    private List<String> guidNotificationTransID = new ArrayList<>();

    /**
     * 
     * @return
     *     The guidNotificationTransID
     */
    @SerializedName("guidNotificationTransID")
    public List<String> getGuidNotificationTransID() {
        return guidNotificationTransID;
    }

    /**
     * 
     * @param guidNotificationTransID
     *     The guidNotificationTransID
     */
    @SerializedName("guidNotificationTransID")
    public void setGuidNotificationTransID(List<String> guidNotificationTransID) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show up here.
        this.guidNotificationTransID = guidNotificationTransID;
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
