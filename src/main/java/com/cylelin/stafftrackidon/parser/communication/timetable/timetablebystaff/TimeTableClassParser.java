/*
 * Wraps the whole timetable response. Gson decodes the top-level JSON object into this class,
 * whose single field, under the key FetchStaffTimeTablebyStaffResult, holds the response code, the
 * message and the three record lists.
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.timetablebystaff;

import com.google.gson.annotations.SerializedName;

public class TimeTableClassParser {

    /**
     * Unlike the lists inside it, this field has no default, so JSON lacking the key yields null
     * here and callers must check before reading through it.
     */
    @SerializedName("FetchStaffTimeTablebyStaffResult")
    private FetchStaffTimeTablebyStaffResult fetchStaffTimeTablebyStaffResult;

    /**
     * No args constructor for use in serialization
     *
     */
    public TimeTableClassParser() {
    }

    @SerializedName("FetchStaffTimeTablebyStaffResult")
    public FetchStaffTimeTablebyStaffResult getFetchStaffTimeTablebyStaffResult() {
        // Returns the nested object as stored, or null if the key was absent.
        return fetchStaffTimeTablebyStaffResult;
    }

    @SerializedName("FetchStaffTimeTablebyStaffResult")
    public void setFetchStaffTimeTablebyStaffResult(FetchStaffTimeTablebyStaffResult fetchStaffTimeTablebyStaffResult) {
        this.fetchStaffTimeTablebyStaffResult = fetchStaffTimeTablebyStaffResult;
    }

}
