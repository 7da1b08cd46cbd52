/*
 * Models one event record of the staff events list, filled by Gson from the JSON keys named in the
 * field annotations. Values are kept as raw strings, boxed numbers and flags, or untyped Object
 * values, with two nested lists: untyped filter details and SelectEventsMDetail entries. Getters
 * and setters only read and assign fields, with no validation, conversion or derived values, so
 * any meaning of status codes, dates or ids is left to callers. When Gson writes the object back
 * out, fields left null are skipped by default.
 */
package com.cylelin.stafftrackidon.parser.communication.events;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EventsMClas {

    /**
     * Every field below is a boxed value or a reference, so any key absent from the JSON leaves it
     * null; callers that unbox the Integer or Boolean fields into primitives must check for null
     * first.
     */
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    /**
     * AddRemarks and Remarks are separate keys and are stored separately; nothing here merges them
     * or picks one over the other.
     */
    @SerializedName("AddRemarks")
    private String AddRemarks;
    /**
     * ApprovedBy and ApprovedByName, like UserCreated with UserCreatedName and UserModified with
     * UserModifiedName, are independent keys; nothing here keeps the id and the name of a pair
     * consistent.
     */
    @SerializedName("ApprovedBy")
    private String ApprovedBy;
    @SerializedName("ApprovedByName")
    private String ApprovedByName;
    /**
     * ApprovedDate, FromDate, ToDate, EventTime and ModifiedDate are kept as raw strings; nothing
     * here parses them, so any date or time handling and its format are up to the caller, and
     * FromDate is never checked to come before ToDate.
     */
    @SerializedName("ApprovedDate")
    private String ApprovedDate;
    /**
     * Null when the key is absent, otherwise the number sent by the server, with no range or
     * allowed-value check in this class.
     */
    @SerializedName("ApprovedStatus")
    private Integer ApprovedStatus;
    @SerializedName("Attachment")
    private String Attachment;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives: a String for text, a Double for
     * a number, a map for an object or a list for an array.
     */
    @SerializedName("BoardName")
    private Object BoardName;
    /**
     * Also typed Object, like BoardName, SchoolName, StudentImage and StudentName; each needs a
     * runtime type check before a cast.
     */
    @SerializedName("ClassSection")
    private Object ClassSection;
    @SerializedName("Description")
    private String Description;
    @SerializedName("EventTime")
    private String EventTime;
    @SerializedName("EventTitle")
    private String EventTitle;
    /**
     * EventTypeID and GroupType are boxed Integers: null when missing, and no set of allowed
     * values is enforced here.
     */
    @SerializedName("EventTypeID")
    private Integer EventTypeID;
    @SerializedName("FromDate")
    private String FromDate;
    @SerializedName("GroupType")
    private Integer GroupType;
    /**
     * IsAttachment and Attachment are stored independently; nothing here keeps the flag in step
     * with whether Attachment holds a value.
     */
    @SerializedName("IsAttachment")
    private Boolean IsAttachment;
    @SerializedName("ModifiedDate")
    private String ModifiedDate;
    @SerializedName("Remarks")
    private String Remarks;
    @SerializedName("SchoolName")
    private Object SchoolName;
    /**
     * SchoolTransID, TransID and UserTransID are plain strings from the reply, with no format
     * check and no link between them enforced here.
     */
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
     * Starts as an empty list, so a reply without this key yields an empty list rather than null,
     * because Gson builds the object through the no-argument constructor and leaves fields it
     * finds no key for untouched; an explicit JSON null still replaces it with null.
     */
    @SerializedName("CommunicationFilterDetails")
    private List<Object> CommunicationFilterDetails = new ArrayList<>();
    /**
     * Gson builds each array item as a SelectEventsMDetail; the same empty-list default and the
     * same null case apply.
     */
    @SerializedName("SelectEventsMDetails")
    private List<SelectEventsMDetail> SelectEventsMDetails = new ArrayList<>();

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
        // Like every setter in this class, only assigns the argument; no trimming or validation is
        // done, so values read back exactly as given.
        this.AcadamicTransID = AcadamicTransID;
    }

    /**
     * @return The AddRemarks
     */
    @SerializedName("AddRemarks")
    public String getAddRemarks() {
        return AddRemarks;
    }

    /**
     * @param AddRemarks The AddRemarks
     */
    @SerializedName("AddRemarks")
    public void setAddRemarks(String AddRemarks) {
        this.AddRemarks = AddRemarks;
    }

    /**
     * @return The ApprovedBy
     */
    @SerializedName("ApprovedBy")
    public String getApprovedBy() {
        return ApprovedBy;
    }

    /**
     * @param ApprovedBy The ApprovedBy
     */
    @SerializedName("ApprovedBy")
    public void setApprovedBy(String ApprovedBy) {
        this.ApprovedBy = ApprovedBy;
    }

    /**
     * @return The ApprovedByName
     */
    @SerializedName("ApprovedByName")
    public String getApprovedByName() {
        return ApprovedByName;
    }

    /**
     * @param ApprovedByName The ApprovedByName
     */
    @SerializedName("ApprovedByName")
    public void setApprovedByName(String ApprovedByName) {
        this.ApprovedByName = ApprovedByName;
    }

    /**
     * @return The ApprovedDate
     */
    @SerializedName("ApprovedDate")
    public String getApprovedDate() {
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
        // Returns the boxed value, so assigning the result to an int throws NullPointerException
        // when the key was absent.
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
    public Object getBoardName() {
        // Returns the raw value Gson stored; test its runtime type, for example with instanceof
        // String, before casting.
        return BoardName;
    }

    /**
     * @param BoardName The BoardName
     */
    @SerializedName("BoardName")
    public void setBoardName(Object BoardName) {
        this.BoardName = BoardName;
    }

    /**
     * @return The ClassSection
     */
    @SerializedName("ClassSection")
    public Object getClassSection() {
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
    public List<Object> getCommunicationFilterDetails() {
        // Returns the stored list itself, not a copy, so changes the caller makes to it change
        // this object.
        return CommunicationFilterDetails;
    }

    /**
     * @param CommunicationFilterDetails The CommunicationFilterDetails
     */
    @SerializedName("CommunicationFilterDetails")
    public void setCommunicationFilterDetails(List<Object> CommunicationFilterDetails) {
        // Stores the given reference as is; passing null replaces the empty default, and later
        // getter calls then return null.
        this.CommunicationFilterDetails = CommunicationFilterDetails;
    }

    /**
     * @return The Description
     */
    @SerializedName("Description")
    public String getDescription() {
        return Description;
    }

    /**
     * @param Description The Description
     */
    @SerializedName("Description")
    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * @return The EventTime
     */
    @SerializedName("EventTime")
    public String getEventTime() {
        return EventTime;
    }

    /**
     * @param EventTime The EventTime
     */
    @SerializedName("EventTime")
    public void setEventTime(String EventTime) {
        this.EventTime = EventTime;
    }

    /**
     * @return The EventTitle
     */
    @SerializedName("EventTitle")
    public String getEventTitle() {
        return EventTitle;
    }

    /**
     * @param EventTitle The EventTitle
     */
    @SerializedName("EventTitle")
    public void setEventTitle(String EventTitle) {
        this.EventTitle = EventTitle;
    }

    /**
     * @return The EventTypeID
     */
    @SerializedName("EventTypeID")
    public Integer getEventTypeID() {
        // May return null; compare with equals or check for null rather than unboxing.
        return EventTypeID;
    }

    /**
     * @param EventTypeID The EventTypeID
     */
    @SerializedName("EventTypeID")
    public void setEventTypeID(Integer EventTypeID) {
        this.EventTypeID = EventTypeID;
    }

    /**
     * @return The FromDate
     */
    @SerializedName("FromDate")
    public String getFromDate() {
        return FromDate;
    }

    /**
     * @param FromDate The FromDate
     */
    @SerializedName("FromDate")
    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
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
        // May return null; Boolean.TRUE.equals on the result avoids the NullPointerException that
        // unboxing null in a condition would throw.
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
    public Object getSchoolName() {
        return SchoolName;
    }

    /**
     * @param SchoolName The SchoolName
     */
    @SerializedName("SchoolName")
    public void setSchoolName(Object SchoolName) {
        this.SchoolName = SchoolName;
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
     * @return The SelectEventsMDetails
     */
    @SerializedName("SelectEventsMDetails")
    public List<SelectEventsMDetail> getSelectEventsMDetails() {
        // Returns the live list, so adding or removing entries through it changes this event's
        // details.
        return SelectEventsMDetails;
    }

    /**
     * @param SelectEventsMDetails The SelectEventsMDetails
     */
    @SerializedName("SelectEventsMDetails")
    public void setSelectEventsMDetails(List<SelectEventsMDetail> SelectEventsMDetails) {
        // Keeps the caller's list reference, so later changes to that list are seen here; null is
        // stored as given.
        this.SelectEventsMDetails = SelectEventsMDetails;
    }

    /**
     * @return The StudentImage
     */
    @SerializedName("StudentImage")
    public Object getStudentImage() {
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
     * @return The ToDate
     */
    @SerializedName("ToDate")
    public String getToDate() {
        return ToDate;
    }

    /**
     * @param ToDate The ToDate
     */
    @SerializedName("ToDate")
    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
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

    /**
     * @return The UserCreated
     */
    @SerializedName("UserCreated")
    public String getUserCreated() {
        return UserCreated;
    }

    /**
     * @param UserCreated The UserCreated
     */
    @SerializedName("UserCreated")
    public void setUserCreated(String UserCreated) {
        this.UserCreated = UserCreated;
    }

    /**
     * @return The UserCreatedName
     */
    @SerializedName("UserCreatedName")
    public String getUserCreatedName() {
        return UserCreatedName;
    }

    /**
     * @param UserCreatedName The UserCreatedName
     */
    @SerializedName("UserCreatedName")
    public void setUserCreatedName(String UserCreatedName) {
        this.UserCreatedName = UserCreatedName;
    }

    /**
     * @return The UserModified
     */
    @SerializedName("UserModified")
    public String getUserModified() {
        return UserModified;
    }

    /**
     * @param UserModified The UserModified
     */
    @SerializedName("UserModified")
    public void setUserModified(String UserModified) {
        this.UserModified = UserModified;
    }

    /**
     * @return The UserModifiedName
     */
    @SerializedName("UserModifiedName")
    public String getUserModifiedName() {
        return UserModifiedName;
    }

    /**
     * @param UserModifiedName The UserModifiedName
     */
    @SerializedName("UserModifiedName")
    public void setUserModifiedName(String UserModifiedName) {
        this.UserModifiedName = UserModifiedName;
    }

    /**
     * @return The UserTransID
     */
    @SerializedName("UserTransID")
    public String getUserTransID() {
        return UserTransID;
    }

    /**
     * @param UserTransID The UserTransID
     */
    @SerializedName("UserTransID")
    public void setUserTransID(String UserTransID) {
        this.UserTransID = UserTransID;
    }

    /**
     * @return The Venue
     */
    @SerializedName("Venue")
    public String getVenue() {
        return Venue;
    }

    /**
     * @param Venue The Venue
     */
    @SerializedName("Venue")
    public void setVenue(String Venue) {
        this.Venue = Venue;
    }

}
