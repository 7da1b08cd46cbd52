/*
 * Holds one approval-list row as public mutable fields, with three constructors: an event with a
 * date range, a notification with a priority, and an assignment with a due date.
 */
package com.cylelin.stafftrackidon.pojo;

public class ApprovalListItem {

    public int status, Priority;
    public String mCreatedBy, AssignmentDueDate, AssignmentTitle, mTransId, mEventTitle, mNotificationTitle, mToDate, mFromDate, mApprovedStatus;
    public boolean checkedStatus;

    /**
     * Event form; Priority, mApprovedStatus and the notification and assignment fields keep their
     * defaults, null or 0.
     */
    public ApprovalListItem(String mEventTitle, String mToDate, String mFromDate, int status, boolean checkedStatus, String mCreatedBy, String mTransId) {
        this.mEventTitle = mEventTitle;
        this.mToDate = mToDate;
        this.mFromDate = mFromDate;
        this.status = status;
        this.checkedStatus = checkedStatus;
        this.mCreatedBy = mCreatedBy;
        this.mTransId = mTransId;
    }

    /**
     * Sets only mFromDate of the two dates, leaving mToDate null.
     */
    public ApprovalListItem(String mNotificationTitle, String mFromDate, int status, int priority, boolean checkedStatus, String mCreatedBy, String mTransId) {
        this.mNotificationTitle = mNotificationTitle;
        this.mFromDate = mFromDate;
        this.status = status;
        this.Priority = priority;
        this.checkedStatus = checkedStatus;
        this.mCreatedBy = mCreatedBy;
        this.mTransId = mTransId;
    }

    /**
     * Takes mTransId before checkedStatus, unlike the other two constructors; neither mEventTitle
     * nor mNotificationTitle is set.
     */
    public ApprovalListItem(String AssignmentTitle, String AssignmentDueDate, String mCreatedBy, int status, String mTransId, boolean checkedStatus) {
        this.AssignmentTitle = AssignmentTitle;
        this.AssignmentDueDate = AssignmentDueDate;
        this.mCreatedBy = mCreatedBy;
        this.status = status;
        this.mTransId = mTransId;
        this.checkedStatus = checkedStatus;
    }
}
