/*
 * Maps one JSON object, one entry of the EventsMClass list, onto a Gson-bound bean of strings,
 * boxed numbers, a boxed flag and a nested list of SelectEventsMDetail. Gson fills the annotated
 * fields directly, matching each @SerializedName key, and callers read them back through the
 * getters. No value is converted or checked: dates, times and ids stay as the JSON gave them. The
 * class keeps no state beyond these fields, and its calls need no order.
 */
package com.cylelin.stafftrackidon.parser.inbox;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EventsMClas {

    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("AddRemarks")
    private String AddRemarks;
    @SerializedName("ApprovedBy")
    private String ApprovedBy;
    @SerializedName("ApprovedByName")
    private String ApprovedByName;
    /**
     * ApprovedDate, FromDate, ToDate, EventTime and ModifiedDate are the raw JSON strings. Nothing
     * here parses them or checks their format, so ordering FromDate against ToDate needs parsing
     * by the caller.
     */
    @SerializedName("ApprovedDate")
    private String ApprovedDate;
    /**
     * ApprovedStatus, EventTypeID and GroupType are boxed Integers. Each is null when its key is
     * absent or null, and only the numbers the JSON sends are stored; no range is enforced.
     */
    @SerializedName("ApprovedStatus")
    private Integer ApprovedStatus;
    @SerializedName("Attachment")
    private String Attachment;
    @SerializedName("ClassSection")
    private String ClassSection;
    @SerializedName("Description")
    private String Description;
    @SerializedName("EventTime")
    private String EventTime;
    @SerializedName("EventTitle")
    private String EventTitle;
    @SerializedName("EventTypeID")
    private Integer EventTypeID;
    @SerializedName("FromDate")
    private String FromDate;
    @SerializedName("GroupType")
    private Integer GroupType;
    /**
     * IsAttachment is a boxed Boolean, so an absent key leaves it null. A test such as if
     * (getIsAttachment()) then throws NullPointerException on unboxing, while
     * Boolean.TRUE.equals(getIsAttachment()) treats null as false.
     */
    @SerializedName("IsAttachment")
    private Boolean IsAttachment;
    /**
     * ModifiedDate and its accessors sit in the middle of the field list. Gson binds by
     * annotation, not by declaration order, so the position has no effect on parsing.
     */
    @SerializedName("ModifiedDate")
    private String ModifiedDate;

    public String getModifiedDate() {
        return ModifiedDate;
    }

    /**
     * The setter assigns without this. because the parameter name differs in case from the field.
     * Renaming the parameter to ModifiedDate would make the assignment write to the parameter
     * instead.
     */
    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    @SerializedName("Remarks")
    private String Remarks;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    @SerializedName("StudentImage")
    private String StudentImage;
    @SerializedName("StudentName")
    private String StudentName;
    @SerializedName("ToDate")
    private String ToDate;
    @SerializedName("TransID")
    private String TransID;
    @SerializedName("UserCreated")
    private String UserCreated;
    @SerializedName("UserCreatedName")
    private String UserCreatedName;
    @SerializedName("UserModified")
    private String UserModified;
    @SerializedName("UserModifiedName")
    private String UserModifiedName;
    @SerializedName("UserTransID")
    private String UserTransID;
    @SerializedName("Venue")
    private String Venue;
    /**
     * The empty ArrayList is created when Gson builds the object through the default constructor.
     * It is kept when the JSON has no SelectEventsMDetails key, and it is replaced by null when
     * the key is present with a null value.
     */
    @SerializedName("SelectEventsMDetails")
    private List<SelectEventsMDetail> SelectEventsMDetails = new ArrayList<>();

    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String acadamicTransID) {
        this.AcadamicTransID = acadamicTransID;
    }

    @SerializedName("AddRemarks")
    public String getAddRemarks() {
        return AddRemarks;
    }

    @SerializedName("AddRemarks")
    public void setAddRemarks(String addRemarks) {
        this.AddRemarks = addRemarks;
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

    @SerializedName("ClassSection")
    public String getClassSection() {
        return ClassSection;
    }

    @SerializedName("ClassSection")
    public void setClassSection(String classSection) {
        this.ClassSection = classSection;
    }

    @SerializedName("Description")
    public String getDescription() {
        return Description;
    }

    @SerializedName("Description")
    public void setDescription(String description) {
        this.Description = description;
    }

    @SerializedName("EventTime")
    public String getEventTime() {
        return EventTime;
    }

    @SerializedName("EventTime")
    public void setEventTime(String eventTime) {
        this.EventTime = eventTime;
    }

    @SerializedName("EventTitle")
    public String getEventTitle() {
        return EventTitle;
    }

    @SerializedName("EventTitle")
    public void setEventTitle(String eventTitle) {
        this.EventTitle = eventTitle;
    }

    @SerializedName("EventTypeID")
    public Integer getEventTypeID() {
        return EventTypeID;
    }

    @SerializedName("EventTypeID")
    public void setEventTypeID(Integer eventTypeID) {
        this.EventTypeID = eventTypeID;
    }

    @SerializedName("FromDate")
    public String getFromDate() {
        return FromDate;
    }

    @SerializedName("FromDate")
    public void setFromDate(String fromDate) {
        this.FromDate = fromDate;
    }

    @SerializedName("GroupType")
    public Integer getGroupType() {
        return GroupType;
    }

    @SerializedName("GroupType")
    public void setGroupType(Integer groupType) {
        this.GroupType = groupType;
    }

    /**
     * Returns the stored Boolean as is, which may be null, as noted on the field.
     */
    @SerializedName("IsAttachment")
    public Boolean getIsAttachment() {
        return IsAttachment;
    }

    @SerializedName("IsAttachment")
    public void setIsAttachment(Boolean isAttachment) {
        this.IsAttachment = isAttachment;
    }

    @SerializedName("Remarks")
    public String getRemarks() {
        return Remarks;
    }

    @SerializedName("Remarks")
    public void setRemarks(String remarks) {
        this.Remarks = remarks;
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
     * Returns the field itself, not a copy, so adding to or removing from the returned list
     * changes this object's details.
     */
    @SerializedName("SelectEventsMDetails")
    public List<SelectEventsMDetail> getSelectEventsMDetails() {
        return SelectEventsMDetails;
    }

    /**
     * Stores the given list reference as is, null included. Calling this with null makes
     * getSelectEventsMDetails return null instead of an empty list.
     */
    @SerializedName("SelectEventsMDetails")
    public void setSelectEventsMDetails(List<SelectEventsMDetail> selectEventsMDetails) {
        this.SelectEventsMDetails = selectEventsMDetails;
    }

    @SerializedName("StudentImage")
    public String getStudentImage() {
        return StudentImage;
    }

    @SerializedName("StudentImage")
    public void setStudentImage(String studentImage) {
        this.StudentImage = studentImage;
    }

    @SerializedName("StudentName")
    public String getStudentName() {
        return StudentName;
    }

    @SerializedName("StudentName")
    public void setStudentName(String studentName) {
        this.StudentName = studentName;
    }

    @SerializedName("ToDate")
    public String getToDate() {
        return ToDate;
    }

    @SerializedName("ToDate")
    public void setToDate(String toDate) {
        this.ToDate = toDate;
    }

    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.TransID = transID;
    }

    @SerializedName("UserCreated")
    public String getUserCreated() {
        return UserCreated;
    }

    @SerializedName("UserCreated")
    public void setUserCreated(String userCreated) {
        this.UserCreated = userCreated;
    }

    @SerializedName("UserCreatedName")
    public String getUserCreatedName() {
        return UserCreatedName;
    }

    @SerializedName("UserCreatedName")
    public void setUserCreatedName(String userCreatedName) {
        this.UserCreatedName = userCreatedName;
    }

    @SerializedName("UserModified")
    public String getUserModified() {
        return UserModified;
    }

    @SerializedName("UserModified")
    public void setUserModified(String userModified) {
        this.UserModified = userModified;
    }

    @SerializedName("UserModifiedName")
    public String getUserModifiedName() {
        return UserModifiedName;
    }

    @SerializedName("UserModifiedName")
    public void setUserModifiedName(String userModifiedName) {
        this.UserModifiedName = userModifiedName;
    }

    @SerializedName("UserTransID")
    public String getUserTransID() {
        return UserTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        this.UserTransID = userTransID;
    }

    @SerializedName("Venue")
    public String getVenue() {
        return Venue;
    }

    @SerializedName("Venue")
    public void setVenue(String venue) {
        this.Venue = venue;
    }

}
