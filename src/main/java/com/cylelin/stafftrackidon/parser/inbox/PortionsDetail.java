/*
 * Carries one portions record decoded from JSON by Gson. Each private field is bound to a JSON key
 * by the @SerializedName on it, and a getter and setter pair reads or replaces that field with no
 * checks or conversion. Gson fills the object through the implicit no-argument constructor and by
 * reflection on the fields, so the accessors play no part in decoding and serve only the code that
 * reads the result.
 */
package com.cylelin.stafftrackidon.parser.inbox;

import com.google.gson.annotations.SerializedName;

/**
 * Keys are matched case-sensitively and must be spelled exactly as the payload spells them, for
 * example "BordTransID". Changing a field's annotation value changes which key fills it, while
 * renaming the Java field alone does not.
 */
public class PortionsDetail {

	@SerializedName("AddlnRemarks")
	private String AddlnRemarks;
	@SerializedName("BoardName")
	private String BoardName;
	@SerializedName("BordTransID")
	private String BordTransID;
	@SerializedName("ClassName")
	private String ClassName;
	@SerializedName("ClassTransID")
	private String ClassTransID;
	@SerializedName("GroupName")
	private String GroupName;
	@SerializedName("GroupTransID")
	private String GroupTransID;
	/**
	 * A Boolean wrapper, so it stays null when the key is absent or the JSON value is null; code
	 * that unboxes it into a boolean, as in if (getIsStaff()), throws NullPointerException in that
	 * case.
	 */
	@SerializedName("IsStaff")
	private Boolean IsStaff;
	/**
	 * Gson's String adapter also accepts a JSON number or boolean for this and the other String
	 * fields, storing 42 as "42", so IDs keep the payload's text form.
	 */
	@SerializedName("PortionsTransID")
	private String PortionsTransID;
	@SerializedName("Remarks")
	private String Remarks;
	@SerializedName("SectionName")
	private String SectionName;
	@SerializedName("SectionTransID")
	private String SectionTransID;
	@SerializedName("StaffName")
	private String StaffName;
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

	@SerializedName("BoardName")
	public String getBoardName() {
		return BoardName;
	}

	@SerializedName("BoardName")
	public void setBoardName(String BoardName) {
		this.BoardName = BoardName;
	}

	@SerializedName("BordTransID")
	public String getBordTransID() {
		return BordTransID;
	}

	@SerializedName("BordTransID")
	public void setBordTransID(String BordTransID) {
		this.BordTransID = BordTransID;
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

	@SerializedName("GroupName")
	public String getGroupName() {
		return GroupName;
	}

	@SerializedName("GroupName")
	public void setGroupName(String GroupName) {
		this.GroupName = GroupName;
	}

	@SerializedName("GroupTransID")
	public String getGroupTransID() {
		return GroupTransID;
	}

	@SerializedName("GroupTransID")
	public void setGroupTransID(String GroupTransID) {
		this.GroupTransID = GroupTransID;
	}

	@SerializedName("IsStaff")
	public Boolean getIsStaff() {
		return IsStaff;
	}

	/**
	 * Stores the given wrapper as it is, including null; nothing here defaults it to false.
	 */
	@SerializedName("IsStaff")
	public void setIsStaff(Boolean IsStaff) {
		this.IsStaff = IsStaff;
	}

	@SerializedName("PortionsTransID")
	public String getPortionsTransID() {
		return PortionsTransID;
	}

	@SerializedName("PortionsTransID")
	public void setPortionsTransID(String PortionsTransID) {
		this.PortionsTransID = PortionsTransID;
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

	@SerializedName("TransID")
	public String getTransID() {
		return TransID;
	}

	@SerializedName("TransID")
	public void setTransID(String TransID) {
		this.TransID = TransID;
	}

}
