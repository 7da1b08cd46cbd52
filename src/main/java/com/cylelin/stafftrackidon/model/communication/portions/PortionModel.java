/*
 * Stores portion records in a local ActiveAndroid table and rebuilds them from parsed PortionsClas
 * objects. There are three save paths. One empties both this table and the SelectPortionModel
 * table and refills them. One replaces only the rows whose transid appears in a page, and one does
 * the same for a single portion. Each path saves the portion row first and then hands that
 * portion's details to SelectPortionModel, all inside one transaction that it opens itself. Status
 * text and the modified date are derived at save time, and the list queries return rows newest
 * modified_date first.
 */
package com.cylelin.stafftrackidon.model.communication.portions;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.portion.PortionsClas;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Rows are linked to their detail rows only by the shared transid string, which SelectPortionModel
 * stores in its portion_transID column; the by-transid save methods delete matching rows in both
 * tables before inserting.
 */
public class PortionModel extends Model implements Serializable {

    @SuppressWarnings("SpellCheckingInspection")
    @Column(name = "group_type")
    Integer GroupType;
    @Column(name = "academic_transid")
    private String AcademicTransid;
    @Column(name = "academic_year")
    private String AcademicYear;
    @Column(name = "approvedby")
    private String ApprovedBy;
    @Column(name = "approved_by_name")
    private String ApprovedByName;
    @Column(name = "approve_date")
    private String ApproveDate;
    @Column(name = "attachment")
    private String Attachment;
    /**
     * Kept as text: getTodayPortions matches it by exact string equality with today's date
     * formatted through AppConstants.mServiceReturnFormat, so a row counts as today's only when it
     * was stored in that same format.
     */
    @Column(name = "portions_date")
    private String PortionsDate;
    @Column(name = "portions_description")
    private String PortionsDescription;
    @Column(name = "is_attachment")
    private boolean IsAttachment;
    @Column(name = "portions_title")
    private String PortionTitle;
    @Column(name = "transid")
    private String TransId;
    @Column(name = "approve_status")
    private Integer ApprovedStatus;
    /**
     * Display text looked up from the approve status when a save method builds the row;
     * setApprovedStatus does not update it, so the two can disagree if only one of them is
     * changed.
     */
    @Column(name = "status_name")
    private String status;
    @Column(name = "CreatedBy")
    private String CreatedBy;
    /**
     * Every list query below sorts on this column descending, so rows with the newest parsed
     * modified date come first.
     */
    @Column(name = "modified_date")
    private Date ModifiedDate;
    @Column(name = "subject_name")
    private String SubjectName;

    /**
     * Copies each argument into its field and writes nothing; the row reaches the database only
     * when save() is called. The last three parameters come in the order modifiedDate,
     * subjectName, CreatedBy, and every save method passes them in that order.
     */
    public PortionModel(Integer groupType, String academicTransid, String academicYear, String approvedBy,
                        String approvedByName, String approveDate, String attachment, String portionsDate,
                        String portionsDescription, boolean IsAttachment, String portionTitle, String
                                transId, Integer approvedStatus,
                        String status, Date modifiedDate, String subjectName,
                        String CreatedBy) {
        super();
        GroupType = groupType;
        AcademicTransid = academicTransid;
        AcademicYear = academicYear;
        ApprovedBy = approvedBy;
        ApprovedByName = approvedByName;
        ApproveDate = approveDate;
        Attachment = attachment;
        PortionsDate = portionsDate;
        PortionsDescription = portionsDescription;
        this.IsAttachment = IsAttachment;
        PortionTitle = portionTitle;
        TransId = transId;
        ApprovedStatus = approvedStatus;
        this.status = status;
        this.CreatedBy = CreatedBy;
        ModifiedDate = modifiedDate;
        SubjectName = subjectName;
    }

    /**
     * ActiveAndroid builds the rows loaded by the Select queries through this no-argument
     * constructor.
     */
    public PortionModel() {
        super();
    }

