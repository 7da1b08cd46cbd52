/*
 * Models one user record from the login reply with the same JSON keys as UserList, each field
 * filled by Gson through reflection. Most fields are strings; role and type are Integer and the
 * two flags Boolean, so an absent key yields null rather than 0 or false. UserPassword and
 * StartDate are typed Object, so their runtime class depends on the JSON value Gson meets.
 */
package com.cylelin.stafftrackidon.parser.login;

import com.google.gson.annotations.SerializedName;

public class LoginDetails {
    @SerializedName("RefUserTransID")
    private  String RefUserTransID;
    @SerializedName("TransId")
    private String TransId;
    /**
     * Declared Object, so Gson picks the runtime type from the JSON: a string becomes String, a
     * number Double, an object a map, and null stays null; callers must check the type before
     * casting.
     */
    @SerializedName("UserPassword")
    private  Object UserPassword;

    /**
     * Same Object handling as UserPassword: a date sent as text arrives as a String, while a date
     * sent as a number arrives as a Double, so 5 in the JSON reads back as 5.0.
     */
    @SerializedName("StartDate")
    private Object StartDate;
    @SerializedName("Email")
    private  String Email;

    @SerializedName("MobileBaseUrl")
    private  String MobileBaseUrl;

    @SerializedName("ParentWebUrl")
    private  String ParentWebUrl;

    @SerializedName("AdminWebUrl")
    private  String AdminWebUrl;

    @SerializedName("SchoolName")
    private  String SchoolName;

    @SerializedName("ContactPerson")
    private  String ContactPerson;

    @SerializedName("MobileNo")
    private  String MobileNo;

    @SerializedName("SchoolTransID")
    private  String SchoolTransID;

    /**
     * Gson reads this as a whole number: 2 in the JSON is stored as 2, while a value such as 2.5
     * under this key makes parsing throw.
     */
    @SerializedName("UserRoleID")
    private Integer UserRoleID;

    @SerializedName("TypeID")
    private  Integer TypeID;

    /**
     * Boxed Boolean: a reply without IsActive leaves null, and using getIsActive() directly in an
     * if would then throw NullPointerException on unboxing.
     */
    @SerializedName("IsActive")
    private Boolean IsActive;

    @SerializedName("IsDeleted")
    private  Boolean IsDeleted;

    @SerializedName("SchoolLogo")
    private  String SchoolLogo;

    @SerializedName("RefUserTransID")
    public String getRefUserTransID() {
        return RefUserTransID;
    }

    @SerializedName("RefUserTransID")
    public void setRefUserTransID(String refUserTransID) {
        RefUserTransID = refUserTransID;
    }

    @SerializedName("TransId")
    public String getTransId() {
        return TransId;
    }

    @SerializedName("TransId")
    public void setTransId(String transId) {
        TransId = transId;
    }

    /**
     * Returns whatever type Gson stored, so the caller owns the cast; checking for String first
     * avoids ClassCastException when the reply sends a number or an object.
     */
    @SerializedName("UserPassword")
    public Object getUserPassword() {
        return UserPassword;
    }

    @SerializedName("UserPassword")
    public void setUserPassword(Object userPassword) {
        UserPassword = userPassword;
    }

    @SerializedName("StartDate")
    public Object getStartDate() {
        return StartDate;
    }

    /**
     * Accepts any object and stores it as given, with none of the conversions Gson applies when it
     * fills this field from JSON.
     */
    @SerializedName("StartDate")
    public void setStartDate(Object startDate) {
        StartDate = startDate;
    }

    @SerializedName("Email")
    public String getEmail() {
        return Email;
    }

    @SerializedName("Email")
    public void setEmail(String email) {
        Email = email;
    }

    @SerializedName("MobileBaseUrl")
    public String getMobileBaseUrl() {
        return MobileBaseUrl;
    }

    @SerializedName("MobileBaseUrl")
    public void setMobileBaseUrl(String mobileBaseUrl) {
        MobileBaseUrl = mobileBaseUrl;
    }

    @SerializedName("ParentWebUrl")
    public String getParentWebUrl() {
        return ParentWebUrl;
    }

    @SerializedName("ParentWebUrl")
    public void setParentWebUrl(String parentWebUrl) {
        ParentWebUrl = parentWebUrl;
    }

    @SerializedName("AdminWebUrl")
    public String getAdminWebUrl() {
        return AdminWebUrl;
    }

    @SerializedName("AdminWebUrl")
    public void setAdminWebUrl(String adminWebUrl) {
        AdminWebUrl = adminWebUrl;
    }

    @SerializedName("SchoolName")
    public String getSchoolName() {
        return SchoolName;
    }

    @SerializedName("SchoolName")
    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    @SerializedName("ContactPerson")
    public String getContactPerson() {
        return ContactPerson;
    }

    @SerializedName("ContactPerson")
    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    @SerializedName("MobileNo")
    public String getMobileNo() {
        return MobileNo;
    }

    @SerializedName("MobileNo")
    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String schoolTransID) {
        SchoolTransID = schoolTransID;
    }

    @SerializedName("UserRoleID")
    public Integer getUserRoleID() {
        return UserRoleID;
    }

    @SerializedName("UserRoleID")
    public void setUserRoleID(Integer userRoleID) {
        UserRoleID = userRoleID;
    }

    @SerializedName("TypeID")
    public Integer getTypeID() {
        return TypeID;
    }

    @SerializedName("TypeID")
    public void setTypeID(Integer typeID) {
        TypeID = typeID;
    }

    @SerializedName("IsActive")
    public Boolean getIsActive() {
        return IsActive;
    }

    @SerializedName("IsActive")
    public void setIsActive(Boolean isActive) {
        IsActive = isActive;
    }

    /**
     * May return null when the reply omitted IsDeleted; Boolean.TRUE.equals(...) treats that null
     * as false instead of throwing on unboxing.
     */
    @SerializedName("IsDeleted")
    public Boolean getIsDeleted() {
        return IsDeleted;
    }

    @SerializedName("IsDeleted")
    public void setIsDeleted(Boolean isDeleted) {
        IsDeleted = isDeleted;
    }

    @SerializedName("SchoolLogo")
    public String getSchoolLogo() {
        return SchoolLogo;
    }

    @SerializedName("SchoolLogo")
    public void setSchoolLogo(String schoolLogo) {
        SchoolLogo = schoolLogo;
    }

}
