/*
 * Holds one emergency entry for a health card update as Gson maps it to and from JSON, using the
 * exact, case-sensitive key named in each @SerializedName. Unlike the ear and eye records, it has
 * a single Title and an EmergencyRemarks field in place of left and right pairs, and its other
 * keys match theirs. Every field is a String that stays null when its key is absent.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.emergency;

import com.google.gson.annotations.SerializedName;

/**
 * Built by Gson through the implicit no-argument constructor, and since nothing is computed, an
 * instance is only as complete as the payload it came from.
 */
public class EmergencyInfo {
    @SerializedName("TransID")
    private String transID;
    /**
     * Bound to HCTransID rather than to the field's own name hCTransID, so the annotation must
     * stay if the field is renamed.
     */
    @SerializedName("HCTransID")
    private String hCTransID;
    @SerializedName("Title")
    private String title;
    /**
     * Separate from Remarks and AddlnRemarks below, since each is read from its own key and none
     * falls back to another.
     */
    @SerializedName("EmergencyRemarks")
    private String emergencyRemarks;
    @SerializedName("ExaminerID")
    private String examinerID;
    @SerializedName("ExaminedBy")
    private String examinedBy;
    /**
     * Stored as sent, because no date parsing or format check happens in this class.
     */
    @SerializedName("ExaminedDate")
    private String examinedDate;
    @SerializedName("Mobileno")
    private String mobileno;
    @SerializedName("Address")
    private String address;
    @SerializedName("Place")
    private String place;
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("AddlnRemarks")
    private String addlnRemarks;
    @SerializedName("UserTransID")
    private String userTransID;

    /**
     * Accessors only read or replace their field, and they accept null and empty strings without
     * checks.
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

    @SerializedName("Title")
    public String getTitle() {
        return title;
    }

    @SerializedName("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    @SerializedName("EmergencyRemarks")
    public String getEmergencyRemarks() {
        return emergencyRemarks;
    }

    @SerializedName("EmergencyRemarks")
    public void setEmergencyRemarks(String emergencyRemarks) {
        this.emergencyRemarks = emergencyRemarks;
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

    @SerializedName("UserTransID")
    public String getUserTransID() {
        return userTransID;
    }

    /**
     * After this is set to null, Gson's default output omits the UserTransID key rather than
     * writing a null value.
     */
    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        this.userTransID = userTransID;
    }

}
