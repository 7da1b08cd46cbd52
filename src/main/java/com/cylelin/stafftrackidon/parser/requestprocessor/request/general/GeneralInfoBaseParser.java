/*
 * Wraps one UpdateHealthCardInfoResult under the key of the same name. The field stays null when
 * that key is missing, so callers must check it before reading the code or message.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general;

import com.google.gson.annotations.SerializedName;

public class GeneralInfoBaseParser {

    @SerializedName("UpdateHealthCardInfoResult")
    private UpdateHealthCardInfoResult updateHealthCardInfoResult;

    @SerializedName("UpdateHealthCardInfoResult")
    public UpdateHealthCardInfoResult getUpdateHealthCardInfoResult() {
        return updateHealthCardInfoResult;
    }

    @SerializedName("UpdateHealthCardInfoResult")
    public void setUpdateHealthCardInfoResult(UpdateHealthCardInfoResult updateHealthCardInfoResult) {
        this.updateHealthCardInfoResult = updateHealthCardInfoResult;
    }
}
