/*
 * Carries the fields of one school notification being updated: its IDs, title, description, date,
 * approval details, targeting filters and attachment. Every scalar is a String and two values are
 * string lists, so this type shapes the JSON without checking any value. The nested
 * SchoolNotificationDetails adds ID lists per target kind. The object is the payload that
 * UpdateNotificationRequestParser wraps.
 */
package com.cylelin.stafftrackidon.parser.communication.notification.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Setters store the references they are given. A list passed in stays shared with the caller, so a
 * later change the caller makes to it shows up when the object is serialized.
 */
public class UpdateSchoolNotification{

	/**
	 * ApprovedStatus, Priority, IsAttachment and GroupType are Strings here, so they serialize as
	 * quoted values such as "1". PortionsClas reads same-named keys as Integer or Boolean, so the
	 * two types are not interchangeable.
	 */
	@SerializedName("ApprovedStatus")
	private String approvedStatus;

	@SerializedName("UserTransID")
	private String userTransID;

	@SerializedName("Attachment")
	private String attachment;

	/**
	 * BoardTransID and FilterTransID are arrays of IDs, while SchoolTransID, AcadamicTransID and
	 * UserTransID are single values.
	 */
	@SerializedName("BoardTransID")
	private List<String> boardTransID;

	/**
	 * The key is spelled "AcadamicTransID" and must match the JSON exactly. The Java field can be
	 * renamed freely, because the annotation fixes the key, not the field name.
	 */
	@SerializedName("AcadamicTransID")
	private String acadamicTransID;

	@SerializedName("NotificationDescription")
	private String notificationDescription;

	@SerializedName("CommunicationType")
	private String communicationType;

	@SerializedName("FilterType")
	private String filterType;

	/**
	 * Null when not set, in which case Gson's default output leaves the
	 * "SchoolNotificationDetails" key out entirely.
	 */
	@SerializedName("SchoolNotificationDetails")
	private SchoolNotificationDetails schoolNotificationDetails;

	/**
	 * NotificationDate and ApprovedDate are plain Strings, and no format is parsed or checked
	 * here, so whatever text is set is sent as it is.
	 */
	@SerializedName("NotificationDate")
	private String notificationDate;

	@SerializedName("GroupType")
	private String groupType;

	@SerializedName("ApprovedBy")
	private String approvedBy;

	@SerializedName("MessageLanguage")
	private String messageLanguage;

	@SerializedName("ApprovedDate")
	private String approvedDate;

	@SerializedName("Priority")
	private String priority;

	@SerializedName("SchoolTransID")
	private String schoolTransID;

	@SerializedName("FilterTransID")
	private List<String> filterTransID;

	/**
	 * IsAttachment is kept apart from Attachment, and nothing here ties the two together, so each
	 * must be set on its own.
	 */
	@SerializedName("IsAttachment")
	private String isAttachment;

	@SerializedName("TransID")
	private String transID;

	@SerializedName("NotificationTitle")
	private String notificationTitle;

	public void setIsAttachment(String isAttachment){
		this.isAttachment = isAttachment;
	}

	public String getIsAttachment(){
		return isAttachment;
	}

	public void setApprovedDate(String approvedDate){
		this.approvedDate = approvedDate;
	}

	public String getApprovedDate(){
		return approvedDate;
	}

	public void setPriority(String priority){
		this.priority = priority;
	}

	public String getPriority(){
		return priority;
	}

	public void setApprovedStatus(String approvedStatus){
		this.approvedStatus = approvedStatus;
	}

	public String getApprovedStatus(){
		return approvedStatus;
	}

	public void setUserTransID(String userTransID){
		this.userTransID = userTransID;
	}

	public String getUserTransID(){
		return userTransID;
	}

	public void setAttachment(String attachment){
		this.attachment = attachment;
	}

	public String getAttachment(){
		return attachment;
	}

	public void setBoardTransID(List<String> boardTransID){
		this.boardTransID = boardTransID;
	}

	public List<String> getBoardTransID(){
		return boardTransID;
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

	public void setCommunicationType(String communicationType){
		this.communicationType = communicationType;
	}

	public String getCommunicationType(){
		return communicationType;
	}

	public void setFilterType(String filterType){
		this.filterType = filterType;
	}

	public String getFilterType(){
		return filterType;
	}

	public void setNotificationDate(String notificationDate){
		this.notificationDate = notificationDate;
	}

	public String getNotificationDate(){
		return notificationDate;
	}

	public void setGroupType(String groupType){
		this.groupType = groupType;
	}

	public String getGroupType(){
		return groupType;
	}

	public void setApprovedBy(String approvedBy){
		this.approvedBy = approvedBy;
	}

	public String getApprovedBy(){
		return approvedBy;
	}

	public void setMessageLanguage(String messageLanguage){
		this.messageLanguage = messageLanguage;
	}

	public String getMessageLanguage(){
		return messageLanguage;
	}

	public void setSchoolTransID(String schoolTransID){
		this.schoolTransID = schoolTransID;
	}

	public String getSchoolTransID(){
		return schoolTransID;
	}

	public void setSchoolNotificationDetails(SchoolNotificationDetails schoolNotificationDetails){
		this.schoolNotificationDetails = schoolNotificationDetails;
	}

	public SchoolNotificationDetails getSchoolNotificationDetails(){
		return schoolNotificationDetails;
	}

	public void setFilterTransID(List<String> filterTransID){
		this.filterTransID = filterTransID;
	}

	public List<String> getFilterTransID(){
		return filterTransID;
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

}
