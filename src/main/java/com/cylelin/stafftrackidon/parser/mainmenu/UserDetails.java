/*
 * Carries one user's profile as Gson builds it from a JSON object, with each field bound to the
 * key in its annotation and read or replaced by a plain getter or setter. Nothing is validated or
 * derived here. A key that is absent from the payload, or sent as null, leaves its field null, and
 * that includes the Integer fields. Nested settings arrive as a StaffSchoolConfigClass object
 * parsed by the same rules. Several values are typed Object, so their runtime class depends on the
 * JSON that came in.
 */
package com.cylelin.stafftrackidon.parser.mainmenu;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills this class by reflection after running the implicit no-argument constructor. It binds
 * through fields only, so the field annotations decide the keys, and the copies on the accessors
 * below have no effect on parsing.
 */
public class UserDetails {
    @SerializedName("ChatUserID")
    private String ChatUserID;
    /**
     * Gson matches names case-sensitively, so this string must match the payload's spelling
     * exactly; any other spelling leaves the field null.
     */
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("AddlnRemarks")
    private String AddlnRemarks;
    @SerializedName("Address1")
    private String Address1;
    @SerializedName("Address2")
    private String Address2;
    @SerializedName("Address3")
    private String Address3;
    @SerializedName("BusTransID")
    private String BusTransID;
    /**
     * Typed Object, so with Gson's default settings a JSON string becomes a String, a number a
     * Double, a nested object a map, and null stays null; check the runtime type before casting.
     */
    @SerializedName("ClassName")
    private Object ClassName;
    @SerializedName("ClassTransID")
    private String ClassTransID;
    @SerializedName("DeviceToken")
    private String DeviceToken;
    /**
     * Boxed Integer: an absent or null key gives null, and unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("DeviceType")
    private Integer DeviceType;
    @SerializedName("DropTransID")
    private String DropTransID;
    @SerializedName("EmailID")
    private String EmailID;
    @SerializedName("InchargeClass")
    private String InchargeClass;
    @SerializedName("InchargeClassTransID")
    private String InchargeClassTransID;
    @SerializedName("InchargeSecTransID")
    private String InchargeSecTransID;
    @SerializedName("InchargeSection")
    private String InchargeSection;
    /**
     * Also Object, so a JSON true arrives as a Boolean but a quoted "true" arrives as a String;
     * any comparison must handle both forms.
     */
    @SerializedName("IsNotified")
    private Object IsNotified;
    /**
     * For example, 12.5 in the payload is read as the Double 12.5, while "12.5" is read as a
     * String, so numeric use needs an instanceof check or a parse first.
     */
    @SerializedName("Latitude")
    private Object Latitude;
    @SerializedName("Longitude")
    private Object Longitude;
    @SerializedName("MobileNo")
    private String MobileNo;
    @SerializedName("Name")
    private String Name;
    @SerializedName("PickupTransID")
    private String PickupTransID;
    @SerializedName("Pincode")
    private String Pincode;
    @SerializedName("ProfileImage")
    private String ProfileImage;
    @SerializedName("Remarks")
    private String Remarks;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    @SerializedName("SectionName")
    private String SectionName;
    @SerializedName("SectionTransID")
    private String SectionTransID;
    /**
     * The field shares its type's name. Java reads that name as the type wherever a type is
     * expected, so the accessors compile, but inside method bodies a bare StaffSchoolConfigClass
     * in an expression means this field. Gson parses the nested object recursively with the same
     * key rules, and an absent key leaves it null.
     */
    @SerializedName("StaffSchoolConfigClass")
    private StaffSchoolConfigClass StaffSchoolConfigClass;
    @SerializedName("TransID")
    private String TransID;
    @SerializedName("TripName")
    private Object TripName;
    @SerializedName("TripTransID")
    private String TripTransID;
    @SerializedName("TypeID")
    private Integer TypeID;
    /**
     * Integer codes are stored unchecked, so any integer the server sends, or null, lands here as
     * is. A quoted "2" is accepted as 2, while a value such as 1.5, or one past Integer.MAX_VALUE,
     * makes Gson fail the whole parse with JsonSyntaxException.
     */
    @SerializedName("UserRole")
    private Integer UserRole;
    @SerializedName("UserRoleTransID")
    private String UserRoleTransID;

    /**
     * This annotation only mirrors the field's key; changing it would not change what Gson reads.
     */
    @SerializedName("ChatUserID")
    public String getChatUserID() {
        return ChatUserID;
    }

