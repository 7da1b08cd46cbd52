package com.cylelin.stafftrackidon.parser.school;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper of the school-code check.
 */
public class TrustCodeParser {

    @SerializedName("FetchSchoolsBySchoolCodeResult")
    private FetchSchoolsBySchoolCodeResult fetchSchoolsBySchoolCodeResult;

    public FetchSchoolsBySchoolCodeResult getFetchSchoolsBySchoolCodeResult() {
        return fetchSchoolsBySchoolCodeResult;
    }
}
