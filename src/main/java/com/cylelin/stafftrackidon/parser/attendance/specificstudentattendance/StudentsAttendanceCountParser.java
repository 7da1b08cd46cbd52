/*
 * Top-level Gson target for the single-record attendance response: parsing the whole JSON into
 * this class fills its one field from the FetchAttendanceByStudentResult key, and a reply without
 * that key leaves it null.
 */
package com.cylelin.stafftrackidon.parser.attendance.specificstudentattendance;

import com.google.gson.annotations.SerializedName;

public class StudentsAttendanceCountParser {
    @SerializedName("FetchAttendanceByStudentResult")
    private FetchAttendanceByStudentResult FetchAttendanceByStudentResult;

    @SerializedName("FetchAttendanceByStudentResult")
    public FetchAttendanceByStudentResult getFetchAttendanceByStudentResult() {
        return FetchAttendanceByStudentResult;
    }

    @SerializedName("FetchAttendanceByStudentResult")
    public void setFetchAttendanceByStudentResult(FetchAttendanceByStudentResult fetchAttendanceByStudentResult) {
        FetchAttendanceByStudentResult = fetchAttendanceByStudentResult;
    }
}
