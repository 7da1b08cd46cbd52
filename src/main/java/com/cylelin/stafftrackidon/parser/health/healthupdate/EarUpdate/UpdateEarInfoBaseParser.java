/*
 * Maps the outer ear update reply, passing its UpdateHealthCardInfoResult key to Gson for the
 * status class in this package.
 */
package com.cylelin.stafftrackidon.parser.health.healthupdate.EarUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateEarInfoBaseParser {

    /**
     * The simple name resolves to the ear package's own result class, and the field is null when
     * the key is missing.
     */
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
