/*
 * Carries the code, message and row ID returned for a timetable reset, read by Gson through the
 * field annotations; ResetTimetableParser holds one instance under its own key.
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.resettimetable;

import com.google.gson.annotations.SerializedName;

public class ResetStaffTimetableResult{

	/**
	 * Boxed, so a missing "ResponseCode" yields null, not 0.
	 */
	@SerializedName("ResponseCode")
	private Integer responseCode;

	@SerializedName("ResponseMessage")
	private String responseMessage;

	@SerializedName("RowTransID")
	private String rowTransID;

	@SerializedName("ResponseCode")
	public Integer getResponseCode(){
		return responseCode;
	}

	@SerializedName("ResponseCode")
	public void setResponseCode(Integer responseCode){
		this.responseCode = responseCode;
	}

	@SerializedName("ResponseMessage")
	public String getResponseMessage(){
		return responseMessage;
	}

	@SerializedName("ResponseMessage")
	public void setResponseMessage(String responseMessage){
		this.responseMessage = responseMessage;
	}

	@SerializedName("RowTransID")
	public String getRowTransID(){
		return rowTransID;
	}

	@SerializedName("RowTransID")
	public void setRowTransID(String rowTransID){
		this.rowTransID = rowTransID;
	}
}
