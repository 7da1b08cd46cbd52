/*
 * Exercises notification workflows reached from the Communication grid menu: creating
 * notifications as teacher or principal, dashboard counts by approval status, the paged and
 * searchable list, the description screen, form validation, and which fragment each main menu
 * shows in the communication host. Data is entered through the create form or seeded with
 * postNotification before login. Results are read from NotificationFragment's counters and the
 * backend store's Notifications table.
 */
package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.fragments.ApprovalsFragment;
import com.cylelin.stafftrackidon.fragments.communication.CommunicationFragment;
import com.cylelin.stafftrackidon.fragments.communication.notification.CreateNotificationFragment;
import com.cylelin.stafftrackidon.fragments.inbox.InboxFragment;
import com.cylelin.stafftrackidon.fragments.more.SettingsFragment;
import com.cylelin.stafftrackidon.fragments.communication.notification.NotificationDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.communication.notification.NotificationFragment;
import com.cylelin.stafftrackidon.fragments.communication.notification.NotificationListFragment;
import com.cylelin.stafftrackidon.fragments.communication.notification.NotificationReceiverFragment;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.FileUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationJobsTest extends AppTestBase {

    @Test
    public void teacherCreatesNotificationForAClassPendingApproval() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        CommunicationActivity comm = openGridMenu(home, "Notifications");
        assertTrue(shown(comm) instanceof NotificationFragment);
        click(comm, R.id.comm_button_create);
        assertTrue(shown(comm) instanceof CreateNotificationFragment);
        type(comm, R.id.notification_title, "Sports day");
        type(comm, R.id.notification_description, "Wear the house colours");
        click(comm, R.id.notification_receiver_btn);
        assertTrue(shown(comm) instanceof NotificationReceiverFragment);
        chooseRecipients(comm, "Class");
        click(comm, R.id.events_receiver_class_layout);
        checkInSheet(comm, "CBSE - VI");
        click(comm, R.id.button_submit);
        tapInDialog(R.id.ok);
        // Returning to NotificationFragment with a pending count of 1 marks the end of the submit.
        // The created-today count must also be 1.
        waitUntil(() -> shown(comm) instanceof NotificationFragment && "1".equals(text(comm, R.id.text_pending_count)));
        assertEquals("1", text(comm, R.id.text_created_today_count));
        JsonObject stored = backend.store().find("Notifications", "NotificationTitle", "Sports day");
        // A teacher's notification is stored with ApprovedStatus 0, the pending state, under the
        // teacher's id staff-2, and its first detail targets class VI.
        assertEquals(0, stored.get("ApprovedStatus").getAsInt());
        assertEquals("staff-2", stored.get("UserTransID").getAsString());
        assertEquals("VI", stored.getAsJsonArray("SchoolNotificationDetails").get(0).getAsJsonObject().get("ClassName").getAsString());
    }

    @Test
    public void principalCreatesNotificationForASectionWithADocumentApprovedAtOnce() throws Exception {
        // A real text file in the cache is the document to attach. Its name, circular.txt, is what
        // the attachment label must show.
        File document = new File(RuntimeEnvironment.getApplication().getCacheDir(), "circular.txt");
        Files.write(document.toPath(), "Bring the form".getBytes(StandardCharsets.UTF_8));
        // Registers a resolve entry for FileUtils.getContentIntent, so the package manager reports
        // something able to handle the document picker that the attachment dialog starts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(FileUtils.getContentIntent(), new ResolveInfo());
        CommunicationActivity comm = openGridMenu(loginToHome("principal", "principal123"), "Notifications");
        click(comm, R.id.comm_button_create);
        click(comm, R.id.notification_attachement);
        tapInDialog(R.id.document);
        // The picker is answered with a file URI to the document. idleFor(0) then lets the app
        // handle the result before the label is read.
        shadowOf(comm).receiveResult(shadowOf(comm).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        idleFor(0);
        assertEquals("circular.txt", text(comm, R.id.tv_notification_attachment));
        type(comm, R.id.notification_title, "Form due");
        type(comm, R.id.notification_description, "Return by Friday");
        click(comm, R.id.notification_receiver_btn);
        // The principal picks recipients step by step: board CBSE, recipient type Section, class
        // CBSE - VI and section B. This is why the stored detail carries SectionName B.
        click(comm, R.id.events_receiver_board_layout);
        checkInSheet(comm, "CBSE");
        click(comm, R.id.events_receiver_recipient_layout);
        pickInDialog("Section");
        click(comm, R.id.events_receiver_class_layout);
        checkInSheet(comm, "CBSE - VI");
        click(comm, R.id.events_receiver_section_layout);
        checkInSheet(comm, "CBSE VI - B");
        click(comm, R.id.button_submit);
        tapInDialog(R.id.ok);
        // The principal's notification counts as approved at once, so the approved counter, not
        // the pending one, reaches 1.
        waitUntil(() -> shown(comm) instanceof NotificationFragment && "1".equals(text(comm, R.id.text_approved_count)));
        JsonObject stored = backend.store().find("Notifications", "NotificationTitle", "Form due");
        JsonObject detail = stored.getAsJsonArray("SchoolNotificationDetails").get(0).getAsJsonObject();
        assertEquals("B", detail.get("SectionName").getAsString());
        assertTrue(stored.get("IsAttachment").getAsBoolean());
    }

    @Test
    public void dashboardCountsByStatusAndListPagesOnScroll() throws Exception {
        // Twelve notifications by staff-1 are seeded before the shared dashboard and paging check
        // runs.
        createNotifications("staff-1", 12);
        DetailsActivity details = dashboardCountsAndPagedList("Notifications", "Notifications");
        RecyclerView list = details.findViewById(R.id.common_recyclerview);
        ((NotificationListFragment) shown(details)).onQueryTextChange("Notice 11");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void pendingBucketIsFetchedByStatus() throws Exception {
        createNotifications("staff-1", 12);
        // After setStatus, exactly one seeded notification must count as pending. The pending
        // bucket's list then holds only that one, Notice 1, which opens its description.
        setStatus("Notifications", 0, 0);
        CommunicationActivity comm = openGridMenu(loginToHome("principal", "principal123"), "Notifications");
        waitUntil(() -> "1".equals(text(comm, R.id.text_pending_count)));
        click(comm, R.id.comm_layout_pending);
        DetailsActivity details = next(comm, DetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.common_recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, "Notice 1");
        assertTrue(shown(details) instanceof NotificationDescriptionFragment);
    }

    @Test
    public void descriptionListsRecipientsAndOpensTheAttachment() throws Exception {
        createNotifications("staff-1", 1);
        // Storage permission is granted so opening the attachment from the description screen can
        // proceed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CommunicationActivity comm = openGridMenu(loginToHome("principal", "principal123"), "Notifications");
        waitUntil(() -> "1".equals(text(comm, R.id.text_approved_count)));
        click(comm, R.id.comm_layout_approved);
        DetailsActivity details = next(comm, DetailsActivity.class);
        clickRow(details.findViewById(R.id.common_recyclerview), "Notice 1");
        assertEquals("Notice 1", text(details, R.id.text_descriptionTitle));
        click(details, R.id.assigned_to_layout);
        // The recipients dialog lists the section row first and then the teacher, marked as staff.
        assertEquals(Arrays.asList("CBSE VI - A", "Ravi Kumar - (STAFF)"), dialogRows());
        // The attachment must open, and its text must equal the notification's title.
        assertEquals("Notice 1", openAttachment(details, R.id.floating_attachment));
    }

    @Test
    public void formMessagesForMissingTitleAndRecipients() throws Exception {
        CommunicationActivity comm = openGridMenu(loginToHome("teacher", "teacher123"), "Notifications");
        click(comm, R.id.comm_button_create);
        click(comm, R.id.notification_receiver_btn);
        // Validation runs in order: an empty title blocks the receiver screen, and then submit
        // asks for a category, a send-to choice and a class in turn.
        assertEquals(comm.getString(R.string.empty_msg_title), latestToast());
        type(comm, R.id.notification_title, "Fees");
        type(comm, R.id.notification_description, "Due soon");
        click(comm, R.id.notification_receiver_btn);
        click(comm, R.id.button_submit);
        assertEquals(comm.getString(R.string.msg_choose_category), latestToast());
        click(comm, R.id.events_receiver_category_layout);
        pickInDialog("None");
        click(comm, R.id.button_submit);
        assertEquals(comm.getString(R.string.msg_choose_send_to), latestToast());
        click(comm, R.id.events_receiver_recipient_layout);
        pickInDialog("Class");
        click(comm, R.id.button_submit);
        assertEquals(comm.getString(R.string.msg_choose_class), latestToast());
        // None of the refused submissions reaches the backend, so the Notifications table stays
        // empty.
        assertEquals(0, backend.store().table("Notifications").size());
    }

    @Test
    public void mainMenusOpenInTheCommunicationHost() throws Exception {
        HomeSMAMenuActivity home = loginToHome("principal", "principal123");
        // The two arrays are parallel: labels[i] must open a screen showing shownBy[i], so both
        // must keep the same length and order.
        Class<?>[] shownBy = {ApprovalsFragment.class, InboxFragment.class, SettingsFragment.class};
        String[] labels = {"APPROVALS", "INBOX", "Settings"};
        for (int i = 0; i < labels.length; i++) {
            assertTrue(shownBy[i].isInstance(shown(openDrawerRow(home, labels[i]))));
        }
        // The communication host is also built directly with fragment_menu_id set to
        // DynamicMenu.COMMUNICATION, and must then show CommunicationFragment.
        Intent communication = new Intent(home, CommunicationActivity.class).putExtra("fragment_menu_id", DynamicMenu.COMMUNICATION);
        CommunicationActivity comm = Robolectric.buildActivity(CommunicationActivity.class, communication).setup().get();
        assertTrue(shown(comm) instanceof CommunicationFragment);
    }

    /** Creates notifications "Notice 1".. by the staff member for section 6A and the teacher, each with a text file. */
    private static void createNotifications(String staff, int count) throws Exception {
        // Titles run from 1 to count inclusive, so 12 gives Notice 1 to Notice 12, and a count of
        // 0 posts nothing. Each one is posted with staff-2 as the third argument.
        for (int i = 1; i <= count; i++) {
            postNotification(staff, "Notice " + i, "staff-2");
        }
    }
}
