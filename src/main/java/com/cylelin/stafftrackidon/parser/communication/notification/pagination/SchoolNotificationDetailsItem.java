/*
 * Maps one recipient row nested under a notification entry. The row names a class, section, group,
 * board, staff member or student, both by name and by id string. Every value is a String except
 * the IsStaff flag. Gson therefore accepts text, numbers or booleans for these fields but throws
 * on a JSON object or array, which fails the whole response. Missing keys leave the fields null
 * and the flag false.
 */
package com.cylelin.stafftrackidon.parser.communication.notification.pagination;

import com.google.gson.annotations.SerializedName;

public class SchoolNotificationDetailsItem {

    @SerializedName("GroupName")
    private String groupName;

    /**
     * This is declared String here, whereas the entry class takes BoardName as Object. An object
     * or array value that the entry class would tolerate makes parsing throw in this class.
     */
    @SerializedName("BoardName")
    private String boardName;

    @SerializedName("SectionTransID")
    private String sectionTransID;

    @SerializedName("StaffName")
    private String staffName;

    @SerializedName("Remarks")
    private String remarks;

    @SerializedName("AddlnRemarks")
    private String addlnRemarks;

    @SerializedName("ClassName")
    private String className;

    @SerializedName("GroupTransID")
    private String groupTransID;

    @SerializedName("ClassTransID")
    private String classTransID;

    /**
     * Gson writes this field straight from the key IsStaff, and the getter is named isIsStaff. A
     * value of false covers both an absent key and an explicit false.
     */
    @SerializedName("IsStaff")
    private boolean isStaff;

    @SerializedName("NotificationTransID")
    private String notificationTransID;

    @SerializedName("SectionName")
    private String sectionName;

    /**
     * This is a String here, while the entry class holds StudentName as Object, so the two values
     * must be read differently.
     */
    @SerializedName("StudentName")
    private String studentName;

    /**
     * This and the other TransID fields are opaque strings. Nothing here parses them as numbers or
     * checks their format.
     */
    @SerializedName("ToTransID")
    private String toTransID;

    @SerializedName("TransID")
    private String transID;

    /**
     * The annotation must keep the exact server key BordTransID, since any other string would
     * leave the field null.
     */
    @SerializedName("BordTransID")
    private String bordTransID;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setSectionTransID(String sectionTransID) {
        this.sectionTransID = sectionTransID;
    }

    public String getSectionTransID() {
        return sectionTransID;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setAddlnRemarks(String addlnRemarks) {
        this.addlnRemarks = addlnRemarks;
    }

    public String getAddlnRemarks() {
        return addlnRemarks;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public void setGroupTransID(String groupTransID) {
        this.groupTransID = groupTransID;
    }

    public String getGroupTransID() {
        return groupTransID;
    }

    public void setClassTransID(String classTransID) {
        this.classTransID = classTransID;
    }

    public String getClassTransID() {
        return classTransID;
    }

    public void setIsStaff(boolean isStaff) {
        this.isStaff = isStaff;
    }

    public boolean isIsStaff() {
        return isStaff;
    }

    public void setNotificationTransID(String notificationTransID) {
        this.notificationTransID = notificationTransID;
    }

    public String getNotificationTransID() {
        return notificationTransID;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setToTransID(String toTransID) {
        this.toTransID = toTransID;
    }

    public String getToTransID() {
        return toTransID;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }

    public String getTransID() {
        return transID;
    }

    public void setBordTransID(String bordTransID) {
        this.bordTransID = bordTransID;
    }

    public String getBordTransID() {
        return bordTransID;
    }
}
