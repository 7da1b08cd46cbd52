/*
 * Carries one school notification decoded from JSON by Gson, together with its list of
 * SchoolNotificationDetail entries, which Gson decodes from the nested "SchoolNotificationDetails"
 * array using that class's own field bindings. Keys are bound through the @SerializedName on each
 * field, and the getters and setters only read or replace fields, with no checks, parsing or
 * copying. Dates such as ApprovedDate, ModifiedDate and NotificationDate stay as the raw strings
 * from the payload, so any parsing is left to callers.
 */
package com.cylelin.stafftrackidon.parser.inbox;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson builds instances through the implicit no-argument constructor, which runs the field
 * initializers; if a constructor with parameters replaces it, Gson allocates without running them
 * and SchoolNotificationDetails becomes null whenever the key is absent.
 */
public class SchoolNotificationClas {

	@SerializedName("AcadamicTransID")
	private String AcadamicTransID;
	@SerializedName("AcadamicYear")
	private String AcadamicYear;
	@SerializedName("AddlnRemarks")
	private String AddlnRemarks;
	@SerializedName("ApprovedBy")
	private String ApprovedBy;
	@SerializedName("ApprovedByName")
	private String ApprovedByName;
	@SerializedName("ApprovedDate")
	private String ApprovedDate;
	/**
	 * Integer wrappers such as ApprovedStatus, GroupType and Priority are null when the key is
	 * absent or null, and unboxing them into int then throws NullPointerException; a JSON value
	 * such as 2.5 makes Gson fail with a JsonSyntaxException rather than truncate it.
	 */
	@SerializedName("ApprovedStatus")
	private Integer ApprovedStatus;
	@SerializedName("Attachment")
	private String Attachment;
	/**
	 * Declared as Object, so Gson picks the Java type from the JSON itself: a string stays a
	 * String, a number becomes a Double (3 becomes 3.0), an object becomes a Map and an array
	 * becomes a List. Callers must check the type before casting, and the same holds for
	 * StudentImage and StudentName.
	 */
	@SerializedName("ClassSection")
	private Object ClassSection;
	@SerializedName("CreatedBy")
	private String CreatedBy;
	@SerializedName("GroupName")
	private String GroupName;
	@SerializedName("GroupType")
	private Integer GroupType;
	@SerializedName("IsAttachment")
	private Boolean IsAttachment;
	@SerializedName("ModifiedBy")
	private String ModifiedBy;
	@SerializedName("ModifiedDate")
	private String ModifiedDate;
	@SerializedName("NotificationDate")
	private String NotificationDate;
	@SerializedName("NotificationDescription")
	private String NotificationDescription;
	@SerializedName("NotificationTitle")
	private String NotificationTitle;
	@SerializedName("Priority")
	private Integer Priority;
	@SerializedName("Remarks")
	private String Remarks;
	@SerializedName("SchoolName")
	private String SchoolName;
	/**
	 * Starts as an empty list so a payload without this key still gives an empty, iterable list;
	 * an explicit JSON null, however, overwrites it with null.
	 */
	@SerializedName("SchoolNotificationDetails")
	private List<SchoolNotificationDetail> SchoolNotificationDetails = new ArrayList<SchoolNotificationDetail>();
	@SerializedName("SchoolTransID")
	private String SchoolTransID;
	@SerializedName("StudentImage")
	private Object StudentImage;
	@SerializedName("StudentName")
	private Object StudentName;
	@SerializedName("TransID")
	private String TransID;

	/**
	 * Unlike the other accessors these carry no annotation, which changes nothing, since Gson
	 * binds the ModifiedDate key through the field.
	 */
	public String getModifiedDate() {
		return ModifiedDate;
	}

	/**
	 * The parameter differs from the field only in case, so the unqualified assignment targets the
	 * field without needing this.
	 */
	public void setModifiedDate(String modifiedDate) {
		ModifiedDate = modifiedDate;
	}

	@SerializedName("AcadamicTransID")
	public String getAcadamicTransID() {
		return AcadamicTransID;
	}

	@SerializedName("AcadamicTransID")
	public void setAcadamicTransID(String AcadamicTransID) {
		this.AcadamicTransID = AcadamicTransID;
	}

	@SerializedName("AcadamicYear")
	public String getAcadamicYear() {
		return AcadamicYear;
	}

	@SerializedName("AcadamicYear")
	public void setAcadamicYear(String AcadamicYear) {
		this.AcadamicYear = AcadamicYear;
	}

	@SerializedName("AddlnRemarks")
	public String getAddlnRemarks() {
		return AddlnRemarks;
	}

	@SerializedName("AddlnRemarks")
	public void setAddlnRemarks(String AddlnRemarks) {
		this.AddlnRemarks = AddlnRemarks;
	}

	@SerializedName("ApprovedBy")
	public String getApprovedBy() {
		return ApprovedBy;
	}

	@SerializedName("ApprovedBy")
	public void setApprovedBy(String ApprovedBy) {
		this.ApprovedBy = ApprovedBy;
	}

	@SerializedName("ApprovedByName")
	public String getApprovedByName() {
		return ApprovedByName;
	}

	@SerializedName("ApprovedByName")
	public void setApprovedByName(String ApprovedByName) {
		this.ApprovedByName = ApprovedByName;
	}

