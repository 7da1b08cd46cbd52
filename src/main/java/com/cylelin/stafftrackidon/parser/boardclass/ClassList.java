/*
 * Gson-bound record for one class entry inside a MasterRefBoard's ClassList array. It repeats the
 * board and school fields of its parent, adds its own class fields and holds a nested SectionList
 * array. Gson fills the private fields directly from the matching JSON keys, and the accessors
 * then read or replace them. Data nests from BoardClassBaseParser through
 * FetchMastersbySchoolResult and MasterRefBoard to this class and then SectionList.
 */
package com.cylelin.stafftrackidon.parser.boardclass;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClassList {

    @SerializedName("BoardName")
    private String BoardName;
    @SerializedName("BoardTransID")
    private String BoardTransID;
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
    @SerializedName("TypeID")
    private Integer TypeID;
    @SerializedName("SectionList")
    private List<SectionList> SectionList = new ArrayList<SectionList>();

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

    @SerializedName("SectionList")
    public List<SectionList> getSectionList() {
        // Returns the live list, not a copy, so adding or removing sections through it changes
        // this entry.
        return SectionList;
    }

    @SerializedName("SectionList")
    public void setSectionList(List<SectionList> SectionList) {
        // Stores the given reference as it is, so passing null makes later getSectionList calls
        // return null.
        this.SectionList = SectionList;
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
