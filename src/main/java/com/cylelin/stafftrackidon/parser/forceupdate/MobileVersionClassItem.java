/*
 * One version record from the mobile version reply. It holds version strings for several
 * platforms, flags such as force update, staff force update, menu update, logout and payment
 * enable, a school code and id, a base URL, and created and modified audit fields. Gson fills each
 * field by its annotated key, and the accessors only read or write fields with no added logic.
 * When a key is missing, boolean fields stay false and int fields stay 0, so an absent flag looks
 * the same as an explicit false.
 */
package com.cylelin.stafftrackidon.parser.forceupdate;

import com.google.gson.annotations.SerializedName;

public class MobileVersionClassItem{

	@SerializedName("Isactive")
	private boolean isactive;

	/**
	 * Kept as the raw string from the reply; this class never parses it as a date or time.
	 */
	@SerializedName("InciteDatewithTime_Menu")
	private String inciteDatewithTimeMenu;

	@SerializedName("UserCreated")
	private String userCreated;

	@SerializedName("DateTimeCreated")
	private String dateTimeCreated;

	@SerializedName("IsMenuUpdate")
	private boolean isMenuUpdate;

	/**
	 * Version values are strings, so the caller must do any comparison with an installed version.
	 * Comparing them as plain strings would put "10" before "9".
	 */
	@SerializedName("AStaff_Version_Num")
	private String aStaffVersionNum;

	@SerializedName("IsPaymentEnable")
	private boolean isPaymentEnable;

	@SerializedName("IsLogout")
	private boolean isLogout;

	@SerializedName("InciteDatewithTime_Logout")
	private String inciteDatewithTimeLogout;

	/**
	 * Unlike the other version fields, this one is an Object, so Gson may return a String, a
	 * Double or null depending on the JSON value.
	 */
	@SerializedName("IosStaff_Version_Num")
	private Object iosStaffVersionNum;

	@SerializedName("SchoolCode")
	private String schoolCode;

	@SerializedName("Ios_Version_Num")
	private String iosVersionNum;

	/**
	 * Stored exactly as received, with no URL validation or normalization here.
	 */
	@SerializedName("BaseUrl")
	private String baseUrl;

	@SerializedName("UserModified")
	private String userModified;

	@SerializedName("MobVersionId")
	private int mobVersionId;

	@SerializedName("SchoolTransId")
	private String schoolTransId;

	/**
	 * Typed as Object like Remarks, so a JSON object arrives as a map of keys to values and a JSON
	 * array arrives as a list.
	 */
	@SerializedName("FestivelDetailClass")
	private Object festivelDetailClass;

	@SerializedName("Remarks")
	private Object remarks;

	@SerializedName("A_Version_Num")
	private String aVersionNum;

	@SerializedName("IsForceUpdate")
	private boolean isForceUpdate;

	@SerializedName("DateTimeModified")
	private String dateTimeModified;
	
	/**
	 * Unlike the other fields, this name starts with a capital letter. Gson still takes the JSON
	 * key from the annotation, so the field name has no effect on parsing.
	 */
	@SerializedName("IsStaffForceUpdate")
	private boolean IsStaffForceUpdate;

	/**
	 * This getter drops the Is prefix used by the other flag getters, and it pairs with
	 * setStaffForceUpdate rather than a setIs name.
	 */
	public boolean isStaffForceUpdate() {
		return IsStaffForceUpdate;
	}

	public void setStaffForceUpdate(boolean staffForceUpdate) {
		IsStaffForceUpdate = staffForceUpdate;
	}

	public void setInciteDatewithTimeMenu(String inciteDatewithTimeMenu){
		this.inciteDatewithTimeMenu = inciteDatewithTimeMenu;
	}

	public String getInciteDatewithTimeMenu(){
		return inciteDatewithTimeMenu;
	}

	public void setFestivelDetailClass(Object festivelDetailClass){
		this.festivelDetailClass = festivelDetailClass;
	}

	public Object getFestivelDetailClass(){
		return festivelDetailClass;
	}

	public void setIsactive(boolean isactive){
		this.isactive = isactive;
	}

	/**
	 * The other boolean getters follow the isIs naming pattern, so any code that looks them up by
	 * name must use these exact spellings.
	 */
	public boolean isIsactive(){
		return isactive;
	}

	public void setUserModified(String userModified){
		this.userModified = userModified;
	}

	public String getUserModified(){
		return userModified;
	}

	public void setAStaffVersionNum(String aStaffVersionNum){
		this.aStaffVersionNum = aStaffVersionNum;
	}

	public String getAStaffVersionNum(){
		return aStaffVersionNum;
	}

	public void setUserCreated(String userCreated){
		this.userCreated = userCreated;
	}

	public String getUserCreated(){
		return userCreated;
	}

	public void setIsMenuUpdate(boolean isMenuUpdate){
		this.isMenuUpdate = isMenuUpdate;
	}

	public boolean isIsMenuUpdate(){
		return isMenuUpdate;
	}

	public void setIosVersionNum(String iosVersionNum){
		this.iosVersionNum = iosVersionNum;
	}

	public String getIosVersionNum(){
		return iosVersionNum;
	}

	public void setIsLogout(boolean isLogout){
		this.isLogout = isLogout;
	}

	public boolean isIsLogout(){
		return isLogout;
	}

	public void setInciteDatewithTimeLogout(String inciteDatewithTimeLogout){
		this.inciteDatewithTimeLogout = inciteDatewithTimeLogout;
	}

	public String getInciteDatewithTimeLogout(){
		return inciteDatewithTimeLogout;
	}

	public void setIosStaffVersionNum(Object iosStaffVersionNum){
		this.iosStaffVersionNum = iosStaffVersionNum;
	}

	public Object getIosStaffVersionNum(){
		return iosStaffVersionNum;
	}

	public void setSchoolCode(String schoolCode){
		this.schoolCode = schoolCode;
	}

	public String getSchoolCode(){
		return schoolCode;
	}

	public void setAVersionNum(String aVersionNum){
		this.aVersionNum = aVersionNum;
	}

	public String getAVersionNum(){
		return aVersionNum;
	}

	public void setRemarks(Object remarks){
		this.remarks = remarks;
	}

	public Object getRemarks(){
		return remarks;
	}

	public void setSchoolTransId(String schoolTransId){
		this.schoolTransId = schoolTransId;
	}

	public String getSchoolTransId(){
		return schoolTransId;
	}

	public void setIsForceUpdate(boolean isForceUpdate){
		this.isForceUpdate = isForceUpdate;
	}

	public boolean isIsForceUpdate(){
		return isForceUpdate;
	}

	public void setBaseUrl(String baseUrl){
		this.baseUrl = baseUrl;
	}

	public String getBaseUrl(){
		return baseUrl;
	}

	public void setMobVersionId(int mobVersionId){
		this.mobVersionId = mobVersionId;
	}

	public int getMobVersionId(){
		return mobVersionId;
	}

	/**
	 * The created and modified timestamps are kept as raw strings with no parsing.
	 */
	public void setDateTimeCreated(String dateTimeCreated){
		this.dateTimeCreated = dateTimeCreated;
	}

	public String getDateTimeCreated(){
		return dateTimeCreated;
	}

	public void setDateTimeModified(String dateTimeModified){
		this.dateTimeModified = dateTimeModified;
	}

	public String getDateTimeModified(){
		return dateTimeModified;
	}

	public void setIsPaymentEnable(boolean isPaymentEnable){
		this.isPaymentEnable = isPaymentEnable;
	}

	public boolean isIsPaymentEnable(){
		return isPaymentEnable;
	}
}
