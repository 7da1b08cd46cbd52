/*
 * Models one element of a PortionsClassItem's PortionsDetails array: names and identifiers for
 * group, board, class, section, staff or student, plus remarks and a staff flag. Gson fills each
 * field from the JSON key in its @SerializedName. Every value except isStaff is a String, so a
 * JSON number is stored as its text, while a JSON object or array for any of them fails the whole
 * parse.
 */
package com.cylelin.stafftrackidon.parser.inboxportion;

import com.google.gson.annotations.SerializedName;

public class PortionsDetailsItem{

	@SerializedName("GroupName")
	private String groupName;

	/**
	 * A String here, unlike the Object-typed boardName of PortionsClassItem, so a JSON object or
	 * array under this key is rejected instead of stored.
	 */
	@SerializedName("BoardName")
	private String boardName;

	@SerializedName("SectionTransID")
	private String sectionTransID;

	@SerializedName("StaffName")
	private String staffName;

	/**
	 * Held as given; nothing here checks that it equals the TransID of the enclosing
	 * PortionsClassItem.
	 */
	@SerializedName("PortionsTransID")
	private String portionsTransID;

	@SerializedName("Remarks")
	private String remarks;

	@SerializedName("AddlnRemarks")
	private String addlnRemarks;

	@SerializedName("ClassName")
	private String className;

	@SerializedName("GroupTransID")
	private String groupTransID;

	@SerializedName("ClassTransID")
	private String classTransID;

	/**
	 * An absent key or JSON null leaves false, the same as an explicit false.
	 */
	@SerializedName("IsStaff")
	private boolean isStaff;

	@SerializedName("SectionName")
	private String sectionName;

	@SerializedName("StudentName")
	private String studentName;

	@SerializedName("ToTransID")
	private String toTransID;

	@SerializedName("TransID")
	private String transID;

	/**
	 * The key string is matched literally and differs from the BoardName key, so both must stay
	 * exactly as the JSON sends them.
	 */
	@SerializedName("BordTransID")
	private String bordTransID;

	/**
	 * As in PortionsClassItem, Gson bypasses these setters and writes the fields directly.
	 */
	public void setGroupName(String groupName){
		this.groupName = groupName;
	}

	public String getGroupName(){
		return groupName;
	}

	public void setBoardName(String boardName){
		this.boardName = boardName;
	}

	public String getBoardName(){
		return boardName;
	}

	public void setSectionTransID(String sectionTransID){
		this.sectionTransID = sectionTransID;
	}

	public String getSectionTransID(){
		return sectionTransID;
	}

	public void setStaffName(String staffName){
		this.staffName = staffName;
	}

	public String getStaffName(){
		return staffName;
	}

	public void setPortionsTransID(String portionsTransID){
		this.portionsTransID = portionsTransID;
	}

	public String getPortionsTransID(){
		return portionsTransID;
	}

	public void setRemarks(String remarks){
		this.remarks = remarks;
	}

	public String getRemarks(){
		return remarks;
	}

	public void setAddlnRemarks(String addlnRemarks){
		this.addlnRemarks = addlnRemarks;
	}

	public String getAddlnRemarks(){
		return addlnRemarks;
	}

	public void setClassName(String className){
		this.className = className;
	}

	public String getClassName(){
		return className;
	}

	public void setGroupTransID(String groupTransID){
		this.groupTransID = groupTransID;
	}

	public String getGroupTransID(){
		return groupTransID;
	}

	public void setClassTransID(String classTransID){
		this.classTransID = classTransID;
	}

	public String getClassTransID(){
		return classTransID;
	}

	public void setIsStaff(boolean isStaff){
		this.isStaff = isStaff;
	}

	/**
	 * The doubled is prefix comes from bean naming for a boolean already called isStaff; only
	 * callers depend on this name.
	 */
	public boolean isIsStaff(){
		return isStaff;
	}

	public void setSectionName(String sectionName){
		this.sectionName = sectionName;
	}

	public String getSectionName(){
		return sectionName;
	}

	public void setStudentName(String studentName){
		this.studentName = studentName;
	}

	public String getStudentName(){
		return studentName;
	}

	public void setToTransID(String toTransID){
		this.toTransID = toTransID;
	}

	public String getToTransID(){
		return toTransID;
	}

	public void setTransID(String transID){
		this.transID = transID;
	}

	public String getTransID(){
		return transID;
	}

	public void setBordTransID(String bordTransID){
		this.bordTransID = bordTransID;
	}

	public String getBordTransID(){
		return bordTransID;
	}

	@Override
 	public String toString(){
		// Uses the same quoted format as PortionsClassItem, which calls this once per detail when
		// it prints its portionsDetails list; null Strings print as 'null'.
		return 
			"PortionsDetailsItem{" + 
			"groupName = '" + groupName + '\'' + 
			",boardName = '" + boardName + '\'' + 
			",sectionTransID = '" + sectionTransID + '\'' + 
			",staffName = '" + staffName + '\'' + 
			",portionsTransID = '" + portionsTransID + '\'' + 
			",remarks = '" + remarks + '\'' + 
			",addlnRemarks = '" + addlnRemarks + '\'' + 
			",className = '" + className + '\'' + 
			",groupTransID = '" + groupTransID + '\'' + 
			",classTransID = '" + classTransID + '\'' + 
			",isStaff = '" + isStaff + '\'' + 
			",sectionName = '" + sectionName + '\'' + 
			",studentName = '" + studentName + '\'' + 
			",toTransID = '" + toTransID + '\'' + 
			",transID = '" + transID + '\'' + 
			",bordTransID = '" + bordTransID + '\'' + 
			"}";
		}
}
