package com.cylelin.stafftrackidon.parser.communication.holiday;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one element of the "EventsMClass" array in FetchAllByEventsResult. Gson fills the
 * fields by reflection, and nothing here sets a default. So every field stays null when its key is
 * absent from the JSON.
 */
public class EventsMClas {

    /**
     * The quoted string, not the field name, binds each JSON key. It must match the payload
     * exactly, case and spelling included. A mismatch leaves the field null with no error.
     */
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("AddRemarks")
    private String AddRemarks;
    @SerializedName("ApprovedBy")
    private String ApprovedBy;
    @SerializedName("ApprovedByName")
    private String ApprovedByName;
    /**
     * Dates and EventTime are kept as raw strings with no parsing or format check. Callers must
     * parse them and handle null or unexpected text themselves.
     */
    @SerializedName("ApprovedDate")
    private String ApprovedDate;
    /**
     * ApprovedStatus, EventTypeID and GroupType are boxed Integer, so an absent or JSON-null value
     * stays null. Unboxing one into an int without a check throws NullPointerException. A
     * non-integer number such as 1.5 makes Gson throw instead of rounding.
     */
    @SerializedName("ApprovedStatus")
    private Integer ApprovedStatus;
    @SerializedName("Attachment")
    private String Attachment;
    /**
     * ClassSection, StudentImage and StudentName are typed Object, so Gson picks the runtime type
     * from the JSON value. A string becomes String, an object becomes a map, an array becomes a
     * List, any number becomes a Double, and null stays null. Check the runtime type before
     * casting.
     */
    @SerializedName("ClassSection")
    private Object ClassSection;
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
     * IsAttachment is a boxed Boolean with three states: true, false and null. Writing if
     * (getIsAttachment()) throws NullPointerException when the key was absent. Nothing here keeps
     * it consistent with Attachment, so either may be set without the other.
     */
    @SerializedName("IsAttachment")
    private Boolean IsAttachment;
    @SerializedName("Remarks")
    private String Remarks;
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
     * @return The AcadamicTransID
     */
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    /**
     * @param AcadamicTransID The AcadamicTransID
     */
    public void setAcadamicTransID(String AcadamicTransID) {
        this.AcadamicTransID = AcadamicTransID;
    }

    /**
     * @return The AddRemarks
     */
    public String getAddRemarks() {
        return AddRemarks;
    }

    /**
     * @param AddRemarks The AddRemarks
     */
    public void setAddRemarks(String AddRemarks) {
        this.AddRemarks = AddRemarks;
    }

    /**
     * @return The ApprovedBy
     */
    public String getApprovedBy() {
        return ApprovedBy;
    }

    /**
     * @param ApprovedBy The ApprovedBy
     */
    public void setApprovedBy(String ApprovedBy) {
        this.ApprovedBy = ApprovedBy;
    }

    /**
     * @return The ApprovedByName
     */
    public String getApprovedByName() {
        return ApprovedByName;
    }

    /**
     * @param ApprovedByName The ApprovedByName
     */
    public void setApprovedByName(String ApprovedByName) {
        this.ApprovedByName = ApprovedByName;
    }

    /**
     * @return The ApprovedDate
     */
    public String getApprovedDate() {
        return ApprovedDate;
    }

    /**
     * @param ApprovedDate The ApprovedDate
     */
    public void setApprovedDate(String ApprovedDate) {
        this.ApprovedDate = ApprovedDate;
    }

    /**
     * @return The ApprovedStatus
     */
    public Integer getApprovedStatus() {
        return ApprovedStatus;
    }

    /**
     * @param ApprovedStatus The ApprovedStatus
     */
    public void setApprovedStatus(Integer ApprovedStatus) {
        this.ApprovedStatus = ApprovedStatus;
    }

    /**
     * @return The Attachment
     */
    public String getAttachment() {
        return Attachment;
    }

    /**
     * @param Attachment The Attachment
     */
    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    /**
     * @return The ClassSection
     */
    public Object getClassSection() {
        return ClassSection;
    }

    /**
     * @param ClassSection The ClassSection
     */
    public void setClassSection(Object ClassSection) {
        this.ClassSection = ClassSection;
    }

    /**
     * @return The Description
     */
    public String getDescription() {
        return Description;
    }

