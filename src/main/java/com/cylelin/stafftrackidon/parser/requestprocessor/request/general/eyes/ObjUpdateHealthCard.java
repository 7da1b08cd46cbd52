/*
 * Middle layer holding the EyeInfo object, sharing its simple name with the ear and emergency
 * classes in sibling packages.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.general.eyes;

import com.google.gson.annotations.SerializedName;

public class ObjUpdateHealthCard {

    @SerializedName("EyeInfo")
    private EyeInfo eyeInfo;

    @SerializedName("EyeInfo")
    public EyeInfo getEyeInfo() {
        return eyeInfo;
    }

    @SerializedName("EyeInfo")
    public void setEyeInfo(EyeInfo eyeInfo) {
        this.eyeInfo = eyeInfo;
    }

}
