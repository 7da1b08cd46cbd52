/*
 * Holds the body of a notification fetch. Gson fills a status code and message, the list of
 * notification entries and a block of summary counts from the matching JSON keys. Both the paged
 * wrapper and the month-filter wrapper point at this class, so any change to its fields affects
 * both responses.
 */
package com.cylelin.stafftrackidon.parser.communication.notification.pagination;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchSchoolNotificationsPaggingByStaffResult {

    /**
     * The code stays a raw int and none of its values are interpreted here. A missing key and an
     * explicit 0 both read as 0.
     */
    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("SchoolNotificationClass")
    private List<SchoolNotificationClassItem> schoolNotificationClass;

    @SerializedName("SchoolNotificationCounts")
    private SchoolNotificationCounts schoolNotificationCounts;

    @SerializedName("ResponseMessage")
    private String responseMessage;

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through the
     * getter.
     */
    public void setSchoolNotificationClass(List<SchoolNotificationClassItem> schoolNotificationClass) {
        this.schoolNotificationClass = schoolNotificationClass;
    }

    public List<SchoolNotificationClassItem> getSchoolNotificationClass() {
        return schoolNotificationClass;
    }

    public void setSchoolNotificationCounts(SchoolNotificationCounts schoolNotificationCounts) {
        this.schoolNotificationCounts = schoolNotificationCounts;
    }

    public SchoolNotificationCounts getSchoolNotificationCounts() {
        return schoolNotificationCounts;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
