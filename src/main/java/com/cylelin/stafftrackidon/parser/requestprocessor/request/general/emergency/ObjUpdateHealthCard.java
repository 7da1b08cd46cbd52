/*
 * Middle layer holding the EmergencyInfo object, and it shares its simple name with the ear and
 * eyes classes, so code using two of them together needs fully qualified names.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.emergency;

import com.google.gson.annotations.SerializedName;

public class ObjUpdateHealthCard {

    @SerializedName("EmergencyInfo")
    private EmergencyInfo emergencyInfo;

    @SerializedName("EmergencyInfo")
    public EmergencyInfo getEmergencyInfo() {
        return emergencyInfo;
    }

    @SerializedName("EmergencyInfo")
    public void setEmergencyInfo(EmergencyInfo emergencyInfo) {
        this.emergencyInfo = emergencyInfo;
    }

}
