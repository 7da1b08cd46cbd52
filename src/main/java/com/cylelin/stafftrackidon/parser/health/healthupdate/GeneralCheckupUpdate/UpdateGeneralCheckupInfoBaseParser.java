/*
 * Maps the outer general checkup update reply, and Gson reads its UpdateHealthCardInfoResult key
 * into the status class of this package.
 */
package com.cylelin.stafftrackidon.parser.health.healthupdate.GeneralCheckupUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateGeneralCheckupInfoBaseParser {

    /**
     * The simple name refers to the general checkup package's own result class. The field remains
     * null when the reply has no such key.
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
