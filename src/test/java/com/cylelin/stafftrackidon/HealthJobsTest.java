package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.HealthDetailActivity;
import com.cylelin.stafftrackidon.activities.HealthfullModuleActivity;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.eyes.EyesListFragment;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.eyes.UpdateEyes;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HealthJobsTest extends AppTestBase {

    @Test
    public void eyesUpdateIsSeenInListAndDescription() throws Exception {
        HealthfullModuleActivity card = openCard("teacher", "teacher123", "Bhavna Shah");
        RecyclerView grid = card.findViewById(R.id.helth_single_student_recycle_view_home);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 8);
        idleFor(100);
        clickRow(grid, "Eyes");
        assertTrue(content(card) instanceof EyesListFragment);
        click(card, R.id.button_update);
        assertTrue(content(card) instanceof UpdateEyes);
        type(card, R.id.lefteye, "Normal");
        type(card, R.id.righteye, "Myopia");
        type(card, R.id.leftdeseye, "6/6");
        type(card, R.id.righteyedesc, "6/12, glasses advised");
        click(card, R.id.button_done);
        waitUntil(() -> content(card) instanceof EyesListFragment);
        RecyclerView list = card.findViewById(R.id.common_recyclerview);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        clickRow(list, "Ravi Kumar");
        assertEquals("Myopia", text(card, R.id.head_right));
    }

    // ---- helpers ----

    private static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /** Chooses the row showing the label in the bottom-sheet picker the view opens. */
    private static void pick(FragmentActivity activity, int opener, String label) throws Exception {
        click(activity, opener);
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.bottomsheet));
        ListView list = sheet.getView().findViewById(R.id.listview_attendance_bottom);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((CheckedTextView) row.findViewById(R.id.item_schoolname)).getText().toString().contains(label)) {
                list.performItemClick(row, i, i);
                idleFor(0);
                return;
            }
        }
        throw new AssertionError("No choice " + label);
    }

    private HealthfullModuleActivity openCard(String user, String password, String student) throws Exception {
        HomeSMAMenuActivity home = loginToHome(user, password);
        CommunicationActivity health = openGridMenu(home, "Health Record");
        click(health, R.id.today_health_layout);
        HealthDetailActivity select = next(health, HealthDetailActivity.class);
        pick(select, R.id.health_board, "CBSE");
        pick(select, R.id.health_class, "VI");
        pick(select, R.id.health_section, "A");
        RecyclerView students = select.findViewById(R.id.health_student_recycle_view);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() > 0);
        clickRow(students, student);
        return next(select, HealthfullModuleActivity.class);
    }
}