    @SerializedName("ChatUserID")
    public void setChatUserID(String ChatUserID) {
        this.ChatUserID = ChatUserID;
    }

    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String acadamicTransID) {
        this.AcadamicTransID = acadamicTransID;
    }

    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return AddlnRemarks;
    }

    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String addlnRemarks) {
        this.AddlnRemarks = addlnRemarks;
    }

    @SerializedName("Address1")
    public String getAddress1() {
        return Address1;
    }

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

    @SerializedName("BusTransID")
    public String getBusTransID() {
        return BusTransID;
    }

    @SerializedName("BusTransID")
    public void setBusTransID(String busTransID) {
        this.BusTransID = busTransID;
    }

    /**
     * Returns the raw Object; see the field for the runtime types it can hold.
     */
    @SerializedName("ClassName")
    public Object getClassName() {
        return ClassName;
    }

    @SerializedName("ClassName")
    public void setClassName(Object className) {
        this.ClassName = className;
    }

    @SerializedName("ClassTransID")
    public String getClassTransID() {
        return ClassTransID;
    }

    @SerializedName("ClassTransID")
    public void setClassTransID(String classTransID) {
        this.ClassTransID = classTransID;
    }

    @SerializedName("DeviceToken")
    public String getDeviceToken() {
        return DeviceToken;
    }

    /**
     * Stores the value as given, with no null check or trimming; when Gson writes this object out,
     * a null here is omitted unless serializeNulls is enabled.
     */
    @SerializedName("DeviceToken")
    public void setDeviceToken(String deviceToken) {
        this.DeviceToken = deviceToken;
    }

    @SerializedName("DeviceType")
    public Integer getDeviceType() {
        return DeviceType;
    }

    @SerializedName("DeviceType")
    public void setDeviceType(Integer deviceType) {
        this.DeviceType = deviceType;
    }

    @SerializedName("DropTransID")
    public String getDropTransID() {
        return DropTransID;
    }

    @SerializedName("DropTransID")
    public void setDropTransID(String dropTransID) {
        this.DropTransID = dropTransID;
    }

    @SerializedName("EmailID")
    public String getEmailID() {
        return EmailID;
    }

    @SerializedName("EmailID")
    public void setEmailID(String emailID) {
        this.EmailID = emailID;
    }

    @SerializedName("InchargeClass")
    public String getInchargeClass() {
        return InchargeClass;
    }

    @SerializedName("InchargeClass")
    public void setInchargeClass(String inchargeClass) {
        this.InchargeClass = inchargeClass;
    }

    @SerializedName("InchargeClassTransID")
    public String getInchargeClassTransID() {
        return InchargeClassTransID;
    }

    @SerializedName("InchargeClassTransID")
    public void setInchargeClassTransID(String inchargeClassTransID) {
        this.InchargeClassTransID = inchargeClassTransID;
    }

    @SerializedName("InchargeSecTransID")
    public String getInchargeSecTransID() {
        return InchargeSecTransID;
    }

    @SerializedName("InchargeSecTransID")
    public void setInchargeSecTransID(String inchargeSecTransID) {
        this.InchargeSecTransID = inchargeSecTransID;
    }

    @SerializedName("InchargeSection")
    public String getInchargeSection() {
        return InchargeSection;
    }

    @SerializedName("InchargeSection")
    public void setInchargeSection(String inchargeSection) {
        this.InchargeSection = inchargeSection;
    }

    @SerializedName("IsNotified")
    public Object getIsNotified() {
        return IsNotified;
    }

    @SerializedName("IsNotified")
    public void setIsNotified(Object isNotified) {
        this.IsNotified = isNotified;
    }

    @SerializedName("Latitude")
    public Object getLatitude() {
        return Latitude;
    }

    @SerializedName("Latitude")
    public void setLatitude(Object latitude) {
        this.Latitude = latitude;
    }

    @SerializedName("Longitude")
    public Object getLongitude() {
        return Longitude;
    }

    @SerializedName("Longitude")
    public void setLongitude(Object longitude) {
        this.Longitude = longitude;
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

    @SerializedName("PickupTransID")
    public String getPickupTransID() {
        return PickupTransID;
    }

    @SerializedName("PickupTransID")
    public void setPickupTransID(String pickupTransID) {
        this.PickupTransID = pickupTransID;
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

    @SerializedName("Remarks")
    public String getRemarks() {
        return Remarks;
    }

    @SerializedName("Remarks")
    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String schoolTransID) {
        this.SchoolTransID = schoolTransID;
    }

    @SerializedName("SectionName")
    public String getSectionName() {
        return SectionName;
    }

    @SerializedName("SectionName")
    public void setSectionName(String sectionName) {
        this.SectionName = sectionName;
    }

    @SerializedName("SectionTransID")
    public String getSectionTransID() {
        return SectionTransID;
    }

    @SerializedName("SectionTransID")
    public void setSectionTransID(String sectionTransID) {
        this.SectionTransID = sectionTransID;
    }

    /**
     * Returns the nested object itself rather than a copy, so changes made through it alter this
     * instance's state as well.
     */
    @SerializedName("StaffSchoolConfigClass")
    public StaffSchoolConfigClass getStaffSchoolConfigClass() {
        return StaffSchoolConfigClass;
    }

    /**
     * Keeps the caller's reference, so later edits to that object show through the getter.
     */
    @SerializedName("StaffSchoolConfigClass")
    public void setStaffSchoolConfigClass(StaffSchoolConfigClass staffSchoolConfigClass) {
        this.StaffSchoolConfigClass = staffSchoolConfigClass;
    }

    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.TransID = transID;
    }

    /**
     * Object like ClassName, so confirm it is a String before treating it as text.
     */
    @SerializedName("TripName")
    public Object getTripName() {
        return TripName;
    }

    @SerializedName("TripName")
    public void setTripName(Object tripName) {
        this.TripName = tripName;
    }

    @SerializedName("TripTransID")
    public String getTripTransID() {
        return TripTransID;
    }

    @SerializedName("TripTransID")
    public void setTripTransID(String tripTransID) {
        this.TripTransID = tripTransID;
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

    /**
     * Accepts any integer or null; no range is checked.
     */
    @SerializedName("UserRole")
    public void setUserRole(Integer userRole) {
        this.UserRole = userRole;
    }

    /**
     * These accessors lack the annotation the others carry, yet binding works the same way because
     * Gson reads the UserRoleTransID field's annotation.
     */
    public String getUserRoleTransID() {
        return UserRoleTransID;
    }

    public void setUserRoleTransID(String userRoleTransID) {
        this.UserRoleTransID = userRoleTransID;
    }

}
