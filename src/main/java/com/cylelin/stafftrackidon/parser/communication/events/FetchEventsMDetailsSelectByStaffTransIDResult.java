/*
 * Holds the body of the paged staff events reply: a response code and message, an EventsCountsItem
 * of tallies and the list of EventsMClas events, each bound by Gson to the key in its field
 * annotation. Accessors only read and assign, with no checks.
 */
package com.cylelin.stafftrackidon.parser.communication.events;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchEventsMDetailsSelectByStaffTransIDResult {

    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    /**
     * Boxed Integer, so null when the key is absent; compare with equals or check for null rather
     * than unboxing.
     */
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    /**
     * No initializer, so this is null if the reply has no EventsCounts object.
     */
    @SerializedName("EventsCounts")
    private EventsCountsItem eventsCounts;
    /**
     * Starts empty, so a missing EventsMClass key gives an empty list, while an explicit JSON null
     * sets it to null.
     */
    @SerializedName("EventsMClass")
    private List<EventsMClas> EventsMClass = new ArrayList<>();

    /**
     * @return The EventsMClass
     */
    @SerializedName("EventsMClass")
    public List<EventsMClas> getEventsMClass() {
        // Returns the stored list itself, so changes by the caller are seen through this object.
        return EventsMClass;
    }

    /**
     * @param EventsMClass The EventsMClass
     */
    @SerializedName("EventsMClass")
    public void setEventsMClass(List<EventsMClas> EventsMClass) {
        this.EventsMClass = EventsMClass;
    }

    /**
     * @return The ResponseCode
     */
    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return ResponseCode;
    }

    /**
     * @param ResponseCode The ResponseCode
     */
    @SerializedName("ResponseCode")
    public void setResponseCode(Integer ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    /**
     * @return The ResponseMessage
     */
    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return ResponseMessage;
    }

    /**
     * @param ResponseMessage The ResponseMessage
     */
    @SerializedName("ResponseMessage")
    public void setResponseMessage(String ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

    public EventsCountsItem getEventsCounts() {
        return eventsCounts;
    }

    public void setEventsCounts(EventsCountsItem eventsCounts) {
        this.eventsCounts = eventsCounts;
    }
}
