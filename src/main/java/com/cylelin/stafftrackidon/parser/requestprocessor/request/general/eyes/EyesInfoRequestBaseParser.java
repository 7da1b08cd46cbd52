/*
 * Top-level Gson target for an eye update request, expecting JSON whose ObjUpdateHealthCard key
 * holds an object with an EyeInfo key inside it.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.eyes;

import com.google.gson.annotations.SerializedName;

public class EyesInfoRequestBaseParser {

    @SerializedName("ObjUpdateHealthCard")
    private ObjUpdateHealthCard objUpdateHealthCard;

    /**
     * Returns null when the top-level key is missing, so callers must check before reaching the
     * eye record.
     */
    @SerializedName("ObjUpdateHealthCard")
    public ObjUpdateHealthCard getObjUpdateHealthCard() {
        return objUpdateHealthCard;
    }

    @SerializedName("ObjUpdateHealthCard")
    public void setObjUpdateHealthCard(ObjUpdateHealthCard objUpdateHealthCard) {
        this.objUpdateHealthCard = objUpdateHealthCard;
    }

}
