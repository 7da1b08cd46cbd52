/*
 * Wraps the response of a month-filtered staff notification request. Gson reads the top-level key
 * FetchSchoolNotificationsByStaffMonthFilterResult into the same result type that the paged
 * request uses, so both responses share one set of entry, count and status classes.
 */
package com.cylelin.stafftrackidon.parser.communication.notification.filter;

import com.google.gson.annotations.SerializedName;
import com.cylelin.stafftrackidon.parser.communication.notification.pagination.FetchSchoolNotificationsPaggingByStaffResult;

public class NotificationFilterBaseParser {

    /**
     * Only this annotation string ties the field to the JSON. Renaming the field or its accessors
     * is harmless, but changing the string leaves the field null after parsing.
     */
    @SerializedName("FetchSchoolNotificationsByStaffMonthFilterResult")
    private FetchSchoolNotificationsPaggingByStaffResult fetchSchoolNotificationsPaggingByStaffResult;

    public void setFetchSchoolNotificationsPaggingByStaffResult(FetchSchoolNotificationsPaggingByStaffResult fetchSchoolNotificationsPaggingByStaffResult) {
        this.fetchSchoolNotificationsPaggingByStaffResult = fetchSchoolNotificationsPaggingByStaffResult;
    }

    public FetchSchoolNotificationsPaggingByStaffResult getFetchSchoolNotificationsPaggingByStaffResult() {
        return fetchSchoolNotificationsPaggingByStaffResult;
    }
}
