package com.cylelin.stafftrackidon.parser.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper of the notification-settings update.
 */
public class UpdateSettingsParser {

    @SerializedName("UpdateFetchNotificationSettingResult")
    private UpdateFetchNotificationSettingResult updateFetchNotificationSettingResult;

    public UpdateFetchNotificationSettingResult getUpdateFetchNotificationSettingResult() {
        return updateFetchNotificationSettingResult;
    }
}
