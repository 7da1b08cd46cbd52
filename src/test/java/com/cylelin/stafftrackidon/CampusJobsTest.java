package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.fragments.communication.leaverequest.LeaveRequestDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.communication.leaverequest.LeaveRequestFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The campus jobs: leave requests, holidays, gallery, gate pass, bus track, chat, placeholders. */
public class CampusJobsTest extends AppTestBase {

    @Test
    public void leaveRequestIsApprovedAndTheBucketsChange() throws Exception {
        HomeSMAMenuActivity home = loginToHome("principal", "principal123");
        CommunicationActivity leave = openGridMenu(home, "Leave Request");
        click(leave, R.id.tv_by_student);
        waitUntil(() -> content(leave) instanceof LeaveRequestFragment && "2".equals(text(leave, R.id.text_pending_count)));
        assertEquals("1", text(leave, R.id.text_approved_count));
        click(leave, R.id.comm_layout_pending);
        DetailsActivity list = next(leave, DetailsActivity.class);
        clickRow(list.findViewById(R.id.common_recyclerview), "Fever");
        assertTrue(content(list) instanceof LeaveRequestDescriptionFragment);
        shadowOf(list).clickMenuItem(R.id.action_approve_update);
        click(dialogWith(R.id.ok), R.id.ok);
        waitUntil(list::isFinishing);
        assertEquals("Leave request approved", latestToast());
        backTo(leave);
        waitUntil(() -> "1".equals(text(leave, R.id.text_pending_count)));
        assertEquals("2", text(leave, R.id.text_approved_count));
    }

    /** The screen is shown again after the one it started has closed. */
    private static void backTo(Activity activity) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        idleFor(0);
    }

    private static Fragment content(android.support.v4.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /** The latest shown dialog that holds the view. */
    private static Dialog dialogWith(int id) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        throw new AssertionError("No dialog shows " + id);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idleFor(0);
    }
}
