/*
 * Top-level Gson target for an events reply: the single "FetchAllByEventsResult" key maps to the
 * nested result object, which stays null when that key is absent or null.
 */
package com.cylelin.stafftrackidon.parser.communication.holiday;

import com.google.gson.annotations.SerializedName;

public class HolidayBaseParser {

    @SerializedName("FetchAllByEventsResult")
    private FetchAllByEventsResult FetchAllByEventsResult;

    /**
     * @return The FetchAllByEventsResult
     */
    public FetchAllByEventsResult getFetchAllByEventsResult() {
        return FetchAllByEventsResult;
    }

    /**
     * @param FetchAllByEventsResult The FetchAllByEventsResult
     */
    public void setFetchAllByEventsResult(FetchAllByEventsResult FetchAllByEventsResult) {
        this.FetchAllByEventsResult = FetchAllByEventsResult;
    }

}
