/*
 * Carries one record decoded by Gson from a JSON object whose keys match the @SerializedName
 * values, capital first letters included. Gson writes the private fields directly by reflection,
 * so the getters and setters serve only application code that reads or edits the record
 * afterwards. Each accessor reads or assigns its field with no checks, defaults or copies, and no
 * call order is needed. Any key missing from the JSON leaves its field null. String, Boolean and
 * Integer fields get converted values, while Object fields keep whatever generic value Gson builds
 * for the JSON.
 */
package com.cylelin.stafftrackidon.parser.masters;

import com.google.gson.annotations.SerializedName;

public class MasterRefClas {

    /**
     * Typed Object, so with default Gson settings this holds a String for JSON text, a Double for
     * any number (7 arrives as 7.0), a Boolean, a LinkedTreeMap for a nested object, an ArrayList
     * for an array, or null; the same holds for every Object field below.
     */
    @SerializedName("AddlnDescription")
    private Object AddlnDescription;
    /**
     * The JSON key comes from this field annotation, since Gson binds fields and ignores the
     * copies of it on the getter and setter; renaming the JSON key means changing it here.
     */
    @SerializedName("AddlnRemarks")
    private Object AddlnRemarks;
    /**
     * As a String field, a JSON number or boolean here is kept as its text, so 12 becomes "12",
     * while a nested object or array makes Gson reject the whole record.
     */
    @SerializedName("BoardName")
    private String BoardName;
    /**
     * Held as text even when it looks numeric, so two IDs must be compared with equals, not ==,
     * which checks object identity.
     */
    @SerializedName("BoardTransID")
    private String BoardTransID;
    @SerializedName("BoardingName")
    private Object BoardingName;
    @SerializedName("ClassName")
    private String ClassName;
    @SerializedName("ClassSection")
    private Object ClassSection;
    /**
     * No date parsing happens here; the raw JSON value is kept as an Object, so a text timestamp
     * stays a String and a numeric one becomes a Double.
     */
    @SerializedName("DatetimeModified")
    private Object DatetimeModified;
    @SerializedName("Description")
    private String Description;
    @SerializedName("EnrollNo")
    private Object EnrollNo;
    @SerializedName("HouseName")
    private Object HouseName;
    /**
     * A Boolean wrapper, so a missing or null key leaves it null, and using it in an if or with !
     * then throws NullPointerException; Boolean.TRUE.equals(getIsActive()) treats null as false.
     */
    @SerializedName("IsActive")
    private Boolean IsActive;
    @SerializedName("RefMasterTransID")
    private String RefMasterTransID;
    /**
     * The ReferenceID, ReferenceName and ReferenceType slots numbered 1 to 3 are stored and read
     * independently; nothing here ties same-numbered fields together or requires any of them.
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
    private Object Remarks;
    @SerializedName("SchoolName")
    private String SchoolName;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    @SerializedName("SecondLanguage")
    private Object SecondLanguage;
    @SerializedName("StudentName")
    private Object StudentName;
    @SerializedName("StudentType")
    private Object StudentType;
    @SerializedName("TransID")
    private String TransID;
    /**
     * Nullable like IsActive; a JSON value with a fraction such as 2.5, or one outside the int
     * range, makes Gson reject the record instead of rounding it.
     */
    @SerializedName("TypeID")
    private Integer TypeID;

    /**
     * 
     * @return
     *     The AddlnDescription
     */
    @SerializedName("AddlnDescription")
    public Object getAddlnDescription() {
        // Returns the stored reference itself, so a Map or List that Gson placed here can be
        // changed by the caller, and later reads see the change.
        return AddlnDescription;
    }

    /**
     * 
     * @param AddlnDescription
     *     The AddlnDescription
     */
    @SerializedName("AddlnDescription")
    public void setAddlnDescription(Object AddlnDescription) {
        // Replaces the field with any value, null included, without checking it against the shape
        // Gson would produce.
        this.AddlnDescription = AddlnDescription;
    }

