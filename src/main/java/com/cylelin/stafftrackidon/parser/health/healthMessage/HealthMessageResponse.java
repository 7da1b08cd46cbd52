/*
 * Wraps the reply to a message update: Gson fills the nested result from the top-level
 * UpdateHCMessageResult key, and the getter returns null when that key is missing.
 */
package com.cylelin.stafftrackidon.parser.health.healthMessage;

import com.google.gson.annotations.SerializedName;

public class HealthMessageResponse {

    @SerializedName("UpdateHCMessageResult")
    private UpdateHCMessageResult updateHCMessageResult;

    public void setUpdateHCMessageResult(com.cylelin.stafftrackidon.parser.health.healthMessage.UpdateHCMessageResult updateHCMessageResult) {
        this.updateHCMessageResult = updateHCMessageResult;
    }

    public com.cylelin.stafftrackidon.parser.health.healthMessage.UpdateHCMessageResult getUpdateHCMessageResult() {
        return updateHCMessageResult;
    }
}
