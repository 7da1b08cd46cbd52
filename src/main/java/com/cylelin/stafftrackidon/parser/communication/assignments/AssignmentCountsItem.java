/*
 * Holds the five counters of the assignments reply (approved, declined, pending, today and total),
 * which Gson reads from the "AssignmentCounts" object. The fields are primitive ints, so a missing
 * key reads as 0 rather than null, which cannot be told apart from a real zero. The class does not
 * relate the counts to one another: TotalCount is stored as sent, not summed from the other four.
 */
package com.cylelin.stafftrackidon.parser.communication.assignments;

import com.google.gson.annotations.SerializedName;

public class AssignmentCountsItem {

    @SerializedName("ApprovalCount")
    private int ApprovalCount;

    @SerializedName("DeclineCount")
    private int DeclineCount;

    @SerializedName("PendingCount")
    private int PendingCount;

    @SerializedName("TodayCount")
    private int TodayCount;

    @SerializedName("TotalCount")
    private int TotalCount;

    public int getApprovalCount() {
        return ApprovalCount;
    }

    public void setApprovalCount(int approvalCount) {
        ApprovalCount = approvalCount;
    }

    public int getDeclineCount() {
        return DeclineCount;
    }

    public void setDeclineCount(int declineCount) {
        DeclineCount = declineCount;
    }

    public int getPendingCount() {
        return PendingCount;
    }

    public void setPendingCount(int pendingCount) {
        PendingCount = pendingCount;
    }

    public int getTodayCount() {
        return TodayCount;
    }

    public void setTodayCount(int todayCount) {
        TodayCount = todayCount;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }
}
