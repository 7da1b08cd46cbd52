/*
 * Carries the fields of one assignment update as Gson binds them from the UpdateAssignment object
 * of AssignmentUpdateRequestParser: identifiers, title, description, dates, attachment, approval
 * data, grouping and filter settings. Most values are Strings, so dates, flags and identifiers
 * arrive as text. The targets sit in a nested AssignmentDetails and in the FilterTransID list, and
 * IsEod is the only primitive boolean. The accessors read and write the same fields with no
 * validation, and none of them checks one field against another, for instance IsAttachment against
 * Attachment.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.assignments;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the implicit no-argument constructor. Absent keys leave the String and nested fields
 * null, FilterTransID empty and IsEod false.
 */
public class UpdateAssignment {


    @SerializedName("TransID")
    private String TransID;

    @SerializedName("SchoolTransID")
    private String SchoolTransID;

    /**
     * Gson matches this key exactly as written, so a key with any other spelling or case is
     * ignored and leaves the field null.
     */
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;

    @SerializedName("SubjectTransID")
    private String SubjectTransID;

    @SerializedName("AssignmentType")
    private String AssignmentType;

    /**
     * Dates are plain text with no format enforced here, so ordering or comparing AssignmentDate
     * with DueDate needs parsing by the caller.
     */
    @SerializedName("AssignmentDate")
    private String AssignmentDate;

    @SerializedName("AssignmentTitle")
    private String AssignmentTitle;

    @SerializedName("AssignmentDescription")
    private String AssignmentDescription;

    /**
     * A String, not a boolean: a JSON true arrives as "true". Nothing here ties its value to
     * whether Attachment is set.
     */
    @SerializedName("IsAttachment")
    private String IsAttachment;

    @SerializedName("Attachment")
    private String Attachment;

    @SerializedName("DueDate")
    private String DueDate;

    @SerializedName("ApprovedStatus")
    private String ApprovedStatus;

    @SerializedName("ApprovedBy")
    private String ApprovedBy;

    @SerializedName("ApprovedDate")
    private String ApprovedDate;

    @SerializedName("GroupType")
    private String GroupType;

    @SerializedName("UserTransID")
    private String UserTransID;


    /**
     * Nested object bound from the JSON object under AssignmentDetails. It has no initializer and
     * is null when the key is missing, so callers must check it before reading its lists.
     */
    @SerializedName("AssignmentDetails")
    private com.cylelin.stafftrackidon.parser.requestprocessor.request.assignments.AssignmentDetails AssignmentDetails;

    @SerializedName("CommunicationType")
    private String CommunicationType;

    @SerializedName("FilterType")
    private String FilterType;

    /**
     * Starts empty, so a missing key gives an empty list, while a JSON null replaces it with null.
     */
    @SerializedName("FilterTransID")
    private List<String> FilterTransID = new ArrayList<>();

    @SerializedName("EodTime")
    private String EodTime;

    /**
     * Primitive boolean: when the key is absent or its value is null, Gson leaves the default
     * false. A false here therefore cannot be told apart from a value that was never sent.
     */
    @SerializedName("IsEod")
    private boolean IsEod;

