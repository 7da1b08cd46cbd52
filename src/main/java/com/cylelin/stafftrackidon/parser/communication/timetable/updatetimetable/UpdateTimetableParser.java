/*
 * Top-level JSON wrapper for the timetable update reply. Gson fills its single field from the
 * object under the matching key, and callers then read the code, message and row id from that
 * nested result.
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.updatetimetable;

import com.google.gson.annotations.SerializedName;

public class UpdateTimetableParser {

	@SerializedName("UpdateStaffTimeTableResult")
	private UpdateStaffTimeTableResult updateStaffTimeTableResult;

	@SerializedName("UpdateStaffTimeTableResult")
	public UpdateStaffTimeTableResult getUpdateStaffTimeTableResult() {
		return updateStaffTimeTableResult;
	}

	@SerializedName("UpdateStaffTimeTableResult")
	public void setUpdateStaffTimeTableResult(UpdateStaffTimeTableResult updateStaffTimeTableResult) {
		this.updateStaffTimeTableResult = updateStaffTimeTableResult;
	}

}
