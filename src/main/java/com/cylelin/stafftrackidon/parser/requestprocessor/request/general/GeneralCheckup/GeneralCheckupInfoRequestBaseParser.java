/*
 * Top-level Gson target for a general check-up body. Its ObjUpdateHealthCard is the one in this
 * package, which holds GeneralCheckUp and not the same-named BMI wrapper, so imports must pick the
 * right package.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.GeneralCheckup;

import com.google.gson.annotations.SerializedName;

public class GeneralCheckupInfoRequestBaseParser {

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
