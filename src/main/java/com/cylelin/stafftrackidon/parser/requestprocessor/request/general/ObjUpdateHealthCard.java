/*
 * Middle layer holding one GeneralInfo under the key GeneralInfo. When that key is absent, the
 * field is null, and so is every path to the record fields.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general;

import com.google.gson.annotations.SerializedName;

public class ObjUpdateHealthCard {

    @SerializedName("GeneralInfo")
    private GeneralInfo generalInfo;

    @SerializedName("GeneralInfo")
    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    @SerializedName("GeneralInfo")
    public void setGeneralInfo(GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }
}
