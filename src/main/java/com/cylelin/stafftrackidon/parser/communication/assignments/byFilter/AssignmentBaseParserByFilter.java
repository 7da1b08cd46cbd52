/*
 * Wraps the top-level JSON object of a staff assignment response so that Gson can reach the nested
 * FetchAssignmentsByStaffResult.
 */
package com.cylelin.stafftrackidon.parser.communication.assignments.byFilter;

import com.google.gson.annotations.SerializedName;
import com.cylelin.stafftrackidon.parser.communication.assignments.FetchAssignmentsByStaffResult;

public class AssignmentBaseParserByFilter {
    /**
     * Gson binds through this field, so the key on this field fills it from JSON, not the key on
     * the accessors.
     */
    @SerializedName("FetchAssignmentsByStaffMonthFilterResult")
    private FetchAssignmentsByStaffResult FetchAssignmentsByStaffResult;

    @SerializedName("FetchAssignmentsByStaffResult")
    public FetchAssignmentsByStaffResult getFetchAssignmentsByStaffResult() {
        return FetchAssignmentsByStaffResult;
    }

    @SerializedName("FetchAssignmentsByStaffResult")
    public void setFetchAssignmentsByStaffResult(FetchAssignmentsByStaffResult fetchAssignmentsByStaffResult) {
        this.FetchAssignmentsByStaffResult = fetchAssignmentsByStaffResult;
    }
}
