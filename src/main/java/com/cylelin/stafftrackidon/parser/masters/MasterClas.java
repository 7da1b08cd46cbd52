/*
 * Represents an element of FetchCommonmasterResult's MasterClass list, with each field bound by
 * Gson to the JSON key in its annotation and exposed through a matching getter and setter. Values
 * pass through untouched: the timestamp is not parsed, the flags are not checked and the reference
 * slots are not typed, since they are Object. Absent or null keys leave fields null, including the
 * Boolean and Integer ones.
 */
package com.cylelin.stafftrackidon.parser.masters;

import com.google.gson.annotations.SerializedName;

public class MasterClas {

    @SerializedName("AddlnDescription")
    private String AddlnDescription;
    @SerializedName("AddlnRemarks")
    private String AddlnRemarks;
    /**
     * Kept as the raw string from the payload, because Gson does not convert it; any date
     * comparison needs a parse using the format the server actually sends.
     */
    @SerializedName("DatetimeModified")
    private String DatetimeModified;
    @SerializedName("Description")
    private String Description;
    /**
     * A boxed Boolean has three states: true, false, or null when absent.
     * Boolean.TRUE.equals(getIsActive()) is the null-safe test, because unboxing a null throws
     * NullPointerException.
     */
    @SerializedName("IsActive")
    private Boolean IsActive;
    /**
     * Follows the same three-state rule as IsActive. The class never reconciles the two flags, so
     * here an entry can be both active and deleted.
     */
    @SerializedName("IsDeleted")
    private Boolean IsDeleted;
    /**
     * Held as an opaque string; this class performs no lookup with it.
     */
    @SerializedName("RefMasterTransID")
    private String RefMasterTransID;
    /**
     * All nine Reference fields are Object. With Gson's default settings, a JSON number such as 7
     * arrives as the Double 7.0, a string as a String and an object as a map, so casting straight
     * to Integer fails with ClassCastException.
     */
    @SerializedName("ReferenceID1")
    private Object ReferenceID1;
    @SerializedName("ReferenceID2")
    private Object ReferenceID2;
    @SerializedName("ReferenceID3")
    private Object ReferenceID3;
    @SerializedName("ReferenceName1")
    private Object ReferenceName1;
    @SerializedName("ReferenceName2")
    private Object ReferenceName2;
    @SerializedName("ReferenceName3")
    private Object ReferenceName3;
    @SerializedName("ReferenceType1")
    private Object ReferenceType1;
    @SerializedName("ReferenceType2")
    private Object ReferenceType2;
    @SerializedName("ReferenceType3")
    private Object ReferenceType3;
    @SerializedName("Remarks")
    private String Remarks;
    @SerializedName("TransID")
    private String TransID;
    /**
     * Boxed Integer, null if absent; a fractional value such as 2.5 makes Gson reject the whole
     * parse with JsonSyntaxException rather than truncate it.
     */
    @SerializedName("TypeID")
    private Integer TypeID;

    /**
     * The accessor annotations mirror the field keys, but Gson binds through fields only, so they
     * have no effect on parsing.
     */
    @SerializedName("AddlnDescription")
    public String getAddlnDescription() {
        return AddlnDescription;
    }

