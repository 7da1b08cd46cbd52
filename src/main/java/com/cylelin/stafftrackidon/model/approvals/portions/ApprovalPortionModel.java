/*
 * Caches approval portions in a local ActiveAndroid table and links each one to the assignment
 * rows kept by SelectApprovalPortionModel. saveApprovalPortionsToDb replaces the whole cache from
 * a parsed list in one transaction. It empties both tables, then for each parsed portion saves one
 * row here and passes that portion's detail list to SelectApprovalPortionModel.savePortionDetails.
 * saveApprovalPortionByTransId adds a single portion from the communication parser's type without
 * touching existing rows or details. Reads go through getPortionByTransId for one row and
 * getOverAllPortions for the newest-first list.
 */
package com.cylelin.stafftrackidon.model.approvals.portions;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.approval.PortionsClas;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ApprovalPortionModel extends Model implements Serializable {
    @Column(name = "group_type")
    Integer GroupType;
    @Column(name = "academic_transid")
    private String AcademicTransId;
    @Column(name = "academic_year")
    private String AcademicYear;
    @Column(name = "approved_by")
    private String ApprovedBy;
    @Column(name = "approved_by_name")
    private String ApprovedByName;
    @Column(name = "approve_date")
    private String ApproveDate;
    @Column(name = "attachment")
    private String Attachment;
    @Column(name = "created_by")
    private String CreatedBy;
    @Column(name = "portions_date")
    private String PortionsDate;
    @Column(name = "portions_description")
    private String Description;
    @Column(name = "is_attachment")
    private boolean IsAttachment;
    @Column(name = "portions_title")
    private String PortionTitle;
    @Column(name = "trans_id")
    private String TransId;
    @Column(name = "approve_status")
    private Integer ApprovedStatus;
    /**
     * Display text for ApprovedStatus. It is looked up once when the row is built, and
     * setApprovedStatus does not refresh it.
     */
    @Column(name = "status_name")
    private String status;
    /**
     * Parsed from the feed's string by Utils.getDateFromString before saving; getOverAllPortions
     * sorts on this column.
     */
    @Column(name = "modified_date")
    private Date ModifiedDate;
    @Column(name = "subject_name")
    private String SubjectName;

    /**
     * Takes every column in declaration order, and both save methods build rows only through it.
     * Adding a column means adding a parameter here and updating both call sites.
     */
    public ApprovalPortionModel(Integer groupType, String academicTransId, String academicYear, String approvedBy,
                                String approvedByName, String approveDate, String attachment, String createdBy,
                                String portionsDate, String description, boolean isAttachment, String portionTitle,
                                String transId, Integer approvedStatus, String status, Date modifiedDate, String subjectName) {
        GroupType = groupType;
        AcademicTransId = academicTransId;
        AcademicYear = academicYear;
        ApprovedBy = approvedBy;
        ApprovedByName = approvedByName;
        ApproveDate = approveDate;
        Attachment = attachment;
        CreatedBy = createdBy;
        PortionsDate = portionsDate;
        Description = description;
        IsAttachment = isAttachment;
        PortionTitle = portionTitle;
        TransId = transId;
        ApprovedStatus = approvedStatus;
        this.status = status;
        ModifiedDate = modifiedDate;
        SubjectName = subjectName;
    }

    /**
     * ActiveAndroid needs this no-argument constructor to create instances when it loads rows from
     * the table.
     */
    public ApprovalPortionModel() {

    }


    /**
     * Replaces the cached portions and their details with the given list. Rows from earlier loads
     * do not survive a successful call.
     */
    public static void saveApprovalPortionsToDb(List<PortionsClas> portionsClas) {
        ActiveAndroid.beginTransaction();
        try {
            // Both tables are cleared inside the transaction. The clear is undone if a save below
            // throws.
            new Delete().from(ApprovalPortionModel.class).execute();
            // The detail table is cleared as a whole here because savePortionDetails only inserts.
            // Without this, details from earlier loads would pile up beside the new ones.
            new Delete().from(SelectApprovalPortionModel.class).execute();
            // A null list throws here after the deletes. There is no catch, so the exception
            // reaches the caller and the rollback restores both tables.
            for (PortionsClas portionsClass : portionsClas) {
                // The status label is taken from MethodUtils.getCommunicationStatus() by the
                // numeric approved status. The modified date string is parsed into a Date so that
                // the newest-first query can sort on it.
                ApprovalPortionModel approvalPortionModel = new ApprovalPortionModel(portionsClass.getGroupType(),
                        portionsClass.getAcadamicTransID(), portionsClass.getAcadamicYear(),
                        portionsClass.getApprovedBy(), portionsClass.getCreatedBy(), portionsClass.getApprovedDate(),
                        portionsClass.getAttachment(), portionsClass.getCreatedBy(), portionsClass.getPortionsDate(),
                        portionsClass.getPortionsDescription(), portionsClass.getIsAttachment(),
                        portionsClass.getPortionsTitle(), portionsClass.getTransID(), portionsClass.getApprovedStatus(),
                        MethodUtils.getCommunicationStatus().get(portionsClass.getApprovedStatus()),
                        Utils.getDateFromString(portionsClass.getModifiedDate()), portionsClass.getSubjectName());
                approvalPortionModel.save();
                // savePortionDetails opens its own transaction, which SQLite on Android nests
                // inside this one. Its rows are committed only when this outer transaction ends
                // successfully.
                SelectApprovalPortionModel.savePortionDetails(portionsClass.getPortionsDetails());
            }
            // An exception from the loop skips this call, so endTransaction rolls back the deletes
            // and every insert made so far.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Stores one portion from the communication parser's PortionsClas, using the same column
     * mapping as saveApprovalPortionsToDb but saving no detail rows. Nothing is deleted first, so
     * a row already stored with this trans_id stays next to the new one.
     */
    public static void saveApprovalPortionByTransId(com.cylelin.stafftrackidon.parser.communication.portion.PortionsClas portionsClass) {
        ActiveAndroid.beginTransaction();
        try {
            // A null argument saves nothing but still commits the empty transaction.
            if (portionsClass != null) {
                ApprovalPortionModel approvalPortionModel = new ApprovalPortionModel(portionsClass.getGroupType(),
                        portionsClass.getAcadamicTransID(), portionsClass.getAcadamicYear(),
                        portionsClass.getApprovedBy(), portionsClass.getCreatedBy(), portionsClass.getApprovedDate(),
                        portionsClass.getAttachment(), portionsClass.getCreatedBy(), portionsClass.getPortionsDate(),
                        portionsClass.getPortionsDescription(), portionsClass.getIsAttachment(),
                        portionsClass.getPortionsTitle(), portionsClass.getTransID(), portionsClass.getApprovedStatus(),
                        MethodUtils.getCommunicationStatus().get(portionsClass.getApprovedStatus()),
                        Utils.getDateFromString(portionsClass.getModifiedDate()), portionsClass.getSubjectName());
                approvalPortionModel.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Returns the first row whose trans_id matches, or null when none is stored. If several rows
     * share the trans_id, only one of them comes back.
     */
    public static ApprovalPortionModel getPortionByTransId(String transId) {
        return new Select().from(ApprovalPortionModel.class).where("trans_id = ?", transId).executeSingle();
    }


    /**
     * Returns every cached portion ordered by modified_date, newest first.
     */
    public static List<ApprovalPortionModel> getOverAllPortions() {
        return new Select().from(ApprovalPortionModel.class).orderBy("modified_date DESC").execute();
    }

    public Integer getGroupType() {
        return GroupType;
    }

    public void setGroupType(Integer groupType) {
        this.GroupType = groupType;
    }

    public String getAcademicTransId() {
        return AcademicTransId;
    }

    public void setAcademicTransId(String academicTransId) {
        this.AcademicTransId = academicTransId;
    }

    public String getAcademicYear() {
        return AcademicYear;
    }

    public void setAcademicYear(String academicYear) {
        this.AcademicYear = academicYear;
    }

    public String getApprovedBy() {
        return ApprovedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.ApprovedBy = approvedBy;
    }

    public String getApprovedByName() {
        return ApprovedByName;
    }

    public void setApprovedByName(String approvedByName) {
        this.ApprovedByName = approvedByName;
    }

    public String getApproveDate() {
        return ApproveDate;
    }

    public void setApproveDate(String approveDate) {
        this.ApproveDate = approveDate;
    }

    public String getAttachment() {
        return Attachment;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        this.CreatedBy = createdBy;
    }

    public String getPortionsDate() {
        return PortionsDate;
    }

    public void setPortionsDate(String portionsDate) {
        this.PortionsDate = portionsDate;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public boolean isAttachment() {
        return IsAttachment;
    }

    /**
     * Sets the attachment text column only; the boolean IsAttachment flag is set separately
     * through setIsAttachment.
     */
    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    public void setIsAttachment(boolean attachment) {
        IsAttachment = attachment;
    }

    public String getPortionTitle() {
        return PortionTitle;
    }

    public void setPortionTitle(String portionTitle) {
        this.PortionTitle = portionTitle;
    }

    public String getTransId() {
        return TransId;
    }

    public void setTransId(String transId) {
        this.TransId = transId;
    }

    public Integer getApprovedStatus() {
        return ApprovedStatus;
    }

    public void setApprovedStatus(Integer approvedStatus) {
        ApprovedStatus = approvedStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }
}
