/*
 * Outer wrapper for the reply: Gson reads the top-level "FetchMenuNameByIDResult" object into the
 * nested FetchMenuNameByIDResult, and the getter returns null when that key is missing.
 */
package com.cylelin.stafftrackidon.parser.communication;

import com.google.gson.annotations.SerializedName;

public class RecipientBaseParser {

	@SerializedName("FetchMenuNameByIDResult")
	private FetchMenuNameByIDResult FetchMenuNameByIDResult;

	@SerializedName("FetchMenuNameByIDResult")
	public FetchMenuNameByIDResult getFetchMenuNameByIDResult() {
		return FetchMenuNameByIDResult;
	}

	@SerializedName("FetchMenuNameByIDResult")
	public void setFetchMenuNameByIDResult(FetchMenuNameByIDResult fetchMenuNameByIDResult) {
		this.FetchMenuNameByIDResult = fetchMenuNameByIDResult;
	}

}
