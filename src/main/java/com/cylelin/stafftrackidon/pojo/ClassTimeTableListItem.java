/*
 * One timetable period row with number, subject and time text and two ints, mBg and mViewNotes;
 * the constructor takes subject before time.
 */
package com.cylelin.stafftrackidon.pojo;

public class ClassTimeTableListItem {

    public String mNumber, mTime, mSubject;
    public int mBg, mViewNotes;

    public ClassTimeTableListItem(String mNumber, String mSubject, String mTime, int mBg, int mViewNotes) {
        this.mNumber = mNumber;
        this.mSubject = mSubject;
        this.mTime = mTime;
        this.mBg = mBg;
        this.mViewNotes = mViewNotes;
    }
}
