package com.cylelin.stafftrackidon.parser.communication.leaverequest;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one element of "ParentLeaveRequestList". Field names are lower camel case while
 * the JSON keys are capitalised. So the annotations alone bind each field, and removing one leaves
 * that field null.
 */
public class ParentLeaveRequestList {

    /**
     * The key keeps its underscore while the field does not, so renaming the field is free but the
     * quoted key must stay as is. As an Object, a numeric id is read as a Double, so 5 comes back
     * as 5.0.
     */
    @SerializedName("AcadamicYear_Id")
    private Object acadamicYearId;
    @SerializedName("AddlnRemarks")
    private Object addlnRemarks;
    @SerializedName("ApprovedBy")
    private String approvedBy;
    @SerializedName("ApprovedByName")
    private String approvedByName;
    @SerializedName("ApprovedDate")
    private String approvedDate;
    @SerializedName("Attachment")
    private String attachment;
    @SerializedName("ClassName")
    private String className;
    @SerializedName("ClassTransID")
    private String classTransID;
    /**
     * DatetimeCreated and DatetimeModified are Object, not String. They hold a String for a JSON
     * string, a map for an object, or null when absent, so check the type before formatting.
     */
    @SerializedName("DatetimeCreated")
    private Object datetimeCreated;
    @SerializedName("DatetimeModified")
    private Object datetimeModified;
    /**
     * The key must match the payload spelling character for character, or this field silently
     * stays null.
     */
    @SerializedName("DeclineReson")
    private String declineReson;
    @SerializedName("Description")
    private String description;
    @SerializedName("FromDate")
    private String fromDate;
    /**
     * isActive and isAttachment are boxed Booleans that can be null. Use Boolean.TRUE.equals(...)
     * rather than unboxing in a condition.
     */
    @SerializedName("IsActive")
    private Boolean isActive;
    @SerializedName("IsAttachment")
    private Boolean isAttachment;
    @SerializedName("LeaveTitle")
    private String leaveTitle;
    /**
     * remarks and addlnRemarks are Object while description is String. A JSON string read here is
     * still a String at runtime, but an unchecked cast fails if another shape arrives.
     */
    @SerializedName("Remarks")
    private Object remarks;
    /**
     * requestType and status are boxed Integer and null when absent. Unboxing without a check
     * throws NullPointerException, and a fractional number makes Gson throw during parsing.
     */
    @SerializedName("RequestType")
    private Integer requestType;
    /**
     * sectionName and sectionTransID are Object while className and classTransID are String. Only
     * the String fields are guaranteed to hold text or null.
     */
    @SerializedName("SectionName")
    private Object sectionName;
    @SerializedName("SectionTransID")
    private Object sectionTransID;
    @SerializedName("Status")
    private Integer status;
    @SerializedName("StudentName")
    private String studentName;
    @SerializedName("StudentTransID")
    private String studentTransID;
    @SerializedName("ToDate")
    private String toDate;
    @SerializedName("TransID")
    private String transID;
    @SerializedName("UserCreated")
    private String userCreated;
    @SerializedName("UserModified")
    private String userModified;

    /**
     * @return The acadamicYearId
     */
    public Object getAcadamicYearId() {
        return acadamicYearId;
    }

    /**
     * @param acadamicYearId The AcadamicYear_Id
     */
    public void setAcadamicYearId(Object acadamicYearId) {
        // Stores the given reference as-is; Object values are shared with the caller, not copied.
        this.acadamicYearId = acadamicYearId;
    }

    /**
     * @return The addlnRemarks
     */
    public Object getAddlnRemarks() {
        return addlnRemarks;
    }

    /**
     * @param addlnRemarks The AddlnRemarks
     */
    public void setAddlnRemarks(Object addlnRemarks) {
        this.addlnRemarks = addlnRemarks;
    }

    /**
     * @return The approvedBy
     */
    public String getApprovedBy() {
        return approvedBy;
    }

    /**
     * @param approvedBy The ApprovedBy
     */
    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    /**
     * @return The approvedByName
     */
    public String getApprovedByName() {
        return approvedByName;
    }

    /**
     * @param approvedByName The ApprovedByName
     */
    public void setApprovedByName(String approvedByName) {
        this.approvedByName = approvedByName;
    }

