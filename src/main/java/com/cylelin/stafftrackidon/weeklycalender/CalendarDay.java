package com.cylelin.stafftrackidon.weeklycalender;

import java.util.Calendar;

/**
 * One calendar date; month is 0-based as in java.util.Calendar.
 */
public class CalendarDay {

    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Sets calendar to the start of this day.
     */
    public void copyTo(Calendar calendar) {
        calendar.clear();
        calendar.set(year, month, day);
    }
}
