/*
 * Top-level Gson target for an emergency update request, expecting JSON whose ObjUpdateHealthCard
 * key holds an object with an EmergencyInfo key inside it.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.emergency;

import com.google.gson.annotations.SerializedName;

public class EmergencyInfoRequestBaseParser {

    @SerializedName("ObjUpdateHealthCard")
    private ObjUpdateHealthCard objUpdateHealthCard;

    /**
     * Returns null when the top-level key is missing, so callers must check before reaching the
     * emergency record.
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