    /**
     * @return The approvedDate
     */
    public String getApprovedDate() {
        return approvedDate;
    }

    /**
     * @param approvedDate The ApprovedDate
     */
    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    /**
     * @return The attachment
     */
    public String getAttachment() {
        return attachment;
    }

    /**
     * @param attachment The Attachment
     */
    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    /**
     * @return The className
     */
    public String getClassName() {
        return className;
    }

    /**
     * @param className The ClassName
     */
    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * @return The classTransID
     */
    public String getClassTransID() {
        return classTransID;
    }

    /**
     * @param classTransID The ClassTransID
     */
    public void setClassTransID(String classTransID) {
        this.classTransID = classTransID;
    }

    /**
     * @return The datetimeCreated
     */
    public Object getDatetimeCreated() {
        return datetimeCreated;
    }

    /**
     * @param datetimeCreated The DatetimeCreated
     */
    public void setDatetimeCreated(Object datetimeCreated) {
        this.datetimeCreated = datetimeCreated;
    }

    /**
     * @return The datetimeModified
     */
    public Object getDatetimeModified() {
        return datetimeModified;
    }

    /**
     * @param datetimeModified The DatetimeModified
     */
    public void setDatetimeModified(Object datetimeModified) {
        this.datetimeModified = datetimeModified;
    }

    /**
     * @return The declineReson
     */
    public String getDeclineReson() {
        return declineReson;
    }

    /**
     * @param declineReson The DeclineReson
     */
    public void setDeclineReson(String declineReson) {
        this.declineReson = declineReson;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The fromDate
     */
    public String getFromDate() {
        return fromDate;
    }

    /**
     * @param fromDate The FromDate
     */
    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * @return The isActive
     */
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * @param isActive The IsActive
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * @return The isAttachment
     */
    public Boolean getIsAttachment() {
        return isAttachment;
    }

    /**
     * @param isAttachment The IsAttachment
     */
    public void setIsAttachment(Boolean isAttachment) {
        this.isAttachment = isAttachment;
    }

    /**
     * @return The leaveTitle
     */
    public String getLeaveTitle() {
        return leaveTitle;
    }

    /**
     * @param leaveTitle The LeaveTitle
     */
    public void setLeaveTitle(String leaveTitle) {
        this.leaveTitle = leaveTitle;
    }

    /**
     * @return The remarks
     */
    public Object getRemarks() {
        return remarks;
    }

    /**
     * @param remarks The Remarks
     */
    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    /**
     * @return The requestType
     */
    public Integer getRequestType() {
        return requestType;
    }

    /**
     * @param requestType The RequestType
     */
    public void setRequestType(Integer requestType) {
        this.requestType = requestType;
    }

    /**
     * @return The sectionName
     */
    public Object getSectionName() {
        return sectionName;
    }

    /**
     * @param sectionName The SectionName
     */
    public void setSectionName(Object sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * @return The sectionTransID
     */
    public Object getSectionTransID() {
        return sectionTransID;
    }

    /**
     * @param sectionTransID The SectionTransID
     */
    public void setSectionTransID(Object sectionTransID) {
        this.sectionTransID = sectionTransID;
    }

    /**
     * @return The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status The Status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return The studentName
     */
    public String getStudentName() {
        return studentName;
    }

    /**
     * @param studentName The StudentName
     */
    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     * @return The studentTransID
     */
    public String getStudentTransID() {
        return studentTransID;
    }

    /**
     * @param studentTransID The StudentTransID
     */
    public void setStudentTransID(String studentTransID) {
        this.studentTransID = studentTransID;
    }

    /**
     * @return The toDate
     */
    public String getToDate() {
        return toDate;
    }

    /**
     * @param toDate The ToDate
     */
    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * @return The transID
     */
    public String getTransID() {
        return transID;
    }

    /**
     * @param transID The TransID
     */
    public void setTransID(String transID) {
        this.transID = transID;
    }

    /**
     * @return The userCreated
     */
    public String getUserCreated() {
        return userCreated;
    }

    /**
     * @param userCreated The UserCreated
     */
    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    /**
     * @return The userModified
     */
    public String getUserModified() {
        return userModified;
    }

    /**
     * @param userModified The UserModified
     */
    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

}
