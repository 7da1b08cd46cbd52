/*
 * Holds one event record for Gson: nineteen string fields, a list of filter IDs and a nested
 * EventsMDetails, each tied to a JSON key by its field annotation. No value is parsed or checked.
 * Dates, times, flags and type codes stay exactly as the strings received, and the accessors only
 * read or replace a field. Every field starts null except FilterTransID, which starts as an empty
 * list. The nesting runs EventsUpdateRequestParser, then this class, then EventsMDetails, so a
 * JSON body must nest the objects in that order to reach the inner lists.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.events;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpdateEventsM {

    @SerializedName("TransID")
    private String TransID;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    /**
     * Gson matches keys exactly and case-sensitively, so this field is filled only from the key
     * AcadamicTransID as written. A key spelled any other way leaves the field null.
     */
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("EventTypeID")
    private String EventTypeID;
    @SerializedName("EventTitle")
    private String EventTitle;
    @SerializedName("Description")
    private String Description;
    @SerializedName("Venue")
    private String Venue;
    /**
     * FromDate, ToDate and EventTime are kept as raw strings with no format imposed. Comparing
     * them as strings orders them character by character, which matches time order only for
     * fixed-width forms. For example, "10:00" sorts before "9:00" because '1' is less than '9'.
     */
    @SerializedName("FromDate")
    private String FromDate;
    @SerializedName("ToDate")
    private String ToDate;
    @SerializedName("EventTime")
    private String EventTime;
    @SerializedName("Attachment")
    private String Attachment;
    @SerializedName("ApprovedStatus")
    private String ApprovedStatus;
    @SerializedName("ApprovedBy")
    private String ApprovedBy;
    @SerializedName("ApprovedDate")
    private String ApprovedDate;
    /**
     * IsAttachment is a String rather than a boolean. Gson's string reading turns a bare JSON true
     * into "true" and a bare 1 into "1", so callers compare text, not truth values.
     */
    @SerializedName("IsAttachment")
    private String IsAttachment;
    @SerializedName("GroupType")
    private String GroupType;
    @SerializedName("UserTransID")
    private String UserTransID;
    /**
     * With no FilterTransID key this stays an empty list, but an explicit JSON null sets it to
     * null.
     */
    @SerializedName("FilterTransID")
    private List<String> FilterTransID = new ArrayList<>();
    @SerializedName("FilterType")
    private String FilterType;
    @SerializedName("CommunicationType")
    private String CommunicationType;
    /**
     * The field shares its type's name. In the setter below, the bare name on the left resolves to
     * the field, because a variable name takes precedence over a type name in an expression. The
     * field has no initializer, so it is null when the EventsMDetails key is absent.
     */
    @SerializedName("EventsMDetails")
    private EventsMDetails EventsMDetails;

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

    @SerializedName("EventTypeID")
    public String getEventTypeID() {
        return EventTypeID;
    }

    @SerializedName("EventTypeID")
    public void setEventTypeID(String eventTypeID) {
        EventTypeID = eventTypeID;
    }

    @SerializedName("EventTitle")
    public String getEventTitle() {
        return EventTitle;
    }

    @SerializedName("EventTitle")
    public void setEventTitle(String eventTitle) {
        EventTitle = eventTitle;
    }

    @SerializedName("Description")
    public String getDescription() {
        return Description;
    }

    @SerializedName("Description")
    public void setDescription(String description) {
        Description = description;
    }

    @SerializedName("Venue")
    public String getVenue() {
        return Venue;
    }

    @SerializedName("Venue")
    public void setVenue(String venue) {
        Venue = venue;
    }

    @SerializedName("FromDate")
    public String getFromDate() {
        return FromDate;
    }

    @SerializedName("FromDate")
    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    @SerializedName("ToDate")
    public String getToDate() {
        return ToDate;
    }

    @SerializedName("ToDate")
    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    @SerializedName("EventTime")
    public String getEventTime() {
        return EventTime;
    }

    @SerializedName("EventTime")
    public void setEventTime(String eventTime) {
        EventTime = eventTime;
    }

    @SerializedName("Attachment")
    public String getAttachment() {
        return Attachment;
    }

    @SerializedName("Attachment")
    public void setAttachment(String attachment) {
        Attachment = attachment;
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

    @SerializedName("IsAttachment")
    public String getIsAttachment() {
        return IsAttachment;
    }

    @SerializedName("IsAttachment")
    public void setIsAttachment(String isAttachment) {
        IsAttachment = isAttachment;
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

    /**
     * Returns the live list rather than a copy, so edits by the caller show up in this record.
     */
    @SerializedName("FilterTransID")
    public List<String> getFilterTransID() {
        return FilterTransID;
    }

    @SerializedName("FilterTransID")
    public void setFilterTransID(List<String> filterTransID) {
        FilterTransID = filterTransID;
    }

    @SerializedName("FilterType")
    public String getFilterType() {
        return FilterType;
    }

    @SerializedName("FilterType")
    public void setFilterType(String filterType) {
        FilterType = filterType;
    }

    @SerializedName("CommunicationType")
    public String getCommunicationType() {
        return CommunicationType;
    }

    @SerializedName("CommunicationType")
    public void setCommunicationType(String communicationType) {
        CommunicationType = communicationType;
    }

    @SerializedName("EventsMDetails")
    public EventsMDetails getEventsMDetails() {
        return EventsMDetails;
    }

    @SerializedName("EventsMDetails")
    public void setEventsMDetails(EventsMDetails eventsMDetails) {
        EventsMDetails = eventsMDetails;
    }
}
