/*
 * Checks the staff inbox and the parents' feedback screens against the test backend. Items are
 * posted through the same service calls the app uses, then approved through approve when approval
 * is needed, and a staff account logs in to open the inbox through the drawer. The inbox shows a
 * badge per type from the stored push counts, and opening a type resets that count on the server,
 * which pushCount reads back from the backend's PushCounts table. The feedback tests open the list
 * from the home grid and follow one record into its description screen.
 */
package com.cylelin.stafftrackidon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.activities.InboxActivity;
import com.cylelin.stafftrackidon.model.PushCountModel;
import com.cylelin.stafftrackidon.fragments.communication.feedback.FeedbackDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.inbox.InboxFragment;
import com.cylelin.stafftrackidon.fragments.inbox.events.InboxEventDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.inbox.notifications.InboxNotificationDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.inbox.notifications.InboxNotificationListFragment;
import com.cylelin.stafftrackidon.fragments.inbox.portions.InboxPortionDescriptionFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.cylelin.stafftrackidon.NotificationJobsTest.openAttachment;
import static com.cylelin.stafftrackidon.NotificationJobsTest.post;
import static com.cylelin.stafftrackidon.NotificationJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The inbox (menu 7): approved notifications, events and portions addressed to the staff member,
 * with unseen counts; and the parents' feedback (menu 24).
 */
public class InboxJobsTest extends AppTestBase {

    @Test
    public void anApprovedNotificationReachesTheInboxWithACountThatResetsOnOpen() throws Exception {
        // Three notifications are posted; only the first and third are approved below, so the
        // second stays pending and must not show up.
        postNotification("staff-2", "Staff meeting", "staff-1");
        postNotification("staff-2", "Still pending", "staff-1");
        postNotification("staff-2", "For the office", "staff-3");
        // Rows 0 and 2 of the Notifications table are approved together in one call.
        approve("MastersMServices/SchoolNotificationsService.svc/MobileApproveSchoolNotification", "ApproveSchoolNotification", "guidNotificationTransID", "Notifications", 0, 2);
        // The permission is granted before login because the attachment opened at the end is
        // written to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeSMAMenuActivity home = loginToHome("principal", "principal123");
        // The badges come from the push counts stored at login, so the test waits for them before
        // opening the inbox.
        waitUntil(() -> !PushCountModel.getAllPushCount().isEmpty());
        CommunicationActivity inbox = openInbox(home);
        // One approved notification is addressed here, so the badge reads "1"; Events has no count
        // and shows no badge.
        assertEquals("1", menuBadge(inbox, "Notifications"));
        assertEquals(null, menuBadge(inbox, "Events"));
        InboxActivity list = openType(inbox, "Notifications");
        assertTrue(shown(list) instanceof InboxNotificationListFragment);
        // Opening the type resets this account's type 26 count on the server to 0.
        waitUntil(() -> pushCount("staff-1", "26") == 0);
        RecyclerView rows = list.findViewById(R.id.common_recyclerview);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        clickRow(rows, "Staff meeting");
        assertTrue(shown(list) instanceof InboxNotificationDescriptionFragment);
        assertEquals("-by Meera Iyer", text(list, R.id.text_authorname));
        click(list, R.id.assigned_to_layout);
        // The recipients dialog lists the class section and then the staff member, each formatted
        // by the description screen.
        assertEquals(Arrays.asList("CBSE VI - A", "Meera Iyer - (STAFF)"), dialogRows());
        ShadowDialog.getLatestDialog().dismiss();
        // The attachment opened from the description is expected to hold the notification's title.
        assertEquals("Staff meeting", openAttachment(list, R.id.floating_attachment));
    }

