/*
 * Top-level object that Gson parses the response body into, where the one recognised key holds the
 * FetchInboxPortionsPagingByStaffIDResult. Other keys are ignored, and if this key is missing the
 * getter returns null, so callers should check it before reading the nested result.
 */
package com.cylelin.stafftrackidon.parser.inboxportion;

import com.google.gson.annotations.SerializedName;

public class InboxPortionResponseParser{

	@SerializedName("FetchInboxPortionsPagingByStaffIDResult")
	private FetchInboxPortionsPagingByStaffIDResult fetchInboxPortionsPagingByStaffIDResult;

	public void setFetchInboxPortionsPagingByStaffIDResult(FetchInboxPortionsPagingByStaffIDResult fetchInboxPortionsPagingByStaffIDResult){
		this.fetchInboxPortionsPagingByStaffIDResult = fetchInboxPortionsPagingByStaffIDResult;
	}

	public FetchInboxPortionsPagingByStaffIDResult getFetchInboxPortionsPagingByStaffIDResult(){
		return fetchInboxPortionsPagingByStaffIDResult;
	}

	@Override
 	public String toString(){
		return 
			"InboxPortionResponseParser{" + 
			"fetchInboxPortionsPagingByStaffIDResult = '" + fetchInboxPortionsPagingByStaffIDResult + '\'' + 
			"}";
		}
}
