/*
 * Holds fifteen text values that Gson fills from, or writes to, one JSON object, matching each
 * JSON key to the name in the field's annotation. It is the innermost step of the chain
 * NoseThroatInfoRequestBaseParser to ObjUpdateHealthCard to this class, so a body shaped like
 * {"ObjUpdateHealthCard":{"NoseThroatInfo":{"NoseTitle":...}}} ends up here. Each getter returns
 * its field as stored and each setter overwrites it, with no checks, trimming or conversion. Any
 * field whose key was absent from the JSON reads back as null.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.NoseThroat;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor and sets fields by
 * reflection rather than through the setters, so logic added to a setter would not run while
 * parsing.
 */
public class NoseThroatInfo {

    /**
     * Gson uses the field annotation to choose the JSON key, so the Java field can be renamed
     * without changing the JSON. The match is exact and case-sensitive: a body sending "transId"
     * instead of "TransID" leaves this null.
     */
    @SerializedName("TransID")
    private String transID;
    /**
     * Has its own key apart from TransID and UserTransID; nothing here links, compares or derives
     * these three strings from one another.
     */
    @SerializedName("HCTransID")
    private String hCTransID;
    @SerializedName("NoseTitle")
    private String noseTitle;
    @SerializedName("NoseDescription")
    private String noseDescription;
    @SerializedName("ThroatTitle")
    private String throatTitle;
    @SerializedName("ThroatDescription")
    private String throatDescription;
    @SerializedName("ExaminerID")
    private String examinerID;
    @SerializedName("ExaminedBy")
    private String examinedBy;
    /**
     * Kept as raw text with no date format parsed or enforced, so whatever string arrives is
     * handed back unchanged and any parsing is up to the caller.
     */
    @SerializedName("ExaminedDate")
    private String examinedDate;
    /**
     * The key is "Mobileno" with a lower-case n; a JSON key "MobileNo" would not match, and this
     * field would stay null.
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
     * Stored separately from Remarks; the two values are never merged or checked against each
     * other.
     */
    @SerializedName("AddlnRemarks")
    private String addlnRemarks;
    @SerializedName("UserTransID")
    private String userTransID;

    /**
     * 
     * @return
     *     The transID
     */
    @SerializedName("TransID")
    public String getTransID() {
        // Hands back the stored reference directly, which is null when the key was missing or sent
        // as JSON null.
        return transID;
    }

    /**
     * 
     * @param transID
     *     The TransID
     */
    @SerializedName("TransID")
    public void setTransID(String transID) {
        // Assigns with no validation; under Gson's default settings a null left here is omitted
        // from serialized output rather than written as null.
        this.transID = transID;
    }

    /**
     * 
     * @return
     *     The hCTransID
     */
    @SerializedName("HCTransID")
    public String getHCTransID() {
        return hCTransID;
    }

    /**
     * 
     * @param hCTransID
     *     The HCTransID
     */
    @SerializedName("HCTransID")
    public void setHCTransID(String hCTransID) {
        this.hCTransID = hCTransID;
    }

    /**
     * 
     * @return
     *     The noseTitle
     */
    @SerializedName("NoseTitle")
    public String getNoseTitle() {
        return noseTitle;
    }

    /**
     * 
     * @param noseTitle
     *     The NoseTitle
     */
    @SerializedName("NoseTitle")
    public void setNoseTitle(String noseTitle) {
        this.noseTitle = noseTitle;
    }

    /**
     * 
     * @return
     *     The noseDescription
     */
    @SerializedName("NoseDescription")
    public String getNoseDescription() {
        return noseDescription;
    }

    /**
     * 
     * @param noseDescription
     *     The NoseDescription
     */
    @SerializedName("NoseDescription")
    public void setNoseDescription(String noseDescription) {
        this.noseDescription = noseDescription;
    }

    /**
     * 
     * @return
     *     The throatTitle
     */
    @SerializedName("ThroatTitle")
    public String getThroatTitle() {
        return throatTitle;
    }

    /**
     * 
     * @param throatTitle
     *     The ThroatTitle
     */
    @SerializedName("ThroatTitle")
    public void setThroatTitle(String throatTitle) {
        this.throatTitle = throatTitle;
    }

    /**
     * 
     * @return
     *     The throatDescription
     */
    @SerializedName("ThroatDescription")
    public String getThroatDescription() {
        return throatDescription;
    }

    /**
     * 
     * @param throatDescription
     *     The ThroatDescription
     */
    @SerializedName("ThroatDescription")
    public void setThroatDescription(String throatDescription) {
        this.throatDescription = throatDescription;
    }

    /**
     * 
     * @return
     *     The examinerID
     */
    @SerializedName("ExaminerID")
    public String getExaminerID() {
        return examinerID;
    }

    /**
     * 
     * @param examinerID
     *     The ExaminerID
     */
    @SerializedName("ExaminerID")
    public void setExaminerID(String examinerID) {
        this.examinerID = examinerID;
    }

    /**
     * 
     * @return
     *     The examinedBy
     */
    @SerializedName("ExaminedBy")
    public String getExaminedBy() {
        return examinedBy;
    }

    /**
     * 
     * @param examinedBy
     *     The ExaminedBy
     */
    @SerializedName("ExaminedBy")
    public void setExaminedBy(String examinedBy) {
        this.examinedBy = examinedBy;
    }

    /**
     * 
     * @return
     *     The examinedDate
     */
    @SerializedName("ExaminedDate")
    public String getExaminedDate() {
        // Returns exactly the text that was parsed or last set, without normalising its format.
        return examinedDate;
    }

    /**
     * 
     * @param examinedDate
     *     The ExaminedDate
     */
    @SerializedName("ExaminedDate")
    public void setExaminedDate(String examinedDate) {
        this.examinedDate = examinedDate;
    }

    /**
     * 
     * @return
     *     The mobileno
     */
    @SerializedName("Mobileno")
    public String getMobileno() {
        return mobileno;
    }

    /**
     * 
     * @param mobileno
     *     The Mobileno
     */
    @SerializedName("Mobileno")
    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    /**
     * 
     * @return
     *     The address
     */
    @SerializedName("Address")
    public String getAddress() {
        return address;
    }

    /**
     * 
     * @param address
     *     The Address
     */
    @SerializedName("Address")
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 
     * @return
     *     The place
     */
    @SerializedName("Place")
    public String getPlace() {
        return place;
    }

    /**
     * 
     * @param place
     *     The Place
     */
    @SerializedName("Place")
    public void setPlace(String place) {
        this.place = place;
    }

    /**
     * 
     * @return
     *     The remarks
     */
    @SerializedName("Remarks")
    public String getRemarks() {
        return remarks;
    }

    /**
     * 
     * @param remarks
     *     The Remarks
     */
    @SerializedName("Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * 
     * @return
     *     The addlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return addlnRemarks;
    }

    /**
     * 
     * @param addlnRemarks
     *     The AddlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String addlnRemarks) {
        this.addlnRemarks = addlnRemarks;
    }

    /**
     * 
     * @return
     *     The userTransID
     */
    @SerializedName("UserTransID")
    public String getUserTransID() {
        return userTransID;
    }

    /**
     * 
     * @param userTransID
     *     The UserTransID
     */
    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        // Like every setter here it only assigns, so an instance stays mutable after parsing and
        // later calls overwrite earlier values.
        this.userTransID = userTransID;
    }

}
