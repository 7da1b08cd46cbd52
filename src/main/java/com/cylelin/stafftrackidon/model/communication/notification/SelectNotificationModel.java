/*
 * Stores the recipient details of each notification, one row per entry in the server's detail
 * list, linked to its header only by the notification_transID string. The three save methods do
 * the same field copy for two parser types and never open a transaction themselves.
 * NotificationModel calls them inside its own transaction, so their rows commit or roll back
 * together with the header rows. getNotificationAssignedList reads a notification's details back
 * by that trans id.
 */
package com.cylelin.stafftrackidon.model.communication.notification;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.notification.SchoolNotificationDetail;
import com.cylelin.stafftrackidon.parser.communication.notification.pagination.SchoolNotificationDetailsItem;

import java.util.List;

/**
 * Holds ids and names copied as-is from the parser; no field is derived or checked on save.
 */
public class SelectNotificationModel extends Model {
    @Column(name = "add_remarks")
    private String AddRemarks;
    @Column(name = "board_transID")
    private String BoardTransID;
    @Column(name = "class_name")
    private String ClassName;
    @Column(name = "class_transID")
    private String ClassTransID;
    @Column(name = "group_transID")
    private String GroupTransID;
    /**
     * Boxed Boolean, so a row can hold null here as well as true or false.
     */
    @Column(name = "is_staff")
    private Boolean IsStaff;
    /**
     * Matched against a notification's trans id by getNotificationAssignedList; it is the only
     * link to the header row.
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
    /**
     * The detail's own trans id, separate from NotificationTransID.
     */
    @Column(name = "transID")
    private String TransID;
    @Column(name = "group_name")
    private String GroupName;
    @Column(name = "board_name")
    private String BoardName;


    /**
     * Copies each argument into its column; nothing is saved until save() is called.
     */
    public SelectNotificationModel(String addRemarks, String boardTransID, String className, String classTransID, String groupTransID, Boolean isStaff, String notificationTransID, String remarks, String sectionName, String sectionTransID, String staffName, String studentName, String toTransID, String transID, String groupName, String boardName) {
        super();
        AddRemarks = addRemarks;
        BoardTransID = boardTransID;
        ClassName = className;
        ClassTransID = classTransID;
        GroupTransID = groupTransID;
        IsStaff = isStaff;
        NotificationTransID = notificationTransID;
        Remarks = remarks;
        SectionName = sectionName;
        SectionTransID = sectionTransID;
        StaffName = staffName;
        StudentName = studentName;
        ToTransID = toTransID;
        TransID = transID;
        GroupName = groupName;
        BoardName = boardName;
    }

    /**
     * ActiveAndroid needs this no-argument constructor to build instances when it loads rows.
     */
    public SelectNotificationModel() {
        super();
    }

    /**
     * Inserts one row per detail, with no delete and no transaction of its own, so it relies on
     * the caller for both; in saveNotificationList the table was cleared just before. An empty
     * list inserts nothing. A null list throws on the loop, and the calling save method catches
     * that and rolls back.
     */
    public static void saveSpecificNotificationDetails(List<SchoolNotificationDetail> notificationDetails) {
        for (SchoolNotificationDetail detail : notificationDetails) {
            new SelectNotificationModel(detail.getRemarks(), detail.getBordTransID(), detail.getClassName(), detail.getClassTransID(), detail.getGroupTransID(), detail.getIsStaff(), detail.getNotificationTransID(), detail.getRemarks(), detail.getSectionName(), detail.getSectionTransID(), detail.getStaffName(), detail.getStudentName(), detail.getToTransID(), detail.getTransID(), detail.getGroupName(), detail.getBoardName()).save();
        }
    }

    /**
     * Same copy as saveSpecificNotificationDetails but reads SchoolNotificationDetailsItem, whose
     * staff flag getter is isIsStaff(). Rows are appended, so repeated pages accumulate unless the
     * caller cleared the table.
     */
    public static void saveSpecificNotificationDetailsPagination(List<SchoolNotificationDetailsItem> notificationDetails) {
        for (SchoolNotificationDetailsItem detail : notificationDetails) {
            new SelectNotificationModel(detail.getRemarks(), detail.getBordTransID(), detail.getClassName(), detail.getClassTransID(), detail.getGroupTransID(), detail.isIsStaff(), detail.getNotificationTransID(), detail.getRemarks(), detail.getSectionName(), detail.getSectionTransID(), detail.getStaffName(), detail.getStudentName(), detail.getToTransID(), detail.getTransID(), detail.getGroupName(), detail.getBoardName()).save();
        }
    }

    /**
     * Same body as saveSpecificNotificationDetails, used for a single notification. Details
     * already stored for that notification stay, and the new rows are added beside them.
     */
    public static void saveSpecificNotificationDetailsByTransId(List<SchoolNotificationDetail> notificationDetails) {
        for (SchoolNotificationDetail detail : notificationDetails) {
            new SelectNotificationModel(detail.getRemarks(), detail.getBordTransID(), detail.getClassName(), detail.getClassTransID(), detail.getGroupTransID(), detail.getIsStaff(), detail.getNotificationTransID(), detail.getRemarks(), detail.getSectionName(), detail.getSectionTransID(), detail.getStaffName(), detail.getStudentName(), detail.getToTransID(), detail.getTransID(), detail.getGroupName(), detail.getBoardName()).save();
        }
    }


    //notificationTransID to SHOW NOTIFICATION ASSIGNED LIST
    public static List<SelectNotificationModel> getNotificationAssignedList(String notificationTransId) {
        // Returns every detail row whose notification_transID equals the argument, in no fixed
        // order since there is no ORDER BY. If the same notification was saved twice, its details
        // come back twice.
        return new Select().from(SelectNotificationModel.class).
                where("notification_transID = ?", notificationTransId).execute();
    }

    public String getAddRemarks() {
        return AddRemarks;
    }

    public void setAddRemarks(String addRemarks) {
        AddRemarks = addRemarks;
    }

    public String getBoardTransID() {
        return BoardTransID;
    }

    public void setBoardTransID(String boardTransID) {
        BoardTransID = boardTransID;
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

    public String getGroupTransID() {
        return GroupTransID;
    }

    public void setGroupTransID(String groupTransID) {
        GroupTransID = groupTransID;
    }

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

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getBoardName() {
        return BoardName;
    }

    public void setBoardName(String boardName) {
        BoardName = boardName;
    }
}
