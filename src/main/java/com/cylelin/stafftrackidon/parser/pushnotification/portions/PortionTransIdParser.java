package com.cylelin.stafftrackidon.parser.pushnotification.portions;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper of the fetch of one portion by its trans id, made when a push arrives.
 */
public class PortionTransIdParser {

    @SerializedName("FetchPortionsByTransIDResult")
    private FetchPortionsByTransIDResult fetchPortionsByTransIDResult;

    public FetchPortionsByTransIDResult getFetchPortionsByTransIDResult() {
        return fetchPortionsByTransIDResult;
    }
}
