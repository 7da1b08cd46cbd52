/*
 * Gson model of the body returned when one school notification is fetched by trans id; both fields
 * stay null when their keys are absent.
 */
package com.cylelin.stafftrackidon.parser.pushnotification.notification;

import com.cylelin.stafftrackidon.parser.communication.notification.SchoolNotificationClas;
import com.google.gson.annotations.SerializedName;

/**
 * Result body: the response code and the single notification that was asked for.
 */
public class FetchSchoolNotificationsByTransIDResult {

    /**
     * Unboxing this when the key was absent throws a NullPointerException.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;

    @SerializedName("SchoolNotificationClass")
    private SchoolNotificationClas schoolNotificationClass;

    public Integer getResponseCode() {
        return responseCode;
    }

    public SchoolNotificationClas getSchoolNotificationClass() {
        return schoolNotificationClass;
    }
}
