/*
 * Holds one decoded reply: a numeric response code and message plus two lists of filter and
 * recipient entries. Gson fills the private fields from the key named on each field, and callers
 * read them back through plain getters. Gson reads fields directly, so the @SerializedName marks
 * on the accessors play no part in parsing. ResponseCode and ResponseMessage are boxed or String
 * types, so a reply without those keys leaves them null.
 */
package com.cylelin.stafftrackidon.parser.communication;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchMenuNameByIDResult {

	@SerializedName("ResponseCode")
	private Integer ResponseCode;
	@SerializedName("ResponseMessage")
	private String ResponseMessage;
	@SerializedName("FilterTypeDetails")
	private List<FilterTypeDetail> FilterTypeDetails = new ArrayList<FilterTypeDetail>();
	@SerializedName("ReceipientTypeDetails")
	private List<ReceipientTypeDetail> ReceipientTypeDetails = new ArrayList<ReceipientTypeDetail>();

	@SerializedName("FilterTypeDetails")
	public List<FilterTypeDetail> getFilterTypeDetails() {
		return FilterTypeDetails;
	}

	@SerializedName("FilterTypeDetails")
	public void setFilterTypeDetails(List<FilterTypeDetail> filterTypeDetails) {
		this.FilterTypeDetails = filterTypeDetails;
	}

	@SerializedName("ReceipientTypeDetails")
	public List<ReceipientTypeDetail> getReceipientTypeDetails() {
		return ReceipientTypeDetails;
	}

	@SerializedName("ReceipientTypeDetails")
	public void setReceipientTypeDetails(List<ReceipientTypeDetail> receipientTypeDetails) {
		this.ReceipientTypeDetails = receipientTypeDetails;
	}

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

}
