/*
 * Wraps the top-level JSON object whose FetchAttendanceBySectionResult key holds the section
 * attendance result, so Gson can parse the whole response in one call. If that key is absent the
 * getter returns null, so check it before calling into the result.
 */
package com.cylelin.stafftrackidon.parser.attendance;

import com.google.gson.annotations.SerializedName;

public class AttendanceParser {

    @SerializedName("FetchAttendanceBySectionResult")
    private FetchAttendanceBySectionResult FetchAttendanceBySectionResult;

    /**
     * @return The FetchAttendanceBySectionResult
     */
    @SerializedName("FetchAttendanceBySectionResult")
    public FetchAttendanceBySectionResult getFetchAttendanceBySectionResult() {
        return FetchAttendanceBySectionResult;
    }

    /**
     * @param FetchAttendanceBySectionResult The FetchAttendanceBySectionResult
     */
    @SerializedName("FetchAttendanceBySectionResult")
    public void setFetchAttendanceBySectionResult(FetchAttendanceBySectionResult FetchAttendanceBySectionResult) {
        this.FetchAttendanceBySectionResult = FetchAttendanceBySectionResult;
    }

}
