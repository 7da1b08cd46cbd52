/*
 * Top-level Gson target for a leave-request reply: the "FetchStaffRequestResult" key maps to the
 * nested result object, and its getter returns null if that key is missing or null.
 */
package com.cylelin.stafftrackidon.parser.communication.leaverequest;

import com.google.gson.annotations.SerializedName;

public class LeaveRequestParser {

    @SerializedName("FetchStaffRequestResult")
    private FetchStaffRequestResult fetchStaffRequestResult;

    /**
     * @return The fetchStaffRequestResult
     */
    public FetchStaffRequestResult getFetchStaffRequestResult() {
        return fetchStaffRequestResult;
    }

    /**
     * @param fetchStaffRequestResult The FetchStaffRequestResult
     */
    public void setFetchStaffRequestResult(FetchStaffRequestResult fetchStaffRequestResult) {
        this.fetchStaffRequestResult = fetchStaffRequestResult;
    }

}
