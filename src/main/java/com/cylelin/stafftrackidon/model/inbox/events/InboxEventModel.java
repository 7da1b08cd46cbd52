/*
 * Stores inbox events in an ActiveAndroid table, and their assignee rows through
 * InboxEventAssignedModel. saveInboxEventsList writes a synced batch and can wipe both tables
 * first; saveEventByTransId writes one event. Each saves an event row and then its assignee rows
 * in one transaction, so a failure rolls both back. Two values are derived rather than copied: the
 * status text, looked up by approved status code, and the modified date, parsed from a string.
 * getOverAllEvents and getInboxEventByTransId read rows back.
 */
package com.cylelin.stafftrackidon.model.inbox.events;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.inboxevent.EventsMClassItem;
import com.cylelin.stafftrackidon.parser.communication.events.EventsMClas;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class InboxEventModel extends Model implements Serializable {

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
    /**
     * Primitive, unlike the boxed columns, so an unset flag reads false rather than null.
     */
    @Column(name = "is_attachment")
    private boolean IsAttachment;
    /**
     * Also the key used at save time to look up the text stored in status_name.
     */
    @Column(name = "approved_status")
    private Integer ApprovedStatus;
    @Column(name = "approved_by_name")
    private String ApprovedByName;
    /**
     * Filled at save time from MethodUtils.getCommunicationStatus() keyed by the approved status
     * code, so it keeps the text that lookup gave then.
     */
    @Column(name = "status_name")
    private String status;
    @Column(name = "event_time")
    private String EventTime;
    @Column(name = "transID")
    private String TransID;
    @Column(name = "modified_date")
    private Date ModifiedDate;
    @Column(name = "created_by")
    private String CreatedBy;
    @Column(name = "group_type")
    Integer GroupType;

    /**
     * groupType comes first and CreatedBy last, unlike the field order; both save methods pass
     * values in exactly this order.
     */
    public InboxEventModel(Integer groupType, String EventTitle, String Venue, String Description, String FromDate, String ToDate, String Attachment, boolean IsAttachment, Integer ApprovedStatus, String ApprovedByName, String status, String EventTime, String TransID, Date ModifiedDate, String CreatedBy) {
        GroupType = groupType;
        this.EventTitle = EventTitle;
        this.Venue = Venue;
        this.Description = Description;
        this.FromDate = FromDate;
        this.ToDate = ToDate;
        this.Attachment = Attachment;
        this.IsAttachment = IsAttachment;
        this.ApprovedStatus = ApprovedStatus;
        this.ApprovedByName = ApprovedByName;
        this.status = status;
        this.EventTime = EventTime;
        this.TransID = TransID;
        this.ModifiedDate = ModifiedDate;
        this.CreatedBy = CreatedBy;
    }

    public InboxEventModel() {
    }

    /**
     * With shouldFullSync true, every event row and every assignee row is deleted before the
     * transaction starts, and those deletes commit on their own. With false, events are appended,
     * and an already stored event is inserted again as a second row.
     */
    public static void saveInboxEventsList(final List<EventsMClassItem> eventsMClassList,
                                           boolean shouldFullSync) {
        if (shouldFullSync) {
            new Delete().from(InboxEventModel.class).execute();
            new Delete().from(InboxEventAssignedModel.class).execute();
        }
        ActiveAndroid.beginTransaction();
        try {
            for (EventsMClassItem eventsMClassItem : eventsMClassList) {

                // The status lookup and date parsing run per item inside the try, so an exception
                // from either ends the loop and rolls back the whole batch.
                new InboxEventModel(
                        eventsMClassItem.getGroupType(),
                        eventsMClassItem.getEventTitle(),
                        eventsMClassItem.getVenue(),
                        eventsMClassItem.getDescription(),
                        eventsMClassItem.getFromDate(),
                        eventsMClassItem.getToDate(),
                        eventsMClassItem.getAttachment(),
                        eventsMClassItem.isIsAttachment(),
                        eventsMClassItem.getApprovedStatus(),
                        eventsMClassItem.getApprovedByName(),
                        MethodUtils.getCommunicationStatus().get(eventsMClassItem.getApprovedStatus()),
                        eventsMClassItem.getEventTime(),
                        eventsMClassItem.getTransID(),
                        Utils.getDateFromString(eventsMClassItem.getModifiedDate()),
                        eventsMClassItem.getUserCreatedName()

                ).save();

                // Assignee rows are written right after their event in the same transaction; a
                // null assignee list adds no rows.
                InboxEventAssignedModel.saveSpecificEventsDetails(eventsMClassItem.getSelectEventsMDetails());
            }
            // Reached only if every save in the loop succeeded; otherwise endTransaction discards
            // all rows this call inserted.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Does not delete an earlier row with the same transID, so re-saving a stored event leaves two
     * rows, of which getInboxEventByTransId returns only one.
     */
    public static void saveEventByTransId(EventsMClas eventsMClass) {
        ActiveAndroid.beginTransaction();
        try {
            // A null event still opens and closes the transaction, with nothing written.
            if (eventsMClass != null) {
                // Catches any failure from either save, such as a null assignee list, before
                // setTransactionSuccessful runs, so the event row is rolled back too.
                try {

                    new InboxEventModel(
                            eventsMClass.getGroupType(),
                            eventsMClass.getEventTitle(),
                            eventsMClass.getVenue(),
                            eventsMClass.getDescription(),
                            eventsMClass.getFromDate(),
                            eventsMClass.getToDate(),
                            eventsMClass.getAttachment(),
                            eventsMClass.getIsAttachment(),
                            eventsMClass.getApprovedStatus(),
                            eventsMClass.getApprovedByName(),
                            MethodUtils.getCommunicationStatus().get(eventsMClass.getApprovedStatus()),
                            eventsMClass.getEventTime(),
                            eventsMClass.getTransID(),
                            Utils.getDateFromString(eventsMClass.getModifiedDate()),
                            eventsMClass.getUserCreated()

                    ).save();

                    InboxEventAssignedModel.saveEventDetailsByTransId(eventsMClass.getSelectEventsMDetails());
                    ActiveAndroid.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static List<InboxEventModel> getOverAllEvents() {
        return new Select()
                .from(InboxEventModel.class)
                .orderBy("modified_date DESC")
                .execute();
    }

    /**
     * Returns the first row whose transID matches, or null when none does; no ordering fixes which
     * duplicate comes back.
     */
    public static InboxEventModel getInboxEventByTransId(String transID) {
        return new Select()
                .from(InboxEventModel.class)
                .where("transID = ?", transID)
                .executeSingle();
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

    /**
     * Reads the primitive flag, which setIsAttachment writes; setAttachment sets the attachment
     * string instead.
     */
    public boolean isAttachment() {
        return IsAttachment;
    }

    public void setAttachment(String attachment) {
        Attachment = attachment;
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

    public void setModifiedDate(Date ModifiedDate) {
        this.ModifiedDate = ModifiedDate;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }
}
