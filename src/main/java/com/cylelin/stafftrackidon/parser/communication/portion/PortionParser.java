/*
 * Top-level wrapper for the staff portions response: Gson reads the
 * "FetchPortionsByStaffPaggingResult" key into one FetchPortionsByStaffResult.
 */
package com.cylelin.stafftrackidon.parser.communication.portion;

import com.google.gson.annotations.SerializedName;

public class PortionParser {

    /**
     * The field shares its name with its type. The key, spelled "Pagging", must match the JSON
     * exactly.
     */
    @SerializedName("FetchPortionsByStaffPaggingResult")
    private FetchPortionsByStaffResult FetchPortionsByStaffResult;

    @SerializedName("FetchPortionsByStaffPaggingResult")
    public FetchPortionsByStaffResult getFetchPortionsByStaffResult() {
        return FetchPortionsByStaffResult;
    }

    @SerializedName("FetchPortionsByStaffPaggingResult")
    public void setFetchPortionsByStaffResult(FetchPortionsByStaffResult FetchPortionsByStaffResult) {
        this.FetchPortionsByStaffResult = FetchPortionsByStaffResult;
    }

}
