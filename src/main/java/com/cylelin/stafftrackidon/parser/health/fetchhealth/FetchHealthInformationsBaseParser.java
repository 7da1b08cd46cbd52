/*
 * Gson fills one field from the reply's single top-level key and the getter hands the body out as
 * is.
 */
package com.cylelin.stafftrackidon.parser.health.fetchhealth;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper of the StudentHealthCard response.
 */
public class FetchHealthInformationsBaseParser {

    @SerializedName("StudentHealthCardResult")
    private StudentHealthCardResult studentHealthCardResult;

    public StudentHealthCardResult getStudentHealthCardResult() {
        return studentHealthCardResult;
    }
}
