/*
 * Outermost of three nested holders: this wraps an ObjUpdateHealthCard under that key, which in
 * turn wraps a GeneralInfo, so the JSON must nest them in that order.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general;

import com.google.gson.annotations.SerializedName;

public class GeneralInfoRequestParser {


    @SerializedName("ObjUpdateHealthCard")
    private ObjUpdateHealthCard objUpdateHealthCard;

    @SerializedName("ObjUpdateHealthCard")
    public ObjUpdateHealthCard getObjUpdateHealthCard() {
        return objUpdateHealthCard;
    }

    @SerializedName("ObjUpdateHealthCard")
    public void setObjUpdateHealthCard(ObjUpdateHealthCard objUpdateHealthCard) {
        this.objUpdateHealthCard = objUpdateHealthCard;
    }
}
