package com.cylelin.stafftrackidon.parser.pushnotification.assignments;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper of the fetch of one assignment by its trans id, made when a push arrives.
 */
public class AssignmentTransIdParser {

    @SerializedName("FetchAssignmentsByTransIDResult")
    private FetchAssignmentsByTransIDResult fetchAssignmentsByTransIDResult;

    public FetchAssignmentsByTransIDResult getFetchAssignmentsByTransIDResult() {
        return fetchAssignmentsByTransIDResult;
    }
}
