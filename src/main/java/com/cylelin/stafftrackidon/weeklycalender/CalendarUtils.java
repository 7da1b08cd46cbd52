package com.cylelin.stafftrackidon.weeklycalender;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import hirondelle.date4j.DateTime;

/**
 * Date helpers for the month grids. Months are 1-based and week days follow date4j (1 is Sunday).
 */
public class CalendarUtils {

    private static final int DAYS_IN_SIX_WEEKS = 42;

    /**
     * The date part of date, in the default time zone.
     */
    public static DateTime convertDateToDateTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return DateTime.forDateOnly(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Every day of the whole weeks that cover month, weeks starting on startDayOfWeek. With
     * sixWeeksInCalendar the list is padded with the following days to 42.
     */
    public static ArrayList<DateTime> getFullWeeks(int month, int year, int startDayOfWeek, boolean sixWeeksInCalendar) {
        ArrayList<DateTime> dates = new ArrayList<>();
        DateTime firstDay = DateTime.forDateOnly(year, month, 1);
        DateTime lastDay = DateTime.forDateOnly(year, month, firstDay.getNumDaysInMonth());

        int endDayOfWeek = startDayOfWeek == 1 ? 7 : startDayOfWeek - 1;
        DateTime day = firstDay.minusDays((firstDay.getWeekDay() - startDayOfWeek + 7) % 7);
        DateTime end = lastDay.plusDays((endDayOfWeek - lastDay.getWeekDay() + 7) % 7);

        while (day.lteq(end)) {
            dates.add(day);
            day = day.plusDays(1);
        }
        while (sixWeeksInCalendar && dates.size() < DAYS_IN_SIX_WEEKS) {
            dates.add(day);
            day = day.plusDays(1);
        }
        return dates;
    }
}
