/*
 * Carries one entry of the SchoolNotificationDetails array held by SchoolNotificationClas, decoded
 * by Gson. Each field is bound to a JSON key by its @SerializedName, and the getters and setters
 * only read or replace the fields.
 */
package com.cylelin.stafftrackidon.parser.inbox;

import com.google.gson.annotations.SerializedName;

/**
 * Keys match case-sensitively; this class spells the board key "BoardTransID", so a payload using
 * any other spelling leaves the field null.
 */
public class SchoolNotificationDetail {

	@SerializedName("AddlnRemarks")
	private String AddlnRemarks;
	/**
	 * BoardTransID and GroupTransID are Object, unlike the other IDs. Gson keeps a JSON string as
	 * a String but turns a number into a Double, so 12 arrives as 12.0, and an equals comparison
	 * against a String ID then fails.
	 */
	@SerializedName("BoardTransID")
	private Object BoardTransID;
	@SerializedName("ClassName")
	private String ClassName;
	@SerializedName("ClassTransID")
	private String ClassTransID;
	@SerializedName("GroupTransID")
	private Object GroupTransID;
	/**
	 * Null when the key is absent or null; unboxing it to boolean then throws
	 * NullPointerException.
	 */
	@SerializedName("IsStaff")
	private Boolean IsStaff;
	@SerializedName("NotificationTransID")
	private String NotificationTransID;
	@SerializedName("Remarks")
	private String Remarks;
	@SerializedName("SectionName")
	private String SectionName;
	@SerializedName("SectionTransID")
	private String SectionTransID;
	@SerializedName("StaffName")
	private String StaffName;
	/**
	 * StudentName is a String here, whereas SchoolNotificationClas declares its StudentName as
	 * Object; a JSON number here is stored as its text, for example "7".
	 */
	@SerializedName("StudentName")
	private String StudentName;
	@SerializedName("ToTransID")
	private String ToTransID;
	@SerializedName("TransID")
	private String TransID;

	@SerializedName("AddlnRemarks")
	public String getAddlnRemarks() {
		return AddlnRemarks;
	}

	@SerializedName("AddlnRemarks")
	public void setAddlnRemarks(String AddlnRemarks) {
		this.AddlnRemarks = AddlnRemarks;
	}

	@SerializedName("BoardTransID")
	public Object getBoardTransID() {
		return BoardTransID;
	}

	/**
	 * Accepts any object; Gson serializes it by its runtime type, so a Map set here is written as
	 * a nested JSON object.
	 */
	@SerializedName("BoardTransID")
	public void setBoardTransID(Object BoardTransID) {
		this.BoardTransID = BoardTransID;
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

	@SerializedName("GroupTransID")
	public Object getGroupTransID() {
		return GroupTransID;
	}

	@SerializedName("GroupTransID")
	public void setGroupTransID(Object GroupTransID) {
		this.GroupTransID = GroupTransID;
	}

	@SerializedName("IsStaff")
	public Boolean getIsStaff() {
		return IsStaff;
	}

	@SerializedName("IsStaff")
	public void setIsStaff(Boolean IsStaff) {
		this.IsStaff = IsStaff;
	}

	@SerializedName("NotificationTransID")
	public String getNotificationTransID() {
		return NotificationTransID;
	}

	@SerializedName("NotificationTransID")
	public void setNotificationTransID(String NotificationTransID) {
		this.NotificationTransID = NotificationTransID;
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

	@SerializedName("StudentName")
	public String getStudentName() {
		return StudentName;
	}

	@SerializedName("StudentName")
	public void setStudentName(String StudentName) {
		this.StudentName = StudentName;
	}

	@SerializedName("ToTransID")
	public String getToTransID() {
		return ToTransID;
	}

	@SerializedName("ToTransID")
	public void setToTransID(String ToTransID) {
		this.ToTransID = ToTransID;
	}

	/**
	 * Gson ignores annotations on accessors; the field annotation alone sets the key.
	 */
	@SerializedName("TransID")
	public String getTransID() {
		return TransID;
	}

	@SerializedName("TransID")
	public void setTransID(String TransID) {
		this.TransID = TransID;
	}

}
