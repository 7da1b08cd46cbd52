/*
 * Tests for the attendance screens' counting, input checks and history date range. attendanceMenu
 * opens CommunicationActivity straight on the attendance menu through an intent extra. The count
 * test feeds students straight to the today fragment. The other tests click through pickers and
 * read toasts and count fields.
 */
package com.cylelin.stafftrackidon;

import android.content.Intent;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.entity.StudentItem;
import com.cylelin.stafftrackidon.fragments.attendance.AttendanceTodayAndHistoryFragment;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;

import static com.cylelin.stafftrackidon.AttendanceJobsTest.openHistory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@Config(qualifiers = "w360dp-h800dp")
public class AttendanceRulesTest extends AppTestBase {

    private static CommunicationActivity attendanceMenu() {
        // The fragment_menu_id extra selects the attendance menu, so no login or home grid is
        // needed. setup() takes the activity through create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunicationActivity.class).putExtra("fragment_menu_id", DynamicMenu.ATTENDANCE);
        return Robolectric.buildActivity(CommunicationActivity.class, intent).setup().get();
    }

    @Test
    public void countsTakeLateBeforeAbsentFromTheServerAndTheTeachersMarksOnceTapped() {
        CommunicationActivity screen = attendanceMenu();
        click(screen, R.id.today_attemdance_layout);
        AttendanceTodayAndHistoryFragment today = (AttendanceTodayAndHistoryFragment) shown(screen);
        StudentItem lateAndAbsent = new StudentItem("E1", "", "s1", "A", 0, false, true, true);
        StudentItem absent = new StudentItem("E2", "", "s2", "B", 0, false, true, false);
        StudentItem markedLate = new StudentItem("E3", "", "s3", "C", 2, false, false, false);
        // With false, the server flags decide. The first student's late flag wins over its absent
        // flag, the second is absent and the third has no flag, giving 3/1/1/1. With true, the int
        // decides instead: 2 counts as late and 0 as present, giving 3/2/0/1.
        today.onCalculateAttendanceStatus(Arrays.asList(lateAndAbsent, absent, markedLate), false);
        assertEquals(Arrays.asList("3", "1", "1", "1"), counts(screen));
        today.onCalculateAttendanceStatus(Arrays.asList(lateAndAbsent, absent, markedLate), true);
        assertEquals(Arrays.asList("3", "2", "0", "1"), counts(screen));
    }

    /** In French the months have other names: the history screen still opens. */
    @Test
    @Config(qualifiers = "fr-rFR-w360dp-h800dp")
    public void nothingIsFetchedOrSentBeforeBoardClassAndSectionAreChosen() {
        CommunicationActivity screen = attendanceMenu();
        click(screen, R.id.today_attemdance_layout);
        // Done, the class picker and the section picker each refuse until the previous choice
        // exists. The toast names the missing choice.
        click(screen, R.id.button_done);
        assertEquals("Please choose a board", latestToast());
        click(screen, R.id.atten_class);
        assertEquals("Please choose a board", latestToast());
        click(screen, R.id.atten_section);
        assertEquals("Please choose a class", latestToast());

        // Back returns to the menu, and idleFor(0) runs the tasks this queued before history is
        // opened.
        screen.onBackPressed();
        idleFor(0);
        openHistory(screen, R.id.radio_btn_view_student);
        // Submitting needs a board, and picking a student needs a section.
        click(screen, R.id.attendance_history_submit);
        assertEquals("Please choose a board", latestToast());
        click(screen, R.id.attendance_history_student);
        assertEquals("Please choose a section", latestToast());
    }

    @Test
    public void historyByStudentCountsOnlyTheDaysInTheRange() throws Exception {
        // A late-only row for today. After Arjun Mehta is picked, the late count reads 1, which
        // ties stu-1 to him.
        JsonObject day = new JsonObject();
        day.addProperty("TransId", "att-1");
        day.addProperty("StudentTransID", "stu-1");
        day.addProperty("Date", LocalDate.now().toString());
        day.addProperty("Present", false);
        day.addProperty("Absent", false);
        day.addProperty("Tardy", true);
        backend.store().table("Attendance").add(day);
        CommunicationActivity screen = openGridMenu(loginToHome("teacher", "teacher123"), "Attendance");
        openHistory(screen, R.id.radio_btn_view_student);
        pickSection(screen, R.id.attendance_history_board, R.id.attendance_history_class, R.id.attendance_history_section);
        click(screen, R.id.attendance_history_student);
        pickInDialog("Arjun Mehta");
        click(screen, R.id.attendance_history_submit);
        waitUntil(() -> "1".equals(text(screen, R.id.attendance_history_late_count)));
        // Picking a to-date of today closes the date dialog without error.
        click(screen, R.id.attendance_history_to_date_picker);
        setDate(LocalDate.now());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The range of three to two days ago leaves out today's row, so late and total both drop
        // to 0.
        click(screen, R.id.attendance_history_from_date_picker);
        setDate(LocalDate.now().minusDays(3));
        click(screen, R.id.attendance_history_to_date_picker);
        setDate(LocalDate.now().minusDays(2));
        click(screen, R.id.attendance_history_submit);
        waitUntil(() -> "0".equals(text(screen, R.id.attendance_history_late_count)));
        assertEquals("0", text(screen, R.id.attendance_history_total_count));

        // A from-date later than the to-date is rejected on submit with a toast.
        click(screen, R.id.attendance_history_from_date_picker);
        setDate(LocalDate.now());
        click(screen, R.id.attendance_history_to_date_picker);
        setDate(LocalDate.now().minusDays(1));
        click(screen, R.id.attendance_history_submit);
        waitUntil(() -> "From date is after To date".equals(latestToast()));
    }

    /**
     * Order: total, present, absent, late. This matches assertCounts in AttendanceJobsTest.
     */
    private static java.util.List<String> counts(CommunicationActivity screen) {
        return Arrays.asList(text(screen, R.id.attendance_total_count), text(screen, R.id.attendance_present_count),
                text(screen, R.id.attendance_absent_count), text(screen, R.id.attendance_late_count));
    }
}
