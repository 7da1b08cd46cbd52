/*
 * Maps the outer object of a dental health card update reply. Gson reads its
 * UpdateHealthCardInfoResult key into the status class declared in this dental package.
 */
package com.cylelin.stafftrackidon.parser.health.healthupdate.DentalUpdate;

import com.google.gson.annotations.SerializedName;

public class DentalInfoBaseParser {

    /**
     * The fully qualified name binds this field to the dental package's own result class. If that
     * key is absent or null, the field remains null.
     */
    @SerializedName("UpdateHealthCardInfoResult")
    private com.cylelin.stafftrackidon.parser.health.healthupdate.DentalUpdate.UpdateHealthCardInfoResult updateHealthCardInfoResult;

    @SerializedName("UpdateHealthCardInfoResult")
    public com.cylelin.stafftrackidon.parser.health.healthupdate.DentalUpdate.UpdateHealthCardInfoResult getUpdateHealthCardInfoResult() {
        return updateHealthCardInfoResult;
    }

    @SerializedName("UpdateHealthCardInfoResult")
    public void setUpdateHealthCardInfoResult(com.cylelin.stafftrackidon.parser.health.healthupdate.DentalUpdate.UpdateHealthCardInfoResult updateHealthCardInfoResult) {
        this.updateHealthCardInfoResult = updateHealthCardInfoResult;
    }

}
