package com.cylelin.stafftrackidon.parser.pushcountupdate;

import com.cylelin.stafftrackidon.parser.pushcount.FetchPushCountbyAccountIDResult;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of ResetPushCount: the same counts body as the push-count fetch, under its own key.
 */
public class PushCountUpdate {

    @SerializedName("ResetPushCountResult")
    private FetchPushCountbyAccountIDResult resetPushCountResult;

    public FetchPushCountbyAccountIDResult getResetPushCountResult() {
        return resetPushCountResult;
    }
}
