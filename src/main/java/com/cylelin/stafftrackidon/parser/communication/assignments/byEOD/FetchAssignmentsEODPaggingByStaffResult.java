/*
 * Gson model of the result body: a response code, the assignment counts and the per-day groups,
 * each read through its own getter with no checks.
 */
package com.cylelin.stafftrackidon.parser.communication.assignments.byEOD;

import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentCountsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result body: the counts and one group of assignments per day.
 */
public class FetchAssignmentsEODPaggingByStaffResult {

    /**
     * Primitive int, so an absent key reads as 0 rather than null.
     */
    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("AssignmentCounts")
    private AssignmentCountsItem assignmentCounts;

    @SerializedName("KeyValue")
    private List<KeyValueItem> keyValue;

    public int getResponseCode() {
        return responseCode;
    }

    public AssignmentCountsItem getAssignmentCounts() {
        return assignmentCounts;
    }

    public List<KeyValueItem> getKeyValue() {
        return keyValue;
    }
}