    /**
     * 
     * @return
     *     The AddlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public Object getAddlnRemarks() {
        return AddlnRemarks;
    }

    /**
     * 
     * @param AddlnRemarks
     *     The AddlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(Object AddlnRemarks) {
        this.AddlnRemarks = AddlnRemarks;
    }

    /**
     * 
     * @return
     *     The BoardName
     */
    @SerializedName("BoardName")
    public String getBoardName() {
        return BoardName;
    }

    /**
     * 
     * @param BoardName
     *     The BoardName
     */
    @SerializedName("BoardName")
    public void setBoardName(String BoardName) {
        // Updates only this field; BoardTransID is stored separately and is not changed to match.
        this.BoardName = BoardName;
    }

    /**
     * 
     * @return
     *     The BoardTransID
     */
    @SerializedName("BoardTransID")
    public String getBoardTransID() {
        return BoardTransID;
    }

    /**
     * 
     * @param BoardTransID
     *     The BoardTransID
     */
    @SerializedName("BoardTransID")
    public void setBoardTransID(String BoardTransID) {
        this.BoardTransID = BoardTransID;
    }

    /**
     * 
     * @return
     *     The BoardingName
     */
    @SerializedName("BoardingName")
    public Object getBoardingName() {
        return BoardingName;
    }

    /**
     * 
     * @param BoardingName
     *     The BoardingName
     */
    @SerializedName("BoardingName")
    public void setBoardingName(Object BoardingName) {
        this.BoardingName = BoardingName;
    }

    /**
     * 
     * @return
     *     The ClassName
     */
    @SerializedName("ClassName")
    public String getClassName() {
        // Returns null when the key was absent or null in the JSON; no empty-string default is
        // substituted.
        return ClassName;
    }

    /**
     * 
     * @param ClassName
     *     The ClassName
     */
    @SerializedName("ClassName")
    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    /**
     * 
     * @return
     *     The ClassSection
     */
    @SerializedName("ClassSection")
    public Object getClassSection() {
        return ClassSection;
    }

    /**
     * 
     * @param ClassSection
     *     The ClassSection
     */
    @SerializedName("ClassSection")
    public void setClassSection(Object ClassSection) {
        this.ClassSection = ClassSection;
    }

    /**
     * 
     * @return
     *     The DatetimeModified
     */
    @SerializedName("DatetimeModified")
    public Object getDatetimeModified() {
        // Returns the raw Object, so check its type before casting; casting a Double held here to
        // String throws ClassCastException.
        return DatetimeModified;
    }

    /**
     * 
     * @param DatetimeModified
     *     The DatetimeModified
     */
    @SerializedName("DatetimeModified")
    public void setDatetimeModified(Object DatetimeModified) {
        this.DatetimeModified = DatetimeModified;
    }

    /**
     * 
     * @return
     *     The Description
     */
    @SerializedName("Description")
    public String getDescription() {
        return Description;
    }

    /**
     * 
     * @param Description
     *     The Description
     */
    @SerializedName("Description")
    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * 
     * @return
     *     The EnrollNo
     */
    @SerializedName("EnrollNo")
    public Object getEnrollNo() {
        return EnrollNo;
    }

    /**
     * 
     * @param EnrollNo
     *     The EnrollNo
     */
    @SerializedName("EnrollNo")
    public void setEnrollNo(Object EnrollNo) {
        this.EnrollNo = EnrollNo;
    }

    /**
     * 
     * @return
     *     The HouseName
     */
    @SerializedName("HouseName")
    public Object getHouseName() {
        return HouseName;
    }

    /**
     * 
     * @param HouseName
     *     The HouseName
     */
    @SerializedName("HouseName")
    public void setHouseName(Object HouseName) {
        this.HouseName = HouseName;
    }

    /**
     * 
     * @return
     *     The IsActive
     */
    @SerializedName("IsActive")
    public Boolean getIsActive() {
        // Returns the wrapper as stored, so the result can be null rather than false.
        return IsActive;
    }

    /**
     * 
     * @param IsActive
     *     The IsActive
     */
    @SerializedName("IsActive")
    public void setIsActive(Boolean IsActive) {
        // Passing null puts the record back in the same state a missing IsActive key gives.
        this.IsActive = IsActive;
    }

