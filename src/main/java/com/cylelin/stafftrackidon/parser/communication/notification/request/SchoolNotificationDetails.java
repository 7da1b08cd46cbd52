/*
 * Holds the ID lists that pick out which students, sections, groups, classes and staff a
 * notification update is aimed at. The update request nests it under its
 * "SchoolNotificationDetails" key.
 */
package com.cylelin.stafftrackidon.parser.communication.notification.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each list maps to one JSON array of string IDs. With Gson's default settings a null list is left
 * out when written, while an empty list is written as [], so the two do not look the same in the
 * output.
 */
public class SchoolNotificationDetails {

	@SerializedName("StudentsTransID")
	private List<String> studentsTransID;

	@SerializedName("SectionTransID")
	private List<String> sectionTransID;

	@SerializedName("GroupTransID")
	private List<String> groupTransID;

	@SerializedName("ClassTransID")
	private List<String> classTransID;

	@SerializedName("StaffsTransID")
	private List<String> staffsTransID;

	public void setStudentsTransID(List<String> studentsTransID){
		this.studentsTransID = studentsTransID;
	}

	public List<String> getStudentsTransID(){
		return studentsTransID;
	}

	public void setSectionTransID(List<String> sectionTransID){
		this.sectionTransID = sectionTransID;
	}

	public List<String> getSectionTransID(){
		return sectionTransID;
	}

	public void setGroupTransID(List<String> groupTransID){
		this.groupTransID = groupTransID;
	}

	public List<String> getGroupTransID(){
		return groupTransID;
	}

	public void setClassTransID(List<String> classTransID){
		this.classTransID = classTransID;
	}

	public List<String> getClassTransID(){
		return classTransID;
	}

	public void setStaffsTransID(List<String> staffsTransID){
		this.staffsTransID = staffsTransID;
	}

	public List<String> getStaffsTransID(){
		return staffsTransID;
	}

}
