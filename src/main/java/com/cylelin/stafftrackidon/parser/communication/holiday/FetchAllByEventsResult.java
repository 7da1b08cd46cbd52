/*
 * Holds what Gson builds from a "FetchAllByEventsResult" JSON value: a list of event records
 * together with a response code and message, all read and replaced through plain getters and
 * setters.
 */
package com.cylelin.stafftrackidon.parser.communication.holiday;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchAllByEventsResult {

    /**
     * Starts as an empty ArrayList, so a reply without the "EventsMClass" key still gives an empty
     * list, while an explicit JSON null sets it to null.
     */
    @SerializedName("EventsMClass")
    private List<EventsMClas> EventsMClass = new ArrayList<EventsMClas>();
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;

    /**
     * @return The EventsMClass
     */
    public List<EventsMClas> getEventsMClass() {
        // Returns the list reference itself, so edits by the caller change this object's list.
        return EventsMClass;
    }

    /**
     * @param EventsMClass The EventsMClass
     */
    public void setEventsMClass(List<EventsMClas> EventsMClass) {
        this.EventsMClass = EventsMClass;
    }

    /**
     * @return The ResponseCode
     */
    public Integer getResponseCode() {
        return ResponseCode;
    }

    /**
     * @param ResponseCode The ResponseCode
     */
    public void setResponseCode(Integer ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    /**
     * @return The ResponseMessage
     */
    public String getResponseMessage() {
        return ResponseMessage;
    }

    /**
     * @param ResponseMessage The ResponseMessage
     */
    public void setResponseMessage(String ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

}
