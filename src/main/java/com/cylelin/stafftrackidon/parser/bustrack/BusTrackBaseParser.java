/*
 * Top-level Gson target of the bus-masters reply that holds one FetchBusMastersResult. The field
 * is private behind accessors, and getFetchBusMastersResult returns null when the key is missing.
 */
package com.cylelin.stafftrackidon.parser.bustrack;

import com.google.gson.annotations.SerializedName;

public class BusTrackBaseParser {

    @SerializedName("FetchBusMastersResult")
    private FetchBusMastersResult FetchBusMastersResult;

    @SerializedName("FetchBusMastersResult")
    public FetchBusMastersResult getFetchBusMastersResult() {
        return FetchBusMastersResult;
    }

    @SerializedName("FetchBusMastersResult")
    public void setFetchBusMastersResult(FetchBusMastersResult FetchBusMastersResult) {
        this.FetchBusMastersResult = FetchBusMastersResult;
    }
}
