package com.cylelin.stafftrackidon.parser.pushnotification.assignments;

import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentClas;
import com.google.gson.annotations.SerializedName;

/**
 * Result body: the response code and the single assignment that was asked for.
 */
public class FetchAssignmentsByTransIDResult {

    @SerializedName("ResponseCode")
    private Integer responseCode;

    @SerializedName("AssignmentClass")
    private AssignmentClas assignmentClass;

    public Integer getResponseCode() {
        return responseCode;
    }

    public AssignmentClas getAssignmentClass() {
        return assignmentClass;
    }
}
