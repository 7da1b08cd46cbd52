/*
 * Matches the outer JSON object whose single key "ResetStaffTimetableResult" holds the reset
 * outcome; Gson fills the nested object, and the getter returns null when that key is absent.
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.resettimetable;

import com.google.gson.annotations.SerializedName;

public class ResetTimetableParser
{

	@SerializedName("ResetStaffTimetableResult")
	private ResetStaffTimetableResult resetStaffTimetableResult;

	@SerializedName("ResetStaffTimetableResult")
	public ResetStaffTimetableResult getResetStaffTimetableResult(){
		return resetStaffTimetableResult;
	}

	@SerializedName("ResetStaffTimetableResult")
	public void setResetStaffTimetableResult(ResetStaffTimetableResult resetStaffTimetableResult){
		this.resetStaffTimetableResult = resetStaffTimetableResult;
	}
}
