/*
 * Gson target for the feedback response: the FetchAllFeedBacksResult key holds the result object,
 * which stays null if that key is missing or the body carries a different wrapper.
 */
package com.cylelin.stafftrackidon.parser.communication.feedback;

import com.google.gson.annotations.SerializedName;

public class FeedbackBaseParser {

    @SerializedName("FetchAllFeedBacksResult")
    private FetchAllFeedBacksResult FetchAllFeedBacksResult;

    @SerializedName("FetchAllFeedBacksResult")
    public FetchAllFeedBacksResult getFetchAllFeedBacksResult() {
        return FetchAllFeedBacksResult;
    }

    @SerializedName("FetchAllFeedBacksResult")
    public void setFetchAllFeedBacksResult(FetchAllFeedBacksResult fetchAllFeedBacksResult) {
        FetchAllFeedBacksResult = fetchAllFeedBacksResult;
    }



}
