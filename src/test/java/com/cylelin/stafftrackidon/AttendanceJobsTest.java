package com.cylelin.stafftrackidon;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.fragments.attendance.AttendanceTodayAndHistoryFragment;
import com.cylelin.stafftrackidon.fragments.communication.attendance.AttendanceFragment;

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
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok).performClick();
        waitUntil(() -> content(screen) instanceof AttendanceFragment);
        assertEquals(3, backend.store().table("Attendance").size());
        assertTrue(backend.store().table("Attendance").toString().contains(LocalDate.now().toString()));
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
