/*
 * Keeps one row per assignment in an ActiveAndroid table, looked up by its trans_id text, with an
 * optional link to an AssignmentEODModel date-group row. The save methods map parsed
 * AssignmentClas items into rows inside a transaction. They turn the numeric approve status into a
 * status label through MethodUtils.getCommunicationStatus and pass each item's details to
 * AssignmentEODAssignedModel, which links them by trans ID. saveAssignmentList attaches rows to
 * the group passed in, saveAssignmentPaggingList leaves the link null, and saveAssignmentByTransId
 * carries over the link of the row it replaces. The static queries read this table directly, while
 * AssignmentEODModel reaches rows only through the group link.
 */
package com.cylelin.stafftrackidon.model.communication.assignments.eod;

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
 * A class that interacts with SQLite to maintain Assignments
 *
 * @see ActiveAndroid
 */
public class AssignmentEODDataModel extends Model implements Serializable {

    /**
     * Field and column names differ in places: AssignmentDate is stored in from_date and status in
     * status_name, and queries must use the column names.
     */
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
    @Column(name = "from_date")
    private String AssignmentDate;
    @Column(name = "due_date")
    private String DueDate;
    /**
     * Numeric approval code; the getAssignmentsByStatus methods here and in AssignmentEODModel
     * filter on it, and status holds its text label.
     */
    @Column(name = "approve_status")
    private Integer ApprovedStatus;
    @Column(name = "approved_by_name")
    private String ApprovedByName;
    @Column(name = "description")
    private String AssignmentDescription;
    /**
     * Label looked up from ApprovedStatus at save time; calling setApprovedStatus later does not
     * change it.
     */
    @Column(name = "status_name")
    private String status;
    @Column(name = "trans_id")
    private String TransID;
    @Column(name = "group_type")
    private Integer GroupType;
    /**
     * Stored as a Date, and getOverAllAssignments and the date queries sort on this column.
     */
    @Column(name = "modified_date")
    private Date ModifiedDate;
    /**
     * Filled from the constructor parameter named approvedStatusName.
     */
    @Column(name = "ApprovedDate")
    private String approvedDate;
    @Column(name = "createdBy")
    private String createdBy;
    /**
     * Reference to the date-group row. AssignmentEODModel calls getMany with this column name, so
     * rows with a null link never appear in its grouped lists.
     */
    @Column(name = "AssignmentEODModel")
    private AssignmentEODModel AssignmentEODModel;

    /**
     * No-argument constructor that ActiveAndroid uses when it loads rows.
     */
    public AssignmentEODDataModel() {
        super();
    }

    /**
     * Builds a row attached to a date group. In the shown callers the group is saved first, so the
     * stored link holds an existing row id.
     */
    public AssignmentEODDataModel(String assignmentTitle, String assignmentTypeName, String attachment, Boolean isAttachment, String subjectName, String assignmentDate, String dueDate, Integer approvedStatus, String approvedByName, String assignmentDescription, String status, String transID, Integer groupType, Date modifiedDate, String approvedStatusName, String createdBy, com.cylelin.stafftrackidon.model.communication.assignments.eod.AssignmentEODModel assignmentEODModel) {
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
        // The approvedStatusName argument is what ends up in approvedDate, the ApprovedDate
        // column.
        approvedDate = approvedStatusName;
        this.createdBy = createdBy;
        AssignmentEODModel = assignmentEODModel;
    }

    /**
     * Same as the other constructor but leaves the group link null, so the row shows up in this
     * class's own queries and not in AssignmentEODModel's grouped lists.
     */
    public AssignmentEODDataModel(String assignmentTitle, String assignmentTypeName, String attachment, Boolean isAttachment, String subjectName, String assignmentDate, String dueDate, Integer approvedStatus, String approvedByName, String assignmentDescription, String status, String transID, Integer groupType, Date modifiedDate, String approvedStatusName, String createdBy) {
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
        approvedDate = approvedStatusName;
        this.createdBy = createdBy;
    }

