/*
 * Gson target for the feedback result body, carrying the service's response code and message
 * beside the list of feedback entries.
 */
package com.cylelin.stafftrackidon.parser.communication.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchAllFeedBacksResult {

    /**
     * The code is a boxed Integer, so an absent code stays null rather than zero, and callers must
     * null-check it before unboxing.
     */
    @SerializedName("ResponseCode")
    private Integer ResponseCode;

    @SerializedName("ResponseMessage")
    private String ResponseMessage;

    public FetchAllFeedBacksResult() {
    }

    /**
     * The list starts empty, so a response without the key yields no entries instead of null,
     * though an explicit JSON null still replaces it with null.
     */
    @SerializedName("FeedBackClass")
    private List<FeedBackClas> FeedBackClass = new ArrayList<>();

    @SerializedName("FeedBackClass")
    public List<FeedBackClas> getFeedBackClass() {
        return FeedBackClass;
    }

    @SerializedName("FeedBackClass")
    public void setFeedBackClass(List<FeedBackClas> FeedBackClass) {
        this.FeedBackClass = FeedBackClass;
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
