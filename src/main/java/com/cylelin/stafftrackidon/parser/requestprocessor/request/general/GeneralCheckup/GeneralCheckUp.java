/*
 * Holds one general check-up record as Gson binds it from or to JSON, with each String field tied
 * to the exact, case-sensitive key in its @SerializedName and left null when that key is absent.
 * It carries the same identifier, examiner, contact and remarks keys as the BMI record, but
 * replaces height, weight and BMI with free-text findings for each body area or system. Values are
 * stored exactly as received: nothing is parsed, validated or combined, and the accessors only
 * read or replace the fields.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.GeneralCheckup;

import com.google.gson.annotations.SerializedName;

public class GeneralCheckUp {

    /**
     * TransID, HCTransID and UserTransID are three distinct keys, each kept in its own field, and
     * no link between them is checked here.
     */
    @SerializedName("TransID")
    private String transID;

    @SerializedName("HCTransID")
    private String hCTransID;

    /**
     * The neck, hands and legs entries are free-text remarks, and their length and content are not
     * limited.
     */
    @SerializedName("NeckRemarks")
    private String neckRemarks;

    @SerializedName("HandsRemarks")
    private String handsRemarks;

    @SerializedName("LegsRemarks")
    private String legsRemarks;

    /**
     * The JSON key is spelled Respiratary and Gson matches it character for character, so a body
     * using any other spelling leaves this field null, and changing the annotation here changes
     * the expected key too.
     */
    @SerializedName("Respiratary")
    private String respiratary;

    /**
     * Anemia and Allergy are Strings, not booleans, so any yes or no style answer arrives as text
     * and the reader must interpret it.
     */
    @SerializedName("Anemia")
    private String anemia;

    @SerializedName("Allergy")
    private String allergy;

    @SerializedName("NerveSystem")
    private String nerveSystem;

    @SerializedName("CardioVascular")
    private String cardioVascular;

    @SerializedName("Abdomen")
    private String abdomen;

    /**
     * Examiner id and name are separate keys and are not checked against each other.
     */
    @SerializedName("ExaminerID")
    private String examinerID;

    @SerializedName("ExaminedBy")
    private String examinedBy;

    /**
     * ExaminedDate stays text, and no date format is imposed or checked.
     */
    @SerializedName("ExaminedDate")
    private String examinedDate;

    /**
     * Mobileno must match that exact casing to bind.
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
     * AddlnRemarks is held apart from Remarks, and neither overwrites the other.
     */
    @SerializedName("AddlnRemarks")
    private String addlnRemarks;

    @SerializedName("UserTransID")
    private String userTransID;

    /**
     * Getters return the field as stored, which is null when the key was absent from the input.
     */
    @SerializedName("TransID")
    public String getTransID() {
        return transID;
    }

    /**
     * Setters accept any value, including null or empty text, without checks; by default Gson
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

    @SerializedName("NeckRemarks")
    public String getNeckRemarks() {
        return neckRemarks;
    }

    @SerializedName("NeckRemarks")
    public void setNeckRemarks(String neckRemarks) {
        this.neckRemarks = neckRemarks;
    }

    @SerializedName("HandsRemarks")
    public String getHandsRemarks() {
        return handsRemarks;
    }

    @SerializedName("HandsRemarks")
    public void setHandsRemarks(String handsRemarks) {
        this.handsRemarks = handsRemarks;
    }

    @SerializedName("LegsRemarks")
    public String getLegsRemarks() {
        return legsRemarks;
    }

    @SerializedName("LegsRemarks")
    public void setLegsRemarks(String legsRemarks) {
        this.legsRemarks = legsRemarks;
    }

    @SerializedName("Respiratary")
    public String getRespiratary() {
        return respiratary;
    }

    @SerializedName("Respiratary")
    public void setRespiratary(String respiratary) {
        this.respiratary = respiratary;
    }

    @SerializedName("Anemia")
    public String getAnemia() {
        return anemia;
    }

    @SerializedName("Anemia")
    public void setAnemia(String anemia) {
        this.anemia = anemia;
    }

    @SerializedName("Allergy")
    public String getAllergy() {
        return allergy;
    }

    @SerializedName("Allergy")
    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    @SerializedName("NerveSystem")
    public String getNerveSystem() {
        return nerveSystem;
    }

    @SerializedName("NerveSystem")
    public void setNerveSystem(String nerveSystem) {
        this.nerveSystem = nerveSystem;
    }

    @SerializedName("CardioVascular")
    public String getCardioVascular() {
        return cardioVascular;
    }

    @SerializedName("CardioVascular")
    public void setCardioVascular(String cardioVascular) {
        this.cardioVascular = cardioVascular;
    }

    @SerializedName("Abdomen")
    public String getAbdomen() {
        return abdomen;
    }

    @SerializedName("Abdomen")
    public void setAbdomen(String abdomen) {
        this.abdomen = abdomen;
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
     * UserTransID is read and written like every other field here, and no relation to TransID is
     * enforced.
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
