/*
 * One gate-pass history record, deserialized by Gson from an element of the dashboard's history
 * array. Dates and times stay as the server's strings, ids are strings, and audit fields typed
 * Object keep whatever JSON shape arrives. The class implements Serializable so a record can be
 * written out and rebuilt as a whole, which makes every field value part of that serialized form.
 */
package com.cylelin.stafftrackidon.data.response.gateEntryDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and bytes written before such a change then fail to deserialize
 * with InvalidClassException.
 */
public class GetPassHistoryBOItem implements Serializable {

    /**
     * Object-typed audit fields become a String, Double, Boolean, List, Map or null depending on
     * the JSON, and the record serializes only when the value held here is itself serializable.
     */
    @SerializedName("Usercreated")
    private Object usercreated;

    @SerializedName("Sectionid")
    private String sectionid;

    @SerializedName("Transid")
    private String transid;

    @SerializedName("SectionName")
    private String sectionName;

    /**
     * Outdate, Outtime, Indate and Intime are kept as raw strings with no parsing, so format
     * checks and comparisons are left to the reader; a missing key gives null.
     */
    @SerializedName("Outdate")
    private String outdate;

    /**
     * Primitive booleans default to false when the key is absent, so an omitted "Isactive" reads
     * the same as an explicit false.
     */
    @SerializedName("Isactive")
    private boolean isactive;

    @SerializedName("ClassName")
    private String className;

    @SerializedName("Outtime")
    private String outtime;

    @SerializedName("Isdeleted")
    private boolean isdeleted;

    @SerializedName("Datetimecreated")
    private Object datetimecreated;

    @SerializedName("Classid")
    private String classid;

    /**
     * Status is a primitive int: a missing key leaves 0, which callers cannot tell apart from a
     * sent 0.
     */
    @SerializedName("Status")
    private int status;

    @SerializedName("Studentid")
    private String studentid;

    @SerializedName("Usermodified")
    private Object usermodified;

    @SerializedName("BoardName")
    private String boardName;

    @SerializedName("Boardid")
    private String boardid;

    @SerializedName("Datetimemodified")
    private Object datetimemodified;

    @SerializedName("Intime")
    private String intime;

    @SerializedName("StudentName")
    private String studentName;

    @SerializedName("Remarks")
    private Object remarks;

    @SerializedName("Addlnremarks")
    private Object addlnremarks;

    @SerializedName("Indate")
    private String indate;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setIsactive(boolean isactive) {
        this.isactive = isactive;
    }

    public boolean isIsactive() {
        return isactive;
    }

    public void setDatetimecreated(Object datetimecreated) {
        this.datetimecreated = datetimecreated;
    }

    public Object getDatetimecreated() {
        return datetimecreated;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setIntime(String intime) {
        this.intime = intime;
    }

    public String getIntime() {
        return intime;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassid() {
        return classid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setUsermodified(Object usermodified) {
        this.usermodified = usermodified;
    }

    public Object getUsermodified() {
        return usermodified;
    }

    public void setBoardid(String boardid) {
        this.boardid = boardid;
    }

    public String getBoardid() {
        return boardid;
    }

    public void setDatetimemodified(Object datetimemodified) {
        this.datetimemodified = datetimemodified;
    }

    public Object getDatetimemodified() {
        return datetimemodified;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public String getOuttime() {
        return outtime;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public void setOutdate(String outdate) {
        this.outdate = outdate;
    }

    public String getOutdate() {
        return outdate;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setIsdeleted(boolean isdeleted) {
        this.isdeleted = isdeleted;
    }

    public boolean isIsdeleted() {
        return isdeleted;
    }

    public void setUsercreated(Object usercreated) {
        this.usercreated = usercreated;
    }

    public Object getUsercreated() {
        return usercreated;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public String getIndate() {
        return indate;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }

    public String getTransid() {
        return transid;
    }

    public void setAddlnremarks(Object addlnremarks) {
        this.addlnremarks = addlnremarks;
    }

    /**
     * Returns the additional-remarks value exactly as Gson built it, which may be null, a string,
     * or a structured map or list.
     */
    public Object getAddlnremarks() {
        return addlnremarks;
    }
}
