package com.cylelin.stafftrackidon;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.ListView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.fragments.attendance.AttendanceTodayAndHistoryFragment;
import com.cylelin.stafftrackidon.fragments.communication.attendance.AttendanceFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A phone's screen, tall enough for the list below the pickers and counts. */
@Config(qualifiers = "w360dp-h800dp")
public class AttendanceJobsTest extends AppTestBase {

    @Test
    public void takeTodaysAttendanceForASection() throws Exception {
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
        clickRow(students, "CHETAN DAS");
        assertCounts(screen, "3", "1", "1", "1");
        assertEquals(View.GONE, screen.findViewById(R.id.button_done).getVisibility());

        click(screen, R.id.date_layout);
        setDate(LocalDate.now().minusDays(1));
        waitUntil(() -> students.getVisibility() == View.GONE);
        assertEquals("No attendance taken on " + serviceDate(LocalDate.now().minusDays(1)), latestToast());
    }

    @Test
    public void historyByStudentTotalsAndDates() throws Exception {
        CommunicationActivity screen = takeAttendance();
        openHistory(screen, R.id.radio_btn_view_student);
        pickSection(screen, R.id.attendance_history_board, R.id.attendance_history_class, R.id.attendance_history_section);
        click(screen, R.id.attendance_history_student);
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.listview_attendance_bottom) != null);
        pickRow(ShadowDialog.getLatestDialog().findViewById(R.id.listview_attendance_bottom), "Arjun Mehta");
        assertEquals("Arjun Mehta", text(screen, R.id.attendance_history_student));
        click(screen, R.id.attendance_history_submit);
        waitUntil(() -> "1".equals(text(screen, R.id.attendance_history_total_count)));
        assertEquals("1", text(screen, R.id.attendance_history_absent_count));
        assertEquals("0", text(screen, R.id.attendance_history_present_count));

        click(screen, R.id.attendance_history_absent_count);
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.listView1) != null);
        ListView dates = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        assertEquals(serviceDate(LocalDate.now()), dates.getAdapter().getItem(0));
    }

    /** Today's attendance for VI A: Arjun absent, Bhavna late, Chetan present; back on the menu. */
    private CommunicationActivity takeAttendance() throws Exception {
        CommunicationActivity screen = openGridMenu(loginToHome("teacher", "teacher123"), "Attendance");
        click(screen, R.id.today_attemdance_layout);
        pickSection(screen, R.id.atten_board, R.id.atten_class, R.id.atten_section);
        RecyclerView students = screen.findViewById(R.id.attendance_student_recycle_view);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        assertEquals("3", text(screen, R.id.attendance_present_count));
        clickRow(students, "ARJUN MEHTA");
        clickRow(students, "BHAVNA SHAH");
        clickRow(students, "BHAVNA SHAH");
        assertCounts(screen, "3", "1", "1", "1");

        click(screen, R.id.button_done);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitUntil(() -> content(screen) instanceof AttendanceFragment);
        return screen;
    }

    private static void openHistory(CommunicationActivity screen, int choice) {
        click(screen, R.id.history_view_layout);
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        idleFor(0);
    }

    /** Sets the date in the open date-picker dialog and confirms it. */
    static void setDate(LocalDate date) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.findViewById(R.id.setDate).performClick();
        idleFor(0);
    }

    /** A date as the service writes it in lists. */
    static String serviceDate(LocalDate date) {
        return DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH).format(date);
    }

    private static void assertCounts(AppCompatActivity screen, String total, String present, String absent, String late) {
        assertEquals(total, text(screen, R.id.attendance_total_count));
        assertEquals(present, text(screen, R.id.attendance_present_count));
        assertEquals(absent, text(screen, R.id.attendance_absent_count));
        assertEquals(late, text(screen, R.id.attendance_late_count));
    }

    static Fragment content(AppCompatActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /** Picks CBSE, VI, section A through the three bottom sheets. */
    static void pickSection(AppCompatActivity screen, int board, int schoolClass, int section) throws Exception {
        pick(screen, board, "CBSE");
        pick(screen, schoolClass, "CBSE - VI");
        pick(screen, section, "VI - A");
    }

    /** Opens a bottom-sheet picker by its label and taps the row that shows the text. */
    static void pick(AppCompatActivity screen, int label, String row) throws Exception {
        click(screen, label);
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.bottomsheet));
        ListView list = sheet.getView().findViewById(R.id.listview_attendance_bottom);
        pickRow(list, row);
        idleFor(0);
    }

    static void pickRow(ListView list, String row) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (row.contentEquals(((CheckedTextView) item.findViewById(R.id.item_schoolname)).getText())) {
                list.performItemClick(item, i, i);
                return;
            }
        }
        throw new AssertionError("No row " + row);
    }
}
