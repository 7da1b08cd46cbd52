/*
 * Top-level holder for a JSON reply whose FetchAccountsbyTypeResult key wraps the account list.
 * Parsing the whole reply into this class with Gson fills the nested result and every record in
 * one pass.
 */
package com.cylelin.stafftrackidon.parser.staff;

import com.google.gson.annotations.SerializedName;

public class StaffBaseParser {

    /**
     * This stays null when the reply lacks this exact key, so callers must check it before reading
     * the list.
     */
    @SerializedName("FetchAccountsbyTypeResult")
    private FetchAccountsbyTypeResult fetchAccountsbyTypeResult;

    /**
     * 
     * @return
     *     The fetchAccountsbyTypeResult
     */
    @SerializedName("FetchAccountsbyTypeResult")
    public FetchAccountsbyTypeResult getFetchAccountsbyTypeResult() {
        return fetchAccountsbyTypeResult;
    }

    /**
     * 
     * @param fetchAccountsbyTypeResult
     *     The FetchAccountsbyTypeResult
     */
    @SerializedName("FetchAccountsbyTypeResult")
    public void setFetchAccountsbyTypeResult(FetchAccountsbyTypeResult fetchAccountsbyTypeResult) {
        this.fetchAccountsbyTypeResult = fetchAccountsbyTypeResult;
    }

}
