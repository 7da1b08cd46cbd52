/*
 * Robolectric tests that drive the attendance screens as a logged-in teacher against the backend's
 * in-memory "Attendance" table. Every test first calls takeAttendance, which saves today's marks
 * for three students and leaves the attendance menu showing. Each test then either inspects the
 * saved rows or opens the history view by date or by student and reads the counts it shows. The
 * shared backend store carries the saved rows from one step to the next, and two tests also change
 * those rows directly.
 */
package com.cylelin.stafftrackidon;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.fragments.communication.attendance.AttendanceFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A phone's screen, tall enough for the list below the pickers and counts. */
@Config(qualifiers = "w360dp-h800dp")
public class AttendanceJobsTest extends AppTestBase {

    @Test
    public void takeTodaysAttendanceForASection() throws Exception {
        // Saving writes one row per listed student, so the three students of the section give
        // three rows. Each row is dated with today's ISO date.
        takeAttendance();
        assertEquals(3, backend.store().table("Attendance").size());
        assertTrue(backend.store().table("Attendance").toString().contains(LocalDate.now().toString()));
    }

    @Test
    public void historyByDateShowsTheSavedAttendanceReadOnly() throws Exception {
        CommunicationActivity screen = takeAttendance();
        openHistory(screen, R.id.radio_btn_view_date);
        pickSection(screen, R.id.atten_board, R.id.atten_class, R.id.atten_section);
        RecyclerView students = screen.findViewById(R.id.attendance_student_recycle_view);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        assertCounts(screen, "3", "1", "1", "1");
        // Tapping a row in the by-date history must not cycle its mark. The counts stay 3/1/1/1,
        // and the Done button stays hidden, so nothing can be saved from here.
        clickRow(students, "CHETAN DAS");
        assertCounts(screen, "3", "1", "1", "1");
        assertEquals(View.GONE, screen.findViewById(R.id.button_done).getVisibility());

        click(screen, R.id.date_layout);
        // Yesterday has no saved rows, so the list is hidden and the toast names the day in
        // dd-MMM-yyyy form.
        setDate(LocalDate.now().minusDays(1));
        waitUntil(() -> students.getVisibility() == View.GONE);
        assertEquals("No attendance taken on " + day(-1, "dd-MMM-yyyy"), latestToast());
    }

