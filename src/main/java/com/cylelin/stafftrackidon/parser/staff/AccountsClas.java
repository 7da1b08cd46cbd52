/*
 * Holds one account record read from a JSON object by Gson. Gson matches each key named in a
 * field's @SerializedName to that field and sets the field directly by reflection, so the getters
 * and setters take no part in parsing. The class declares no constructor, so Gson builds it
 * through the implicit no-argument one, and any key missing from the JSON leaves its field null.
 * Fields typed Object take whatever JSON shape arrives, while the String, Integer and Boolean
 * fields are bound to those types. No method checks or converts a value: each getter returns the
 * stored field and each setter replaces it.
 */
package com.cylelin.stafftrackidon.parser.staff;

import com.google.gson.annotations.SerializedName;

/**
 * Gson matches keys by exact spelling and case, so a JSON key "transID" would not reach the field
 * annotated "TransID", and that field would stay null. Keys in the JSON that no field names are
 * skipped without error. All fields are boxed or reference types, so an absent value shows up as
 * null, never as 0 or false.
 */
public class AccountsClas {

    /**
     * Gson needs this exact key, spelling included. Editing the annotation text to
     * "AcademicTransID" or any other form would stop the server's AcadamicTransID value from
     * reaching this field.
     */
    @SerializedName("AcadamicTransID")
    private String acadamicTransID;
    /**
     * This is a separate key from AcadamicTransID above, and the two names differ by more than
     * case. Each is read on its own, and either may be present without the other.
     */
    @SerializedName("AcademicYearTransID")
    private String academicYearTransID;
    /**
     * A JSON string is stored as sent. Gson's string reader also accepts an unquoted number or
     * boolean here and keeps its text, so 42 becomes "42" and true becomes "true".
     */
    @SerializedName("AddlnRemarks")
    private String addlnRemarks;
    /**
     * Address1, Address2 and Address3 are three independent strings. Nothing joins them or
     * requires a later line when an earlier one is set, so any of them may be null on its own.
     */
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    @SerializedName("Address3")
    private String address3;
    /**
     * Because the type is Object, Gson's object adapter picks the Java type from the JSON token. A
     * string gives String, a number gives Double, true or false gives Boolean, and null gives
     * null. A value sent unquoted as 12345 therefore arrives as the Double 12345.0, and a cast to
     * String would throw ClassCastException.
     */
    @SerializedName("AlternativeContactNo")
    private Object alternativeContactNo;
    /**
     * Like the other String ...TransID fields, the value is kept as the text the server sent. This
     * class never parses it as a number or checks what it refers to.
     */
    @SerializedName("BoardTransID")
    private String boardTransID;
    /**
     * Unlike most ...TransID fields here, this one is Object, so a caller cannot assume a String.
     * A quoted value yields String, and an unquoted 7 yields the Double 7.0.
     */
    @SerializedName("BusTransID")
    private Object busTransID;
    /**
     * A nested JSON object here becomes a Map (Gson uses its LinkedTreeMap), and an array becomes
     * an ArrayList. Code that expects text must check the runtime type with instanceof before
     * casting.
     */
    @SerializedName("ClassName")
    private Object className;
    /**
     * This is paired in name with ClassName, and both are Object. Nothing keeps the two
     * consistent, so one may be set while the other is null.
     */
    @SerializedName("ClassTransID")
    private Object classTransID;
    @SerializedName("DefaultLanguageTransID")
    private String defaultLanguageTransID;
    @SerializedName("DeviceToken")
    private String deviceToken;
    /**
     * Gson reads this with its int reader. A fractional JSON number such as 1.5 makes the whole
     * parse throw JsonSyntaxException, while JSON null or a missing key leaves the field null.
     * Unboxing the getter's result into an int without a null check throws NullPointerException.
     */
    @SerializedName("DeviceType")
    private Integer deviceType;
    /**
     * Unlike BusTransID, the DropTransID, PickupTransID and TripTransID fields are String. A
     * quoted value arrives unchanged, and an unquoted 7 arrives as the text "7", not as a number.
     */
    @SerializedName("DropTransID")
    private String dropTransID;
    @SerializedName("EmailID")
    private String emailID;
    /**
     * This is kept as free text. No set of allowed values is enforced, so code comparing it must
     * expect any string or null.
     */
    @SerializedName("Gender")
    private String gender;
    /**
     * The incharge class arrives twice, as this Object value and as the String
     * InchargeClassTransID below. The two are separate keys, and neither is derived from the
     * other. InchargeSection and InchargeSecTransID are split the same way.
     */
    @SerializedName("InchargeClass")
    private Object inchargeClass;
    @SerializedName("InchargeClassTransID")
    private String inchargeClassTransID;
    @SerializedName("InchargeSecTransID")
    private String inchargeSecTransID;
    @SerializedName("InchargeSection")
    private Object inchargeSection;
    /**
     * The type is Boolean rather than boolean, so a missing key or JSON null leaves null, which is
     * neither true nor false. With a null value, if (getIsActive()) throws NullPointerException,
     * while Boolean.TRUE.equals(getIsActive()) treats null as false.
     */
    @SerializedName("IsActive")
    private Boolean isActive;
    /**
     * This is read independently of IsActive. Nothing in the class stops a record from being both
     * active and deleted.
     */
    @SerializedName("IsDeleted")
    private Boolean isDeleted;
    /**
     * Although it is named like the Boolean flags around it, this field is Object. JSON true
     * arrives as Boolean.TRUE, but 1 arrives as the Double 1.0 and "true" as a String, so the
     * value cannot be cast to Boolean or unboxed without a type check.
     */
    @SerializedName("IsNotified")
    private Object isNotified;
    /**
     * Gson's Boolean reader also takes a quoted string and parses it with Boolean.parseBoolean. So
     * "TRUE" gives true and "yes" gives false, while an unquoted number such as 1 makes the parse
     * fail.
     */
    @SerializedName("IsTeachingStaff")
    private Boolean isTeachingStaff;
    /**
     * Because the coordinates are Object, an unquoted 12.97 arrives as the Double 12.97, but a
     * quoted "12.97" arrives as a String. Code that needs a double must handle both types and
     * null.
     */
    @SerializedName("Latitude")
    private Object latitude;
    /**
     * This is read separately from Latitude, and either may be null while the other is set. A
     * position is complete only when both are non-null.
     */
    @SerializedName("Longitude")
    private Object longitude;
    /**
     * A nested object or list sent here is kept as untyped maps and lists rather than mapped to a
     * class. Reading it means walking Map and List values by key, with every number inside held as
     * a Double.
     */
    @SerializedName("MenusMClass")
    private Object menusMClass;
    @SerializedName("MobileMenusMClassResult")
    private Object mobileMenusMClassResult;
    /**
     * Because this is a String, a quoted value keeps any leading zeros or leading plus sign that a
     * numeric type would drop.
     */
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("Name")
    private String name;
    @SerializedName("PickupTransID")
    private String pickupTransID;
    @SerializedName("Pincode")
    private String pincode;
    @SerializedName("ProfileImage")
    private String profileImage;
    @SerializedName("Remarks")
    private String remarks;
    /**
     * The school coordinates use the same Object typing as Latitude and Longitude, but they are
     * separate keys with no link to them in code.
     */
    @SerializedName("SchoolLat")
    private Object schoolLat;
    @SerializedName("SchoolLong")
    private Object schoolLong;
    @SerializedName("SchoolName")
    private String schoolName;
    @SerializedName("SchoolTransID")
    private String schoolTransID;
    /**
     * As with ClassName and ClassTransID, both section values are Object, and nothing ties one to
     * the other.
     */
    @SerializedName("SectionName")
    private Object sectionName;
    @SerializedName("SectionTransID")
    private Object sectionTransID;
    /**
     * A nested JSON object here becomes a Map whose number values are all Double, so a member sent
     * as 5 reads back as 5.0.
     */
    @SerializedName("StaffSchoolConfigClass")
    private Object staffSchoolConfigClass;
    @SerializedName("StudentClass")
    private Object studentClass;
    /**
     * This count sits on each record, and nothing compares it with the size of any list. A value
     * above 2147483647 does not fit an int and makes Gson's read fail.
     */
    @SerializedName("TotalCount")
    private Integer totalCount;
    /**
     * Nothing here makes TransID unique or non-null. The class does not override equals or
     * hashCode, so two records parsed with identical values are still unequal under equals.
     */
    @SerializedName("TransID")
    private String transID;
    @SerializedName("TripName")
    private Object tripName;
    @SerializedName("TripTransID")
    private String tripTransID;
    @SerializedName("TrustTransID")
    private String trustTransID;
    /**
     * This holds the raw number the server sends. The class gives particular values no meaning and
     * checks no range.
     */
    @SerializedName("TypeID")
    private Integer typeID;
    /**
     * This is read the same way as TypeID: null when absent, and a parse failure on a fractional
     * number.
     */
    @SerializedName("UserRole")
    private Integer userRole;

