/*
 * Holds one entry decoded by Gson, the element type of the PortionsDetails list in PortionsClas.
 * Each field is bound to its JSON key by @SerializedName, and getters and setters only read or
 * assign it. Every field is a String except the boxed IsStaff flag, so ids come back as raw
 * payload text, and a field whose key is absent stays null. Nothing here validates or links these
 * values to any other object.
 */
package com.cylelin.stafftrackidon.parser.approval;

import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, and Gson uses it. Since no field has an
 * initializer, every field starts null until Gson writes the keys present in the JSON.
 */
public class PortionsDetail {

    /**
     * The annotation strings must match the payload keys character for character; any other
     * spelling leaves that field null.
     */
    @SerializedName("AddlnRemarks")
    private String AddlnRemarks;
    @SerializedName("BoardName")
    private String BoardName;
    /**
     * Bound to the key exactly as spelled, BordTransID, so the annotation, not the field name,
     * decides which value lands here.
     */
    @SerializedName("BordTransID")
    private String BordTransID;
    @SerializedName("ClassName")
    private String ClassName;
    @SerializedName("ClassTransID")
    private String ClassTransID;
    @SerializedName("GroupName")
    private String GroupName;
    @SerializedName("GroupTransID")
    private String GroupTransID;
    /**
     * Boxed Boolean: an absent key yields null, so unboxing it directly in a condition throws
     * NullPointerException.
     */
    @SerializedName("IsStaff")
    private Boolean IsStaff;
    /**
     * A separate id string from TransID; nothing in this class checks or relates the two.
     */
    @SerializedName("PortionsTransID")
    private String PortionsTransID;
    @SerializedName("Remarks")
    private String Remarks;
    @SerializedName("SectionName")
    private String SectionName;
    @SerializedName("SectionTransID")
    private String SectionTransID;
    @SerializedName("StaffName")
    private String StaffName;
    /**
     * A String here, while PortionsClas types the same key as Object. Gson turns a JSON number or
     * boolean under this key into its text, but an object or array makes the whole parse fail with
     * a JsonSyntaxException.
     */
    @SerializedName("StudentName")
    private String StudentName;
    @SerializedName("ToTransID")
    private String ToTransID;
    @SerializedName("TransID")
    private String TransID;

    /**
     * 
     * @return
     *     The AddlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return AddlnRemarks;
    }

    /**
     * 
     * @param AddlnRemarks
     *     The AddlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String AddlnRemarks) {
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
        this.BoardName = BoardName;
    }

    /**
     * 
     * @return
     *     The BordTransID
     */
    @SerializedName("BordTransID")
    public String getBordTransID() {
        return BordTransID;
    }

    /**
     * 
     * @param BordTransID
     *     The BordTransID
     */
    @SerializedName("BordTransID")
    public void setBordTransID(String BordTransID) {
        this.BordTransID = BordTransID;
    }

    /**
     * 
     * @return
     *     The ClassName
     */
    @SerializedName("ClassName")
    public String getClassName() {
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
     *     The ClassTransID
     */
    @SerializedName("ClassTransID")
    public String getClassTransID() {
        return ClassTransID;
    }

    /**
     * 
     * @param ClassTransID
     *     The ClassTransID
     */
    @SerializedName("ClassTransID")
    public void setClassTransID(String ClassTransID) {
        this.ClassTransID = ClassTransID;
    }

    /**
     * 
     * @return
     *     The GroupName
     */
    @SerializedName("GroupName")
    public String getGroupName() {
        return GroupName;
    }

    /**
     * 
     * @param GroupName
     *     The GroupName
     */
    @SerializedName("GroupName")
    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    /**
     * 
     * @return
     *     The GroupTransID
     */
    @SerializedName("GroupTransID")
    public String getGroupTransID() {
        return GroupTransID;
    }

    /**
     * 
     * @param GroupTransID
     *     The GroupTransID
     */
    @SerializedName("GroupTransID")
    public void setGroupTransID(String GroupTransID) {
        this.GroupTransID = GroupTransID;
    }

    /**
     * 
     * @return
     *     The IsStaff
     */
    @SerializedName("IsStaff")
    public Boolean getIsStaff() {
        // Returns null, not false, when IsStaff was missing from the payload.
        return IsStaff;
    }

    /**
     * 
     * @param IsStaff
     *     The IsStaff
     */
    @SerializedName("IsStaff")
    public void setIsStaff(Boolean IsStaff) {
        this.IsStaff = IsStaff;
    }

    /**
     * 
     * @return
     *     The PortionsTransID
     */
    @SerializedName("PortionsTransID")
    public String getPortionsTransID() {
        // Returned as raw text; equality checks against other ids are exact string comparisons.
        return PortionsTransID;
    }

    /**
     * 
     * @param PortionsTransID
     *     The PortionsTransID
     */
    @SerializedName("PortionsTransID")
    public void setPortionsTransID(String PortionsTransID) {
        this.PortionsTransID = PortionsTransID;
    }

    /**
     * 
     * @return
     *     The Remarks
     */
    @SerializedName("Remarks")
    public String getRemarks() {
        return Remarks;
    }

    /**
     * 
     * @param Remarks
     *     The Remarks
     */
    @SerializedName("Remarks")
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    /**
     * 
     * @return
     *     The SectionName
     */
    @SerializedName("SectionName")
    public String getSectionName() {
        return SectionName;
    }

    /**
     * 
     * @param SectionName
     *     The SectionName
     */
    @SerializedName("SectionName")
    public void setSectionName(String SectionName) {
        this.SectionName = SectionName;
    }

    /**
     * 
     * @return
     *     The SectionTransID
     */
    @SerializedName("SectionTransID")
    public String getSectionTransID() {
        return SectionTransID;
    }

    /**
     * 
     * @param SectionTransID
     *     The SectionTransID
     */
    @SerializedName("SectionTransID")
    public void setSectionTransID(String SectionTransID) {
        this.SectionTransID = SectionTransID;
    }

    /**
     * 
     * @return
     *     The StaffName
     */
    @SerializedName("StaffName")
    public String getStaffName() {
        return StaffName;
    }

    /**
     * 
     * @param StaffName
     *     The StaffName
     */
    @SerializedName("StaffName")
    public void setStaffName(String StaffName) {
        this.StaffName = StaffName;
    }

    /**
     * 
     * @return
     *     The StudentName
     */
    @SerializedName("StudentName")
    public String getStudentName() {
        return StudentName;
    }

    /**
     * 
     * @param StudentName
     *     The StudentName
     */
    @SerializedName("StudentName")
    public void setStudentName(String StudentName) {
        this.StudentName = StudentName;
    }

    /**
     * 
     * @return
     *     The ToTransID
     */
    @SerializedName("ToTransID")
    public String getToTransID() {
        return ToTransID;
    }

    /**
     * 
     * @param ToTransID
     *     The ToTransID
     */
    @SerializedName("ToTransID")
    public void setToTransID(String ToTransID) {
        this.ToTransID = ToTransID;
    }

    /**
     * 
     * @return
     *     The TransID
     */
    @SerializedName("TransID")
    public String getTransID() {
        // Null when the entry carried no TransID key.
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

}
