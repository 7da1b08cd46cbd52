/*
 * Top-level Gson target holding the one object found under the FetchCommonmasterResult key; that
 * object stays null when the key is absent or sent as null.
 */
package com.cylelin.stafftrackidon.parser.masters;

import com.google.gson.annotations.SerializedName;

public class CommonMasterParser {
    @SerializedName("FetchCommonmasterResult")
    private FetchCommonmasterResult FetchCommonmasterResult;

    @SerializedName("FetchCommonmasterResult")
    public FetchCommonmasterResult getFetchCommonmasterResult() {
        return FetchCommonmasterResult;
    }

    @SerializedName("FetchCommonmasterResult")
    public void setFetchCommonmasterResult(FetchCommonmasterResult FetchCommonmasterResult) {
        this.FetchCommonmasterResult = FetchCommonmasterResult;
    }
}
