/*
 * Wraps the reply to a general-appearance update: Gson maps the top-level
 * UpdateHCGeneralAppearanceResult key into the nested result object, which is null if that key is
 * absent.
 */
package com.cylelin.stafftrackidon.parser.health.healthGeneral;

import com.google.gson.annotations.SerializedName;

public class GeneralHealthResponse {

    @SerializedName("UpdateHCGeneralAppearanceResult")
    private UpdateHCGeneralAppearanceResult updateHCGeneralAppearanceResult;

    public void setUpdateHCGeneralAppearanceResult(UpdateHCGeneralAppearanceResult updateHCGeneralAppearanceResult){
        this.updateHCGeneralAppearanceResult = updateHCGeneralAppearanceResult;
    }

    public UpdateHCGeneralAppearanceResult getUpdateHCGeneralAppearanceResult() {
        return updateHCGeneralAppearanceResult;
    }
}
