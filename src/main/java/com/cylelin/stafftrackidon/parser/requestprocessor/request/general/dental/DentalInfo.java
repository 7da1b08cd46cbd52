/*
 * Holds twenty-one text values that Gson fills from, or writes to, one JSON object, using each
 * field annotation as the key. It is the innermost step of the chain DentalInfoRequestBaseParser
 * to ObjUpdateHealthCard to this class, so a body like
 * {"ObjUpdateHealthCard":{"DentalInfo":{"Plaque":...}}} lands here. Each getter returns its field
 * untouched and each setter overwrites it without checks. The findings are plain strings rather
 * than flags or enums, so their wording is not constrained here. Any key missing from the JSON
 * leaves its field null.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.dental;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this through the implicit no-argument constructor and writes the fields by
 * reflection, bypassing the setters, so code put in a setter does not run while parsing.
 */
public class DentalInfo {

    /**
     * Keys are matched exactly and case-sensitively against the annotation text, so a body sending
     * "transID" would leave this null even though the Java field shares that spelling.
     */
    @SerializedName("TransID")
    private String transID;
    @SerializedName("HCTransID")
    private String hCTransID;
    /**
     * A string rather than a boolean or enum, so any text the client sends, for example "Yes" or
     * "None", is kept verbatim and never interpreted.
     */
    @SerializedName("IntraOral")
    private String intraOral;
    @SerializedName("ExtraOral")
    private String extraOral;
    /**
     * Each finding from here to SoftTissue follows the same pattern: an independent string with no
     * relation enforced between fields.
     */
    @SerializedName("ToothCavity")
    private String toothCavity;
    @SerializedName("Plaque")
    private String plaque;
    @SerializedName("GumInflammation")
    private String gumInflammation;
    @SerializedName("Stains")
    private String stains;
    /**
     * The JSON key is "Tarter" as written; the field can be renamed freely, but the annotation
     * text must keep matching what the client sends, or the value will be dropped.
     */
    @SerializedName("Tarter")
    private String tarter;
    @SerializedName("BadBreath")
    private String badBreath;
    @SerializedName("GumBleeding")
    private String gumBleeding;
    @SerializedName("SoftTissue")
    private String softTissue;
    /**
     * From here on the keys match NoseThroatInfo's one for one, but the two classes share no base
     * type, so changing a key in one leaves the other unchanged.
     */
    @SerializedName("ExaminerID")
    private String examinerID;
    @SerializedName("ExaminedBy")
    private String examinedBy;
    /**
     * Raw text: no date format is parsed or enforced here, so any value passes through and parsing
     * is left to whoever reads it.
     */
    @SerializedName("ExaminedDate")
    private String examinedDate;
    /**
     * The key has a lower-case n in "Mobileno"; "MobileNo" in the JSON would not bind and the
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
     * Kept apart from Remarks; the two are stored, read and serialized on their own without
     * merging.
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
        // Returns the stored reference, which is null when the key was absent or its JSON value
        // was null.
        return transID;
    }

    /**
     * 
     * @param transID
     *     The TransID
     */
    @SerializedName("TransID")
    public void setTransID(String transID) {
        // Assigns without validation; under Gson's default settings, a field left null is skipped
        // when the object is serialized rather than written out as null.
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
     *     The intraOral
     */
    @SerializedName("IntraOral")
    public String getIntraOral() {
        // Returns the text exactly as received, including any surrounding spaces, because nothing
        // here trims it.
        return intraOral;
    }

    /**
     * 
     * @param intraOral
     *     The IntraOral
     */
    @SerializedName("IntraOral")
    public void setIntraOral(String intraOral) {
        this.intraOral = intraOral;
    }

    /**
     * 
     * @return
     *     The extraOral
     */
    @SerializedName("ExtraOral")
    public String getExtraOral() {
        return extraOral;
    }

    /**
     * 
     * @param extraOral
     *     The ExtraOral
     */
    @SerializedName("ExtraOral")
    public void setExtraOral(String extraOral) {
        this.extraOral = extraOral;
    }

    /**
     * 
     * @return
     *     The toothCavity
     */
    @SerializedName("ToothCavity")
    public String getToothCavity() {
        return toothCavity;
    }

    /**
     * 
     * @param toothCavity
     *     The ToothCavity
     */
    @SerializedName("ToothCavity")
    public void setToothCavity(String toothCavity) {
        this.toothCavity = toothCavity;
    }

    /**
     * 
     * @return
     *     The plaque
     */
    @SerializedName("Plaque")
    public String getPlaque() {
        return plaque;
    }

    /**
     * 
     * @param plaque
     *     The Plaque
     */
    @SerializedName("Plaque")
    public void setPlaque(String plaque) {
        this.plaque = plaque;
    }

    /**
     * 
     * @return
     *     The gumInflammation
     */
    @SerializedName("GumInflammation")
    public String getGumInflammation() {
        return gumInflammation;
    }

    /**
     * 
     * @param gumInflammation
     *     The GumInflammation
     */
    @SerializedName("GumInflammation")
    public void setGumInflammation(String gumInflammation) {
        this.gumInflammation = gumInflammation;
    }

    /**
     * 
     * @return
     *     The stains
     */
    @SerializedName("Stains")
    public String getStains() {
        return stains;
    }

    /**
     * 
     * @param stains
     *     The Stains
     */
    @SerializedName("Stains")
    public void setStains(String stains) {
        this.stains = stains;
    }

    /**
     * 
     * @return
     *     The tarter
     */
    @SerializedName("Tarter")
    public String getTarter() {
        return tarter;
    }

    /**
     * 
     * @param tarter
     *     The Tarter
     */
    @SerializedName("Tarter")
    public void setTarter(String tarter) {
        this.tarter = tarter;
    }

    /**
     * 
     * @return
     *     The badBreath
     */
    @SerializedName("BadBreath")
    public String getBadBreath() {
        return badBreath;
    }

    /**
     * 
     * @param badBreath
     *     The BadBreath
     */
    @SerializedName("BadBreath")
    public void setBadBreath(String badBreath) {
        this.badBreath = badBreath;
    }

    /**
     * 
     * @return
     *     The gumBleeding
     */
    @SerializedName("GumBleeding")
    public String getGumBleeding() {
        return gumBleeding;
    }

    /**
     * 
     * @param gumBleeding
     *     The GumBleeding
     */
    @SerializedName("GumBleeding")
    public void setGumBleeding(String gumBleeding) {
        this.gumBleeding = gumBleeding;
    }

    /**
     * 
     * @return
     *     The softTissue
     */
    @SerializedName("SoftTissue")
    public String getSoftTissue() {
        return softTissue;
    }

    /**
     * 
     * @param softTissue
     *     The SoftTissue
     */
    @SerializedName("SoftTissue")
    public void setSoftTissue(String softTissue) {
        this.softTissue = softTissue;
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
        // No conversion happens on the way out; the caller gets the same string that was parsed or
        // last set.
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
        // Like every setter here it only assigns, so the object stays mutable after parsing and a
        // later call replaces an earlier value.
        this.userTransID = userTransID;
    }

}
