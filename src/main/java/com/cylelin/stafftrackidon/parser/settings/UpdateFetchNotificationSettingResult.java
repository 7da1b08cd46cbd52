package com.cylelin.stafftrackidon.parser.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Result body: ResponseCode 0 means the update was refused.
 */
public class UpdateFetchNotificationSettingResult {

    @SerializedName("ResponseCode")
    private Integer responseCode;

    public Integer getResponseCode() {
        return responseCode;
    }
}
