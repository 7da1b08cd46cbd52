/*
 * Middle layer that only wraps the "DentalInfo" member, so callers reach the record via
 * getObjUpdateHealthCard().getDentalInfo() and must handle null at either step.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.dental;

import com.google.gson.annotations.SerializedName;

public class ObjUpdateHealthCard {

    @SerializedName("DentalInfo")
    private DentalInfo dentalInfo;

    /**
     * 
     * @return
     *     The dentalInfo
     */
    @SerializedName("DentalInfo")
    public DentalInfo getDentalInfo() {
        return dentalInfo;
    }

    /**
     * 
     * @param dentalInfo
     *     The DentalInfo
     */
    @SerializedName("DentalInfo")
    public void setDentalInfo(DentalInfo dentalInfo) {
        this.dentalInfo = dentalInfo;
    }

}
