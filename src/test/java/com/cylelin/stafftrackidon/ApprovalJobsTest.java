/*
 * Robolectric tests that drive the approvals module from sign-in to decision. Each test first puts
 * items into the fake backend, through the posting helpers or its service endpoints. The principal
 * then signs in, and approvals opens the module from the home drawer and waits for its per-type
 * counts. Each test then opens a type's list or an item's description, approves or declines, and
 * checks the badges, the toasts and the ApprovedStatus left in backend.store(). Every helper acts
 * on a view and then idles or waits before reading the result. backTo reuses the same controller
 * so the counts are fetched again, and the tests read status 0 as untouched, 1 as approved and 2
 * as declined.
 */
package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.activities.InboxActivity;
import com.cylelin.stafftrackidon.fragments.ApprovalsFragment;
import com.cylelin.stafftrackidon.fragments.approvals.assignments.AssignmentApprovalListFragment;
import com.cylelin.stafftrackidon.fragments.approvals.events.EventApprovalListFragment;
import com.cylelin.stafftrackidon.fragments.approvals.notification.NotificationApprovalListFragment;
import com.cylelin.stafftrackidon.fragments.approvals.portions.PortionApprovalDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.approvals.portions.PortionApprovalListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.cylelin.stafftrackidon.NotificationJobsTest.openAttachment;
import static com.cylelin.stafftrackidon.NotificationJobsTest.post;
import static com.cylelin.stafftrackidon.NotificationJobsTest.shown;
import static com.cylelin.stafftrackidon.NotificationJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Approvals (menu 8): the items a teacher creates wait for the principal, who approves or declines
 * them from the lists (one or many) or from their descriptions.
 */
public class ApprovalJobsTest extends AppTestBase {

