/*
 * Top-level news response that only unwraps the FetchAllNewsResult object; if the key is absent,
 * the getter returns null.
 */
package com.cylelin.stafftrackidon.data.response.webnews;

import com.google.gson.annotations.SerializedName;

public class WebNewsResponse {

    @SerializedName("FetchAllNewsResult")
    private FetchAllNewsResult fetchAllNewsResult;

    public void setFetchAllNewsResult(FetchAllNewsResult fetchAllNewsResult){
        this.fetchAllNewsResult = fetchAllNewsResult;
    }

    public FetchAllNewsResult getFetchAllNewsResult(){
        return fetchAllNewsResult;
    }
}
