/*
 * Request body for creating a class note. The caller sets the title, description, date, creator,
 * the several TransID identifiers and any attachments, and Gson turns the object into JSON using
 * the annotated keys. Every value except the attachment list is a plain string, and nothing in
 * this class checks the values or their formats.
 */
package com.cylelin.stafftrackidon.parser.createClassNotes.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Entity{

	@SerializedName("UserCreated")
	private String userCreated;

	@SerializedName("SubjectTransID")
	private String subjectTransID;

	@SerializedName("Description")
	private String description;

	@SerializedName("SchoolTransID")
	private String schoolTransID;

	@SerializedName("SectionTransID")
	private String sectionTransID;

	@SerializedName("Title")
	private String title;

	@SerializedName("BoardTransID")
	private String boardTransID;

	@SerializedName("ClassTransID")
	private String classTransID;

	/**
	 * Each element becomes one object in a JSON array, and an empty list gives an empty array. A
	 * Gson instance with default settings skips null fields, so a list left null leaves the key
	 * out entirely.
	 */
	@SerializedName("Attachment")
	private List<AttachmentItem> attachment;

	/**
	 * Only the annotation sets the JSON key, with exactly this spelling. Renaming the field does
	 * not change the output, but editing the annotation changes what the receiver sees.
	 */
	@SerializedName("AcadamicTransID")
	private String acadamicTransID;

	/**
	 * The date is sent exactly as given, because this class does no date parsing or formatting.
	 * The caller must supply the format the receiver expects.
	 */
	@SerializedName("ClassNotesDate")
	private String classNotesDate;

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public void setSubjectTransID(String subjectTransID){
		this.subjectTransID = subjectTransID;
	}

	public String getSubjectTransID(){
		return subjectTransID;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setSchoolTransID(String schoolTransID){
		this.schoolTransID = schoolTransID;
	}

	public String getSchoolTransID(){
		return schoolTransID;
	}

	public void setSectionTransID(String sectionTransID){
		this.sectionTransID = sectionTransID;
	}

	public String getSectionTransID(){
		return sectionTransID;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setBoardTransID(String boardTransID){
		this.boardTransID = boardTransID;
	}

	public String getBoardTransID(){
		return boardTransID;
	}

	public void setClassTransID(String classTransID){
		this.classTransID = classTransID;
	}

	public String getClassTransID(){
		return classTransID;
	}

	public void setAttachment(List<AttachmentItem> attachment){
		this.attachment = attachment;
	}

	public List<AttachmentItem> getAttachment(){
		return attachment;
	}

	public void setAcadamicTransID(String acadamicTransID){
		this.acadamicTransID = acadamicTransID;
	}

	public String getAcadamicTransID(){
		return acadamicTransID;
	}

	public void setClassNotesDate(String classNotesDate){
		this.classNotesDate = classNotesDate;
	}

	public String getClassNotesDate(){
		return classNotesDate;
	}
}
