/*
 * One-key wrapper: Gson maps the JSON key "MobileApproveSchoolNotificationResult" to a nested
 * MobileApproveSchoolNotificationResult, whose code, message and row ID are reached through the
 * getter.
 */
package com.cylelin.stafftrackidon.parser.approval.notification;

import com.google.gson.annotations.SerializedName;

public class UpdateNotificationApprovalParser {

    @SerializedName("MobileApproveSchoolNotificationResult")
    private MobileApproveSchoolNotificationResult MobileApproveSchoolNotificationResult;

    /**
     * 
     * @return
     *     The MobileApproveSchoolNotificationResult
     */
    @SerializedName("MobileApproveSchoolNotificationResult")
    public MobileApproveSchoolNotificationResult getMobileApproveSchoolNotificationResult() {
        // Returns null when the outer JSON lacked that key or held null there, so callers need a
        // null check before reading the code.
        return MobileApproveSchoolNotificationResult;
    }

    /**
     * 
     * @param MobileApproveSchoolNotificationResult
     *     The MobileApproveSchoolNotificationResult
     */
    @SerializedName("MobileApproveSchoolNotificationResult")
    public void setMobileApproveSchoolNotificationResult(MobileApproveSchoolNotificationResult MobileApproveSchoolNotificationResult) {
        this.MobileApproveSchoolNotificationResult = MobileApproveSchoolNotificationResult;
    }

}
