/*
 * Keeps portion headers in a local ActiveAndroid table and saves each one with its recipient rows
 * through InboxPortionAssignedModel. saveInboxPortionsList loads a parsed list, optionally
 * clearing both portion tables first, and saveInboxPortionsByTransId adds a single parsed portion.
 * Each runs its header and detail inserts in one transaction that commits only if nothing throws.
 * The status text stored next to ApprovedStatus comes from MethodUtils.getCommunicationStatus(),
 * the same lookup the notification header uses. The reads return every header, or the first one
 * whose transID matches.
 */
package com.cylelin.stafftrackidon.model.inbox.portions;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.inboxportion.PortionsClassItem;
import com.cylelin.stafftrackidon.parser.communication.portion.PortionsClas;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.io.Serializable;
import java.util.List;

public class InboxPortionModel extends Model implements Serializable {

    @Column(name = "group_type")
    Integer GroupType;

    @Column(name = "portion_title")
    private String PortionsTitle;

    @Column(name = "portion_desc")
    private String PortionsDescription;

    /**
     * Kept as the source string rather than parsed to a date, so this table has no date column to
     * sort by.
     */
    @Column(name = "portions_date")
    private String PortionsDate;

    @Column(name = "attachment")
    private String Attachment;

    @Column(name = "is_attachment")
    private boolean IsAttachment;

    @Column(name = "approved_status")
    private Integer ApprovedStatus;

    @Column(name = "approved_by_name")
    private String ApprovedByName;

    /**
     * Text resolved from ApprovedStatus at save time; changing ApprovedStatus later does not
     * update it.
     */
    @Column(name = "status_name")
    private String status;

    /**
     * getInboxPortionByTransId puts this column name, transID, in its where clause, whereas the
     * notification header uses trans_id.
     */
    @Column(name = "transID")
    private String TransID;

    @Column(name = "subject_name")
    private String SubjectName;


    @Column(name = "created_by")
    private String CreatedBy;

    /**
     * Arguments follow field order, and status must already be the resolved text, since the
     * constructor does not derive it.
     */
    public InboxPortionModel(Integer groupType, String portionsTitle, String portionsDescription, String portionsDate, String attachment, boolean isAttachment, Integer approvedStatus, String approvedByName, String status, String transID, String subjectName, String createdBy) {
        GroupType = groupType;
        PortionsTitle = portionsTitle;
        PortionsDescription = portionsDescription;
        PortionsDate = portionsDate;
        Attachment = attachment;
        IsAttachment = isAttachment;
        ApprovedStatus = approvedStatus;
        ApprovedByName = approvedByName;
        this.status = status;
        TransID = transID;
        SubjectName = subjectName;
        CreatedBy = createdBy;
    }

    /**
     * ActiveAndroid uses this constructor to create instances for the rows returned by the Select
     * queries.
     */
    public InboxPortionModel() {
    }

    /**
     * With isClear set, both portion tables are emptied inside the transaction, so the deletes
     * roll back with the inserts. A null list throws inside the try, where the exception is caught
     * and only printed.
     */
    public static void saveInboxPortionsList(List<PortionsClassItem> portionsClassItems, boolean isClear) {
        // This one transaction covers every header and every detail row written below, not only
        // the optional deletes.
        ActiveAndroid.beginTransaction();
        try {
            if (isClear) {
                new Delete().from(InboxPortionModel.class).execute();
                new Delete().from(InboxPortionAssignedModel.class).execute();
            }
            for (PortionsClassItem portionsClassItem : portionsClassItems) {
                // Example: an item with approved status 1 is stored with ApprovedStatus 1 and with
                // status set to whatever the communication-status lookup gives for 1. The other
                // values are copied unchanged.
                new InboxPortionModel(portionsClassItem.getGroupType(),
                        portionsClassItem.getPortionsTitle(), portionsClassItem.getPortionsDescription(),
                        portionsClassItem.getPortionsDate(), portionsClassItem.getAttachment(),
                        portionsClassItem.isIsAttachment(), portionsClassItem.getApprovedStatus(),
                        portionsClassItem.getApprovedByName(), MethodUtils.getCommunicationStatus().get(portionsClassItem.getApprovedStatus()),
                        portionsClassItem.getTransID(), portionsClassItem.getSubjectName(),
                        portionsClassItem.getCreatedBy()).save();
                // The detail rows share this transaction, so a failure on any one of them discards
                // all headers and details written in this call, and keeps the cleared rows.
                InboxPortionAssignedModel.saveSpecificPortionsDetails(portionsClassItem.getPortionsDetails());
            }
            // Skipped when any insert throws, in which case endTransaction in finally rolls back
            // the whole call.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            // The exception is printed and swallowed, so a caller sees a normal return even when
            // nothing was kept.
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }

    }

    /**
     * Inserts without clearing, so a portion already stored with the same transID gains a second
     * header row. A null argument writes nothing, and the empty transaction still commits.
     */
    public static void saveInboxPortionsByTransId(PortionsClas portionsClass) {
        ActiveAndroid.beginTransaction();
        try {
            if (portionsClass != null) {
                new InboxPortionModel(portionsClass.getGroupType(),
                        portionsClass.getPortionsTitle(), portionsClass.getPortionsDescription(),
                        portionsClass.getPortionsDate(), portionsClass.getAttachment(),
                        portionsClass.getIsAttachment(), portionsClass.getApprovedStatus(),
                        portionsClass.getApprovedByName(), MethodUtils.getCommunicationStatus().get(portionsClass.getApprovedStatus()),
                        portionsClass.getTransID(), portionsClass.getSubjectName(),
                        portionsClass.getCreatedBy()).save();
                // The recipient rows are written in the same transaction, and a null list of them
                // is skipped inside the called method.
                InboxPortionAssignedModel.savePortionDetailsByTransId(portionsClass.getPortionsDetails());
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }

    }

    public static List<InboxPortionModel> getOverAllPortions() {
        // No ORDER BY is given, so the query does not fix the order of the returned headers.
        return new Select().from(InboxPortionModel.class).execute();

    }


    public static InboxPortionModel getInboxPortionByTransId(String transID) {
        // executeSingle yields the first matching row, or null when none matches. When transID
        // values are duplicated, the query does not fix which one is returned.
        return new Select().from(InboxPortionModel.class).where("transID = ?", transID).executeSingle();

    }

    public Integer getGroupType() {
        return GroupType;
    }

    public void setGroupType(Integer groupType) {
        GroupType = groupType;
    }

    public String getPortionsTitle() {
        return PortionsTitle;
    }

    public void setPortionsTitle(String portionsTitle) {
        PortionsTitle = portionsTitle;
    }

    public String getPortionsDescription() {
        return PortionsDescription;
    }

    public void setPortionsDescription(String portionsDescription) {
        PortionsDescription = portionsDescription;
    }

    public String getPortionsDate() {
        return PortionsDate;
    }

    public void setPortionsDate(String portionsDate) {
        PortionsDate = portionsDate;
    }

    public String getAttachment() {
        return Attachment;
    }

    /**
     * Returns IsAttachment. The matching setter is setIsAttachment, since setAttachment writes the
     * attachment string.
     */
    public boolean isAttachment() {
        return IsAttachment;
    }


    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    public void setIsAttachment(boolean isAttachment) {
        this.IsAttachment = isAttachment;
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

    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transID) {
        TransID = transID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }


    public String getCreatedBy() {
        return CreatedBy;
    }

    /**
     * Like every setter here, this changes only this object until save() writes the row.
     */
    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

}
