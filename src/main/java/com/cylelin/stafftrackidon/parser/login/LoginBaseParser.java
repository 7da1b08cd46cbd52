/*
 * Outer wrapper of the login reply: Gson maps the object under the FetchAccountsLoginResult key
 * into that class, and the getter returns null when the key is absent.
 */
package com.cylelin.stafftrackidon.parser.login;

import com.google.gson.annotations.SerializedName;

public class LoginBaseParser {
    @SerializedName("FetchAccountsLoginResult")
    private FetchAccountsLoginResult FetchAccountsLoginResult;

    @SerializedName("FetchAccountsLoginResult")
    public FetchAccountsLoginResult getFetchAccountsLoginResult() {
        return FetchAccountsLoginResult;
    }

    @SerializedName("FetchAccountsLoginResult")
    public void setFetchAccountsLoginResult(FetchAccountsLoginResult fetchAccountsLoginResult) {
        FetchAccountsLoginResult = fetchAccountsLoginResult;
    }

}
