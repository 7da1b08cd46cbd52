/*
 * Holds a whole health card result as one Gson-mapped object: several lists of examination
 * records, one general-info object and a numeric response code, each bound to the JSON key named
 * on its field. Each list starts as an empty ArrayList, so a key missing from the JSON yields an
 * empty list rather than null. A key present with a JSON null, or a setter given null, still
 * leaves null. Getters return the stored list itself and setters store the caller's list without
 * copying, so changes made through either reference show up in this object.
 */
package com.cylelin.stafftrackidon.parser.health.fetchhealth;

import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.GeneralInfo;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.GeneralCheckup.GeneralCheckUp;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.emergency.EmergencyInfo;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.eyes.EyeInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StudentHealthCardResult {

    /**
     * Gson reads the generic parameter, so each element of the JSON array becomes a BMIInfo
     * object; the other lists work the same way.
     */
    @SerializedName("BMIInfo")
    private List<BMIInfo> bMIInfo = new ArrayList<BMIInfo>();
    @SerializedName("DentalInfo")
    private List<DentalInfo> dentalInfo = new ArrayList<DentalInfo>();
    @SerializedName("EarInfo")
    private List<EarInfo> earInfo = new ArrayList<EarInfo>();
    @SerializedName("EmergencyInfo")
    private List<EmergencyInfo> emergencyInfo = new ArrayList<EmergencyInfo>();
    @SerializedName("EyeInfo")
    private List<EyeInfo> eyeInfo = new ArrayList<EyeInfo>();
    @SerializedName("GeneralCheckUp")
    private List<GeneralCheckUp> generalCheckUp = new ArrayList<GeneralCheckUp>();
    /**
     * Unlike the lists, this field has no initializer, so it stays null when the GeneralInfo key
     * is absent.
     */
    @SerializedName("GeneralInfo")
    private GeneralInfo generalInfo;
    @SerializedName("NoseThroatInfo")
    private List<NoseThroatInfo> noseThroatInfo = new ArrayList<NoseThroatInfo>();
    /**
     * Boxed Integer, so a missing ResponseCode reads as null rather than 0, and unboxing it into
     * an int without a null check would throw.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;


    @SerializedName("BMIInfo")
    public List<BMIInfo> getBMIInfo() {
        return bMIInfo;
    }

    @SerializedName("BMIInfo")
    public void setBMIInfo(List<BMIInfo> bMIInfo) {
        // Replaces the list reference, so passing null makes getBMIInfo return null from then on.
        this.bMIInfo = bMIInfo;
    }

    @SerializedName("DentalInfo")
    public List<DentalInfo> getDentalInfo() {
        return dentalInfo;
    }

    @SerializedName("DentalInfo")
    public void setDentalInfo(List<DentalInfo> dentalInfo) {
        this.dentalInfo = dentalInfo;
    }

    @SerializedName("EarInfo")
    public List<EarInfo> getEarInfo() {
        return earInfo;
    }

    @SerializedName("EarInfo")
    public void setEarInfo(List<EarInfo> earInfo) {
        this.earInfo = earInfo;
    }

    @SerializedName("EmergencyInfo")
    public List<EmergencyInfo> getEmergencyInfo() {
        return emergencyInfo;
    }

    @SerializedName("EmergencyInfo")
    public void setEmergencyInfo(List<EmergencyInfo> emergencyInfo) {
        this.emergencyInfo = emergencyInfo;
    }

    @SerializedName("EyeInfo")
    public List<EyeInfo> getEyeInfo() {
        return eyeInfo;
    }

    @SerializedName("EyeInfo")
    public void setEyeInfo(List<EyeInfo> eyeInfo) {
        this.eyeInfo = eyeInfo;
    }

    @SerializedName("GeneralCheckUp")
    public List<GeneralCheckUp> getGeneralCheckUp() {
        return generalCheckUp;
    }

    @SerializedName("GeneralCheckUp")
    public void setGeneralCheckUp(List<GeneralCheckUp> generalCheckUp) {
        this.generalCheckUp = generalCheckUp;
    }

    @SerializedName("GeneralInfo")
    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    @SerializedName("GeneralInfo")
    public void setGeneralInfo(GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    @SerializedName("NoseThroatInfo")
    public List<NoseThroatInfo> getNoseThroatInfo() {
        return noseThroatInfo;
    }

    @SerializedName("NoseThroatInfo")
    public void setNoseThroatInfo(List<NoseThroatInfo> noseThroatInfo) {
        this.noseThroatInfo = noseThroatInfo;
    }

    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return responseCode;
    }

    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

}
