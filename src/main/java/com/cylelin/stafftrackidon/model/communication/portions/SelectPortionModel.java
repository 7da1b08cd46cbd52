/*
 * Keeps per-portion detail rows (class, section, staff and student names and ids, remarks) in a
 * local ActiveAndroid table. Both save methods turn a parsed PortionsDetail list into rows inside
 * their own transaction and rethrow any failure as a RuntimeException. Neither deletes, so
 * PortionModel clears old rows by portion_transID before calling them. getPortionAssignedList
 * reads one portion's rows back by that same column.
 */
package com.cylelin.stafftrackidon.model.communication.portions;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.portion.PortionsDetail;

import java.util.List;

/**
 * Rows link to a portion only through the portion_transID string, not a database reference, so
 * deleting a PortionModel row leaves these rows in place unless they are also deleted by that
 * column.
 */
public class SelectPortionModel extends Model {

    @Column(name = "class_name")
    private String ClassName;
    @Column(name = "class_transID")
    private String ClassTransID;
    @Column(name = "is_staff")
    private Boolean IsStaff;
    /**
     * PortionModel deletes by this column, and getPortionAssignedList filters on it.
     */
    @Column(name = "portion_transID")
    private String PortionsTransID;
    @Column(name = "remarks")
    private String Remarks;
    @Column(name = "section_name")
    private String SectionName;
    @Column(name = "section_transID")
    private String SectionTransID;
    @Column(name = "staff_name")
    private String StaffName;
    @Column(name = "student_name")
    private String StudentName;
    @Column(name = "to_transID")
    private String ToTransID;
    @Column(name = "transID")
    private String TransID;
    @Column(name = "group_name")
    private String GroupName;
    @Column(name = "board_name")
    private String BoardName;

    /**
     * Copies each argument into its field without saving; save() writes the row.
     */
    public SelectPortionModel(String className, String classTransID, Boolean isStaff, String portionsTransID, String
            remarks, String sectionName, String sectionTransID, String staffName, String studentName, String
                                      toTransID, String transId, String groupName, String boardName) {
        super();
        ClassName = className;
        ClassTransID = classTransID;
        IsStaff = isStaff;
        PortionsTransID = portionsTransID;
        Remarks = remarks;
        SectionName = sectionName;
        SectionTransID = sectionTransID;
        StaffName = staffName;
        StudentName = studentName;
        ToTransID = toTransID;
        TransID = transId;
        this.GroupName = groupName;
        this.BoardName = boardName;
    }

    /**
     * ActiveAndroid uses this constructor to build the rows returned by getPortionAssignedList.
     */
    public SelectPortionModel() {
        super();
    }

    /**
     * Appends rows only: calling it twice with the same list stores every detail twice.
     */
    public static void saveSpecificPortionDetails(List<PortionsDetail> portionsDetails) {

        // A null list opens no transaction. Otherwise, when called from PortionModel's save
        // loop, it nests inside the caller's transaction.
        if (portionsDetails == null) {
            return;
        }
        // When this runs nested inside PortionModel's transaction and ends unmarked after a
        // failure, the enclosing transaction also rolls back when it ends.
        ActiveAndroid.beginTransaction();
        try {
            // The list is known to be non-null here.
            if (portionsDetails != null) {
                try {
                    for (PortionsDetail sp : portionsDetails) {
                        // Each detail maps field for field; the stored portion transid comes from
                        // the detail itself, not from the caller.
                        SelectPortionModel selectPortionModel =
                                new SelectPortionModel(sp.getClassName(), sp.getClassTransID(), sp.getIsStaff(),
                                        sp.getPortionsTransID(), sp.getRemarks(), sp.getSectionName(), sp
                                        .getSectionTransID(),
                                        sp.getStaffName(), sp.getStudentName(), sp.getToTransID(), sp.getTransID(),
                                        sp.getGroupName(), sp.getBoardName());
                        selectPortionModel.save();
                    }
                    // Set only after every row has saved. If a save throws mid-loop, the error is
                    // printed and rethrown, and this batch rolls back.
                    ActiveAndroid.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, even a RuntimeException, is wrapped in a new
                    // RuntimeException, so callers see the original as its cause.
                    throw new RuntimeException(e);
                }
            }
        } finally {
            ActiveAndroid.endTransaction();
        }


    }

    /**
     * Follows the same mapping and rollback rules as saveSpecificPortionDetails; a null list
     * returns before any transaction opens. PortionModel.savePortionsByTransId calls it after
     * deleting that portion's old rows.
     */
    public static void savePortionDetailsByTransId(
            List<PortionsDetail> portionsDetails) {
        if (portionsDetails != null) {
            ActiveAndroid.beginTransaction();
            try {
                for (PortionsDetail sp : portionsDetails) {
                    SelectPortionModel selectPortionModel =
                            new SelectPortionModel(sp.getClassName(), sp.getClassTransID(), sp.getIsStaff(), sp
                                    .getPortionsTransID(), sp.getRemarks(), sp.getSectionName(), sp
                                    .getSectionTransID(), sp.getStaffName(), sp.getStudentName(), sp.getToTransID(), sp
                                    .getTransID(), sp.getGroupName(), sp.getBoardName());
                    selectPortionModel.save();
                }
                // Marked only after every row has saved. On an exception, the error is printed,
                // this batch rolls back and the exception is rethrown.
                ActiveAndroid.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
                // In savePortionsByTransId this rethrown exception is caught and printed, so it
                // never reaches that method's caller.
                throw new RuntimeException(e);
            } finally {
                ActiveAndroid.endTransaction();
            }

        }
    }

    public static List<SelectPortionModel> getPortionAssignedList(String portionTransId) {
        // No orderBy is given, so rows come back in whatever order the database returns them.
        From from = new Select().from(SelectPortionModel.class).where("portion_transID =?", portionTransId);

        return from.execute();
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getClassTransID() {
        return ClassTransID;
    }

    public void setClassTransID(String classTransID) {
        ClassTransID = classTransID;
    }

    public Boolean getIsStaff() {
        return IsStaff;
    }

    public void setIsStaff(Boolean isStaff) {
        IsStaff = isStaff;
    }

    public String getPortionsTransID() {
        return PortionsTransID;
    }

    public void setPortionsTransID(String portionsTransID) {
        PortionsTransID = portionsTransID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getSectionTransID() {
        return SectionTransID;
    }

    public void setSectionTransID(String sectionTransID) {
        SectionTransID = sectionTransID;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getToTransID() {
        return ToTransID;
    }

    public void setToTransID(String toTransID) {
        ToTransID = toTransID;
    }

    /**
     * No query or delete in these files uses this column; they match on portion_transID instead.
     */
    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transId) {
        TransID = transId;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        this.GroupName = groupName;
    }

    public String getBoardName() {
        return BoardName;
    }

    public void setBoardName(String boardName) {
        this.BoardName = boardName;
    }
}
