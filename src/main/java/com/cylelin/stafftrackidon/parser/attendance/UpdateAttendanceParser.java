/*
 * Wraps the top-level JSON object whose UpdateClassAttendanceResult key holds the outcome of an
 * attendance update, so Gson parses the response in one call. The getter returns null when that
 * key is missing.
 */
package com.cylelin.stafftrackidon.parser.attendance;

import com.google.gson.annotations.SerializedName;

public class UpdateAttendanceParser {

    @SerializedName("UpdateClassAttendanceResult")
    private UpdateClassAttendanceResult UpdateClassAttendanceResult;

    /**
     * @return The UpdateClassAttendanceResult
     */
    @SerializedName("UpdateClassAttendanceResult")
    public UpdateClassAttendanceResult getUpdateClassAttendanceResult() {
        return UpdateClassAttendanceResult;
    }

    /**
     * @param UpdateClassAttendanceResult The UpdateClassAttendanceResult
     */
    @SerializedName("UpdateClassAttendanceResult")
    public void setUpdateClassAttendanceResult(UpdateClassAttendanceResult UpdateClassAttendanceResult) {
        this.UpdateClassAttendanceResult = UpdateClassAttendanceResult;
    }

}
