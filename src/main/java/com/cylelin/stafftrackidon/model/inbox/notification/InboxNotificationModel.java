/*
 * Keeps notification headers in a local ActiveAndroid table and writes each header together with
 * its recipient rows in InboxNotificationAssignedModel. saveInboxNotificationList either replaces
 * or extends the whole inbox from a parsed list, and saveInboxNotificationByTransId adds one
 * parsed notification. Both wrap their header and detail inserts in one transaction that commits
 * only when no exception is thrown. Each header stores the numeric approval status next to a text
 * looked up from MethodUtils.getCommunicationStatus(), and stores the modified date as a Date
 * parsed from the source string. The reads list all headers newest first, or fetch the first one
 * with a given trans_id.
 */
package com.cylelin.stafftrackidon.model.inbox.notification;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.inboxnotification.SchoolNotificationClassItem;
import com.cylelin.stafftrackidon.parser.communication.notification.SchoolNotificationClas;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class InboxNotificationModel extends Model implements Serializable {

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
     * Text form of ApprovedStatus, fixed at save time; calling setApprovedStatus alone does not
     * refresh it.
     */
    @Column(name = "status_name")
    private String status;

    /**
     * getInboxNotificationByTransId matches on this column through its name trans_id, whereas the
     * portion header names its id column transID.
     */
    @Column(name = "trans_id")
    private String TransID;

    /**
     * Stored as a Date so that getOverAllNotification can sort on it; it is set from
     * Utils.getDateFromString when the row is saved.
     */
    @Column(name = "modified_date")
    private Date ModifiedDate;

    @Column(name = "created_by")
    private String CreatedBy;

    /**
     * Arguments follow field order, and status is expected to arrive already resolved to text,
     * since nothing here derives it from approvedStatus.
     */
    public InboxNotificationModel(Integer groupType, String notificationTitle, Integer priority, String attachment,
                                  boolean isAttachment, Integer approvedStatus, String notificationDate,
                                  String notificationDescription, String approvedByName, String status, String transID,
                                  Date modifiedDate, String createdBy) {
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
        CreatedBy = createdBy;
    }

    /**
     * ActiveAndroid needs this constructor to instantiate the rows loaded by the Select queries
     * below.
     */
    public InboxNotificationModel() {
    }

    /**
     * With isClear set, both tables are emptied inside the transaction, so those deletes roll back
     * with the inserts below. A null list throws inside the try and is caught: nothing is
     * inserted, nothing is deleted and no exception reaches the caller.
     */
    public static void saveInboxNotificationList(List<SchoolNotificationClassItem> schoolNotificationClassItems, boolean isClear) {
        // Everything up to endTransaction runs in this one transaction, including the detail
        // inserts done by InboxNotificationAssignedModel.
        ActiveAndroid.beginTransaction();
        try {
            if (isClear) {
                new Delete().from(InboxNotificationModel.class).execute();
                new Delete().from(InboxNotificationAssignedModel.class).execute();
            }
            for (SchoolNotificationClassItem schoolNotificationClassItem : schoolNotificationClassItems) {
                // Example: an item with approved status 2 is stored with ApprovedStatus 2 and with
                // status set to whatever MethodUtils.getCommunicationStatus().get(2) returns. Its
                // modified date string is parsed into a Date, and the other values are copied
                // unchanged.
                new InboxNotificationModel(schoolNotificationClassItem.getGroupType(),
                        schoolNotificationClassItem.getNotificationTitle(), schoolNotificationClassItem.getPriority(),
                        schoolNotificationClassItem.getAttachment(), schoolNotificationClassItem.isIsAttachment(),
                        schoolNotificationClassItem.getApprovedStatus(), schoolNotificationClassItem.getNotificationDate(),
                        schoolNotificationClassItem.getNotificationDescription(), schoolNotificationClassItem.getApprovedByName(),
                        MethodUtils.getCommunicationStatus().get(schoolNotificationClassItem.getApprovedStatus()),
                        schoolNotificationClassItem.getTransID(), Utils.getDateFromString(schoolNotificationClassItem.getModifiedDate()),
                        schoolNotificationClassItem.getCreatedBy()).save();
                // Each header's recipient rows are written right after it. A null detail list is
                // skipped inside that method, so a header can exist with no assigned rows.
                InboxNotificationAssignedModel.saveSpecificNotificationDetails(schoolNotificationClassItem.getSchoolNotificationDetails());
            }
            // Reached only when every insert succeeded; if anything threw, endTransaction in
            // finally rolls back all rows written by this call.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            // Failures are only printed, so callers cannot tell a rolled-back save from a
            // successful one.
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Adds without deleting, so if a header with the same trans_id is already stored, a second one
     * is inserted alongside it. A null argument writes nothing, yet the empty transaction is still
     * marked successful.
     */
    public static void saveInboxNotificationByTransId(SchoolNotificationClas notificationClass) {
        ActiveAndroid.beginTransaction();
        try {
            if (notificationClass != null) {
                new InboxNotificationModel(notificationClass.getGroupType(),
                        notificationClass.getNotificationTitle(), notificationClass.getPriority(),
                        notificationClass.getAttachment(), notificationClass.getIsAttachment(),
                        notificationClass.getApprovedStatus(), notificationClass.getNotificationDate(),
                        notificationClass.getNotificationDescription(), notificationClass.getApprovedByName(),
                        MethodUtils.getCommunicationStatus().get(notificationClass.getApprovedStatus()),
                        notificationClass.getTransID(), Utils.getDateFromString(notificationClass.getModifiedDate()),
                        notificationClass.getCreatedBy()).save();
                InboxNotificationAssignedModel.saveNotificationDetailsByTransId(notificationClass.getSchoolNotificationDetails());
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Sorts newest first by modified_date. SQLite orders NULL below every other value, so headers
     * whose ModifiedDate is null come last here.
     */
    public static List<InboxNotificationModel> getOverAllNotification() {
        return new Select().from(InboxNotificationModel.class).orderBy("modified_date DESC").execute();

    }

    /**
     * executeSingle returns only the first matching row, or null when none matches, so callers
     * must handle null. When trans_id values are duplicated, the query does not fix which row
     * comes back.
     */
    public static InboxNotificationModel getInboxNotificationByTransId(String transId) {
        return new Select().from(InboxNotificationModel.class).where("trans_id = ?", transId).executeSingle();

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

    /**
     * Getter for IsAttachment. Its setter is setIsAttachment, while setAttachment sets the
     * attachment string.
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

    /**
     * Returns the same Date instance the model holds, so changing it in place alters this object's
     * field without going through setModifiedDate.
     */
    public Date getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }
}
