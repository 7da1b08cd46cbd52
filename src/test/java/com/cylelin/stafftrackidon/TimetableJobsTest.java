/*
 * Robolectric tests that drive the timetable screens through their views against the backend's
 * in-memory store, which some tests edit before or during the run. openTimetable signs in, or
 * reuses the menu screen kept in the menu field, taps one timetable button, picks a board in the
 * latest dialog when one is named, and returns the TimeTableActivity that opens next. periods
 * selects a day button and renders each adapter row to read the text of one view. openPeriod and
 * edit build on periods to tap a row and then choose a class, section and subject. Saving opens a
 * new activity whose list fills later, so the tests poll with waitUntil instead of asserting at
 * once.
 */
package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.TimeTableActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class TimetableJobsTest extends AppTestBase {

    @Test
    public void staffSeesTheirTimetableByDayAndPeriod() throws Exception {
        TimeTableActivity timetable = openTimetable("teacher", "teacher123", R.id.time_table_my_timetable);
        assertEquals(Arrays.asList("MON", "TUE", "WED", "THU", "FRI", "SAT"), dayButtons(timetable));
        // Monday has four rows, and the free ones read "Lesiure Hour". The next assertion reads
        // the time view of the same rows, in the same order.
        assertEquals(Arrays.asList("VI A - Mathematics", "VI B - Mathematics", "Lesiure Hour", "Lesiure Hour"), periods(timetable, "MON", R.id.day_period));
        assertEquals(Arrays.asList("9:00 AM - 9:45 AM", "9:45 AM - 10:30 AM", "10:45 AM - 11:30 AM", "11:30 AM - 12:15 PM"), periods(timetable, "MON", R.id.day_hours));
        assertEquals(Arrays.asList("VI A - Mathematics", "Lesiure Hour", "VII A - Science", "Lesiure Hour"), periods(timetable, "TUE", R.id.day_period));
    }

    @Test
    public void aDayOfNinePeriodsNumbersEachPeriod() throws Exception {
        // Adds periods at positions 5 to 9 to board-1, the four seeded ones being those seen on
        // Monday above. Times come from 7 + p, so p = 5 gives 12:00 to 12:45 and p = 9 gives 16:00
        // to 16:45. The nine rows are expected to be numbered 1 to 9.
        for (int p = 5; p <= 9; p++) {
            JsonObject period = new JsonObject();
            period.addProperty("TransID", "board-1-p" + p);
            period.addProperty("BoardTransID", "board-1");
            period.addProperty("PeriodName", "Period " + p);
            period.addProperty("Position", p);
            period.addProperty("StartTime", (7 + p) + ":00");
            period.addProperty("EndTime", (7 + p) + ":45");
            backend.store().table("TimetablePeriods").add(period);
        }
        TimeTableActivity timetable = openTimetable("teacher", "teacher123", R.id.time_table_my_timetable);
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9"), periods(timetable, "MON", R.id.period_btn));
    }

    @Test
    public void staffSeesTheirClasssTimetableWithItsTeachers() throws Exception {
        TimeTableActivity timetable = openTimetable("teacher", "teacher123", R.id.time_table_my_class);
        // The class view shows only the subject, with "-" for a period the class has no lesson in.
        // Row 2's teacher is the English teacher.
        assertEquals(Arrays.asList("Mathematics", "-", "English", "-"), periods(timetable, "MON", R.id.day_period));
        assertEquals("Meera Iyer", periods(timetable, "MON", R.id.staff_name).get(2));
    }

    @Test
    public void staffEditsAPeriodThenResetsIt() throws Exception {
        TimeTableActivity timetable = openTimetable("teacher", "teacher123", R.id.time_table_my_timetable);
        // edit reads the board shown before saving, and CBSE is expected. Saving opens a new
        // TimeTableActivity, which is followed with next.
        assertEquals("CBSE", edit(timetable, "MON", 0, "VII", "A", "Science"));
        TimeTableActivity edited = next(timetable, TimeTableActivity.class);
        waitUntil(() -> periods(edited, "MON", R.id.day_period).get(0).equals("VII A - Science"));

        // Ticking leisure hour and saving resets the period. Here that brings back the seeded VI A
        // - Mathematics, not a free slot.
        openPeriod(edited, "MON", 0);
        click(edited, R.id.cb_leisure_hour);
        click(edited, R.id.bt_save);
        TimeTableActivity reset = next(edited, TimeTableActivity.class);
        waitUntil(() -> periods(reset, "MON", R.id.day_period).get(0).equals("VI A - Mathematics"));
    }

    @Test
    public void choicesAreCheckedInOrderAndASectionIsNotDoubleBookedAndAFreePeriodCanBeTaken() throws Exception {
        TimeTableActivity timetable = openTimetable("teacher", "teacher123", R.id.time_table_my_timetable);
        openPeriod(timetable, "MON", 2);
        // Tapping the section before a class is chosen only shows the choose-class toast, and so
        // does saving with nothing chosen.
        click(timetable, R.id.tv_section);
        assertEquals(timetable.getString(R.string.msg_choose_class), latestToast());
        click(timetable, R.id.bt_save);
        assertEquals(timetable.getString(R.string.msg_choose_class), latestToast());

        // Monday's third period of VI A is already Meera Iyer's English.
        edit(timetable, null, 2, "VI", "A", "English");
        waitUntil(() -> "VI A already has a class in this period".equals(latestToast()));

        // A free period gets a class of its own; a reset frees it again.
        edit(timetable, null, 2, "VII", "A", "Science");
        TimeTableActivity edited = next(timetable, TimeTableActivity.class);
        waitUntil(() -> periods(edited, "MON", R.id.day_period).equals(Arrays.asList("VI A - Mathematics", "VI B - Mathematics", "VII A - Science", "Lesiure Hour")));
        openPeriod(edited, "MON", 2);
        click(edited, R.id.cb_leisure_hour);
        click(edited, R.id.bt_save);
        TimeTableActivity reset = next(edited, TimeTableActivity.class);
        // This period was free in the seed, so resetting it gives the leisure hour back.
        waitUntil(() -> periods(reset, "MON", R.id.day_period).get(2).equals("Lesiure Hour"));
    }

    @Test
    public void withSeveralBoardsThePickedBoardsTimetableShows() throws Exception {
        // The principal has several boards, so a board sheet appears and State Board is picked
        // from it.
        TimeTableActivity timetable = openTimetable("principal", "principal123", R.id.time_table_my_timetable, "State Board");
        assertEquals(Arrays.asList("I A - English", "Lesiure Hour", "Lesiure Hour"), periods(timetable, "MON", R.id.day_period));

        // The principal is in charge of no class.
        TimeTableActivity myClass = openTimetable(null, null, R.id.time_table_my_class, "CBSE");
        waitUntil(() -> shows(myClass, "No class is assigned to you"));
    }

    @Test
    public void withDayOrdersForDaysTheFirstDaysPeriodsShow() throws Exception {
        // A school naming its days "Day 1".."Day 6": none of them is today.
        for (JsonElement day : backend.store().table("TimetableDays")) {
            // Each day's name becomes "Day " followed by its AddlnRemarks. The test expects no
            // button to match today, so the first day's four periods show and the checked button's
            // id is 0.
            day.getAsJsonObject().addProperty("Description", "Day " + day.getAsJsonObject().get("AddlnRemarks").getAsString());
        }
        TimeTableActivity timetable = openTimetable("teacher", "teacher123", R.id.time_table_my_timetable);
        ListView list = timetable.findViewById(R.id.assignements_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        assertEquals(0, ((RadioGroup) timetable.findViewById(R.id.day_group)).getCheckedRadioButtonId());
    }

    /**
     * Set only by a call to openTimetable with a user. A later call with a null user reuses it, so
     * such a call needs an earlier sign-in in the same test.
     */
    private CommunicationActivity menu;

    /** From login (or the timetable menu already open) to the chosen timetable, through the board sheet if given. */
    private TimeTableActivity openTimetable(String user, String password, int button, String... board) throws Exception {
        if (user != null) {
            menu = openGridMenu(loginToHome(user, password), "Time Table");
        }
        click(menu, button);
        // Only the first board name is used. Buttons are matched on their text, and when none
        // matches nothing is clicked.
        if (board.length > 0) {
            RadioGroup boards = ShadowDialog.getLatestDialog().findViewById(R.id.radio_group_timetable_board);
            for (int i = 0; i < boards.getChildCount(); i++) {
                if (board[0].contentEquals(((TextView) boards.getChildAt(i)).getText())) {
                    boards.getChildAt(i).performClick();
                }
            }
        }
        return next(menu, TimeTableActivity.class);
    }

    private static List<String> dayButtons(Activity activity) throws Exception {
        RadioGroup days = activity.findViewById(R.id.day_group);
        // Day buttons are built after the screen loads, so this waits until at least one exists.
        waitUntil(() -> days.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < days.getChildCount(); i++) {
            names.add(((TextView) days.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /** Picks the day, then gives the text each period row shows in the view. */
    static List<String> periods(Activity activity, String day, int view) throws Exception {
        RadioGroup days = activity.findViewById(R.id.day_group);
        // A day that is not listed gives index -1, and getChildAt(-1) returns null, so
        // performClick throws a NullPointerException.
        days.getChildAt(dayButtons(activity).indexOf(day)).performClick();
        ListView list = activity.findViewById(R.id.assignements_list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh by getView with no view to reuse, so rows the ListView has
            // not laid out are read as well.
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(view)).getText().toString());
        }
        return texts;
    }

    static void openPeriod(Activity activity, String day, int period) throws Exception {
        periods(activity, day, R.id.day_period);
        ListView list = activity.findViewById(R.id.assignements_list);
        // Uses a freshly built row view and passes the period index as both the position and the
        // id.
        list.performItemClick(list.getAdapter().getView(period, null, list), period, period);
        idleFor(0);
    }

    /** Assigns class, section and subject to the period (of the day, unless already open), confirms, and gives the board shown. */
    private static String edit(Activity activity, String day, int period, String schoolClass, String section, String subject) throws Exception {
        if (day != null) {
            openPeriod(activity, day, period);
        }
        // The class is chosen before the section, because tapping the section first only shows the
        // choose-class toast.
        click(activity, R.id.tv_class);
        pickInDialog(schoolClass);
        click(activity, R.id.tv_section);
        pickInDialog(section);
        click(activity, R.id.tv_subject);
        pickInDialog(subject);
        // Read before saving, because saving moves on to a new activity.
        String board = text(activity, R.id.tv_board);
        click(activity, R.id.bt_save);
        tapInDialog(R.id.ok);
        return board;
    }
}
