/*
 * Holds the detail rows of approval assignments: board, class, section and student names with
 * their ids, plus a staff flag. Each row links to its assignment through assignment_transID.
 * ApprovalAssignmentModel clears these rows and calls the two save methods while its own
 * transaction is open. Each save method copies every AssignmentDetail into a row field by field.
 * Reads filter either by assignment id or by board id.
 */
package com.cylelin.stafftrackidon.model.approvals.assignments;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentDetail;

import java.util.List;

/**
 * No method here deletes rows. Removal is done by ApprovalAssignmentModel, either all rows or by
 * assignment_transID.
 */
public class SelectApprovalAssignmentModel extends Model {

    /**
     * Matches trans_id in ApprovalAssignmentModel. getAssignedList and the replacement delete in
     * saveAssignmentByTransId both filter on this column.
     */
    @Column(name = "assignment_transID")
    private String AssignmentTransID;

    @Column(name = "board_name")
    private String BoardName;

    /**
     * The column is named bord_transID, and getAssignedBoardList must spell it exactly that way.
     */
    @Column(name = "bord_transID")
    private String BordTransID;

    @Column(name = "class_name")
    private String ClassName;

    @Column(name = "class_transID")
    private String ClassTransID;

    @Column(name = "IsStaff")
    private Boolean IsStaff;

    @Column(name = "section_name")
    private String SectionName;

    @Column(name = "section_transID")
    private String SectionTransID;

    @Column(name = "student_name")
    private String StudentName;

    @Column(name = "student_transID")
    private String StudentTransID;

    /**
     * The detail row's own id, separate from AssignmentTransID. No query shown here filters on it.
     */
    @Column(name = "transID")
    private String TransID;

    /**
     * Eleven positional arguments, ten of them Strings. Callers must keep this order, since a
     * swapped pair of ids still compiles and is stored silently.
     */
    public SelectApprovalAssignmentModel(String assignmentTransID, String boardName, String bordTransID, String className, String classTransID, Boolean isStaff, String sectionName, String sectionTransID, String studentName, String studentTransID, String transID) {
        AssignmentTransID = assignmentTransID;
        BoardName = boardName;
        BordTransID = bordTransID;
        ClassName = className;
        ClassTransID = classTransID;
        IsStaff = isStaff;
        SectionName = sectionName;
        SectionTransID = sectionTransID;
        StudentName = studentName;
        StudentTransID = studentTransID;
        TransID = transID;
    }

    /**
     * ActiveAndroid calls this no-argument constructor when it loads rows.
     */
    public SelectApprovalAssignmentModel() {
    }

    /**
     * Only inserts and never clears, so calling it twice with the same list stores every detail
     * twice. Callers clear the table first.
     */
    public static void saveAssignmentDetails(List<AssignmentDetail> assignmentDetails) {
        ActiveAndroid.beginTransaction();
        try {
            // A null list inserts nothing, and the transaction is still marked successful below.
            if (assignmentDetails != null) {
                for (AssignmentDetail assignmentDetail : assignmentDetails) {
                    new SelectApprovalAssignmentModel(assignmentDetail.getAssignmentTransID(),
                            assignmentDetail.getBoardName(),
                            assignmentDetail.getBordTransID(),
                            assignmentDetail.getClassName(),
                            assignmentDetail.getClassTransID(),
                            assignmentDetail.getIsStaff(),
                            assignmentDetail.getSectionName(),
                            assignmentDetail.getSectionTransID(),
                            assignmentDetail.getStudentName(),
                            assignmentDetail.getStudentTransID(),
                            assignmentDetail.getTransID()).save();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            // Caught here, so the caller never sees the failure. setTransactionSuccessful is
            // skipped and this transaction does not commit.
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Same mapping for the details that come with a push payload.
     */
    public static void saveAssignmentDetailsByTransId(List<AssignmentDetail> assignmentDetail) {
        ActiveAndroid.beginTransaction();
        try {
            // Null and empty lists both insert nothing, the same result saveAssignmentDetails
            // reaches without the size check.
            if ((assignmentDetail != null) && (assignmentDetail.size() != 0)) {
                for (AssignmentDetail assignmentDetails : assignmentDetail) {
                    new SelectApprovalAssignmentModel(assignmentDetails.getAssignmentTransID(),
                            assignmentDetails.getBoardName(),
                            assignmentDetails.getBordTransID(),
                            assignmentDetails.getClassName(),
                            assignmentDetails.getClassTransID(),
                            assignmentDetails.getIsStaff(),
                            assignmentDetails.getSectionName(),
                            assignmentDetails.getSectionTransID(),
                            assignmentDetails.getStudentName(),
                            assignmentDetails.getStudentTransID(),
                            assignmentDetails.getTransID()).save();
                }
            }
            // Reached after every item is saved or when the list is null or empty. An exception in
            // any save skips it.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Returns the detail rows of one assignment, looked up by its trans_id in the
     * assignment_transID column, in storage order.
     */
    public static List<SelectApprovalAssignmentModel> getAssignedList(String transID) {
        return new Select()
                .from(SelectApprovalAssignmentModel.class)
                .where("assignment_transID = ?", transID)
                .execute();
    }

    /**
     * Filters by board id instead, so the result can span many assignments that share one board.
     */
    public static List<SelectApprovalAssignmentModel> getAssignedBoardList(String transID) {
        return new Select()
                .from(SelectApprovalAssignmentModel.class)
                .where("bord_transID = ?", transID)
                .execute();
    }


    public String getAssignmentTransID() {
        return AssignmentTransID;
    }

    public void setAssignmentTransID(String assignmentTransID) {
        AssignmentTransID = assignmentTransID;
    }

    public String getBoardName() {
        return BoardName;
    }

    public void setBoardName(String boardName) {
        BoardName = boardName;
    }

    public String getBordTransID() {
        return BordTransID;
    }

    public void setBordTransID(String bordTransID) {
        BordTransID = bordTransID;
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

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getStudentTransID() {
        return StudentTransID;
    }

    public void setStudentTransID(String studentTransID) {
        StudentTransID = studentTransID;
    }

    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transID) {
        TransID = transID;
    }
}
