/*
 * Gson-bound leaf record for one section inside a ClassList's SectionList array. Beside its own
 * section name and ID, it repeats the board, class and school fields, so each section carries
 * those values without reference to its parent objects. Gson fills the private fields by their
 * JSON keys, and each accessor only returns or assigns one field, with no checks.
 */
package com.cylelin.stafftrackidon.parser.boardclass;

import com.google.gson.annotations.SerializedName;

public class SectionList {

    @SerializedName("BoardName")
    private String BoardName;
    @SerializedName("BoardTransID")
    private String BoardTransID;
    /**
     * Nothing ties these repeated class values to the enclosing ClassList entry. They hold
     * whatever the reply sent inside this section object.
     */
    @SerializedName("ClassName")
    private String ClassName;
    @SerializedName("ClassTransID")
    private String ClassTransID;
    @SerializedName("RefMasterTransID")
    private String RefMasterTransID;
    @SerializedName("SchoolName")
    private String SchoolName;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    /**
     * Null when the reply omits SectionName. An empty JSON string stays an empty String and is not
     * turned into null.
     */
    @SerializedName("SectionName")
    private String SectionName;
    @SerializedName("SectionTransID")
    private String SectionTransID;
    /**
     * Boxed Integer that is null when TypeID is absent, so unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("TypeID")
    private Integer TypeID;

    @SerializedName("BoardName")
    public String getBoardName() {
        return BoardName;
    }

    @SerializedName("BoardName")
    public void setBoardName(String BoardName) {
        this.BoardName = BoardName;
    }

    @SerializedName("BoardTransID")
    public String getBoardTransID() {
        return BoardTransID;
    }

    @SerializedName("BoardTransID")
    public void setBoardTransID(String BoardTransID) {
        this.BoardTransID = BoardTransID;
    }

    @SerializedName("ClassName")
    public String getClassName() {
        return ClassName;
    }

    @SerializedName("ClassName")
    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    @SerializedName("ClassTransID")
    public String getClassTransID() {
        return ClassTransID;
    }

    @SerializedName("ClassTransID")
    public void setClassTransID(String ClassTransID) {
        this.ClassTransID = ClassTransID;
    }

    @SerializedName("RefMasterTransID")
    public String getRefMasterTransID() {
        return RefMasterTransID;
    }

    @SerializedName("RefMasterTransID")
    public void setRefMasterTransID(String RefMasterTransID) {
        this.RefMasterTransID = RefMasterTransID;
    }

    @SerializedName("SchoolName")
    public String getSchoolName() {
        return SchoolName;
    }

    @SerializedName("SchoolName")
    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String SchoolTransID) {
        this.SchoolTransID = SchoolTransID;
    }

    @SerializedName("SectionName")
    public String getSectionName() {
        // Returns the raw field, so a section sent without a name yields null here. Guard it
        // before using it in display text or comparisons.
        return SectionName;
    }

    @SerializedName("SectionName")
    public void setSectionName(String SectionName) {
        this.SectionName = SectionName;
    }

    @SerializedName("SectionTransID")
    public String getSectionTransID() {
        return SectionTransID;
    }

    @SerializedName("SectionTransID")
    public void setSectionTransID(String SectionTransID) {
        // Plain assignment with no validation, so null or duplicate IDs across sections are stored
        // as given.
        this.SectionTransID = SectionTransID;
    }

    @SerializedName("TypeID")
    public Integer getTypeID() {
        return TypeID;
    }

    @SerializedName("TypeID")
    public void setTypeID(Integer TypeID) {
        this.TypeID = TypeID;
    }

}
