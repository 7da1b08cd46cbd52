/*
 * Outermost object of the mobile version reply. Gson fills its single field from the object under
 * the annotated key, and callers then read the version list from that nested result.
 */
package com.cylelin.stafftrackidon.parser.forceupdate;

import com.google.gson.annotations.SerializedName;

public class ForceUpdateParser{

	@SerializedName("FetchMobileVersionDetailsResult")
	private FetchMobileVersionDetailsResult fetchMobileVersionDetailsResult;

	public void setFetchMobileVersionDetailsResult(FetchMobileVersionDetailsResult fetchMobileVersionDetailsResult){
		this.fetchMobileVersionDetailsResult = fetchMobileVersionDetailsResult;
	}

	public FetchMobileVersionDetailsResult getFetchMobileVersionDetailsResult(){
		return fetchMobileVersionDetailsResult;
	}
}
