package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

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
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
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
        click(comm, R.id.events_receiver_category_layout);
        pickInDialog("None");
        click(comm, R.id.events_receiver_recipient_layout);
        pickInDialog("Class");
        click(comm, R.id.events_receiver_class_layout);
        pickInSheet(comm, "CBSE - VI");
        click(comm, R.id.button_submit);
        tap(ShadowDialog.getLatestDialog(), R.id.ok);
        waitUntil(() -> shown(comm) instanceof NotificationFragment && "1".equals(text(comm, R.id.text_pending_count)));
        assertEquals("1", text(comm, R.id.text_created_today_count));
        JsonObject stored = backend.store().find("Notifications", "NotificationTitle", "Sports day");
        assertEquals(0, stored.get("ApprovedStatus").getAsInt());
        assertEquals("staff-2", stored.get("UserTransID").getAsString());
        assertEquals("VI", stored.getAsJsonArray("SchoolNotificationDetails").get(0).getAsJsonObject().get("ClassName").getAsString());
    }

    @Test
    public void principalCreatesNotificationForASectionWithADocumentApprovedAtOnce() throws Exception {
        File document = new File(RuntimeEnvironment.getApplication().getCacheDir(), "circular.txt");
        Files.write(document.toPath(), "Bring the form".getBytes(StandardCharsets.UTF_8));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(FileUtils.getContentIntent(), new ResolveInfo());
        CommunicationActivity comm = openGridMenu(loginToHome("principal", "principal123"), "Notifications");
        click(comm, R.id.comm_button_create);
        click(comm, R.id.notification_attachement);
        tap(ShadowDialog.getLatestDialog(), R.id.document);
        shadowOf(comm).receiveResult(shadowOf(comm).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        idleFor(0);
        assertEquals("circular.txt", text(comm, R.id.tv_notification_attachment));
        type(comm, R.id.notification_title, "Form due");
        type(comm, R.id.notification_description, "Return by Friday");
        click(comm, R.id.notification_receiver_btn);
        click(comm, R.id.events_receiver_board_layout);
        pickInSheet(comm, "CBSE");
        click(comm, R.id.events_receiver_recipient_layout);
        pickInDialog("Section");
        click(comm, R.id.events_receiver_class_layout);
        pickInSheet(comm, "CBSE - VI");
        click(comm, R.id.events_receiver_section_layout);
        pickInSheet(comm, "CBSE VI - B");
        click(comm, R.id.button_submit);
        tap(ShadowDialog.getLatestDialog(), R.id.ok);
        waitUntil(() -> shown(comm) instanceof NotificationFragment && "1".equals(text(comm, R.id.text_approved_count)));
        JsonObject stored = backend.store().find("Notifications", "NotificationTitle", "Form due");
        JsonObject detail = stored.getAsJsonArray("SchoolNotificationDetails").get(0).getAsJsonObject();
        assertEquals("B", detail.get("SectionName").getAsString());
        assertTrue(stored.get("IsAttachment").getAsBoolean());
    }

    @Test
    public void dashboardCountsByStatusAndListPagesOnScroll() throws Exception {
        createNotifications("staff-1", 12);
        setStatus(0, 0);
        setStatus(1, 2);
        CommunicationActivity comm = openGridMenu(loginToHome("principal", "principal123"), "Notifications");
        waitUntil(() -> "12".equals(text(comm, R.id.text_viewed_count)));
        assertEquals("10", text(comm, R.id.text_approved_count));
        assertEquals("1", text(comm, R.id.text_pending_count));
        assertEquals("1", text(comm, R.id.text_declined_count));
        click(comm, R.id.comm_view_instudent);
        DetailsActivity details = next(comm, DetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.common_recyclerview);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        idleFor(500);
        assertEquals(View.GONE, details.findViewById(R.id.progress_bar_common).getVisibility());
        ((NotificationListFragment) shown(details)).onQueryTextChange("notice 11");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void pendingBucketIsFetchedByStatus() throws Exception {
        createNotifications("staff-1", 12);
        setStatus(0, 0);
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CommunicationActivity comm = openGridMenu(loginToHome("principal", "principal123"), "Notifications");
        waitUntil(() -> "1".equals(text(comm, R.id.text_approved_count)));
        click(comm, R.id.comm_layout_approved);
        DetailsActivity details = next(comm, DetailsActivity.class);
        clickRow(details.findViewById(R.id.common_recyclerview), "Notice 1");
        assertEquals("Notice 1", text(details, R.id.text_descriptionTitle));
        click(details, R.id.assigned_to_layout);
        ListView assigned = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        assertEquals("CBSE VI - A", assigned.getAdapter().getItem(0));
        assertEquals("Ravi Kumar - (STAFF)", assigned.getAdapter().getItem(1));
        assertEquals("Notice 1", openAttachment(details, R.id.floating_attachment));
    }

    /**
     * Taps the attachment and returns the text of the file the viewer is started with. The app
     * keeps downloads in "/storage/emulated/0/Trackidonstaff" and opens them by the same path
     * relative to the working directory, which is "/" on a device: a link makes it so here.
     */
    static String openAttachment(Activity activity, int id) throws Exception {
        Path link = Paths.get("storage");
        Files.deleteIfExists(link);
        Files.createSymbolicLink(link, Paths.get("/storage"));
        Intent[] view = new Intent[1];
        try {
            click(activity, id);
            waitUntil(() -> (view[0] = shadowOf(activity).getNextStartedActivity()) != null);
        } finally {
            Files.delete(link);
        }
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        File file = new File("/storage/emulated/0/Trackidonstaff", view[0].getData().getLastPathSegment());
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        Files.delete(file.toPath());
        return text;
    }

    @Test
    public void formMessagesForMissingTitleAndRecipients() throws Exception {
        CommunicationActivity comm = openGridMenu(loginToHome("teacher", "teacher123"), "Notifications");
        click(comm, R.id.comm_button_create);
        click(comm, R.id.notification_receiver_btn);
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
        assertEquals(0, backend.store().table("Notifications").size());
    }

    @Test
    public void mainMenusOpenInTheCommunicationHost() throws Exception {
        HomeSMAMenuActivity home = loginToHome("principal", "principal123");
        RecyclerView drawer = home.findViewById(R.id.rv_menu_list);
        Class<?>[] shownBy = {ApprovalsFragment.class, InboxFragment.class, SettingsFragment.class};
        String[] labels = {"APPROVALS", "INBOX", "Settings"};
        for (int i = 0; i < labels.length; i++) {
            clickRow(drawer, labels[i]);
            assertTrue(shownBy[i].isInstance(shown(next(home, CommunicationActivity.class))));
        }
        Intent communication = new Intent(home, CommunicationActivity.class).putExtra("fragment_menu_id", DynamicMenu.COMMUNICATION);
        CommunicationActivity comm = Robolectric.buildActivity(CommunicationActivity.class, communication).setup().get();
        assertTrue(shown(comm) instanceof CommunicationFragment);
    }

    /** Creates notifications "Notice 1".. for section 6A and the teacher, as the service's callers do. */
    private void createNotifications(String staff, int count) throws Exception {
        for (int i = 1; i <= count; i++) {
            String attachment = "data:text/plain;base64," + Base64.getEncoder().encodeToString(("Notice " + i).getBytes(StandardCharsets.UTF_8));
            post("MastersMServices/SchoolNotificationsService.svc/UpdateSchoolNotificationsA", "{\"UpdateSchoolNotification\":{\"UserTransID\":\"" + staff
                    + "\",\"NotificationTitle\":\"Notice " + i + "\",\"NotificationDescription\":\"Text\",\"Priority\":\"2\",\"GroupType\":\"0\",\"BoardTransID\":[\"board-1\"],"
                    + "\"Attachment\":\"" + attachment + "\",\"SchoolNotificationDetails\":{\"SectionTransID\":[\"sec-6a\"],\"StaffsTransID\":[\"staff-2\"]}}}");
        }
    }

    /** Sets the status of the n-th stored notification, as an approver does. */
    private void setStatus(int n, int status) {
        backend.store().table("Notifications").get(n).getAsJsonObject().addProperty("ApprovedStatus", status);
    }

    static JsonObject post(String path, String json) throws IOException {
        Request request = new Request.Builder().url("http://127.0.0.1:" + Backend.DEFAULT_PORT + "/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static Fragment shown(android.support.v4.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idleFor(0);
    }

    /** Taps the row of the latest dialog's list that shows the label. */
    static void pickInDialog(String label) {
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (label.equals(find(row, TextView.class).getText().toString())) {
                list.performItemClick(row, i, i);
                idleFor(0);
                return;
            }
        }
        fail("No row " + label);
    }

    /** Ticks the rows of the open selection sheet that show the labels, then taps done. */
    static void pickInSheet(Activity activity, String... labels) throws Exception {
        ListView list = activity.findViewById(R.id.list_view_select_board);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (String label : labels) {
            boolean found = false;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (label.equals(((TextView) row.findViewById(R.id.list_item_textview)).getText().toString())) {
                    row.findViewById(R.id.list_item_checkbox).performClick();
                    found = true;
                }
            }
            assertTrue("No row " + label, found);
        }
        click(activity, R.id.txt_board_class_done);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
