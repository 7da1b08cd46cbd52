/*
 * Wraps one UpdateEventsM object under the JSON key UpdateEventsM.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.events;

import com.google.gson.annotations.SerializedName;

public class EventsUpdateRequestParser {
    @SerializedName("UpdateEventsM")
    private UpdateEventsM UpdateEventsM;

    @SerializedName("UpdateEventsM")
    public UpdateEventsM getUpdateEventsM() {
        return UpdateEventsM;
    }

    @SerializedName("UpdateEventsM")
    public void setUpdateEventsM(UpdateEventsM UpdateEventsM) {
        // The parameter shadows the field, so the this. prefix is what makes the assignment reach
        // the field.
        this.UpdateEventsM = UpdateEventsM;
    }
}
