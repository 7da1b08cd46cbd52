/*
 * Menu reply bound by Gson. It holds a status code and message, an end-of-day flag with its time,
 * and the list of MobileMenusClas modules, each of which holds its Submenu entries.
 */
package com.cylelin.stafftrackidon.parser.mainmenu;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MobileMenusMClassResult {

    public boolean getIsEOD() {
        return IsEOD;
    }

    public void setIsEOD(boolean isEOD) {
        IsEOD = isEOD;
    }

    /**
     * Primitive boolean, so a reply without IsEOD reads as false rather than null.
     */
    @SerializedName("IsEOD")
    private boolean IsEOD;
    /**
     * Stays an empty list when the key is absent; an explicit JSON null sets it to null, so check
     * for both cases before iterating.
     */
    @SerializedName("MobileMenusClass")
    private List<MobileMenusClas> MobileMenusClass = new ArrayList<>();
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;

    /**
     * Kept as the raw string the server sends; no parsing or time-zone handling happens here.
     */
    @SerializedName("EODTime")
    private String EODTime;

    @SerializedName("MobileMenusClass")
    public List<MobileMenusClas> getMobileMenusClass() {
        return MobileMenusClass;
    }

    @SerializedName("MobileMenusClass")
    public void setMobileMenusClass(List<MobileMenusClas> mobileMenusClass) {
        this.MobileMenusClass = mobileMenusClass;
    }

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

    public String getEODTime() {
        return EODTime;
    }

    public void setEODTime(String EODTime) {
        this.EODTime = EODTime;
    }

}
