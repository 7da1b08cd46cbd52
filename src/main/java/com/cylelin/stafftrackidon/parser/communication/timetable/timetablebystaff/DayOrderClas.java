/*
 * Holds one day-order record decoded from JSON by Gson, with each private field tied to a JSON key
 * through @SerializedName and exposed only through plain getters and setters. Gson fills the
 * fields by reflection after running the no-args constructor, so decoding does not go through the
 * setters, which are there for callers. No field has a default, so any key missing from the JSON
 * leaves that field null, the Boolean and Integer fields included. Nothing here validates, parses
 * or links values; the timestamp, ids and text stay exactly as received.
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.timetablebystaff;

import com.google.gson.annotations.SerializedName;

public class DayOrderClas {

    /**
     * Keys match case-sensitively, so JSON that carries "addlnDescription" instead of
     * "AddlnDescription" leaves this field null.
     */
    @SerializedName("AddlnDescription")
    private String addlnDescription;
    @SerializedName("AddlnRemarks")
    private String addlnRemarks;
    /**
     * Kept as the raw timestamp text with no date parsing, so a malformed value still loads
     * without error.
     */
    @SerializedName("DatetimeModified")
    private String datetimeModified;
    @SerializedName("Description")
    private String description;
    /**
     * Boxed rather than primitive so a missing key stays null instead of false; callers testing it
     * in a condition must guard against null first.
     */
    @SerializedName("IsActive")
    private Boolean isActive;
    @SerializedName("IsDeleted")
    private Boolean isDeleted;
    @SerializedName("RefMasterTransID")
    private String refMasterTransID;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value. A string stays a String, a
     * number such as 7 becomes the Double 7.0, an object becomes a map and null stays null. The
     * same holds for the other eight ReferenceID, ReferenceName and ReferenceType fields.
     */
    @SerializedName("ReferenceID1")
    private Object referenceID1;
    @SerializedName("ReferenceID2")
    private Object referenceID2;
    @SerializedName("ReferenceID3")
    private Object referenceID3;
    @SerializedName("ReferenceName1")
    private Object referenceName1;
    @SerializedName("ReferenceName2")
    private Object referenceName2;
    @SerializedName("ReferenceName3")
    private Object referenceName3;
    @SerializedName("ReferenceType1")
    private Object referenceType1;
    @SerializedName("ReferenceType2")
    private Object referenceType2;
    @SerializedName("ReferenceType3")
    private Object referenceType3;
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("TransID")
    private String transID;
    /**
     * A JSON number with a fraction, such as 2.5, cannot be read into this Integer and makes Gson
     * fail the whole decode, not just this field.
     */
    @SerializedName("TypeID")
    private Integer typeID;

    /**
     * No args constructor for use in serialization
     *
     */
    public DayOrderClas() {
    }

    /**
     * Returns the stored reference directly. Like every getter here it adds no default, so a key
     * missing from the JSON shows up as null.
     */
    @SerializedName("AddlnDescription")
    public String getAddlnDescription() {
        return addlnDescription;
    }

    @SerializedName("AddlnDescription")
    public void setAddlnDescription(String addlnDescription) {
        this.addlnDescription = addlnDescription;
    }

    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return addlnRemarks;
    }

    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String addlnRemarks) {
        this.addlnRemarks = addlnRemarks;
    }

    @SerializedName("DatetimeModified")
    public String getDatetimeModified() {
        return datetimeModified;
    }

    @SerializedName("DatetimeModified")
    public void setDatetimeModified(String datetimeModified) {
        this.datetimeModified = datetimeModified;
    }

    @SerializedName("Description")
    public String getDescription() {
        return description;
    }

    @SerializedName("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns null, not false, when IsActive was absent; unboxing it straight into a boolean would
     * throw NullPointerException.
     */
    @SerializedName("IsActive")
    public Boolean getIsActive() {
        return isActive;
    }

    @SerializedName("IsActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @SerializedName("IsDeleted")
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    @SerializedName("IsDeleted")
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @SerializedName("RefMasterTransID")
    public String getRefMasterTransID() {
        return refMasterTransID;
    }

    @SerializedName("RefMasterTransID")
    public void setRefMasterTransID(String refMasterTransID) {
        this.refMasterTransID = refMasterTransID;
    }

    /**
     * Callers must check the runtime type before casting, since Gson stores whatever JSON type the
     * key held, which can be a String in one response and a Double or a map in another.
     */
    @SerializedName("ReferenceID1")
    public Object getReferenceID1() {
        return referenceID1;
    }

    @SerializedName("ReferenceID1")
    public void setReferenceID1(Object referenceID1) {
        this.referenceID1 = referenceID1;
    }

    @SerializedName("ReferenceID2")
    public Object getReferenceID2() {
        return referenceID2;
    }

    @SerializedName("ReferenceID2")
    public void setReferenceID2(Object referenceID2) {
        this.referenceID2 = referenceID2;
    }

    @SerializedName("ReferenceID3")
    public Object getReferenceID3() {
        return referenceID3;
    }

    @SerializedName("ReferenceID3")
    public void setReferenceID3(Object referenceID3) {
        this.referenceID3 = referenceID3;
    }

    @SerializedName("ReferenceName1")
    public Object getReferenceName1() {
        return referenceName1;
    }

    @SerializedName("ReferenceName1")
    public void setReferenceName1(Object referenceName1) {
        this.referenceName1 = referenceName1;
    }

    @SerializedName("ReferenceName2")
    public Object getReferenceName2() {
        return referenceName2;
    }

    @SerializedName("ReferenceName2")
    public void setReferenceName2(Object referenceName2) {
        this.referenceName2 = referenceName2;
    }

    @SerializedName("ReferenceName3")
    public Object getReferenceName3() {
        return referenceName3;
    }

    @SerializedName("ReferenceName3")
    public void setReferenceName3(Object referenceName3) {
        this.referenceName3 = referenceName3;
    }

    @SerializedName("ReferenceType1")
    public Object getReferenceType1() {
        return referenceType1;
    }

    @SerializedName("ReferenceType1")
    public void setReferenceType1(Object referenceType1) {
        this.referenceType1 = referenceType1;
    }

    @SerializedName("ReferenceType2")
    public Object getReferenceType2() {
        return referenceType2;
    }

    @SerializedName("ReferenceType2")
    public void setReferenceType2(Object referenceType2) {
        this.referenceType2 = referenceType2;
    }

    @SerializedName("ReferenceType3")
    public Object getReferenceType3() {
        return referenceType3;
    }

    @SerializedName("ReferenceType3")
    public void setReferenceType3(Object referenceType3) {
        this.referenceType3 = referenceType3;
    }

    @SerializedName("Remarks")
    public String getRemarks() {
        return remarks;
    }

    @SerializedName("Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @SerializedName("TransID")
    public String getTransID() {
        return transID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.transID = transID;
    }

    @SerializedName("TypeID")
    public Integer getTypeID() {
        return typeID;
    }

    /**
     * Accepts null, which puts the field back in the same state as a missing TypeID key.
     */
    @SerializedName("TypeID")
    public void setTypeID(Integer typeID) {
        this.typeID = typeID;
    }

}
