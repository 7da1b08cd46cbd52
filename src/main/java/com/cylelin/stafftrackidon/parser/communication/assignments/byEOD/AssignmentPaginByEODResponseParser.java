/*
 * Outermost JSON object of the day-grouped assignments reply, holding only the result body under
 * the service method's key.
 */
package com.cylelin.stafftrackidon.parser.communication.assignments.byEOD;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper of the assignments page grouped by day.
 */
public class AssignmentPaginByEODResponseParser {

    @SerializedName("FetchAssignmentsEODPaggingByStaffResult")
    private FetchAssignmentsEODPaggingByStaffResult fetchAssignmentsEODPaggingByStaffResult;

    /**
     * Null when that key is missing from the reply.
     */
    public FetchAssignmentsEODPaggingByStaffResult getFetchAssignmentsEODPaggingByStaffResult() {
        return fetchAssignmentsEODPaggingByStaffResult;
    }
}
