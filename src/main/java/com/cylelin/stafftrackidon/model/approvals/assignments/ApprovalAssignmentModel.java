/*
 * Stores assignment rows in a local ActiveAndroid table keyed by trans_id, with their detail rows
 * kept in SelectApprovalAssignmentModel. saveAssignmentApprovalList rebuilds both tables from a
 * parsed AssignmentClas list, and saveAssignmentByTransId replaces one assignment and its details.
 * Both save paths turn the numeric approve status into text through
 * MethodUtils.getCommunicationStatus and parse the modified date string into a Date. The readers
 * return all assignments newest first, or one by trans_id. The detail rows for an assignment are
 * read separately through SelectApprovalAssignmentModel.getAssignedList.
 */
package com.cylelin.stafftrackidon.model.approvals.assignments;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentClas;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Several fields are stored under other column names: AssignmentDate is from_date,
 * AssignmentDescription is description, status is status_name. Any where or orderBy clause must
 * use the column name, not the field name.
 */
public class ApprovalAssignmentModel extends Model implements Serializable {
    @Column(name = "assignment_title")
    private String AssignmentTitle;
    @Column(name = "assignment_type")
    private String AssignmentTypeName;
    @Column(name = "attachment")
    private String Attachment;
    @Column(name = "created_by")
    private String CreatedBy;
    @Column(name = "is_attachment")
    private Boolean IsAttachment;
    @Column(name = "subject_name")
    private String SubjectName;
    @Column(name = "from_date")
    private String AssignmentDate;
    @Column(name = "due_date")
    private String DueDate;
    /**
     * Numeric status code. The readable text for the same code is kept in status, so both must be
     * written together.
     */
    @Column(name = "approve_status")
    private Integer ApprovedStatus;
    @Column(name = "approved_by_name")
    private String ApprovedByName;
    @Column(name = "description")
    private String AssignmentDescription;
    @Column(name = "status_name")
    private String status;
    @Column(name = "trans_id")
    private String TransID;
    @Column(name = "group_type")
    private Integer GroupType;
    /**
     * The only date held as a Date rather than a String. getOverAllAssignments sorts on this
     * column.
     */
    @Column(name = "modified_date")
    private Date ModifiedDate;

    /**
     * ActiveAndroid uses this no-argument constructor when it loads rows from the table.
     */
    public ApprovalAssignmentModel() {
    }

    /**
     * Fifteen positional arguments, many of them Strings. Swapping two arguments of the same type
     * still compiles, so callers must follow this order exactly.
     */
    public ApprovalAssignmentModel(String assignmentTitle, String assignmentTypeName, String attachment, String createdBy, Boolean isAttachment, String subjectName, String assignmentDate, String dueDate, Integer approvedStatus, String approvedByName, String assignmentDescription, String status, String transID, Integer groupType, Date modifiedDate) {
        AssignmentTitle = assignmentTitle;
        AssignmentTypeName = assignmentTypeName;
        Attachment = attachment;
        CreatedBy = createdBy;
        IsAttachment = isAttachment;
        SubjectName = subjectName;
        AssignmentDate = assignmentDate;
        DueDate = dueDate;
        ApprovedStatus = approvedStatus;
        ApprovedByName = approvedByName;
        AssignmentDescription = assignmentDescription;
        this.status = status;
        TransID = transID;
        GroupType = groupType;
        ModifiedDate = modifiedDate;
    }

