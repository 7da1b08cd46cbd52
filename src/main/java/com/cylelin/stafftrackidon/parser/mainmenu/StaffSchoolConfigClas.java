/*
 * One staff-school configuration record that Gson binds from JSON; these records are listed inside
 * StaffSchoolConfigClass. It pairs board and school names and identifiers with audit fields for
 * who created and changed the record and when. It also holds three status flags, several
 * identifiers prefixed guid and two remark fields. Gson sets the fields directly, so the accessors
 * only copy values in and out, and absent keys leave fields null.
 */
package com.cylelin.stafftrackidon.parser.mainmenu;

import com.google.gson.annotations.SerializedName;

public class StaffSchoolConfigClas {

    @SerializedName("BoardName")
    private String BoardName;
    @SerializedName("BoardTransID")
    private String BoardTransID;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value. A string becomes
     * String, a number becomes Double, an object becomes a Map, an array becomes a List, and null
     * stays null. Check the type before casting.
     */
    @SerializedName("DatetimeCreated")
    private Object DatetimeCreated;
    /**
     * Same Object binding as DatetimeCreated. No date parsing happens here, so a timestamp string
     * comes back unchanged as a String.
     */
    @SerializedName("DatetimeModified")
    private Object DatetimeModified;
    @SerializedName("SchoolName")
    private String SchoolName;
    /**
     * A String key kept apart from the Object-typed guidSchoolTransID below; nothing in this class
     * keeps the two in step.
     */
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    /**
     * UserCreated and UserModified are plain strings, while the timestamps beside them are untyped
     * Objects, so the two kinds of audit field need different handling.
     */
    @SerializedName("UserCreated")
    private String UserCreated;
    @SerializedName("UserModified")
    private String UserModified;
    /**
     * Boxed Booleans give three states: true, false, or null when the key is absent. Unboxing null
     * in a condition such as if (getBoolIsActive()) throws NullPointerException.
     */
    @SerializedName("boolIsActive")
    private Boolean boolIsActive;
    @SerializedName("boolIsDeleted")
    private Boolean boolIsDeleted;
    @SerializedName("boolIsSchool")
    private Boolean boolIsSchool;
    /**
     * guidBoardTransID and guidSchoolTransID are Object, while the other guid fields are String. A
     * JSON number under a String field reaches Java as its text, so 5 becomes "5". Under an Object
     * field the same number becomes a Double, so 5 reads as 5.0.
     */
    @SerializedName("guidBoardTransID")
    private Object guidBoardTransID;
    @SerializedName("guidSchoolTransID")
    private Object guidSchoolTransID;
    @SerializedName("guidTeacherTransID")
    private String guidTeacherTransID;
    @SerializedName("guidTransID")
    private String guidTransID;
    @SerializedName("guidUserTransID")
    private String guidUserTransID;
    /**
     * Both remark fields are Object. A string remark comes back as a String, but callers should
     * test with instanceof before casting.
     */
    @SerializedName("strAddlnRemarks")
    private Object strAddlnRemarks;
    @SerializedName("strRemarks")
    private Object strRemarks;

    @SerializedName("BoardName")
    public String getBoardName() {
        return BoardName;
    }

    @SerializedName("BoardName")
    public void setBoardName(String boardName) {
        this.BoardName = boardName;
    }

    @SerializedName("BoardTransID")
    public String getBoardTransID() {
        return BoardTransID;
    }

    @SerializedName("BoardTransID")
    public void setBoardTransID(String boardTransID) {
        this.BoardTransID = boardTransID;
    }

    @SerializedName("DatetimeCreated")
    public Object getDatetimeCreated() {
        return DatetimeCreated;
    }

    @SerializedName("DatetimeCreated")
    public void setDatetimeCreated(Object datetimeCreated) {
        this.DatetimeCreated = datetimeCreated;
    }

