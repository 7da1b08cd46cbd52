/*
 * Stores notification approval records in an ActiveAndroid table, in the same way as the event
 * approval model but with notification fields such as priority and notification date.
 * saveNotificationApprovalList wipes this table and SelectApprovalNotificationModel's table and
 * refills both from a parsed list. saveNotificationByTransId adds one notification from the
 * communication parser type. In both, each parent row is saved before its detail rows, and all the
 * writes share one transaction. Reads return every row newest first, or one row by trans id.
 */
package com.cylelin.stafftrackidon.model.approvals.notifications;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.approval.SchoolNotificationClas;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ApprovalNotificationModel extends Model implements Serializable {
    @Column(name = "group_type")
    Integer GroupType;
    @Column(name = "notification_title")
    private String NotificationTitle;
    @Column(name = "priority")
    private Integer Priority;
    @Column(name = "attachment")
    private String Attachment;
    @Column(name = "created_by")
    private String CreatedBy;
    @Column(name = "is_attachment")
    private boolean IsAttachment;
    /**
     * The column is approve_status and the approver name column is approved_name. Both differ from
     * the event table, so queries copied from there need their column names checked.
     */
    @Column(name = "approve_status")
    private Integer ApprovedStatus;
    @Column(name = "notification_date")
    private String NotificationDate;
    @Column(name = "description")
    private String NotificationDescription;
    @Column(name = "approved_name")
    private String ApprovedByName;
    /**
     * The status name is looked up from ApprovedStatus during save; the setters do not keep the
     * two in step.
     */
    @Column(name = "status_name")
    private String status;
    /**
     * The column is named trans_id, which getNotificationByTransId must use in its where clause.
     */
    @Column(name = "trans_id")
    private String TransID;
    /**
     * A parsed Date that getOverAllNotification sorts on.
     */
    @Column(name = "modified_date")
    private Date ModifiedDate;

    /**
     * No-argument constructor that ActiveAndroid uses when it loads rows.
     */
    public ApprovalNotificationModel() {
    }

    /**
     * Takes thirteen positional values, and Priority and ApprovedStatus are both Integer, so
     * swapping them compiles without any warning.
     */
    public ApprovalNotificationModel(Integer groupType, String notificationTitle, Integer priority, String attachment, String createdBy, boolean isAttachment, Integer approvedStatus, String notificationDate, String notificationDescription, String approvedByName, String status, String transID, Date modifiedDate) {
        this.GroupType = groupType;
        this.NotificationTitle = notificationTitle;
        this.Priority = priority;
        this.Attachment = attachment;
        this.CreatedBy = createdBy;
        this.IsAttachment = isAttachment;
        this.ApprovedStatus = approvedStatus;
        this.NotificationDate = notificationDate;
        this.NotificationDescription = notificationDescription;
        this.ApprovedByName = approvedByName;
        this.status = status;
        this.TransID = transID;
        this.ModifiedDate = modifiedDate;
    }

    // Replaces all stored notification approvals and their recipient details with the given list.
    public static void saveNotificationApprovalList(List<SchoolNotificationClas> schoolNotificationClasses) {
        // The deletes, the notification inserts and the detail inserts all commit together, or all
        // roll back together if an exception skips setTransactionSuccessful.
        ActiveAndroid.beginTransaction();
        try {
            // Clearing both tables before inserting makes the stored set match the given list
            // exactly; an empty list leaves both tables empty.
            new Delete().from(ApprovalNotificationModel.class).execute();
            new Delete().from(SelectApprovalNotificationModel.class).execute();
            for (SchoolNotificationClas schoolNotificationClas : schoolNotificationClasses) {
                // The status name comes from getCommunicationStatus() using the approval code, and
                // the modified date is parsed here. The creator value comes from getCreatedBy,
                // whereas the event model reads getUserCreatedName.
                ApprovalNotificationModel approvalNotificationModel = new ApprovalNotificationModel(
                        schoolNotificationClas.getGroupType(), schoolNotificationClas.getNotificationTitle(), schoolNotificationClas.getPriority(),
                        schoolNotificationClas.getAttachment(), schoolNotificationClas.getCreatedBy(), schoolNotificationClas.getIsAttachment(),
                        schoolNotificationClas.getApprovedStatus(), schoolNotificationClas.getNotificationDate(),
                        schoolNotificationClas.getNotificationDescription(), schoolNotificationClas.getApprovedByName(),
                        MethodUtils.getCommunicationStatus().get(schoolNotificationClas.getApprovedStatus()),
                        schoolNotificationClas.getTransID(), Utils.getDateFromString(schoolNotificationClas.getModifiedDate()));
                approvalNotificationModel.save();
                // Detail rows join the same transaction. If a detail list is null, the loop throws
                // and the rollback keeps the previously stored notifications.
                SelectApprovalNotificationModel.saveSpecificNotificationDetails(schoolNotificationClas.getSchoolNotificationDetails());
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            // Only printed, so the caller gets no signal that nothing was replaced.
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Adds one notification without clearing anything. setTransactionSuccessful sits outside the
     * null check here, so a null argument commits an empty transaction. Exceptions are printed
     * rather than rethrown, unlike in saveEventApprovalByTransId.
     */
    public static void saveNotificationByTransId(com.cylelin.stafftrackidon.parser.communication.notification.SchoolNotificationClas schoolNotificationClas) {
        ActiveAndroid.beginTransaction();
        try {
            if (schoolNotificationClas != null) {
                ApprovalNotificationModel approvalNotificationModel = new ApprovalNotificationModel(
                        schoolNotificationClas.getGroupType(), schoolNotificationClas.getNotificationTitle(), schoolNotificationClas.getPriority(),
                        schoolNotificationClas.getAttachment(), schoolNotificationClas.getCreatedBy(), schoolNotificationClas.getIsAttachment(),
                        schoolNotificationClas.getApprovedStatus(), schoolNotificationClas.getNotificationDate(),
                        schoolNotificationClas.getNotificationDescription(), schoolNotificationClas.getApprovedByName(),
                        MethodUtils.getCommunicationStatus().get(schoolNotificationClas.getApprovedStatus()),
                        schoolNotificationClas.getTransID(), Utils.getDateFromString(schoolNotificationClas.getModifiedDate()));
                approvalNotificationModel.save();
                // Uses the saver that takes the communication parser's detail type.
                SelectApprovalNotificationModel.saveNotificationDetailsByTransId(schoolNotificationClas.getSchoolNotificationDetails());
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Rolls back when an exception skipped setTransactionSuccessful; otherwise commits.
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Returns all rows ordered by the stored Date column, newest first.
     */
    public static List<ApprovalNotificationModel> getOverAllNotification() {
        return new Select().from(ApprovalNotificationModel.class).orderBy("modified_date DESC").execute();
    }

    /**
     * Returns the first row whose trans_id matches, or null if none does.
     */
    public static ApprovalNotificationModel getNotificationByTransId(String toTransID) {
        return new Select().from(ApprovalNotificationModel.class).where("trans_id = ?", toTransID).executeSingle();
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
}
