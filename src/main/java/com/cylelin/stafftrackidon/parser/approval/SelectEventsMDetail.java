/*
 * Holds one event detail entry as Gson maps it from JSON, carrying board, class, group, section
 * and staff names together with their ID strings and two remark fields. Each private field is
 * bound to the key in its @SerializedName, and Gson reads and writes the fields directly, so the
 * accessors exist only for app code. Values are stored exactly as received with no validation, and
 * IsStaff is the only one that is not text.
 */
package com.cylelin.stafftrackidon.parser.approval;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit one and every field starts null; keys
 * absent from the JSON stay null.
 */
public class SelectEventsMDetail {

    /**
     * Bound to AddRemarks, a different key from the AddlnRemarks that SchoolNotificationDetail
     * uses. A payload with that other spelling leaves this field null, because Gson skips unknown
     * keys.
     */
    @SerializedName("AddRemarks")
    private String AddRemarks;
    @SerializedName("BoardName")
    private String BoardName;
    @SerializedName("BordTransID")
    private String BordTransID;
    @SerializedName("ClassName")
    private String ClassName;
    @SerializedName("ClassTransID")
    private String ClassTransID;
    /**
     * Plain text supplied by the payload; no link to any other object is enforced here.
     */
    @SerializedName("EventTransID")
    private String EventTransID;
    @SerializedName("GroupName")
    private String GroupName;
    @SerializedName("GroupTransID")
    private String GroupTransID;
    /**
     * Boolean wrapper, null when absent, so test it with Boolean.TRUE.equals rather than by
     * unboxing.
     */
    @SerializedName("IsStaff")
    private Boolean IsStaff;
    @SerializedName("Remarks")
    private String Remarks;
    @SerializedName("SectionName")
    private String SectionName;
    @SerializedName("SectionTransID")
    private String SectionTransID;
    /**
     * This class has no StudentName field, so a StudentName key in the JSON is ignored, unlike in
     * SchoolNotificationDetail.
     */
    @SerializedName("StaffName")
    private String StaffName;
    @SerializedName("ToTransID")
    private String ToTransID;
    /**
     * Kept apart from EventTransID; the two are separate keys and nothing here compares them.
     */
    @SerializedName("TransID")
    private String TransID;

    /**
     * @return The AddRemarks
     */
    @SerializedName("AddRemarks")
    public String getAddRemarks() {
        return AddRemarks;
    }

    /**
     * @param AddRemarks The AddRemarks
     */
    @SerializedName("AddRemarks")
    public void setAddRemarks(String AddRemarks) {
        this.AddRemarks = AddRemarks;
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
        // Returns the value bound to the exact key BordTransID; a key with another spelling never
        // reaches this field.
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
     * @return The ClassName
     */
    @SerializedName("ClassName")
    public String getClassName() {
        return ClassName;
    }

    /**
     * @param ClassName The ClassName
     */
    @SerializedName("ClassName")
    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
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
     * @return The EventTransID
     */
    @SerializedName("EventTransID")
    public String getEventTransID() {
        return EventTransID;
    }

    /**
     * @param EventTransID The EventTransID
     */
    @SerializedName("EventTransID")
    public void setEventTransID(String EventTransID) {
        this.EventTransID = EventTransID;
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
        // Returns null when the key was missing; unboxing into boolean throws NullPointerException
        // in that case.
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
     * @return The Remarks
     */
    @SerializedName("Remarks")
    public String getRemarks() {
        // Returns the Remarks text, which is separate from AddRemarks.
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
     * @return The SectionName
     */
    @SerializedName("SectionName")
    public String getSectionName() {
        return SectionName;
    }

    /**
     * @param SectionName The SectionName
     */
    @SerializedName("SectionName")
    public void setSectionName(String SectionName) {
        this.SectionName = SectionName;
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
     * @return The StaffName
     */
    @SerializedName("StaffName")
    public String getStaffName() {
        // Returns the staff name text as received, whatever the value of IsStaff.
        return StaffName;
    }

    /**
     * @param StaffName The StaffName
     */
    @SerializedName("StaffName")
    public void setStaffName(String StaffName) {
        this.StaffName = StaffName;
    }

    /**
     * @return The ToTransID
     */
    @SerializedName("ToTransID")
    public String getToTransID() {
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
