/*
 * Stores the signed-in user's account profile as one ActiveAndroid row. saveAccountDetails wipes
 * the table and writes one row, built from a parsed UserDetails plus the password and device token
 * handed in. getUser reads that row back, or null when none is stored, and updateProfilePhoto
 * rewrites the image column in place by transId. The rest are getters and setters over the mapped
 * columns, and setters change only the in-memory object until save() runs.
 */
package com.cylelin.stafftrackidon.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.cylelin.stafftrackidon.parser.mainmenu.UserDetails;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.util.List;

public class UserDetailsModel extends Model {

    @Column(name = "email")
    private String email;

    @Column(name = "mobile_no")
    private String mobileNo;

    /**
     * Stored under the transId column, the key updateProfilePhoto matches on.
     */
    @Column(name = "transId")
    private String transID;

    @Column(name = "profileimage")
    private String profileimage;

    @Column(name = "schooltransid")
    private String schoolTransID;

    @Column(name = "Address1")
    private String Address1;

    @Column(name = "Address2")
    private String Address2;

    @Column(name = "Address3")
    private String Address3;

    /**
     * Filled from the password argument of saveAccountDetails, not from the parsed UserDetails.
     */
    @Column(name = "password")
    private String password;

    @Column(name = "name")
    private String name;

    @Column(name = "academic_transid")
    private String AcadamicTransID;

    /**
     * TypeID, UserRole and DeviceType are boxed Integers, so a missing value reads back as null,
     * and unboxing it into an int would throw NullPointerException.
     */
    @Column(name = "type_id")
    private Integer TypeID;

    @Column(name = "user_role")
    private Integer UserRole;

    @Column(name = "incharge_class")
    private String InchargeClass;

    @Column(name = "incharge_class_trans_id")
    private String InchargeClassTransID;

    @Column(name = "incharge_section_trans_id")
    private String InchargeSecTransID;

    @Column(name = "incharge_section")
    private String InchargeSection;

    @Column(name = "class_trans_id")
    private String ClassTransID;

    @Column(name = "section_trans_id")
    private String SectionTransID;

    @Column(name = "section_name")
    private String SectionName;

    @Column(name = "ChatUserID")
    private String ChatUserID;

    @Column(name = "UserRoleTransID")
    private String UserRoleTransID;

    /**
     * Set from the deviceToken argument of saveAccountDetails rather than from UserDetails.
     */
    @Column(name = "DeviceToken")
    private String DeviceToken;

    /**
     * Written from AppConstants.deviceType, not from the parsed response.
     */
    @Column(name = "DeviceType")
    private Integer DeviceType;

    /**
     * No-argument constructor that ActiveAndroid uses to build rows from query results.
     */
    public UserDetailsModel() {

    }


    /**
     * Takes twenty-four positional arguments, most of them Strings, so a swapped pair still
     * compiles but lands in the wrong column; saveAccountDetails passes them in this declared
     * order.
     */
    public UserDetailsModel(String email, String mobileNo, String transID, String profileimage, String schoolTransID, String address1, String address2, String address3, String password, String name, String acadamicTransID, Integer typeID, Integer userRole, String inchargeClass, String inchargeClassTransID, String inchargeSecTransID, String inchargeSection, String classTransID, String sectionTransID, String sectionName, String chatUserID, String userRoleTransID, String deviceToken, Integer deviceType) {
        this.email = email;
        this.mobileNo = mobileNo;
        this.transID = transID;
        this.profileimage = profileimage;
        this.schoolTransID = schoolTransID;
        this.Address1 = address1;
        this.Address2 = address2;
        this.Address3 = address3;
        this.password = password;
        this.name = name;
        this.AcadamicTransID = acadamicTransID;
        this.TypeID = typeID;
        this.UserRole = userRole;
        this.InchargeClass = inchargeClass;
        this.InchargeClassTransID = inchargeClassTransID;
        this.InchargeSecTransID = inchargeSecTransID;
        this.InchargeSection = inchargeSection;
        this.ClassTransID = classTransID;
        this.SectionTransID = sectionTransID;
        this.SectionName = sectionName;
        this.ChatUserID = chatUserID;
        this.UserRoleTransID = userRoleTransID;
        this.DeviceToken = deviceToken;
        this.DeviceType = deviceType;
    }

