/*
 * Holds five tallies for the portions response: total, today, pending, approval and decline. They
 * are read from the "PortionCounts" key.
 */
package com.cylelin.stafftrackidon.parser.communication.portion;

import com.google.gson.annotations.SerializedName;

public class PortionCountsItem {

    /**
     * All fields are primitive ints, so a count missing from the JSON reads as 0 and cannot be
     * told apart from a real zero.
     */
    @SerializedName("TotalCount")
    private int totalCount;

    @SerializedName("TodayCount")
    private int todayCount;

    @SerializedName("PendingCount")
    private int pendingCount;

    /**
     * The field is capitalized unlike its siblings, but the annotation keeps the key
     * "ApprovalCount", so renaming it does not change parsing.
     */
    @SerializedName("ApprovalCount")
    private int ApprovalCount;

    @SerializedName("DeclineCount")
    private int declineCount;

    public int getApprovalCount() {
        return ApprovalCount;
    }

    public void setApprovalCount(int approvalCount) {
        ApprovalCount = approvalCount;
    }

    public int getDeclineCount() {
        return declineCount;
    }

    public void setDeclineCount(int declineCount) {
        this.declineCount = declineCount;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
