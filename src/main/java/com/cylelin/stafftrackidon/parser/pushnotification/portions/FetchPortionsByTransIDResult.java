package com.cylelin.stafftrackidon.parser.pushnotification.portions;

import com.cylelin.stafftrackidon.parser.communication.portion.PortionsClas;
import com.google.gson.annotations.SerializedName;

/**
 * Result body: the response code and the single portion that was asked for.
 */
public class FetchPortionsByTransIDResult {

    @SerializedName("ResponseCode")
    private Integer responseCode;

    @SerializedName("PortionsClass")
    private PortionsClas portionsClass;

    public Integer getResponseCode() {
        return responseCode;
    }

    public PortionsClas getPortionsClass() {
        return portionsClass;
    }
}
