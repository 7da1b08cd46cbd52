/*
 * One notification record from the staff notification list, filled by Gson from a JSON object:
 * identifiers, approval data, group, title, description, dates as raw strings, attachment data and
 * a nested list of SchoolNotificationDetail rows. Gson sets the fields directly by reflection, so
 * the setters run only when application code calls them. Members typed Object receive whatever
 * JSON shape arrives, so callers must inspect their runtime type before use.
 */
package com.cylelin.stafftrackidon.parser.communication.notification;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SchoolNotificationClas {
    /**
     * Each field is bound to the exact JSON key on its annotation, spelling included; renaming the
     * Java field changes nothing, but changing the annotation string stops the value being read.
     */
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("AcadamicYear")
    private String AcadamicYear;
    @SerializedName("AddlnRemarks")
    private String AddlnRemarks;

    /**
     * Accessor for ModifiedDate, which is declared further down; a method body may refer to a
     * field declared later in the class. These accessors carry no annotation, which Gson does not
     * need since it binds through the field.
     */
    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    @SerializedName("ApprovedBy")
    private String ApprovedBy;
    @SerializedName("ApprovedByName")
    private String ApprovedByName;
    /**
     * ApprovedDate, ModifiedDate and NotificationDate stay raw strings; no parsing or format check
     * happens here, so callers convert them themselves.
     */
    @SerializedName("ApprovedDate")
    private String ApprovedDate;
    /**
     * Boxed Integer, like GroupType and Priority below: an absent member leaves null, and unboxing
     * that into an int throws NullPointerException.
     */
    @SerializedName("ApprovedStatus")
    private Integer ApprovedStatus;
    @SerializedName("Attachment")
    private String Attachment;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: by default an object
     * becomes a map, an array a list, a number a Double, text a String, and JSON null leaves null.
     */
    @SerializedName("ClassSection")
    private Object ClassSection;
    /**
     * Also Object, with the same runtime-type rules as ClassSection.
     */
    @SerializedName("CommunicationFilterDetails")
    private Object CommunicationFilterDetails;
    @SerializedName("CreatedBy")
    private String CreatedBy;
    @SerializedName("GroupName")
    private String GroupName;
    @SerializedName("GroupType")
    private Integer GroupType;
    /**
     * Boxed Boolean, null when absent, so a plain if on it would throw on unboxing; it is stored
     * apart from Attachment and nothing here keeps the two consistent.
     */
    @SerializedName("IsAttachment")
    private Boolean IsAttachment;
    @SerializedName("ModifiedBy")
    private String ModifiedBy;
    @SerializedName("ModifiedDate")
    private String ModifiedDate;
    @SerializedName("NotificationDate")
    private String NotificationDate;
    @SerializedName("NotificationDescription")
    private String NotificationDescription;
    @SerializedName("NotificationTitle")
    private String NotificationTitle;
    @SerializedName("Priority")
    private Integer Priority;
    @SerializedName("Remarks")
    private String Remarks;
    @SerializedName("SchoolName")
    private String SchoolName;
    /**
     * Initialised to an empty list so an absent member leaves an empty list; an explicit JSON null
     * or a setter call with null replaces it with null, so callers iterating it should still
     * guard.
     */
    @SerializedName("SchoolNotificationDetails")
    private List<SchoolNotificationDetail> SchoolNotificationDetails = new ArrayList<>();
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    /**
     * StudentImage and StudentName are Object here, unlike the String StudentName in
     * SchoolNotificationDetail, so values from the two levels need a type check before being
     * treated alike.
     */
    @SerializedName("StudentImage")
    private Object StudentImage;
    @SerializedName("StudentName")
    private Object StudentName;
    /**
     * Plain String id passed through unchanged; nothing here checks it for null, blank or
     * duplicates across records.
     */
    @SerializedName("TransID")
    private String TransID;

    /**
     * Gson's reflective binding reads the field annotation, so this one on the accessor does not
     * change which key is read; the accessors only get or replace the value.
     */
    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String acadamicTransID) {
        this.AcadamicTransID = acadamicTransID;
    }

    @SerializedName("AcadamicYear")
    public String getAcadamicYear() {
        return AcadamicYear;
    }

    @SerializedName("AcadamicYear")
    public void setAcadamicYear(String acadamicYear) {
        this.AcadamicYear = acadamicYear;
    }

    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return AddlnRemarks;
    }

    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String addlnRemarks) {
        this.AddlnRemarks = addlnRemarks;
    }

    @SerializedName("ApprovedBy")
    public String getApprovedBy() {
        return ApprovedBy;
    }

    @SerializedName("ApprovedBy")
    public void setApprovedBy(String approvedBy) {
        this.ApprovedBy = approvedBy;
    }

    @SerializedName("ApprovedByName")
    public String getApprovedByName() {
        return ApprovedByName;
    }

    @SerializedName("ApprovedByName")
    public void setApprovedByName(String approvedByName) {
        this.ApprovedByName = approvedByName;
    }

    @SerializedName("ApprovedDate")
    public String getApprovedDate() {
        return ApprovedDate;
    }

    @SerializedName("ApprovedDate")
    public void setApprovedDate(String approvedDate) {
        this.ApprovedDate = approvedDate;
    }

    @SerializedName("ApprovedStatus")
    public Integer getApprovedStatus() {
        return ApprovedStatus;
    }

    @SerializedName("ApprovedStatus")
    public void setApprovedStatus(Integer approvedStatus) {
        this.ApprovedStatus = approvedStatus;
    }

    @SerializedName("Attachment")
    public String getAttachment() {
        return Attachment;
    }

    @SerializedName("Attachment")
    public void setAttachment(String attachment) {
        this.Attachment = attachment;
    }

    /**
     * Returns the raw Object as Gson built it; callers must check its type before casting.
     */
    @SerializedName("ClassSection")
    public Object getClassSection() {
        return ClassSection;
    }

    @SerializedName("ClassSection")
    public void setClassSection(Object classSection) {
        this.ClassSection = classSection;
    }

    @SerializedName("CommunicationFilterDetails")
    public Object getCommunicationFilterDetails() {
        return CommunicationFilterDetails;
    }

    @SerializedName("CommunicationFilterDetails")
    public void setCommunicationFilterDetails(Object communicationFilterDetails) {
        this.CommunicationFilterDetails = communicationFilterDetails;
    }

    @SerializedName("CreatedBy")
    public String getCreatedBy() {
        return CreatedBy;
    }

    @SerializedName("CreatedBy")
    public void setCreatedBy(String createdBy) {
        this.CreatedBy = createdBy;
    }

    @SerializedName("GroupName")
    public String getGroupName() {
        return GroupName;
    }

    @SerializedName("GroupName")
    public void setGroupName(String groupName) {
        this.GroupName = groupName;
    }

    @SerializedName("GroupType")
    public Integer getGroupType() {
        return GroupType;
    }

    @SerializedName("GroupType")
    public void setGroupType(Integer groupType) {
        this.GroupType = groupType;
    }

    @SerializedName("IsAttachment")
    public Boolean getIsAttachment() {
        return IsAttachment;
    }

    @SerializedName("IsAttachment")
    public void setIsAttachment(Boolean isAttachment) {
        this.IsAttachment = isAttachment;
    }

    @SerializedName("ModifiedBy")
    public String getModifiedBy() {
        return ModifiedBy;
    }

    @SerializedName("ModifiedBy")
    public void setModifiedBy(String modifiedBy) {
        this.ModifiedBy = modifiedBy;
    }

    @SerializedName("NotificationDate")
    public String getNotificationDate() {
        return NotificationDate;
    }

    @SerializedName("NotificationDate")
    public void setNotificationDate(String notificationDate) {
        this.NotificationDate = notificationDate;
    }

    @SerializedName("NotificationDescription")
    public String getNotificationDescription() {
        return NotificationDescription;
    }

    @SerializedName("NotificationDescription")
    public void setNotificationDescription(String notificationDescription) {
        this.NotificationDescription = notificationDescription;
    }

    @SerializedName("NotificationTitle")
    public String getNotificationTitle() {
        return NotificationTitle;
    }

    @SerializedName("NotificationTitle")
    public void setNotificationTitle(String notificationTitle) {
        this.NotificationTitle = notificationTitle;
    }

    @SerializedName("Priority")
    public Integer getPriority() {
        return Priority;
    }

    @SerializedName("Priority")
    public void setPriority(Integer priority) {
        this.Priority = priority;
    }

    @SerializedName("Remarks")
    public String getRemarks() {
        return Remarks;
    }

    @SerializedName("Remarks")
    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    @SerializedName("SchoolName")
    public String getSchoolName() {
        return SchoolName;
    }

    @SerializedName("SchoolName")
    public void setSchoolName(String schoolName) {
        this.SchoolName = schoolName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this record.
     */
    @SerializedName("SchoolNotificationDetails")
    public List<SchoolNotificationDetail> getSchoolNotificationDetails() {
        return SchoolNotificationDetails;
    }

    /**
     * Stores the given list itself, so later changes by the caller show in this record; null is
     * accepted and replaces the empty default.
     */
    @SerializedName("SchoolNotificationDetails")
    public void setSchoolNotificationDetails(List<SchoolNotificationDetail> schoolNotificationDetails) {
        this.SchoolNotificationDetails = schoolNotificationDetails;
    }

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String schoolTransID) {
        this.SchoolTransID = schoolTransID;
    }

    @SerializedName("StudentImage")
    public Object getStudentImage() {
        return StudentImage;
    }

    @SerializedName("StudentImage")
    public void setStudentImage(Object studentImage) {
        this.StudentImage = studentImage;
    }

    @SerializedName("StudentName")
    public Object getStudentName() {
        return StudentName;
    }

    @SerializedName("StudentName")
    public void setStudentName(Object studentName) {
        this.StudentName = studentName;
    }

    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.TransID = transID;
    }
}
