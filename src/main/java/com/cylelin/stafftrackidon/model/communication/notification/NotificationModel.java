/*
 * Keeps a local SQLite copy of school notifications through ActiveAndroid. Each header from the
 * server parser becomes one row here, and its recipient details go to the SelectNotificationModel
 * table. The three save methods share one pattern: open a transaction, insert a header, pass its
 * detail list to the matching SelectNotificationModel saver, and commit only if the whole loop
 * finished. The static queries read headers back newest first by modified_date, or fetch one by
 * trans id. Full loads replace both tables, while the by-trans-id save adds to them.
 */
package com.cylelin.stafftrackidon.model.communication.notification;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.notification.SchoolNotificationClas;
import com.cylelin.stafftrackidon.parser.communication.notification.pagination.SchoolNotificationClassItem;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One row per notification header; detail rows point back to it only through the shared trans id
 * string, not through a foreign key column.
 */
public class NotificationModel extends Model implements Serializable {
    @Column(name = "group_type")
    Integer GroupType;
    @Column(name = "notification_title")
    private String NotificationTitle;
    @Column(name = "priority")
    private Integer Priority;
    @Column(name = "attachment")
    private String Attachment;
    @Column(name = "is_attachment")
    private boolean IsAttachment;
    @Column(name = "approve_status")
    private Integer ApprovedStatus;
    @Column(name = "notification_date")
    private String NotificationDate;
    @Column(name = "description")
    private String NotificationDescription;
    @Column(name = "approved_name")
    private String ApprovedByName;
    /**
     * Display text derived at save time from ApprovedStatus; setApprovedStatus does not refresh
     * it, so the two can drift apart if only one is changed.
     */
    @Column(name = "status_name")
    private String status;
    @Column(name = "trans_id")
    private String TransID;
    /**
     * Parsed from the server string by Utils.getDateFromString; it is the sort key of every list
     * query below.
     */
    @Column(name = "modified_date")
    private Date ModifiedDate;
    @Column(name = "ApprovedDate")
    private String approvedDate;
    @Column(name = "CreatedBy")
    private String CreatedBy;


    /**
     * Copies fields one to one; status is expected to already hold the text looked up from
     * approvedStatus, and nothing is written until save() is called.
     */
    public NotificationModel(Integer groupType, String notificationTitle, Integer priority, String attachment, boolean isAttachment, Integer approvedStatus, String notificationDate, String notificationDescription, String approvedByName, String status, String transID, Date modifiedDate, String approvedDate, String createdBy) {
        super();
        GroupType = groupType;
        NotificationTitle = notificationTitle;
        Priority = priority;
        Attachment = attachment;
        IsAttachment = isAttachment;
        ApprovedStatus = approvedStatus;
        NotificationDate = notificationDate;
        NotificationDescription = notificationDescription;
        ApprovedByName = approvedByName;
        this.status = status;
        TransID = transID;
        ModifiedDate = modifiedDate;
        this.approvedDate = approvedDate;
        CreatedBy = createdBy;
    }

    /**
     * ActiveAndroid needs this no-argument constructor to build instances when it loads rows.
     */
    public NotificationModel() {
        super();
    }


