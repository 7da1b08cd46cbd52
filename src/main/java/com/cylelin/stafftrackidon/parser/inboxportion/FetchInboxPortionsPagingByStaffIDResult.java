/*
 * Holds the inner result object of the inbox portion response as Gson builds it from JSON: a
 * response code, a total count, a message and a list of PortionsClassItem records. Gson fills each
 * field from the key in its @SerializedName, so the JSON must match those strings, not the Java
 * names.
 */
package com.cylelin.stafftrackidon.parser.inboxportion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchInboxPortionsPagingByStaffIDResult {

	@SerializedName("ResponseCode")
	private int responseCode;

	/**
	 * Stored as sent; nothing here compares it with the size of portionsClass.
	 */
	@SerializedName("TotalCount")
	private int totalCount;

	/**
	 * Null when the key is absent or JSON null, and empty for an empty array, so callers must
	 * handle both.
	 */
	@SerializedName("PortionsClass")
	private List<PortionsClassItem> portionsClass;

	@SerializedName("ResponseMessage")
	private String responseMessage;

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public int getResponseCode(){
		return responseCode;
	}

	public void setTotalCount(int totalCount){
		this.totalCount = totalCount;
	}

	public int getTotalCount(){
		return totalCount;
	}

	public void setPortionsClass(List<PortionsClassItem> portionsClass){
		this.portionsClass = portionsClass;
	}

	public List<PortionsClassItem> getPortionsClass(){
		return portionsClass;
	}

	public void setResponseMessage(String responseMessage){
		this.responseMessage = responseMessage;
	}

	public String getResponseMessage(){
		return responseMessage;
	}

	@Override
 	public String toString(){
		return 
			"FetchInboxPortionsPagingByStaffIDResult{" + 
			"responseCode = '" + responseCode + '\'' + 
			",totalCount = '" + totalCount + '\'' + 
			",portionsClass = '" + portionsClass + '\'' + 
			",responseMessage = '" + responseMessage + '\'' + 
			"}";
		}
}
