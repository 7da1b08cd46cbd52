/*
 * Stores the per-recipient detail rows of notifications in a local ActiveAndroid table and reads
 * them back by the notification they belong to. Two static save methods copy each item of a parsed
 * list field by field into a new row and save it. They open no transaction of their own, so when
 * InboxNotificationModel calls them inside its transaction, their inserts commit or roll back
 * together with the header row. getNotificationAssignedList then selects every row whose
 * notification_transID column equals the given id. Setters change only the in-memory object, and
 * nothing reaches the table until save() is called.
 */
package com.cylelin.stafftrackidon.model.inbox.notification;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.inboxnotification.SchoolNotificationDetailsItem;
import com.cylelin.stafftrackidon.parser.communication.notification.SchoolNotificationDetail;

import java.util.List;

public class InboxNotificationAssignedModel extends Model {

    @Column(name = "add_remarks")
    private String AddRemarks;

    @Column(name = "class_name")
    private String ClassName;

    @Column(name = "class_transID")
    private String ClassTransID;

    /**
     * Boxed Boolean, so unlike a primitive field this column can hold null.
     */
    @Column(name = "is_staff")
    private Boolean IsStaff;

    /**
     * getNotificationAssignedList filters on this column by name, so renaming the column string
     * means changing that query text as well.
     */
    @Column(name = "notification_transID")
    private String NotificationTransID;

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

    @Column(name = "boardName")
    private String boardName;

    /**
     * Takes the values in field order, and every argument except isStaff is a String. Swapping two
     * adjacent String arguments still compiles and silently stores values in the wrong columns.
     */
    public InboxNotificationAssignedModel(String addRemarks, String className, String classTransID, Boolean isStaff, String notificationTransID,
                                          String remarks, String sectionName, String sectionTransID, String staffName, String studentName,
                                          String toTransID, String transID, String boardName) {

        AddRemarks = addRemarks;
        ClassName = className;
        ClassTransID = classTransID;
        IsStaff = isStaff;
        NotificationTransID = notificationTransID;
        Remarks = remarks;
        SectionName = sectionName;
        SectionTransID = sectionTransID;
        StaffName = staffName;
        StudentName = studentName;
        ToTransID = toTransID;
        TransID = transID;
        this.boardName = boardName;
    }

    /**
     * ActiveAndroid needs this no-argument constructor to build instances when it loads rows from
     * a query.
     */
    public InboxNotificationAssignedModel() {
    }

    /**
     * A null list is skipped with no effect. Each item becomes a freshly built model with no row
     * id, so save() inserts rather than updates. Nothing checks for an existing row with the same
     * transID, so saving the same list twice leaves duplicate rows.
     */
    public static void saveSpecificNotificationDetails(List<SchoolNotificationDetailsItem> schoolNotificationDetailsItems) {
        if (schoolNotificationDetailsItems != null) {
            for (SchoolNotificationDetailsItem schoolNotificationDetailsItem : schoolNotificationDetailsItems) {
                new InboxNotificationAssignedModel(schoolNotificationDetailsItem.getAddlnRemarks(), schoolNotificationDetailsItem.getClassName(),
                        schoolNotificationDetailsItem.getClassTransID(), schoolNotificationDetailsItem.isIsStaff(),
                        schoolNotificationDetailsItem.getNotificationTransID(), schoolNotificationDetailsItem.getRemarks(),
                        schoolNotificationDetailsItem.getSectionName(), schoolNotificationDetailsItem.getSectionTransID(),
                        schoolNotificationDetailsItem.getStaffName(), schoolNotificationDetailsItem.getStudentName(),
                        schoolNotificationDetailsItem.getToTransID(), schoolNotificationDetailsItem.getTransID(), schoolNotificationDetailsItem.getBoardName()).save();
            }
        }
    }

    /**
     * Builds the same row shape as saveSpecificNotificationDetails but from the other parser type,
     * whose staff flag is read through getIsStaff instead of isIsStaff. A column added to this
     * model therefore has to be mapped in both methods.
     */
    public static void saveNotificationDetailsByTransId(List<SchoolNotificationDetail> schoolNotificationDetails) {
        if (schoolNotificationDetails != null) {
            for (SchoolNotificationDetail schoolNotificationDetail : schoolNotificationDetails) {
                new InboxNotificationAssignedModel(schoolNotificationDetail.getAddlnRemarks(), schoolNotificationDetail.getClassName(),
                        schoolNotificationDetail.getClassTransID(), schoolNotificationDetail.getIsStaff(),
                        schoolNotificationDetail.getNotificationTransID(), schoolNotificationDetail.getRemarks(),
                        schoolNotificationDetail.getSectionName(), schoolNotificationDetail.getSectionTransID(),
                        schoolNotificationDetail.getStaffName(), schoolNotificationDetail.getStudentName(),
                        schoolNotificationDetail.getToTransID(), schoolNotificationDetail.getTransID(), schoolNotificationDetail.getBoardName()).save();
            }
        }
    }

    /**
     * The id is bound as a query argument rather than pasted into the SQL. No ORDER BY is given,
     * so the rows come back in whatever order SQLite returns them. An id with no matching rows
     * yields an empty result.
     */
    public static List<InboxNotificationAssignedModel> getNotificationAssignedList(String transID) {
        return new Select().from(InboxNotificationAssignedModel.class).where("notification_transID = ?", transID).execute();

    }

    public String getAddRemarks() {
        return AddRemarks;
    }

    public void setAddRemarks(String addRemarks) {
        AddRemarks = addRemarks;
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
     * Returns the boxed value as stored, which may be null, so unboxing it directly in a condition
     * can throw NullPointerException.
     */
    public Boolean getIsStaff() {
        return IsStaff;
    }

    public void setIsStaff(Boolean isStaff) {
        IsStaff = isStaff;
    }

    public String getNotificationTransID() {
        return NotificationTransID;
    }

    public void setNotificationTransID(String notificationTransID) {
        NotificationTransID = notificationTransID;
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

    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transID) {
        TransID = transID;
    }

    /**
     * Backed by the column named boardName, spelled differently from the board_name column that
     * InboxPortionAssignedModel uses.
     */
    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }
}
