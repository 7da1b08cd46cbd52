/*
 * Value object for one month page, filled once through the constructor; no field is changed after
 * that.
 */
package com.cylelin.stafftrackidon.entity.calendar;

import java.util.ArrayList;

import hirondelle.date4j.DateTime;

/**
 * One month page of the calendar pager: its 1-based month, year, grid days and first and last day
 * numbers.
 */
public class CalendarMonthItem {

    private String uniqueId;
    private int year;
    private int month;
    private ArrayList<DateTime> dateTimeList;
    private int startDate;
    private int endDate;

    public CalendarMonthItem(String uniqueId, int year, int month, ArrayList<DateTime> dateTimeList,
                             int startDate, int endDate) {
        this.uniqueId = uniqueId;
        this.year = year;
        this.month = month;
        this.dateTimeList = dateTimeList;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Returns the list passed to the constructor, not a copy, so a caller's changes show in this
     * item.
     */
    public ArrayList<DateTime> getDateTimeList() {
        return dateTimeList;
    }

    /**
     * Returns the endDate given at construction.
     */
    public int getEnsDate() {
        return endDate;
    }
}
