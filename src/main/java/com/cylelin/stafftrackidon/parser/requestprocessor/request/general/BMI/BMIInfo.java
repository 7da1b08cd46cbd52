/*
 * Holds one BMI record as Gson reads it from, or writes it to, JSON. Each String field is bound to
 * the exact, case-sensitive key in its @SerializedName, and a key missing from the input leaves
 * its field null. Gson binds through the fields, so the field annotation decides the key, and the
 * matching annotations on the accessors should be kept in step with it. Nothing here parses,
 * checks or computes: values pass through as the text that arrived.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.BMI;

import com.google.gson.annotations.SerializedName;

public class BMIInfo {

    @SerializedName("TransID")
    private String transID;
    @SerializedName("HCTransID")
    private String hCTransID;
    /**
     * Height, weight and BMI are all kept as text, so no unit, number format or range is enforced.
     * BMI is carried as sent, not derived from height and weight, so a caller needing numbers must
     * parse them and handle a blank or non-numeric value.
     */
    @SerializedName("Height")
    private String height;
    @SerializedName("Weight")
    private String weight;
    @SerializedName("BMI")
    private String bMI;
    @SerializedName("ExaminerID")
    private String examinerID;
    @SerializedName("ExaminedBy")
    private String examinedBy;
    /**
     * The date stays a String with no format imposed here, so whatever layout the sender uses is
     * what a reader gets back.
     */
    @SerializedName("ExaminedDate")
    private String examinedDate;
    /**
     * The key is Mobileno with exactly that casing, so a body sending MobileNo would leave this
     * field null.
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
     * AddlnRemarks is a separate key from Remarks; each maps only to its own field and neither is
     * merged into the other.
     */
    @SerializedName("AddlnRemarks")
    private String addlnRemarks;
    @SerializedName("UserTransID")
    private String userTransID;

    /**
     * Each getter returns the stored field as is, which is null whenever its key was missing from
     * the parsed JSON.
     */
    @SerializedName("TransID")
    public String getTransID() {
        return transID;
    }

    /**
     * Each setter stores the value without checks, so null or empty text is kept; by default Gson
     * leaves a null field out when serialising.
     */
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

    @SerializedName("Height")
    public String getHeight() {
        return height;
    }

    @SerializedName("Height")
    public void setHeight(String height) {
        this.height = height;
    }

    @SerializedName("Weight")
    public String getWeight() {
        return weight;
    }

    @SerializedName("Weight")
    public void setWeight(String weight) {
        this.weight = weight;
    }

    @SerializedName("BMI")
    public String getBMI() {
        return bMI;
    }

    @SerializedName("BMI")
    public void setBMI(String bMI) {
        this.bMI = bMI;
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

    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        this.userTransID = userTransID;
    }
}