    @Test
    public void theOfficeRoleGetsItsInboxWithoutCounts() throws Exception {
        postNotification("staff-2", "For the office", "staff-3");
        approve("MastersMServices/SchoolNotificationsService.svc/MobileApproveSchoolNotification", "ApproveSchoolNotification", "guidNotificationTransID", "Notifications", 0);
        // The server does keep a count for this account, yet the office role's inbox shows no
        // badge for it.
        assertEquals(1, pushCount("staff-3", "26"));
        CommunicationActivity inbox = openInbox(loginToHome("office", "office123"));
        assertEquals(null, menuBadge(inbox, "Notifications"));
        RecyclerView rows = openType(inbox, "Notifications").findViewById(R.id.common_recyclerview);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theNotificationsInboxPagesFortyThenThirty() throws Exception {
        // Forty-five notifications are posted for the teacher and one for another account, to
        // exercise paging.
        for (int i = 1; i <= 45; i++) {
            postNotification("staff-1", "Circular " + i, "staff-2");
        }
        postNotification("staff-1", "Not for the teacher", "staff-3");
        RecyclerView rows = openType(openInbox(loginToHome("teacher", "teacher123")), "Notifications").findViewById(R.id.common_recyclerview);
        // The first page stops at forty rows.
        waitUntil(() -> rows.getAdapter().getItemCount() == 40);
        // Scrolling to the fortieth row fetches the next page, which brings the remaining five.
        rows.scrollToPosition(39);
        waitUntil(() -> rows.getAdapter().getItemCount() == 45);
    }

    @Test
    public void eventsForTheWholeSchoolAndPortionsForTheTeacherOpenFromTheInbox() throws Exception {
        String today = day(0, "yyyy-MM-dd");
        // The two events differ only in their board; the teacher's inbox must show only the
        // board-1 event.
        post("MastersMServices/EventsMService.svc/UpdateEventsDataA", "{\"UpdateEventsM\":{\"UserTransID\":\"staff-1\",\"EventTitle\":\"Annual day\",\"Description\":\"In the hall\","
                + "\"Venue\":\"Main hall\",\"FromDate\":\"" + today + "\",\"ToDate\":\"" + today + "\",\"EventTypeID\":\"1\",\"GroupType\":\"1\",\"EventsMDetails\":{\"BoardTransID\":[\"board-1\"]}}}");
        post("MastersMServices/EventsMService.svc/UpdateEventsDataA", "{\"UpdateEventsM\":{\"UserTransID\":\"staff-1\",\"EventTitle\":\"State board meet\",\"Description\":\"Elsewhere\","
                + "\"FromDate\":\"" + today + "\",\"ToDate\":\"" + today + "\",\"EventTypeID\":\"1\",\"GroupType\":\"1\",\"EventsMDetails\":{\"BoardTransID\":[\"board-2\"]}}}");
        postPortion("staff-1", "Algebra", "staff-2");
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        // The Portions inbox is opened again from the same home activity, so both types are
        // reached from one login.
        InboxActivity events = openType(openInbox(home), "Events");
        RecyclerView rows = events.findViewById(R.id.common_recyclerview);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        clickRow(rows, "Annual day");
        assertTrue(shown(events) instanceof InboxEventDescriptionFragment);
        assertEquals("Main hall", text(events, R.id.text_description_subtitle));
        InboxActivity portions = openType(openInbox(home), "Portions");
        RecyclerView portionRows = portions.findViewById(R.id.common_recyclerview);
        waitUntil(() -> portionRows.getAdapter().getItemCount() == 1);
        clickRow(portionRows, "Algebra");
        assertTrue(shown(portions) instanceof InboxPortionDescriptionFragment);
        assertEquals("Mathematics", text(portions, R.id.text_description_subtitle));
    }

    @Test
    public void feedbackFromParentsIsListedAndOpened() throws Exception {
        CommunicationActivity feedback = openGridMenu(loginToHome("principal", "principal123"), "Feedback");
        RecyclerView rows = feedback.findViewById(R.id.feedback_recycler);
        // The principal sees two feedback records.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        clickRow(rows, "Canteen food");
        InboxActivity description = next(feedback, InboxActivity.class);
        assertTrue(shown(description) instanceof FeedbackDescriptionFragment);
        assertEquals("Complaint", text(description, R.id.txt_desc_feedback_type));
        assertEquals("Kavita Shah", text(description, R.id.txt_desc_feedback_parent));
        assertEquals("Bhavna Shah", text(description, R.id.txt_desc_feedback_student));
        // The toolbar's home item closes the description activity.
        shadowOf(description).clickMenuItem(android.R.id.home);
        assertTrue(description.isFinishing());
    }

    @Test
    public void aStaffMemberWithoutFeedbackSeesNoRecords() throws Exception {
        // With the third stored feedback row removed, the teacher has no records, so the empty
        // layout replaces the list.
        backend.store().table("Feedbacks").remove(2);
        CommunicationActivity feedback = openGridMenu(loginToHome("teacher", "teacher123"), "Feedback");
        waitUntil(() -> feedback.findViewById(R.id.norecord_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, feedback.findViewById(R.id.feedback_recycler).getVisibility());
    }

    private static CommunicationActivity openInbox(HomeSMAMenuActivity home) throws Exception {
        CommunicationActivity inbox = openDrawerRow(home, "INBOX");
        assertTrue(shown(inbox) instanceof InboxFragment);
        return inbox;
    }

    /** The approver's call the approval screens make, for the n-th (and m-th) stored row. */
    private void approve(String path, String key, String ids, String table, int... rows) throws Exception {
        // Builds a comma-separated list of quoted TransIDs; for rows 0 and 2 it yields
        // "id0","id2", with no comma before the first.
        StringBuilder chosen = new StringBuilder();
        for (int row : rows) {
            chosen.append(chosen.length() == 0 ? "" : ",").append('"').append(backend.store().table(table).get(row).getAsJsonObject().get("TransID").getAsString()).append('"');
        }
        post(path, "{\"" + key + "\":{\"guidUserTransID\":\"staff-1\",\"intApprovedStatus\":\"1\",\"" + ids + "\":[" + chosen + "]}}");
    }

    private int pushCount(String account, String type) {
        for (com.google.gson.JsonElement row : backend.store().table("PushCounts")) {
            JsonObject count = row.getAsJsonObject();
            if (count.get("AccountTransID").getAsString().equals(account) && count.get("CommunicationTypeID").getAsString().equals(type)) {
                return Integer.parseInt(count.get("PushCount").getAsString());
            }
        }
        // Returns -1 when the account has no count row for that type, which no stored count can
        // equal.
        return -1;
    }
}
