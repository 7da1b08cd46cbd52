/*
 * Stores one assignee row per assignment detail in an ActiveAndroid table, linked to its
 * assignment only through the assignment_transID text column and not through a model reference.
 * Each of the three save methods opens a transaction, turns every AssignmentDetail into a row and
 * inserts it. None of them deletes or looks for existing rows, so saving the same details twice
 * stores them twice. The replacing saves in AssignmentEODDataModel delete by assignment_transID
 * before calling in, and getAssignedList reads the rows back for one assignment.
 */
package com.cylelin.stafftrackidon.model.communication.assignments.eod;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentDetail;

import java.util.List;

public class AssignmentEODAssignedModel extends Model {

    /**
     * Holds the owning assignment's trans ID; getAssignedList and the deletes in
     * AssignmentEODDataModel match on this column to find an assignment's assignees.
     */
    @Column(name = "assignment_transID")
    private String AssignmentTransID;
    @Column(name = "board_name")
    private String BoardName;
    /**
     * The column keeps the bord spelling, so any query on it must use bord_transID.
     */
    @Column(name = "bord_transID")
    private String BordTransID;
    @Column(name = "class_name")
    private String ClassName;
    @Column(name = "class_transID")
    private String ClassTransID;
    /**
     * Boxed, so a row can hold null when the detail carries no staff flag.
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
     * Copies each argument into its field as given, with no checks; nothing reaches the table
     * until save() is called.
     */
    public AssignmentEODAssignedModel(String assignmentTransID, String boardName, String bordTransID, String className, String classTransID, Boolean isStaff, String sectionName, String sectionTransID, String studentName, String studentTransID, String transID, String groupName) {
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
     * No-argument constructor that ActiveAndroid needs to build instances when it loads rows.
     */
    public AssignmentEODAssignedModel() {
        super();
    }

    /**
     * Inserts one row per detail inside one transaction. A null or empty list writes nothing but
     * still marks the transaction successful. If a save throws, the exception is printed and
     * swallowed, and the transaction ends unmarked, so its inserts roll back. When called inside
     * another transaction, as the data models do, this one nests in it, and on Android an unmarked
     * nested transaction makes the outer one roll back too.
     */
    public static void saveAssignmentDetails(List<AssignmentDetail> assignmentDetailsItems) {
        ActiveAndroid.beginTransaction();
        try {
            // Without this guard a null list would throw at the loop and roll the transaction back
            // instead of committing an empty one.
            if(assignmentDetailsItems != null && assignmentDetailsItems.size() != 0){
                for (AssignmentDetail assignmentDetailsItem : assignmentDetailsItems) {
                    AssignmentEODAssignedModel assignmentEODAssignedModel = new AssignmentEODAssignedModel(assignmentDetailsItem.getAssignmentTransID(), assignmentDetailsItem.getBoardName(), assignmentDetailsItem.getBordTransID(), assignmentDetailsItem.getClassName(), assignmentDetailsItem.getClassTransID(), assignmentDetailsItem.isIsStaff(), assignmentDetailsItem.getSectionName(), assignmentDetailsItem.getSectionTransID(), assignmentDetailsItem.getStudentName(), assignmentDetailsItem.getStudentTransID(), assignmentDetailsItem.getTransID(), assignmentDetailsItem.getGroupName());
                    // The model is new, so each save inserts a fresh row; there is no lookup of an
                    // existing row with the same transID.
                    assignmentEODAssignedModel.save();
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
     * Neither filters nor deletes by trans ID. It inserts exactly as saveAssignmentDetails does,
     * with the same transaction, empty-list and exception handling.
     */
    public static void saveAssignmentDetailsByTransId(List<AssignmentDetail> assignmentDetailsItems) {
        ActiveAndroid.beginTransaction();
        try {
            if(assignmentDetailsItems != null && assignmentDetailsItems.size() != 0){
                for (AssignmentDetail assignmentDetailsItem : assignmentDetailsItems) {
                    AssignmentEODAssignedModel assignmentEODAssignedModel = new AssignmentEODAssignedModel(assignmentDetailsItem.getAssignmentTransID(), assignmentDetailsItem.getBoardName(), assignmentDetailsItem.getBordTransID(), assignmentDetailsItem.getClassName(), assignmentDetailsItem.getClassTransID(), assignmentDetailsItem.isIsStaff(), assignmentDetailsItem.getSectionName(), assignmentDetailsItem.getSectionTransID(), assignmentDetailsItem.getStudentName(), assignmentDetailsItem.getStudentTransID(), assignmentDetailsItem.getTransID(), assignmentDetailsItem.getGroupName());
                    assignmentEODAssignedModel.save();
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
     * Same mapping as saveAssignmentDetails, for the details that come with a push payload.
     */
    public static void saveAssignmentDetailsByTransIdByNotification(List<AssignmentDetail> assignmentDetailsItems) {
        // Same transaction, empty-list and exception handling as saveAssignmentDetails; in the
        // mapping, only the staff flag differs, read through getIsStaff instead of isIsStaff.
        ActiveAndroid.beginTransaction();
        try {
            if(assignmentDetailsItems != null && assignmentDetailsItems.size() != 0){
                for (AssignmentDetail assignmentDetailsItem : assignmentDetailsItems) {
                    AssignmentEODAssignedModel assignmentEODAssignedModel = new AssignmentEODAssignedModel(assignmentDetailsItem.getAssignmentTransID(), assignmentDetailsItem.getBoardName(), assignmentDetailsItem.getBordTransID(), assignmentDetailsItem.getClassName(), assignmentDetailsItem.getClassTransID(), assignmentDetailsItem.getIsStaff(), assignmentDetailsItem.getSectionName(), assignmentDetailsItem.getSectionTransID(), assignmentDetailsItem.getStudentName(), assignmentDetailsItem.getStudentTransID(), assignmentDetailsItem.getTransID(), assignmentDetailsItem.getGroupName());
                    assignmentEODAssignedModel.save();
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
     * Returns every assignee row whose assignment_transID equals the argument, or an empty list
     * for an unknown ID. With no orderBy, the row order is whatever SQLite returns.
     */
    public static List<AssignmentEODAssignedModel> getAssignedList(String assignmentTransId){
        return new Select().from(AssignmentEODAssignedModel.class).where("assignment_transID = ?", assignmentTransId).execute();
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
     * May return null, since the column is a boxed Boolean.
     */
    public Boolean getIsStaff() {
        return IsStaff;
    }

    public void setIsStaff(Boolean staff) {
        IsStaff = staff;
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
