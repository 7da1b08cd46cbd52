/*
 * One-key wrapper that places an ApprovePortions object under the JSON key "ApprovePortions".
 */
package com.cylelin.stafftrackidon.parser.approval.portion;

import com.google.gson.annotations.SerializedName;

public class UpdatePortionRequestParser {

    @SerializedName("ApprovePortions")
    private ApprovePortions ApprovePortions;

    /**
     * 
     * @return
     *     The ApprovePortions
     */
    @SerializedName("ApprovePortions")
    public ApprovePortions getApprovePortions() {
        return ApprovePortions;
    }

    /**
     * 
     * @param ApprovePortions
     *     The ApprovePortions
     */
    @SerializedName("ApprovePortions")
    public void setApprovePortions(ApprovePortions ApprovePortions) {
        // Until this is called the field is null, so the wrapper holds no IDs or status.
        this.ApprovePortions = ApprovePortions;
    }

}
