/*
 * Wraps a single UpdateHealthCardInfoResult under the JSON key UpdateHealthCardInfoResult, so Gson
 * can read the outer object and hand back the nested result. The getter returns null when that key
 * is absent.
 */
package com.cylelin.stafftrackidon.parser.health.healthupdate.NoseThroatUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateNoseThroatInfoBaseParser {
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
