/*
 * Holds the response for portions fetched by staff: a list of PortionsClas records, a status code
 * and message, and a PortionCountsItem of tallies. It is reached through PortionParser.
 */
package com.cylelin.stafftrackidon.parser.communication.portion;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchPortionsByStaffResult {

    /**
     * Starts as an empty list. Gson builds this object through the implicit no-arg constructor, so
     * when the JSON lacks the key the list stays empty rather than null.
     */
    @SerializedName("PortionsClass")
    private List<PortionsClas> PortionsClass = new ArrayList<>();
    /**
     * Integer rather than int, so an absent code reads as null, not 0.
     */
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;

    @SerializedName("PortionCounts")
    private PortionCountsItem portionCountsItem;

    public PortionCountsItem getPortionCountsItem() {
        return portionCountsItem;
    }

    public void setPortionCountsItem(PortionCountsItem portionCountsItem) {
        this.portionCountsItem = portionCountsItem;
    }

    @SerializedName("PortionsClass")
    public List<PortionsClas> getPortionsClass() {
        return PortionsClass;
    }

    @SerializedName("PortionsClass")
    public void setPortionsClass(List<PortionsClas> portionsClass) {
        PortionsClass = portionsClass;
    }

    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return ResponseCode;
    }

    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        ResponseCode = responseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return ResponseMessage;
    }

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

}