    /**
     * Deletes every stored user, then inserts one row in a transaction that is kept only when
     * setTransactionSuccessful is reached; endTransaction in finally rolls the insert back
     * otherwise. The delete runs outside that transaction, so if building or saving the row
     * throws, the table is left empty and getUser returns null.
     */
    public static void saveAccountDetails(UserDetails userDetails, String password, String deviceToken) {

        //delete the entry
        new Delete().from(UserDetailsModel.class).execute();

        ActiveAndroid.beginTransaction();
        try {
            // Most values come from userDetails; password and deviceToken come from the method
            // arguments, and the device type comes from AppConstants.deviceType through
            // Integer.valueOf.
            UserDetailsModel model = new UserDetailsModel(userDetails.getEmailID(), userDetails.getMobileNo(), userDetails.getTransID(),userDetails.getProfileImage(), userDetails.getSchoolTransID(), userDetails.getAddress1(), userDetails.getAddress2(), userDetails.getAddress3(), password, userDetails.getName(), userDetails.getAcadamicTransID(), userDetails.getTypeID(), userDetails.getUserRole(), userDetails.getInchargeClass(), userDetails.getInchargeClassTransID(), userDetails.getInchargeSecTransID(), userDetails.getInchargeSection(), userDetails.getClassTransID(), userDetails.getSectionTransID(), userDetails.getSectionName(), userDetails.getChatUserID(), userDetails.getUserRoleTransID(), deviceToken, Integer.valueOf(AppConstants.deviceType));
            model.save();
            // Without this call, endTransaction discards the insert.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Returns the first stored row, which is the one saveAccountDetails wrote when rows come only
     * from there; a null or empty result gives null, so callers must check before using it.
     */
    public static UserDetailsModel getUser() {
        List<UserDetailsModel> ls = new Select().from(UserDetailsModel.class).execute();
        if (ls != null && ls.size() > 0)
            return ls.get(0);
        return null;
    }

    /**
     * Runs an SQL UPDATE on the profileimage column of rows whose transId equals transID; no row
     * changes when none matches, and objects already loaded keep their old profileimage until read
     * again through getUser.
     */
    public static void updateProfilePhoto(String profileImage, String transID) {
        new Update(UserDetailsModel.class).set("profileimage = ?", profileImage).where("transId = ?", transID).execute();
    }

    public String getChatUserID() {
        return ChatUserID;
    }

    /**
     * Changes only this object; call save() to persist it.
     */
    public void setChatUserID(String chatUserID) {
        ChatUserID = chatUserID;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getTransID() {
        return transID;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }

    /**
     * Returns the value last loaded or set, which lags behind updateProfilePhoto if this object
     * was loaded before that call.
     */
    public String getProfileimage() {
        return profileimage;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

    public String getSchoolTransID() {
        return schoolTransID;
    }

    public void setSchoolTransID(String schoolTransID) {
        this.schoolTransID = schoolTransID;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String address3) {
        Address3 = address3;
    }

    /**
     * Returns the password exactly as it was passed to saveAccountDetails.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    public void setAcadamicTransID(String acadamicTransID) {
        AcadamicTransID = acadamicTransID;
    }

    public Integer getTypeID() {
        return TypeID;
    }

    public void setTypeID(Integer typeID) {
        TypeID = typeID;
    }

    public Integer getUserRole() {
        return UserRole;
    }

    public void setUserRole(Integer userRole) {
        UserRole = userRole;
    }

    public String getInchargeClass() {
        return InchargeClass;
    }

    public void setInchargeClass(String inchargeClass) {
        InchargeClass = inchargeClass;
    }

    public String getInchargeClassTransID() {
        return InchargeClassTransID;
    }

    public void setInchargeClassTransID(String inchargeClassTransID) {
        InchargeClassTransID = inchargeClassTransID;
    }

    public String getInchargeSecTransID() {
        return InchargeSecTransID;
    }

    public void setInchargeSecTransID(String inchargeSecTransID) {
        InchargeSecTransID = inchargeSecTransID;
    }

    public String getInchargeSection() {
        return InchargeSection;
    }

    public void setInchargeSection(String inchargeSection) {
        InchargeSection = inchargeSection;
    }

    public String getClassTransID() {
        return ClassTransID;
    }

    public void setClassTransID(String classTransID) {
        ClassTransID = classTransID;
    }

    public String getSectionTransID() {
        return SectionTransID;
    }

    public void setSectionTransID(String sectionTransID) {
        SectionTransID = sectionTransID;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getUserRoleTransID() {
        return UserRoleTransID;
    }

    public void setUserRoleTransID(String userRoleTransID) {
        UserRoleTransID = userRoleTransID;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    /**
     * Null for an object built by the no-argument constructor whose device type was never set or
     * loaded.
     */
    public Integer getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(Integer deviceType) {
        DeviceType = deviceType;
    }
}
