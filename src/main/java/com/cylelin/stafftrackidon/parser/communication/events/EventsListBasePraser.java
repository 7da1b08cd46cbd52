/*
 * Wraps the paged staff events reply: Gson binds the key FetchEventsMSelectByPaggingStaffResult to
 * a public field, which callers read directly since there are no accessors.
 */
package com.cylelin.stafftrackidon.parser.communication.events;

import com.google.gson.annotations.SerializedName;

public class EventsListBasePraser {

    @SerializedName("FetchEventsMSelectByPaggingStaffResult")
    public FetchEventsMDetailsSelectByStaffTransIDResult FetchEventsMDetailsSelectByStaffTransIDResult;

}
