/*
 * Keeps assignment headers in a local ActiveAndroid table and answers list queries against it.
 * Three save paths take parsed AssignmentClas objects. A full replace empties this table and
 * AssignmentAssignedModel's. A page merge and a single-item save each delete rows by trans ID
 * before inserting again. Every save writes the assignment's detail rows through
 * AssignmentAssignedModel inside its own open transaction, so header and detail rows commit or
 * roll back together. Three of the five queries sort by modified_date, newest first.
 */
package com.cylelin.stafftrackidon.model.communication.assignments;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentClas;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * trans_id is not declared unique; one row per assignment holds only because the save methods
 * delete by trans ID before inserting, or clear the table first.
 */
public class AssignmentModel extends Model implements Serializable {
    @Column(name = "assignment_title")
    private String AssignmentTitle;
    @Column(name = "assignment_type")
    private String AssignmentTypeName;
    @Column(name = "attachment")
    private String Attachment;
    @Column(name = "is_attachment")
    private Boolean IsAttachment;
    @Column(name = "subject_name")
    private String SubjectName;
    /**
     * from_date is text. getTodayDate matches it against today's date formatted with the shared
     * service format, so stored values must use exactly that pattern to match.
     */
    @Column(name = "from_date")
    private String AssignmentDate;
    /**
     * Text compared by getDueDateList in the same way as from_date.
     */
    @Column(name = "due_date")
    private String DueDate;
    /**
     * Raw approval code. status_name below holds text looked up from this code at save time and is
     * not recomputed when rows are read.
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
     * The only Date-typed column and the key for every sorted query. A null value sorts last under
     * DESC because SQLite orders NULL lowest.
     */
    @Column(name = "modified_date")
    private Date ModifiedDate;
    @Column(name = "ApprovedDate")
    private String approvedDate;
    @Column(name = "createdBy")
    private String createdBy;

    /**
     * ActiveAndroid needs a no-argument constructor to build instances from query results.
     */
    public AssignmentModel() {

    }

    public AssignmentModel(String assignmentTitle, String assignmentTypeName, String attachment, Boolean isAttachment, String subjectName, String assignmentDate, String dueDate, Integer approvedStatus, String approvedByName, String assignmentDescription, String status, String transID, Integer groupType, Date modifiedDate, String approvedDate, String createdBy) {
        AssignmentTitle = assignmentTitle;
        AssignmentTypeName = assignmentTypeName;
        Attachment = attachment;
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
        this.approvedDate = approvedDate;
        this.createdBy = createdBy;
    }

