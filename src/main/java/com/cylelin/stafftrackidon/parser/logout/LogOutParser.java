/*
 * Outer wrapper of the logout reply: Gson maps the object under the AccountLogoutResult key into
 * that class, and the getter returns null when the key is absent.
 */
package com.cylelin.stafftrackidon.parser.logout;

import com.google.gson.annotations.SerializedName;

public class LogOutParser {
    @SerializedName("AccountLogoutResult")
    private AccountLogoutResult AccountLogoutResult;

    @SerializedName("AccountLogoutResult")
    public AccountLogoutResult getAccountLogoutResult() {
        return AccountLogoutResult;
    }

    @SerializedName("AccountLogoutResult")
    public void setAccountLogoutResult(AccountLogoutResult accountLogoutResult) {
        AccountLogoutResult = accountLogoutResult;
    }
}
