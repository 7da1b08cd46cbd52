/*
 * Describes one timetable entry as a set of string IDs, each mapped by @SerializedName to its JSON
 * key; CreateTimeTableRequestParser carries a list of these. Every field is a plain string with no
 * checks, so any value, including null or an empty string, passes through as given.
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.reqUest;

import com.google.gson.annotations.SerializedName;

public class ListTimeTableClassItem{

	/**
	 * With Gson's default settings, any ID left unset is omitted from the written JSON rather than
	 * sent as null.
	 */
	@SerializedName("SubjectTransID")
	private String subjectTransID;

	@SerializedName("SectionTransID")
	private String sectionTransID;

	@SerializedName("UserTransID")
	private String userTransID;

	@SerializedName("BoardTransID")
	private String boardTransID;

	@SerializedName("ClassTransID")
	private String classTransID;

	@SerializedName("StaffTransID")
	private String staffTransID;

	@SerializedName("DayOrderTransID")
	private String dayOrderTransID;

	@SerializedName("TransID")
	private String transID;

	@SerializedName("PeriodTransID")
	private String periodTransID;


	/**
	 * Only stores the value; no trimming or validation happens here or in any other setter of this
	 * class.
	 */
	public void setSubjectTransID(String subjectTransID){
		this.subjectTransID = subjectTransID;







	}

	public String getSubjectTransID(){
		return subjectTransID;
	}

	public void setSectionTransID(String sectionTransID){
		this.sectionTransID = sectionTransID;
	}

	public String getSectionTransID(){
		return sectionTransID;
	}

	public void setUserTransID(String userTransID){
		this.userTransID = userTransID;
	}

	public String getUserTransID(){
		return userTransID;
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

	public void setStaffTransID(String staffTransID){
		this.staffTransID = staffTransID;
	}

	public String getStaffTransID(){
		return staffTransID;
	}

	public void setDayOrderTransID(String dayOrderTransID){
		this.dayOrderTransID = dayOrderTransID;
	}

	public String getDayOrderTransID(){
		return dayOrderTransID;
	}

	public void setTransID(String transID){
		this.transID = transID;
	}

	public String getTransID(){
		return transID;
	}

	public void setPeriodTransID(String periodTransID){
		this.periodTransID = periodTransID;
	}

	public String getPeriodTransID(){
		return periodTransID;
	}


}
