/*
 * Top-level Gson target for the list-based attendance response: parsing the whole JSON into this
 * class fills its one field from the FetchAttendenceRequestResult key, leaving it null when that
 * key is absent.
 */
package com.cylelin.stafftrackidon.parser.attendance.studentsdateattendance;

import com.google.gson.annotations.SerializedName;

public class StudentsAttendanceDateParser {
    @SerializedName("FetchAttendenceRequestResult")
    private FetchAttendenceRequestResult FetchAttendenceRequestResult;

    @SerializedName("FetchAttendenceRequestResult")
    public FetchAttendenceRequestResult getFetchAttendenceRequestResult() {
        return FetchAttendenceRequestResult;
    }

    @SerializedName("FetchAttendenceRequestResult")
    public void setFetchAttendenceRequestResult(FetchAttendenceRequestResult fetchAttendenceRequestResult) {
        FetchAttendenceRequestResult = fetchAttendenceRequestResult;
    }

}
