package com.cylelin.stafftrackidon.parser.pushnotification.events;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper of the fetch of one event by its trans id, made when a push arrives.
 */
public class EventsByTransIdParser {

    @SerializedName("FetchEventByTransIDResult")
    private FetchEventByTransIDResult fetchEventByTransIDResult;

    public FetchEventByTransIDResult getFetchEventByTransIDResult() {
        return fetchEventByTransIDResult;
    }
}
