/*
 * Top-level Gson target for the login reply; its single key, FetchAccountLoginResult, holds the
 * whole envelope.
 */
package com.cylelin.stafftrackidon.parser.mainmenu;

import com.google.gson.annotations.SerializedName;

public class MenuBaseParser {

    @SerializedName("FetchAccountLoginResult")
    public FetchAccountLoginResult FetchAccountLoginResult;

}
