/*
 * Holds one notification record that Gson maps from a JSON object, with one private field per key
 * named in the field's @SerializedName and a nested list of SchoolNotificationDetail entries. Gson
 * reads and writes these fields directly through reflection, so the getters and setters serve only
 * the app's own code, and their annotations have no effect on mapping. Nothing is checked or
 * converted. Dates, IDs and remarks stay as the raw JSON text, number and flag keys land in
 * nullable wrapper types, and four keys with no fixed shape are kept as plain Object. Instances
 * are mutable and share any list or object reference that is passed in or handed out.
 */
package com.cylelin.stafftrackidon.parser.approval;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument one and
 * field initializers run before JSON values are applied. A key missing from the JSON therefore
 * leaves its field at that initial value, which is null for every field except
 * SchoolNotificationDetails.
 */
public class SchoolNotificationClas {

    /**
     * Returns the text sent under the ApprovedByName key, which is stored apart from ApprovedBy;
     * nothing in this class derives one from the other.
     */
    public String getApprovedByName() {
        return ApprovedByName;
    }

    /**
     * Stores the value as given with no checks, so null or empty text is kept. A null is also left
     * out of serialized output unless the Gson instance is set to serialize nulls.
     */
    public void setApprovedByName(String approvedByName) {
        ApprovedByName = approvedByName;
    }

    /**
     * Each key string must match the JSON exactly, including case and spelling, because Gson binds
     * by this annotation and not by the field name. Renaming a field keeps parsing intact, but
     * editing the annotation changes which JSON key it reads.
     */
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("AcadamicYear")
    private String AcadamicYear;
    @SerializedName("AddlnRemarks")
    private String AddlnRemarks;
    @SerializedName("ApprovedBy")
    private String ApprovedBy;
    @SerializedName("ApprovedDate")
    private String ApprovedDate;
    /**
     * Kept as Integer, so an absent or null key stays null, and unboxing it into an int then
     * throws NullPointerException. A JSON value with a fraction such as 1.5 makes Gson fail the
     * parse, while 1 or 1.0 both give 1.
     */
    @SerializedName("ApprovedStatus")
    private Integer ApprovedStatus;
    @SerializedName("Attachment")
    private String Attachment;
    @SerializedName("BoardName")
    private String BoardName;
    /**
     * Declared as Object, so Gson chooses the Java type from the JSON token. A string becomes
     * String, a number becomes Double, true or false becomes Boolean, an object becomes a map and
     * an array becomes a list.
     */
    @SerializedName("ClassSection")
    private Object ClassSection;
    /**
     * Same Object typing as ClassSection, so callers must check the runtime type before casting.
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
     * Kept separately from Attachment; nothing here keeps this flag consistent with whether
     * Attachment holds any text.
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
    /**
     * Nullable like ApprovedStatus; an absent key gives null, not 0.
     */
    @SerializedName("Priority")
    private Integer Priority;
    @SerializedName("Remarks")
    private String Remarks;
    @SerializedName("SchoolName")
    private String SchoolName;
    /**
     * Starts as an empty ArrayList, so a response without this key still yields a list that can be
     * iterated. A key sent as JSON null replaces it with null, so callers should still guard for
     * null.
     */
    @SerializedName("SchoolNotificationDetails")
    private List<SchoolNotificationDetail> SchoolNotificationDetails = new ArrayList<SchoolNotificationDetail>();
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    /**
     * Object typed like ClassSection; for example, a JSON string arrives as String and a nested
     * JSON object arrives as a map.
     */
    @SerializedName("StudentImage")
    private Object StudentImage;

    /**
     * Declared apart from the other fields, but field order makes no difference to Gson, which
     * matches keys by name.
     */
    @SerializedName("ApprovedByName")
    private String ApprovedByName;

    /**
     * The annotation on this method repeats the field's key, but Gson reads only the field's
     * annotation, so changing this one alters nothing.
     */
    @SerializedName("ApprovedBy")
    public String getApprovedBy() {
        return ApprovedBy;
    }

    public void setApprovedBy(String approvedBy) {
        ApprovedBy = approvedBy;
    }

    /**
     * Object here, while SchoolNotificationDetail declares StudentName as String, so the same key
     * has a different Java type at each level.
     */
    @SerializedName("StudentName")
    private Object StudentName;
    @SerializedName("TransID")
    private String TransID;

