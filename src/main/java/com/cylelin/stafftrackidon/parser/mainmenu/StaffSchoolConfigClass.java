/*
 * Reply envelope that Gson binds for staff-school configuration: a status code and message plus
 * the list of StaffSchoolConfigClas records. The list field shares the class's name so that it
 * matches the JSON key.
 */
package com.cylelin.stafftrackidon.parser.mainmenu;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StaffSchoolConfigClass {

    /**
     * Integer rather than int, so a missing code is null and must be checked before unboxing.
     */
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    /**
     * Starts empty, so a reply without this key gives an empty list, while a JSON null gives null.
     * Gson keeps the entries in array order.
     */
    @SerializedName("StaffSchoolConfigClass")
    private List<StaffSchoolConfigClas> StaffSchoolConfigClass = new ArrayList<>();

    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return ResponseCode;
    }

    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        this.ResponseCode = responseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return ResponseMessage;
    }

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        this.ResponseMessage = responseMessage;
    }

    @SerializedName("StaffSchoolConfigClass")
    public List<StaffSchoolConfigClas> getStaffSchoolConfigClass() {
        return StaffSchoolConfigClass;
    }

    @SerializedName("StaffSchoolConfigClass")
    public void setStaffSchoolConfigClass(List<StaffSchoolConfigClas> staffSchoolConfigClass) {
        this.StaffSchoolConfigClass = staffSchoolConfigClass;
    }

}
