/*
 * Models one notification in the reply's list, as Gson reads it from the JSON object whose keys
 * the annotations name. Beside its flat text, number and flag fields, it holds a list of
 * SchoolNotificationDetailsItem entries, one per element of the SchoolNotificationDetails array.
 * No field is checked or converted after reading: dates stay as the reply's strings and codes stay
 * as plain ints, so any parsing is left to the code that reads them. Every accessor is a plain get
 * or set of one field.
 */
package com.cylelin.stafftrackidon.parser.inboxnotification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolNotificationClassItem {

	/**
	 * Annotation values are matched against the JSON keys exactly, so these spellings must stay as
	 * the reply sends them, even where the Java field names could change.
	 */
	@SerializedName("AcadamicTransID")
	private String acadamicTransID;

	/**
	 * Gson sets this from the IsAttachment key; if the key is missing it stays false, the same as
	 * an explicit false.
	 */
	@SerializedName("IsAttachment")
	private boolean isAttachment;

	@SerializedName("CreatedBy")
	private String createdBy;

	/**
	 * Kept as raw text; nothing here parses or checks its date format.
	 */
	@SerializedName("ApprovedDate")
	private String approvedDate;

	/**
	 * Priority, ApprovedStatus, GroupType and MessageLanguage are plain ints with no range check,
	 * and an absent key reads as 0.
	 */
	@SerializedName("Priority")
	private int priority;

	@SerializedName("ApprovedStatus")
	private int approvedStatus;

	@SerializedName("SchoolName")
	private String schoolName;

	@SerializedName("NotificationDescription")
	private String notificationDescription;

	@SerializedName("ApprovedByName")
	private String approvedByName;

	/**
	 * Declared as Object, like the other Object fields below, so Gson fills it with whatever JSON
	 * shape arrives: a JSON null gives null, an object gives a map, an array gives a list and a
	 * number gives a Double.
	 */
	@SerializedName("StudentImage")
	private Object studentImage;

	@SerializedName("GroupType")
	private int groupType;

	@SerializedName("AcadamicYear")
	private String acadamicYear;

	@SerializedName("ApprovedBy")
	private String approvedBy;

	@SerializedName("AddlnRemarks")
	private String addlnRemarks;

	@SerializedName("ClassSection")
	private Object classSection;

	/**
	 * Each element of the SchoolNotificationDetails array becomes one
	 * SchoolNotificationDetailsItem; if the key is absent the list is null rather than empty, so
	 * callers must check before iterating.
	 */
	@SerializedName("SchoolNotificationDetails")
	private List<SchoolNotificationDetailsItem> schoolNotificationDetails;

	@SerializedName("SchoolTransID")
	private String schoolTransID;

	/**
	 * Typed Object here, while SchoolNotificationDetailsItem types its StudentName as String, so
	 * the same key yields different Java types at the two levels.
	 */
	@SerializedName("StudentName")
	private Object studentName;

	@SerializedName("TransID")
	private String transID;

	@SerializedName("NotificationDate")
	private String notificationDate;

	@SerializedName("Remarks")
	private String remarks;

	@SerializedName("Attachment")
	private String attachment;

	@SerializedName("ModifiedBy")
	private String modifiedBy;

	@SerializedName("NotificationTitle")
	private String notificationTitle;

	@SerializedName("ModifiedDate")
	private String modifiedDate;

	/**
	 * Another Object field; this class does not fix its JSON shape.
	 */
	@SerializedName("CommunicationFilterDetails")
	private Object communicationFilterDetails;

	@SerializedName("MessageLanguage")
	private int messageLanguage;

	@SerializedName("GroupName")
	private String groupName;

	@SerializedName("BoardName")
	private Object boardName;

	public void setGroupName(String groupName){
		this.groupName = groupName;
	}

	public String getGroupName(){
		return groupName;
	}

	public void setBoardName(Object boardName){
		this.boardName = boardName;
	}

	public Object getBoardName(){
		return boardName;
	}

	public void setAttachment(String attachment){
		this.attachment = attachment;
	}

	public String getAttachment(){
		return attachment;
	}

	public void setModifiedBy(String modifiedBy){
		this.modifiedBy = modifiedBy;
	}

	public String getModifiedBy(){
		return modifiedBy;
	}

	public void setModifiedDate(String modifiedDate){
		this.modifiedDate = modifiedDate;
	}

	public String getModifiedDate(){
		return modifiedDate;
	}

	public void setCommunicationFilterDetails(Object communicationFilterDetails){
		this.communicationFilterDetails = communicationFilterDetails;
	}

	public Object getCommunicationFilterDetails(){
		return communicationFilterDetails;
	}

	public void setNotificationDate(String notificationDate){
		this.notificationDate = notificationDate;
	}

	public String getNotificationDate(){
		return notificationDate;
	}

	public void setRemarks(String remarks){
		this.remarks = remarks;
	}

	public String getRemarks(){
		return remarks;
	}

	public void setMessageLanguage(int messageLanguage){
		this.messageLanguage = messageLanguage;
	}

	public int getMessageLanguage(){
		return messageLanguage;
	}

	public void setIsAttachment(boolean isAttachment){
		this.isAttachment = isAttachment;
	}

	/**
	 * The getter adds an is prefix to the field name; Gson reads and writes the field directly and
	 * does not use this method.
	 */
	public boolean isIsAttachment(){
		return isAttachment;
	}

	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}

	public String getCreatedBy(){
		return createdBy;
	}

	public void setApprovedDate(String approvedDate){
		this.approvedDate = approvedDate;
	}

	public String getApprovedDate(){
		return approvedDate;
	}

	public void setPriority(int priority){
		this.priority = priority;
	}

	public int getPriority(){
		return priority;
	}

	public void setApprovedStatus(int approvedStatus){
		this.approvedStatus = approvedStatus;
	}

	public int getApprovedStatus(){
		return approvedStatus;
	}

	public void setSchoolName(String schoolName){
		this.schoolName = schoolName;
	}

	public String getSchoolName(){
		return schoolName;
	}

	public void setAcadamicTransID(String acadamicTransID){
		this.acadamicTransID = acadamicTransID;
	}

	public String getAcadamicTransID(){
		return acadamicTransID;
	}

	public void setNotificationDescription(String notificationDescription){
		this.notificationDescription = notificationDescription;
	}

	public String getNotificationDescription(){
		return notificationDescription;
	}

	public void setApprovedByName(String approvedByName){
		this.approvedByName = approvedByName;
	}

	public String getApprovedByName(){
		return approvedByName;
	}

	public void setStudentImage(Object studentImage){
		this.studentImage = studentImage;
	}

	public Object getStudentImage(){
		return studentImage;
	}

	public void setGroupType(int groupType){
		this.groupType = groupType;
	}

	public int getGroupType(){
		return groupType;
	}

	public void setAcadamicYear(String acadamicYear){
		this.acadamicYear = acadamicYear;
	}

	public String getAcadamicYear(){
		return acadamicYear;
	}

	public void setApprovedBy(String approvedBy){
		this.approvedBy = approvedBy;
	}

	public String getApprovedBy(){
		return approvedBy;
	}

	public void setAddlnRemarks(String addlnRemarks){
		this.addlnRemarks = addlnRemarks;
	}

	public String getAddlnRemarks(){
		return addlnRemarks;
	}

	public void setClassSection(Object classSection){
		this.classSection = classSection;
	}

	public Object getClassSection(){
		return classSection;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getSchoolNotificationDetails.
	 */
	public void setSchoolNotificationDetails(List<SchoolNotificationDetailsItem> schoolNotificationDetails){
		this.schoolNotificationDetails = schoolNotificationDetails;
	}

	public List<SchoolNotificationDetailsItem> getSchoolNotificationDetails(){
		return schoolNotificationDetails;
	}

	public void setSchoolTransID(String schoolTransID){
		this.schoolTransID = schoolTransID;
	}

	public String getSchoolTransID(){
		return schoolTransID;
	}

	public void setStudentName(Object studentName){
		this.studentName = studentName;
	}

	public Object getStudentName(){
		return studentName;
	}

	public void setTransID(String transID){
		this.transID = transID;
	}

	public String getTransID(){
		return transID;
	}

	public void setNotificationTitle(String notificationTitle){
		this.notificationTitle = notificationTitle;
	}

	public String getNotificationTitle(){
		return notificationTitle;
	}

	/**
	 * Concatenates every field as name = 'value', and null references print as null. The details
	 * list prints through List.toString, which calls each SchoolNotificationDetailsItem.toString,
	 * so an entry with two details shows both nested summaries inside brackets.
	 */
	@Override
 	public String toString(){
		return 
			"SchoolNotificationClassItem{" +
					"groupName = '" + groupName + '\'' + 
					",boardName = '" + boardName + '\'' + 
					",attachment = '" + attachment + '\'' +
					",modifiedBy = '" + modifiedBy + '\'' + 
					",modifiedDate = '" + modifiedDate + '\'' + 
					",communicationFilterDetails = '" + communicationFilterDetails + '\'' + 
					",notificationDate = '" + notificationDate + '\'' +
					",remarks = '" + remarks + '\'' + 
					",messageLanguage = '" + messageLanguage + '\'' + 
					",isAttachment = '" + isAttachment + '\'' + 
					",createdBy = '" + createdBy + '\'' + 
					",approvedDate = '" + approvedDate + '\'' + 
					",priority = '" + priority + '\'' + 
					",approvedStatus = '" + approvedStatus + '\'' + 
					",schoolName = '" + schoolName + '\'' +
					",acadamicTransID = '" + acadamicTransID + '\'' + 
					",notificationDescription = '" + notificationDescription + '\'' + 
					",approvedByName = '" + approvedByName + '\'' + 
					",studentImage = '" + studentImage + '\'' + 
					",groupType = '" + groupType + '\'' + 
					",acadamicYear = '" + acadamicYear + '\'' + 
					",approvedBy = '" + approvedBy + '\'' + 
					",addlnRemarks = '" + addlnRemarks + '\'' + 
					",classSection = '" + classSection + '\'' + 
					",schoolNotificationDetails = '" + schoolNotificationDetails + '\'' + 
					",schoolTransID = '" + schoolTransID + '\'' + 
					",studentName = '" + studentName + '\'' + 
					",transID = '" + transID + '\'' + 
					",notificationTitle = '" + notificationTitle + '\'' + 
					"}";
		}
}