    @Test
    public void historyByStudentTotalsAndDates() throws Exception {
        CommunicationActivity screen = takeAttendance();
        openHistory(screen, R.id.radio_btn_view_student);
        pickSection(screen, R.id.attendance_history_board, R.id.attendance_history_class, R.id.attendance_history_section);
        click(screen, R.id.attendance_history_student);
        pickInDialog("Arjun Mehta");
        assertEquals("Arjun Mehta", text(screen, R.id.attendance_history_student));
        click(screen, R.id.attendance_history_submit);
        // Results arrive asynchronously after submit, so the test polls the total. Arjun has one
        // saved day and was marked absent, which gives total 1, absent 1, present 0.
        waitUntil(() -> "1".equals(text(screen, R.id.attendance_history_total_count)));
        assertEquals("1", text(screen, R.id.attendance_history_absent_count));
        assertEquals("0", text(screen, R.id.attendance_history_present_count));

        // Tapping the absent count lists the dates he was absent. His only absence is today.
        click(screen, R.id.attendance_history_absent_count);
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.listView1) != null);
        assertEquals(day(0, "dd-MMM-yyyy"), dialogRows().get(0));
    }

    @Test
    public void historyByStudentCountsFromTheFirstOfTheMonth() throws Exception {
        CommunicationActivity screen = takeAttendance();
        // Only Arjun was marked absent, so this copies his row once, dated the first of the month
        // and marked present. The break stops after that first copy.
        for (JsonElement row : backend.store().table("Attendance")) {
            if (row.getAsJsonObject().get("Absent").getAsBoolean()) {
                JsonObject earlier = row.getAsJsonObject().deepCopy();
                earlier.addProperty("Date", LocalDate.now().withDayOfMonth(1).toString());
                earlier.addProperty("Absent", false);
                earlier.addProperty("Present", true);
                backend.store().table("Attendance").add(earlier);
                break;
            }
        }
        openHistory(screen, R.id.radio_btn_view_student);
        pickSection(screen, R.id.attendance_history_board, R.id.attendance_history_class, R.id.attendance_history_section);
        click(screen, R.id.attendance_history_student);
        pickInDialog("Arjun Mehta");
        // The from-day field defaults to day 1 of the month, so the copied row falls inside the
        // range.
        assertEquals("1", text(screen, R.id.attendance_history_from_day));
        click(screen, R.id.attendance_history_submit);
        waitUntil(() -> !"0".equals(text(screen, R.id.attendance_history_total_count)));
        // Two days counted: today absent and the first present, giving total 2 and present 1.
        assertEquals("2", text(screen, R.id.attendance_history_total_count));
        assertEquals("1", text(screen, R.id.attendance_history_present_count));
    }

    /** Today's attendance for VI A: Arjun absent, Bhavna late, Chetan present; back on the menu. */
    private CommunicationActivity takeAttendance() throws Exception {
        // Every student starts present, so the present count equals the total of 3 before any tap.
        CommunicationActivity screen = openGridMenu(loginToHome("teacher", "teacher123"), "Attendance");
        click(screen, R.id.today_attemdance_layout);
        pickSection(screen, R.id.atten_board, R.id.atten_class, R.id.atten_section);
        RecyclerView students = screen.findViewById(R.id.attendance_student_recycle_view);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        assertEquals("3", text(screen, R.id.attendance_present_count));
        // Each tap cycles a mark. One tap turns Arjun from present to absent (red), and two taps
        // take Bhavna on to late (pending colour). Chetan is left present (green).
        clickRow(students, "ARJUN MEHTA");
        clickRow(students, "BHAVNA SHAH");
        clickRow(students, "BHAVNA SHAH");
        assertCounts(screen, "3", "1", "1", "1");
        assertEquals(screen.getColor(R.color.red), mark(students, "ARJUN MEHTA"));
        assertEquals(screen.getColor(R.color.pending), mark(students, "BHAVNA SHAH"));
        assertEquals(screen.getColor(R.color.green), mark(students, "CHETAN DAS"));

        // Done asks for confirmation. Only OK saves, and afterwards the screen returns to the
        // AttendanceFragment menu.
        click(screen, R.id.button_done);
        tapInDialog(R.id.ok);
        waitUntil(() -> shown(screen) instanceof AttendanceFragment);
        return screen;
    }

    /** Opens the history by date or by student (the dialog's choice). */
    static void openHistory(CommunicationActivity screen, int choice) {
        // choice is the id of the radio button tapped in the dialog that asks how to view history.
        click(screen, R.id.history_view_layout);
        tapInDialog(choice);
    }

    /** The colour of the mark the student's row shows. */
    private static int mark(RecyclerView students, String name) {
        // Only rows laid out as children are scanned, so the student must be on screen. The tall
        // screen in @Config ensures this. A missing row fails the test with AssertionError.
        for (int i = 0; i < students.getChildCount(); i++) {
            View row = students.getChildAt(i);
            if (shows(row, name)) {
                // getCurrent picks the drawable the state or level selects. Its GradientDrawable
                // fill colour is what the test compares.
                Drawable mark = ((ImageView) row.findViewById(R.id.attend_update)).getDrawable().getCurrent();
                return ((GradientDrawable) mark).getColor().getDefaultColor();
            }
        }
        throw new AssertionError("No row " + name);
    }

    /**
     * Order of the arguments: total, present, absent, late.
     */
    private static void assertCounts(AppCompatActivity screen, String total, String present, String absent, String late) {
        assertEquals(total, text(screen, R.id.attendance_total_count));
        assertEquals(present, text(screen, R.id.attendance_present_count));
        assertEquals(absent, text(screen, R.id.attendance_absent_count));
        assertEquals(late, text(screen, R.id.attendance_late_count));
    }
}
