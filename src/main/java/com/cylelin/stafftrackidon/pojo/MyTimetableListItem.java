/*
 * One row of a personal timetable, built empty or with period number, assigned class, mMyBg and
 * mEdit, optionally adding class and time.
 */
package com.cylelin.stafftrackidon.pojo;

public class MyTimetableListItem {

    public String mMyNumber, mTime, mAssignClass, mClass;
    /**
     * No constructor sets mId, so it stays 0 until assigned directly.
     */
    public int mId, mMyBg, mEdit;



    public MyTimetableListItem() {
    }

    public MyTimetableListItem(String mMyNumber, String mAssignClass, int mMyBg, int mEdit) {
        this.mMyNumber = mMyNumber;
        this.mAssignClass = mAssignClass;
        this.mMyBg = mMyBg;
        this.mEdit = mEdit;
    }

    public MyTimetableListItem(String mMyNumber, String mAssignClass, String mClass, String mTime,  int mMyBg, int mEdit) {
        this.mMyNumber = mMyNumber;
        this.mClass = mClass;
        this.mTime = mTime;
        this.mAssignClass = mAssignClass;
        this.mMyBg = mMyBg;
        this.mEdit = mEdit;
    }



}
