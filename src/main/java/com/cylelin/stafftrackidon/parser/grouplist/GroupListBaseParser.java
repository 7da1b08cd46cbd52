/*
 * Outer wrapper for the group list response: Gson puts the object under the "FetchAllGroupMResult"
 * key into the nested result, which stays null if that key is missing, so check it before reading
 * the group list.
 */
package com.cylelin.stafftrackidon.parser.grouplist;

import com.google.gson.annotations.SerializedName;

public class GroupListBaseParser {

    @SerializedName("FetchAllGroupMResult")
    private FetchAllGroupMResult FetchAllGroupMResult;

    @SerializedName("FetchAllGroupMResult")
    public FetchAllGroupMResult getFetchAllGroupMResult() {
        return FetchAllGroupMResult;
    }

    @SerializedName("FetchAllGroupMResult")
    public void setFetchAllGroupMResult(FetchAllGroupMResult fetchAllGroupMResult) {
        FetchAllGroupMResult = fetchAllGroupMResult;
    }

}