    /**
     * Full refresh: both tables are emptied, then every header and its details are inserted. The
     * two deletes run before the transaction opens, so they commit on their own. If an exception
     * stops the loop, endTransaction rolls back the inserts made so far and both tables are left
     * empty.
     */
    public static void saveNotificationList(List<SchoolNotificationClas> schoolNotification) {
        new Delete().from(NotificationModel.class).execute();
        new Delete().from(SelectNotificationModel.class).execute();//if existing delete
        ActiveAndroid.beginTransaction();
        try {
            for (SchoolNotificationClas notificationClas : schoolNotification) {
                // The status text comes from MethodUtils.getCommunicationStatus(), looked up with
                // the numeric approved status, so status_name reflects that mapping as it stood at
                // save time.
                new NotificationModel(notificationClas.getGroupType(), notificationClas.getNotificationTitle(), notificationClas.getPriority(), notificationClas.getAttachment(), notificationClas.getIsAttachment(), notificationClas.getApprovedStatus(), notificationClas.getNotificationDate(), notificationClas.getNotificationDescription(), notificationClas.getApprovedByName(), MethodUtils.getCommunicationStatus().get(notificationClas.getApprovedStatus()), notificationClas.getTransID(), Utils.getDateFromString(notificationClas.getModifiedDate()), notificationClas.getApprovedDate(), notificationClas.getCreatedBy()).save();
                // Details are saved inside the same transaction, so a failure in either table
                // undoes the inserts of both.
                SelectNotificationModel.saveSpecificNotificationDetails(notificationClas.getSchoolNotificationDetails());
            }
            // Reached only when every item saved; without it endTransaction discards the inserts.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Page-wise variant. When isArrayClear is true, both tables are emptied first, as in
     * saveNotificationList; when it is false, the list is appended to what is stored. For example,
     * a call with true followed by one with false leaves the rows of both lists.
     */
    public static void saveNotificationListPagination(List<SchoolNotificationClassItem> schoolNotification, boolean isArrayClear) {
        if (isArrayClear) {
            new Delete().from(NotificationModel.class).execute();
            new Delete().from(SelectNotificationModel.class).execute();//if existing delete
        }
        ActiveAndroid.beginTransaction();
        try {
            for (SchoolNotificationClassItem notificationClas : schoolNotification) {
                new NotificationModel(notificationClas.getGroupType(), notificationClas.getNotificationTitle(), notificationClas.getPriority(), notificationClas.getAttachment(), notificationClas.isIsAttachment(), notificationClas.getApprovedStatus(), notificationClas.getNotificationDate(), notificationClas.getNotificationDescription(), notificationClas.getApprovedByName(), MethodUtils.getCommunicationStatus().get(notificationClas.getApprovedStatus()), notificationClas.getTransID(), Utils.getDateFromString(notificationClas.getModifiedDate()), notificationClas.getApprovedDate(), notificationClas.getCreatedBy()).save();
                // Uses the pagination detail saver because these details are
                // SchoolNotificationDetailsItem objects.
                SelectNotificationModel.saveSpecificNotificationDetailsPagination(notificationClas.getSchoolNotificationDetails());
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Inserts one header and its details without deleting anything first, so saving a trans id
     * that is already stored adds a second row with the same trans_id. A null argument writes
     * nothing but still commits an empty transaction.
     */
    public static void saveNotificationByTransId(SchoolNotificationClas notificationClas) {
        ActiveAndroid.beginTransaction();
        try {
            if (notificationClas != null) {
                new NotificationModel(notificationClas.getGroupType(), notificationClas.getNotificationTitle(), notificationClas.getPriority(), notificationClas.getAttachment(), notificationClas.getIsAttachment(), notificationClas.getApprovedStatus(), notificationClas.getNotificationDate(), notificationClas.getNotificationDescription(), notificationClas.getApprovedByName(), MethodUtils.getCommunicationStatus().get(notificationClas.getApprovedStatus()), notificationClas.getTransID(), Utils.getDateFromString(notificationClas.getModifiedDate()), notificationClas.getApprovedDate(), notificationClas.getCreatedBy()).save();
                SelectNotificationModel.saveSpecificNotificationDetailsByTransId(notificationClas.getSchoolNotificationDetails());
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }


    //NOTIFICATION BY DATE ,status ,transId
    public static List<NotificationModel> getOverAllNotification() {
        return new Select().from(NotificationModel.class)
                .orderBy("modified_date DESC").execute();
    }

    public static List<NotificationModel> getTodayDate() {
        // Compares notification_date as text with today's date formatted by
        // AppConstants.mServiceReturnFormat, so only rows whose stored string has exactly that
        // format and value match.
        return new Select().from(NotificationModel.class)
                .where("notification_date = ?", AppConstants.mServiceReturnFormat.format(new Date()))
                .orderBy("modified_date DESC").execute();
    }

    public static List<NotificationModel> getNotificationsByStatus(String status) {
        // Filters on the numeric approve_status column, not on the status_name text, so pass the
        // status code as text rather than its display name.
        return new Select().from(NotificationModel.class)
                .where("approve_status = ?", status).orderBy("modified_date DESC").execute();
    }

    public static NotificationModel getNotificationByTransId(String transId) {
        // Returns the first row whose trans_id matches, or null when none does; if
        // saveNotificationByTransId stored duplicates, no ORDER BY decides which one comes back.
        return new Select().from(NotificationModel.class)
                .where("trans_id = ?", transId).executeSingle();
    }

    public Integer getGroupType() {
        return GroupType;
    }

    public void setGroupType(Integer groupType) {
        GroupType = groupType;
    }

    public String getNotificationTitle() {
        return NotificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        NotificationTitle = notificationTitle;
    }

    public Integer getPriority() {
        return Priority;
    }

    public void setPriority(Integer priority) {
        Priority = priority;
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

    public String getNotificationDate() {
        return NotificationDate;
    }

    public void setNotificationDate(String notificationDate) {
        NotificationDate = notificationDate;
    }

    public String getNotificationDescription() {
        return NotificationDescription;
    }

    public void setNotificationDescription(String notificationDescription) {
        NotificationDescription = notificationDescription;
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

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }


}
