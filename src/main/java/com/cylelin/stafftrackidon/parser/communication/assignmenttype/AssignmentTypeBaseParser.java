/*
 * Holds a JSON response whose single property, FetchMastersbyTypeResult, Gson maps onto the nested
 * result object; a null getter return means that key was absent or null.
 */
package com.cylelin.stafftrackidon.parser.communication.assignmenttype;

import com.google.gson.annotations.SerializedName;

public class AssignmentTypeBaseParser {

    @SerializedName("FetchMastersbyTypeResult")
    private FetchMastersbyTypeResult FetchMastersbyTypeResult;

    @SerializedName("FetchMastersbyTypeResult")
    public FetchMastersbyTypeResult getFetchMastersbyTypeResult() {
        return FetchMastersbyTypeResult;
    }

    @SerializedName("FetchMastersbyTypeResult")
    public void setFetchMastersbyTypeResult(FetchMastersbyTypeResult fetchMastersbyTypeResult) {
        this.FetchMastersbyTypeResult = fetchMastersbyTypeResult;
    }


}
