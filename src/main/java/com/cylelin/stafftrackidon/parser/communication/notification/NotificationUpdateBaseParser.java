/*
 * Outermost Gson binding for a notification update response, holding one nested
 * UpdateSchoolNotificationsResult with its code, message and row id.
 */
package com.cylelin.stafftrackidon.parser.communication.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationUpdateBaseParser {

    /**
     * Null when the response has no member under this field's annotated key, so check it before
     * use.
     */
    @SerializedName("UpdateSchoolNotificationsAResult")
        private UpdateSchoolNotificationsResult UpdateSchoolNotificationsResult;

    @SerializedName("UpdateSchoolNotificationsResult")
    public UpdateSchoolNotificationsResult getUpdateSchoolNotificationsResult() {
        return UpdateSchoolNotificationsResult;
    }

    @SerializedName("UpdateSchoolNotificationsResult")
    public void setUpdateSchoolNotificationsResult(UpdateSchoolNotificationsResult schoolNotificationsResult) {
        this.UpdateSchoolNotificationsResult = schoolNotificationsResult;
    }
}
