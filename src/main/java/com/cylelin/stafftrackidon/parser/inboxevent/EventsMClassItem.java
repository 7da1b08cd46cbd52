/*
 * Holds one event record parsed from JSON. Gson uses reflection to map each key named in a
 * @SerializedName annotation onto the matching private field, so a field's Java name never has to
 * match its key. The nested SelectEventsMDetails array becomes a list of SelectEventsMDetailsItem,
 * and toString descends into that list, so printing one event also prints its details. Keys
 * missing from the JSON leave Java defaults: null for strings, Object fields and the list, 0 for
 * ints and false for the boolean. None of the setters or getters checks or converts a value.
 */
package com.cylelin.stafftrackidon.parser.inboxevent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no explicit constructor, so instances come from the implicit no-argument one and are then
 * filled field by field; objects stay mutable and hold no validation of their own.
 */
public class EventsMClassItem {

    /**
     * Each key string must equal the JSON key exactly, including case; renaming the Java field is
     * harmless, but editing the string makes Gson skip the key and leave the field at its default.
     */
    @SerializedName("UserModified")
    private String userModified;

    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives in its generic form: a String, a
     * Double for any number, a map for an object, a list for an array, or null. Callers must check
     * the runtime type before casting.
     */
    @SerializedName("BoardName")
    private Object boardName;

    @SerializedName("Description")
    private String description;

    @SerializedName("UserCreated")
    private String userCreated;

    @SerializedName("UserTransID")
    private String userTransID;

    @SerializedName("Attachment")
    private String attachment;

    /**
     * Dates and times in this class are kept as the raw JSON strings; nothing here parses them, so
     * their format is whatever the server sent.
     */
    @SerializedName("ModifiedDate")
    private String modifiedDate;

    /**
     * Same generic Object handling as boardName: a nested JSON object here arrives as a map, not
     * as a typed class.
     */
    @SerializedName("CommunicationFilterDetails")
    private Object communicationFilterDetails;

    @SerializedName("UserCreatedName")
    private String userCreatedName;

    @SerializedName("Remarks")
    private String remarks;

    /**
     * A primitive int, so a missing key and a JSON null both leave 0 here; a reader can't tell
     * "absent" from a real 0.
     */
    @SerializedName("MessageLanguage")
    private int messageLanguage;

    @SerializedName("EventTitle")
    private String eventTitle;

    /**
     * Primitive boolean, so an absent or null IsAttachment key reads as false.
     */
    @SerializedName("IsAttachment")
    private boolean isAttachment;

    /**
     * Stays null, not empty, when the key is missing or null, so check for null before iterating;
     * an empty JSON array gives an empty list.
     */
    @SerializedName("SelectEventsMDetails")
    private List<SelectEventsMDetailsItem> selectEventsMDetails;

    @SerializedName("Venue")
    private String venue;

    @SerializedName("ApprovedDate")
    private String approvedDate;

    /**
     * Like eventTypeID and groupType, an int holding the raw number from the JSON, which defaults
     * to 0 when the key is absent.
     */
    @SerializedName("ApprovedStatus")
    private int approvedStatus;

    @SerializedName("UserModifiedName")
    private String userModifiedName;

    @SerializedName("EventTypeID")
    private int eventTypeID;

    /**
     * Generic Object like boardName, while schoolTransID below is a plain String.
     */
    @SerializedName("SchoolName")
    private Object schoolName;

    /**
     * The key is matched exactly as written, so any change to this string must follow the JSON the
     * server sends.
     */
    @SerializedName("AcadamicTransID")
    private String acadamicTransID;

    @SerializedName("AddRemarks")
    private String addRemarks;

    @SerializedName("ApprovedByName")
    private String approvedByName;

    @SerializedName("StudentImage")
    private String studentImage;

    @SerializedName("GroupType")
    private int groupType;

    @SerializedName("ApprovedBy")
    private String approvedBy;

    @SerializedName("EventTime")
    private String eventTime;

    @SerializedName("ClassSection")
    private String classSection;

    @SerializedName("SchoolTransID")
    private String schoolTransID;

    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("ToDate")
    private String toDate;

    @SerializedName("StudentName")
    private String studentName;

    @SerializedName("TransID")
    private String transID;

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    public String getUserModified() {
        return userModified;
    }

    public void setBoardName(Object boardName) {
        this.boardName = boardName;
    }

