/*
 * Wraps the reply to a regular-activities update: Gson maps the top-level key into the nested
 * result, which stays null when the key is missing. The key must match the annotation exactly,
 * character for character.
 */
package com.cylelin.stafftrackidon.parser.health.healthRegular;

import com.google.gson.annotations.SerializedName;

public class HealthRegularResponse {

    @SerializedName("UpdateHCReregularActivitiesResult")
    private UpdateHCReregularActivitiesResult updateHCReregularActivitiesResult;

    public void setUpdateHCReregularActivitiesResult(UpdateHCReregularActivitiesResult updateHCReregularActivitiesResult){
        this.updateHCReregularActivitiesResult = updateHCReregularActivitiesResult;
    }

    public UpdateHCReregularActivitiesResult getUpdateHCReregularActivitiesResult() {
        return updateHCReregularActivitiesResult;
    }
}
