/*
 * One dental examination record bound by Gson: a set of Boolean findings, oral description
 * strings, examiner details, identifiers and remarks. Its common record keys match BMIInfo and
 * EarInfo in name and Java type. Each finding has three states, true, false, or null when the JSON
 * omits or nulls it, so code that needs a plain boolean must choose what null means, for example
 * with Boolean.TRUE.equals(value).
 */
package com.cylelin.stafftrackidon.parser.health.fetchhealth;

import com.google.gson.annotations.SerializedName;

public class DentalInfo {

    /**
     * An Object field takes whatever Java type Gson builds from the JSON value: String, Double,
     * Boolean, a map or a list, so check its type before casting.
     */
    @SerializedName("AddlnRemarks")
    private Object addlnRemarks;
    @SerializedName("Address")
    private Object address;
    /**
     * Boolean findings accept JSON true and false; a quoted value goes through
     * Boolean.parseBoolean, so only "true" in any letter case gives true, and a number such as 1
     * fails the parse.
     */
    @SerializedName("BadBreath")
    private Boolean badBreath;
    @SerializedName("ExaminedBy")
    private String examinedBy;
    /**
     * Kept as the raw string sent, with no date parsing or format check.
     */
    @SerializedName("ExaminedDate")
    private String examinedDate;
    @SerializedName("ExaminerID")
    private String examinerID;
    /**
     * ExtraOral and IntraOral are free text stored as received; nothing here derives them from or
     * checks them against the Boolean findings.
     */
    @SerializedName("ExtraOral")
    private String extraOral;
    /**
     * As with every Boolean here, using a null value directly in an if condition unboxes it and
     * throws NullPointerException.
     */
    @SerializedName("GumBleeding")
    private Boolean gumBleeding;
    @SerializedName("GumInflammation")
    private Boolean gumInflammation;
    @SerializedName("HCTransID")
    private String hCTransID;
    @SerializedName("IntraOral")
    private String intraOral;
    /**
     * A numeric JSON value here arrives as a Double, whose toString can use exponent form, e.g.
     * 9876543210 prints as 9.87654321E9, so the digits are kept as sent only when the value is a
     * JSON string.
     */
    @SerializedName("Mobileno")
    private Object mobileno;
    @SerializedName("Place")
    private Object place;
    @SerializedName("Plaque")
    private Boolean plaque;
    /**
     * Remarks is a String while AddlnRemarks is an Object, so only Remarks fails the parse if the
     * JSON sends an object or array for it.
     */
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("SoftTissue")
    private Boolean softTissue;
    @SerializedName("Stains")
    private Boolean stains;
    /**
     * Bound only to the key spelled "Tarter"; a JSON key with any other spelling is ignored and
     * leaves this field null.
     */
    @SerializedName("Tarter")
    private Boolean tarter;
    @SerializedName("ToothCavity")
    private Boolean toothCavity;
    /**
     * TransID and HCTransID are separate keys bound independently; nothing here links or checks
     * them against each other.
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

    /**
     * Returns the boxed value, so null means the key was absent or null rather than false.
     */
    @SerializedName("BadBreath")
    public Boolean getBadBreath() {
        return badBreath;
    }

    @SerializedName("BadBreath")
    public void setBadBreath(Boolean badBreath) {
        this.badBreath = badBreath;
    }

    @SerializedName("ExtraOral")
    public String getExtraOral() {
        return extraOral;
    }

    @SerializedName("ExtraOral")
    public void setExtraOral(String extraOral) {
        this.extraOral = extraOral;
    }

    @SerializedName("GumBleeding")
    public Boolean getGumBleeding() {
        return gumBleeding;
    }

    @SerializedName("GumBleeding")
    public void setGumBleeding(Boolean gumBleeding) {
        this.gumBleeding = gumBleeding;
    }

    @SerializedName("GumInflammation")
    public Boolean getGumInflammation() {
        return gumInflammation;
    }

    @SerializedName("GumInflammation")
    public void setGumInflammation(Boolean gumInflammation) {
        this.gumInflammation = gumInflammation;
    }

    @SerializedName("HCTransID")
    public String getHCTransID() {
        return hCTransID;
    }

    @SerializedName("HCTransID")
    public void setHCTransID(String hCTransID) {
        this.hCTransID = hCTransID;
    }

    @SerializedName("IntraOral")
    public String getIntraOral() {
        return intraOral;
    }

    @SerializedName("IntraOral")
    public void setIntraOral(String intraOral) {
        this.intraOral = intraOral;
    }

    @SerializedName("Plaque")
    public Boolean getPlaque() {
        return plaque;
    }

    /**
     * Setters store the value as given, including null, with no check.
     */
    @SerializedName("Plaque")
    public void setPlaque(Boolean plaque) {
        this.plaque = plaque;
    }

    @SerializedName("SoftTissue")
    public Boolean getSoftTissue() {
        return softTissue;
    }

    @SerializedName("SoftTissue")
    public void setSoftTissue(Boolean softTissue) {
        this.softTissue = softTissue;
    }

    @SerializedName("Stains")
    public Boolean getStains() {
        return stains;
    }

    @SerializedName("Stains")
    public void setStains(Boolean stains) {
        this.stains = stains;
    }

    @SerializedName("Tarter")
    public Boolean getTarter() {
        return tarter;
    }

    @SerializedName("Tarter")
    public void setTarter(Boolean tarter) {
        this.tarter = tarter;
    }

    @SerializedName("ToothCavity")
    public Boolean getToothCavity() {
        return toothCavity;
    }

    @SerializedName("ToothCavity")
    public void setToothCavity(Boolean toothCavity) {
        this.toothCavity = toothCavity;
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
