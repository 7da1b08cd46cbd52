/*
 * Wraps a notification update request: Gson reads the JSON object under the key
 * UpdateSchoolNotification into the one field, which the getter returns, or null if that key is
 * absent.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.notifications;

import com.google.gson.annotations.SerializedName;

public class NotificationUpdateRequestParser {

    @SerializedName("UpdateSchoolNotification")
    private UpdateSchoolNotification UpdateSchoolNotification;

    @SerializedName("UpdateSchoolNotification")
    public UpdateSchoolNotification getUpdateSchoolNotification() {
        return UpdateSchoolNotification;
    }

    @SerializedName("UpdateSchoolNotification")
    public void setUpdateSchoolNotification(UpdateSchoolNotification UpdateSchoolNotification) {
        this.UpdateSchoolNotification = UpdateSchoolNotification;
    }

}
