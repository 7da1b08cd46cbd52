/*
 * Wraps a portion update request: Gson reads the JSON object under the key UpdatePortion into the
 * one field; the getter returns null if that key is absent.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.portions;

import com.google.gson.annotations.SerializedName;

public class PortionsRequestParser {

    @SerializedName("UpdatePortion")
    private UpdatePortion UpdatePortion;

    @SerializedName("UpdatePortion")
    public UpdatePortion getUpdatePortion() {
        return UpdatePortion;
    }

    @SerializedName("UpdatePortion")
    public void setUpdatePortion(UpdatePortion UpdatePortion) {
        this.UpdatePortion = UpdatePortion;
    }

}
