/*
 * Top-level object that Gson fills from the student-list reply, whose only key wraps the
 * FetchStudentsByScectionListResult body; callers reach the code, message and students through its
 * getter.
 */
package com.cylelin.stafftrackidon.parser.student;

import com.google.gson.annotations.SerializedName;

public class StudentBaseParser {
    @SerializedName("FetchStudentsByScectionListResult")
    private FetchStudentsByScectionListResult FetchStudentsByScectionListResult;

    /**
     * @return The FetchStudentsByScectionListResult
     */
    @SerializedName("FetchStudentsByScectionListResult")
    public FetchStudentsByScectionListResult getFetchStudentsByScectionListResult() {
        // Null when the reply lacks the wrapper key, so check it before reading the nested fields.
        return FetchStudentsByScectionListResult;
    }

    /**
     * @param FetchStudentsByScectionListResult The FetchStudentsByScectionListResult
     */
    @SerializedName("FetchStudentsByScectionListResult")
    public void setFetchStudentsByScectionListResult(FetchStudentsByScectionListResult FetchStudentsByScectionListResult) {
        this.FetchStudentsByScectionListResult = FetchStudentsByScectionListResult;
    }

}