    /**
     * 
     * @return
     *     The RefMasterTransID
     */
    @SerializedName("RefMasterTransID")
    public String getRefMasterTransID() {
        return RefMasterTransID;
    }

    /**
     * 
     * @param RefMasterTransID
     *     The RefMasterTransID
     */
    @SerializedName("RefMasterTransID")
    public void setRefMasterTransID(String RefMasterTransID) {
        this.RefMasterTransID = RefMasterTransID;
    }

    /**
     * 
     * @return
     *     The ReferenceID1
     */
    @SerializedName("ReferenceID1")
    public Object getReferenceID1() {
        // A numeric ID from JSON comes back as a Double, so 42 reads as 42.0 and needs intValue()
        // or longValue() before use as an integer key.
        return ReferenceID1;
    }

    /**
     * 
     * @param ReferenceID1
     *     The ReferenceID1
     */
    @SerializedName("ReferenceID1")
    public void setReferenceID1(Object ReferenceID1) {
        // No type is enforced, so one record can hold a String here and a Double in ReferenceID2.
        this.ReferenceID1 = ReferenceID1;
    }

    /**
     * 
     * @return
     *     The ReferenceID2
     */
    @SerializedName("ReferenceID2")
    public Object getReferenceID2() {
        return ReferenceID2;
    }

    /**
     * 
     * @param ReferenceID2
     *     The ReferenceID2
     */
    @SerializedName("ReferenceID2")
    public void setReferenceID2(Object ReferenceID2) {
        this.ReferenceID2 = ReferenceID2;
    }

    /**
     * 
     * @return
     *     The ReferenceID3
     */
    @SerializedName("ReferenceID3")
    public Object getReferenceID3() {
        return ReferenceID3;
    }

    /**
     * 
     * @param ReferenceID3
     *     The ReferenceID3
     */
    @SerializedName("ReferenceID3")
    public void setReferenceID3(Object ReferenceID3) {
        this.ReferenceID3 = ReferenceID3;
    }

    /**
     * 
     * @return
     *     The ReferenceName1
     */
    @SerializedName("ReferenceName1")
    public Object getReferenceName1() {
        return ReferenceName1;
    }

    /**
     * 
     * @param ReferenceName1
     *     The ReferenceName1
     */
    @SerializedName("ReferenceName1")
    public void setReferenceName1(Object ReferenceName1) {
        this.ReferenceName1 = ReferenceName1;
    }

    /**
     * 
     * @return
     *     The ReferenceName2
     */
    @SerializedName("ReferenceName2")
    public Object getReferenceName2() {
        return ReferenceName2;
    }

    /**
     * 
     * @param ReferenceName2
     *     The ReferenceName2
     */
    @SerializedName("ReferenceName2")
    public void setReferenceName2(Object ReferenceName2) {
        this.ReferenceName2 = ReferenceName2;
    }

    /**
     * 
     * @return
     *     The ReferenceName3
     */
    @SerializedName("ReferenceName3")
    public Object getReferenceName3() {
        return ReferenceName3;
    }

    /**
     * 
     * @param ReferenceName3
     *     The ReferenceName3
     */
    @SerializedName("ReferenceName3")
    public void setReferenceName3(Object ReferenceName3) {
        this.ReferenceName3 = ReferenceName3;
    }

    /**
     * 
     * @return
     *     The ReferenceType1
     */
    @SerializedName("ReferenceType1")
    public Object getReferenceType1() {
        // Returns the generic value unchanged; a JSON string arrives as a String, so compare with
        // equals after an instanceof check.
        return ReferenceType1;
    }

    /**
     * 
     * @param ReferenceType1
     *     The ReferenceType1
     */
    @SerializedName("ReferenceType1")
    public void setReferenceType1(Object ReferenceType1) {
        this.ReferenceType1 = ReferenceType1;
    }

