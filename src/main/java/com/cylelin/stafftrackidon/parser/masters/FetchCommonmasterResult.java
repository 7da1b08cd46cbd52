/*
 * Holds two lists that Gson parses from one response object, each list paired with its own
 * response code and message field. The two pairs are read independently, so one list can be filled
 * while the other is empty or null. Callers reach this object through CommonMasterParser's getter.
 */
package com.cylelin.stafftrackidon.parser.masters;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchCommonmasterResult {

    /**
     * Starts as an empty ArrayList, and that list remains when the key is missing because Gson
     * runs the no-argument constructor first. An explicit JSON null, or setMasterClass(null),
     * replaces it with null, so callers cannot count on a non-null list.
     */
    @SerializedName("MasterClass")
    private List<MasterClas> MasterClass = new ArrayList<>();
    @SerializedName("MasterClassResponseCode")
    private Integer MasterClassResponseCode;
    @SerializedName("MasterClassResponseMessage")
    private String MasterClassResponseMessage;
    /**
     * Has the same empty-list default and the same null cases as MasterClass.
     */
    @SerializedName("MasterRefClass")
    private List<MasterRefClas> MasterRefClass = new ArrayList<>();
    @SerializedName("MasterRefClassResponseCode")
    private Integer MasterRefClassResponseCode;
    @SerializedName("MasterRefClassResponseMessage")
    private String MasterRefClassResponseMessage;

    @SerializedName("MasterClass")
    public List<MasterClas> getMasterClass() {
        return MasterClass;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later edits to that list show through
     * getMasterClass.
     */
    @SerializedName("MasterClass")
    public void setMasterClass(List<MasterClas> masterClass) {
        this.MasterClass = masterClass;
    }

    @SerializedName("MasterClassResponseCode")
    public Integer getMasterClassResponseCode() {
        return MasterClassResponseCode;
    }

    @SerializedName("MasterClassResponseCode")
    public void setMasterClassResponseCode(Integer masterClassResponseCode) {
        this.MasterClassResponseCode = masterClassResponseCode;
    }

    @SerializedName("MasterClassResponseMessage")
    public String getMasterClassResponseMessage() {
        return MasterClassResponseMessage;
    }

    @SerializedName("MasterClassResponseMessage")
    public void setMasterClassResponseMessage(String masterClassResponseMessage) {
        this.MasterClassResponseMessage = masterClassResponseMessage;
    }

    @SerializedName("MasterRefClass")
    public List<MasterRefClas> getMasterRefClass() {
        return MasterRefClass;
    }

    @SerializedName("MasterRefClass")
    public void setMasterRefClass(List<MasterRefClas> masterRefClass) {
        this.MasterRefClass = masterRefClass;
    }

    @SerializedName("MasterRefClassResponseCode")
    public Integer getMasterRefClassResponseCode() {
        return MasterRefClassResponseCode;
    }

    @SerializedName("MasterRefClassResponseCode")
    public void setMasterRefClassResponseCode(Integer masterRefClassResponseCode) {
        this.MasterRefClassResponseCode = masterRefClassResponseCode;
    }

    @SerializedName("MasterRefClassResponseMessage")
    public String getMasterRefClassResponseMessage() {
        return MasterRefClassResponseMessage;
    }

    @SerializedName("MasterRefClassResponseMessage")
    public void setMasterRefClassResponseMessage(String masterRefClassResponseMessage) {
        this.MasterRefClassResponseMessage = masterRefClassResponseMessage;
    }
}
