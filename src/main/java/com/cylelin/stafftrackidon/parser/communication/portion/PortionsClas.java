/*
 * Holds one portion record from the staff portions list: its IDs, title, description, date,
 * subject, school and year, approval state, attachment, audit fields, and a list of PortionsDetail
 * rows naming the classes, sections, groups, students or staff involved. Gson fills it field by
 * field from the JSON keys each field's annotation names, and the accessors only read or replace
 * those fields. Several values are typed as Integer, Boolean or Object rather than String, which
 * decides what JSON shapes Gson accepts for them.
 */
package com.cylelin.stafftrackidon.parser.communication.portion;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Getters return the stored objects themselves and setters keep the reference passed in. Changes
 * to a returned list therefore alter this record, and a list set here stays shared with the
 * caller.
 */
public class PortionsClas {

    /**
     * IDs are held as Strings and never parsed, so whatever ID text arrives is kept unchanged.
     */
    @SerializedName("TransID")
    private String TransID;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("SubjectTransID")
    private String SubjectTransID;
    /**
     * PortionsDate, ApprovedDate and ModifiedDate are Strings with no format applied, so callers
     * that need a date must parse them.
     */
    @SerializedName("PortionsDate")
    private String PortionsDate;
    @SerializedName("PortionsTitle")
    private String PortionsTitle;
    @SerializedName("PortionsDescription")
    private String PortionsDescription;
    @SerializedName("Remarks")
    private String Remarks;
    /**
     * Kept apart from Remarks: the two come from separate JSON keys and neither falls back to the
     * other.
     */
    @SerializedName("AddlnRemarks")
    private String AddlnRemarks;
    @SerializedName("ApprovedDate")
    private String ApprovedDate;
    /**
     * GroupType, Priority and ApprovedStatus are boxed Integers, so an absent key reads as null.
     * Unboxing one into an int, as in a switch, then throws NullPointerException. A quoted number
     * such as "1" still parses, but non-numeric text makes parsing fail.
     */
    @SerializedName("GroupType")
    private Integer GroupType;
    @SerializedName("SubjectName")
    private String SubjectName;
    /**
     * A text year value kept beside AcadamicTransID; nothing here checks that the two agree.
     */
    @SerializedName("AcadamicYear")
    private String AcadamicYear;
    @SerializedName("Priority")
    private Integer Priority;
    @SerializedName("GroupName")
    private String GroupName;
    @SerializedName("SchoolName")
    private String SchoolName;
    /**
     * Integer here, while UpdateSchoolNotification sends the same key as a String.
     */
    @SerializedName("ApprovedStatus")
    private Integer ApprovedStatus;
    @SerializedName("ApprovedBy")
    private String ApprovedBy;
    @SerializedName("ApprovedByName")
    private String ApprovedByName;
    /**
     * A boxed Boolean, null when the key is absent, so test it with Boolean.TRUE.equals rather
     * than unboxing. Gson reads a JSON string here through Boolean.parseBoolean, so "true" gives
     * true and "1" gives false.
     */
    @SerializedName("IsAttachment")
    private Boolean IsAttachment;
    @SerializedName("Attachment")
    private String Attachment;
    @SerializedName("ModifiedDate")
    private String ModifiedDate;
    @SerializedName("ModifiedBy")
    private String ModifiedBy;
    @SerializedName("CreatedBy")
    private String CreatedBy;
    /**
     * ClassSection, StudentName and StudentImage are typed Object, so Gson picks the Java type
     * from the JSON value: a string gives String, a number gives Double, an object gives a map and
     * an array gives a list.
     */
    @SerializedName("ClassSection")
    private Object ClassSection;
    @SerializedName("StudentName")
    private Object StudentName;
    @SerializedName("StudentImage")
    private Object StudentImage;
    /**
     * Elements are typed Object as well, so each arrives as a map, list, String, Double or Boolean
     * according to its JSON shape, with no typed access.
     */
    @SerializedName("CommunicationFilterDetails")
    private List<Object> CommunicationFilterDetails = new ArrayList<>();
    /**
     * Starts empty, so a record with no "PortionsDetails" key yields an empty list. An explicit
     * JSON null still sets the field to null.
     */
    @SerializedName("PortionsDetails")
    private List<PortionsDetail> PortionsDetails = new ArrayList<>();

