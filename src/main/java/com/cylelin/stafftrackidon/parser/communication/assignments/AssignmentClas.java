/*
 * Holds one assignment record from the staff assignments reply, with its identifiers, texts,
 * approval data, dates and a list of AssignmentDetail rows. Gson fills the private fields by the
 * key named on each field, and callers use plain getters and setters. The @SerializedName marks on
 * the accessors do not affect parsing, so ModifiedDate maps the same way although its accessors
 * carry none. Dates arrive and stay as Strings, unparsed. Every field is a boxed, String, List or
 * Object type, so a key missing from the JSON leaves that field null, except the details list.
 */
package com.cylelin.stafftrackidon.parser.communication.assignments;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AssignmentClas {
	
	/**
	 * The key string must match the server's key exactly, spelling included; renaming the Java
	 * field alone leaves parsing unchanged, while changing this string stops the field from being
	 * filled.
	 */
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
	 * Boxed Integer, so a reply without "ApprovedStatus" leaves null rather than 0; check for null
	 * before unboxing or compare with equals.
	 */
	@SerializedName("ApprovedStatus")
	private Integer ApprovedStatus;
	@SerializedName("AssignmentDate")
	private String AssignmentDate;
	@SerializedName("AssignmentDescription")
	private String AssignmentDescription;
	/**
	 * Initialised empty so that a record lacking "AssignmentDetails" still yields an iterable
	 * list, since Gson creates this class through its no-arg constructor and keeps initial values
	 * for absent keys.
	 */
	@SerializedName("AssignmentDetails")
	private List<AssignmentDetail> AssignmentDetails = new ArrayList<AssignmentDetail>();
	@SerializedName("AssignmentTitle")
	private String AssignmentTitle;
	@SerializedName("AssignmentType")
	private String AssignmentType;
	@SerializedName("AssignmentTypeName")
	private String AssignmentTypeName;
	@SerializedName("Attachment")
	private String Attachment;
	/**
	 * Typed as Object, so Gson picks the Java type from the JSON shape: an object becomes a Map,
	 * an array a List, a number a Double and text a String; callers must check the type before
	 * casting.
	 */
	@SerializedName("ClassSection")
	private Object ClassSection;
	/**
	 * Same Object rule as ClassSection; the value is null when the key is absent.
	 */
	@SerializedName("CommunicationFilterDetails")
	private Object CommunicationFilterDetails;
	@SerializedName("CreatedBy")
	private String CreatedBy;
	@SerializedName("DueDate")
	private String DueDate;
	@SerializedName("GroupName")
	private String GroupName;
	/**
	 * Boxed Integer, left null when the key is absent.
	 */
	@SerializedName("GroupType")
	private Integer GroupType;
	/**
	 * Boxed Boolean that may be null; unboxing it directly in a condition then throws
	 * NullPointerException.
	 */
	@SerializedName("IsAttachment")
	private Boolean IsAttachment;
	@SerializedName("ModifiedBy")
	private String ModifiedBy;
	@SerializedName("ModifiedDate")
	private String ModifiedDate;
	@SerializedName("Remarks")
	private String Remarks;
	@SerializedName("SchoolName")
	private String SchoolName;
	@SerializedName("SchoolTransID")
	private String SchoolTransID;
	/**
	 * Object-typed like ClassSection, so its runtime type depends on the JSON value; StudentName
	 * below follows the same rule.
	 */
	@SerializedName("StudentImage")
	private Object StudentImage;
	@SerializedName("StudentName")
	private Object StudentName;
	@SerializedName("SubjectName")
	private String SubjectName;
	@SerializedName("SubjectTransID")
	private String SubjectTransID;
	/**
	 * Identifiers are kept as the raw text from the reply, with no numeric conversion.
	 */
	@SerializedName("TransID")
	private String TransID;
	@SerializedName("UserTransID")
	private String UserTransID;

	public String getModifiedDate() {
		return ModifiedDate;
	}

	public void setModifiedDate(String modifiedDate) {
		ModifiedDate = modifiedDate;
	}

	@SerializedName("AcadamicTransID")
	public String getAcadamicTransID() {
		return AcadamicTransID;
	}

	@SerializedName("AcadamicTransID")
	public void setAcadamicTransID(String acadamicTransID) {
		this.AcadamicTransID = acadamicTransID;
	}

	@SerializedName("AcadamicYear")
	public String getAcadamicYear() {
		return AcadamicYear;
	}

	@SerializedName("AcadamicYear")
	public void setAcadamicYear(String acadamicYear) {
		this.AcadamicYear = acadamicYear;
	}

	@SerializedName("AddlnRemarks")
	public String getAddlnRemarks() {
		return AddlnRemarks;
	}

	@SerializedName("AddlnRemarks")
	public void setAddlnRemarks(String addlnRemarks) {
		this.AddlnRemarks = addlnRemarks;
	}

	@SerializedName("ApprovedBy")
	public String getApprovedBy() {
		return ApprovedBy;
	}

	@SerializedName("ApprovedBy")
	public void setApprovedBy(String approvedBy) {
		this.ApprovedBy = approvedBy;
	}

	@SerializedName("ApprovedByName")
	public String getApprovedByName() {
		return ApprovedByName;
	}

	@SerializedName("ApprovedByName")
	public void setApprovedByName(String approvedByName) {
		this.ApprovedByName = approvedByName;
	}

	@SerializedName("ApprovedDate")
	public String getApprovedDate() {
		return ApprovedDate;
	}

	@SerializedName("ApprovedDate")
	public void setApprovedDate(String approvedDate) {
		this.ApprovedDate = approvedDate;
	}

	@SerializedName("ApprovedStatus")
	public Integer getApprovedStatus() {
		return ApprovedStatus;
	}

	@SerializedName("ApprovedStatus")
	public void setApprovedStatus(Integer approvedStatus) {
		this.ApprovedStatus = approvedStatus;
	}

	@SerializedName("AssignmentDate")
	public String getAssignmentDate() {
		return AssignmentDate;
	}

	@SerializedName("AssignmentDate")
	public void setAssignmentDate(String assignmentDate) {
		this.AssignmentDate = assignmentDate;
	}

	@SerializedName("AssignmentDescription")
	public String getAssignmentDescription() {
		return AssignmentDescription;
	}

	@SerializedName("AssignmentDescription")
	public void setAssignmentDescription(String assignmentDescription) {
		this.AssignmentDescription = assignmentDescription;
	}

	@SerializedName("AssignmentDetails")
	public List<AssignmentDetail> getAssignmentDetails() {
		return AssignmentDetails;
	}

	/**
	 * Stores the caller's list itself without copying, so the caller's later changes show through
	 * here, and passing null makes getAssignmentDetails return null.
	 */
	@SerializedName("AssignmentDetails")
	public void setAssignmentDetails(List<AssignmentDetail> assignmentDetails) {
		this.AssignmentDetails = assignmentDetails;
	}

	@SerializedName("AssignmentTitle")
	public String getAssignmentTitle() {
		return AssignmentTitle;
	}

	@SerializedName("AssignmentTitle")
	public void setAssignmentTitle(String assignmentTitle) {
		this.AssignmentTitle = assignmentTitle;
	}

	@SerializedName("AssignmentType")
	public String getAssignmentType() {
		return AssignmentType;
	}

	@SerializedName("AssignmentType")
	public void setAssignmentType(String assignmentType) {
		this.AssignmentType = assignmentType;
	}

	@SerializedName("AssignmentTypeName")
	public String getAssignmentTypeName() {
		return AssignmentTypeName;
	}

	@SerializedName("AssignmentTypeName")
	public void setAssignmentTypeName(String assignmentTypeName) {
		this.AssignmentTypeName = assignmentTypeName;
	}

	@SerializedName("Attachment")
	public String getAttachment() {
		return Attachment;
	}

	@SerializedName("Attachment")
	public void setAttachment(String attachment) {
		this.Attachment = attachment;
	}

	@SerializedName("ClassSection")
	public Object getClassSection() {
		return ClassSection;
	}

	@SerializedName("ClassSection")
	public void setClassSection(Object classSection) {
		this.ClassSection = classSection;
	}

	@SerializedName("CommunicationFilterDetails")
	public Object getCommunicationFilterDetails() {
		return CommunicationFilterDetails;
	}

	@SerializedName("CommunicationFilterDetails")
	public void setCommunicationFilterDetails(Object communicationFilterDetails) {
		this.CommunicationFilterDetails = communicationFilterDetails;
	}

	@SerializedName("CreatedBy")
	public String getCreatedBy() {
		return CreatedBy;
	}

	@SerializedName("CreatedBy")
	public void setCreatedBy(String createdBy) {
		this.CreatedBy = createdBy;
	}

	@SerializedName("DueDate")
	public String getDueDate() {
		return DueDate;
	}

	/**
	 * Stored as the raw text from the reply with no format check, so ordering or comparing due
	 * dates requires parsing by the caller.
	 */
	@SerializedName("DueDate")
	public void setDueDate(String dueDate) {
		this.DueDate = dueDate;
	}

	@SerializedName("GroupName")
	public String getGroupName() {
		return GroupName;
	}

	@SerializedName("GroupName")
	public void setGroupName(String groupName) {
		this.GroupName = groupName;
	}

	@SerializedName("GroupType")
	public Integer getGroupType() {
		return GroupType;
	}

	@SerializedName("GroupType")
	public void setGroupType(Integer groupType) {
		this.GroupType = groupType;
	}

	@SerializedName("IsAttachment")
	public Boolean getIsAttachment() {
		return IsAttachment;
	}

	@SerializedName("IsAttachment")
	public void setIsAttachment(Boolean isAttachment) {
		this.IsAttachment = isAttachment;
	}

	/**
	 * Second reader of IsAttachment returning the same Boolean as getIsAttachment, null included.
	 */
	public Boolean isIsAttachment() {
		return IsAttachment;
	}

	@SerializedName("ModifiedBy")
	public String getModifiedBy() {
		return ModifiedBy;
	}

	@SerializedName("ModifiedBy")
	public void setModifiedBy(String modifiedBy) {
		this.ModifiedBy = modifiedBy;
	}

	@SerializedName("Remarks")
	public String getRemarks() {
		return Remarks;
	}

	@SerializedName("Remarks")
	public void setRemarks(String remarks) {
		this.Remarks = remarks;
	}

	@SerializedName("SchoolName")
	public String getSchoolName() {
		return SchoolName;
	}

	@SerializedName("SchoolName")
	public void setSchoolName(String schoolName) {
		this.SchoolName = schoolName;
	}

	@SerializedName("SchoolTransID")
	public String getSchoolTransID() {
		return SchoolTransID;
	}

	@SerializedName("SchoolTransID")
	public void setSchoolTransID(String schoolTransID) {
		this.SchoolTransID = schoolTransID;
	}

	@SerializedName("StudentImage")
	public Object getStudentImage() {
		return StudentImage;
	}

	@SerializedName("StudentImage")
	public void setStudentImage(Object studentImage) {
		this.StudentImage = studentImage;
	}

	@SerializedName("StudentName")
	public Object getStudentName() {
		return StudentName;
	}

	@SerializedName("StudentName")
	public void setStudentName(Object studentName) {
		this.StudentName = studentName;
	}

	@SerializedName("SubjectName")
	public String getSubjectName() {
		return SubjectName;
	}

	@SerializedName("SubjectName")
	public void setSubjectName(String subjectName) {
		this.SubjectName = subjectName;
	}

	@SerializedName("SubjectTransID")
	public String getSubjectTransID() {
		return SubjectTransID;
	}

	@SerializedName("SubjectTransID")
	public void setSubjectTransID(String subjectTransID) {
		this.SubjectTransID = subjectTransID;
	}

	@SerializedName("TransID")
	public String getTransID() {
		return TransID;
	}

	@SerializedName("TransID")
	public void setTransID(String transID) {
		this.TransID = transID;
	}

	@SerializedName("UserTransID")
	public String getUserTransID() {
		return UserTransID;
	}

	@SerializedName("UserTransID")
	public void setUserTransID(String userTransID) {
		this.UserTransID = userTransID;
	}

}