    /**
     * @param Description The Description
     */
    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * @return The EventTime
     */
    public String getEventTime() {
        return EventTime;
    }

    /**
     * @param EventTime The EventTime
     */
    public void setEventTime(String EventTime) {
        this.EventTime = EventTime;
    }

    /**
     * @return The EventTitle
     */
    public String getEventTitle() {
        return EventTitle;
    }

    /**
     * @param EventTitle The EventTitle
     */
    public void setEventTitle(String EventTitle) {
        this.EventTitle = EventTitle;
    }

    /**
     * @return The EventTypeID
     */
    public Integer getEventTypeID() {
        return EventTypeID;
    }

    /**
     * @param EventTypeID The EventTypeID
     */
    public void setEventTypeID(Integer EventTypeID) {
        this.EventTypeID = EventTypeID;
    }

    /**
     * @return The FromDate
     */
    public String getFromDate() {
        return FromDate;
    }

    /**
     * @param FromDate The FromDate
     */
    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    /**
     * @return The GroupType
     */
    public Integer getGroupType() {
        return GroupType;
    }

    /**
     * @param GroupType The GroupType
     */
    public void setGroupType(Integer GroupType) {
        this.GroupType = GroupType;
    }

    /**
     * @return The IsAttachment
     */
    public Boolean getIsAttachment() {
        return IsAttachment;
    }

    /**
     * @param IsAttachment The IsAttachment
     */
    public void setIsAttachment(Boolean IsAttachment) {
        this.IsAttachment = IsAttachment;
    }

    /**
     * @return The Remarks
     */
    public String getRemarks() {
        return Remarks;
    }

    /**
     * @param Remarks The Remarks
     */
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    /**
     * @return The SchoolTransID
     */
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    /**
     * @param SchoolTransID The SchoolTransID
     */
    public void setSchoolTransID(String SchoolTransID) {
        this.SchoolTransID = SchoolTransID;
    }

    /**
     * @return The StudentImage
     */
    public Object getStudentImage() {
        return StudentImage;
    }

    /**
     * @param StudentImage The StudentImage
     */
    public void setStudentImage(Object StudentImage) {
        this.StudentImage = StudentImage;
    }

    /**
     * @return The StudentName
     */
    public Object getStudentName() {
        return StudentName;
    }

    /**
     * @param StudentName The StudentName
     */
    public void setStudentName(Object StudentName) {
        this.StudentName = StudentName;
    }

    /**
     * @return The ToDate
     */
    public String getToDate() {
        return ToDate;
    }

    /**
     * @param ToDate The ToDate
     */
    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    /**
     * @return The TransID
     */
    public String getTransID() {
        return TransID;
    }

    /**
     * @param TransID The TransID
     */
    public void setTransID(String TransID) {
        this.TransID = TransID;
    }

    /**
     * @return The UserCreated
     */
    public String getUserCreated() {
        return UserCreated;
    }

    /**
     * @param UserCreated The UserCreated
     */
    public void setUserCreated(String UserCreated) {
        this.UserCreated = UserCreated;
    }

    /**
     * @return The UserCreatedName
     */
    public String getUserCreatedName() {
        return UserCreatedName;
    }

    /**
     * @param UserCreatedName The UserCreatedName
     */
    public void setUserCreatedName(String UserCreatedName) {
        this.UserCreatedName = UserCreatedName;
    }

    /**
     * @return The UserModified
     */
    public String getUserModified() {
        return UserModified;
    }

    /**
     * @param UserModified The UserModified
     */
    public void setUserModified(String UserModified) {
        this.UserModified = UserModified;
    }

    /**
     * @return The UserModifiedName
     */
    public String getUserModifiedName() {
        return UserModifiedName;
    }

    /**
     * @param UserModifiedName The UserModifiedName
     */
    public void setUserModifiedName(String UserModifiedName) {
        this.UserModifiedName = UserModifiedName;
    }

    /**
     * @return The UserTransID
     */
    public String getUserTransID() {
        return UserTransID;
    }

    /**
     * @param UserTransID The UserTransID
     */
    public void setUserTransID(String UserTransID) {
        this.UserTransID = UserTransID;
    }

    /**
     * @return The Venue
     */
    public String getVenue() {
        return Venue;
    }

    /**
     * @param Venue The Venue
     */
    public void setVenue(String Venue) {
        this.Venue = Venue;
    }

}
