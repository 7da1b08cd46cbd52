/*
 * Stores event approval records in a local ActiveAndroid table and reads them back. There are two
 * ways to save. saveEventApprovalList replaces this table and the companion detail table from a
 * parsed list. saveEventApprovalByTransId adds one event taken from the communication parser type.
 * Each save builds the row with the positional constructor and saves it, then passes the event's
 * detail list to SelectApprovalEventsModel inside the same transaction, so parent and detail rows
 * commit or roll back together. Reads return every row newest first, or one row found by its trans
 * id.
 */
package com.cylelin.stafftrackidon.model.approvals.events;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.approval.EventsMClas;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ApprovalEventsModel extends Model implements Serializable {
    @Column(name = "group_type")
    Integer GroupType;
    @Column(name = "event_title")
    private String EventTitle;
    @Column(name = "venue")
    private String Venue;
    @Column(name = "description")
    private String Description;
    @Column(name = "from_date")
    private String FromDate;
    @Column(name = "to_date")
    private String ToDate;
    @Column(name = "attachment")
    private String Attachment;
    @Column(name = "created_by")
    private String CreatedBy;
    @Column(name = "is_attachment")
    private boolean IsAttachment;
    /**
     * Numeric approval code as received; status below holds the name looked up from it at save
     * time.
     */
    @Column(name = "approved_status")
    private Integer ApprovedStatus;
    @Column(name = "approved_by_name")
    private String ApprovedByName;
    /**
     * Filled only by the save methods from MethodUtils.getCommunicationStatus(); setApprovedStatus
     * does not refresh it, so the code and the name can differ if either is set on its own.
     */
    @Column(name = "status_name")
    private String status;
    @Column(name = "event_time")
    private String EventTime;
    /**
     * The column is named transID, and getApprovalEventByTransId must use that column name in its
     * where clause, not the field name.
     */
    @Column(name = "transID")
    private String TransID;
    /**
     * Parsed from the server string by Utils.getDateFromString and used as the sort key in
     * getEventApprovalList.
     */
    @Column(name = "modified_date")
    private Date ModifiedDate;

    /**
     * ActiveAndroid builds loaded rows through this no-argument constructor, so it has to stay.
     */
    public ApprovalEventsModel() {
    }

    /**
     * All fifteen values are positional and many share the String type, so swapping two arguments
     * still compiles but stores each value in the other's column.
     */
    public ApprovalEventsModel(Integer groupType, String eventTitle, String venue, String description, String fromDate, String toDate, String attachment, String createdBy, boolean isAttachment, Integer approvedStatus, String approvedByName, String status, String eventTime, String transID, Date modifiedDate) {
        this.GroupType = groupType;
        this.EventTitle = eventTitle;
        this.Venue = venue;
        this.Description = description;
        this.FromDate = fromDate;
        this.ToDate = toDate;
        this.Attachment = attachment;
        this.CreatedBy = createdBy;
        this.IsAttachment = isAttachment;
        this.ApprovedStatus = approvedStatus;
        this.ApprovedByName = approvedByName;
        this.status = status;
        this.EventTime = eventTime;
        this.TransID = transID;
        this.ModifiedDate = modifiedDate;
    }

    // Replaces all stored event approvals and their recipient details with the given list.
    public static void saveEventApprovalList(List<EventsMClas> eventsMClasses) {
        // One transaction covers the deletes and every insert; if setTransactionSuccessful is not
        // reached, endTransaction rolls everything back, including the deletes of the old rows.
        ActiveAndroid.beginTransaction();
        try {
            // Both tables are cleared first, so after a commit they hold exactly the given list
            // and its details; an empty list leaves both tables empty.
            new Delete().from(ApprovalEventsModel.class).execute();
            new Delete().from(SelectApprovalEventsModel.class).execute();
            for (EventsMClas eventsMClas : eventsMClasses) {
                // The status name is taken from getCommunicationStatus() using the approval code,
                // and the modified date string is parsed into a Date here, so both are fixed at
                // save time.
                ApprovalEventsModel approvalEventsModel = new ApprovalEventsModel(
                        eventsMClas.getGroupType(), eventsMClas.getEventTitle(), eventsMClas.getVenue(),
                        eventsMClas.getDescription(), eventsMClas.getFromDate(), eventsMClas.getToDate(),
                        eventsMClas.getAttachment(), eventsMClas.getUserCreatedName(), eventsMClas.getIsAttachment(),
                        eventsMClas.getApprovedStatus(), eventsMClas.getApprovedByName(),
                        MethodUtils.getCommunicationStatus().get(eventsMClas.getApprovedStatus()),
                        eventsMClas.getEventTime(), eventsMClas.getTransID(), Utils.getDateFromString(eventsMClas.getModifiedDate()));
                approvalEventsModel.save();
                // Detail rows are written inside this transaction, and a null detail list throws
                // here, which rolls back the whole replacement. For example, with two events of
                // three details each, a commit writes two event rows and six detail rows.
                SelectApprovalEventsModel.saveSpecificEventsDetails(eventsMClas.getSelectEventsMDetails());
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            // The error is only printed, so a caller cannot tell a rolled-back save from a
            // successful one.
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Adds one event without deleting anything first, so it is added to the rows already stored. A
     * null argument writes nothing, and the transaction ends without being marked successful.
     */
    public static void saveEventApprovalByTransId(com.cylelin.stafftrackidon.parser.communication.events.EventsMClas eventsMClass) {
        ActiveAndroid.beginTransaction();
        try {
            if (eventsMClass != null) {
                ApprovalEventsModel approvalEventsModel = new ApprovalEventsModel(
                        eventsMClass.getGroupType(), eventsMClass.getEventTitle(), eventsMClass.getVenue(),
                        eventsMClass.getDescription(), eventsMClass.getFromDate(), eventsMClass.getToDate(),
                        eventsMClass.getAttachment(), eventsMClass.getUserCreatedName(), eventsMClass.getIsAttachment(),
                        eventsMClass.getApprovedStatus(), eventsMClass.getApprovedByName(),
                        MethodUtils.getCommunicationStatus().get(eventsMClass.getApprovedStatus()),
                        eventsMClass.getEventTime(), eventsMClass.getTransID(), Utils.getDateFromString(eventsMClass.getModifiedDate()));
                approvalEventsModel.save();
                // Uses the detail saver that accepts the communication parser's detail type.
                SelectApprovalEventsModel.saveEventDetailsByTransId(eventsMClass.getSelectEventsMDetails());
                ActiveAndroid.setTransactionSuccessful();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the list save, the failure reaches the caller wrapped in a RuntimeException,
            // after endTransaction in the finally block has rolled back.
            throw new RuntimeException(e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Sorts on the stored Date column, newest first.
     */
    public static List<ApprovalEventsModel> getEventApprovalList() {
        return new Select().from(ApprovalEventsModel.class).orderBy("modified_date DESC").execute();
    }

    /**
     * executeSingle returns the first row whose transID matches, or null when none does.
     */
    public static ApprovalEventsModel getApprovalEventByTransId(String toTransId) {
        return new Select().from(ApprovalEventsModel.class).where("transID = ?", toTransId).executeSingle();
    }

    public Integer getGroupType() {
        return GroupType;
    }

    public void setGroupType(Integer groupType) {
        GroupType = groupType;
    }

    public String getEventTitle() {
        return EventTitle;
    }

    public void setEventTitle(String eventTitle) {
        EventTitle = eventTitle;
    }

    public String getVenue() {
        return Venue;
    }

    public void setVenue(String venue) {
        Venue = venue;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public boolean isAttachment() {
        return IsAttachment;
    }

    public void setIsAttachment(boolean attachment) {
        IsAttachment = attachment;
    }

    public Integer getApprovedStatus() {
        return ApprovedStatus;
    }

    public void setApprovedStatus(Integer approvedStatus) {
        ApprovedStatus = approvedStatus;
    }

    public String getApprovedByName() {
        return ApprovedByName;
    }

    public void setApprovedByName(String approvedByName) {
        ApprovedByName = approvedByName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEventTime() {
        return EventTime;
    }

    public void setEventTime(String eventTime) {
        EventTime = eventTime;
    }

    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transID) {
        TransID = transID;
    }

    public Date getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        ModifiedDate = modifiedDate;
    }
}
