/*
 * Caches event records in a local ActiveAndroid table, building each row from a parsed EventsMClas
 * and storing its recipient detail rows through SelectEventsModel. There are three write paths: a
 * full replace that empties both tables, a per-page merge that deletes and re-inserts by transID,
 * and a single-event save. Each path wraps its inserts in one ActiveAndroid transaction. Every
 * write derives a status label, a sortable Date and a day-only created date from the parsed item,
 * and the static queries read rows back newest first by that Date.
 */
package com.cylelin.stafftrackidon.model.communication.events;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.events.EventsMClas;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EventsModel extends Model implements Serializable {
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
    @Column(name = "is_attachment")
    private boolean IsAttachment;
    @Column(name = "approved_status")
    private Integer ApprovedStatus;
    @Column(name = "approved_by_name")
    private String ApprovedByName;
    /**
     * Holds the label for ApprovedStatus, resolved once at save time, so it is not recomputed when
     * the row is read.
     */
    @Column(name = "status_name")
    private String status;
    @Column(name = "event_time")
    private String EventTime;
    /**
     * Key that the merge and single-event paths use to find and replace an existing row;
     * SelectEventsModel rows point back to it through their event_transID column.
     */
    @Column(name = "transID")
    private String TransID;
    /**
     * Stored as a Date rather than text so the queries can sort by it; every query here orders by
     * this column descending.
     */
    @Column(name = "modified_date")
    private Date ModifiedDate;
    /**
     * Day-only text produced by parseModifiedDate and matched as a plain string by getTodayDate;
     * it is null when the modified date could not be parsed.
     */
    @Column(name = "today_created_date")
    private String TodayCreatedDate;
    @Column(name = "ApprovedDate")
    private String approvedDate;
    @Column(name="UserCreatedName")
    private String UserCreatedName;

    /**
     * Only assigns fields; nothing reaches the database until save() is called on the instance.
     */
    public EventsModel(Integer groupType, String eventTitle, String venue, String description, String fromDate,
                       String toDate, String attachment, boolean isAttachment, Integer approvedStatus,
                       String approvedByName, String status, String eventTime, String transID, Date ModifiedDate,
                       String TodayCreatedDate, String approvedDate, String UserCreatedName) {
        GroupType = groupType;
        EventTitle = eventTitle;
        Venue = venue;
        Description = description;
        FromDate = fromDate;
        ToDate = toDate;
        Attachment = attachment;
        IsAttachment = isAttachment;
        ApprovedStatus = approvedStatus;
        ApprovedByName = approvedByName;
        this.status = status;
        EventTime = eventTime;
        this.TransID = transID;
        this.ModifiedDate = ModifiedDate;
        this.TodayCreatedDate = TodayCreatedDate;
        this.approvedDate = approvedDate;
        this.UserCreatedName = UserCreatedName;
    }

    /**
     * ActiveAndroid needs this no-argument constructor to build instances when it loads rows from
     * a query.
     */
    public EventsModel() {
    }

    /**
     * Replaces the whole cache with the given list. An empty list leaves both tables empty. A null
     * list throws in the loop, the exception is caught, and the tables are left empty as well.
     */
    public static void saveEvents(List<EventsMClas> list) {
        // Both deletes run before the transaction begins. If an insert later fails and the inserts
        // are rolled back, the old rows are already gone and the tables end up empty.
        new Delete().from(EventsModel.class).execute();
        new Delete().from(SelectEventsModel.class).execute();
        ActiveAndroid.beginTransaction();
        try {
            for (EventsMClas listItem : list) {
                // The status label comes from a lookup keyed by the approved status code. The same
                // modified-date string feeds both the sortable Date and the day-only text.
                new EventsModel(listItem.getGroupType(), listItem.getEventTitle(), listItem.getVenue(),
                        listItem.getDescription(), listItem.getFromDate(), listItem.getToDate(), listItem.getAttachment(),
                        listItem.getIsAttachment(), listItem.getApprovedStatus(), listItem.getApprovedByName(),
                        MethodUtils.getCommunicationStatus().get(listItem.getApprovedStatus()), listItem.getEventTime(),
                        listItem.getTransID(), Utils.getDateFromString(listItem.getModifiedDate()),
                        parseModifiedDate(listItem.getModifiedDate()), listItem.getApprovedDate(),
                        listItem.getUserCreatedName()).save();
                // Detail inserts run inside the same transaction, so a failure on any item rolls
                // back every event and detail inserted before it.
                SelectEventsModel.saveSpecificEventsDetails(listItem.getSelectEventsMDetails());
            }
            // Reached only after every item has saved; without this call, endTransaction rolls
            // back all the inserts.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so the caller cannot tell a rolled-back save
            // from a successful one.
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Merges one page into the cache. Each event row with the same transID is deleted and
     * re-inserted with its detail rows, and all other cached events stay.
     */
    public static void saveEventsPagination(List<EventsMClas> list) {
        ActiveAndroid.beginTransaction();
        try {
            for (EventsMClas listItem : list) {
                // These deletes run inside the transaction, so a failure later in the page also
                // restores the rows deleted here.
                new Delete().from(EventsModel.class).where("transID = ?", listItem.getTransID()).execute();
                // Detail rows are removed by event_transID, the column that ties them to this
                // event, before the new details are inserted; without this step, reloading a page
                // would duplicate its recipients.
                new Delete().from(SelectEventsModel.class).where("event_transID = ?", listItem.getTransID()).execute();
                new EventsModel(listItem.getGroupType(), listItem.getEventTitle(), listItem.getVenue(),
                        listItem.getDescription(), listItem.getFromDate(), listItem.getToDate(), listItem.getAttachment(),
                        listItem.getIsAttachment(), listItem.getApprovedStatus(), listItem.getApprovedByName(),
                        MethodUtils.getCommunicationStatus().get(listItem.getApprovedStatus()), listItem.getEventTime(),
                        listItem.getTransID(), Utils.getDateFromString(listItem.getModifiedDate()),
                        parseModifiedDate(listItem.getModifiedDate()), listItem.getApprovedDate(),
                        listItem.getUserCreatedName()).save();
                SelectEventsModel.saveSpecificEventsDetails(listItem.getSelectEventsMDetails());
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Saves one event from the push-notification parser. Like the pagination path it first deletes
     * any cached row with the same transID, so the event is replaced rather than duplicated.
     */
    public static void saveEventByTransId(EventsMClas eventsMClass) {

        // One transaction covers the delete, the event insert and the detail inserts, so a failure
        // leaves the previously cached row in place.
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(EventsModel.class).where("transID = ?", eventsMClass.getTransID()).execute();
            new EventsModel(eventsMClass.getGroupType(), eventsMClass.getEventTitle(), eventsMClass.getVenue(),
                    eventsMClass.getDescription(), eventsMClass.getFromDate(), eventsMClass.getToDate(),
                    eventsMClass.getAttachment(), eventsMClass.getIsAttachment(), eventsMClass.getApprovedStatus(),
                    eventsMClass.getApprovedByName(), MethodUtils.getCommunicationStatus().get(eventsMClass.getApprovedStatus()),
                    eventsMClass.getEventTime(), eventsMClass.getTransID(),
                    Utils.getDateFromString(eventsMClass.getModifiedDate()), parseModifiedDate(eventsMClass.getModifiedDate()),
                    eventsMClass.getApprovedDate(), eventsMClass.getUserCreatedName()).save();
            SelectEventsModel.saveSpecificEventsDetailsByTransId(eventsMClass.getSelectEventsMDetails());
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Returns every cached event with the newest modified date first; an empty table gives an
     * empty list.
     */
    public static List<EventsModel> getOverAllEvents() {
        return new Select().from(EventsModel.class).orderBy("modified_date DESC").execute();
    }

    /**
     * Selects events whose to_date text equals today formatted with
     * AppConstants.mServiceReturnFormat. The match is exact string equality, so dates stored in
     * any other pattern never match.
     */
    public static List<EventsModel> getDueDateList() {
        return new Select().from(EventsModel.class)
                .where("to_date = ?", AppConstants.mServiceReturnFormat.format(new Date()))
                .orderBy("modified_date DESC").execute();
    }

    /**
     * Uses the same exact-string match as getDueDateList, but on the day-only created date written
     * by parseModifiedDate. Rows are found only when that pattern matches mServiceReturnFormat's
     * output.
     */
    public static List<EventsModel> getTodayDate() {
        return new Select().from(EventsModel.class)
                .where("today_created_date = ?", AppConstants.mServiceReturnFormat.format(new Date()))
                .orderBy("modified_date DESC")
                .execute();
    }

    /**
     * The string id is bound against the integer approved_status column; SQLite applies the
     * column's integer affinity, so a numeric string such as "2" matches the stored 2.
     */
    public static List<EventsModel> getEventsByStatus(String statusId) {
        return new Select().from(EventsModel.class).where("approved_status = ?", statusId).orderBy("modified_date DESC").execute();
    }

    /**
     * Returns the first row with this transID, or null when none is cached.
     */
    public static EventsModel getEventByTransId(String transID) {
        return new Select().from(EventsModel.class).where("transID = ?", transID).executeSingle();
    }

    /**
     * Reduces a modified-date string to its day part: a value ending in 14:30 loses the time and
     * keeps only dd-MMM-yyyy. Input that does not fit dd-MMM-yyyy HH:mm, including null, is logged
     * and yields null.
     */
    public static String parseModifiedDate(String modifiedDate) {

        // New formatters are made on each call, so no SimpleDateFormat state is shared across
        // calls. MMM uses the default locale's month abbreviations, so the input must use them
        // too.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm");
        SimpleDateFormat returnFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String returnDate = null;
        try {
            Date date = dateFormat.parse(modifiedDate);
            returnDate = returnFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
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

    public boolean isAttachment() {
        return IsAttachment;
    }

    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    public void setIsAttachment(boolean isAttachment) {
        IsAttachment = isAttachment;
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

    public String getTodayCreatedDate() {
        return TodayCreatedDate;
    }

    public void setTodayCreatedDate(String todayCreatedDate) {
        TodayCreatedDate = todayCreatedDate;
    }

    public String getUserCreatedName() {
        return UserCreatedName;
    }

    public void setUserCreatedName(String userCreatedName) {
        UserCreatedName = userCreatedName;
    }
}