	@SerializedName("ApprovedDate")
	public String getApprovedDate() {
		return ApprovedDate;
	}

	@SerializedName("ApprovedDate")
	public void setApprovedDate(String ApprovedDate) {
		this.ApprovedDate = ApprovedDate;
	}

	@SerializedName("ApprovedStatus")
	public Integer getApprovedStatus() {
		return ApprovedStatus;
	}

	@SerializedName("ApprovedStatus")
	public void setApprovedStatus(Integer ApprovedStatus) {
		this.ApprovedStatus = ApprovedStatus;
	}

	@SerializedName("Attachment")
	public String getAttachment() {
		return Attachment;
	}

	@SerializedName("Attachment")
	public void setAttachment(String Attachment) {
		this.Attachment = Attachment;
	}

	@SerializedName("ClassSection")
	public Object getClassSection() {
		return ClassSection;
	}

	@SerializedName("ClassSection")
	public void setClassSection(Object ClassSection) {
		this.ClassSection = ClassSection;
	}

	@SerializedName("CreatedBy")
	public String getCreatedBy() {
		return CreatedBy;
	}

	@SerializedName("CreatedBy")
	public void setCreatedBy(String CreatedBy) {
		this.CreatedBy = CreatedBy;
	}

	@SerializedName("GroupName")
	public String getGroupName() {
		return GroupName;
	}

	@SerializedName("GroupName")
	public void setGroupName(String GroupName) {
		this.GroupName = GroupName;
	}

	@SerializedName("GroupType")
	public Integer getGroupType() {
		return GroupType;
	}

	@SerializedName("GroupType")
	public void setGroupType(Integer GroupType) {
		this.GroupType = GroupType;
	}

	@SerializedName("IsAttachment")
	public Boolean getIsAttachment() {
		return IsAttachment;
	}

	@SerializedName("IsAttachment")
	public void setIsAttachment(Boolean IsAttachment) {
		this.IsAttachment = IsAttachment;
	}

	@SerializedName("ModifiedBy")
	public String getModifiedBy() {
		return ModifiedBy;
	}

	@SerializedName("ModifiedBy")
	public void setModifiedBy(String ModifiedBy) {
		this.ModifiedBy = ModifiedBy;
	}

	@SerializedName("NotificationDate")
	public String getNotificationDate() {
		return NotificationDate;
	}

	@SerializedName("NotificationDate")
	public void setNotificationDate(String NotificationDate) {
		this.NotificationDate = NotificationDate;
	}

	@SerializedName("NotificationDescription")
	public String getNotificationDescription() {
		return NotificationDescription;
	}

	@SerializedName("NotificationDescription")
	public void setNotificationDescription(String NotificationDescription) {
		this.NotificationDescription = NotificationDescription;
	}

	@SerializedName("NotificationTitle")
	public String getNotificationTitle() {
		return NotificationTitle;
	}

	@SerializedName("NotificationTitle")
	public void setNotificationTitle(String NotificationTitle) {
		this.NotificationTitle = NotificationTitle;
	}

	@SerializedName("Priority")
	public Integer getPriority() {
		return Priority;
	}

	@SerializedName("Priority")
	public void setPriority(Integer Priority) {
		this.Priority = Priority;
	}

	@SerializedName("Remarks")
	public String getRemarks() {
		return Remarks;
	}

	@SerializedName("Remarks")
	public void setRemarks(String Remarks) {
		this.Remarks = Remarks;
	}

	@SerializedName("SchoolName")
	public String getSchoolName() {
		return SchoolName;
	}

	@SerializedName("SchoolName")
	public void setSchoolName(String SchoolName) {
		this.SchoolName = SchoolName;
	}

	@SerializedName("SchoolNotificationDetails")
	public List<SchoolNotificationDetail> getSchoolNotificationDetails() {
		return SchoolNotificationDetails;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getSchoolNotificationDetails, and passing null leaves the field null.
	 */
	@SerializedName("SchoolNotificationDetails")
	public void setSchoolNotificationDetails(List<SchoolNotificationDetail> SchoolNotificationDetails) {
		this.SchoolNotificationDetails = SchoolNotificationDetails;
	}

	@SerializedName("SchoolTransID")
	public String getSchoolTransID() {
		return SchoolTransID;
	}

	@SerializedName("SchoolTransID")
	public void setSchoolTransID(String SchoolTransID) {
		this.SchoolTransID = SchoolTransID;
	}

	@SerializedName("StudentImage")
	public Object getStudentImage() {
		return StudentImage;
	}

	@SerializedName("StudentImage")
	public void setStudentImage(Object StudentImage) {
		this.StudentImage = StudentImage;
	}

	@SerializedName("StudentName")
	public Object getStudentName() {
		return StudentName;
	}

	@SerializedName("StudentName")
	public void setStudentName(Object StudentName) {
		this.StudentName = StudentName;
	}

	@SerializedName("TransID")
	public String getTransID() {
		return TransID;
	}

	/**
	 * With Gson's default settings, fields that are null are omitted on serialization, so a
	 * TransID never set here is absent from the produced JSON rather than written as null.
	 */
	@SerializedName("TransID")
	public void setTransID(String TransID) {
		this.TransID = TransID;
	}

}
