/*
 * Holds one element of an event's SelectEventsMDetails array, filled by Gson through the
 * @SerializedName keys in the same way as EventsMClassItem. Every field except the isStaff flag is
 * a String, and that flag reads false when its key is absent. The setters and getters do no
 * checking, and toString prints every field in declaration order.
 */
package com.cylelin.stafftrackidon.parser.inboxevent;

import com.google.gson.annotations.SerializedName;

public class SelectEventsMDetailsItem {

    @SerializedName("GroupName")
    private String groupName;

    /**
     * Declared as String here, while EventsMClassItem types the same BoardName key as Object; a
     * JSON object or array under this key makes Gson throw while parsing this class instead of
     * keeping it as a map.
     */
    @SerializedName("BoardName")
    private String boardName;

    @SerializedName("SectionTransID")
    private String sectionTransID;

    @SerializedName("AddRemarks")
    private String addRemarks;

    @SerializedName("StaffName")
    private String staffName;

    @SerializedName("Remarks")
    private String remarks;

    @SerializedName("ClassName")
    private String className;

    @SerializedName("GroupTransID")
    private String groupTransID;

    @SerializedName("ClassTransID")
    private String classTransID;

    /**
     * Primitive, so a missing or null IsStaff key reads as false.
     */
    @SerializedName("IsStaff")
    private boolean isStaff;

    @SerializedName("SectionName")
    private String sectionName;

    @SerializedName("EventTransID")
    private String eventTransID;

    @SerializedName("ToTransID")
    private String toTransID;

    @SerializedName("TransID")
    private String transID;

    /**
     * Matched exactly as written and kept apart from the BoardName key above; both keys are read
     * independently.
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

    public void setAddRemarks(String addRemarks) {
        this.addRemarks = addRemarks;
    }

    public String getAddRemarks() {
        return addRemarks;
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

    /**
     * The flag's accessors are setIsStaff and isIsStaff; there is no getIsStaff.
     */
    public void setIsStaff(boolean isStaff) {
        this.isStaff = isStaff;
    }

    public boolean isIsStaff() {
        return isStaff;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setEventTransID(String eventTransID) {
        this.eventTransID = eventTransID;
    }

    public String getEventTransID() {
        return eventTransID;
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

    /**
     * Wraps every value in single quotes, even the boolean: a true isStaff prints as isStaff =
     * 'true', and null strings print as 'null'. EventsMClassItem.toString reaches this once for
     * each list element.
     */
    @Override
    public String toString() {
        return
                "SelectEventsMDetailsItem{" +
                        "groupName = '" + groupName + '\'' +
                        ",boardName = '" + boardName + '\'' +
                        ",sectionTransID = '" + sectionTransID + '\'' +
                        ",addRemarks = '" + addRemarks + '\'' +
                        ",staffName = '" + staffName + '\'' +
                        ",remarks = '" + remarks + '\'' +
                        ",className = '" + className + '\'' +
                        ",groupTransID = '" + groupTransID + '\'' +
                        ",classTransID = '" + classTransID + '\'' +
                        ",isStaff = '" + isStaff + '\'' +
                        ",sectionName = '" + sectionName + '\'' +
                        ",eventTransID = '" + eventTransID + '\'' +
                        ",toTransID = '" + toTransID + '\'' +
                        ",transID = '" + transID + '\'' +
                        ",bordTransID = '" + bordTransID + '\'' +
                        "}";
    }
}