    @SerializedName("DatetimeModified")
    public Object getDatetimeModified() {
        return DatetimeModified;
    }

    @SerializedName("DatetimeModified")
    public void setDatetimeModified(Object datetimeModified) {
        this.DatetimeModified = datetimeModified;
    }

    @SerializedName("SchoolName")
    public String getSchoolName() {
        return SchoolName;
    }

    @SerializedName("SchoolName")
    public void setSchoolName(String schoolName) {
        this.SchoolName = schoolName;
    }

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String schoolTransID) {
        this.SchoolTransID = schoolTransID;
    }

    @SerializedName("UserCreated")
    public String getUserCreated() {
        return UserCreated;
    }

    @SerializedName("UserCreated")
    public void setUserCreated(String userCreated) {
        this.UserCreated = userCreated;
    }

    @SerializedName("UserModified")
    public String getUserModified() {
        return UserModified;
    }

    @SerializedName("UserModified")
    public void setUserModified(String userModified) {
        this.UserModified = userModified;
    }

    @SerializedName("boolIsActive")
    public Boolean getBoolIsActive() {
        return boolIsActive;
    }

    @SerializedName("boolIsActive")
    public void setBoolIsActive(Boolean boolIsActive) {
        this.boolIsActive = boolIsActive;
    }

    @SerializedName("boolIsDeleted")
    public Boolean getBoolIsDeleted() {
        return boolIsDeleted;
    }

    @SerializedName("boolIsDeleted")
    public void setBoolIsDeleted(Boolean boolIsDeleted) {
        this.boolIsDeleted = boolIsDeleted;
    }

    @SerializedName("boolIsSchool")
    public Boolean getBoolIsSchool() {
        return boolIsSchool;
    }

    @SerializedName("boolIsSchool")
    public void setBoolIsSchool(Boolean boolIsSchool) {
        this.boolIsSchool = boolIsSchool;
    }

    @SerializedName("guidBoardTransID")
    public Object getGuidBoardTransID() {
        return guidBoardTransID;
    }

    @SerializedName("guidBoardTransID")
    public void setGuidBoardTransID(Object guidBoardTransID) {
        this.guidBoardTransID = guidBoardTransID;
    }

    @SerializedName("guidSchoolTransID")
    public Object getGuidSchoolTransID() {
        return guidSchoolTransID;
    }

    @SerializedName("guidSchoolTransID")
    public void setGuidSchoolTransID(Object guidSchoolTransID) {
        this.guidSchoolTransID = guidSchoolTransID;
    }

    @SerializedName("guidTeacherTransID")
    public String getGuidTeacherTransID() {
        return guidTeacherTransID;
    }

    @SerializedName("guidTeacherTransID")
    public void setGuidTeacherTransID(String guidTeacherTransID) {
        this.guidTeacherTransID = guidTeacherTransID;
    }

    @SerializedName("guidTransID")
    public String getGuidTransID() {
        return guidTransID;
    }

    @SerializedName("guidTransID")
    public void setGuidTransID(String guidTransID) {
        this.guidTransID = guidTransID;
    }

    @SerializedName("guidUserTransID")
    public String getGuidUserTransID() {
        return guidUserTransID;
    }

    @SerializedName("guidUserTransID")
    public void setGuidUserTransID(String guidUserTransID) {
        this.guidUserTransID = guidUserTransID;
    }

    @SerializedName("strAddlnRemarks")
    public Object getStrAddlnRemarks() {
        return strAddlnRemarks;
    }

    @SerializedName("strAddlnRemarks")
    public void setStrAddlnRemarks(Object strAddlnRemarks) {
        this.strAddlnRemarks = strAddlnRemarks;
    }

    @SerializedName("strRemarks")
    public Object getStrRemarks() {
        return strRemarks;
    }

    @SerializedName("strRemarks")
    public void setStrRemarks(Object strRemarks) {
        this.strRemarks = strRemarks;
    }

}
