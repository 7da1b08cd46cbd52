/*
 * Wraps a batch of temperature entries under the JSON key ObjUpdateTemperature, so one request can
 * carry several entries, each bound as an ObjUpdateTemperature.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.Temperature;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpdateTemperatureBySectionRequestBaseParser {

    /**
     * Starts as an empty list, so a request without the key yields an empty list rather than null.
     */
    @SerializedName("ObjUpdateTemperature")
    private List<ObjUpdateTemperature> ObjUpdateTemperature= new ArrayList<>();

    @SerializedName("ObjUpdateTemperature")
    public List<ObjUpdateTemperature> getObjUpdateTemperature() {
        return ObjUpdateTemperature;
    }

    @SerializedName("ObjUpdateTemperature")
    public void setObjUpdateTemperature(List<ObjUpdateTemperature> objUpdateTemperature) {
        ObjUpdateTemperature = objUpdateTemperature;
    }
}
