/*
 * Matches the outer JSON object of the section timetable fetch, whose single key
 * "FetchTimeTablebySectionResult" holds the lists and response code. If that key is absent the
 * getter returns null, and the empty-list defaults of the inner object never apply.
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.timetablebyclass;

import com.google.gson.annotations.SerializedName;

public class TimeTableParser
{

	@SerializedName("FetchTimeTablebySectionResult")
	private FetchTimeTablebySectionResult fetchTimeTablebySectionResult;

	@SerializedName("FetchTimeTablebySectionResult")
	public FetchTimeTablebySectionResult getFetchTimeTablebySectionResult(){
		return fetchTimeTablebySectionResult;
	}

	@SerializedName("FetchTimeTablebySectionResult")
	public void setFetchTimeTablebySectionResult(FetchTimeTablebySectionResult fetchTimeTablebySectionResult){
		this.fetchTimeTablebySectionResult = fetchTimeTablebySectionResult;
	}
}