    /**
     * Gson binds the fields directly, so the JSON names come from the field annotations and not
     * from these accessors.
     */
    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        TransID = transID;
    }

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String schoolTransID) {
        SchoolTransID = schoolTransID;
    }

    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String acadamicTransID) {
        AcadamicTransID = acadamicTransID;
    }

    @SerializedName("SubjectTransID")
    public String getSubjectTransID() {
        return SubjectTransID;
    }

    @SerializedName("SubjectTransID")
    public void setSubjectTransID(String subjectTransID) {
        SubjectTransID = subjectTransID;
    }

    @SerializedName("AssignmentType")
    public String getAssignmentType() {
        return AssignmentType;
    }

    @SerializedName("AssignmentType")
    public void setAssignmentType(String assignmentType) {
        AssignmentType = assignmentType;
    }

    @SerializedName("AssignmentDate")
    public String getAssignmentDate() {
        return AssignmentDate;
    }

    @SerializedName("AssignmentDate")
    public void setAssignmentDate(String assignmentDate) {
        AssignmentDate = assignmentDate;
    }

    @SerializedName("AssignmentTitle")
    public String getAssignmentTitle() {
        return AssignmentTitle;
    }

    @SerializedName("AssignmentTitle")
    public void setAssignmentTitle(String assignmentTitle) {
        AssignmentTitle = assignmentTitle;
    }

    @SerializedName("AssignmentDescription")
    public String getAssignmentDescription() {
        return AssignmentDescription;
    }

    @SerializedName("AssignmentDescription")
    public void setAssignmentDescription(String assignmentDescription) {
        AssignmentDescription = assignmentDescription;
    }

    @SerializedName("IsAttachment")
    public String getIsAttachment() {
        return IsAttachment;
    }

    @SerializedName("IsAttachment")
    public void setIsAttachment(String isAttachment) {
        IsAttachment = isAttachment;
    }

    @SerializedName("Attachment")
    public String getAttachment() {
        return Attachment;
    }

    @SerializedName("Attachment")
    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    @SerializedName("DueDate")
    public String getDueDate() {
        return DueDate;
    }

    @SerializedName("DueDate")
    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    @SerializedName("ApprovedStatus")
    public String getApprovedStatus() {
        return ApprovedStatus;
    }

    @SerializedName("ApprovedStatus")
    public void setApprovedStatus(String approvedStatus) {
        ApprovedStatus = approvedStatus;
    }

    @SerializedName("ApprovedBy")
    public String getApprovedBy() {
        return ApprovedBy;
    }

    @SerializedName("ApprovedBy")
    public void setApprovedBy(String approvedBy) {
        ApprovedBy = approvedBy;
    }

    @SerializedName("ApprovedDate")
    public String getApprovedDate() {
        return ApprovedDate;
    }

    @SerializedName("ApprovedDate")
    public void setApprovedDate(String approvedDate) {
        ApprovedDate = approvedDate;
    }

    @SerializedName("GroupType")
    public String getGroupType() {
        return GroupType;
    }

    @SerializedName("GroupType")
    public void setGroupType(String groupType) {
        GroupType = groupType;
    }

    @SerializedName("UserTransID")
    public String getUserTransID() {
        return UserTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        UserTransID = userTransID;
    }

    @SerializedName("AssignmentDetails")
    public AssignmentDetails getAssignmentDetails() {
        return AssignmentDetails;
    }

    @SerializedName("AssignmentDetails")
    public void setAssignmentDetails(AssignmentDetails assignmentDetails) {
        AssignmentDetails = assignmentDetails;
    }

    @SerializedName("CommunicationType")
    public String getCommunicationType() {
        return CommunicationType;
    }

    @SerializedName("CommunicationType")
    public void setCommunicationType(String communicationType) {
        CommunicationType = communicationType;
    }

    @SerializedName("FilterType")
    public String getFilterType() {
        return FilterType;
    }

    @SerializedName("FilterType")
    public void setFilterType(String filterType) {
        FilterType = filterType;
    }

    @SerializedName("FilterTransID")
    public List<String> getFilterTransID() {
        // Returns the stored list itself, so changes made through the result alter this object.
        return FilterTransID;
    }

    @SerializedName("FilterTransID")
    public void setFilterTransID(List<String> filterTransID) {
        FilterTransID = filterTransID;
    }

    /**
     * Unlike the other accessors these carry no annotation, but the JSON key still comes from the
     * field, EodTime.
     */
    public String getEodTime() {
        return EodTime;
    }

    public void setEodTime(String eodTime) {
        EodTime = eodTime;
    }

    /**
     * Under JavaBeans naming, isEod and setEod expose a property called eod, while Gson reads and
     * writes the field under the key IsEod.
     */
    public boolean isEod() {
        return IsEod;
    }

    public void setEod(boolean eod) {
        IsEod = eod;
    }

}
