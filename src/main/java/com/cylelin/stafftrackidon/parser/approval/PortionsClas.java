/*
 * Holds one record decoded by Gson, with each private field tied to its JSON key by
 * @SerializedName. Getter and setter pairs only read or assign the field. Gson creates the object
 * through the implicit no-argument constructor, so the initializer on the PortionsDetail list
 * runs, and then writes each key present in the payload straight into its field by reflection.
 * Each nested entry is a PortionsDetail kept in that list. The other fields are raw strings, boxed
 * numbers, a boxed flag and several untyped Object values.
 */
package com.cylelin.stafftrackidon.parser.approval;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so Java provides the no-argument one that Gson uses. Adding only a
 * constructor with parameters would make Gson allocate instances without running the list
 * initializer, and PortionsDetails would then be null when its key is missing.
 */
public class PortionsClas {

    /**
     * The annotation string, not the Java field name, decides which JSON key fills the field. If
     * it differs from the payload's key in any character, case included, the field stays null.
     */
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("AcadamicYear")
    private String AcadamicYear;
    @SerializedName("AddlnRemarks")
    private String AddlnRemarks;
    @SerializedName("ApprovedBy")
    private String ApprovedBy;
    /**
     * Typed Object here, while the same key is a String in EventsMClas. Any JSON type is therefore
     * accepted, but callers must check the runtime type before treating the value as text.
     */
    @SerializedName("ApprovedByName")
    private Object ApprovedByName;
    /**
     * Dates stay as the payload's text; nothing here parses them, so ordering by them is lexical
     * string order.
     */
    @SerializedName("ApprovedDate")
    private String ApprovedDate;
    /**
     * Boxed Integer: an absent or null key leaves null. A value such as 2.5, or one beyond the int
     * range, makes Gson fail the whole parse with a JsonSyntaxException.
     */
    @SerializedName("ApprovedStatus")
    private Integer ApprovedStatus;
    @SerializedName("Attachment")
    private String Attachment;
    @SerializedName("BoardName")
    private String BoardName;
    /**
     * As an Object, this holds whatever Gson builds from the JSON: null, a String, a Double, a
     * List or a Map.
     */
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
     * Boxed Boolean, null when the key is absent, so unboxing it in a condition without a check
     * throws NullPointerException.
     */
    @SerializedName("IsAttachment")
    private Boolean IsAttachment;
    @SerializedName("ModifiedBy")
    private String ModifiedBy;
    @SerializedName("ModifiedDate")
    private String ModifiedDate;
    @SerializedName("PortionsDate")
    private String PortionsDate;
    @SerializedName("PortionsDescription")
    private String PortionsDescription;
    /**
     * Starts empty, so a payload without this key still gives an iterable empty list. An explicit
     * JSON null overwrites it with null.
     */
    @SerializedName("PortionsDetails")
    private List<PortionsDetail> PortionsDetails = new ArrayList<PortionsDetail>();
    @SerializedName("PortionsTitle")
    private String PortionsTitle;
    /**
     * Another boxed Integer, so absent means null. Sorting records by getPriority with natural
     * order throws on a null; a comparator wrapped in Comparator.nullsLast avoids that.
     */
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
     * 
     * @return
     *     The AcadamicTransID
     */
    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    /**
     * 
     * @param AcadamicTransID
     *     The AcadamicTransID
     */
    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String AcadamicTransID) {
        this.AcadamicTransID = AcadamicTransID;
    }

    /**
     * 
     * @return
     *     The AcadamicYear
     */
    @SerializedName("AcadamicYear")
    public String getAcadamicYear() {
        return AcadamicYear;
    }

    /**
     * 
     * @param AcadamicYear
     *     The AcadamicYear
     */
    @SerializedName("AcadamicYear")
    public void setAcadamicYear(String AcadamicYear) {
        this.AcadamicYear = AcadamicYear;
    }

    /**
     * 
     * @return
     *     The AddlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return AddlnRemarks;
    }

    /**
     * 
     * @param AddlnRemarks
     *     The AddlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String AddlnRemarks) {
        this.AddlnRemarks = AddlnRemarks;
    }

    /**
     * 
     * @return
     *     The ApprovedBy
     */
    @SerializedName("ApprovedBy")
    public String getApprovedBy() {
        return ApprovedBy;
    }

    /**
     * 
     * @param ApprovedBy
     *     The ApprovedBy
     */
    @SerializedName("ApprovedBy")
    public void setApprovedBy(String ApprovedBy) {
        this.ApprovedBy = ApprovedBy;
    }

    /**
     * 
     * @return
     *     The ApprovedByName
     */
    @SerializedName("ApprovedByName")
    public Object getApprovedByName() {
        // The caller gets the untyped value as Gson built it, so a string payload returns a String
        // and an object payload returns a Map.
        return ApprovedByName;
    }

    /**
     * 
     * @param ApprovedByName
     *     The ApprovedByName
     */
    @SerializedName("ApprovedByName")
    public void setApprovedByName(Object ApprovedByName) {
        this.ApprovedByName = ApprovedByName;
    }

    /**
     * 
     * @return
     *     The ApprovedDate
     */
    @SerializedName("ApprovedDate")
    public String getApprovedDate() {
        return ApprovedDate;
    }

    /**
     * 
     * @param ApprovedDate
     *     The ApprovedDate
     */
    @SerializedName("ApprovedDate")
    public void setApprovedDate(String ApprovedDate) {
        this.ApprovedDate = ApprovedDate;
    }

    /**
     * 
     * @return
     *     The ApprovedStatus
     */
    @SerializedName("ApprovedStatus")
    public Integer getApprovedStatus() {
        // Returns null when the key was absent; unbox it only after a null check.
        return ApprovedStatus;
    }

    /**
     * 
     * @param ApprovedStatus
     *     The ApprovedStatus
     */
    @SerializedName("ApprovedStatus")
    public void setApprovedStatus(Integer ApprovedStatus) {
        this.ApprovedStatus = ApprovedStatus;
    }

    /**
     * 
     * @return
     *     The Attachment
     */
    @SerializedName("Attachment")
    public String getAttachment() {
        return Attachment;
    }

    /**
     * 
     * @param Attachment
     *     The Attachment
     */
    @SerializedName("Attachment")
    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    /**
     * 
     * @return
     *     The BoardName
     */
    @SerializedName("BoardName")
    public String getBoardName() {
        return BoardName;
    }

    /**
     * 
     * @param BoardName
     *     The BoardName
     */
    @SerializedName("BoardName")
    public void setBoardName(String BoardName) {
        this.BoardName = BoardName;
    }

    /**
     * 
     * @return
     *     The ClassSection
     */
    @SerializedName("ClassSection")
    public Object getClassSection() {
        return ClassSection;
    }

    /**
     * 
     * @param ClassSection
     *     The ClassSection
     */
    @SerializedName("ClassSection")
    public void setClassSection(Object ClassSection) {
        this.ClassSection = ClassSection;
    }

    /**
     * 
     * @return
     *     The CommunicationFilterDetails
     */
    @SerializedName("CommunicationFilterDetails")
    public Object getCommunicationFilterDetails() {
        return CommunicationFilterDetails;
    }

    /**
     * 
     * @param CommunicationFilterDetails
     *     The CommunicationFilterDetails
     */
    @SerializedName("CommunicationFilterDetails")
    public void setCommunicationFilterDetails(Object CommunicationFilterDetails) {
        this.CommunicationFilterDetails = CommunicationFilterDetails;
    }

    /**
     * 
     * @return
     *     The CreatedBy
     */
    @SerializedName("CreatedBy")
    public String getCreatedBy() {
        return CreatedBy;
    }

    /**
     * 
     * @param CreatedBy
     *     The CreatedBy
     */
    @SerializedName("CreatedBy")
    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    /**
     * 
     * @return
     *     The GroupName
     */
    @SerializedName("GroupName")
    public String getGroupName() {
        return GroupName;
    }

    /**
     * 
     * @param GroupName
     *     The GroupName
     */
    @SerializedName("GroupName")
    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    /**
     * 
     * @return
     *     The GroupType
     */
    @SerializedName("GroupType")
    public Integer getGroupType() {
        return GroupType;
    }

    /**
     * 
     * @param GroupType
     *     The GroupType
     */
    @SerializedName("GroupType")
    public void setGroupType(Integer GroupType) {
        this.GroupType = GroupType;
    }

    /**
     * 
     * @return
     *     The IsAttachment
     */
    @SerializedName("IsAttachment")
    public Boolean getIsAttachment() {
        // Returns null, not false, when the payload had no IsAttachment key.
        return IsAttachment;
    }

    /**
     * 
     * @param IsAttachment
     *     The IsAttachment
     */
    @SerializedName("IsAttachment")
    public void setIsAttachment(Boolean IsAttachment) {
        this.IsAttachment = IsAttachment;
    }

    /**
     * 
     * @return
     *     The ModifiedBy
     */
    @SerializedName("ModifiedBy")
    public String getModifiedBy() {
        return ModifiedBy;
    }

    /**
     * 
     * @param ModifiedBy
     *     The ModifiedBy
     */
    @SerializedName("ModifiedBy")
    public void setModifiedBy(String ModifiedBy) {
        this.ModifiedBy = ModifiedBy;
    }

    /**
     * 
     * @return
     *     The ModifiedDate
     */
    @SerializedName("ModifiedDate")
    public String getModifiedDate() {
        return ModifiedDate;
    }

    /**
     * 
     * @param ModifiedDate
     *     The ModifiedDate
     */
    @SerializedName("ModifiedDate")
    public void setModifiedDate(String ModifiedDate) {
        this.ModifiedDate = ModifiedDate;
    }

    /**
     * 
     * @return
     *     The PortionsDate
     */
    @SerializedName("PortionsDate")
    public String getPortionsDate() {
        return PortionsDate;
    }

    /**
     * 
     * @param PortionsDate
     *     The PortionsDate
     */
    @SerializedName("PortionsDate")
    public void setPortionsDate(String PortionsDate) {
        this.PortionsDate = PortionsDate;
    }

    /**
     * 
     * @return
     *     The PortionsDescription
     */
    @SerializedName("PortionsDescription")
    public String getPortionsDescription() {
        return PortionsDescription;
    }

    /**
     * 
     * @param PortionsDescription
     *     The PortionsDescription
     */
    @SerializedName("PortionsDescription")
    public void setPortionsDescription(String PortionsDescription) {
        this.PortionsDescription = PortionsDescription;
    }

    /**
     * 
     * @return
     *     The PortionsDetails
     */
    @SerializedName("PortionsDetails")
    public List<PortionsDetail> getPortionsDetails() {
        // Returns the stored list itself, so changes made through it alter this record.
        return PortionsDetails;
    }

    /**
     * 
     * @param PortionsDetails
     *     The PortionsDetails
     */
    @SerializedName("PortionsDetails")
    public void setPortionsDetails(List<PortionsDetail> PortionsDetails) {
        // Keeps the passed reference without copying, so this record and the caller share one
        // list, and passing null removes the empty default.
        this.PortionsDetails = PortionsDetails;
    }

    /**
     * 
     * @return
     *     The PortionsTitle
     */
    @SerializedName("PortionsTitle")
    public String getPortionsTitle() {
        return PortionsTitle;
    }

    /**
     * 
     * @param PortionsTitle
     *     The PortionsTitle
     */
    @SerializedName("PortionsTitle")
    public void setPortionsTitle(String PortionsTitle) {
        this.PortionsTitle = PortionsTitle;
    }

    /**
     * 
     * @return
     *     The Priority
     */
    @SerializedName("Priority")
    public Integer getPriority() {
        // Null when the key was absent, so assigning the result to an int needs a null check
        // first.
        return Priority;
    }

    /**
     * 
     * @param Priority
     *     The Priority
     */
    @SerializedName("Priority")
    public void setPriority(Integer Priority) {
        this.Priority = Priority;
    }

    /**
     * 
     * @return
     *     The Remarks
     */
    @SerializedName("Remarks")
    public String getRemarks() {
        return Remarks;
    }

    /**
     * 
     * @param Remarks
     *     The Remarks
     */
    @SerializedName("Remarks")
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    /**
     * 
     * @return
     *     The SchoolName
     */
    @SerializedName("SchoolName")
    public String getSchoolName() {
        return SchoolName;
    }

    /**
     * 
     * @param SchoolName
     *     The SchoolName
     */
    @SerializedName("SchoolName")
    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    /**
     * 
     * @return
     *     The SchoolTransID
     */
    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    /**
     * 
     * @param SchoolTransID
     *     The SchoolTransID
     */
    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String SchoolTransID) {
        this.SchoolTransID = SchoolTransID;
    }

    /**
     * 
     * @return
     *     The StudentImage
     */
    @SerializedName("StudentImage")
    public Object getStudentImage() {
        // Untyped like ClassSection: check the runtime type before casting.
        return StudentImage;
    }

    /**
     * 
     * @param StudentImage
     *     The StudentImage
     */
    @SerializedName("StudentImage")
    public void setStudentImage(Object StudentImage) {
        this.StudentImage = StudentImage;
    }

    /**
     * 
     * @return
     *     The StudentName
     */
    @SerializedName("StudentName")
    public Object getStudentName() {
        return StudentName;
    }

    /**
     * 
     * @param StudentName
     *     The StudentName
     */
    @SerializedName("StudentName")
    public void setStudentName(Object StudentName) {
        this.StudentName = StudentName;
    }

    /**
     * 
     * @return
     *     The SubjectName
     */
    @SerializedName("SubjectName")
    public String getSubjectName() {
        return SubjectName;
    }

    /**
     * 
     * @param SubjectName
     *     The SubjectName
     */
    @SerializedName("SubjectName")
    public void setSubjectName(String SubjectName) {
        this.SubjectName = SubjectName;
    }

    /**
     * 
     * @return
     *     The SubjectTransID
     */
    @SerializedName("SubjectTransID")
    public String getSubjectTransID() {
        return SubjectTransID;
    }

    /**
     * 
     * @param SubjectTransID
     *     The SubjectTransID
     */
    @SerializedName("SubjectTransID")
    public void setSubjectTransID(String SubjectTransID) {
        this.SubjectTransID = SubjectTransID;
    }

    /**
     * 
     * @return
     *     The TransID
     */
    @SerializedName("TransID")
    public String getTransID() {
        // Returned exactly as the payload gave it, with no trimming or case change, so equality
        // checks against it are exact.
        return TransID;
    }

    /**
     * 
     * @param TransID
     *     The TransID
     */
    @SerializedName("TransID")
    public void setTransID(String TransID) {
        this.TransID = TransID;
    }

}