    @SerializedName("AddlnDescription")
    public void setAddlnDescription(String addlnDescription) {
        this.AddlnDescription = addlnDescription;
    }

    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return AddlnRemarks;
    }

    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String addlnRemarks) {
        this.AddlnRemarks = addlnRemarks;
    }

    @SerializedName("DatetimeModified")
    public String getDatetimeModified() {
        return DatetimeModified;
    }

    @SerializedName("DatetimeModified")
    public void setDatetimeModified(String datetimeModified) {
        this.DatetimeModified = datetimeModified;
    }

    @SerializedName("Description")
    public String getDescription() {
        return Description;
    }

    @SerializedName("Description")
    public void setDescription(String description) {
        this.Description = description;
    }

    @SerializedName("IsActive")
    public Boolean getIsActive() {
        return IsActive;
    }

    @SerializedName("IsActive")
    public void setIsActive(Boolean isActive) {
        this.IsActive = isActive;
    }

    @SerializedName("IsDeleted")
    public Boolean getIsDeleted() {
        return IsDeleted;
    }

    @SerializedName("IsDeleted")
    public void setIsDeleted(Boolean isDeleted) {
        this.IsDeleted = isDeleted;
    }

    @SerializedName("RefMasterTransID")
    public String getRefMasterTransID() {
        return RefMasterTransID;
    }

    @SerializedName("RefMasterTransID")
    public void setRefMasterTransID(String refMasterTransID) {
        this.RefMasterTransID = refMasterTransID;
    }

    /**
     * Returns whatever runtime type Gson produced; check with instanceof before casting.
     */
    @SerializedName("ReferenceID1")
    public Object getReferenceID1() {
        return ReferenceID1;
    }

    /**
     * Accepts any object. Gson writes it back out with the adapter for its runtime type, so a map
     * stored here serializes as a nested JSON object.
     */
    @SerializedName("ReferenceID1")
    public void setReferenceID1(Object referenceID1) {
        this.ReferenceID1 = referenceID1;
    }

    @SerializedName("ReferenceID2")
    public Object getReferenceID2() {
        return ReferenceID2;
    }

    @SerializedName("ReferenceID2")
    public void setReferenceID2(Object referenceID2) {
        this.ReferenceID2 = referenceID2;
    }

    @SerializedName("ReferenceID3")
    public Object getReferenceID3() {
        return ReferenceID3;
    }

    @SerializedName("ReferenceID3")
    public void setReferenceID3(Object referenceID3) {
        this.ReferenceID3 = referenceID3;
    }

    @SerializedName("ReferenceName1")
    public Object getReferenceName1() {
        return ReferenceName1;
    }

    @SerializedName("ReferenceName1")
    public void setReferenceName1(Object referenceName1) {
        this.ReferenceName1 = referenceName1;
    }

    @SerializedName("ReferenceName2")
    public Object getReferenceName2() {
        return ReferenceName2;
    }

    @SerializedName("ReferenceName2")
    public void setReferenceName2(Object referenceName2) {
        this.ReferenceName2 = referenceName2;
    }

    @SerializedName("ReferenceName3")
    public Object getReferenceName3() {
        return ReferenceName3;
    }

    @SerializedName("ReferenceName3")
    public void setReferenceName3(Object referenceName3) {
        this.ReferenceName3 = referenceName3;
    }

    @SerializedName("ReferenceType1")
    public Object getReferenceType1() {
        return ReferenceType1;
    }

    @SerializedName("ReferenceType1")
    public void setReferenceType1(Object referenceType1) {
        this.ReferenceType1 = referenceType1;
    }

    @SerializedName("ReferenceType2")
    public Object getReferenceType2() {
        return ReferenceType2;
    }

    @SerializedName("ReferenceType2")
    public void setReferenceType2(Object referenceType2) {
        this.ReferenceType2 = referenceType2;
    }

    @SerializedName("ReferenceType3")
    public Object getReferenceType3() {
        return ReferenceType3;
    }

    @SerializedName("ReferenceType3")
    public void setReferenceType3(Object referenceType3) {
        this.ReferenceType3 = referenceType3;
    }

    @SerializedName("Remarks")
    public String getRemarks() {
        return Remarks;
    }

    @SerializedName("Remarks")
    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.TransID = transID;
    }

    @SerializedName("TypeID")
    public Integer getTypeID() {
        return TypeID;
    }

    /**
     * Stores the value unchecked; null is allowed and is dropped from Gson output unless
     * serializeNulls is enabled.
     */
    @SerializedName("TypeID")
    public void setTypeID(Integer typeID) {
        this.TypeID = typeID;
    }

}
