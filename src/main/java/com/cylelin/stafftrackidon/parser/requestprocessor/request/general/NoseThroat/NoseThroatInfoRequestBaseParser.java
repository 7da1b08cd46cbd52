/*
 * Top-level Gson target for this request: its single field takes the JSON member
 * "ObjUpdateHealthCard", so a missing or misspelled top key leaves the whole nested chain null.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.NoseThroat;

import com.google.gson.annotations.SerializedName;

public class NoseThroatInfoRequestBaseParser {

    /**
     * Resolves to the ObjUpdateHealthCard in this same package, not to the same-named dental
     * class.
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
