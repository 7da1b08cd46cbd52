/*
 * Top-level request body for an assignment update. Gson maps the JSON object under the key
 * UpdateAssignment onto a single UpdateAssignment.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.assignments;

import com.google.gson.annotations.SerializedName;

public class AssignmentUpdateRequestParser {

    /**
     * Has no initializer, so the getter returns null when the key is missing.
     */
    @SerializedName("UpdateAssignment")
    private UpdateAssignment UpdateAssignment;


    @SerializedName("UpdateAssignment")
    public com.cylelin.stafftrackidon.parser.requestprocessor.request.assignments.UpdateAssignment getUpdateAssignment() {
        return UpdateAssignment;
    }

    @SerializedName("UpdateAssignment")
    public void setUpdateAssignment(com.cylelin.stafftrackidon.parser.requestprocessor.request.assignments.UpdateAssignment updateAssignment) {
        UpdateAssignment = updateAssignment;
    }

}
