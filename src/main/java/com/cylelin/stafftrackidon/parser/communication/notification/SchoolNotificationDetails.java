/*
 * Gson binding for a notification detail row with the same JSON keys and field types as
 * SchoolNotificationDetail: board, class, section and group ids and names, staff and student
 * names, an IsStaff flag and remark texts. Fields are set directly by Gson's reflection; the
 * accessors only read or replace them, and no value is validated or derived.
 */
package com.cylelin.stafftrackidon.parser.communication.notification;

import com.google.gson.annotations.SerializedName;

public class SchoolNotificationDetails {

    /**
     * Keys must match the response exactly, spelling included, as with BordTransID below; the
     * annotation string, not the Java field name, decides what Gson reads.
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
     * Boxed Boolean; a response without IsStaff leaves null, which throws NullPointerException if
     * unboxed in a condition.
     */
    @SerializedName("IsStaff")
    private Boolean IsStaff;

    /**
     * Kept as a raw String, with no link checked to any notification record's TransID.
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
     * Both names are kept side by side; nothing here clears one based on IsStaff.
     */
    @SerializedName("StaffName")
    private String StaffName;

    @SerializedName("StudentName")
    private String StudentName;

    @SerializedName("ToTransID")
    private String ToTransID;

    /**
     * This row's own id; no uniqueness or blank check happens here.
     */
    @SerializedName("TransID")
    private String TransID;

    /**
     * Gson reads and writes through fields, so the annotation on each accessor here has no effect
     * on the keys used.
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
     * May return null; Boolean.TRUE.equals(getIsStaff()) treats null as false without unboxing.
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

    /**
     * Stores the argument as is, null included.
     */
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
     * Replaces the id without checks; null is accepted.
     */
    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.TransID = transID;
    }

}
