/*
 * Maps only the FetchInboxEventsPagingByStaffIDResult key of the response body onto a nested
 * object of that type, and Gson ignores any other top-level key.
 */
package com.cylelin.stafftrackidon.parser.inboxevent;

import com.google.gson.annotations.SerializedName;

public class InboxEvetResponseParser {

    /**
     * Null after parsing if the key is absent, so callers must check it before reading further.
     */
    @SerializedName("FetchInboxEventsPagingByStaffIDResult")
    private FetchInboxEventsPagingByStaffIDResult fetchInboxEventsPagingByStaffIDResult;

    public void setFetchInboxEventsPagingByStaffIDResult(FetchInboxEventsPagingByStaffIDResult fetchInboxEventsPagingByStaffIDResult){
        this.fetchInboxEventsPagingByStaffIDResult = fetchInboxEventsPagingByStaffIDResult;
    }

    public FetchInboxEventsPagingByStaffIDResult getFetchInboxEventsPagingByStaffIDResult(){
        return fetchInboxEventsPagingByStaffIDResult;
    }

    @Override
    public String toString(){
        return
                "InboxEvetResponseParser{" +
                        "fetchInboxEventsPagingByStaffIDResult = '" + fetchInboxEventsPagingByStaffIDResult + '\'' +
                        "}";
    }
}
