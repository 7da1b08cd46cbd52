/*
 * One-key wrapper: Gson maps the JSON key "MobileApproveEventsResult" to a nested
 * MobileApproveEventsResult holding the code, message and row ID.
 */
package com.cylelin.stafftrackidon.parser.approval.events;

import com.google.gson.annotations.SerializedName;

public class UpdateEventsApprovalParser {

    @SerializedName("MobileApproveEventsResult")
    private MobileApproveEventsResult MobileApproveEventsResult;

    /**
     * 
     * @return
     *     The MobileApproveEventsResult
     */
    @SerializedName("MobileApproveEventsResult")
    public MobileApproveEventsResult getMobileApproveEventsResult() {
        // Returns null when the outer JSON lacked that key, so check for null before reading the
        // code.
        return MobileApproveEventsResult;
    }

    /**
     * 
     * @param MobileApproveEventsResult
     *     The MobileApproveEventsResult
     */
    @SerializedName("MobileApproveEventsResult")
    public void setMobileApproveEventsResult(MobileApproveEventsResult MobileApproveEventsResult) {
        this.MobileApproveEventsResult = MobileApproveEventsResult;
    }

}
