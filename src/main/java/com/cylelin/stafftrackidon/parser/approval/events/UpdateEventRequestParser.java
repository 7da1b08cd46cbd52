/*
 * One-key wrapper that places an ApproveEvents object under the JSON key "ApproveEvents".
 */
package com.cylelin.stafftrackidon.parser.approval.events;

import com.google.gson.annotations.SerializedName;

public class UpdateEventRequestParser {

    @SerializedName("ApproveEvents")
    private ApproveEvents ApproveEvents;

    /**
     * 
     * @return
     *     The ApproveEvents
     */
    @SerializedName("ApproveEvents")
    public ApproveEvents getApproveEvents() {
        return ApproveEvents;
    }

    /**
     * 
     * @param ApproveEvents
     *     The ApproveEvents
     */
    @SerializedName("ApproveEvents")
    public void setApproveEvents(ApproveEvents ApproveEvents) {
        // Until this is called the field is null, so the wrapper holds no IDs or status.
        this.ApproveEvents = ApproveEvents;
    }

}
