/*
 * One body-measurement record bound by Gson: numeric height, weight and BMI alongside examiner
 * details, identifiers and free-form remarks. The record keys it shares with DentalInfo and
 * EarInfo carry the same names and Java types in those classes. Every field is a boxed number or a
 * reference, so any key the JSON omits reads back as null rather than zero.
 */
package com.cylelin.stafftrackidon.parser.health.fetchhealth;

import com.google.gson.annotations.SerializedName;

public class BMIInfo {

    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a string gives String, a
     * number Double, a boolean Boolean, an object a map and an array a list; callers check with
     * instanceof before casting.
     */
    @SerializedName("AddlnRemarks")
    private Object addlnRemarks;
    @SerializedName("Address")
    private Object address;
    /**
     * Stored as received and not computed from Height and Weight here, so it can disagree with
     * them; an integer JSON value such as 22 reads back as 22.0.
     */
    @SerializedName("BMI")
    private Double bMI;
    @SerializedName("ExaminedBy")
    private String examinedBy;
    /**
     * The date stays a raw string with no parsing, so its format is whatever the JSON sent.
     */
    @SerializedName("ExaminedDate")
    private String examinedDate;
    @SerializedName("ExaminerID")
    private String examinerID;
    @SerializedName("HCTransID")
    private String hCTransID;
    /**
     * Integer, so an integral value such as 150 or 150.0 binds, but 150.5 fails the whole parse.
     */
    @SerializedName("Height")
    private Integer height;
    @SerializedName("Mobileno")
    private Object mobileno;
    @SerializedName("Place")
    private Object place;
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("TransID")
    private String transID;
    @SerializedName("UserTransID")
    private String userTransID;
    /**
     * Same binding rules as Height; unboxing a null Weight in arithmetic throws
     * NullPointerException.
     */
    @SerializedName("Weight")
    private Integer weight;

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

    /**
     * Returns null when the key was absent, so test it before unboxing into a double.
     */
    @SerializedName("BMI")
    public Double getBMI() {
        return bMI;
    }

    @SerializedName("BMI")
    public void setBMI(Double bMI) {
        this.bMI = bMI;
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
    public Integer getHeight() {
        return height;
    }

    @SerializedName("Height")
    public void setHeight(Integer height) {
        this.height = height;
    }

    @SerializedName("TransID")
    public String getTransID() {
        return transID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.transID = transID;
    }

    @SerializedName("Weight")
    public Integer getWeight() {
        return weight;
    }

    @SerializedName("Weight")
    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
