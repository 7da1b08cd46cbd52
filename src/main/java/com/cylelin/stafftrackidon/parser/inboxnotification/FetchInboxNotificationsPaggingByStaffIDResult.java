/*
 * Holds the body of one inbox-notification reply after Gson reads it: a response code and message,
 * a total count, and a list of SchoolNotificationClassItem entries. Gson fills the fields directly
 * from the JSON keys named in the annotations and does not go through the setters, which only
 * serve code that builds an instance by hand.
 */
package com.cylelin.stafftrackidon.parser.inboxnotification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchInboxNotificationsPaggingByStaffIDResult{

	/**
	 * A key missing from the JSON leaves this int at 0, so an absent code cannot be told apart
	 * from a code of 0.
	 */
	@SerializedName("ResponseCode")
	private int responseCode;

	@SerializedName("SchoolNotificationClass")
	private List<SchoolNotificationClassItem> schoolNotificationClass;

	/**
	 * Typed Object, so Gson stores whatever JSON arrives here as a map, a list, a string, a Double
	 * or null.
	 */
	@SerializedName("SchoolNotificationCounts")
	private Object schoolNotificationCounts;

	@SerializedName("ResponseMessage")
	private String responseMessage;

	@SerializedName("TotalCount")
	private int totalCount;

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public int getResponseCode(){
		return responseCode;
	}

	public void setSchoolNotificationClass(List<SchoolNotificationClassItem> schoolNotificationClass){
		this.schoolNotificationClass = schoolNotificationClass;
	}

	public List<SchoolNotificationClassItem> getSchoolNotificationClass(){
		return schoolNotificationClass;
	}

	public void setSchoolNotificationCounts(Object schoolNotificationCounts){
		this.schoolNotificationCounts = schoolNotificationCounts;
	}

	public Object getSchoolNotificationCounts(){
		return schoolNotificationCounts;
	}

	public void setResponseMessage(String responseMessage){
		this.responseMessage = responseMessage;
	}

	public String getResponseMessage(){
		return responseMessage;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	@Override
 	public String toString(){
		return 
			"FetchInboxNotificationsPaggingByStaffIDResult{" + 
			"responseCode = '" + responseCode + '\'' + 
			",schoolNotificationClass = '" + schoolNotificationClass + '\'' + 
			",schoolNotificationCounts = '" + schoolNotificationCounts + '\'' + 
			",responseMessage = '" + responseMessage + '\'' + 
			"}";
		}
}