    /**
     * This method is used to save the portions list to local data base,
     * replacing all stored portions and their assignments.
     *
     * @param portionsList portions to store
     */
    public static void savePortionsToDb(List<PortionsClas> portionsList, String portionType) {

        // Nothing is caught here. If a delete, a save or a detail save throws, the finally block
        // ends the transaction unmarked, so the deletes roll back too and both tables keep their
        // previous contents while the exception propagates.
        ActiveAndroid.beginTransaction();
        try {
            // Both tables are emptied first, so afterwards they hold exactly the given list and its
            // assignments. These deletes run inside the same transaction as the saves below.
            Delete portionMasterDelete = new Delete().from(PortionModel.class);
            portionMasterDelete.execute();

            Delete selectPortionDeleteQuery = new Delete().from(SelectPortionModel.class);
            selectPortionDeleteQuery.execute();

            for (PortionsClas pmc : portionsList) {
                // The status text is looked up by the approve status through
                // MethodUtils.getCommunicationStatus(), and the modified date string is parsed by
                // Utils.getDateFromString before storing.
                PortionModel portionModel = new PortionModel(pmc.getGroupType(), pmc.getAcadamicTransID(),
                        pmc.getAcadamicYear(), pmc.getApprovedBy(), pmc.getApprovedByName(), pmc.getApprovedDate(),
                        pmc.getAttachment(), pmc.getPortionsDate(), pmc.getPortionsDescription(),
                        pmc.getIsAttachment(), pmc.getPortionsTitle(), pmc.getTransID(), pmc.getApprovedStatus(),
                        MethodUtils.getCommunicationStatus().get(pmc.getApprovedStatus()),
                        Utils.getDateFromString(pmc.getModifiedDate()), pmc.getSubjectName(), pmc.getCreatedBy());
                portionModel.save();
                // Details follow their portion row; a null detail list makes this call return
                // without writing anything.
                SelectPortionModel.saveSpecificPortionDetails(pmc.getPortionsDetails());
            }

            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Upserts one page without clearing the table: only portions whose transid appears in the page
     * are replaced, together with their detail rows. For example, with A, B and C stored and a
     * page holding B and D, the table ends up with A, the new B, C and D.
     */
    public static void savePortionsToDbPagging(List<PortionsClas> portionsList, String portionType) {


        // A failure on any item leaves the transaction unmarked, so the whole page rolls back,
        // including items already saved earlier in this loop.
        ActiveAndroid.beginTransaction();
        try {
            for (PortionsClas pmc : portionsList) {
                // Deleting by transid before inserting keeps a re-fetched page from creating a
                // second row for the same portion or a second set of its details.
                Delete portionMasterDelete = new Delete().from(PortionModel.class).where("transid = ?", pmc.getTransID());
                portionMasterDelete.execute();
                // Detail rows are matched on portion_transID. The newly saved details carry
                // whatever portion transid each PortionsDetail reports, so later refreshes find
                // them only if that value equals the portion's transid.
                new Delete().from(SelectPortionModel.class).where("portion_transID = ?", pmc.getTransID()).execute();


                PortionModel portionModel = new PortionModel(pmc.getGroupType(), pmc.getAcadamicTransID(),
                        pmc.getAcadamicYear(), pmc.getApprovedBy(), pmc.getApprovedByName(), pmc.getApprovedDate(),
                        pmc.getAttachment(), pmc.getPortionsDate(), pmc.getPortionsDescription(),
                        pmc.getIsAttachment(), pmc.getPortionsTitle(), pmc.getTransID(), pmc.getApprovedStatus(),
                        MethodUtils.getCommunicationStatus().get(pmc.getApprovedStatus()),
                        Utils.getDateFromString(pmc.getModifiedDate()), pmc.getSubjectName(), pmc.getCreatedBy());
                portionModel.save();
                SelectPortionModel.saveSpecificPortionDetails(pmc.getPortionsDetails());
            }

            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Replaces the rows for one portion. A null argument skips the work but still commits an empty
     * transaction. Unlike the list methods, this one prints and swallows any exception:
     * setTransactionSuccessful is never reached, so the two deletes roll back and the old rows
     * stay, yet the caller receives no error.
     */
    public static void savePortionsByTransId(PortionsClas pc) {

        ActiveAndroid.beginTransaction();
        try {
            if (pc != null) {
                new Delete().from(PortionModel.class).where("transid = ?", pc.getTransID()).execute();
                new Delete().from(SelectPortionModel.class).where("portion_transID = ?", pc.getTransID()).execute();

                PortionModel portionModel = new PortionModel(pc.getGroupType(), pc.getAcadamicTransID(),
                        pc.getAcadamicYear(), pc.getApprovedBy(), pc.getApprovedByName(), pc.getApprovedDate(),
                        pc.getAttachment(), pc.getPortionsDate(), pc.getPortionsDescription(),
                        pc.getIsAttachment(), pc.getPortionsTitle(), pc.getTransID(), pc.getApprovedStatus(),
                        MethodUtils.getCommunicationStatus().get(pc.getApprovedStatus()),
                        Utils.getDateFromString(pc.getModifiedDate()), pc.getSubjectName(), pc.getCreatedBy());
                portionModel.save();
                // This detail saver wraps any failure in a RuntimeException, which the catch below
                // then absorbs.
                SelectPortionModel.savePortionDetailsByTransId(pc.getPortionsDetails());
            }


            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * This method is used to get the complete portion list
     */
    @SuppressWarnings("unused")
    public static List<PortionModel> getOverAllPortions() {
        // Returns every stored portion, newest modified_date first.
        From from = new Select().from(PortionModel.class).orderBy("modified_date DESC");
        return from.execute();
    }

    /**
     * This method is used to get the today portion list
     */
    @SuppressWarnings("unused")
    public static List<PortionModel> getTodayPortions() {
        // Builds today's date string from the device clock on each call and compares it with
        // portions_date for equality.
        From where = new Select().from(PortionModel.class).where("portions_date = ?", AppConstants
                .mServiceReturnFormat.format(new Date())).orderBy("modified_date DESC");
        return where.execute();
    }

    /**
     * This method is used to get the portions by approve status
     */
    @SuppressWarnings("unused")
    public static List<PortionModel> getPortionByStatus(String approveStatus) {
        // The given value is bound as the approve_status parameter; results come newest
        // modified_date first.
        From where = new Select().from(PortionModel.class).where("approve_status = ?", approveStatus).orderBy
                ("modified_date DESC");
        return where.execute();
    }

    /**
     * executeSingle limits the result to one row and yields null when no row has the given
     * transid.
     */
    public static PortionModel getPortionByTransId(String transId) {
        From from = new Select().from(PortionModel.class).where("transid = ?", transId);
        return (PortionModel) from.executeSingle();
    }

    public Integer getGroupType() {
        return GroupType;
    }

    @SuppressWarnings("unused")
    public void setGroupType(Integer groupType) {
        GroupType = groupType;
    }

    public String getAcademicTransid() {
        return AcademicTransid;
    }

    @SuppressWarnings("unused")
    public void setAcademicTransid(String academicTransid) {
        AcademicTransid = academicTransid;
    }

    public String getAcademicYear() {
        return AcademicYear;
    }

    @SuppressWarnings("unused")
    public void setAcademicYear(String academicYear) {
        AcademicYear = academicYear;
    }

    public String getApprovedBy() {
        return ApprovedBy;
    }

    @SuppressWarnings("unused")
    public void setApprovedBy(String approvedBy) {
        ApprovedBy = approvedBy;
    }

    public String getApprovedByName() {
        return ApprovedByName;
    }

    @SuppressWarnings("unused")
    public void setApprovedByName(String approvedByName) {
        ApprovedByName = approvedByName;
    }

    public String getApproveDate() {
        return ApproveDate;
    }

    @SuppressWarnings("unused")
    public void setApproveDate(String approveDate) {
        ApproveDate = approveDate;
    }

    public String getAttachment() {
        return Attachment;
    }

    @SuppressWarnings("unused")
    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    public String getPortionsDate() {
        return PortionsDate;
    }

    public void setPortionsDate(String portionsDate) {
        PortionsDate = portionsDate;
    }

    public String getPortionsDescription() {
        return PortionsDescription;
    }

    public void setPortionsDescription(String portionsDescription) {
        PortionsDescription = portionsDescription;
    }

    public boolean isAttachment() {
        return IsAttachment;
    }

    public void setIsAttachment(boolean isAttachment) {
        IsAttachment = isAttachment;
    }

    public String getPortionTitle() {
        return PortionTitle;
    }

    public void setPortionTitle(String portionTitle) {
        PortionTitle = portionTitle;
    }

    @SuppressWarnings("unused")
    public String getTransId() {
        return TransId;
    }

    @SuppressWarnings("unused")
    public void setTransId(String transId) {
        TransId = transId;
    }

    public Integer getApprovedStatus() {
        return ApprovedStatus;
    }

    /**
     * Changes only the numeric status; the stored status text is set separately through setStatus.
     */
    public void setApprovedStatus(Integer approvedStatus) {
        ApprovedStatus = approvedStatus;
    }

    @SuppressWarnings("unused")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @SuppressWarnings("unused")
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

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }
}
