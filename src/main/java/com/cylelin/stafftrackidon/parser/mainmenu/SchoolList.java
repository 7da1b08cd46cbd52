/*
 * One school entry from the SelectAccountClass list, bound by Gson from JSON. It carries the
 * school's identity, contact details, coordinates, logo and manual references as plain strings. It
 * also holds a nested MobileMenusMClassResult with that school's menu modules. Gson fills the
 * fields directly, so the annotations on the accessors do not affect parsing, and any absent key
 * leaves its field null.
 */
package com.cylelin.stafftrackidon.parser.mainmenu;

import com.google.gson.annotations.SerializedName;

public class SchoolList {

    @SerializedName("MobileMenusMClassResult")
    public MobileMenusMClassResult getMobileMenusMClassResult() {
        return MobileMenusMClassResult;
    }

    @SerializedName("MobileMenusMClassResult")
    public void setMobileMenusMClassResult(MobileMenusMClassResult mobileMenusMClassResult) {
        MobileMenusMClassResult = mobileMenusMClassResult;
    }

    /**
     * Public and also exposed through accessors, so it can be changed either way. It is null when
     * the entry has no MobileMenusMClassResult key.
     */
    @SerializedName("MobileMenusMClassResult")
    public MobileMenusMClassResult MobileMenusMClassResult;

    public String getContactNo() {
        return ContactNo;
    }

    public void setContactNo(String contactNo) {
        ContactNo = contactNo;
    }

    /**
     * ContactNo and EmailID carry their keys only on the fields, which is where Gson reads them,
     * so they bind like the other fields.
     */
    @SerializedName("ContactNo")
    private String ContactNo;

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    @SerializedName("EmailID")
    private String EmailID;

    @SerializedName("AboutUs")
    private String AboutUs;
    /**
     * Manual, logo and about text are kept as the strings sent. No URL or path check happens here,
     * so code that loads them must cope with null.
     */
    @SerializedName("ParentUserManual")
    private String ParentUserManual;
    /**
     * SchoolCode and SchoolTransID are separate keys; nothing here relates them or checks either
     * one for uniqueness across the list.
     */
    @SerializedName("SchoolCode")
    private String SchoolCode;
    @SerializedName("SchoolLat")
    private String SchoolLat;
    @SerializedName("SchoolLogo")
    private String SchoolLogo;
    /**
     * Pairs with SchoolLat as a string. Double.parseDouble turns "77.59" into 77.59, but it throws
     * on null or on non-numeric text.
     */
    @SerializedName("SchoolLong")
    private String SchoolLong;
    @SerializedName("SchoolName")
    private String SchoolName;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    /**
     * The JSON key spells Usermanual with a lowercase m. The field name and its annotation must
     * match the reply; the setter's parameter name has no effect.
     */
    @SerializedName("StaffUsermanual")
    private String StaffUsermanual;

    @SerializedName("AboutUs")
    public String getAboutUs() {
        return AboutUs;
    }

    @SerializedName("AboutUs")
    public void setAboutUs(String aboutUs) {
        this.AboutUs = aboutUs;
    }

    @SerializedName("ParentUserManual")
    public String getParentUserManual() {
        return ParentUserManual;
    }

    @SerializedName("ParentUserManual")
    public void setParentUserManual(String parentUserManual) {
        this.ParentUserManual = parentUserManual;
    }

    @SerializedName("SchoolCode")
    public String getSchoolCode() {
        return SchoolCode;
    }

    @SerializedName("SchoolCode")
    public void setSchoolCode(String schoolCode) {
        this.SchoolCode = schoolCode;
    }

    @SerializedName("SchoolLat")
    public String getSchoolLat() {
        return SchoolLat;
    }

    @SerializedName("SchoolLat")
    public void setSchoolLat(String schoolLat) {
        this.SchoolLat = schoolLat;
    }

    @SerializedName("SchoolLogo")
    public String getSchoolLogo() {
        return SchoolLogo;
    }

    @SerializedName("SchoolLogo")
    public void setSchoolLogo(String schoolLogo) {
        this.SchoolLogo = schoolLogo;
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

    @SerializedName("StaffUsermanual")
    public String getStaffUsermanual() {
        return StaffUsermanual;
    }

    @SerializedName("StaffUsermanual")
    public void setStaffUsermanual(String staffUserManual) {
        this.StaffUsermanual = staffUserManual;
    }

}