    /**
     * 
     * @return
     *     The acadamicTransID
     */
    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        // The getter returns the field itself. Gson fills that field directly, and the
        // @SerializedName on this method has no effect on how Gson maps the key.
        return acadamicTransID;
    }

    /**
     * 
     * @param acadamicTransID
     *     The AcadamicTransID
     */
    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String acadamicTransID) {
        // The setter overwrites the value with no check, so passing null clears it. If the object
        // is later written out by a default Gson instance, null fields are left out of the output.
        this.acadamicTransID = acadamicTransID;
    }

    /**
     * 
     * @return
     *     The academicYearTransID
     */
    @SerializedName("AcademicYearTransID")
    public String getAcademicYearTransID() {
        return academicYearTransID;
    }

    /**
     * 
     * @param academicYearTransID
     *     The AcademicYearTransID
     */
    @SerializedName("AcademicYearTransID")
    public void setAcademicYearTransID(String academicYearTransID) {
        this.academicYearTransID = academicYearTransID;
    }

    /**
     * 
     * @return
     *     The addlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return addlnRemarks;
    }

    /**
     * 
     * @param addlnRemarks
     *     The AddlnRemarks
     */
    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String addlnRemarks) {
        this.addlnRemarks = addlnRemarks;
    }

    /**
     * 
     * @return
     *     The address1
     */
    @SerializedName("Address1")
    public String getAddress1() {
        return address1;
    }

    /**
     * 
     * @param address1
     *     The Address1
     */
    @SerializedName("Address1")
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    /**
     * 
     * @return
     *     The address2
     */
    @SerializedName("Address2")
    public String getAddress2() {
        return address2;
    }

    /**
     * 
     * @param address2
     *     The Address2
     */
    @SerializedName("Address2")
    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * 
     * @return
     *     The address3
     */
    @SerializedName("Address3")
    public String getAddress3() {
        return address3;
    }

    /**
     * 
     * @param address3
     *     The Address3
     */
    @SerializedName("Address3")
    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    /**
     * 
     * @return
     *     The alternativeContactNo
     */
    @SerializedName("AlternativeContactNo")
    public Object getAlternativeContactNo() {
        // The caller receives whatever type Gson chose at parse time, so the declared Object
        // return makes no promise of String.
        return alternativeContactNo;
    }

    /**
     * 
     * @param alternativeContactNo
     *     The AlternativeContactNo
     */
    @SerializedName("AlternativeContactNo")
    public void setAlternativeContactNo(Object alternativeContactNo) {
        // Any object may be stored here. When Gson serializes this instance, the value's runtime
        // type decides the JSON output, so a stored Double 12345.0 is written as 12345.0.
        this.alternativeContactNo = alternativeContactNo;
    }

    /**
     * 
     * @return
     *     The boardTransID
     */
    @SerializedName("BoardTransID")
    public String getBoardTransID() {
        return boardTransID;
    }

    /**
     * 
     * @param boardTransID
     *     The BoardTransID
     */
    @SerializedName("BoardTransID")
    public void setBoardTransID(String boardTransID) {
        this.boardTransID = boardTransID;
    }

    /**
     * 
     * @return
     *     The busTransID
     */
    @SerializedName("BusTransID")
    public Object getBusTransID() {
        return busTransID;
    }

    /**
     * 
     * @param busTransID
     *     The BusTransID
     */
    @SerializedName("BusTransID")
    public void setBusTransID(Object busTransID) {
        this.busTransID = busTransID;
    }

    /**
     * 
     * @return
     *     The className
     */
    @SerializedName("ClassName")
    public Object getClassName() {
        return className;
    }

    /**
     * 
     * @param className
     *     The ClassName
     */
    @SerializedName("ClassName")
    public void setClassName(Object className) {
        this.className = className;
    }

    /**
     * 
     * @return
     *     The classTransID
     */
    @SerializedName("ClassTransID")
    public Object getClassTransID() {
        return classTransID;
    }

    /**
     * 
     * @param classTransID
     *     The ClassTransID
     */
    @SerializedName("ClassTransID")
    public void setClassTransID(Object classTransID) {
        this.classTransID = classTransID;
    }

    /**
     * 
     * @return
     *     The defaultLanguageTransID
     */
    @SerializedName("DefaultLanguageTransID")
    public String getDefaultLanguageTransID() {
        return defaultLanguageTransID;
    }

    /**
     * 
     * @param defaultLanguageTransID
     *     The DefaultLanguageTransID
     */
    @SerializedName("DefaultLanguageTransID")
    public void setDefaultLanguageTransID(String defaultLanguageTransID) {
        this.defaultLanguageTransID = defaultLanguageTransID;
    }

    /**
     * 
     * @return
     *     The deviceToken
     */
    @SerializedName("DeviceToken")
    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * 
     * @param deviceToken
     *     The DeviceToken
     */
    @SerializedName("DeviceToken")
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * 
     * @return
     *     The deviceType
     */
    @SerializedName("DeviceType")
    public Integer getDeviceType() {
        return deviceType;
    }

    /**
     * 
     * @param deviceType
     *     The DeviceType
     */
    @SerializedName("DeviceType")
    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * 
     * @return
     *     The dropTransID
     */
    @SerializedName("DropTransID")
    public String getDropTransID() {
        return dropTransID;
    }

    /**
     * 
     * @param dropTransID
     *     The DropTransID
     */
    @SerializedName("DropTransID")
    public void setDropTransID(String dropTransID) {
        this.dropTransID = dropTransID;
    }

    /**
     * 
     * @return
     *     The emailID
     */
    @SerializedName("EmailID")
    public String getEmailID() {
        return emailID;
    }

    /**
     * 
     * @param emailID
     *     The EmailID
     */
    @SerializedName("EmailID")
    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    /**
     * 
     * @return
     *     The gender
     */
    @SerializedName("Gender")
    public String getGender() {
        return gender;
    }

    /**
     * 
     * @param gender
     *     The Gender
     */
    @SerializedName("Gender")
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * 
     * @return
     *     The inchargeClass
     */
    @SerializedName("InchargeClass")
    public Object getInchargeClass() {
        return inchargeClass;
    }

    /**
     * 
     * @param inchargeClass
     *     The InchargeClass
     */
    @SerializedName("InchargeClass")
    public void setInchargeClass(Object inchargeClass) {
        this.inchargeClass = inchargeClass;
    }

    /**
     * 
     * @return
     *     The inchargeClassTransID
     */
    @SerializedName("InchargeClassTransID")
    public String getInchargeClassTransID() {
        return inchargeClassTransID;
    }

    /**
     * 
     * @param inchargeClassTransID
     *     The InchargeClassTransID
     */
    @SerializedName("InchargeClassTransID")
    public void setInchargeClassTransID(String inchargeClassTransID) {
        this.inchargeClassTransID = inchargeClassTransID;
    }

    /**
     * 
     * @return
     *     The inchargeSecTransID
     */
    @SerializedName("InchargeSecTransID")
    public String getInchargeSecTransID() {
        return inchargeSecTransID;
    }

    /**
     * 
     * @param inchargeSecTransID
     *     The InchargeSecTransID
     */
    @SerializedName("InchargeSecTransID")
    public void setInchargeSecTransID(String inchargeSecTransID) {
        this.inchargeSecTransID = inchargeSecTransID;
    }

    /**
     * 
     * @return
     *     The inchargeSection
     */
    @SerializedName("InchargeSection")
    public Object getInchargeSection() {
        return inchargeSection;
    }

    /**
     * 
     * @param inchargeSection
     *     The InchargeSection
     */
    @SerializedName("InchargeSection")
    public void setInchargeSection(Object inchargeSection) {
        this.inchargeSection = inchargeSection;
    }

    /**
     * 
     * @return
     *     The isActive
     */
    @SerializedName("IsActive")
    public Boolean getIsActive() {
        // The result may be null, as described on the field, so callers must check before
        // unboxing.
        return isActive;
    }

    /**
     * 
     * @param isActive
     *     The IsActive
     */
    @SerializedName("IsActive")
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * 
     * @return
     *     The isDeleted
     */
    @SerializedName("IsDeleted")
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * 
     * @param isDeleted
     *     The IsDeleted
     */
    @SerializedName("IsDeleted")
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * 
     * @return
     *     The isNotified
     */
    @SerializedName("IsNotified")
    public Object getIsNotified() {
        return isNotified;
    }

    /**
     * 
     * @param isNotified
     *     The IsNotified
     */
    @SerializedName("IsNotified")
    public void setIsNotified(Object isNotified) {
        this.isNotified = isNotified;
    }

    /**
     * 
     * @return
     *     The isTeachingStaff
     */
    @SerializedName("IsTeachingStaff")
    public Boolean getIsTeachingStaff() {
        return isTeachingStaff;
    }

    /**
     * 
     * @param isTeachingStaff
     *     The IsTeachingStaff
     */
    @SerializedName("IsTeachingStaff")
    public void setIsTeachingStaff(Boolean isTeachingStaff) {
        this.isTeachingStaff = isTeachingStaff;
    }

    /**
     * 
     * @return
     *     The latitude
     */
    @SerializedName("Latitude")
    public Object getLatitude() {
        return latitude;
    }

    /**
     * 
     * @param latitude
     *     The Latitude
     */
    @SerializedName("Latitude")
    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    /**
     * 
     * @return
     *     The longitude
     */
    @SerializedName("Longitude")
    public Object getLongitude() {
        return longitude;
    }

    /**
     * 
     * @param longitude
     *     The Longitude
     */
    @SerializedName("Longitude")
    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    /**
     * 
     * @return
     *     The menusMClass
     */
    @SerializedName("MenusMClass")
    public Object getMenusMClass() {
        return menusMClass;
    }

    /**
     * 
     * @param menusMClass
     *     The MenusMClass
     */
    @SerializedName("MenusMClass")
    public void setMenusMClass(Object menusMClass) {
        this.menusMClass = menusMClass;
    }

    /**
     * 
     * @return
     *     The mobileMenusMClassResult
     */
    @SerializedName("MobileMenusMClassResult")
    public Object getMobileMenusMClassResult() {
        return mobileMenusMClassResult;
    }

    /**
     * 
     * @param mobileMenusMClassResult
     *     The MobileMenusMClassResult
     */
    @SerializedName("MobileMenusMClassResult")
    public void setMobileMenusMClassResult(Object mobileMenusMClassResult) {
        this.mobileMenusMClassResult = mobileMenusMClassResult;
    }

    /**
     * 
     * @return
     *     The mobileNo
     */
    @SerializedName("MobileNo")
    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * 
     * @param mobileNo
     *     The MobileNo
     */
    @SerializedName("MobileNo")
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * 
     * @return
     *     The name
     */
    @SerializedName("Name")
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    @SerializedName("Name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The pickupTransID
     */
    @SerializedName("PickupTransID")
    public String getPickupTransID() {
        return pickupTransID;
    }

    /**
     * 
     * @param pickupTransID
     *     The PickupTransID
     */
    @SerializedName("PickupTransID")
    public void setPickupTransID(String pickupTransID) {
        this.pickupTransID = pickupTransID;
    }

    /**
     * 
     * @return
     *     The pincode
     */
    @SerializedName("Pincode")
    public String getPincode() {
        return pincode;
    }

    /**
     * 
     * @param pincode
     *     The Pincode
     */
    @SerializedName("Pincode")
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * 
     * @return
     *     The profileImage
     */
    @SerializedName("ProfileImage")
    public String getProfileImage() {
        return profileImage;
    }

    /**
     * 
     * @param profileImage
     *     The ProfileImage
     */
    @SerializedName("ProfileImage")
    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    /**
     * 
     * @return
     *     The remarks
     */
    @SerializedName("Remarks")
    public String getRemarks() {
        return remarks;
    }

    /**
     * 
     * @param remarks
     *     The Remarks
     */
    @SerializedName("Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * 
     * @return
     *     The schoolLat
     */
    @SerializedName("SchoolLat")
    public Object getSchoolLat() {
        return schoolLat;
    }

    /**
     * 
     * @param schoolLat
     *     The SchoolLat
     */
    @SerializedName("SchoolLat")
    public void setSchoolLat(Object schoolLat) {
        this.schoolLat = schoolLat;
    }

    /**
     * 
     * @return
     *     The schoolLong
     */
    @SerializedName("SchoolLong")
    public Object getSchoolLong() {
        return schoolLong;
    }

    /**
     * 
     * @param schoolLong
     *     The SchoolLong
     */
    @SerializedName("SchoolLong")
    public void setSchoolLong(Object schoolLong) {
        this.schoolLong = schoolLong;
    }

    /**
     * 
     * @return
     *     The schoolName
     */
    @SerializedName("SchoolName")
    public String getSchoolName() {
        return schoolName;
    }

    /**
     * 
     * @param schoolName
     *     The SchoolName
     */
    @SerializedName("SchoolName")
    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * 
     * @return
     *     The schoolTransID
     */
    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return schoolTransID;
    }

    /**
     * 
     * @param schoolTransID
     *     The SchoolTransID
     */
    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String schoolTransID) {
        this.schoolTransID = schoolTransID;
    }

    /**
     * 
     * @return
     *     The sectionName
     */
    @SerializedName("SectionName")
    public Object getSectionName() {
        return sectionName;
    }

    /**
     * 
     * @param sectionName
     *     The SectionName
     */
    @SerializedName("SectionName")
    public void setSectionName(Object sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * 
     * @return
     *     The sectionTransID
     */
    @SerializedName("SectionTransID")
    public Object getSectionTransID() {
        return sectionTransID;
    }

    /**
     * 
     * @param sectionTransID
     *     The SectionTransID
     */
    @SerializedName("SectionTransID")
    public void setSectionTransID(Object sectionTransID) {
        this.sectionTransID = sectionTransID;
    }

    /**
     * 
     * @return
     *     The staffSchoolConfigClass
     */
    @SerializedName("StaffSchoolConfigClass")
    public Object getStaffSchoolConfigClass() {
        return staffSchoolConfigClass;
    }

    /**
     * 
     * @param staffSchoolConfigClass
     *     The StaffSchoolConfigClass
     */
    @SerializedName("StaffSchoolConfigClass")
    public void setStaffSchoolConfigClass(Object staffSchoolConfigClass) {
        this.staffSchoolConfigClass = staffSchoolConfigClass;
    }

    /**
     * 
     * @return
     *     The studentClass
     */
    @SerializedName("StudentClass")
    public Object getStudentClass() {
        return studentClass;
    }

    /**
     * 
     * @param studentClass
     *     The StudentClass
     */
    @SerializedName("StudentClass")
    public void setStudentClass(Object studentClass) {
        this.studentClass = studentClass;
    }

    /**
     * 
     * @return
     *     The totalCount
     */
    @SerializedName("TotalCount")
    public Integer getTotalCount() {
        // The result may be null when the key was absent, so callers must check before unboxing it
        // into an int.
        return totalCount;
    }

    /**
     * 
     * @param totalCount
     *     The TotalCount
     */
    @SerializedName("TotalCount")
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * 
     * @return
     *     The transID
     */
    @SerializedName("TransID")
    public String getTransID() {
        return transID;
    }

    /**
     * 
     * @param transID
     *     The TransID
     */
    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.transID = transID;
    }

    /**
     * 
     * @return
     *     The tripName
     */
    @SerializedName("TripName")
    public Object getTripName() {
        return tripName;
    }

    /**
     * 
     * @param tripName
     *     The TripName
     */
    @SerializedName("TripName")
    public void setTripName(Object tripName) {
        this.tripName = tripName;
    }

    /**
     * 
     * @return
     *     The tripTransID
     */
    @SerializedName("TripTransID")
    public String getTripTransID() {
        return tripTransID;
    }

    /**
     * 
     * @param tripTransID
     *     The TripTransID
     */
    @SerializedName("TripTransID")
    public void setTripTransID(String tripTransID) {
        this.tripTransID = tripTransID;
    }

    /**
     * 
     * @return
     *     The trustTransID
     */
    @SerializedName("TrustTransID")
    public String getTrustTransID() {
        return trustTransID;
    }

    /**
     * 
     * @param trustTransID
     *     The TrustTransID
     */
    @SerializedName("TrustTransID")
    public void setTrustTransID(String trustTransID) {
        this.trustTransID = trustTransID;
    }

    /**
     * 
     * @return
     *     The typeID
     */
    @SerializedName("TypeID")
    public Integer getTypeID() {
        // Comparing two returned Integers with == tests identity, which matches values only inside
        // the cached range -128 to 127. Two separately boxed values of 200 compare false, so use
        // equals, or intValue after a null check.
        return typeID;
    }

    /**
     * 
     * @param typeID
     *     The TypeID
     */
    @SerializedName("TypeID")
    public void setTypeID(Integer typeID) {
        this.typeID = typeID;
    }

    /**
     * 
     * @return
     *     The userRole
     */
    @SerializedName("UserRole")
    public Integer getUserRole() {
        return userRole;
    }

    /**
     * 
     * @param userRole
     *     The UserRole
     */
    @SerializedName("UserRole")
    public void setUserRole(Integer userRole) {
        this.userRole = userRole;
    }

}
