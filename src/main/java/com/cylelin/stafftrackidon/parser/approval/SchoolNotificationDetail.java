/*
 * Holds one entry of a notification's SchoolNotificationDetails list as Gson maps it from JSON,
 * pairing class, section, staff and student names with ID strings and remarks. Gson binds each
 * private field to the key in its @SerializedName, so neither the accessor annotations nor the
 * fields' place below the methods has any effect on parsing. Every value except IsStaff stays as
 * raw JSON text, and no field is checked against or derived from another.
 */
package com.cylelin.stafftrackidon.parser.approval;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor; every field starts null, so
 * any key the JSON omits reads back as null.
 */
public class SchoolNotificationDetail {

    /**
     * Returns the class name text as received; nothing here links it to ClassTransID.
     */
    @SerializedName("ClassName")
    public String getClassName() {
        return ClassName;
    }

    @SerializedName("ClassName")
    public void setClassName(String className) {
        ClassName = className;
    }

    /**
     * Returns the section name as received, with no tie to SectionTransID enforced here.
     */
    @SerializedName("SectionName")
    public String getSectionName() {
        return SectionName;
    }

    @SerializedName("SectionName")
    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    @SerializedName("StaffName")
    public String getStaffName() {
        return StaffName;
    }

    @SerializedName("StaffName")
    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    /**
     * A String here, unlike the Object-typed StudentName on SchoolNotificationClas. Gson accepts a
     * JSON string, number or boolean in this slot as text, but a JSON object or array makes the
     * whole parse fail.
     */
    @SerializedName("StudentName")
    public String getStudentName() {
        return StudentName;
    }

    @SerializedName("StudentName")
    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    /**
     * Key strings must match the JSON exactly. BordTransID, for example, binds only to that
     * spelling, and Gson skips any key it does not recognize, leaving the field null.
     */
    @SerializedName("ClassName")
    private String ClassName;
    @SerializedName("SectionName")
    private String SectionName;
    @SerializedName("StaffName")
    private String StaffName;
    @SerializedName("StudentName")
    private String StudentName;

    /**
     * Bound to AddlnRemarks, while SelectEventsMDetail uses AddRemarks, so neither class picks up
     * the other's remarks key.
     */
    @SerializedName("AddlnRemarks")
    private String AddlnRemarks;
    @SerializedName("BoardName")
    private String BoardName;
    @SerializedName("BordTransID")
    private String BordTransID;
    @SerializedName("ClassTransID")
    private String ClassTransID;
    @SerializedName("GroupName")
    private String GroupName;
    @SerializedName("GroupTransID")
    private String GroupTransID;
    /**
     * Boolean wrapper that is null when the key is absent; nothing here ties it to whether
     * StaffName or StudentName is filled.
     */
    @SerializedName("IsStaff")
    private Boolean IsStaff;
    /**
     * Stored as received; no check here ties it to any other record's TransID.
     */
    @SerializedName("NotificationTransID")
    private String NotificationTransID;
    @SerializedName("Remarks")
    private String Remarks;
    @SerializedName("SectionTransID")
    private String SectionTransID;
    @SerializedName("ToTransID")
    private String ToTransID;
    @SerializedName("TransID")
    private String TransID;

    /**
     * @return The AddlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return AddlnRemarks;
    }

    /**
     * @param AddlnRemarks The AddlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String AddlnRemarks) {
        this.AddlnRemarks = AddlnRemarks;
    }

    /**
     * @return The BoardName
     */
    @SerializedName("BoardName")
    public String getBoardName() {
        return BoardName;
    }

    /**
     * @param BoardName The BoardName
     */
    @SerializedName("BoardName")
    public void setBoardName(String BoardName) {
        this.BoardName = BoardName;
    }

    /**
     * @return The BordTransID
     */
    @SerializedName("BordTransID")
    public String getBordTransID() {
        return BordTransID;
    }

    /**
     * @param BordTransID The BordTransID
     */
    @SerializedName("BordTransID")
    public void setBordTransID(String BordTransID) {
        this.BordTransID = BordTransID;
    }

    /**
     * @return The ClassTransID
     */
    @SerializedName("ClassTransID")
    public String getClassTransID() {
        return ClassTransID;
    }

    /**
     * @param ClassTransID The ClassTransID
     */
    @SerializedName("ClassTransID")
    public void setClassTransID(String ClassTransID) {
        this.ClassTransID = ClassTransID;
    }

    /**
     * @return The GroupName
     */
    @SerializedName("GroupName")
    public String getGroupName() {
        return GroupName;
    }

    /**
     * @param GroupName The GroupName
     */
    @SerializedName("GroupName")
    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    /**
     * @return The GroupTransID
     */
    @SerializedName("GroupTransID")
    public String getGroupTransID() {
        return GroupTransID;
    }

    /**
     * @param GroupTransID The GroupTransID
     */
    @SerializedName("GroupTransID")
    public void setGroupTransID(String GroupTransID) {
        this.GroupTransID = GroupTransID;
    }

    /**
     * @return The IsStaff
     */
    @SerializedName("IsStaff")
    public Boolean getIsStaff() {
        // Null, not false, when missing; Boolean.TRUE.equals(getIsStaff()) tests it without an
        // unboxing NullPointerException.
        return IsStaff;
    }

    /**
     * @param IsStaff The IsStaff
     */
    @SerializedName("IsStaff")
    public void setIsStaff(Boolean IsStaff) {
        this.IsStaff = IsStaff;
    }

    /**
     * @return The NotificationTransID
     */
    @SerializedName("NotificationTransID")
    public String getNotificationTransID() {
        return NotificationTransID;
    }

    /**
     * @param NotificationTransID The NotificationTransID
     */
    @SerializedName("NotificationTransID")
    public void setNotificationTransID(String NotificationTransID) {
        this.NotificationTransID = NotificationTransID;
    }

    /**
     * @return The Remarks
     */
    @SerializedName("Remarks")
    public String getRemarks() {
        // Returns the Remarks key's text; AddlnRemarks is a separate key and the two are never
        // merged here.
        return Remarks;
    }

    /**
     * @param Remarks The Remarks
     */
    @SerializedName("Remarks")
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    /**
     * @return The SectionTransID
     */
    @SerializedName("SectionTransID")
    public String getSectionTransID() {
        return SectionTransID;
    }

    /**
     * @param SectionTransID The SectionTransID
     */
    @SerializedName("SectionTransID")
    public void setSectionTransID(String SectionTransID) {
        this.SectionTransID = SectionTransID;
    }

    /**
     * @return The ToTransID
     */
    @SerializedName("ToTransID")
    public String getToTransID() {
        // Returns the raw ToTransID text; empty and null values are kept apart, as sent.
        return ToTransID;
    }

    /**
     * @param ToTransID The ToTransID
     */
    @SerializedName("ToTransID")
    public void setToTransID(String ToTransID) {
        this.ToTransID = ToTransID;
    }

    /**
     * @return The TransID
     */
    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    /**
     * @param TransID The TransID
     */
    @SerializedName("TransID")
    public void setTransID(String TransID) {
        this.TransID = TransID;
    }

}