    /**
     * Replaces the whole cache. Both tables are cleared inside the transaction, so if the
     * inserts below fail and roll back, the earlier rows are kept.
     */
    public static void saveAssignmentList(List<AssignmentClas> assignmentList) {
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(AssignmentModel.class).execute();
            new Delete().from(AssignmentAssignedModel.class).execute();
            // A null list throws here; the exception is swallowed and the deletes roll back with
            // the rest of the transaction.
            for (AssignmentClas clas : assignmentList) {
                // The status text comes from a lookup keyed by the approval code, and the modified
                // date is parsed from the server string. If either call throws, the rest of the
                // list is skipped and the transaction is rolled back.
                new AssignmentModel(clas.getAssignmentTitle(), clas.getAssignmentTypeName(), clas.getAttachment(), clas.getIsAttachment(), clas.getSubjectName(), clas.getAssignmentDate(), clas.getDueDate(), clas.getApprovedStatus(), clas.getApprovedByName(), clas.getAssignmentDescription(), MethodUtils.getCommunicationStatus().get(clas.getApprovedStatus()), clas.getTransID(), clas.getGroupType(), Utils.getDateFromString(clas.getModifiedDate()), clas.getApprovedDate(), clas.getCreatedBy()).save();
                // The detail save opens a nested transaction. If it fails, SQLite rolls back this
                // whole replace, including both deletes, even though this method still marks
                // success afterwards.
                AssignmentAssignedModel.saveAssignmentDetails(clas.getAssignmentDetails());
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Merges one page into the cache. Each assignment row with the same trans_id is deleted and
     * reinserted together with its detail rows.
     */
    public static void saveAssignmentPaggingList(List<AssignmentClas> assignmentList) {
        ActiveAndroid.beginTransaction();
        try {
            // Rows not in this page are kept, so successive pages build up in the cache. A null
            // list throws on entry to the loop, and nothing is written.
            for (AssignmentClas clas : assignmentList) {
                // Deleting first means fetching a page again replaces rows instead of duplicating
                // them. The detail delete matches assignment_transID against the header's trans
                // ID, so it removes only details whose parent ID matches.
                new Delete().from(AssignmentModel.class).where("trans_id = ?", clas.getTransID()).execute();
                new Delete().from(AssignmentAssignedModel.class).where("assignment_transID = ?", clas.getTransID()).execute();
                new AssignmentModel(clas.getAssignmentTitle(), clas.getAssignmentTypeName(), clas.getAttachment(), clas.getIsAttachment(), clas.getSubjectName(), clas.getAssignmentDate(), clas.getDueDate(), clas.getApprovedStatus(), clas.getApprovedByName(), clas.getAssignmentDescription(), MethodUtils.getCommunicationStatus().get(clas.getApprovedStatus()), clas.getTransID(), clas.getGroupType(), Utils.getDateFromString(clas.getModifiedDate()), clas.getApprovedDate(), clas.getCreatedBy()).save();
                AssignmentAssignedModel.saveAssignmentDetails(clas.getAssignmentDetails());
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Replaces any existing assignment row that has the same trans_id, and its detail rows. A null argument writes
     * nothing and leaves the transaction unmarked.
     */
    public static void saveAssignmentByTransId(AssignmentClas assignmentList) {
        ActiveAndroid.beginTransaction();
        try {
            if (assignmentList != null) {
                new Delete().from(AssignmentModel.class).where("trans_id = ?", assignmentList.getTransID()).execute();
                new Delete().from(AssignmentAssignedModel.class).where("assignment_transID = ?", assignmentList.getTransID()).execute();
                new AssignmentModel(assignmentList.getAssignmentTitle(), assignmentList.getAssignmentTypeName(), assignmentList.getAttachment(), assignmentList.getIsAttachment(), assignmentList.getSubjectName(), assignmentList.getAssignmentDate(), assignmentList.getDueDate(), assignmentList.getApprovedStatus(), assignmentList.getApprovedByName(), assignmentList.getAssignmentDescription(), MethodUtils.getCommunicationStatus().get(assignmentList.getApprovedStatus()), assignmentList.getTransID(), assignmentList.getGroupType(), Utils.getDateFromString(assignmentList.getModifiedDate()), assignmentList.getApprovedDate(), assignmentList.getCreatedBy()).save();
                // Uses the ByTransId variant, which does the same inserts as
                // saveAssignmentDetails, inside this transaction.
                AssignmentAssignedModel.saveAssignmentDetailsByTransId(assignmentList.getAssignmentDetails());
                ActiveAndroid.setTransactionSuccessful();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static List<AssignmentModel> getOverAllAssignments() {
        // Every cached row, most recently modified first.
        return new Select().from(AssignmentModel.class).orderBy("modified_date DESC").execute();
    }

    public static List<AssignmentModel> getDueDateList() {
        // Exact text equality: a due_date with a time part or a different pattern never matches
        // today's formatted date.
        return new Select().from(AssignmentModel.class).where("due_date = ?", AppConstants.mServiceReturnFormat.format(new Date())).orderBy("modified_date DESC").execute();
    }

    public static List<AssignmentModel> getTodayDate() {
        // Same equality rule as getDueDateList, applied to from_date.
        return new Select().from(AssignmentModel.class).where("from_date = ?", AppConstants.mServiceReturnFormat.format(new Date())).orderBy("modified_date DESC").execute();
    }

    public static List<AssignmentModel> getAssignmentsByStatus(String status) {
        // No ORDER BY here, so rows come back in whatever order SQLite returns them.
        return new Select().from(AssignmentModel.class).where("approve_status = ?", status).execute();
    }

    public static AssignmentModel getAssignmentByTransId(String trans_id) {
        // executeSingle gives the first match, or null when nothing matches.
        return new Select().from(AssignmentModel.class).where("trans_id = ?", trans_id).executeSingle();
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

    public Boolean getIsAttachment() {
        return IsAttachment;
    }

    public void setIsAttachment(Boolean isAttachment) {
        IsAttachment = isAttachment;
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

    /**
     * Text stored at save time, not a fresh lookup from getApprovedStatus.
     */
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

    /**
     * Parsed when the row was saved. Can be null, and such rows sort last in the date-ordered
     * lists.
     */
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
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
}
