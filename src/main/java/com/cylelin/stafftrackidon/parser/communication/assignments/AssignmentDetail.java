/*
 * One row in an assignment's AssignmentDetails list, naming the board, class, section, student and
 * group the assignment applies to, with remarks and a staff flag. Gson fills the private fields
 * from the keys named on them; GroupName is read from "group_name", while every other key matches
 * its field name. All fields are String or Boolean, so absent keys leave null.
 */
package com.cylelin.stafftrackidon.parser.communication.assignments;

import com.google.gson.annotations.SerializedName;

public class AssignmentDetail {

	@SerializedName("AddlnRemarks")
	private String AddlnRemarks;
	@SerializedName("AssignmentTransID")
	private String AssignmentTransID;
	@SerializedName("BoardName")
	private String BoardName;
	/**
	 * The key is spelled "BordTransID" and must match the server's key exactly; the accessor names
	 * follow the same spelling.
	 */
	@SerializedName("BordTransID")
	private String BordTransID;
	@SerializedName("ClassName")
	private String ClassName;
	@SerializedName("ClassTransID")
	private String ClassTransID;
	/**
	 * Read from the snake_case key "group_name", unlike the PascalCase keys of the other fields
	 * and unlike the "GroupName" key in AssignmentClas; changing this string changes which JSON
	 * key fills it.
	 */
	@SerializedName("group_name")
	private String GroupName;

	/**
	 * These accessors sit between the field declarations and carry no annotation; Gson fills
	 * GroupName through the field regardless.
	 */
	public String getGroupName() {
		return GroupName;
	}

	public void setGroupName(String groupName) {
		this.GroupName = groupName;
	}

	/**
	 * Boxed Boolean that is null when the key is absent, so unboxing it directly in a condition
	 * throws NullPointerException.
	 */
	@SerializedName("IsStaff")
	private Boolean IsStaff;
	@SerializedName("Remarks")
	private String Remarks;
	@SerializedName("SectionName")
	private String SectionName;
	@SerializedName("SectionTransID")
	private String SectionTransID;
	/**
	 * A plain String here, whereas AssignmentClas keeps StudentName as Object.
	 */
	@SerializedName("StudentName")
	private String StudentName;
	@SerializedName("StudentTransID")
	private String StudentTransID;
	@SerializedName("TransID")
	private String TransID;

	@SerializedName("AddlnRemarks")
	public String getAddlnRemarks() {
		return AddlnRemarks;
	}

	@SerializedName("AddlnRemarks")
	public void setAddlnRemarks(String addlnRemarks) {
		this.AddlnRemarks = addlnRemarks;
	}

	@SerializedName("AssignmentTransID")
	public String getAssignmentTransID() {
		return AssignmentTransID;
	}

	@SerializedName("AssignmentTransID")
	public void setAssignmentTransID(String assignmentTransID) {
		this.AssignmentTransID = assignmentTransID;
	}

	@SerializedName("BoardName")
	public String getBoardName() {
		return BoardName;
	}

	@SerializedName("BoardName")
	public void setBoardName(String boardName) {
		this.BoardName = boardName;
	}

	@SerializedName("BordTransID")
	public String getBordTransID() {
		return BordTransID;
	}

	@SerializedName("BordTransID")
	public void setBordTransID(String bordTransID) {
		this.BordTransID = bordTransID;
	}

	@SerializedName("ClassName")
	public String getClassName() {
		return ClassName;
	}

	@SerializedName("ClassName")
	public void setClassName(String className) {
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

	@SerializedName("IsStaff")
	public Boolean getIsStaff() {
		return IsStaff;
	}

	@SerializedName("IsStaff")
	public void setIsStaff(Boolean isStaff) {
		this.IsStaff = isStaff;
	}

	/**
	 * Returns the same Boolean as getIsStaff, null included.
	 */
	public Boolean isIsStaff() {
		return IsStaff;
	}

	@SerializedName("Remarks")
	public String getRemarks() {
		return Remarks;
	}

	@SerializedName("Remarks")
	public void setRemarks(String remarks) {
		this.Remarks = remarks;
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

	@SerializedName("StudentName")
	public String getStudentName() {
		return StudentName;
	}

	@SerializedName("StudentName")
	public void setStudentName(String studentName) {
		this.StudentName = studentName;
	}

	@SerializedName("StudentTransID")
	public String getStudentTransID() {
		return StudentTransID;
	}

	@SerializedName("StudentTransID")
	public void setStudentTransID(String studentTransID) {
		this.StudentTransID = studentTransID;
	}

	@SerializedName("TransID")
	public String getTransID() {
		return TransID;
	}

	@SerializedName("TransID")
	public void setTransID(String transID) {
		this.TransID = transID;
	}

}
