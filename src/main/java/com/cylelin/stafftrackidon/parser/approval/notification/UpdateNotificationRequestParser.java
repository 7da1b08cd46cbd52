/*
 * One-key wrapper that places an ApproveSchoolNotification object under the JSON key
 * "ApproveSchoolNotification", so the IDs and status sit one level down.
 */
package com.cylelin.stafftrackidon.parser.approval.notification;

import com.google.gson.annotations.SerializedName;

public class UpdateNotificationRequestParser {

    @SerializedName("ApproveSchoolNotification")
    private ApproveSchoolNotification ApproveSchoolNotification;

    /**
     * 
     * @return
     *     The ApproveSchoolNotification
     */
    @SerializedName("ApproveSchoolNotification")
    public ApproveSchoolNotification getApproveSchoolNotification() {
        return ApproveSchoolNotification;
    }

    /**
     * 
     * @param ApproveSchoolNotification
     *     The ApproveSchoolNotification
     */
    @SerializedName("ApproveSchoolNotification")
    public void setApproveSchoolNotification(ApproveSchoolNotification ApproveSchoolNotification) {
        // Until this is called the field is null and the wrapper carries no IDs or status.
        this.ApproveSchoolNotification = ApproveSchoolNotification;
    }

}
