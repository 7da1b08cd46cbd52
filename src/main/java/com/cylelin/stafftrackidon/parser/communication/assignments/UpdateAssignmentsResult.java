/*
 * Holds the result of an assignment update: a response code, its message and a RowTransID string.
 * Gson fills these from the matching keys, and because each is a boxed or String type, an absent
 * key leaves that field null.
 */
package com.cylelin.stafftrackidon.parser.communication.assignments;

import com.google.gson.annotations.SerializedName;

public class UpdateAssignmentsResult {

	/**
	 * Boxed Integer, so a missing code is null, and comparing it with == against an int literal
	 * unboxes it and throws NullPointerException.
	 */
	@SerializedName("ResponseCode")
	private Integer ResponseCode;
	@SerializedName("ResponseMessage")
	private String ResponseMessage;
	@SerializedName("RowTransID")
	private String RowTransID;

	@SerializedName("ResponseCode")
	public Integer getResponseCode() {
		return ResponseCode;
	}

	@SerializedName("ResponseCode")
	public void setResponseCode(Integer responseCode) {
		this.ResponseCode = responseCode;
	}

	@SerializedName("ResponseMessage")
	public String getResponseMessage() {
		return ResponseMessage;
	}

	@SerializedName("ResponseMessage")
	public void setResponseMessage(String responseMessage) {
		this.ResponseMessage = responseMessage;
	}

	@SerializedName("RowTransID")
	public String getRowTransID() {
		return RowTransID;
	}

	@SerializedName("RowTransID")
	public void setRowTransID(String rowTransID) {
		this.RowTransID = rowTransID;
	}

}
