/*
 * Describes one entry of an event's SelectEventsMDetails list: names paired with their id strings
 * for board, class, section, group and staff, along with remarks, further id strings and an
 * IsStaff flag. Gson fills every field from the JSON key in its annotation; the accessors only
 * read and replace fields, with no checks or derived values, and nothing links a name to its id.
 */
package com.cylelin.stafftrackidon.parser.communication.events;

import com.google.gson.annotations.SerializedName;

public class SelectEventsMDetail {

    /**
     * All fields are String or Boolean references, so each reads null when its key is missing from
     * the entry.
     */
    @SerializedName("AddRemarks")
    private String AddRemarks;
    /**
     * Unlike the key of the same name in EventsMClas, which is typed Object, this one is a String:
     * Gson reads a JSON number or boolean here as text but throws JsonSyntaxException on an object
     * or array.
     */
    @SerializedName("BoardName")
    private String BoardName;
    /**
     * The annotation value must equal the JSON key exactly, in letter case too; any change to it
     * leaves this field null.
     */
    @SerializedName("BordTransID")
    private String BordTransID;
    @SerializedName("ClassName")
    private String ClassName;
    @SerializedName("ClassTransID")
    private String ClassTransID;
    /**
     * Taken from the entry as sent; nothing here checks it against the TransID of the EventsMClas
     * that holds this entry.
     */
    @SerializedName("EventTransID")
    private String EventTransID;
    @SerializedName("GroupName")
    private String GroupName;
    @SerializedName("GroupTransID")
    private String GroupTransID;
    /**
     * Boolean, not boolean, so null when absent; unboxing it in a condition then throws
     * NullPointerException.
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
     * StaffName, like GroupName, SectionName and ClassName, is stored apart from its id field; the
     * class never checks that a name matches its id.
     */
    @SerializedName("StaffName")
    private String StaffName;
    @SerializedName("ToTransID")
    private String ToTransID;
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
        // Like every setter here, only assigns; no trimming or validation is done.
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
        // May return null; use Boolean.TRUE.equals on the result when a plain true or false is
        // needed.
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
        // Returned as received, with no format check.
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
