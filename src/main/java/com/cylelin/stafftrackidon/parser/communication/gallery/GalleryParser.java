/*
 * Gson wrapper for the gallery response. The FetchStudentTransIDResult key holds the whole result,
 * and the field stays null when that key is absent, so callers must check it before reading.
 */
package com.cylelin.stafftrackidon.parser.communication.gallery;

import com.google.gson.annotations.SerializedName;

public class GalleryParser {

    @SerializedName("FetchStudentTransIDResult")
    private FetchStudentTransIDResult fetchStudentTransIDResult;

    @SerializedName("FetchStudentTransIDResult")
    public FetchStudentTransIDResult getFetchStudentTransIDResult() {
        return fetchStudentTransIDResult;
    }

    @SerializedName("FetchStudentTransIDResult")
    public void setFetchStudentTransIDResult(FetchStudentTransIDResult fetchStudentTransIDResult) {
        this.fetchStudentTransIDResult = fetchStudentTransIDResult;
    }

}