    public Object getBoardName() {
        return boardName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    public String getUserCreated() {
        return userCreated;
    }

    public void setUserTransID(String userTransID) {
        this.userTransID = userTransID;
    }

    public String getUserTransID() {
        return userTransID;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setCommunicationFilterDetails(Object communicationFilterDetails) {
        this.communicationFilterDetails = communicationFilterDetails;
    }

    public Object getCommunicationFilterDetails() {
        return communicationFilterDetails;
    }

    public void setUserCreatedName(String userCreatedName) {
        this.userCreatedName = userCreatedName;
    }

    public String getUserCreatedName() {
        return userCreatedName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setMessageLanguage(int messageLanguage) {
        this.messageLanguage = messageLanguage;
    }

    public int getMessageLanguage() {
        return messageLanguage;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    /**
     * The flag's accessors are setIsAttachment and isIsAttachment; code reading it must call
     * isIsAttachment, as there is no getIsAttachment.
     */
    public void setIsAttachment(boolean isAttachment) {
        this.isAttachment = isAttachment;
    }

    public boolean isIsAttachment() {
        return isAttachment;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show up in
     * this object.
     */
    public void setSelectEventsMDetails(List<SelectEventsMDetailsItem> selectEventsMDetails) {
        this.selectEventsMDetails = selectEventsMDetails;
    }

    /**
     * Returns the list held in the field itself, or null, so changes made through it alter this
     * event's details.
     */
    public List<SelectEventsMDetailsItem> getSelectEventsMDetails() {
        return selectEventsMDetails;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getVenue() {
        return venue;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedStatus(int approvedStatus) {
        this.approvedStatus = approvedStatus;
    }

    public int getApprovedStatus() {
        return approvedStatus;
    }

    public void setUserModifiedName(String userModifiedName) {
        this.userModifiedName = userModifiedName;
    }

    public String getUserModifiedName() {
        return userModifiedName;
    }

    public void setEventTypeID(int eventTypeID) {
        this.eventTypeID = eventTypeID;
    }

    public int getEventTypeID() {
        return eventTypeID;
    }

    public void setSchoolName(Object schoolName) {
        this.schoolName = schoolName;
    }

    public Object getSchoolName() {
        return schoolName;
    }

    public void setAcadamicTransID(String acadamicTransID) {
        this.acadamicTransID = acadamicTransID;
    }

    public String getAcadamicTransID() {
        return acadamicTransID;
    }

    public void setAddRemarks(String addRemarks) {
        this.addRemarks = addRemarks;
    }

    public String getAddRemarks() {
        return addRemarks;
    }

    public void setApprovedByName(String approvedByName) {
        this.approvedByName = approvedByName;
    }

    public String getApprovedByName() {
        return approvedByName;
    }

    public void setStudentImage(String studentImage) {
        this.studentImage = studentImage;
    }

    public String getStudentImage() {
        return studentImage;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setClassSection(String classSection) {
        this.classSection = classSection;
    }

    public String getClassSection() {
        return classSection;
    }

    public void setSchoolTransID(String schoolTransID) {
        this.schoolTransID = schoolTransID;
    }

    public String getSchoolTransID() {
        return schoolTransID;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }

    public String getTransID() {
        return transID;
    }

    /**
     * Builds a one-line dump of every field in declaration order, with each value wrapped in
     * single quotes whatever its type: messageLanguage 2 prints as messageLanguage = '2', a null
     * remarks as remarks = 'null', and a false isAttachment as isAttachment = 'false'.
     */
    @Override
    public String toString() {
        // The details list goes through List.toString, which calls
        // SelectEventsMDetailsItem.toString on each element, so a long list makes a long string; a
        // null list prints as 'null'.
        return
                "EventsMClassItem{" +
                        "userModified = '" + userModified + '\'' +
                        ",boardName = '" + boardName + '\'' +
                        ",description = '" + description + '\'' +
                        ",userCreated = '" + userCreated + '\'' +
                        ",userTransID = '" + userTransID + '\'' +
                        ",attachment = '" + attachment + '\'' +
                        ",modifiedDate = '" + modifiedDate + '\'' +
                        ",communicationFilterDetails = '" + communicationFilterDetails + '\'' +
                        ",userCreatedName = '" + userCreatedName + '\'' +
                        ",remarks = '" + remarks + '\'' +
                        ",messageLanguage = '" + messageLanguage + '\'' +
                        ",eventTitle = '" + eventTitle + '\'' +
                        ",isAttachment = '" + isAttachment + '\'' +
                        ",selectEventsMDetails = '" + selectEventsMDetails + '\'' +
                        ",venue = '" + venue + '\'' +
                        ",approvedDate = '" + approvedDate + '\'' +
                        ",approvedStatus = '" + approvedStatus + '\'' +
                        ",userModifiedName = '" + userModifiedName + '\'' +
                        ",eventTypeID = '" + eventTypeID + '\'' +
                        ",schoolName = '" + schoolName + '\'' +
                        ",acadamicTransID = '" + acadamicTransID + '\'' +
                        ",addRemarks = '" + addRemarks + '\'' +
                        ",approvedByName = '" + approvedByName + '\'' +
                        ",studentImage = '" + studentImage + '\'' +
                        ",groupType = '" + groupType + '\'' +
                        ",approvedBy = '" + approvedBy + '\'' +
                        ",eventTime = '" + eventTime + '\'' +
                        ",classSection = '" + classSection + '\'' +
                        ",schoolTransID = '" + schoolTransID + '\'' +
                        ",fromDate = '" + fromDate + '\'' +
                        ",toDate = '" + toDate + '\'' +
                        ",studentName = '" + studentName + '\'' +
                        ",transID = '" + transID + '\'' +
                        "}";
    }
}
