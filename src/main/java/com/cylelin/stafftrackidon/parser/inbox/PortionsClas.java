/*
 * Maps one JSON object, one entry of the PortionsClass list, onto a Gson bean of strings, boxed
 * numbers, a boxed flag, several untyped Object fields and a nested list of PortionsDetail. Gson
 * writes the annotated fields, and callers read them through the getters without any conversion or
 * validation. Fields typed as Object keep whatever JSON shape arrives, so callers must check the
 * runtime type before using them. No state is shared and the calls need no order.
 */
package com.cylelin.stafftrackidon.parser.inbox;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PortionsClas {

    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("AcadamicYear")
    private String AcadamicYear;
    /**
     * AddlnRemarks and Remarks come from two separate JSON keys and are never merged here.
     */
    @SerializedName("AddlnRemarks")
    private String AddlnRemarks;
    @SerializedName("ApprovedBy")
    private String ApprovedBy;
    @SerializedName("ApprovedByName")
    private String ApprovedByName;
    @SerializedName("ApprovedDate")
    private String ApprovedDate;
    /**
     * ApprovedStatus, GroupType and Priority are boxed Integers. Each is null when its key is
     * missing or null, and no range is checked, so unboxing one into an int needs a null check.
     */
    @SerializedName("ApprovedStatus")
    private Integer ApprovedStatus;
    @SerializedName("Attachment")
    private String Attachment;
    /**
     * With an Object field, Gson's default object adapter picks the Java type from the JSON value.
     * A JSON string becomes String, a number becomes Double, true or false becomes Boolean, an
     * array becomes a List and an object becomes a Map. For example, "BoardName": 3 is stored as
     * the Double 3.0.
     */
    @SerializedName("BoardName")
    private Object BoardName;
    @SerializedName("ClassSection")
    private Object ClassSection;
    @SerializedName("CommunicationFilterDetails")
    private Object CommunicationFilterDetails;
    @SerializedName("CreatedBy")
    private String CreatedBy;
    @SerializedName("GroupName")
    private String GroupName;
    @SerializedName("GroupType")
    private Integer GroupType;
    /**
     * IsAttachment is a boxed Boolean, so an absent key leaves it null. Writing if
     * (getIsAttachment()) then throws NullPointerException, while
     * Boolean.TRUE.equals(getIsAttachment()) reads null as false.
     */
    @SerializedName("IsAttachment")
    private Boolean IsAttachment;
    @SerializedName("ModifiedBy")
    private String ModifiedBy;
    /**
     * ModifiedDate is typed Object here, whereas EventsMClas keeps it as a String. A JSON string
     * arrives as String, and a numeric value arrives as a Double whose toString gives, for
     * example, "1.0".
     */
    @SerializedName("ModifiedDate")
    private Object ModifiedDate;
    /**
     * PortionsDate, ApprovedDate and AcadamicYear stay as the raw JSON strings and are neither
     * parsed nor checked.
     */
    @SerializedName("PortionsDate")
    private String PortionsDate;
    @SerializedName("PortionsDescription")
    private String PortionsDescription;
    @SerializedName("PortionsTitle")
    private String PortionsTitle;
    @SerializedName("Priority")
    private Integer Priority;
    @SerializedName("Remarks")
    private String Remarks;
    @SerializedName("SchoolName")
    private String SchoolName;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    @SerializedName("StudentImage")
    private Object StudentImage;
    @SerializedName("StudentName")
    private Object StudentName;
    @SerializedName("SubjectName")
    private String SubjectName;
    @SerializedName("SubjectTransID")
    private String SubjectTransID;
    @SerializedName("TransID")
    private String TransID;
    /**
     * Starts as an empty list that is kept when the JSON has no PortionsDetails key. An explicit
     * null value for the key replaces it with null.
     */
    @SerializedName("PortionsDetails")
    private List<PortionsDetail> PortionsDetails = new ArrayList<>();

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

    @SerializedName("BoardName")
    public Object getBoardName() {
        return BoardName;
    }

    @SerializedName("BoardName")
    public void setBoardName(Object boardName) {
        this.BoardName = boardName;
    }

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

    /**
     * Returns the raw Object, which may be a String, a Double, another JSON shape or null. Cast
     * only after an instanceof check.
     */
    @SerializedName("ModifiedDate")
    public Object getModifiedDate() {
        return ModifiedDate;
    }

    @SerializedName("ModifiedDate")
    public void setModifiedDate(Object modifiedDate) {
        this.ModifiedDate = modifiedDate;
    }

    @SerializedName("PortionsDate")
    public String getPortionsDate() {
        return PortionsDate;
    }

    @SerializedName("PortionsDate")
    public void setPortionsDate(String portionsDate) {
        this.PortionsDate = portionsDate;
    }

    @SerializedName("PortionsDescription")
    public String getPortionsDescription() {
        return PortionsDescription;
    }

    @SerializedName("PortionsDescription")
    public void setPortionsDescription(String portionsDescription) {
        this.PortionsDescription = portionsDescription;
    }

    /**
     * Returns the field itself, not a copy, so changes to the returned list change this object.
     */
    @SerializedName("PortionsDetails")
    public List<PortionsDetail> getPortionsDetails() {
        return PortionsDetails;
    }

    /**
     * Stores the given reference as is, and a null argument makes the getter return null.
     */
    @SerializedName("PortionsDetails")
    public void setPortionsDetails(List<PortionsDetail> portionsDetails) {
        this.PortionsDetails = portionsDetails;
    }

    @SerializedName("PortionsTitle")
    public String getPortionsTitle() {
        return PortionsTitle;
    }

    @SerializedName("PortionsTitle")
    public void setPortionsTitle(String portionsTitle) {
        this.PortionsTitle = portionsTitle;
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

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String schoolTransID) {
        this.SchoolTransID = schoolTransID;
    }

    /**
     * StudentImage and StudentName are Object fields like BoardName, so each is typed by its JSON
     * value or is null. A caller expecting a String must check with instanceof first.
     */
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

    @SerializedName("SubjectName")
    public String getSubjectName() {
        return SubjectName;
    }

    @SerializedName("SubjectName")
    public void setSubjectName(String subjectName) {
        this.SubjectName = subjectName;
    }

    @SerializedName("SubjectTransID")
    public String getSubjectTransID() {
        return SubjectTransID;
    }

    @SerializedName("SubjectTransID")
    public void setSubjectTransID(String subjectTransID) {
        this.SubjectTransID = subjectTransID;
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
