/*
 * One day's group in the assignments page: a date string paired with the assignments of that day.
 */
package com.cylelin.stafftrackidon.parser.communication.assignments.byEOD;

import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentClas;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The assignments of one day; Date is written as dd-MMM-yyyy.
 */
public class KeyValueItem {

    /**
     * Gson stores it as plain text; no date parsing happens here.
     */
    @SerializedName("Date")
    private String date;

    @SerializedName("AssignmentClass")
    private List<AssignmentClas> assignmentClass;

    public String getDate() {
        return date;
    }

    public List<AssignmentClas> getAssignmentClass() {
        return assignmentClass;
    }
}
