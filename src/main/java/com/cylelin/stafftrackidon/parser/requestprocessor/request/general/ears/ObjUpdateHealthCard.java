/*
 * Middle layer holding the EarInfo object, and it shares its simple name with the emergency and
 * eyes classes, so code using two of them needs qualified names.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.ears;

import com.google.gson.annotations.SerializedName;

public class ObjUpdateHealthCard {

    @SerializedName("EarInfo")
    private EarInfo earInfo;

    @SerializedName("EarInfo")
    public EarInfo getEarInfo() {
        return earInfo;
    }

    @SerializedName("EarInfo")
    public void setEarInfo(EarInfo earInfo) {
        this.earInfo = earInfo;
    }

}
