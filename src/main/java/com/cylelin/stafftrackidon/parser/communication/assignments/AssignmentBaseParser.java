/*
 * Outer wrapper for the staff assignments reply: Gson maps the top-level key
 * "FetchAssignmentsPaggingByStaffResult" into a FetchAssignmentsByStaffResult, so the JSON key
 * differs from the field and accessor names, and the getter returns null when the key is absent.
 */
package com.cylelin.stafftrackidon.parser.communication.assignments;

import com.google.gson.annotations.SerializedName;

public class AssignmentBaseParser {
	
	@SerializedName("FetchAssignmentsPaggingByStaffResult")
	private FetchAssignmentsByStaffResult FetchAssignmentsByStaffResult;

	@SerializedName("FetchAssignmentsPaggingByStaffResult")
	public FetchAssignmentsByStaffResult getFetchAssignmentsByStaffResult() {
		return FetchAssignmentsByStaffResult;
	}

	@SerializedName("FetchAssignmentsPaggingByStaffResult")
	public void setFetchAssignmentsByStaffResult(FetchAssignmentsByStaffResult fetchAssignmentsByStaffResult) {
		this.FetchAssignmentsByStaffResult = fetchAssignmentsByStaffResult;
	}

}
