package com.cylelin.stafftrackidon.parser.school;

import com.google.gson.annotations.SerializedName;

/**
 * The school found by its code. MobileBaseUrl is the base address of that school's service.
 */
public class School {

    @SerializedName("AboutUs")
    private String aboutUs;

    @SerializedName("Address1")
    private String address1;

    @SerializedName("Address2")
    private String address2;

    @SerializedName("Address3")
    private String address3;

    @SerializedName("ContactMail")
    private String contactMail;

    @SerializedName("ContactPerson")
    private String contactPerson;

    @SerializedName("DatetimeCreated")
    private String datetimeCreated;

    @SerializedName("DatetimeModified")
    private String datetimeModified;

    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longtitude")
    private String longtitude;

    @SerializedName("MobileBaseUrl")
    private String mobileBaseUrl;

    @SerializedName("ParentUserManual")
    private String parentUserManual;

    @SerializedName("Pincode")
    private String pincode;

    @SerializedName("SchoolCode")
    private String schoolCode;

    @SerializedName("TrustLogo")
    private String trustLogo;

    @SerializedName("SchoolLogo")
    private String schoolLogo;

    @SerializedName("SchoolName")
    private String schoolName;

    @SerializedName("StaffUsermanual")
    private String staffUsermanual;

    @SerializedName("TransId")
    private String transId;

    @SerializedName("TrustTransID")
    private String trustTransID;

    public String getAboutUs() {
        return aboutUs;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getContactMail() {
        return contactMail;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getDatetimeCreated() {
        return datetimeCreated;
    }

    public String getDatetimeModified() {
        return datetimeModified;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public String getMobileBaseUrl() {
        return mobileBaseUrl;
    }

    public String getParentUserManual() {
        return parentUserManual;
    }

    public String getPincode() {
        return pincode;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getTrustLogo() {
        return trustLogo;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getStaffUsermanual() {
        return staffUsermanual;
    }

    public String getTransId() {
        return transId;
    }

    public String getTrustTransID() {
        return trustTransID;
    }
}
