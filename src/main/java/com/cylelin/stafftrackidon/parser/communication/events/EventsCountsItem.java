/*
 * Groups five integer tallies from the events reply, each bound by Gson to its JSON key; the class
 * only stores them and computes nothing, so no relation between the counts, such as total against
 * the others, is checked.
 */
package com.cylelin.stafftrackidon.parser.communication.events;

import com.google.gson.annotations.SerializedName;

public class EventsCountsItem {

    /**
     * The JSON key comes from the annotation, not the field name, so renaming this capitalised
     * field leaves parsing unchanged; every field here is a primitive int, so any missing count
     * reads as 0.
     */
    @SerializedName("ApprovalCount")
    private int ApprovalCount;
    @SerializedName("DeclineCount")
    private int declineCount;
    @SerializedName("PendingCount")
    private int pendingCount;
    @SerializedName("TodayCount")
    private int todayCount;
    @SerializedName("TotalCount")
    private int totalCount;

    public int getApprovalCount() {
        return ApprovalCount;
    }

    public void setApprovalCount(int ApprovalCount) {
        this.ApprovalCount = ApprovalCount;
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
