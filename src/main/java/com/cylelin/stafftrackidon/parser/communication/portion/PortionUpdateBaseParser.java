/*
 * Top-level wrapper for a portion update reply, holding one UpdatePortionsResult.
 */
package com.cylelin.stafftrackidon.parser.communication.portion;

import com.google.gson.annotations.SerializedName;

public class PortionUpdateBaseParser {

    /**
     * Gson binds through this field, so the key it reads is "UpdatePortionsAResult". The
     * annotations on the accessors do not change that.
     */
    @SerializedName("UpdatePortionsAResult")
    private UpdatePortionsResult UpdatePortionsResult;

    @SerializedName("UpdatePortionsResult")
    public UpdatePortionsResult getUpdatePortionsResult() {
        return UpdatePortionsResult;
    }

    @SerializedName("UpdatePortionsResult")
    public void setUpdatePortionsResult(UpdatePortionsResult updatePortionsResult) {
        UpdatePortionsResult = updatePortionsResult;
    }

}
