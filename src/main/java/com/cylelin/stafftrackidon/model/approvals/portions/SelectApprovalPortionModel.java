/*
 * Stores the assignment rows of approval portions, each carrying board, class, section, student,
 * staff and group names and ids together with the owning portion's id in portions_transID.
 * savePortionDetails only inserts, so replacing the data depends on the caller.
 * ApprovalPortionModel.saveApprovalPortionsToDb clears this table and then calls
 * savePortionDetails once per portion inside its own transaction. getPortionAssignedList reads
 * back all rows of one portion by the portions_transID value.
 */
package com.cylelin.stafftrackidon.model.approvals.portions;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.approval.PortionsDetail;

import java.util.List;

public class SelectApprovalPortionModel extends Model {

    /**
     * This is the key getPortionAssignedList filters on, and rows of one portion share it. TransID
     * below is stored separately and never queried here.
     */
    @Column(name = "portions_transID")
    private String PortionsTransID;
    @Column(name = "board_name")
    private String BoardName;
    @Column(name = "bord_transID")
    private String BordTransID;
    @Column(name = "class_name")
    private String ClassName;
    @Column(name = "class_transID")
    private String ClassTransID;
    /**
     * Stored as a boxed Boolean, so the column can hold null as well as true or false.
     */
    @Column(name = "IsStaff")
    private Boolean IsStaff;
    @Column(name = "section_name")
    private String SectionName;
    @Column(name = "section_transID")
    private String SectionTransID;
    @Column(name = "student_name")
    private String StudentName;
    @Column(name = "staff_name")
    private String StaffName;
    @Column(name = "group_name")
    private String GroupName;
    @Column(name = "transID")
    private String TransID;

    /**
     * Parameters follow the column order above. savePortionDetails maps each PortionsDetail getter
     * to the matching position.
     */
    public SelectApprovalPortionModel(String portionsTransID, String boardName, String bordTransID, String className,
                                      String classTransID, Boolean isStaff, String sectionName, String sectionTransID,
                                      String studentName, String staffName, String groupName, String transID) {
        PortionsTransID = portionsTransID;
        BoardName = boardName;
        BordTransID = bordTransID;
        ClassName = className;
        ClassTransID = classTransID;
        IsStaff = isStaff;
        SectionName = sectionName;
        SectionTransID = sectionTransID;
        StudentName = studentName;
        StaffName = staffName;
        GroupName = groupName;
        TransID = transID;
    }

    /**
     * ActiveAndroid needs this no-argument constructor to create instances when it loads rows.
     */
    public SelectApprovalPortionModel() {

    }

    /**
     * Inserts one row per PortionsDetail and deletes nothing, so passing the same list twice
     * stores each assignment twice. When called from saveApprovalPortionsToDb, this transaction is
     * nested inside the outer one and commits only with it.
     */
    public static void savePortionDetails(List<PortionsDetail> portionsDetails) {
        ActiveAndroid.beginTransaction();
        try {
            // A null list saves nothing, and the empty transaction is still marked successful.
            if (portionsDetails != null) {
                for (PortionsDetail portionsDetail : portionsDetails) {
                    SelectApprovalPortionModel selectApprovalPortionModel = new SelectApprovalPortionModel(
                            portionsDetail.getPortionsTransID(), portionsDetail.getBoardName(),
                            portionsDetail.getBordTransID(), portionsDetail.getClassName(),
                            portionsDetail.getClassTransID(), portionsDetail.getIsStaff(),
                            portionsDetail.getSectionName(), portionsDetail.getSectionTransID(),
                            portionsDetail.getStudentName(), portionsDetail.getStaffName(),
                            portionsDetail.getGroupName(), portionsDetail.getTransID());
                    selectApprovalPortionModel.save();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Returns the rows whose portions_transID equals transId, in no specified order.
     */
    public static List<SelectApprovalPortionModel> getPortionAssignedList(String transId) {
        return new Select().from(SelectApprovalPortionModel.class).where("portions_transID = ?", transId).execute();
    }

    public String getPortionsTransID() {
        return PortionsTransID;
    }

    public void setPortionsTransID(String portionsTransID) {
        this.PortionsTransID = portionsTransID;
    }

    public String getBoardName() {
        return BoardName;
    }

    public void setBoardName(String boardName) {
        this.BoardName = boardName;
    }

    public String getBordTransID() {
        return BordTransID;
    }

    public void setBordTransID(String bordTransID) {
        this.BordTransID = bordTransID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        this.ClassName = className;
    }

    public String getClassTransID() {
        return ClassTransID;
    }

    public void setClassTransID(String classTransID) {
        this.ClassTransID = classTransID;
    }

    public Boolean getIsStaff() {
        return IsStaff;
    }

    public void setIsStaff(Boolean staff) {
        this.IsStaff = staff;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        this.SectionName = sectionName;
    }

    public String getSectionTransID() {
        return SectionTransID;
    }

    public void setSectionTransID(String sectionTransID) {
        this.SectionTransID = sectionTransID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        this.StudentName = studentName;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        this.StaffName = staffName;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        this.GroupName = groupName;
    }

    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transID) {
        this.TransID = transID;
    }
}
