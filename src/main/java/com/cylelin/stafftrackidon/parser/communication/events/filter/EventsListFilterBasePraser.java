/*
 * Gson binding for one wrapped response: the MonthFilterResult key, not the field's own name,
 * fills the shared events result type.
 */
package com.cylelin.stafftrackidon.parser.communication.events.filter;

import com.google.gson.annotations.SerializedName;
import com.cylelin.stafftrackidon.parser.communication.events.FetchEventsMDetailsSelectByStaffTransIDResult;

public class EventsListFilterBasePraser {

    @SerializedName("FetchEventsMDetailsSelectByStaffTransIDMonthFilterResult")
    public FetchEventsMDetailsSelectByStaffTransIDResult FetchEventsMDetailsSelectByStaffTransIDResult;

}