    /**
     * Three pending items, one approved alone, then the other two declined together; the badge and
     * the list shrink at each step until nothing is left.
     */
    @Test
    public void approverApprovesOneAndDeclinesTheRestFromTheList() throws Exception {
        for (int i = 1; i <= 3; i++) {
            postNotification("staff-2", "Notice " + i, "staff-1");
        }
        ActivityController<CommunicationActivity> screen = approvals(loginToHome("principal", "principal123"));
        CommunicationActivity approvals = screen.get();
        // The badge counts the items still waiting in that type, so three posts give "3".
        assertEquals("3", menuBadge(approvals, "Notifications"));
        InboxActivity list = openType(approvals, "Notifications");
        assertTrue(shown(list) instanceof NotificationApprovalListFragment);
        ListView rows = list.findViewById(R.id.approval_decline_list_view);
        assertEquals(3, rows.getAdapter().getCount());
        // The approve and decline bar stays hidden until at least one row is ticked.
        assertEquals(View.GONE, list.findViewById(R.id.layout_approval_decline_btn).getVisibility());
        tick(rows, "Notice 2");
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_approval_decline_btn).getVisibility());
        decide(list, R.id.approval_accept_btn, "Notification approval updated");
        // Only the ticked row changes: Notice 2 becomes approved (1) while Notice 1 stays
        // untouched (0).
        assertEquals(1, status("Notifications", "Notice 2"));
        assertEquals(0, status("Notifications", "Notice 1"));

        backTo(screen);
        // After the resume the counts are fetched again, so 3 minus the approved one gives "2".
        assertEquals("2", menuBadge(approvals, "Notifications"));
        list = openType(approvals, "Notifications");
        rows = list.findViewById(R.id.approval_decline_list_view);
        assertEquals(2, rows.getAdapter().getCount());
        tick(rows, "Notice 1");
        ((TextView) list.findViewById(R.id.checkbox_all)).performClick();
        decide(list, R.id.approval_decline_btn, "Notification approval updated");
        assertEquals(2, status("Notifications", "Notice 1"));
        assertEquals(2, status("Notifications", "Notice 3"));

        backTo(screen);
        // With nothing pending the type shows no badge at all (null), not "0", and its list shows
        // the no-record layout.
        assertEquals(null, menuBadge(approvals, "Notifications"));
        list = openType(approvals, "Notifications");
        assertEquals(View.VISIBLE, list.findViewById(R.id.norecord_layout).getVisibility());
    }

    /**
     * A portion's description lists its recipients and opens its attachment, and approving from
     * the menu records the approver's name.
     */
    @Test
    public void descriptionShowsRecipientsAndAttachmentThenApproves() throws Exception {
        postPortion("staff-2", "Fractions", "staff-1");
        // Granted before the screen opens, so the host already holds the storage permission when
        // the attachment is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InboxActivity list = openType(approvals(loginToHome("principal", "principal123")).get(), "Portions");
        assertTrue(shown(list) instanceof PortionApprovalListFragment);
        ListView rows = list.findViewById(R.id.approval_decline_list_view);
        // Row 0 is the only portion posted, so the tap opens "Fractions".
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        idleFor(0);
        assertTrue(shown(list) instanceof PortionApprovalDescriptionFragment);
        assertEquals("Fractions", text(list, R.id.text_descriptionTitle));
        assertEquals("-by Ravi Kumar", text(list, R.id.text_authorname));
        click(list, R.id.assigned_to_layout);
        assertEquals(Arrays.asList("VI - A", "Meera Iyer - (STAFF)"), dialogRows());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("Fractions", openAttachment(list, R.id.floating_attachment));
        shadowOf(list).clickMenuItem(R.id.action_approve_update);
        decideInDialog(list, "Portion approval updated");
        assertEquals(1, status("Portions", "Fractions"));
        // The stored approver name is that of the signed-in principal account.
        assertEquals("Meera Iyer", backend.store().find("Portions", "PortionsTitle", "Fractions").get("ApprovedByName").getAsString());
    }

    /**
     * Per-type badges after mixed posts, then one assignment and one event declined from their
     * description screens.
     */
    @Test
    public void countsPerTypeAndEachTypeDeclinesFromItsDescription() throws Exception {
        post("MastersMServices/AssignmentService.svc/UpdateAssignmentsA", "{\"UpdateAssignment\":{\"UserTransID\":\"staff-2\",\"AssignmentTitle\":\"Essay\","
                + "\"AssignmentDescription\":\"My school\",\"SubjectTransID\":\"subj-eng\",\"AssignmentType\":\"type-hw\",\"DueDate\":\"" + day(0, "yyyy-MM-dd") + "\","
                + "\"GroupType\":\"0\",\"AssignmentDetails\":{\"SectionTransID\":[\"sec-6a\"]}}}");
        for (String title : new String[]{"Sports day", "Science fair"}) {
            post("MastersMServices/EventsMService.svc/UpdateEventsDataA", "{\"UpdateEventsM\":{\"UserTransID\":\"staff-2\",\"EventTitle\":\"" + title
                    + "\",\"Description\":\"On the ground\",\"FromDate\":\"" + day(0, "yyyy-MM-dd") + "\",\"ToDate\":\"" + day(0, "yyyy-MM-dd") + "\",\"EventTypeID\":\"1\",\"GroupType\":\"0\","
                    + "\"EventsMDetails\":{\"SectionTransID\":[\"sec-6a\"]}}}");
        }
        // An item from staff-1 gives no Notifications badge, so it never waits for approval.
        postNotification("staff-1", "Approved at once", "staff-2");
        ActivityController<CommunicationActivity> screen = approvals(loginToHome("principal", "principal123"));
        CommunicationActivity approvals = screen.get();
        assertEquals("1", menuBadge(approvals, "Assignments"));
        assertEquals("2", menuBadge(approvals, "Events"));
        assertEquals(null, menuBadge(approvals, "Notifications"));
        assertEquals(null, menuBadge(approvals, "Portions"));

        InboxActivity list = openType(approvals, "Assignments");
        assertTrue(shown(list) instanceof AssignmentApprovalListFragment);
        openRow(list, 0);
        assertEquals("Essay", text(list, R.id.text_descriptionTitle));
        shadowOf(list).clickMenuItem(R.id.action_decline_update);
        decideInDialog(list, "Assignment approval updated");
        assertEquals(2, status("Assignments", "Essay"));

        backTo(screen);
        assertEquals(null, menuBadge(approvals, "Assignments"));
        list = openType(approvals, "Events");
        assertTrue(shown(list) instanceof EventApprovalListFragment);
        assertEquals(2, ((ListView) list.findViewById(R.id.approval_decline_list_view)).getAdapter().getCount());
        openRow(list, 0);
        // Row 0 is "Science fair", the later of the two events posted, so the list puts the newest
        // first.
        assertEquals("Science fair", text(list, R.id.text_descriptionTitle));
        shadowOf(list).clickMenuItem(R.id.action_decline_update);
        decideInDialog(list, "Event approval updated");
        assertEquals(2, status("Events", "Science fair"));
        assertEquals(0, status("Events", "Sports day"));
    }

    /**
     * The item is removed from the store after its list has loaded, so the screen still offers it
     * while the backend no longer knows it.
     */
    @Test
    public void anItemGoneFromTheStoreShowsTheServerMessageAndKeepsTheList() throws Exception {
        postNotification("staff-2", "Old notice", "staff-1");
        InboxActivity list = openType(approvals(loginToHome("principal", "principal123")).get(), "Notifications");
        backend.store().table("Notifications").remove(0);
        ListView rows = list.findViewById(R.id.approval_decline_list_view);
        tick(rows, "Old notice");
        click(list, R.id.approval_accept_btn);
        tapInDialog(R.id.ok);
        waitUntil(() -> latestToast() != null && latestToast().startsWith("Unknown item"));
        // On this failure the host keeps the list open with its bar showing, unlike
        // decideInDialog, where success closes it.
        assertTrue(!list.isFinishing());
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_approval_decline_btn).getVisibility());
    }

    /** The approvals module, as the home drawer opens it, once its counts have arrived. */
    static ActivityController<CommunicationActivity> approvals(HomeSMAMenuActivity home) throws Exception {
        clickRow(home.findViewById(R.id.rv_menu_list), "APPROVALS");
        Intent[] started = new Intent[1];
        // The one-slot array lets the lambda record the intent that the drawer tap started,
        // because a captured local must be effectively final.
        waitUntil(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        ActivityController<CommunicationActivity> screen = Robolectric.buildActivity(CommunicationActivity.class, started[0]).setup();
        assertTrue(shown(screen.get()) instanceof ApprovalsFragment);
        // getLatestDialog must return a dialog here, so this relies on setup having shown one
        // while the counts load.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    /** Back on the approvals screen (it resumes), once its counts have arrived again. */
    private static void backTo(ActivityController<CommunicationActivity> screen) throws Exception {
        // Pausing and resuming the same controller runs the screen's resume path, which the tests
        // rely on to refresh the badges.
        screen.pause().resume();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Ticks the row's check box, as a tap on it does. */
    private static void tick(ListView rows, String title) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // getChildAt(i) takes the view index to be the adapter position, which holds only
            // while every row is laid out on screen, as in these short lists.
            View row = rows.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.item_approval_title)).getText())) {
                row.findViewById(R.id.item_approval_checkbox).performClick();
                idleFor(0);
                return;
            }
        }
        throw new AssertionError("No row " + title);
    }

    private static void openRow(InboxActivity list, int position) {
        ListView rows = list.findViewById(R.id.approval_decline_list_view);
        // The child view at the position is passed as the clicked view, under the same
        // all-rows-laid-out assumption as tick.
        rows.performItemClick(rows.getChildAt(position), position, position);
        idleFor(0);
    }

    /** Taps approve or decline, confirms, and waits for the host to close. */
    private static void decide(Activity list, int button, String toast) throws Exception {
        click(list, button);
        decideInDialog(list, toast);
    }

    private static void decideInDialog(Activity list, String toast) throws Exception {
        tapInDialog(R.id.ok);
        // A successful update finishes the list activity, so waiting for isFinishing also waits
        // for the server's answer before the toast is read.
        waitUntil(list::isFinishing);
        assertEquals(toast, latestToast());
    }

    /**
     * Returns the ApprovedStatus of the first row in the table whose title field equals title.
     * Each table uses its own title field, so the four names are tried on every row, and an
     * AssertionError is thrown when no row matches.
     */
    private int status(String table, String title) {
        for (com.google.gson.JsonElement row : backend.store().table(table)) {
            for (String field : new String[]{"NotificationTitle", "PortionsTitle", "AssignmentTitle", "EventTitle"}) {
                if (row.getAsJsonObject().has(field) && title.equals(row.getAsJsonObject().get(field).getAsString())) {
                    return row.getAsJsonObject().get("ApprovedStatus").getAsInt();
                }
            }
        }
        throw new AssertionError("No " + title);
    }
}
