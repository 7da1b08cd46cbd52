/*
 * Holds one record of eighteen string fields that Gson binds to keys such as StudentTransID,
 * BloodGroup and Mobileno. It reaches Gson as the GeneralInfo member inside ObjUpdateHealthCard.
 * No field has an initializer, so each one stays null until its key appears in the JSON or a
 * setter assigns it. The accessors neither trim, parse nor validate, and the annotations on them
 * repeat the field keys that Gson actually uses.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general;

import com.google.gson.annotations.SerializedName;

public class GeneralInfo {

    @SerializedName("TransID")
    private String transID;
    @SerializedName("StudentTransID")
    private String studentTransID;
    /**
     * The JSON key is HCTransID, while the field name starts with a lowercase h. Gson goes by the
     * annotation, so renaming the field does not change the key it reads.
     */
    @SerializedName("HCTransID")
    private String hCTransID;
    @SerializedName("BloodGroup")
    private String bloodGroup;
    @SerializedName("SkinColour")
    private String skinColour;
    @SerializedName("HairColour")
    private String hairColour;
    @SerializedName("IdentityMark1")
    private String identityMark1;
    @SerializedName("IdentityMark2")
    private String identityMark2;
    @SerializedName("FoodAllergy")
    private String foodAllergy;
    @SerializedName("ExaminerID")
    private String examinerID;
    @SerializedName("ExaminedBy")
    private String examinedBy;
    /**
     * Kept as the raw date string received. Nothing here converts it or checks its format, so any
     * ordering or arithmetic on it has to parse it first.
     */
    @SerializedName("ExaminedDate")
    private String examinedDate;
    /**
     * The key must be exactly Mobileno, because a key such as MobileNo would not match and would
     * leave the field null. Storing the number as a String keeps leading zeros and a leading plus
     * sign, which a numeric type would drop.
     */
    @SerializedName("Mobileno")
    private String mobileno;
    @SerializedName("Address")
    private String address;
    @SerializedName("Place")
    private String place;
    @SerializedName("Remarks")
    private String remarks;
    /**
     * Filled only from the exact key AddlnRemarks and held apart from remarks. Setting one of the
     * two never touches the other.
     */
    @SerializedName("AddlnRemarks")
    private String addlnRemarks;
    @SerializedName("UserTransID")
    private String userTransID;

    @SerializedName("TransID")
    public String getTransID() {
        return transID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.transID = transID;
    }

    @SerializedName("StudentTransID")
    public String getStudentTransID() {
        return studentTransID;
    }

    @SerializedName("StudentTransID")
    public void setStudentTransID(String studentTransID) {
        this.studentTransID = studentTransID;
    }

    /**
     * Only a getter exists for hCTransID among the accessors. Outside Gson's reflective filling,
     * code using this class can read the value but cannot assign it, so a record built by hand
     * keeps it null.
     */
    @SerializedName("HCTransID")
    public String getHCTransID() {
        return hCTransID;
    }

    @SerializedName("BloodGroup")
    public String getBloodGroup() {
        return bloodGroup;
    }

    @SerializedName("BloodGroup")
    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    @SerializedName("SkinColour")
    public String getSkinColour() {
        return skinColour;
    }

    @SerializedName("SkinColour")
    public void setSkinColour(String skinColour) {
        this.skinColour = skinColour;
    }

    @SerializedName("HairColour")
    public String getHairColour() {
        return hairColour;
    }

    @SerializedName("HairColour")
    public void setHairColour(String hairColour) {
        this.hairColour = hairColour;
    }

    @SerializedName("IdentityMark1")
    public String getIdentityMark1() {
        return identityMark1;
    }

    @SerializedName("IdentityMark1")
    public void setIdentityMark1(String identityMark1) {
        this.identityMark1 = identityMark1;
    }

    @SerializedName("IdentityMark2")
    public String getIdentityMark2() {
        return identityMark2;
    }

    @SerializedName("IdentityMark2")
    public void setIdentityMark2(String identityMark2) {
        this.identityMark2 = identityMark2;
    }

    @SerializedName("FoodAllergy")
    public String getFoodAllergy() {
        return foodAllergy;
    }

    @SerializedName("FoodAllergy")
    public void setFoodAllergy(String foodAllergy) {
        this.foodAllergy = foodAllergy;
    }

    @SerializedName("ExaminerID")
    public String getExaminerID() {
        return examinerID;
    }

    @SerializedName("ExaminerID")
    public void setExaminerID(String examinerID) {
        this.examinerID = examinerID;
    }

    @SerializedName("ExaminedBy")
    public String getExaminedBy() {
        return examinedBy;
    }

    @SerializedName("ExaminedBy")
    public void setExaminedBy(String examinedBy) {
        this.examinedBy = examinedBy;
    }

    @SerializedName("ExaminedDate")
    public String getExaminedDate() {
        return examinedDate;
    }

    @SerializedName("ExaminedDate")
    public void setExaminedDate(String examinedDate) {
        this.examinedDate = examinedDate;
    }

    @SerializedName("Mobileno")
    public String getMobileno() {
        return mobileno;
    }

    @SerializedName("Mobileno")
    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    @SerializedName("Address")
    public String getAddress() {
        return address;
    }

    @SerializedName("Address")
    public void setAddress(String address) {
        this.address = address;
    }

    @SerializedName("Place")
    public String getPlace() {
        return place;
    }

    @SerializedName("Place")
    public void setPlace(String place) {
        this.place = place;
    }

    @SerializedName("Remarks")
    public String getRemarks() {
        return remarks;
    }

    @SerializedName("Remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @SerializedName("AddlnRemarks")
    public String getAddlnRemarks() {
        return addlnRemarks;
    }

    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(String addlnRemarks) {
        this.addlnRemarks = addlnRemarks;
    }

    @SerializedName("UserTransID")
    public String getUserTransID() {
        return userTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        this.userTransID = userTransID;
    }

}