   /**
    * Inserts one row per item, linked to assignmentEODModelKey, followed by that item's assignee
    * rows, all in one transaction, and deletes nothing first. A null list throws at the loop; the
    * exception is printed and the transaction ends unmarked, so nothing is written.
    */
   public static void saveAssignmentList(List<AssignmentClas> assignmentClassItemList, AssignmentEODModel assignmentEODModelKey) {
        ActiveAndroid.beginTransaction();
        try {
            for (AssignmentClas assignmentClassItem : assignmentClassItemList) {
               new AssignmentEODDataModel(assignmentClassItem.getAssignmentTitle(), assignmentClassItem.getAssignmentTypeName(), assignmentClassItem.getAttachment(), assignmentClassItem.isIsAttachment(), assignmentClassItem.getSubjectName(), assignmentClassItem.getAssignmentDate(), assignmentClassItem.getDueDate(), assignmentClassItem.getApprovedStatus(), assignmentClassItem.getApprovedByName(), assignmentClassItem.getAssignmentDescription(), MethodUtils.getCommunicationStatus().get(assignmentClassItem.getApprovedStatus()), assignmentClassItem.getTransID(), assignmentClassItem.getGroupType(),Utils.getDateFromString(assignmentClassItem.getModifiedDate()), assignmentClassItem.getApprovedDate(), assignmentClassItem.getCreatedBy(), assignmentEODModelKey).save();
               // Assignee rows are saved after their assignment row, and their nested transaction
               // joins this one.
               AssignmentEODAssignedModel.saveAssignmentDetails(assignmentClassItem.getAssignmentDetails());
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Each page item replaces any stored row with the same trans_id and its assignee rows, so
     * fetching the same page again does not duplicate assignments or assignees.
     */
    public static void saveAssignmentPaggingList(List<AssignmentClas> assignmentClassItemList) {
        ActiveAndroid.beginTransaction();
        try {
            for (AssignmentClas assignmentClassItem : assignmentClassItemList) {
                // Deleting by trans_id before each insert is what makes the replacement; if two
                // items in one list share a trans ID, only the later one is left.
                new Delete().from(AssignmentEODDataModel.class).where("trans_id = ?", assignmentClassItem.getTransID()).execute();
                new Delete().from(AssignmentEODAssignedModel.class).where("assignment_transID = ?", assignmentClassItem.getTransID()).execute();
                // Uses the constructor without a group link, so these rows show up in
                // getOverAllAssignments and the other queries here, but not in
                // AssignmentEODModel's date-grouped lists.
                new AssignmentEODDataModel(assignmentClassItem.getAssignmentTitle(), assignmentClassItem.getAssignmentTypeName(), assignmentClassItem.getAttachment(), assignmentClassItem.isIsAttachment(), assignmentClassItem.getSubjectName(), assignmentClassItem.getAssignmentDate(), assignmentClassItem.getDueDate(), assignmentClassItem.getApprovedStatus(), assignmentClassItem.getApprovedByName(), assignmentClassItem.getAssignmentDescription(), MethodUtils.getCommunicationStatus().get(assignmentClassItem.getApprovedStatus()), assignmentClassItem.getTransID(), assignmentClassItem.getGroupType(), Utils.getDateFromString(assignmentClassItem.getModifiedDate()), assignmentClassItem.getApprovedDate(), assignmentClassItem.getCreatedBy()).save();
                AssignmentEODAssignedModel.saveAssignmentDetails(assignmentClassItem.getAssignmentDetails());
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Saves one assignment from a push notification together with its assignees, in place of any
     * stored row with the same trans_id and its assignees. A null argument ends the transaction
     * without marking it successful, so nothing is written.
     */
    public static void saveAssignmentByTransId(AssignmentClas assignmentClass) {
        ActiveAndroid.beginTransaction();
        try {
        if (assignmentClass != null) {
            try {
           // Read before the deletes so the replaced row's date-group link can be carried over;
           // reading after them would find nothing and lose the link.
           AssignmentEODDataModel stored = getAssignmentByTransId(assignmentClass.getTransID());
           new Delete().from(AssignmentEODDataModel.class).where("trans_id = ?", assignmentClass.getTransID()).execute();
           new Delete().from(AssignmentEODAssignedModel.class).where("assignment_transID = ?", assignmentClass.getTransID()).execute();
           // Carries over the previous group link. If no row with this trans ID was stored, the
           // link is null and the new row joins no date group.
           new AssignmentEODDataModel(assignmentClass.getAssignmentTitle(), assignmentClass.getAssignmentTypeName(), assignmentClass.getAttachment(), assignmentClass.getIsAttachment(), assignmentClass.getSubjectName(), assignmentClass.getAssignmentDate(), assignmentClass.getDueDate(), assignmentClass.getApprovedStatus(), assignmentClass.getApprovedByName(), assignmentClass.getAssignmentDescription(), MethodUtils.getCommunicationStatus().get(assignmentClass.getApprovedStatus()), assignmentClass.getTransID(), assignmentClass.getGroupType(),Utils.getDateFromString(assignmentClass.getModifiedDate()), assignmentClass.getApprovedDate(), assignmentClass.getCreatedBy(), stored != null ? stored.AssignmentEODModel : null).save();
           AssignmentEODAssignedModel.saveAssignmentDetailsByTransIdByNotification(assignmentClass.getAssignmentDetails());
            // Reached only when every step above succeeded; any exception skips it, so the deletes
            // and inserts roll back together.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {e.printStackTrace();}
        }
        } finally { ActiveAndroid.endTransaction();}
    }

    /**
     * Every stored row, whether linked to a group or not, newest modified_date first.
     */
    public static List<AssignmentEODDataModel> getOverAllAssignments() {
        return new Select().from(AssignmentEODDataModel.class).orderBy("modified_date DESC").execute();
    }

    public static List<AssignmentEODDataModel> getDueDateList() {
        // Matches due_date as exact text against today formatted with
        // AppConstants.mServiceReturnFormat, so only due dates stored in that same pattern can
        // match.
        return new Select().from(AssignmentEODDataModel.class).where("due_date = ?",AppConstants.mServiceReturnFormat.format(new java.util.Date())).orderBy("modified_date DESC").execute();
    }

    public static List<AssignmentEODDataModel> getTodayDate(){
        // Same exact text match as getDueDateList, but on from_date, which holds the assignment
        // date.
        return new Select().from(AssignmentEODDataModel.class).where("from_date = ?",AppConstants.mServiceReturnFormat.format(new java.util.Date())).orderBy("modified_date DESC").execute();
    }

    public static List<AssignmentEODDataModel> getAssignmentsByStatus(String approvedStatus){
        // The text argument is compared with the integer approve_status column, and SQLite's
        // integer affinity lets "2" match a stored 2. No order is applied.
        return new Select().from(AssignmentEODDataModel.class).where("approve_status = ?",approvedStatus).execute();
    }

    public static AssignmentEODDataModel getAssignmentByTransId(String transId) {
        // Returns the first matching row, or null when none exists; saveAssignmentByTransId relies
        // on the null case.
        return new Select().from(AssignmentEODDataModel.class).where("trans_id = ?", transId).executeSingle();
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

    /**
     * Numeric code, whose text label getStatus returns.
     */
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
     * Returns the label set at save time from ApprovedStatus, not one recomputed here.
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

    public Date getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    /**
     * Returns the value the constructor took as approvedStatusName.
     */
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
