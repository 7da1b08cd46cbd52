/*
 * Holds one nose-and-throat examination record read from JSON by Gson. Gson fills each private
 * field from the key in its field annotation, not from the Java field name. Callers read the
 * record through plain getters and may change it through setters. Nothing here validates, converts
 * or links the values, so each field keeps whatever the JSON or the last setter gave it. No field
 * has an initializer, so a key absent from the JSON leaves its field null.
 */
package com.cylelin.stafftrackidon.parser.health.fetchhealth;

import com.google.gson.annotations.SerializedName;

public class NoseThroatInfo {

    /**
     * Typed Object, like Address, Mobileno and Place, so Gson picks the Java type from the JSON
     * value: a string gives String, a number gives Double (5 becomes 5.0), an object gives a map
     * and an array gives a list. Callers must check the type before casting.
     */
    @SerializedName("AddlnRemarks")
    private Object addlnRemarks;
    @SerializedName("Address")
    private Object address;
    @SerializedName("ExaminedBy")
    private String examinedBy;
    /**
     * Kept as the raw JSON string; no date parsing happens here, so whatever format arrives is
     * stored unchanged.
     */
    @SerializedName("ExaminedDate")
    private String examinedDate;
    @SerializedName("ExaminerID")
    private String examinerID;
    /**
     * The JSON key is HCTransID; the lowercase h in the field name does not affect binding because
     * the annotation supplies the key.
     */
    @SerializedName("HCTransID")
    private String hCTransID;
    @SerializedName("Mobileno")
    private Object mobileno;
    /**
     * Title and description are separate strings and nothing checks that both are present, so
     * either can be null on its own.
     */
    @SerializedName("NoseDescription")
    private String noseDescription;
    @SerializedName("NoseTitle")
    private String noseTitle;
    @SerializedName("Place")
    private Object place;
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("ThroatDescription")
    private String throatDescription;
    @SerializedName("ThroatTitle")
    private String throatTitle;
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

    @SerializedName("NoseDescription")
    public String getNoseDescription() {
        return noseDescription;
    }

    @SerializedName("NoseDescription")
    public void setNoseDescription(String noseDescription) {
        this.noseDescription = noseDescription;
    }

    @SerializedName("NoseTitle")
    public String getNoseTitle() {
        return noseTitle;
    }

    @SerializedName("NoseTitle")
    public void setNoseTitle(String noseTitle) {
        this.noseTitle = noseTitle;
    }

    @SerializedName("ThroatDescription")
    public String getThroatDescription() {
        return throatDescription;
    }

    @SerializedName("ThroatDescription")
    public void setThroatDescription(String throatDescription) {
        this.throatDescription = throatDescription;
    }

    @SerializedName("ThroatTitle")
    public String getThroatTitle() {
        return throatTitle;
    }

    @SerializedName("ThroatTitle")
    public void setThroatTitle(String throatTitle) {
        this.throatTitle = throatTitle;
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
