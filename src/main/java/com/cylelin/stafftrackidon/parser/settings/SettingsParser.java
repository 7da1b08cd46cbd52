package com.cylelin.stafftrackidon.parser.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper of the notification-settings fetch.
 */
public class SettingsParser {

    @SerializedName("FetchNotificationSettingbyParentTransIDResult")
    private FetchNotificationSettingbyParentTransIDResult fetchNotificationSettingbyParentTransIDResult;

    public FetchNotificationSettingbyParentTransIDResult getFetchNotificationSettingbyParentTransIDResult() {
        return fetchNotificationSettingbyParentTransIDResult;
    }
}
