/*
 * Gson-bound envelope of the bus-masters reply, reached through BusTrackBaseParser. It holds a
 * response code, a message and the BusMasterClass array of BusMasterClas records.
 */
package com.cylelin.stafftrackidon.parser.bustrack;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchBusMastersResult {

    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    @SerializedName("BusMasterClass")
    private List<BusMasterClas> BusMasterClass = new ArrayList<BusMasterClas>();

    @SerializedName("BusMasterClass")
    public List<BusMasterClas> getBusMasterClass() {
        return BusMasterClass;
    }

    @SerializedName("BusMasterClass")
    public void setBusMasterClass(List<BusMasterClas> BusMasterClass) {
        this.BusMasterClass = BusMasterClass;
    }

    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        // Null when ResponseCode is absent, so check for null before unboxing or comparing with an
        // int.
        return ResponseCode;
    }

    @SerializedName("ResponseCode")
    public void setResponseCode(Integer ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return ResponseMessage;
    }

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }
}
