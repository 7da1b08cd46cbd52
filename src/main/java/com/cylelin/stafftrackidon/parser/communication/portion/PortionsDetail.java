/*
 * Holds one detail row of a portion record: which class, section, group, board, student or staff
 * member it concerns, with names and IDs side by side, plus remarks. Every value is a String
 * except IsStaff, which is a boxed Boolean. Gson fills each field from the JSON key its annotation
 * names.
 */
package com.cylelin.stafftrackidon.parser.communication.portion;

import com.google.gson.annotations.SerializedName;

/**
 * Every accessor reads or writes one field directly with no checks, so nulls and any string pass
 * through unchanged. The accessor annotations play no part in Gson's field-based binding.
 */
public class PortionsDetail {

    /**
     * Remarks and AddlnRemarks here are separate from the same-named fields on the parent
     * PortionsClas, and nothing copies one into the other.
     */
    @SerializedName("Remarks")
    private String Remarks;
    @SerializedName("AddlnRemarks")
    private String AddlnRemarks;
    /**
     * ClassName and ClassTransID, like the other name and ID pairs, arrive as two independent
     * keys, and nothing here keeps them in step.
     */
    @SerializedName("ClassName")
    private String ClassName;
    @SerializedName("ClassTransID")
    private String ClassTransID;
    @SerializedName("StaffName")
    private String StaffName;
    @SerializedName("GroupName")
    private String GroupName;
    @SerializedName("SectionName")
    private String SectionName;
    /**
     * StudentName is a String here, so a JSON object or array under this key fails to parse.
     * PortionsClas types its StudentName as Object instead.
     */
    @SerializedName("StudentName")
    private String StudentName;
    /**
     * A boxed Boolean, null when the key is absent. Gson reads a JSON string value through
     * Boolean.parseBoolean, so "true" gives true and "1" gives false.
     */
    @SerializedName("IsStaff")
    private Boolean IsStaff;
    @SerializedName("SectionTransID")
    private String SectionTransID;
    /**
     * The key is spelled "BordTransID", while its name partner is "BoardName"; both spellings must
     * match the JSON as written.
     */
    @SerializedName("BordTransID")
    private String BordTransID;
    @SerializedName("PortionsTransID")
    private String PortionsTransID;
    @SerializedName("BoardName")
    private String BoardName;
    @SerializedName("ToTransID")
    private String ToTransID;
    @SerializedName("TransID")
    private String TransID;
    @SerializedName("GroupTransID")
    private String GroupTransID;

    @SerializedName("Remarks")
    public String getRemarks() {
        return Remarks;
    }

    @SerializedName("Remarks")
    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return AddlnRemarks;
    }

    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String addlnRemarks) {
        this.AddlnRemarks = addlnRemarks;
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

    @SerializedName("StaffName")
    public String getStaffName() {
        return StaffName;
    }

    @SerializedName("StaffName")
    public void setStaffName(String staffName) {
        this.StaffName = staffName;
    }

    @SerializedName("GroupName")
    public String getGroupName() {
        return GroupName;
    }

    @SerializedName("GroupName")
    public void setGroupName(String groupName) {
        this.GroupName = groupName;
    }

    @SerializedName("SectionName")
    public String getSectionName() {
        return SectionName;
    }

    @SerializedName("SectionName")
    public void setSectionName(String sectionName) {
        this.SectionName = sectionName;
    }

    @SerializedName("StudentName")
    public String getStudentName() {
        return StudentName;
    }

    @SerializedName("StudentName")
    public void setStudentName(String studentName) {
        this.StudentName = studentName;
    }

    /**
     * Unboxing this in an if test throws NullPointerException when it is null.
     */
    @SerializedName("IsStaff")
    public Boolean getIsStaff() {
        return IsStaff;
    }

    @SerializedName("IsStaff")
    public void setIsStaff(Boolean isStaff) {
        this.IsStaff = isStaff;
    }

    @SerializedName("SectionTransID")
    public String getSectionTransID() {
        return SectionTransID;
    }

    @SerializedName("SectionTransID")
    public void setSectionTransID(String sectionTransID) {
        this.SectionTransID = sectionTransID;
    }

    @SerializedName("BordTransID")
    public String getBordTransID() {
        return BordTransID;
    }

    @SerializedName("BordTransID")
    public void setBordTransID(String bordTransID) {
        this.BordTransID = bordTransID;
    }

    @SerializedName("PortionsTransID")
    public String getPortionsTransID() {
        return PortionsTransID;
    }

    @SerializedName("PortionsTransID")
    public void setPortionsTransID(String portionsTransID) {
        this.PortionsTransID = portionsTransID;
    }

    @SerializedName("BoardName")
    public String getBoardName() {
        return BoardName;
    }

    @SerializedName("BoardName")
    public void setBoardName(String boardName) {
        this.BoardName = boardName;
    }

    /**
     * Read as a plain string and never checked against the other ID fields.
     */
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

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.TransID = transID;
    }

    @SerializedName("GroupTransID")
    public String getGroupTransID() {
        return GroupTransID;
    }

    @SerializedName("GroupTransID")
    public void setGroupTransID(String groupTransID) {
        this.GroupTransID = groupTransID;
    }

}
