/*
 * Gson-bound record for one board entry in the MasterRefBoard array. It carries board and school
 * fields plus a ClassList array whose entries repeat those same fields. Gson sets the private
 * fields straight from the matching keys, and the accessors read or swap them afterwards.
 */
package com.cylelin.stafftrackidon.parser.boardclass;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MasterRefBoard {

    @SerializedName("BoardName")
    private String BoardName;
    @SerializedName("BoardTransID")
    private String BoardTransID;
    @SerializedName("RefMasterTransID")
    private String RefMasterTransID;
    @SerializedName("SchoolName")
    private String SchoolName;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    @SerializedName("TypeID")
    private Integer TypeID;
    @SerializedName("ClassList")
    private List<ClassList> ClassList = new ArrayList<ClassList>();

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

    @SerializedName("ClassList")
    public List<ClassList> getClassList() {
        return ClassList;
    }

    @SerializedName("ClassList")
    public void setClassList(List<ClassList> ClassList) {
        // Replaces the whole list reference, so null here makes getClassList return null.
        this.ClassList = ClassList;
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

    @SerializedName("TypeID")
    public Integer getTypeID() {
        return TypeID;
    }

    @SerializedName("TypeID")
    public void setTypeID(Integer TypeID) {
        this.TypeID = TypeID;
    }

}
