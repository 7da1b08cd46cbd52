/*
 * Wraps a single-student attendance response; Gson fills the nested
 * FetchAttendanceByStudentResult, which holds one AttendanceClassData object rather than a list.
 */
package com.cylelin.stafftrackidon.parser.communication.attendance;

import com.google.gson.annotations.SerializedName;

public class AttendanceByStudentParser {

    @SerializedName("FetchAttendanceByStudentResult")
    private FetchAttendanceByStudentResult FetchAttendanceByStudentResult;

    /**
     * Returns null when the response carried no FetchAttendanceByStudentResult key.
     */
    @SerializedName("FetchAttendanceByStudentResult")
    public FetchAttendanceByStudentResult getFetchAttendanceByStudentResult() {
        return FetchAttendanceByStudentResult;
    }

    @SerializedName("FetchAttendanceByStudentResult")
    public void setFetchAttendanceByStudentResult(FetchAttendanceByStudentResult fetchAttendanceByStudentResult) {
        this.FetchAttendanceByStudentResult = fetchAttendanceByStudentResult;
    }
}
