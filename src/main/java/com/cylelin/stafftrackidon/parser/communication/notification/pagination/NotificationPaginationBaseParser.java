/*
 * Wraps the paged staff notification response. Gson reads the top-level key
 * FetchSchoolNotificationsPaggingByStaffResult into the shared result type, which the month-filter
 * wrapper also uses under a different key.
 */
package com.cylelin.stafftrackidon.parser.communication.notification.pagination;

import com.google.gson.annotations.SerializedName;

public class NotificationPaginationBaseParser {

    /**
     * Gson matches this key against the JSON name case-sensitively, so the string must keep the
     * server's exact spelling.
     */
    @SerializedName("FetchSchoolNotificationsPaggingByStaffResult")
    private FetchSchoolNotificationsPaggingByStaffResult fetchSchoolNotificationsPaggingByStaffResult;

    public void setFetchSchoolNotificationsPaggingByStaffResult(FetchSchoolNotificationsPaggingByStaffResult fetchSchoolNotificationsPaggingByStaffResult) {
        this.fetchSchoolNotificationsPaggingByStaffResult = fetchSchoolNotificationsPaggingByStaffResult;
    }

    public FetchSchoolNotificationsPaggingByStaffResult getFetchSchoolNotificationsPaggingByStaffResult() {
        return fetchSchoolNotificationsPaggingByStaffResult;
    }
}
