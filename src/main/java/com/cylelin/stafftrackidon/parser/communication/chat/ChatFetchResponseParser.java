/*
 * Top-level Gson model for the occupants fetch reply: the JSON key FetchQuickBlocksOccupantsResult
 * is bound to one nested result object, which callers reach through the getter.
 */
package com.cylelin.stafftrackidon.parser.communication.chat;

import com.google.gson.annotations.SerializedName;

public class ChatFetchResponseParser{

    /**
     * Stays null when the reply lacks this key, so callers must check before reading the nested
     * result.
     */
    @SerializedName("FetchQuickBlocksOccupantsResult")
    private FetchQuickBlocksOccupantsResult fetchQuickBlocksOccupantsResult;

    public void setFetchQuickBlocksOccupantsResult(FetchQuickBlocksOccupantsResult fetchQuickBlocksOccupantsResult) {
        this.fetchQuickBlocksOccupantsResult = fetchQuickBlocksOccupantsResult;
    }

    public FetchQuickBlocksOccupantsResult getFetchQuickBlocksOccupantsResult() {
        return fetchQuickBlocksOccupantsResult;
    }
}
