/*
 * A serializable holder for one event's details. Its two constructors fill different subsets of
 * the public fields and leave the rest null.
 */
package com.cylelin.stafftrackidon.pojo.events;

import java.io.Serializable;

public class EventsItem implements Serializable {

    public String mTitle;
    public String mFromDate;
    public String mToDate;
    public String mTime;
    public String mVenue;
    public String mDescription;
    public boolean isAttachment;
    public String mPriority;

    /**
     * The full event form: mPriority stays null.
     */
    public EventsItem(String mTitle, String mFromDate, String mToDate, String mTime, String mVenue, String mDescription, boolean isAttachment) {
        this.mTitle = mTitle;
        this.mFromDate = mFromDate;
        this.mToDate = mToDate;
        this.mTime = mTime;
        this.mVenue = mVenue;
        this.mDescription = mDescription;
        this.isAttachment = isAttachment;
    }

    /**
     * The short form, with priority in second position: mFromDate, mToDate, mTime and mVenue stay
     * null, so code that reads them must allow for null.
     */
    public EventsItem(String mTitle,String mPriority, String mDescription, boolean isAttachment) {
        this.mTitle = mTitle;
        this.mPriority = mPriority;
        this.mDescription = mDescription;
        this.isAttachment = isAttachment;
    }
}
