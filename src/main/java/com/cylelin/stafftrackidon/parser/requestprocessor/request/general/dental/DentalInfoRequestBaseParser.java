/*
 * Top-level Gson target for this request: its single field binds the JSON member
 * "ObjUpdateHealthCard", so a missing or misspelled top key leaves everything beneath it null.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.dental;

import com.google.gson.annotations.SerializedName;

public class DentalInfoRequestBaseParser {

    /**
     * Resolves to the ObjUpdateHealthCard in this same package, not to the same-named class that
     * wraps NoseThroatInfo.
     */
    @SerializedName("ObjUpdateHealthCard")
    private ObjUpdateHealthCard objUpdateHealthCard;

    /**
     * 
     * @return
     *     The objUpdateHealthCard
     */
    @SerializedName("ObjUpdateHealthCard")
    public ObjUpdateHealthCard getObjUpdateHealthCard() {
        return objUpdateHealthCard;
    }

    /**
     * 
     * @param objUpdateHealthCard
     *     The ObjUpdateHealthCard
     */
    @SerializedName("ObjUpdateHealthCard")
    public void setObjUpdateHealthCard(ObjUpdateHealthCard objUpdateHealthCard) {
        this.objUpdateHealthCard = objUpdateHealthCard;
    }

}
