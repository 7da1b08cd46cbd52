/*
 * Carries one event detail entry decoded from JSON by Gson; each private field is bound to a JSON
 * key by its @SerializedName and exposed through a plain getter and setter with no checks or
 * conversion.
 */
package com.cylelin.stafftrackidon.parser.inbox;

import com.google.gson.annotations.SerializedName;

public class SelectEventsMDetail {

	/**
	 * The remarks key here is "AddRemarks", not "AddlnRemarks" as in the notification and portions
	 * classes, so the payload must use this exact, case-sensitive spelling or the field stays
	 * null.
	 */
	@SerializedName("AddRemarks")
	private String AddRemarks;
	@SerializedName("ClassName")
	private String ClassName;
	@SerializedName("ClassTransID")
	private String ClassTransID;
	/**
	 * Kept as a String; Gson also accepts a JSON number here and stores its text, so 42 becomes
	 * "42".
	 */
	@SerializedName("EventTransID")
	private String EventTransID;
	/**
	 * Null when the key is absent or JSON null, so unboxing into boolean throws
	 * NullPointerException; check for null or use Boolean.TRUE.equals(getIsStaff()).
	 */
	@SerializedName("IsStaff")
	private Boolean IsStaff;
	@SerializedName("Remarks")
	private String Remarks;
	@SerializedName("SectionName")
	private String SectionName;
	@SerializedName("SectionTransID")
	private String SectionTransID;
	@SerializedName("StaffName")
	private String StaffName;
	@SerializedName("ToTransID")
	private String ToTransID;
	@SerializedName("TransID")
	private String TransID;

	@SerializedName("AddRemarks")
	public String getAddRemarks() {
		return AddRemarks;
	}

	@SerializedName("AddRemarks")
	public void setAddRemarks(String AddRemarks) {
		this.AddRemarks = AddRemarks;
	}

	@SerializedName("ClassName")
	public String getClassName() {
		return ClassName;
	}

	@SerializedName("ClassName")
	public void setClassName(String ClassName) {
		this.ClassName = ClassName;
	}

	@SerializedName("ClassTransID")
	public String getClassTransID() {
		return ClassTransID;
	}

	@SerializedName("ClassTransID")
	public void setClassTransID(String ClassTransID) {
		this.ClassTransID = ClassTransID;
	}

	@SerializedName("EventTransID")
	public String getEventTransID() {
		return EventTransID;
	}

	@SerializedName("EventTransID")
	public void setEventTransID(String EventTransID) {
		this.EventTransID = EventTransID;
	}

	@SerializedName("IsStaff")
	public Boolean getIsStaff() {
		return IsStaff;
	}

	@SerializedName("IsStaff")
	public void setIsStaff(Boolean IsStaff) {
		this.IsStaff = IsStaff;
	}

	@SerializedName("Remarks")
	public String getRemarks() {
		return Remarks;
	}

	@SerializedName("Remarks")
	public void setRemarks(String Remarks) {
		this.Remarks = Remarks;
	}

	@SerializedName("SectionName")
	public String getSectionName() {
		return SectionName;
	}

	@SerializedName("SectionName")
	public void setSectionName(String SectionName) {
		this.SectionName = SectionName;
	}

	@SerializedName("SectionTransID")
	public String getSectionTransID() {
		return SectionTransID;
	}

	@SerializedName("SectionTransID")
	public void setSectionTransID(String SectionTransID) {
		this.SectionTransID = SectionTransID;
	}

	@SerializedName("StaffName")
	public String getStaffName() {
		return StaffName;
	}

	@SerializedName("StaffName")
	public void setStaffName(String StaffName) {
		this.StaffName = StaffName;
	}

	@SerializedName("ToTransID")
	public String getToTransID() {
		return ToTransID;
	}

	@SerializedName("ToTransID")
	public void setToTransID(String ToTransID) {
		this.ToTransID = ToTransID;
	}

	@SerializedName("TransID")
	public String getTransID() {
		return TransID;
	}

	/**
	 * Stores the value as given, including null, and Gson's default output then leaves the TransID
	 * key out.
	 */
	@SerializedName("TransID")
	public void setTransID(String TransID) {
		this.TransID = TransID;
	}

}
