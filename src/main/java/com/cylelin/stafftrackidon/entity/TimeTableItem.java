/*
 * Holds one timetable cell: a day label, a count and a time string, all public and set once by the
 * constructor.
 */
package com.cylelin.stafftrackidon.entity;

public class TimeTableItem {

    public String mday;
    public int count;
    public String mTime;

    public TimeTableItem(String mday, int count, String mTime) {
        this.mday = mday;
        this.count = count;
        this.mTime = mTime;
    }
}
