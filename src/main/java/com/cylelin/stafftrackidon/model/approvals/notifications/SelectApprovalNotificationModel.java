/*
 * Keeps the per-recipient detail rows of approval notifications, including a student name field
 * that the event detail table lacks. ApprovalNotificationModel calls one of the two static savers
 * inside its open transaction, giving it the detail list from either parser type. Each saver
 * builds rows with the twelve-argument constructor and saves them one by one.
 * getNotificationAssignedList fetches the rows of one notification through notification_transID.
 */
package com.cylelin.stafftrackidon.model.approvals.notifications;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.approval.SchoolNotificationDetail;

import java.util.List;

public class SelectApprovalNotificationModel extends Model {

    /**
     * Filled from the parser's getAddlnRemarks, not from a getter of the same name.
     */
    @Column(name = "add_remarks")
    private String AddRemarks;

    @Column(name = "class_name")
    private String ClassName;

    @Column(name = "class_transID")
    private String ClassTransID;

    @Column(name = "is_staff")
    private Boolean IsStaff;

    /**
     * Links back to the parent notification. getNotificationAssignedList selects on this column
     * because no ActiveAndroid relation ties the two tables.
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

    /**
     * Only the notification detail table has this column; the event detail model has no student
     * name.
     */
    @Column(name = "student_name")
    private String StudentName;

    @Column(name = "to_transID")
    private String ToTransID;

    /**
     * The detail row's own id; the link to the notification is NotificationTransID.
     */
    @Column(name = "transID")
    private String TransID;

    /**
     * The parameter order differs from the event detail constructor: isStaff comes before the
     * parent trans id here, so code copied from the event side must be reordered.
     */
    public SelectApprovalNotificationModel(String addRemarks, String className, String classTransID, Boolean isStaff, String notificationTransID, String remarks, String sectionName, String sectionTransID, String staffName, String studentName, String toTransID, String transID) {
        this.AddRemarks = addRemarks;
        this.ClassName = className;
        this.ClassTransID = classTransID;
        this.IsStaff = isStaff;
        this.NotificationTransID = notificationTransID;
        this.Remarks = remarks;
        this.SectionName = sectionName;
        this.SectionTransID = sectionTransID;
        this.StaffName = staffName;
        this.StudentName = studentName;
        this.ToTransID = toTransID;
        this.TransID = transID;
    }

    /**
     * ActiveAndroid creates loaded rows through this constructor.
     */
    public SelectApprovalNotificationModel() {
    }

    /**
     * Has no transaction of its own and depends on the caller's to commit together with the
     * parent. An empty list saves nothing, and a null list throws NullPointerException at the
     * for-each.
     */
    public static void saveSpecificNotificationDetails(List<SchoolNotificationDetail> schoolNotificationDetails) {
        for (SchoolNotificationDetail schoolNotificationDetail : schoolNotificationDetails) {
            SelectApprovalNotificationModel approvalNotificationModel = new SelectApprovalNotificationModel(
                    schoolNotificationDetail.getAddlnRemarks(), schoolNotificationDetail.getClassName(), schoolNotificationDetail.getClassTransID(),
                    schoolNotificationDetail.getIsStaff(), schoolNotificationDetail.getNotificationTransID(), schoolNotificationDetail.getRemarks(),
                    schoolNotificationDetail.getSectionName(), schoolNotificationDetail.getSectionTransID(), schoolNotificationDetail.getStaffName(),
                    schoolNotificationDetail.getStudentName(), schoolNotificationDetail.getToTransID(), schoolNotificationDetail.getTransID());
            // Each call inserts a new row without checking for duplicates, so repeated calls with
            // the same details store repeated rows.
            approvalNotificationModel.save();
        }
    }

    /**
     * Same mapping as saveSpecificNotificationDetails, but it reads the communication detail class
     * (a notification fetched by trans id) that shares the simple name, hence the full package name.
     */
    public static void saveNotificationDetailsByTransId(List<com.cylelin.stafftrackidon.parser.communication.notification.SchoolNotificationDetail> schoolNotificationDetails) {
        // Copies the same twelve getters as saveSpecificNotificationDetails, so adding a column
        // means updating both loops.
        for (com.cylelin.stafftrackidon.parser.communication.notification.SchoolNotificationDetail schoolNotificationDetail : schoolNotificationDetails) {
            SelectApprovalNotificationModel approvalNotificationModel = new SelectApprovalNotificationModel(
                    schoolNotificationDetail.getAddlnRemarks(), schoolNotificationDetail.getClassName(), schoolNotificationDetail.getClassTransID(),
                    schoolNotificationDetail.getIsStaff(), schoolNotificationDetail.getNotificationTransID(), schoolNotificationDetail.getRemarks(),
                    schoolNotificationDetail.getSectionName(), schoolNotificationDetail.getSectionTransID(), schoolNotificationDetail.getStaffName(),
                    schoolNotificationDetail.getStudentName(), schoolNotificationDetail.getToTransID(), schoolNotificationDetail.getTransID());
            approvalNotificationModel.save();
        }
    }

    /**
     * Selects by the notification_transID column. No ordering is applied, so callers should not
     * rely on the row order.
     */
    public static List<SelectApprovalNotificationModel> getNotificationAssignedList(String transId) {
        return new Select().from(SelectApprovalNotificationModel.class).where("notification_transID = ?", transId).execute();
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
}
