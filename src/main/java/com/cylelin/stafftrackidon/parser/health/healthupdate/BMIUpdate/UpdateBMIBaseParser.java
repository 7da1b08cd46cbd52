/*
 * Maps the top level of a health card update reply, whose UpdateHealthCardInfoResult key Gson
 * turns into a nested status object from this same package.
 */
package com.cylelin.stafftrackidon.parser.health.healthupdate.BMIUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateBMIBaseParser {

    /**
     * The fully qualified type names the class in this package, not a like-named class in a
     * sibling package. The field stays null if the key is missing.
     */
    @SerializedName("UpdateHealthCardInfoResult")
    private com.cylelin.stafftrackidon.parser.health.healthupdate.BMIUpdate.UpdateHealthCardInfoResult updateHealthCardInfoResult;

    @SerializedName("UpdateHealthCardInfoResult")
    public com.cylelin.stafftrackidon.parser.health.healthupdate.BMIUpdate.UpdateHealthCardInfoResult getUpdateHealthCardInfoResult() {
        return updateHealthCardInfoResult;
    }

    @SerializedName("UpdateHealthCardInfoResult")
    public void setUpdateHealthCardInfoResult(com.cylelin.stafftrackidon.parser.health.healthupdate.BMIUpdate.UpdateHealthCardInfoResult updateHealthCardInfoResult) {
        this.updateHealthCardInfoResult = updateHealthCardInfoResult;
    }

}
