/*
 * One-key wrapper: Gson maps the JSON key "MobilePortionsResult" nested object under
 * "MobileApprovePortionsResult" to a MobileApprovePortionsResult holding the code, message and row
 * ID.
 */
package com.cylelin.stafftrackidon.parser.approval.portion;

import com.google.gson.annotations.SerializedName;

public class UpdatePortionApprovalParser {

    @SerializedName("MobileApprovePortionsResult")
    private MobileApprovePortionsResult MobileApprovePortionsResult;

    /**
     * 
     * @return
     *     The MobileApprovePortionsResult
     */
    @SerializedName("MobileApprovePortionsResult")
    public MobileApprovePortionsResult getMobileApprovePortionsResult() {
        // Returns null when the outer JSON lacked that key, so check for null before reading the
        // code.
        return MobileApprovePortionsResult;
    }

    /**
     * 
     * @param MobileApprovePortionsResult
     *     The MobileApprovePortionsResult
     */
    @SerializedName("MobileApprovePortionsResult")
    public void setMobileApprovePortionsResult(MobileApprovePortionsResult MobileApprovePortionsResult) {
        this.MobileApprovePortionsResult = MobileApprovePortionsResult;
    }

}
