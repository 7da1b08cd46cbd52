package com.cylelin.stafftrackidon.parser.pushnotification.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper of the fetch of one notification by its trans id, made when a push arrives.
 */
public class NotificationTransIdParser {

    @SerializedName("FetchSchoolNotificationsByTransIDResult")
    private FetchSchoolNotificationsByTransIDResult fetchSchoolNotificationsByTransIDResult;

    public FetchSchoolNotificationsByTransIDResult getFetchSchoolNotificationsByTransIDResult() {
        return fetchSchoolNotificationsByTransIDResult;
    }
}
