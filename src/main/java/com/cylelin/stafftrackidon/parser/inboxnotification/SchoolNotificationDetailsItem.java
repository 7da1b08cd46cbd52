/*
 * Models one element of the SchoolNotificationDetails array nested in each
 * SchoolNotificationClassItem, as Gson reads it from the keys the annotations name. Apart from the
 * IsStaff flag, every field is a String taken as sent, with no parsing or checking, holding ID and
 * name values for board, class, section, group, staff and student, along with remarks. The
 * accessors only get and set single fields, and toString prints them all.
 */
package com.cylelin.stafftrackidon.parser.inboxnotification;

import com.google.gson.annotations.SerializedName;

public class SchoolNotificationDetailsItem {

	/**
	 * A missing IsStaff key leaves this false, the same as an explicit false.
	 */
	@SerializedName("IsStaff")
	private boolean isStaff;

	/**
	 * Typed String here, whereas the parent item types StudentName as Object; a JSON object or
	 * array under this key makes Gson throw instead of filling the field.
	 */
	@SerializedName("StudentName")
	private String studentName;

	/**
	 * The key string BordTransID is matched exactly as written; changing its spelling here would
	 * leave the field null.
	 */
	@SerializedName("BordTransID")
	private String bordTransID;

	@SerializedName("SectionTransID")
	private String sectionTransID;

	@SerializedName("SectionName")
	private String sectionName;

	/**
	 * Absent keys leave String fields like this one null, so code that compares IDs across items
	 * should guard against null.
	 */
	@SerializedName("NotificationTransID")
	private String notificationTransID;

	@SerializedName("ToTransID")
	private String toTransID;

	@SerializedName("GroupName")
	private String groupName;

	@SerializedName("TransID")
	private String transID;

	@SerializedName("ClassTransID")
	private String classTransID;

	@SerializedName("GroupTransID")
	private String groupTransID;

	@SerializedName("BoardName")
	private String boardName;

	@SerializedName("StaffName")
	private String staffName;

	@SerializedName("ClassName")
	private String className;

	/**
	 * Kept separate from Remarks; both are copied as sent.
	 */
	@SerializedName("AddlnRemarks")
	private String addlnRemarks;

	@SerializedName("Remarks")
	private String remarks;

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
	 * Named with a doubled is prefix; Gson uses the field, not this getter.
	 */
	public boolean isIsStaff(){
		return isStaff;
	}

	public void setNotificationTransID(String notificationTransID){
		this.notificationTransID = notificationTransID;
	}

	public String getNotificationTransID(){
		return notificationTransID;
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

	/**
	 * Builds name = 'value' pairs for every field in accessor order; a null field prints as null,
	 * so an unset remarks shows as remarks = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"SchoolNotificationDetailsItem{" +
					"groupName = '" + groupName + '\'' + 
					",boardName = '" + boardName + '\'' + 
					",sectionTransID = '" + sectionTransID + '\'' + 
					",staffName = '" + staffName + '\'' + 
					",remarks = '" + remarks + '\'' + 
					",addlnRemarks = '" + addlnRemarks + '\'' + 
					",className = '" + className + '\'' + 
					",groupTransID = '" + groupTransID + '\'' + 
					",classTransID = '" + classTransID + '\'' + 
					",isStaff = '" + isStaff + '\'' + 
					",notificationTransID = '" + notificationTransID + '\'' + 
					",sectionName = '" + sectionName + '\'' + 
					",studentName = '" + studentName + '\'' + 
					",toTransID = '" + toTransID + '\'' + 
					",transID = '" + transID + '\'' + 
					",bordTransID = '" + bordTransID + '\'' + 
					"}";
		}
}
