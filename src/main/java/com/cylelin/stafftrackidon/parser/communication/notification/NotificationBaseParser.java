/*
 * Outermost Gson binding for the staff notification fetch response; callers unwrap it to the
 * nested result, then read the code, message and notification list from there.
 */
package com.cylelin.stafftrackidon.parser.communication.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationBaseParser {

    /**
     * Null when the response lacks this member, so callers must check it before reading the code
     * or list.
     */
    @SerializedName("FetchSchoolNotificationsByStaffResult")
    private FetchSchoolNotificationsByStaffResult FetchSchoolNotificationsByStaffResult;

    @SerializedName("FetchSchoolNotificationsByStaffResult")
    public FetchSchoolNotificationsByStaffResult getFetchSchoolNotificationsByStaffResult() {
        return FetchSchoolNotificationsByStaffResult;
    }

    @SerializedName("FetchSchoolNotificationsByStaffResult")
    public void setFetchSchoolNotificationsByStaffResult(FetchSchoolNotificationsByStaffResult schoolNotificationsByStaffResult) {
        this.FetchSchoolNotificationsByStaffResult = schoolNotificationsByStaffResult;
    }
}
