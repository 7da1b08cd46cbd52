package com.cylelin.stafftrackidon.parser.pushnotification.events;

import com.cylelin.stafftrackidon.parser.communication.events.EventsMClas;
import com.google.gson.annotations.SerializedName;

/**
 * Result body: the response code and the single event that was asked for.
 */
public class FetchEventByTransIDResult {

    @SerializedName("ResponseCode")
    private Integer responseCode;

    @SerializedName("EventsMClass")
    private EventsMClas eventsMClass;

    public Integer getResponseCode() {
        return responseCode;
    }

    public EventsMClas getEventsMClass() {
        return eventsMClass;
    }
}
