package com.cylelin.stafftrackidon.parser.inboxevent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the object under the "FetchInboxEventsPagingByStaffIDResult" key: one page of
 * events and the total count on the server.
 */
public class FetchInboxEventsPagingByStaffIDResult {

	@SerializedName("ResponseCode")
	private int responseCode;

	@SerializedName("TotalCount")
	private int totalCount;

	@SerializedName("EventsMClass")
	private List<EventsMClassItem> eventsMClass;

	@SerializedName("ResponseMessage")
	private String responseMessage;

	public int getResponseCode(){
		return responseCode;
	}

	public int getTotalCount(){
		return totalCount;
	}

	public List<EventsMClassItem> getEventsMClass(){
		return eventsMClass;
	}

	public String getResponseMessage(){
		return responseMessage;
	}
}
