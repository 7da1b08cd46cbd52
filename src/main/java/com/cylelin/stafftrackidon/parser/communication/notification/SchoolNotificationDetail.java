/*
 * One row of a notification's detail list, filled by Gson from each element of the
 * SchoolNotificationDetails array inside SchoolNotificationClas. It holds ids and display names
 * for board, class, section and group, staff and student names, an IsStaff flag and remark texts,
 * all as plain values with no checks or derived state.
 */
package com.cylelin.stafftrackidon.parser.communication.notification;

import com.google.gson.annotations.SerializedName;

public class SchoolNotificationDetail {

    /**
     * Each field reads the JSON key on its annotation exactly as spelled, such as BordTransID
     * below; keep the annotation string when renaming a field, or the value stops being read.
     */
    @SerializedName("AddlnRemarks")
    private String AddlnRemarks;

    @SerializedName("BoardName")
    private String BoardName;

    @SerializedName("BordTransID")
    private String BordTransID;

    @SerializedName("ClassName")
    private String ClassName;

    @SerializedName("ClassTransID")
    private String ClassTransID;

    @SerializedName("GroupName")
    private String GroupName;

    @SerializedName("GroupTransID")
    private String GroupTransID;

    /**
     * Boxed Boolean: absent in the JSON means null rather than false, so a direct if on the getter
     * would throw NullPointerException on unboxing.
     */
    @SerializedName("IsStaff")
    private Boolean IsStaff;

    /**
     * Stored as given; nothing here checks it against the TransID of the enclosing
     * SchoolNotificationClas.
     */
    @SerializedName("NotificationTransID")
    private String NotificationTransID;

    @SerializedName("Remarks")
    private String Remarks;

    @SerializedName("SectionName")
    private String SectionName;

    @SerializedName("SectionTransID")
    private String SectionTransID;

    /**
     * StaffName and StudentName are separate fields; nothing in this class ties which one is
     * filled to IsStaff.
     */
    @SerializedName("StaffName")
    private String StaffName;

    @SerializedName("StudentName")
    private String StudentName;

    /**
     * Plain String id; no format, null or blank check is made here.
     */
    @SerializedName("ToTransID")
    private String ToTransID;

    /**
     * This row's own id, kept separate from NotificationTransID above.
     */
    @SerializedName("TransID")
    private String TransID;

    /**
     * Gson binds through the field annotations, so this annotation on the accessor does not change
     * which key is read; the accessors just get or replace the value.
     */
    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return AddlnRemarks;
    }

    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String addlnRemarks) {
        this.AddlnRemarks = addlnRemarks;
    }

    @SerializedName("BoardName")
    public String getBoardName() {
        return BoardName;
    }

    @SerializedName("BoardName")
    public void setBoardName(String boardName) {
        this.BoardName = boardName;
    }

    @SerializedName("BordTransID")
    public String getBordTransID() {
        return BordTransID;
    }

    @SerializedName("BordTransID")
    public void setBordTransID(String bordTransID) {
        this.BordTransID = bordTransID;
    }

    @SerializedName("ClassName")
    public String getClassName() {
        return ClassName;
    }

    @SerializedName("ClassName")
    public void setClassName(String className) {
        this.ClassName = className;
    }

    @SerializedName("ClassTransID")
    public String getClassTransID() {
        return ClassTransID;
    }

    @SerializedName("ClassTransID")
    public void setClassTransID(String classTransID) {
        this.ClassTransID = classTransID;
    }

    @SerializedName("GroupName")
    public String getGroupName() {
        return GroupName;
    }

    @SerializedName("GroupName")
    public void setGroupName(String groupName) {
        this.GroupName = groupName;
    }

    @SerializedName("GroupTransID")
    public String getGroupTransID() {
        return GroupTransID;
    }

    @SerializedName("GroupTransID")
    public void setGroupTransID(String groupTransID) {
        this.GroupTransID = groupTransID;
    }

    /**
     * Returns the boxed value, possibly null; Boolean.TRUE.equals on it treats null as false
     * without unboxing.
     */
    @SerializedName("IsStaff")
    public Boolean getIsStaff() {
        return IsStaff;
    }

    @SerializedName("IsStaff")
    public void setIsStaff(Boolean isStaff) {
        this.IsStaff = isStaff;
    }

    @SerializedName("NotificationTransID")
    public String getNotificationTransID() {
        return NotificationTransID;
    }

    @SerializedName("NotificationTransID")
    public void setNotificationTransID(String notificationTransID) {
        this.NotificationTransID = notificationTransID;
    }

    @SerializedName("Remarks")
    public String getRemarks() {
        return Remarks;
    }

    @SerializedName("Remarks")
    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    @SerializedName("SectionName")
    public String getSectionName() {
        return SectionName;
    }

    @SerializedName("SectionName")
    public void setSectionName(String sectionName) {
        this.SectionName = sectionName;
    }

    @SerializedName("SectionTransID")
    public String getSectionTransID() {
        return SectionTransID;
    }

    @SerializedName("SectionTransID")
    public void setSectionTransID(String sectionTransID) {
        this.SectionTransID = sectionTransID;
    }

    @SerializedName("StaffName")
    public String getStaffName() {
        return StaffName;
    }

    @SerializedName("StaffName")
    public void setStaffName(String staffName) {
        this.StaffName = staffName;
    }

    @SerializedName("StudentName")
    public String getStudentName() {
        return StudentName;
    }

    @SerializedName("StudentName")
    public void setStudentName(String studentName) {
        this.StudentName = studentName;
    }

    @SerializedName("ToTransID")
    public String getToTransID() {
        return ToTransID;
    }

    @SerializedName("ToTransID")
    public void setToTransID(String toTransID) {
        this.ToTransID = toTransID;
    }

    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    /**
     * Accepts any String, null included, and replaces the current value.
     */
    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.TransID = transID;
    }
}
