/*
 * Holds one record that Gson decodes from JSON. Each private field is tied to its JSON key by
 * @SerializedName, and public getter and setter pairs only read or assign the field, with no
 * checks or conversion. Gson builds the object through the implicit no-argument constructor, so
 * the initializer on the nested list runs first. It then writes each key present in the payload
 * straight into its field by reflection, so the setters play no part in parsing. The values stay
 * as raw strings, boxed numbers, a boxed flag and a few untyped values, and the nested entries sit
 * in a list of SelectEventsMDetail.
 */
package com.cylelin.stafftrackidon.parser.approval;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. If a constructor with
 * parameters is added without a no-argument one, Gson creates instances without running field
 * initializers, and the detail list would then be null whenever its key is missing.
 */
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
     * Dates, and the event time further down, are kept as the raw text from the payload. Nothing
     * here parses them, so any sort or comparison on them is plain string order.
     */
    @SerializedName("ApprovedDate")
    private String ApprovedDate;
    /**
     * Boxed Integer, so a missing or null key leaves null here, and unboxing that into an int
     * throws NullPointerException. A fractional value such as 1.5, or one past the int range,
     * makes Gson reject the whole payload with a JsonSyntaxException.
     */
    @SerializedName("ApprovedStatus")
    private Integer ApprovedStatus;
    @SerializedName("Attachment")
    private String Attachment;
    @SerializedName("BoardName")
    private String BoardName;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON itself. A string becomes a
     * String, a number a Double, an array a List and an object a Map, and callers must check the
     * type before casting.
     */
    @SerializedName("ClassSection")
    private Object ClassSection;
    @SerializedName("CommunicationFilterDetails")
    private Object CommunicationFilterDetails;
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
     * Boxed Boolean with the same null rule as the Integer fields. Using it directly in a
     * condition throws NullPointerException when the key was absent.
     */
    @SerializedName("IsAttachment")
    private Boolean IsAttachment;
    @SerializedName("ModifiedDate")
    private String ModifiedDate;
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
     * Starts as an empty list, so a payload without this key still yields an empty list. An
     * explicit JSON null replaces it with null, so code that iterates it should guard for both
     * cases.
     */
    @SerializedName("SelectEventsMDetails")
    private List<SelectEventsMDetail> SelectEventsMDetails = new ArrayList<SelectEventsMDetail>();

    public String getApprovedByName() {
        return ApprovedByName;
    }

    public void setApprovedByName(String approvedByName) {
        ApprovedByName = approvedByName;
    }

    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String AcadamicTransID) {
        this.AcadamicTransID = AcadamicTransID;
    }

    @SerializedName("AddRemarks")
    public String getAddRemarks() {
        return AddRemarks;
    }

    @SerializedName("AddRemarks")
    public void setAddRemarks(String AddRemarks) {
        this.AddRemarks = AddRemarks;
    }

    @SerializedName("ApprovedBy")
    public String getApprovedBy() {
        return ApprovedBy;
    }

    @SerializedName("ApprovedBy")
    public void setApprovedBy(String ApprovedBy) {
        this.ApprovedBy = ApprovedBy;
    }

    @SerializedName("ApprovedDate")
    public String getApprovedDate() {
        return ApprovedDate;
    }

    @SerializedName("ApprovedDate")
    public void setApprovedDate(String ApprovedDate) {
        this.ApprovedDate = ApprovedDate;
    }

    @SerializedName("ApprovedStatus")
    public Integer getApprovedStatus() {
        // Returns null when the key was absent. Compare it with equals, or unbox it only after a
        // null check.
        return ApprovedStatus;
    }

    @SerializedName("ApprovedStatus")
    public void setApprovedStatus(Integer ApprovedStatus) {
        this.ApprovedStatus = ApprovedStatus;
    }

    @SerializedName("Attachment")
    public String getAttachment() {
        return Attachment;
    }

    @SerializedName("Attachment")
    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    @SerializedName("BoardName")
    public String getBoardName() {
        return BoardName;
    }

    @SerializedName("BoardName")
    public void setBoardName(String BoardName) {
        this.BoardName = BoardName;
    }

    @SerializedName("ClassSection")
    public Object getClassSection() {
        // Returns whichever of null, String, Double, List or Map Gson built from the JSON value.
        return ClassSection;
    }

    @SerializedName("ClassSection")
    public void setClassSection(Object ClassSection) {
        this.ClassSection = ClassSection;
    }

    @SerializedName("CommunicationFilterDetails")
    public Object getCommunicationFilterDetails() {
        return CommunicationFilterDetails;
    }

    @SerializedName("CommunicationFilterDetails")
    public void setCommunicationFilterDetails(Object CommunicationFilterDetails) {
        this.CommunicationFilterDetails = CommunicationFilterDetails;
    }

    @SerializedName("Description")
    public String getDescription() {
        return Description;
    }

    @SerializedName("Description")
    public void setDescription(String Description) {
        this.Description = Description;
    }

    @SerializedName("EventTime")
    public String getEventTime() {
        return EventTime;
    }

    @SerializedName("EventTime")
    public void setEventTime(String EventTime) {
        this.EventTime = EventTime;
    }

    @SerializedName("EventTitle")
    public String getEventTitle() {
        return EventTitle;
    }

    @SerializedName("EventTitle")
    public void setEventTitle(String EventTitle) {
        this.EventTitle = EventTitle;
    }

    @SerializedName("EventTypeID")
    public Integer getEventTypeID() {
        return EventTypeID;
    }

    @SerializedName("EventTypeID")
    public void setEventTypeID(Integer EventTypeID) {
        this.EventTypeID = EventTypeID;
    }

    @SerializedName("FromDate")
    public String getFromDate() {
        return FromDate;
    }

    @SerializedName("FromDate")
    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    @SerializedName("GroupType")
    public Integer getGroupType() {
        return GroupType;
    }

    @SerializedName("GroupType")
    public void setGroupType(Integer GroupType) {
        this.GroupType = GroupType;
    }

    @SerializedName("IsAttachment")
    public Boolean getIsAttachment() {
        // Returns null, not false, when the payload had no IsAttachment key.
        return IsAttachment;
    }

    @SerializedName("IsAttachment")
    public void setIsAttachment(Boolean IsAttachment) {
        this.IsAttachment = IsAttachment;
    }

    @SerializedName("ModifiedDate")
    public String getModifiedDate() {
        return ModifiedDate;
    }

    @SerializedName("ModifiedDate")
    public void setModifiedDate(String ModifiedDate) {
        this.ModifiedDate = ModifiedDate;
    }

    @SerializedName("Remarks")
    public String getRemarks() {
        return Remarks;
    }

    @SerializedName("Remarks")
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    @SerializedName("SchoolName")
    public String getSchoolName() {
        return SchoolName;
    }

    @SerializedName("SchoolName")
    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String SchoolTransID) {
        this.SchoolTransID = SchoolTransID;
    }

    @SerializedName("SelectEventsMDetails")
    public List<SelectEventsMDetail> getSelectEventsMDetails() {
        // Returns the stored list itself, not a copy, so adding or removing entries through it
        // changes this object.
        return SelectEventsMDetails;
    }

    @SerializedName("SelectEventsMDetails")
    public void setSelectEventsMDetails(List<SelectEventsMDetail> SelectEventsMDetails) {
        // Stores the caller's list reference as given, so later changes the caller makes to that
        // list show up here. Passing null replaces the empty default with null.
        this.SelectEventsMDetails = SelectEventsMDetails;
    }

    @SerializedName("StudentImage")
    public Object getStudentImage() {
        return StudentImage;
    }

    @SerializedName("StudentImage")
    public void setStudentImage(Object StudentImage) {
        this.StudentImage = StudentImage;
    }

    @SerializedName("StudentName")
    public Object getStudentName() {
        return StudentName;
    }

    @SerializedName("StudentName")
    public void setStudentName(Object StudentName) {
        this.StudentName = StudentName;
    }

    @SerializedName("ToDate")
    public String getToDate() {
        return ToDate;
    }

    @SerializedName("ToDate")
    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    @SerializedName("TransID")
    public void setTransID(String TransID) {
        this.TransID = TransID;
    }

    @SerializedName("UserCreated")
    public String getUserCreated() {
        return UserCreated;
    }

    @SerializedName("UserCreated")
    public void setUserCreated(String UserCreated) {
        this.UserCreated = UserCreated;
    }

    @SerializedName("UserCreatedName")
    public String getUserCreatedName() {
        return UserCreatedName;
    }

    @SerializedName("UserCreatedName")
    public void setUserCreatedName(String UserCreatedName) {
        this.UserCreatedName = UserCreatedName;
    }

    @SerializedName("UserModified")
    public String getUserModified() {
        return UserModified;
    }

    @SerializedName("UserModified")
    public void setUserModified(String UserModified) {
        this.UserModified = UserModified;
    }

    @SerializedName("UserModifiedName")
    public String getUserModifiedName() {
        return UserModifiedName;
    }

    @SerializedName("UserModifiedName")
    public void setUserModifiedName(String UserModifiedName) {
        this.UserModifiedName = UserModifiedName;
    }

    @SerializedName("UserTransID")
    public String getUserTransID() {
        return UserTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String UserTransID) {
        this.UserTransID = UserTransID;
    }

    @SerializedName("Venue")
    public String getVenue() {
        return Venue;
    }

    @SerializedName("Venue")
    public void setVenue(String Venue) {
        this.Venue = Venue;
    }

}
