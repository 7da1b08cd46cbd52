package com.cylelin.stafftrackidon.weeklycalender;

/**
 * Decides which days get a decoration and applies it to their day view.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
