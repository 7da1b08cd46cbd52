/*
 * One ear examination record bound by Gson, keeping a title and a remarks string for each of the
 * left and right ears next to the record keys it shares, by name and Java type, with BMIInfo and
 * DentalInfo. All fields are Strings or Objects, so nothing is computed or checked here and any
 * omitted key reads back as null.
 */
package com.cylelin.stafftrackidon.parser.health.fetchhealth;

import com.google.gson.annotations.SerializedName;

public class EarInfo {

    /**
     * Object-typed keys take the Java type Gson chooses from the JSON value: String, Double,
     * Boolean, a map or a list, so callers test with instanceof before casting.
     */
    @SerializedName("AddlnRemarks")
    private Object addlnRemarks;
    @SerializedName("Address")
    private Object address;
    @SerializedName("ExaminedBy")
    private String examinedBy;
    /**
     * Stays a raw string; no date parsing happens here, so an unexpected format passes through
     * unnoticed.
     */
    @SerializedName("ExaminedDate")
    private String examinedDate;
    @SerializedName("ExaminerID")
    private String examinerID;
    @SerializedName("HCTransID")
    private String hCTransID;
    /**
     * The left-ear pair and the right-ear pair are four independent keys; one side can be present
     * while the other is null.
     */
    @SerializedName("LeftEarRemarks")
    private String leftEarRemarks;
    /**
     * A numeric JSON value is read as its text, e.g. 2 becomes "2", while an object or array in
     * any of these String keys fails the whole parse.
     */
    @SerializedName("LeftEarTitle")
    private String leftEarTitle;
    @SerializedName("Mobileno")
    private Object mobileno;
    @SerializedName("Place")
    private Object place;
    /**
     * Remarks is a String, separate from the Object-typed AddlnRemarks, and both may be set at
     * once.
     */
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("RightEarRemarks")
    private String rightEarRemarks;
    @SerializedName("RightEarTitle")
    private String rightEarTitle;
    /**
     * TransID, HCTransID and UserTransID are separate keys bound on exact, case-sensitive
     * spelling; nothing here links or checks them against each other.
     */
    @SerializedName("TransID")
    private String transID;
    @SerializedName("UserTransID")
    private String userTransID;

    @SerializedName("AddlnRemarks")
    public Object getAddlnRemarks() {
        return addlnRemarks;
    }

    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(Object addlnRemarks) {
        this.addlnRemarks = addlnRemarks;
    }

    @SerializedName("Address")
    public Object getAddress() {
        return address;
    }

    @SerializedName("Address")
    public void setAddress(Object address) {
        this.address = address;
    }

    @SerializedName("ExaminedBy")
    public String getExaminedBy() {
        return examinedBy;
    }

    @SerializedName("ExaminedBy")
    public void setExaminedBy(String examinedBy) {
        this.examinedBy = examinedBy;
    }

    @SerializedName("ExaminedDate")
    public String getExaminedDate() {
        return examinedDate;
    }

    @SerializedName("ExaminedDate")
    public void setExaminedDate(String examinedDate) {
        this.examinedDate = examinedDate;
    }

    @SerializedName("ExaminerID")
    public String getExaminerID() {
        return examinerID;
    }

    @SerializedName("ExaminerID")
    public void setExaminerID(String examinerID) {
        this.examinerID = examinerID;
    }

    @SerializedName("Mobileno")
    public Object getMobileno() {
        return mobileno;
    }

    @SerializedName("Mobileno")
    public void setMobileno(Object mobileno) {
        this.mobileno = mobileno;
    }

    @SerializedName("Place")
    public Object getPlace() {
        return place;
    }

    @SerializedName("Place")
    public void setPlace(Object place) {
        this.place = place;
    }

    @SerializedName("Remarks")
    public String getRemarks() {
        return remarks;
    }

    @SerializedName("Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @SerializedName("UserTransID")
    public String getUserTransID() {
        return userTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        this.userTransID = userTransID;
    }

    @SerializedName("HCTransID")
    public String getHCTransID() {
        return hCTransID;
    }

    @SerializedName("HCTransID")
    public void setHCTransID(String hCTransID) {
        this.hCTransID = hCTransID;
    }

    /**
     * Getters return the stored value directly, so null means the key was absent or null in the
     * JSON.
     */
    @SerializedName("LeftEarRemarks")
    public String getLeftEarRemarks() {
        return leftEarRemarks;
    }

    @SerializedName("LeftEarRemarks")
    public void setLeftEarRemarks(String leftEarRemarks) {
        this.leftEarRemarks = leftEarRemarks;
    }

    @SerializedName("LeftEarTitle")
    public String getLeftEarTitle() {
        return leftEarTitle;
    }

    /**
     * Setters replace the value with no check, null included.
     */
    @SerializedName("LeftEarTitle")
    public void setLeftEarTitle(String leftEarTitle) {
        this.leftEarTitle = leftEarTitle;
    }

    @SerializedName("RightEarRemarks")
    public String getRightEarRemarks() {
        return rightEarRemarks;
    }

    @SerializedName("RightEarRemarks")
    public void setRightEarRemarks(String rightEarRemarks) {
        this.rightEarRemarks = rightEarRemarks;
    }

    @SerializedName("RightEarTitle")
    public String getRightEarTitle() {
        return rightEarTitle;
    }

    @SerializedName("RightEarTitle")
    public void setRightEarTitle(String rightEarTitle) {
        this.rightEarTitle = rightEarTitle;
    }

    @SerializedName("TransID")
    public String getTransID() {
        return transID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.transID = transID;
    }

}
