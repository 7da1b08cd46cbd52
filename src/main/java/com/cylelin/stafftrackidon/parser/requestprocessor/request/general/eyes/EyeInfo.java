/*
 * Holds one eye examination record as Gson maps it to and from JSON, binding each String field to
 * the case-sensitive key in its @SerializedName. Its fields match the ear record's, with left and
 * right eye titles and remarks in place of the ear ones. The getters and setters only read and
 * replace fields, so any key absent from the payload simply reads back as null. The record is
 * nested inside ObjUpdateHealthCard, which EyesInfoRequestBaseParser wraps.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.eyes;

import com.google.gson.annotations.SerializedName;

/**
 * No explicit constructor exists, so Gson creates instances through the implicit no-argument one
 * and sets the private fields by reflection.
 */
public class EyeInfo {


    @SerializedName("TransID")
    private String transID;
    /**
     * The key HCTransID differs from the field name hCTransID, so the annotation is what makes
     * Gson match it.
     */
    @SerializedName("HCTransID")
    private String hCTransID;
    /**
     * The left and right entries below are independent keys, so a payload may fill one side and
     * leave the other null.
     */
    @SerializedName("LeftEyeTitle")
    private String leftEyeTitle;
    @SerializedName("LeftEyeRemarks")
    private String leftEyeRemarks;
    @SerializedName("RightEyeTitle")
    private String rightEyeTitle;
    @SerializedName("RightEyeRemarks")
    private String rightEyeRemarks;
    @SerializedName("ExaminerID")
    private String examinerID;
    @SerializedName("ExaminedBy")
    private String examinedBy;
    /**
     * Kept as plain text, with no date parsing or format check in this class.
     */
    @SerializedName("ExaminedDate")
    private String examinedDate;
    /**
     * Matched only on the exact key Mobileno, since Gson's key lookup is case-sensitive.
     */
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
     * Each getter and setter below works only on its own field, with no validation or defaults, so
     * null and empty values pass through unchanged.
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

    @SerializedName("LeftEyeTitle")
    public String getLeftEyeTitle() {
        return leftEyeTitle;
    }

    @SerializedName("LeftEyeTitle")
    public void setLeftEyeTitle(String leftEyeTitle) {
        this.leftEyeTitle = leftEyeTitle;
    }

    @SerializedName("LeftEyeRemarks")
    public String getLeftEyeRemarks() {
        return leftEyeRemarks;
    }

    @SerializedName("LeftEyeRemarks")
    public void setLeftEyeRemarks(String leftEyeRemarks) {
        this.leftEyeRemarks = leftEyeRemarks;
    }

    @SerializedName("RightEyeTitle")
    public String getRightEyeTitle() {
        return rightEyeTitle;
    }

    @SerializedName("RightEyeTitle")
    public void setRightEyeTitle(String rightEyeTitle) {
        this.rightEyeTitle = rightEyeTitle;
    }

    @SerializedName("RightEyeRemarks")
    public String getRightEyeRemarks() {
        return rightEyeRemarks;
    }

    @SerializedName("RightEyeRemarks")
    public void setRightEyeRemarks(String rightEyeRemarks) {
        this.rightEyeRemarks = rightEyeRemarks;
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
     * Accepts null, which Gson's default output then leaves out of the written JSON.
     */
    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        this.userTransID = userTransID;
    }

}
