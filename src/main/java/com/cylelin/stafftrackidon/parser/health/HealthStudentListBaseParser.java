/*
 * Outer wrapper for the student list response: Gson places the object found under
 * "FetchStudentsByScectionListResult" into the nested result.
 */
package com.cylelin.stafftrackidon.parser.health;

import com.google.gson.annotations.SerializedName;

public class HealthStudentListBaseParser {

    /**
     * Left null when the key is missing, so read it through the getter and check for null before
     * descending to the response code or the student list.
     */
    @SerializedName("FetchStudentsByScectionListResult")
    private FetchStudentsByScectionListResult fetchStudentsByScectionListResult;

    @SerializedName("FetchStudentsByScectionListResult")
    public FetchStudentsByScectionListResult getFetchStudentsByScectionListResult() {
        return fetchStudentsByScectionListResult;
    }

    @SerializedName("FetchStudentsByScectionListResult")
    public void setFetchStudentsByScectionListResult(FetchStudentsByScectionListResult fetchStudentsByScectionListResult) {
        this.fetchStudentsByScectionListResult = fetchStudentsByScectionListResult;
    }

}
