/*
 * Models one entry of the result's PortionsClass array as Gson fills it: descriptive text,
 * identifiers, approval and modification details, and a nested list of PortionsDetailsItem
 * records. Each value is copied from the JSON key in its @SerializedName without conversion, so
 * dates stay raw strings and codes stay plain ints. Fields typed Object accept any JSON shape. The
 * typed fields make the whole parse fail if the JSON value cannot be read as their type.
 */
package com.cylelin.stafftrackidon.parser.inboxportion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortionsClassItem{

	@SerializedName("GroupName")
	private String groupName;

	@SerializedName("SubjectTransID")
	private String subjectTransID;

	/**
	 * Declared Object, so default Gson gives null for JSON null, a String for text, a Double for
	 * any number, a Map for an object or a List for an array. Callers must check the runtime type
	 * before casting. The same key is a String in PortionsDetailsItem.
	 */
	@SerializedName("BoardName")
	private Object boardName;

	@SerializedName("SubjectName")
	private String subjectName;

	@SerializedName("Attachment")
	private String attachment;

	@SerializedName("ModifiedBy")
	private String modifiedBy;

	@SerializedName("ModifiedDate")
	private String modifiedDate;

	@SerializedName("PortionsDescription")
	private String portionsDescription;

	/**
	 * Null if the key is missing or JSON null; otherwise Gson builds one PortionsDetailsItem per
	 * array element, in array order.
	 */
	@SerializedName("PortionsDetails")
	private List<PortionsDetailsItem> portionsDetails;

	/**
	 * Follows the same Object rule as boardName, so the runtime type depends on the shape of the
	 * JSON value.
	 */
	@SerializedName("CommunicationFilterDetails")
	private Object communicationFilterDetails;

	@SerializedName("Remarks")
	private String remarks;

	/**
	 * An absent key leaves 0, which cannot be told apart from a 0 that was sent.
	 */
	@SerializedName("MessageLanguage")
	private int messageLanguage;

	/**
	 * Defaults to false when the key is absent; nothing here checks it against whether attachment
	 * is null or empty.
	 */
	@SerializedName("IsAttachment")
	private boolean isAttachment;

	@SerializedName("CreatedBy")
	private String createdBy;

	/**
	 * Kept as the raw JSON string with no date parsing here, so a caller must parse it before
	 * ordering or comparing these values.
	 */
	@SerializedName("ApprovedDate")
	private String approvedDate;

	@SerializedName("PortionsDate")
	private String portionsDate;

	/**
	 * Like the other int fields here, this is 0 when the key is absent.
	 */
	@SerializedName("Priority")
	private int priority;

	@SerializedName("ApprovedStatus")
	private int approvedStatus;

	@SerializedName("SchoolName")
	private String schoolName;

	@SerializedName("PortionsTitle")
	private String portionsTitle;

	/**
	 * The key string is matched literally, so it must stay exactly as the JSON spells it, or the
	 * field stays null.
	 */
	@SerializedName("AcadamicTransID")
	private String acadamicTransID;

	@SerializedName("ApprovedByName")
	private String approvedByName;

	/**
	 * Object-typed like boardName; here it is only stored and printed.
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

	@SerializedName("SchoolTransID")
	private String schoolTransID;

	/**
	 * Declared Object here but String in PortionsDetailsItem, so the two levels can hold different
	 * runtime types for the same key.
	 */
	@SerializedName("StudentName")
	private Object studentName;

	@SerializedName("TransID")
	private String transID;

	/**
	 * Gson sets fields directly by reflection and does not call these setters; they matter only to
	 * code that builds or changes items itself.
	 */
	public void setGroupName(String groupName){
		this.groupName = groupName;
	}

	public String getGroupName(){
		return groupName;
	}

	public void setSubjectTransID(String subjectTransID){
		this.subjectTransID = subjectTransID;
	}

	public String getSubjectTransID(){
		return subjectTransID;
	}

	public void setBoardName(Object boardName){
		this.boardName = boardName;
	}

	public Object getBoardName(){
		return boardName;
	}

	public void setSubjectName(String subjectName){
		this.subjectName = subjectName;
	}

	public String getSubjectName(){
		return subjectName;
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

	public void setPortionsDescription(String portionsDescription){
		this.portionsDescription = portionsDescription;
	}

	public String getPortionsDescription(){
		return portionsDescription;
	}

	public void setPortionsDetails(List<PortionsDetailsItem> portionsDetails){
		this.portionsDetails = portionsDetails;
	}

	public List<PortionsDetailsItem> getPortionsDetails(){
		return portionsDetails;
	}

	public void setCommunicationFilterDetails(Object communicationFilterDetails){
		this.communicationFilterDetails = communicationFilterDetails;
	}

	public Object getCommunicationFilterDetails(){
		return communicationFilterDetails;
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
	 * Bean-style name for a boolean field that already starts with is; Gson ignores getters, so
	 * renaming it affects only callers.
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

	public void setPortionsDate(String portionsDate){
		this.portionsDate = portionsDate;
	}

	public String getPortionsDate(){
		return portionsDate;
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

	public void setPortionsTitle(String portionsTitle){
		this.portionsTitle = portionsTitle;
	}

	public String getPortionsTitle(){
		return portionsTitle;
	}

	public void setAcadamicTransID(String acadamicTransID){
		this.acadamicTransID = acadamicTransID;
	}

	public String getAcadamicTransID(){
		return acadamicTransID;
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

	@Override
 	public String toString(){
		// Prints every field wrapped in quotes, with null shown as 'null' and portionsDetails
		// expanded through each PortionsDetailsItem's toString. An Object field holding the JSON
		// number 3 prints as '3.0', because Gson read it as a Double.
		return 
			"PortionsClassItem{" + 
			"groupName = '" + groupName + '\'' + 
			",subjectTransID = '" + subjectTransID + '\'' + 
			",boardName = '" + boardName + '\'' + 
			",subjectName = '" + subjectName + '\'' + 
			",attachment = '" + attachment + '\'' + 
			",modifiedBy = '" + modifiedBy + '\'' + 
			",modifiedDate = '" + modifiedDate + '\'' + 
			",portionsDescription = '" + portionsDescription + '\'' + 
			",portionsDetails = '" + portionsDetails + '\'' + 
			",communicationFilterDetails = '" + communicationFilterDetails + '\'' + 
			",remarks = '" + remarks + '\'' + 
			",messageLanguage = '" + messageLanguage + '\'' + 
			",isAttachment = '" + isAttachment + '\'' + 
			",createdBy = '" + createdBy + '\'' + 
			",approvedDate = '" + approvedDate + '\'' + 
			",portionsDate = '" + portionsDate + '\'' + 
			",priority = '" + priority + '\'' + 
			",approvedStatus = '" + approvedStatus + '\'' + 
			",schoolName = '" + schoolName + '\'' + 
			",portionsTitle = '" + portionsTitle + '\'' + 
			",acadamicTransID = '" + acadamicTransID + '\'' + 
			",approvedByName = '" + approvedByName + '\'' + 
			",studentImage = '" + studentImage + '\'' + 
			",groupType = '" + groupType + '\'' + 
			",acadamicYear = '" + acadamicYear + '\'' + 
			",approvedBy = '" + approvedBy + '\'' + 
			",addlnRemarks = '" + addlnRemarks + '\'' + 
			",classSection = '" + classSection + '\'' + 
			",schoolTransID = '" + schoolTransID + '\'' + 
			",studentName = '" + studentName + '\'' + 
			",transID = '" + transID + '\'' + 
			"}";
		}
}
