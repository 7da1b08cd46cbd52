/*
 * Holds one ear examination record as Gson reads it from, or writes it to, JSON, with each private
 * String field bound to the exact, case-sensitive key in its @SerializedName. The public getters
 * and setters only read and replace those fields. A key missing from the incoming JSON leaves its
 * field null, so callers should treat every getter as possibly null. The record is nested inside
 * ObjUpdateHealthCard, which EarInfoRequestBaseParser wraps at the top level.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.ears;

import com.google.gson.annotations.SerializedName;

/**
 * Has no constructor of its own, so Gson builds it through the implicit no-argument constructor
 * and then fills the fields by reflection.
 */
public class EarInfo {
    /**
     * Renaming this or any other field leaves the JSON contract unchanged, because the annotation
     * fixes the key, but editing the annotation string changes the key.
     */
    @SerializedName("TransID")
    private String transID;
    /**
     * The field name starts with a lowercase h while the key and the accessors use HCTransID, so
     * without the annotation Gson would look for hCTransID instead.
     */
    @SerializedName("HCTransID")
    private String hCTransID;
    @SerializedName("LeftEarTitle")
    private String leftEarTitle;
    @SerializedName("LeftEarRemarks")
    private String leftEarRemarks;
    @SerializedName("RightEarTitle")
    private String rightEarTitle;
    @SerializedName("RightEarRemarks")
    private String rightEarRemarks;
    @SerializedName("ExaminerID")
    private String examinerID;
    @SerializedName("ExaminedBy")
    private String examinedBy;
    /**
     * Kept as raw text, because nothing here parses or checks a date format, so callers get
     * whatever string the sender supplied.
     */
    @SerializedName("ExaminedDate")
    private String examinedDate;
    /**
     * The key is spelled Mobileno, so a payload that capitalizes it differently leaves this field
     * null.
     */
    @SerializedName("Mobileno")
    private String mobileno;
    @SerializedName("Address")
    private String address;
    @SerializedName("Place")
    private String place;
    @SerializedName("Remarks")
    private String remarks;
    /**
     * Read from its own key, AddlnRemarks, apart from Remarks and from the per-ear remarks.
     */
    @SerializedName("AddlnRemarks")
    private String addlnRemarks;
    @SerializedName("UserTransID")
    private String userTransID;

    /**
     * Each getter and setter below touches only its own field, with no validation, trimming or
     * defaults, so null and empty strings pass straight through.
     */
    @SerializedName("TransID")
    public String getTransID() {
        return transID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.transID = transID;
    }

    @SerializedName("HCTransID")
    public String getHCTransID() {
        return hCTransID;
    }

    @SerializedName("HCTransID")
    public void setHCTransID(String hCTransID) {
        this.hCTransID = hCTransID;
    }

    @SerializedName("LeftEarTitle")
    public String getLeftEarTitle() {
        return leftEarTitle;
    }

    @SerializedName("LeftEarTitle")
    public void setLeftEarTitle(String leftEarTitle) {
        this.leftEarTitle = leftEarTitle;
    }

    @SerializedName("LeftEarRemarks")
    public String getLeftEarRemarks() {
        return leftEarRemarks;
    }

    @SerializedName("LeftEarRemarks")
    public void setLeftEarRemarks(String leftEarRemarks) {
        this.leftEarRemarks = leftEarRemarks;
    }

    @SerializedName("RightEarTitle")
    public String getRightEarTitle() {
        return rightEarTitle;
    }

    @SerializedName("RightEarTitle")
    public void setRightEarTitle(String rightEarTitle) {
        this.rightEarTitle = rightEarTitle;
    }

    @SerializedName("RightEarRemarks")
    public String getRightEarRemarks() {
        return rightEarRemarks;
    }

    @SerializedName("RightEarRemarks")
    public void setRightEarRemarks(String rightEarRemarks) {
        this.rightEarRemarks = rightEarRemarks;
    }

    @SerializedName("ExaminerID")
    public String getExaminerID() {
        return examinerID;
    }

    @SerializedName("ExaminerID")
    public void setExaminerID(String examinerID) {
        this.examinerID = examinerID;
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

    @SerializedName("Mobileno")
    public String getMobileno() {
        return mobileno;
    }

    @SerializedName("Mobileno")
    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    @SerializedName("Address")
    public String getAddress() {
        return address;
    }

    @SerializedName("Address")
    public void setAddress(String address) {
        this.address = address;
    }

    @SerializedName("Place")
    public String getPlace() {
        return place;
    }

    @SerializedName("Place")
    public void setPlace(String place) {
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

    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return addlnRemarks;
    }

    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String addlnRemarks) {
        this.addlnRemarks = addlnRemarks;
    }

    /**
     * Returns null when the UserTransID key was absent or explicitly null in the JSON.
     */
    @SerializedName("UserTransID")
    public String getUserTransID() {
        return userTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        this.userTransID = userTransID;
    }

}
