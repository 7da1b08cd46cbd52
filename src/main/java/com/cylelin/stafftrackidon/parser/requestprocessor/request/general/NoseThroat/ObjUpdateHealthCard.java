/*
 * Middle layer that only wraps the "NoseThroatInfo" member, so callers reach the record through
 * getObjUpdateHealthCard().getNoseThroatInfo() and must expect null at either step.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.NoseThroat;

import com.google.gson.annotations.SerializedName;

public class ObjUpdateHealthCard {

    @SerializedName("NoseThroatInfo")
    private NoseThroatInfo noseThroatInfo;

    /**
     * 
     * @return
     *     The noseThroatInfo
     */
    @SerializedName("NoseThroatInfo")
    public NoseThroatInfo getNoseThroatInfo() {
        return noseThroatInfo;
    }

    /**
     * 
     * @param noseThroatInfo
     *     The NoseThroatInfo
     */
    @SerializedName("NoseThroatInfo")
    public void setNoseThroatInfo(NoseThroatInfo noseThroatInfo) {
        this.noseThroatInfo = noseThroatInfo;
    }

}