    /**
     * 
     * @return
     *     The ReferenceType2
     */
    @SerializedName("ReferenceType2")
    public Object getReferenceType2() {
        return ReferenceType2;
    }

    /**
     * 
     * @param ReferenceType2
     *     The ReferenceType2
     */
    @SerializedName("ReferenceType2")
    public void setReferenceType2(Object ReferenceType2) {
        this.ReferenceType2 = ReferenceType2;
    }

    /**
     * 
     * @return
     *     The ReferenceType3
     */
    @SerializedName("ReferenceType3")
    public Object getReferenceType3() {
        return ReferenceType3;
    }

    /**
     * 
     * @param ReferenceType3
     *     The ReferenceType3
     */
    @SerializedName("ReferenceType3")
    public void setReferenceType3(Object ReferenceType3) {
        this.ReferenceType3 = ReferenceType3;
    }

    /**
     * 
     * @return
     *     The Remarks
     */
    @SerializedName("Remarks")
    public Object getRemarks() {
        return Remarks;
    }

    /**
     * 
     * @param Remarks
     *     The Remarks
     */
    @SerializedName("Remarks")
    public void setRemarks(Object Remarks) {
        this.Remarks = Remarks;
    }

    /**
     * 
     * @return
     *     The SchoolName
     */
    @SerializedName("SchoolName")
    public String getSchoolName() {
        // May return null if the JSON lacked the key; the value is not trimmed or normalised.
        return SchoolName;
    }

    /**
     * 
     * @param SchoolName
     *     The SchoolName
     */
    @SerializedName("SchoolName")
    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    /**
     * 
     * @return
     *     The SchoolTransID
     */
    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    /**
     * 
     * @param SchoolTransID
     *     The SchoolTransID
     */
    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String SchoolTransID) {
        this.SchoolTransID = SchoolTransID;
    }

    /**
     * 
     * @return
     *     The SecondLanguage
     */
    @SerializedName("SecondLanguage")
    public Object getSecondLanguage() {
        return SecondLanguage;
    }

    /**
     * 
     * @param SecondLanguage
     *     The SecondLanguage
     */
    @SerializedName("SecondLanguage")
    public void setSecondLanguage(Object SecondLanguage) {
        this.SecondLanguage = SecondLanguage;
    }

    /**
     * 
     * @return
     *     The StudentName
     */
    @SerializedName("StudentName")
    public Object getStudentName() {
        // Like the other Object getters, this may return a String, Double, Map, List, Boolean or
        // null depending on the JSON received.
        return StudentName;
    }

    /**
     * 
     * @param StudentName
     *     The StudentName
     */
    @SerializedName("StudentName")
    public void setStudentName(Object StudentName) {
        this.StudentName = StudentName;
    }

    /**
     * 
     * @return
     *     The StudentType
     */
    @SerializedName("StudentType")
    public Object getStudentType() {
        return StudentType;
    }

    /**
     * 
     * @param StudentType
     *     The StudentType
     */
    @SerializedName("StudentType")
    public void setStudentType(Object StudentType) {
        this.StudentType = StudentType;
    }

    /**
     * 
     * @return
     *     The TransID
     */
    @SerializedName("TransID")
    public String getTransID() {
        // The class overrides neither equals nor hashCode, so two records are only equal when they
        // are the same object; matching records means comparing these strings.
        return TransID;
    }

    /**
     * 
     * @param TransID
     *     The TransID
     */
    @SerializedName("TransID")
    public void setTransID(String TransID) {
        this.TransID = TransID;
    }

    /**
     * 
     * @return
     *     The TypeID
     */
    @SerializedName("TypeID")
    public Integer getTypeID() {
        // Comparing two results with == compares Integer objects, which is only guaranteed to
        // match for values from -128 to 127; use equals, or unbox after a null check.
        return TypeID;
    }

    /**
     * 
     * @param TypeID
     *     The TypeID
     */
    @SerializedName("TypeID")
    public void setTypeID(Integer TypeID) {
        // Accepts null, and unboxing getTypeID() into an int afterwards would then throw
        // NullPointerException.
        this.TypeID = TypeID;
    }

}
