/*
 * Maps the outer eyes update reply, with Gson turning its UpdateHealthCardInfoResult key into this
 * package's status class.
 */
package com.cylelin.stafftrackidon.parser.health.healthupdate.EyesUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateEyesInfoBaseParser {

    /**
     * The simple name resolves to the eyes package's own result class, and the field is null when
     * the key is absent.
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
