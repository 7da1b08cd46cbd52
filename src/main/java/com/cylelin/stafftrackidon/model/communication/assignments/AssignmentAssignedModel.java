/*
 * Keeps a local ActiveAndroid table of the rows that say who an assignment was given to: board,
 * class, section, student and group names with their trans IDs, tied to an assignment by
 * assignment_transID. Both save methods turn parsed AssignmentDetail objects into new rows inside
 * a database transaction, and getAssignedList reads back the rows for one assignment.
 * AssignmentModel calls the save methods while its own transaction is open and first deletes the
 * old rows by assignment_transID. Nothing in this class deletes rows, so clearing them is the
 * caller's job.
 */
package com.cylelin.stafftrackidon.model.communication.assignments;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentDetail;

import java.util.List;

/**
 * Each instance maps to one row built from one AssignmentDetail. The column names are the strings
 * that queries here and in AssignmentModel filter on, so renaming a column means changing those
 * query strings too.
 */
public class AssignmentAssignedModel extends Model {
    @Column(name = "assignment_transID")
    private String AssignmentTransID;
    @Column(name = "board_name")
    private String BoardName;
    @Column(name = "bord_transID")
    private String BordTransID;
    @Column(name = "class_name")
    private String ClassName;
    @Column(name = "class_transID")
    private String ClassTransID;
    /**
     * Boxed, so a flag missing from the parsed detail is stored as NULL rather than false.
     */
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
    @Column(name = "transID")
    private String TransID;
    @Column(name = "group_name")
    private String GroupName;


    /**
     * Only fills the fields; nothing reaches the database until save() is called on the instance.
     */
    public AssignmentAssignedModel(String assignmentTransID, String boardName, String bordTransID, String className, String classTransID, Boolean isStaff, String sectionName, String sectionTransID, String studentName, String studentTransID, String transID, String groupName) {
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
        GroupName = groupName;
    }

    /**
     * ActiveAndroid needs a no-argument constructor to build instances from query results.
     */
    public AssignmentAssignedModel() {
    }

    /**
     * Inserts one new row per detail and never looks for existing ones, so saving the same list
     * twice duplicates rows; callers delete the old rows first. Null or empty input inserts
     * nothing but still marks the transaction successful. When AssignmentModel calls this, the
     * begin and end here nest inside the caller's transaction, so the rows are committed only when
     * the outer transaction commits.
     */
    public static void saveAssignmentDetails(List<AssignmentDetail> assignmentDetails) {
        ActiveAndroid.beginTransaction();
        try {
            if (assignmentDetails != null && assignmentDetails.size() != 0) {
                for (AssignmentDetail detail : assignmentDetails) {
                    new AssignmentAssignedModel(detail.getAssignmentTransID(), detail.getBoardName(), detail.getBordTransID(), detail.getClassName(), detail.getClassTransID(), detail.getIsStaff(), detail.getSectionName(), detail.getSectionTransID(), detail.getStudentName(), detail.getStudentTransID(), detail.getTransID(), detail.getGroupName()).save();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            // A failing getter or save() is only logged. The transaction then ends without being
            // marked successful, and SQLite's nested-transaction rule rolls back the enclosing
            // transaction as well.
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }

    }

    /**
     * Does the same inserts as saveAssignmentDetails, statement for statement.
     * AssignmentModel.saveAssignmentByTransId uses this variant.
     */
    public static void saveAssignmentDetailsByTransId(List<AssignmentDetail> assignmentDetails) {
        ActiveAndroid.beginTransaction();
        try {
            if (assignmentDetails != null && assignmentDetails.size() != 0) {
                for (AssignmentDetail detail : assignmentDetails) {
                    new AssignmentAssignedModel(detail.getAssignmentTransID(), detail.getBoardName(), detail.getBordTransID(), detail.getClassName(), detail.getClassTransID(), detail.getIsStaff(), detail.getSectionName(), detail.getSectionTransID(), detail.getStudentName(), detail.getStudentTransID(), detail.getTransID(), detail.getGroupName()).save();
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
     * Matches on the stored assignment_transID, which is each detail's own getAssignmentTransID
     * value. A detail therefore belongs to an assignment only if that value equals the parent's
     * TransID. The deletes in AssignmentModel depend on the same match.
     */
    public static List<AssignmentAssignedModel> getAssignedList(String assignment_trans_id) {
        return new Select().from(AssignmentAssignedModel.class).where("assignment_transID = ?", assignment_trans_id).execute();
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

    /**
     * Can return null when the parsed detail had no flag.
     */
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

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }
}