    /**
     * Full refresh. Both this table and every detail row are wiped, then rebuilt from the list.
     * The two deletes run inside the transaction and roll back if the inserts below fail.
     */
    public static void saveAssignmentApprovalList(List<AssignmentClas> assignmentClasList) {
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(ApprovalAssignmentModel.class).execute();
            new Delete().from(SelectApprovalAssignmentModel.class).execute();

            // A null list throws at this point. The exception is caught below, so both tables keep
            // their previous rows.
            for (AssignmentClas assignmentClas : assignmentClasList) {
                // The status argument is the text found by looking up getApprovedStatus in the
                // communication-status map. The modified date goes through Utils.getDateFromString
                // before it is stored.
                new ApprovalAssignmentModel(assignmentClas.getAssignmentTitle(),
                        assignmentClas.getAssignmentTypeName(),
                        assignmentClas.getAttachment(),
                        assignmentClas.getCreatedBy(),
                        assignmentClas.getIsAttachment(),
                        assignmentClas.getSubjectName(),
                        assignmentClas.getAssignmentDate(),
                        assignmentClas.getDueDate(),
                        assignmentClas.getApprovedStatus(),
                        assignmentClas.getApprovedByName(),
                        assignmentClas.getAssignmentDescription(),
                        MethodUtils.getCommunicationStatus().get(assignmentClas.getApprovedStatus()),
                        assignmentClas.getTransID(),
                        assignmentClas.getGroupType(),
                        Utils.getDateFromString(assignmentClas.getModifiedDate())).save();
                // saveAssignmentDetails opens its own nested transaction and catches its own
                // exceptions. A failure inside it therefore never reaches the catch below and does
                // not stop this loop.
                SelectApprovalAssignmentModel.saveAssignmentDetails(assignmentClas.getAssignmentDetails());
            }
            // Reached only when every row and its details were saved. Any exception skips it, and
            // all deletes and inserts made since beginTransaction roll back.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Adds one assignment, from the push-notification type. A row already holding the same
     * trans_id is deleted first, with its detail rows, so the new one replaces it.
     */
    public static void saveAssignmentByTransId(AssignmentClas assignmentClas) {


        // A null argument deletes and inserts nothing, yet the transaction is still marked
        // successful and commits no change.
        ActiveAndroid.beginTransaction();
        try {
            if (assignmentClas != null) {
                // Deleting by trans_id before inserting keeps this path from adding a second row
                // for an assignment that is already stored.
                new Delete().from(ApprovalAssignmentModel.class)
                        .where("trans_id = ?", assignmentClas.getTransID()).execute();
                // Detail rows are removed by the parent's trans_id. The rows inserted below take
                // assignment_transID from each detail item, so the new details line up with the
                // assignment only when those values match its trans_id.
                new Delete().from(SelectApprovalAssignmentModel.class)
                        .where("assignment_transID = ?", assignmentClas.getTransID()).execute();
                new ApprovalAssignmentModel(assignmentClas.getAssignmentTitle(),
                        assignmentClas.getAssignmentTypeName(),
                        assignmentClas.getAttachment(),
                        assignmentClas.getCreatedBy(),
                        assignmentClas.getIsAttachment(),
                        assignmentClas.getSubjectName(),
                        assignmentClas.getAssignmentDate(),
                        assignmentClas.getDueDate(),
                        assignmentClas.getApprovedStatus(),
                        assignmentClas.getApprovedByName(),
                        assignmentClas.getAssignmentDescription(),
                        MethodUtils.getCommunicationStatus().get(assignmentClas.getApprovedStatus()),
                        assignmentClas.getTransID(),
                        assignmentClas.getGroupType(),
                        Utils.getDateFromString(assignmentClas.getModifiedDate())).save();

                // The ByTransId variant is used for the details of a push payload.
                SelectApprovalAssignmentModel.saveAssignmentDetailsByTransId(assignmentClas.getAssignmentDetails());
            }
            // Skipped if any delete, insert or conversion above throws, so the previous row and
            // its details stay in place.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Newest first by modified_date. Every stored assignment is returned, whatever its approve
     * status.
     */
    public static List<ApprovalAssignmentModel> getOverAllAssignments() {
        return new Select()
                .from(ApprovalAssignmentModel.class)
                .orderBy("modified_date DESC")
                .execute();
    }

    /**
     * executeSingle yields one row even if several share this trans_id. saveAssignmentApprovalList
     * inserts list items without checking for duplicate ids, so that case can occur.
     */
    public static ApprovalAssignmentModel getAssignmentByTransId(String transID) {
        return new Select()
                .from(ApprovalAssignmentModel.class)
                .where("trans_id = ?", transID)
                .executeSingle();
    }


    public String getAssignmentTitle() {
        return AssignmentTitle;
    }

    public void setAssignmentTitle(String assignmentTitle) {
        AssignmentTitle = assignmentTitle;
    }

    public String getAssignmentTypeName() {
        return AssignmentTypeName;
    }

    public void setAssignmentTypeName(String assignmentTypeName) {
        AssignmentTypeName = assignmentTypeName;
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

    public Boolean getIsAttachment() {
        return IsAttachment;
    }

    public void setIsAttachment(Boolean attachment) {
        IsAttachment = attachment;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getAssignmentDate() {
        return AssignmentDate;
    }

    public void setAssignmentDate(String assignmentDate) {
        AssignmentDate = assignmentDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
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

    public String getAssignmentDescription() {
        return AssignmentDescription;
    }

    public void setAssignmentDescription(String assignmentDescription) {
        AssignmentDescription = assignmentDescription;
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

    public Integer getGroupType() {
        return GroupType;
    }

    public void setGroupType(Integer groupType) {
        GroupType = groupType;
    }

    public Date getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        ModifiedDate = modifiedDate;
    }
}
