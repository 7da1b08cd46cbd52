/*
 * Maps one notification entry from the result list. It carries the entry's text, approval fields,
 * school and academic identifiers, audit fields and a nested list of recipient detail rows. Gson
 * fills every field by reflection from the annotated keys. Keys missing from the JSON leave
 * strings, lists and Object fields null, leave ints at 0 and leave the boolean false. Fields typed
 * Object accept any JSON shape, and dates arrive as raw strings that this class never parses.
 */
package com.cylelin.stafftrackidon.parser.communication.notification.pagination;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolNotificationClassItem {

    @SerializedName("GroupName")
    private String groupName;

    /**
     * Because the field is typed Object, Gson builds whatever the JSON holds: a String for text, a
     * Double for any number, a Boolean, a List, a map for an object, or null. Callers must check
     * the runtime type before casting. The detail rows declare this same key as String.
     */
    @SerializedName("BoardName")
    private Object boardName;

    @SerializedName("Attachment")
    private String attachment;

    @SerializedName("ModifiedBy")
    private String modifiedBy;

    /**
     * The date is kept as the server's raw text, and nothing here parses or checks its format. Any
     * ordering or date arithmetic must parse it first, and this applies to NotificationDate and
     * ApprovedDate too.
     */
    @SerializedName("ModifiedDate")
    private String modifiedDate;

    /**
     * Each element is built the same untyped way as the Object fields, so an element that is a
     * JSON object arrives as a map, not as a typed class.
     */
    @SerializedName("CommunicationFilterDetails")
    private List<Object> communicationFilterDetails;

    @SerializedName("NotificationDate")
    private String notificationDate;

    @SerializedName("Remarks")
    private String remarks;

    /**
     * This is a raw int with no mapping here, and the same holds for Priority, ApprovedStatus and
     * GroupType. For all of them, a missing key and an explicit 0 read the same.
     */
    @SerializedName("MessageLanguage")
    private int messageLanguage;

    /**
     * Gson writes this field directly from the key IsAttachment, whatever the accessors are
     * called; the getter is isIsAttachment. Nothing ties the flag to the Attachment string, so a
     * true flag can sit beside a null attachment.
     */
    @SerializedName("IsAttachment")
    private boolean isAttachment;

    @SerializedName("CreatedBy")
    private String createdBy;

    @SerializedName("ApprovedDate")
    private String approvedDate;

    @SerializedName("Priority")
    private int priority;

    /**
     * The approval state is stored separately from ApprovedBy, ApprovedByName and ApprovedDate,
     * and nothing in this class keeps those values consistent with one another.
     */
    @SerializedName("ApprovedStatus")
    private int approvedStatus;

    @SerializedName("SchoolName")
    private String schoolName;

    /**
     * This key and AcadamicYear must match the JSON spelling exactly. Renaming only the Java field
     * is harmless, but editing the annotation string breaks the mapping and leaves the value null.
     */
    @SerializedName("AcadamicTransID")
    private String acadamicTransID;

    @SerializedName("NotificationDescription")
    private String notificationDescription;

    @SerializedName("ApprovedByName")
    private String approvedByName;

    /**
     * This field is untyped like BoardName, and so are ClassSection and StudentName below. The
     * detail rows, by contrast, declare StudentName as a String.
     */
    @SerializedName("StudentImage")
    private Object studentImage;

    @SerializedName("GroupType")
    private int groupType;

    @SerializedName("AcadamicYear")
    private String acadamicYear;

    @SerializedName("ApprovedBy")
    private String approvedBy;

    @SerializedName("AddlnRemarks")
    private String addlnRemarks;

    @SerializedName("ClassSection")
    private Object classSection;

    /**
     * Each nested recipient row is built fully typed as a SchoolNotificationDetailsItem. A JSON
     * object or array inside one of their String fields makes Gson throw for the whole response,
     * not just that row.
     */
    @SerializedName("SchoolNotificationDetails")
    private List<SchoolNotificationDetailsItem> schoolNotificationDetails;

    @SerializedName("SchoolTransID")
    private String schoolTransID;

    @SerializedName("StudentName")
    private Object studentName;

    @SerializedName("TransID")
    private String transID;

    @SerializedName("NotificationTitle")
    private String notificationTitle;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setBoardName(Object boardName) {
        this.boardName = boardName;
    }

    public Object getBoardName() {
        return boardName;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setCommunicationFilterDetails(List<Object> communicationFilterDetails) {
        this.communicationFilterDetails = communicationFilterDetails;
    }

    public List<Object> getCommunicationFilterDetails() {
        return communicationFilterDetails;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setMessageLanguage(int messageLanguage) {
        this.messageLanguage = messageLanguage;
    }

    public int getMessageLanguage() {
        return messageLanguage;
    }

    public void setIsAttachment(boolean isAttachment) {
        this.isAttachment = isAttachment;
    }

    public boolean isIsAttachment() {
        return isAttachment;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setApprovedStatus(int approvedStatus) {
        this.approvedStatus = approvedStatus;
    }

    public int getApprovedStatus() {
        return approvedStatus;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setAcadamicTransID(String acadamicTransID) {
        this.acadamicTransID = acadamicTransID;
    }

    public String getAcadamicTransID() {
        return acadamicTransID;
    }

    public void setNotificationDescription(String notificationDescription) {
        this.notificationDescription = notificationDescription;
    }

    public String getNotificationDescription() {
        return notificationDescription;
    }

    public void setApprovedByName(String approvedByName) {
        this.approvedByName = approvedByName;
    }

    public String getApprovedByName() {
        return approvedByName;
    }

    public void setStudentImage(Object studentImage) {
        this.studentImage = studentImage;
    }

    public Object getStudentImage() {
        return studentImage;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setAcadamicYear(String acadamicYear) {
        this.acadamicYear = acadamicYear;
    }

    public String getAcadamicYear() {
        return acadamicYear;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setAddlnRemarks(String addlnRemarks) {
        this.addlnRemarks = addlnRemarks;
    }

    public String getAddlnRemarks() {
        return addlnRemarks;
    }

    public void setClassSection(Object classSection) {
        this.classSection = classSection;
    }

    public Object getClassSection() {
        return classSection;
    }

    /**
     * Stores the caller's list reference without copying it. The getter hands back that same list,
     * so edits made through either side are shared.
     */
    public void setSchoolNotificationDetails(List<SchoolNotificationDetailsItem> schoolNotificationDetails) {
        this.schoolNotificationDetails = schoolNotificationDetails;
    }

    public List<SchoolNotificationDetailsItem> getSchoolNotificationDetails() {
        return schoolNotificationDetails;
    }

    public void setSchoolTransID(String schoolTransID) {
        this.schoolTransID = schoolTransID;
    }

    public String getSchoolTransID() {
        return schoolTransID;
    }

    public void setStudentName(Object studentName) {
        this.studentName = studentName;
    }

    public Object getStudentName() {
        return studentName;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }

    public String getTransID() {
        return transID;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }
}
