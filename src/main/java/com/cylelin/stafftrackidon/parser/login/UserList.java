/*
 * Models the user record carried under the UserList key of FetchAccountsLoginResult, with Gson
 * filling each field by reflection. Unlike LoginDetails, UserPassword and StartDate are stored as
 * String while their getters return Object, so a caller always receives a String or null but must
 * cast it to use it as text. Integer and Boolean fields stay null when their key is missing.
 */
package com.cylelin.stafftrackidon.parser.login;

import com.google.gson.annotations.SerializedName;

public class UserList {
    @SerializedName("RefUserTransID")
    private  String RefUserTransID;
    @SerializedName("TransId")
    private String TransId;
    /**
     * Stored as String: Gson turns a JSON number or boolean here into its text, so 1234 becomes
     * "1234", while a JSON object under this key makes parsing throw.
     */
    @SerializedName("UserPassword")
    private  String UserPassword;

    /**
     * Same String handling as UserPassword; a numeric date such as 20 arrives as the text "20",
     * not as a number.
     */
    @SerializedName("StartDate")
    private String StartDate;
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
     * A fractional JSON value under UserRoleID makes Gson throw; a whole number such as 3 is
     * stored as 3.
     */
    @SerializedName("UserRoleID")
    private Integer UserRoleID;

    @SerializedName("TypeID")
    private  Integer TypeID;

    /**
     * Boxed so an absent flag is null; unboxing getIsActive() in a condition would then throw
     * NullPointerException.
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
     * Returns the String field widened to Object, so the result is always a String or null; cast
     * with (String) before using it as text.
     */
    @SerializedName("UserPassword")
    public Object getUserPassword() {
        return UserPassword;
    }

    /**
     * Takes a String, which keeps the field's type in step with what the getter returns at
     * runtime.
     */
    @SerializedName("UserPassword")
    public void setUserPassword(String userPassword) {
        UserPassword = userPassword;
    }

    /**
     * Widened like getUserPassword; the runtime value is a String or null.
     */
    @SerializedName("StartDate")
    public Object getStartDate() {
        return StartDate;
    }

    @SerializedName("StartDate")
    public void setStartDate(String startDate) {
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

    /**
     * Returns null when the reply carried no UserRoleID, so callers comparing it with an int must
     * check for null first.
     */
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
     * May be null when IsDeleted was absent; Boolean.TRUE.equals(...) treats that null as false.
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
