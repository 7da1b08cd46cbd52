package com.cylelin.stafftrackidon.parser.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Result body: ResponseCode 0 means the user has no settings record.
 */
public class FetchNotificationSettingbyParentTransIDResult {

    @SerializedName("ResponseCode")
    private Integer responseCode;

    @SerializedName("NotificationSettingsData")
    private NotificationSettingsData notificationSettingsData;

    public Integer getResponseCode() {
        return responseCode;
    }

    public NotificationSettingsData getNotificationSettingsData() {
        return notificationSettingsData;
    }
}