    /**
     * Annotations on accessors play no part in Gson's field-based binding; the keys come from the
     * field annotations above.
     */
    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.TransID = transID;
    }

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String schoolTransID) {
        this.SchoolTransID = schoolTransID;
    }

    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String acadamicTransID) {
        this.AcadamicTransID = acadamicTransID;
    }

    @SerializedName("SubjectTransID")
    public String getSubjectTransID() {
        return SubjectTransID;
    }

    @SerializedName("SubjectTransID")
    public void setSubjectTransID(String subjectTransID) {
        this.SubjectTransID = subjectTransID;
    }

    @SerializedName("PortionsDate")
    public String getPortionsDate() {
        return PortionsDate;
    }

    @SerializedName("PortionsDate")
    public void setPortionsDate(String portionsDate) {
        this.PortionsDate = portionsDate;
    }

    @SerializedName("PortionsTitle")
    public String getPortionsTitle() {
        return PortionsTitle;
    }

    @SerializedName("PortionsTitle")
    public void setPortionsTitle(String portionsTitle) {
        this.PortionsTitle = portionsTitle;
    }

    @SerializedName("PortionsDescription")
    public String getPortionsDescription() {
        return PortionsDescription;
    }

    @SerializedName("PortionsDescription")
    public void setPortionsDescription(String portionsDescription) {
        this.PortionsDescription = portionsDescription;
    }

    @SerializedName("Remarks")
    public String getRemarks() {
        return Remarks;
    }

    @SerializedName("Remarks")
    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return AddlnRemarks;
    }

    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String addlnRemarks) {
        this.AddlnRemarks = addlnRemarks;
    }

    @SerializedName("ApprovedDate")
    public String getApprovedDate() {
        return ApprovedDate;
    }

    @SerializedName("ApprovedDate")
    public void setApprovedDate(String approvedDate) {
        this.ApprovedDate = approvedDate;
    }

    @SerializedName("GroupType")
    public Integer getGroupType() {
        return GroupType;
    }

    @SerializedName("GroupType")
    public void setGroupType(Integer groupType) {
        this.GroupType = groupType;
    }

    @SerializedName("SubjectName")
    public String getSubjectName() {
        return SubjectName;
    }

    @SerializedName("SubjectName")
    public void setSubjectName(String subjectName) {
        this.SubjectName = subjectName;
    }

    @SerializedName("AcadamicYear")
    public String getAcadamicYear() {
        return AcadamicYear;
    }

    @SerializedName("AcadamicYear")
    public void setAcadamicYear(String acadamicYear) {
        this.AcadamicYear = acadamicYear;
    }

    @SerializedName("Priority")
    public Integer getPriority() {
        return Priority;
    }

    @SerializedName("Priority")
    public void setPriority(Integer priority) {
        this.Priority = priority;
    }

    @SerializedName("GroupName")
    public String getGroupName() {
        return GroupName;
    }

    @SerializedName("GroupName")
    public void setGroupName(String groupName) {
        this.GroupName = groupName;
    }

    @SerializedName("SchoolName")
    public String getSchoolName() {
        return SchoolName;
    }

    @SerializedName("SchoolName")
    public void setSchoolName(String schoolName) {
        this.SchoolName = schoolName;
    }

    @SerializedName("ApprovedStatus")
    public Integer getApprovedStatus() {
        return ApprovedStatus;
    }

    @SerializedName("ApprovedStatus")
    public void setApprovedStatus(Integer approvedStatus) {
        this.ApprovedStatus = approvedStatus;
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

    @SerializedName("IsAttachment")
    public Boolean getIsAttachment() {
        return IsAttachment;
    }

    @SerializedName("IsAttachment")
    public void setIsAttachment(Boolean isAttachment) {
        this.IsAttachment = isAttachment;
    }

    @SerializedName("Attachment")
    public String getAttachment() {
        return Attachment;
    }

    @SerializedName("Attachment")
    public void setAttachment(String attachment) {
        this.Attachment = attachment;
    }

    @SerializedName("ModifiedDate")
    public String getModifiedDate() {
        return ModifiedDate;
    }

    @SerializedName("ModifiedDate")
    public void setModifiedDate(String modifiedDate) {
        this.ModifiedDate = modifiedDate;
    }

    @SerializedName("ModifiedBy")
    public String getModifiedBy() {
        return ModifiedBy;
    }

    @SerializedName("ModifiedBy")
    public void setModifiedBy(String modifiedBy) {
        this.ModifiedBy = modifiedBy;
    }

    @SerializedName("CreatedBy")
    public String getCreatedBy() {
        return CreatedBy;
    }

    @SerializedName("CreatedBy")
    public void setCreatedBy(String createdBy) {
        this.CreatedBy = createdBy;
    }

    /**
     * Returns whatever runtime type Gson chose, so callers must check with instanceof before
     * casting.
     */
    @SerializedName("ClassSection")
    public Object getClassSection() {
        return ClassSection;
    }

    @SerializedName("ClassSection")
    public void setClassSection(Object classSection) {
        this.ClassSection = classSection;
    }

    @SerializedName("StudentName")
    public Object getStudentName() {
        return StudentName;
    }

    @SerializedName("StudentName")
    public void setStudentName(Object studentName) {
        this.StudentName = studentName;
    }

    @SerializedName("StudentImage")
    public Object getStudentImage() {
        return StudentImage;
    }

    @SerializedName("StudentImage")
    public void setStudentImage(Object studentImage) {
        this.StudentImage = studentImage;
    }

    @SerializedName("CommunicationFilterDetails")
    public List<Object> getCommunicationFilterDetails() {
        return CommunicationFilterDetails;
    }

    @SerializedName("CommunicationFilterDetails")
    public void setCommunicationFilterDetails(List<Object> communicationFilterDetails) {
        this.CommunicationFilterDetails = communicationFilterDetails;
    }

    /**
     * Returns the live list, which is empty when the JSON had no details and null only if the JSON
     * or a caller set null.
     */
    @SerializedName("PortionsDetails")
    public List<PortionsDetail> getPortionsDetails() {
        return PortionsDetails;
    }

    /**
     * Replaces the list wholesale; passing null makes the getter return null.
     */
    @SerializedName("PortionsDetails")
    public void setPortionsDetails(List<PortionsDetail> portionsDetails) {
        this.PortionsDetails = portionsDetails;
    }

}
