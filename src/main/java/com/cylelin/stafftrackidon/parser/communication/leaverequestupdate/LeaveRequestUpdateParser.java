/*
 * Top-level Gson binding for a leave status update response: the JSON member
 * LeaveUpdateStatusResult is read into one LeaveUpdateStatusResult object, which carries the
 * response code, message and row id.
 */
package com.cylelin.stafftrackidon.parser.communication.leaverequestupdate;

import com.google.gson.annotations.SerializedName;

public class LeaveRequestUpdateParser {
    @SerializedName("LeaveUpdateStatusResult")
        private LeaveUpdateStatusResult leaveUpdateStatusResult;

    @SerializedName("LeaveUpdateStatusResult")
    public LeaveUpdateStatusResult getLeaveUpdateStatusResult() {
        return leaveUpdateStatusResult;
    }

    @SerializedName("LeaveUpdateStatusResult")
    public void setLeaveUpdateStatusResult(LeaveUpdateStatusResult leaveUpdateStatusResult) {
        this.leaveUpdateStatusResult = leaveUpdateStatusResult;
    }
}
