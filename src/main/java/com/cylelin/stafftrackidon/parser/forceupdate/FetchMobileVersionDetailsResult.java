/*
 * Payload of the mobile version reply. It holds a response code, a response message and a list of
 * version records, each a MobileVersionClassItem, and ForceUpdateParser reaches it through its
 * single field.
 */
package com.cylelin.stafftrackidon.parser.forceupdate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchMobileVersionDetailsResult{

	@SerializedName("ResponseCode")
	private int responseCode;

	/**
	 * This list is null when the key is absent, so callers must check it before indexing or
	 * iterating over it.
	 */
	@SerializedName("MobileVersionClass")
	private List<MobileVersionClassItem> mobileVersionClass;

	@SerializedName("ResponseMessage")
	private String responseMessage;

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public int getResponseCode(){
		return responseCode;
	}

	public void setMobileVersionClass(List<MobileVersionClassItem> mobileVersionClass){
		this.mobileVersionClass = mobileVersionClass;
	}

	public List<MobileVersionClassItem> getMobileVersionClass(){
		return mobileVersionClass;
	}

	public void setResponseMessage(String responseMessage){
		this.responseMessage = responseMessage;
	}

	public String getResponseMessage(){
		return responseMessage;
	}
}