    /**
     * @return The AcadamicTransID
     */
    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    /**
     * @param AcadamicTransID The AcadamicTransID
     */
    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String AcadamicTransID) {
        this.AcadamicTransID = AcadamicTransID;
    }

    /**
     * @return The AcadamicYear
     */
    @SerializedName("AcadamicYear")
    public String getAcadamicYear() {
        return AcadamicYear;
    }

    /**
     * @param AcadamicYear The AcadamicYear
     */
    @SerializedName("AcadamicYear")
    public void setAcadamicYear(String AcadamicYear) {
        this.AcadamicYear = AcadamicYear;
    }

    /**
     * @return The AddlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return AddlnRemarks;
    }

    /**
     * @param AddlnRemarks The AddlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String AddlnRemarks) {
        this.AddlnRemarks = AddlnRemarks;
    }

    /**
     * @return The ApprovedDate
     */
    @SerializedName("ApprovedDate")
    public String getApprovedDate() {
        // Returns the date exactly as the JSON text; no parsing or time-zone handling happens
        // here, so any format expectations are up to the caller.
        return ApprovedDate;
    }

    /**
     * @param ApprovedDate The ApprovedDate
     */
    @SerializedName("ApprovedDate")
    public void setApprovedDate(String ApprovedDate) {
        this.ApprovedDate = ApprovedDate;
    }

    /**
     * @return The ApprovedStatus
     */
    @SerializedName("ApprovedStatus")
    public Integer getApprovedStatus() {
        // May be null; compare with Integer.valueOf or equals rather than unboxing, so an absent
        // status does not throw.
        return ApprovedStatus;
    }

    /**
     * @param ApprovedStatus The ApprovedStatus
     */
    @SerializedName("ApprovedStatus")
    public void setApprovedStatus(Integer ApprovedStatus) {
        this.ApprovedStatus = ApprovedStatus;
    }

    /**
     * @return The Attachment
     */
    @SerializedName("Attachment")
    public String getAttachment() {
        return Attachment;
    }

    /**
     * @param Attachment The Attachment
     */
    @SerializedName("Attachment")
    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    /**
     * @return The BoardName
     */
    @SerializedName("BoardName")
    public String getBoardName() {
        return BoardName;
    }

    /**
     * @param BoardName The BoardName
     */
    @SerializedName("BoardName")
    public void setBoardName(String BoardName) {
        this.BoardName = BoardName;
    }

    /**
     * @return The ClassSection
     */
    @SerializedName("ClassSection")
    public Object getClassSection() {
        // Returns whatever Gson built for ClassSection (a String, Double, Boolean, map, list or
        // null), so cast only after an instanceof check.
        return ClassSection;
    }

    /**
     * @param ClassSection The ClassSection
     */
    @SerializedName("ClassSection")
    public void setClassSection(Object ClassSection) {
        this.ClassSection = ClassSection;
    }

    /**
     * @return The CommunicationFilterDetails
     */
    @SerializedName("CommunicationFilterDetails")
    public Object getCommunicationFilterDetails() {
        // Returns an untyped value like getClassSection, with the same need to check its type
        // before use.
        return CommunicationFilterDetails;
    }

    /**
     * @param CommunicationFilterDetails The CommunicationFilterDetails
     */
    @SerializedName("CommunicationFilterDetails")
    public void setCommunicationFilterDetails(Object CommunicationFilterDetails) {
        this.CommunicationFilterDetails = CommunicationFilterDetails;
    }

    /**
     * @return The CreatedBy
     */
    @SerializedName("CreatedBy")
    public String getCreatedBy() {
        return CreatedBy;
    }

    /**
     * @param CreatedBy The CreatedBy
     */
    @SerializedName("CreatedBy")
    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    /**
     * @return The GroupName
     */
    @SerializedName("GroupName")
    public String getGroupName() {
        return GroupName;
    }

    /**
     * @param GroupName The GroupName
     */
    @SerializedName("GroupName")
    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    /**
     * @return The GroupType
     */
    @SerializedName("GroupType")
    public Integer getGroupType() {
        return GroupType;
    }

    /**
     * @param GroupType The GroupType
     */
    @SerializedName("GroupType")
    public void setGroupType(Integer GroupType) {
        this.GroupType = GroupType;
    }

    /**
     * @return The IsAttachment
     */
    @SerializedName("IsAttachment")
    public Boolean getIsAttachment() {
        // Returns null, not false, when the key was absent; Boolean.TRUE.equals(getIsAttachment())
        // tests the flag without risking an unboxing NullPointerException.
        return IsAttachment;
    }

    /**
     * @param IsAttachment The IsAttachment
     */
    @SerializedName("IsAttachment")
    public void setIsAttachment(Boolean IsAttachment) {
        this.IsAttachment = IsAttachment;
    }

    /**
     * @return The ModifiedBy
     */
    @SerializedName("ModifiedBy")
    public String getModifiedBy() {
        return ModifiedBy;
    }

    /**
     * @param ModifiedBy The ModifiedBy
     */
    @SerializedName("ModifiedBy")
    public void setModifiedBy(String ModifiedBy) {
        this.ModifiedBy = ModifiedBy;
    }

    /**
     * @return The ModifiedDate
     */
    @SerializedName("ModifiedDate")
    public String getModifiedDate() {
        return ModifiedDate;
    }

    /**
     * @param ModifiedDate The ModifiedDate
     */
    @SerializedName("ModifiedDate")
    public void setModifiedDate(String ModifiedDate) {
        this.ModifiedDate = ModifiedDate;
    }

    /**
     * @return The NotificationDate
     */
    @SerializedName("NotificationDate")
    public String getNotificationDate() {
        return NotificationDate;
    }

    /**
     * @param NotificationDate The NotificationDate
     */
    @SerializedName("NotificationDate")
    public void setNotificationDate(String NotificationDate) {
        this.NotificationDate = NotificationDate;
    }

    /**
     * @return The NotificationDescription
     */
    @SerializedName("NotificationDescription")
    public String getNotificationDescription() {
        return NotificationDescription;
    }

    /**
     * @param NotificationDescription The NotificationDescription
     */
    @SerializedName("NotificationDescription")
    public void setNotificationDescription(String NotificationDescription) {
        this.NotificationDescription = NotificationDescription;
    }

    /**
     * @return The NotificationTitle
     */
    @SerializedName("NotificationTitle")
    public String getNotificationTitle() {
        return NotificationTitle;
    }

    /**
     * @param NotificationTitle The NotificationTitle
     */
    @SerializedName("NotificationTitle")
    public void setNotificationTitle(String NotificationTitle) {
        this.NotificationTitle = NotificationTitle;
    }

    /**
     * @return The Priority
     */
    @SerializedName("Priority")
    public Integer getPriority() {
        // Null when the key was absent; unboxing it for a sort or comparison throws in that case.
        return Priority;
    }

    /**
     * @param Priority The Priority
     */
    @SerializedName("Priority")
    public void setPriority(Integer Priority) {
        this.Priority = Priority;
    }

    /**
     * @return The Remarks
     */
    @SerializedName("Remarks")
    public String getRemarks() {
        return Remarks;
    }

    /**
     * @param Remarks The Remarks
     */
    @SerializedName("Remarks")
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    /**
     * @return The SchoolName
     */
    @SerializedName("SchoolName")
    public String getSchoolName() {
        return SchoolName;
    }

    /**
     * @param SchoolName The SchoolName
     */
    @SerializedName("SchoolName")
    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    /**
     * @return The SchoolNotificationDetails
     */
    @SerializedName("SchoolNotificationDetails")
    public List<SchoolNotificationDetail> getSchoolNotificationDetails() {
        // Hands out the stored list itself, not a copy, so adding to or clearing the returned list
        // changes this object. It returns null if the JSON sent null for this key.
        return SchoolNotificationDetails;
    }

    /**
     * @param SchoolNotificationDetails The SchoolNotificationDetails
     */
    @SerializedName("SchoolNotificationDetails")
    public void setSchoolNotificationDetails(List<SchoolNotificationDetail> SchoolNotificationDetails) {
        // Keeps the caller's list reference, so later changes by the caller show up here, and
        // passing null removes the empty-list default.
        this.SchoolNotificationDetails = SchoolNotificationDetails;
    }

    /**
     * @return The SchoolTransID
     */
    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    /**
     * @param SchoolTransID The SchoolTransID
     */
    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String SchoolTransID) {
        this.SchoolTransID = SchoolTransID;
    }

    /**
     * @return The StudentImage
     */
    @SerializedName("StudentImage")
    public Object getStudentImage() {
        // Untyped like getClassSection; a JSON string comes back as String, and other shapes come
        // back as maps, lists, numbers or booleans.
        return StudentImage;
    }

    /**
     * @param StudentImage The StudentImage
     */
    @SerializedName("StudentImage")
    public void setStudentImage(Object StudentImage) {
        this.StudentImage = StudentImage;
    }

    /**
     * @return The StudentName
     */
    @SerializedName("StudentName")
    public Object getStudentName() {
        // Untyped, unlike the String getStudentName on SchoolNotificationDetail, so a caller must
        // not assume it can be cast to String.
        return StudentName;
    }

    /**
     * @param StudentName The StudentName
     */
    @SerializedName("StudentName")
    public void setStudentName(Object StudentName) {
        this.StudentName = StudentName;
    }

    /**
     * @return The TransID
     */
    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    /**
     * @param TransID The TransID
     */
    @SerializedName("TransID")
    public void setTransID(String TransID) {
        this.TransID = TransID;
    }

}
