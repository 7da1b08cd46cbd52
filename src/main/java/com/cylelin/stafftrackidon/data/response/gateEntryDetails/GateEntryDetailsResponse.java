/*
 * Top-level Gson target for the gate-entry dashboard reply: the "FetchGatePassDashBoardDtlResult"
 * member is read into the nested holder, and the getter returns null if the server omits it.
 */
package com.cylelin.stafftrackidon.data.response.gateEntryDetails;

import com.google.gson.annotations.SerializedName;

public class GateEntryDetailsResponse {
    @SerializedName("FetchGatePassDashBoardDtlResult")
    private FetchGatePassDashBoardDtlResult fetchGatePassDashBoardDtlResult;

    public void setFetchGatePassDashBoardDtlResult(FetchGatePassDashBoardDtlResult fetchGatePassDashBoardDtlResult){
        this.fetchGatePassDashBoardDtlResult = fetchGatePassDashBoardDtlResult;
    }

    public FetchGatePassDashBoardDtlResult getFetchGatePassDashBoardDtlResult(){
        return fetchGatePassDashBoardDtlResult;
    }
}
