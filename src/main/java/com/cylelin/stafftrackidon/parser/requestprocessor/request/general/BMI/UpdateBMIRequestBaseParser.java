/*
 * Top-level Gson target for a BMI update body, where the BMI values sit two levels down, so
 * reading one takes getObjUpdateHealthCard().getBMIInfo(), and either step returns null when its
 * key is missing.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.BMI;

import com.google.gson.annotations.SerializedName;

public class UpdateBMIRequestBaseParser {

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
