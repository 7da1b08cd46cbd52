/*
 * Carries one notification update as Gson reads it from JSON. It holds string fields for title,
 * description, priority, dates, approval data and attachment flag, a list of filter IDs, a nested
 * SchoolNotificationDetails with the recipient ID lists, and a list of board IDs. Gson matches
 * each JSON key to the field with the same @SerializedName value and writes the private field
 * directly, so the accessors serve only application code. Nothing here validates a value; each
 * arrives as given.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpdateSchoolNotification {

    /**
     * Every scalar field is a String, so Gson's string adapter also takes JSON numbers and
     * booleans here: a body with "Priority": 2 yields "2", and "IsAttachment": true yields "true".
     */
    @SerializedName("TransID")
    private String TransID;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("Priority")
    private String Priority;
    @SerializedName("NotificationTitle")
    private String NotificationTitle;
    @SerializedName("NotificationDescription")
    private String NotificationDescription;
    @SerializedName("GroupType")
    private String GroupType;

    /**
     * These accessors read and write MessageLanguage, declared just below; Java lets methods use a
     * field declared later in the class.
     */
    public String getMessageLanguage() {
        return MessageLanguage;
    }

    public void setMessageLanguage(String messageLanguage) {
        MessageLanguage = messageLanguage;
    }

    @SerializedName("MessageLanguage")
    private String MessageLanguage;

    @SerializedName("NotificationDate")
    private String NotificationDate;
    @SerializedName("ApprovedStatus")
    private String ApprovedStatus;
    @SerializedName("ApprovedDate")
    private String ApprovedDate;
    @SerializedName("ApprovedBy")
    private String ApprovedBy;
    @SerializedName("UserTransID")
    private String UserTransID;
    /**
     * Attachment and its flag are separate strings with no link enforced here: setting one leaves
     * the other as it was.
     */
    @SerializedName("IsAttachment")
    private String IsAttachment;
    @SerializedName("Attachment")
    private String Attachment;
    @SerializedName("CommunicationType")
    private String CommunicationType;
    @SerializedName("FilterType")
    private String FilterType;
    /**
     * Starts as an empty list, so it is non-null when the key is absent; an explicit JSON null
     * replaces it with null.
     */
    @SerializedName("FilterTransID")
    private List<String> FilterTransID = new ArrayList();
    /**
     * Has no initializer, unlike the lists, so it stays null when the JSON omits
     * SchoolNotificationDetails; check it before reading its lists.
     */
    @SerializedName("SchoolNotificationDetails")
    private SchoolNotificationDetails SchoolNotificationDetails;
    /**
     * Board IDs sit at this top level, not inside SchoolNotificationDetails, so they are read
     * through getBoardTransID rather than through the nested object.
     */
    @SerializedName("BoardTransID")
    private List<String> BoardTransID = new ArrayList();

    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    @SerializedName("TransID")
    public void setTransID(String TransID) {
        this.TransID = TransID;
    }

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String SchoolTransID) {
        this.SchoolTransID = SchoolTransID;
    }

    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String AcadamicTransID) {
        this.AcadamicTransID = AcadamicTransID;
    }

    @SerializedName("Priority")
    public String getPriority() {
        return Priority;
    }

    @SerializedName("Priority")
    public void setPriority(String Priority) {
        this.Priority = Priority;
    }

    @SerializedName("NotificationTitle")
    public String getNotificationTitle() {
        return NotificationTitle;
    }

    @SerializedName("NotificationTitle")
    public void setNotificationTitle(String NotificationTitle) {
        this.NotificationTitle = NotificationTitle;
    }

    @SerializedName("NotificationDescription")
    public String getNotificationDescription() {
        return NotificationDescription;
    }

    @SerializedName("NotificationDescription")
    public void setNotificationDescription(String NotificationDescription) {
        this.NotificationDescription = NotificationDescription;
    }

    @SerializedName("GroupType")
    public String getGroupType() {
        return GroupType;
    }

    @SerializedName("GroupType")
    public void setGroupType(String GroupType) {
        this.GroupType = GroupType;
    }

    @SerializedName("NotificationDate")
    public String getNotificationDate() {
        return NotificationDate;
    }

    @SerializedName("NotificationDate")
    public void setNotificationDate(String NotificationDate) {
        this.NotificationDate = NotificationDate;
    }

    @SerializedName("ApprovedStatus")
    public String getApprovedStatus() {
        return ApprovedStatus;
    }

    @SerializedName("ApprovedStatus")
    public void setApprovedStatus(String ApprovedStatus) {
        this.ApprovedStatus = ApprovedStatus;
    }

    @SerializedName("ApprovedDate")
    public String getApprovedDate() {
        return ApprovedDate;
    }

    @SerializedName("ApprovedDate")
    public void setApprovedDate(String ApprovedDate) {
        this.ApprovedDate = ApprovedDate;
    }

    @SerializedName("ApprovedBy")
    public String getApprovedBy() {
        return ApprovedBy;
    }

    @SerializedName("ApprovedBy")
    public void setApprovedBy(String ApprovedBy) {
        this.ApprovedBy = ApprovedBy;
    }

    @SerializedName("UserTransID")
    public String getUserTransID() {
        return UserTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String UserTransID) {
        this.UserTransID = UserTransID;
    }

    @SerializedName("IsAttachment")
    public String getIsAttachment() {
        return IsAttachment;
    }

    @SerializedName("IsAttachment")
    public void setIsAttachment(String IsAttachment) {
        this.IsAttachment = IsAttachment;
    }

    @SerializedName("Attachment")
    public String getAttachment() {
        return Attachment;
    }

    @SerializedName("Attachment")
    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    @SerializedName("CommunicationType")
    public String getCommunicationType() {
        return CommunicationType;
    }

    @SerializedName("CommunicationType")
    public void setCommunicationType(String CommunicationType) {
        this.CommunicationType = CommunicationType;
    }

    @SerializedName("FilterType")
    public String getFilterType() {
        return FilterType;
    }

    @SerializedName("FilterType")
    public void setFilterType(String FilterType) {
        this.FilterType = FilterType;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller show through this object.
     */
    @SerializedName("FilterTransID")
    public List<String> getFilterTransID() {
        return FilterTransID;
    }

    @SerializedName("FilterTransID")
    public void setFilterTransID(List<String> FilterTransID) {
        this.FilterTransID = FilterTransID;
    }

    @SerializedName("SchoolNotificationDetails")
    public SchoolNotificationDetails getSchoolNotificationDetails() {
        return SchoolNotificationDetails;
    }

    /**
     * Replaces the nested object outright; passing null removes every recipient list reached
     * through it.
     */
    @SerializedName("SchoolNotificationDetails")
    public void setSchoolNotificationDetails(SchoolNotificationDetails SchoolNotificationDetails) {
        this.SchoolNotificationDetails = SchoolNotificationDetails;
    }

    @SerializedName("BoardTransID")
    public List<String> getBoardTransID() {
        return BoardTransID;
    }

    @SerializedName("BoardTransID")
    public void setBoardTransID(List<String> BoardTransID) {
        this.BoardTransID = BoardTransID;
    }

}
