/*
 * Holds the outcome of a staff timetable update as Gson reads it from JSON, matching each field to
 * the key in its field annotation. UpdateTimetableParser wraps it under one key.
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.updatetimetable;

import com.google.gson.annotations.SerializedName;

public class UpdateStaffTimeTableResult {

	/**
	 * This is a boxed Integer, so a reply without this key leaves it null rather than 0; check for
	 * null before unboxing.
	 */
	@SerializedName("ResponseCode")
	private Integer responseCode;

	@SerializedName("ResponseMessage")
	private String responseMessage;

	@SerializedName("RowTransID")
	private String rowTransID;

	@SerializedName("ResponseCode")
	public Integer getResponseCode() {
		return responseCode;
	}

	@SerializedName("ResponseCode")
	public void setResponseCode(Integer responseCode) {
		this.responseCode = responseCode;
	}

	@SerializedName("ResponseMessage")
	public String getResponseMessage() {
		return responseMessage;
	}

	@SerializedName("ResponseMessage")
	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	@SerializedName("RowTransID")
	public String getRowTransID() {
		return rowTransID;
	}

	@SerializedName("RowTransID")
	public void setRowTransID(String rowTransID) {
		this.rowTransID = rowTransID;
	}

}
