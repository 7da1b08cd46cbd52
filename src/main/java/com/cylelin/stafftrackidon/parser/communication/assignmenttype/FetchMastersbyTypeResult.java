/*
 * Carries a response status code and message together with the list of MasterClas entries; Gson
 * fills all three by their annotated keys.
 */
package com.cylelin.stafftrackidon.parser.communication.assignmenttype;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchMastersbyTypeResult {

    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    /**
     * Starts as an empty list, so an object built by its constructor without a MasterClass key
     * yields no entries instead of null; the setter can still store null.
     */
    @SerializedName("MasterClass")
    private List<MasterClas> MasterClass = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    @SerializedName("MasterClass")
    public List<MasterClas> getMasterClass() {
        return MasterClass;
    }

    @SerializedName("MasterClass")
    public void setMasterClass(List<MasterClas> masterClass) {
        this.MasterClass = masterClass;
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

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        this.ResponseMessage = responseMessage;
    }
}
