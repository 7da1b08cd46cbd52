/*
 * Wraps one BMIInfo under the JSON key BMIInfo, forming the middle level of
 * UpdateBMIRequestBaseParser's body, and the field stays null when that key is absent.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.BMI;

import com.google.gson.annotations.SerializedName;

public class ObjUpdateHealthCard {

    @SerializedName("BMIInfo")
    private BMIInfo bMIInfo;

    @SerializedName("BMIInfo")
    public BMIInfo getBMIInfo() {
        return bMIInfo;
    }

    @SerializedName("BMIInfo")
    public void setBMIInfo(BMIInfo bMIInfo) {
        this.bMIInfo = bMIInfo;
    }
}
