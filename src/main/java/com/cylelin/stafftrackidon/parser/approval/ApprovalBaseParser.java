/*
 * Gson model of the unapproved-communication reply. Only the nested result object is read, and it
 * is null when its key is missing.
 */
package com.cylelin.stafftrackidon.parser.approval;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper of the unapproved-communication response.
 */
public class ApprovalBaseParser {

    @SerializedName("FetchUnApprovedCommunicationResult")
    private FetchUnApprovedCommunicationResult fetchUnApprovedCommunicationResult;

    public FetchUnApprovedCommunicationResult getFetchUnApprovedCommunicationResult() {
        return fetchUnApprovedCommunicationResult;
    }
}
