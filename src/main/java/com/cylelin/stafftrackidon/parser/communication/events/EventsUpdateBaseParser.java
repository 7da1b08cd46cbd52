/*
 * Top-level Gson model for the event update reply; the single nested result is read from the JSON
 * key given in the field's annotation, and the accessors just return and replace it.
 */
package com.cylelin.stafftrackidon.parser.communication.events;

import com.google.gson.annotations.SerializedName;

public class EventsUpdateBaseParser {

    /**
     * Gson fills this field from the key in its field annotation and leaves it null when that key
     * is missing, so check before reading the response code.
     */
    @SerializedName("UpdateEventsDataAResult")
    private UpdateEventsDataResult UpdateEventsDataResult;

    /**
     * @return The UpdateEventsDataResult
     */
    @SerializedName("UpdateEventsDataResult")
    public UpdateEventsDataResult getUpdateEventsDataResult() {
        return UpdateEventsDataResult;
    }

    /**
     * @param updateEventsDataResult The UpdateEventsDataResult
     */
    @SerializedName("UpdateEventsDataResult")
    public void setUpdateEventsDataResult(UpdateEventsDataResult updateEventsDataResult) {
        this.UpdateEventsDataResult = updateEventsDataResult;
    }

}
