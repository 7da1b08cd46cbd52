/*
 * One-key wrapper that places an ApproveAssignments object under the JSON key
 * "ApproveAssignments", so the IDs and status sit one level down in the JSON.
 */
package com.cylelin.stafftrackidon.parser.approval.assignment;

import com.google.gson.annotations.SerializedName;

public class UpdateAssignmentRequest {

    @SerializedName("ApproveAssignments")
    private ApproveAssignments ApproveAssignments;

    /**
     * 
     * @return
     *     The ApproveAssignments
     */
    @SerializedName("ApproveAssignments")
    public ApproveAssignments getApproveAssignments() {
        return ApproveAssignments;
    }

    /**
     * 
     * @param ApproveAssignments
     *     The ApproveAssignments
     */
    @SerializedName("ApproveAssignments")
    public void setApproveAssignments(ApproveAssignments ApproveAssignments) {
        // Until this is called the field is null and the wrapper carries no IDs or status.
        this.ApproveAssignments = ApproveAssignments;
    }

}
