/*
 * Carries one leave request for display: its dates, status, approver, description, optional
 * attachment, decline reason, id and the student and class it belongs to. Every field is public
 * and also has getters and setters, so reads and writes through either path act on the same value.
 * It is Serializable, and all fields are String, int or boolean.
 */
package com.cylelin.stafftrackidon.entity;

import java.io.Serializable;

public class LeaveItem implements Serializable {


    public String mTitle;
    public String mFromDate;
    public String mToDate;
    /**
     * A bare int whose values are set by the code that builds items; nothing here limits its
     * range.
     */
    public int mStatus;
    public String mApprovedByName;
    public String mDescription;
    public String mAttachment;
    public String mDeclinedReason;
    public String mTransID;
    public String mStadentName;
    public String mClassName;
    /**
     * Kept apart from mAttachment, so the flag and the attachment string can disagree, for example
     * true with a null string.
     */
    public boolean isAttachment;


    /**
     * The parameter order is not the field order: isAttachment comes before mAttachment, and
     * mClassName comes before mStadentName. Swapping two String arguments compiles without error
     * but shows the student and class names in each other's places.
     */
    public LeaveItem(String mTitle, String mFromDate, String mToDate, int mStatus, String mApprovedByName, String mDescription, boolean isAttachment, String mAttachment, String mDeclinedReason, String mTransID, String mClassName, String mStadentName) {
        this.mTitle = mTitle;
        this.mFromDate = mFromDate;
        this.mToDate = mToDate;
        this.mStatus = mStatus;
        this.mApprovedByName = mApprovedByName;
        this.mDescription = mDescription;
        this.isAttachment = isAttachment;
        this.mAttachment = mAttachment;
        this.mDeclinedReason = mDeclinedReason;
        this.mTransID = mTransID;
        this.mClassName = mClassName;
        this.mStadentName = mStadentName;
    }

    public String getmClassName() {
        return mClassName;
    }

    public void setmClassName(String mClassName) {
        this.mClassName = mClassName;
    }

    public String getmStadentName() {
        return mStadentName;
    }

    public void setmStadentName(String mStadentName) {
        this.mStadentName = mStadentName;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmFromDate() {
        return mFromDate;
    }

    public void setmFromDate(String mFromDate) {
        this.mFromDate = mFromDate;
    }

    public String getmToDate() {
        return mToDate;
    }

    public void setmToDate(String mToDate) {
        this.mToDate = mToDate;
    }

    public int getmStatus() {
        return mStatus;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public String getmApprovedByName() {
        return mApprovedByName;
    }

    public void setmApprovedByName(String mApprovedByName) {
        this.mApprovedByName = mApprovedByName;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getmAttachment() {
        return mAttachment;
    }

    public void setmAttachment(String mAttachment) {
        this.mAttachment = mAttachment;
    }

    /**
     * Named after the field rather than the getmX pattern used by the other accessors.
     */
    public boolean isAttachment() {
        return isAttachment;
    }

    /**
     * The parameter is called attachment, so the assignment needs no this prefix.
     */
    public void setAttachment(boolean attachment) {
        isAttachment = attachment;
    }

    public String getmDeclinedReason() {
        return mDeclinedReason;
    }

    public void setmDeclinedReason(String mDeclinedReason) {
        this.mDeclinedReason = mDeclinedReason;
    }

    public String getmTransID() {
        return mTransID;
    }

    public void setmTransID(String mTransID) {
        this.mTransID = mTransID;
    }
}
