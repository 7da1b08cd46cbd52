/*
 * One-key wrapper: Gson maps the JSON key "MobileApproveAssignmentsResult" to a nested
 * MobileApproveAssignmentsResult, whose code, message and row ID are reached through the getter.
 */
package com.cylelin.stafftrackidon.parser.approval.assignment;

import com.google.gson.annotations.SerializedName;

public class UpdateAssignmentApprovalParser {

    @SerializedName("MobileApproveAssignmentsResult")
    private MobileApproveAssignmentsResult MobileApproveAssignmentsResult;

    /**
     * 
     * @return
     *     The MobileApproveAssignmentsResult
     */
    @SerializedName("MobileApproveAssignmentsResult")
    public MobileApproveAssignmentsResult getMobileApproveAssignmentsResult() {
        // Returns null when the outer JSON lacked that key or held null there, so callers need a
        // null check before reading the code.
        return MobileApproveAssignmentsResult;
    }

    /**
     * 
     * @param MobileApproveAssignmentsResult
     *     The MobileApproveAssignmentsResult
     */
    @SerializedName("MobileApproveAssignmentsResult")
    public void setMobileApproveAssignmentsResult(MobileApproveAssignmentsResult MobileApproveAssignmentsResult) {
        this.MobileApproveAssignmentsResult = MobileApproveAssignmentsResult;
    }

}
