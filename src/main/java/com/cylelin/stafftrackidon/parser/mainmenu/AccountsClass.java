/*
 * Holds one account record that Gson binds from JSON. Gson writes straight into the fields, so
 * only the annotations on the fields map keys; the copies on the accessors play no part in
 * parsing. Besides the flat profile fields, the record carries a nested MobileMenusMClassResult,
 * which holds the account's menu modules. A key missing from the JSON leaves its field null,
 * because nothing here sets defaults.
 */
package com.cylelin.stafftrackidon.parser.mainmenu;

import com.google.gson.annotations.SerializedName;

public class AccountsClass {

    /**
     * Nested menu result for this account. It is null when the JSON lacks the key or sends null,
     * so callers that read menus through it need a null check first.
     */
    @SerializedName("MobileMenusMClassResult")
    private MobileMenusMClassResult MobileMenusMClassResult;

    public MobileMenusMClassResult getMobileMenusMClassResult() {
        return MobileMenusMClassResult;
    }

    public String getTransID() {
        return TransID;
    }

    /**
     * Kept as the opaque string the server sends; nothing here parses it or checks its format.
     */
    @SerializedName("TransID")
    private String TransID;



    /**
     * Public, unlike the other fields, so callers can read it directly as a field. Gson still
     * fills it from the Address1 key in the same way as the private ones.
     */
    @SerializedName("Address1")
    public String Address1;
    @SerializedName("Address2")
    private String Address2;
    @SerializedName("Address3")
    private String Address3;
    @SerializedName("EmailID")
    private String EmailID;
    @SerializedName("MobileNo")
    private String MobileNo;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Pincode")
    private String Pincode;
    @SerializedName("ProfileImage")
    private String ProfileImage;
    /**
     * Coordinates arrive as strings, not numbers. Double.parseDouble turns "12.97" into 12.97, but
     * it throws NumberFormatException on non-numeric text and NullPointerException when the key
     * was absent.
     */
    @SerializedName("SchoolLat")
    private String SchoolLat;
    @SerializedName("SchoolLong")
    private String SchoolLong;
    @SerializedName("SchoolName")
    private String SchoolName;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    /**
     * These are Integer rather than int, so an absent key leaves null. Unboxing that null in an
     * int comparison throws NullPointerException, so test for null before comparing against codes.
     */
    @SerializedName("TypeID")
    private Integer TypeID;
    @SerializedName("UserRole")
    private Integer UserRole;

    @SerializedName("Address1")
    public void setAddress1(String address1) {
        this.Address1 = address1;
    }

    @SerializedName("Address2")
    public String getAddress2() {
        return Address2;
    }

    @SerializedName("Address2")
    public void setAddress2(String address2) {
        this.Address2 = address2;
    }

    @SerializedName("Address3")
    public String getAddress3() {
        return Address3;
    }

    @SerializedName("Address3")
    public void setAddress3(String address3) {
        this.Address3 = address3;
    }

    @SerializedName("EmailID")
    public String getEmailID() {
        return EmailID;
    }

    @SerializedName("EmailID")
    public void setEmailID(String emailID) {
        this.EmailID = emailID;
    }

    @SerializedName("MobileNo")
    public String getMobileNo() {
        return MobileNo;
    }

    @SerializedName("MobileNo")
    public void setMobileNo(String mobileNo) {
        this.MobileNo = mobileNo;
    }

    @SerializedName("Name")
    public String getName() {
        return Name;
    }

    @SerializedName("Name")
    public void setName(String name) {
        this.Name = name;
    }

    @SerializedName("Pincode")
    public String getPincode() {
        return Pincode;
    }

    @SerializedName("Pincode")
    public void setPincode(String pincode) {
        this.Pincode = pincode;
    }

    @SerializedName("ProfileImage")
    public String getProfileImage() {
        return ProfileImage;
    }

    @SerializedName("ProfileImage")
    public void setProfileImage(String profileImage) {
        this.ProfileImage = profileImage;
    }

    @SerializedName("SchoolLat")
    public String getSchoolLat() {
        return SchoolLat;
    }

    @SerializedName("SchoolLat")
    public void setSchoolLat(String schoolLat) {
        this.SchoolLat = schoolLat;
    }

    @SerializedName("SchoolLong")
    public String getSchoolLong() {
        return SchoolLong;
    }

    @SerializedName("SchoolLong")
    public void setSchoolLong(String schoolLong) {
        this.SchoolLong = schoolLong;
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

    @SerializedName("TypeID")
    public Integer getTypeID() {
        return TypeID;
    }

    @SerializedName("TypeID")
    public void setTypeID(Integer typeID) {
        this.TypeID = typeID;
    }

    @SerializedName("UserRole")
    public Integer getUserRole() {
        return UserRole;
    }

    @SerializedName("UserRole")
    public void setUserRole(Integer userRole) {
        this.UserRole = userRole;
    }
}
