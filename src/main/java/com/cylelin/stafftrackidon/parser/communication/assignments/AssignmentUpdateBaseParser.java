/*
 * Outer wrapper for the assignment update reply: Gson fills the nested UpdateAssignmentsResult
 * from the key "UpdateAssignmentsAResult" named on the field, and the getter returns null when the
 * reply has no such key.
 */
package com.cylelin.stafftrackidon.parser.communication.assignments;

import com.google.gson.annotations.SerializedName;

public class AssignmentUpdateBaseParser {

	@SerializedName("UpdateAssignmentsAResult")
	private UpdateAssignmentsResult UpdateAssignmentsResult;

	@SerializedName("UpdateAssignmentsResult")
	public UpdateAssignmentsResult getUpdateAssignmentsResult() {
		return UpdateAssignmentsResult;
	}

	@SerializedName("UpdateAssignmentsResult")
	public void setUpdateAssignmentsResult(UpdateAssignmentsResult updateAssignmentsResult) {
		this.UpdateAssignmentsResult = updateAssignmentsResult;
	}

}
