package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.activities.InboxActivity;
import com.cylelin.stafftrackidon.activities.SplashActivity;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in its host with the backend stand-in on this machine, and drives its screens the
 * way a user does: the program starts each screen from the one before.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend(Backend.DEFAULT_PORT).start();
        // The app's singletons outlive an Application on the JVM; each test gets the new one's.
        Field instance = PreferenceHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        PreferenceHelper.setInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    // ---- waiting ----

    /** Runs the main looper, where replies arrive, until the condition holds (10 s at most). */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // ---- screens ----

    /** Waits for the activity to start another one, then creates and shows that one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(final Activity from, Class<T> type) throws Exception {
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!type.getName().equals(started[0].getComponent().getClassName())) {
            fail("Started " + started[0].getComponent().getClassName() + ", not " + type.getName());
        }
        T activity = Robolectric.buildActivity(type, started[0]).setup().get();
        idleFor(0);
        return activity;
    }

    /** Runs the services the app has started (the host does not run them by itself). */
    protected static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
        idleFor(0);
    }

    /** From the program's start to the login screen, through the school-code check. */
    protected static Activity startToLogin() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(1000);
        Activity schoolCode = next(splash, com.cylelin.stafftrackidon.activities.SchoolCodeActivity.class);
        type(schoolCode, R.id.input_schoolCode, "GVS001");
        click(schoolCode, R.id.submit_schoolcode);
        return next(schoolCode, com.cylelin.stafftrackidon.activities.LoginActivity.class);
    }

    /** From the program's start to the home screen, signed in as the given staff member. */
    protected static HomeSMAMenuActivity loginToHome(String user, String password) throws Exception {
        Activity login = startToLogin();
        type(login, R.id.mUserName, user);
        type(login, R.id.mPassword, password);
        click(login, R.id.login_go_image);
        Activity schools = next(login, com.cylelin.stafftrackidon.activities.SchooListActivity.class);
        click(schools, R.id.confirm_school);
        runStartedServices();
        HomeSMAMenuActivity home = next(schools, HomeSMAMenuActivity.class);
        runStartedServices();
        return home;
    }

    /** Opens a menu of the home screen's grid, by the name the school's menus give it. */
    protected static CommunicationActivity openGridMenu(HomeSMAMenuActivity home, String name) throws Exception {
        RecyclerView grid = home.findViewById(R.id.rv_layout);
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        clickRow(grid, name);
        return next(home, CommunicationActivity.class);
    }

    /** Opens a row of the home screen's drawer (INBOX, APPROVALS, Settings, ...). */
    protected static CommunicationActivity openDrawerRow(HomeSMAMenuActivity home, String name) throws Exception {
        clickRow(home.findViewById(R.id.rv_menu_list), name);
        return next(home, CommunicationActivity.class);
    }

    /** Opens a type (Notifications, Events, ...) from the approvals' or the inbox's menu. */
    protected static InboxActivity openType(CommunicationActivity menu, String type) throws Exception {
        clickRow(menu.findViewById(R.id.menu_recyclerview), type);
        return next(menu, InboxActivity.class);
    }

    /** The fragment the activity shows in its content frame. */
    protected static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    // ---- views ----

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("No view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idleFor(0);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a view of the screen that can be seen (a snackbar's, say) shows the text. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text, true);
    }

    /** Whether the view, or one inside it, shows the text. */
    protected static boolean shows(View view, String text) {
        return shows(view, text, false);
    }

    private static boolean shows(View view, String text, boolean seen) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && (!seen || view.isShown())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text, seen)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the row of the list that shows the text (scrolling to it). */
    protected static void clickRow(RecyclerView list, String label) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idleFor(0);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && shows(holder.itemView, label)) {
                holder.itemView.performClick();
                idleFor(0);
                return;
            }
        }
        fail("No row " + label);
    }

    /** The count a row of the approvals' or the inbox's menu shows, or null when it shows none. */
    protected static String menuBadge(Activity activity, String label) {
        RecyclerView menu = activity.findViewById(R.id.menu_recyclerview);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (label.contentEquals(((TextView) row.findViewById(R.id.txt_communication_name)).getText())) {
                TextView count = row.findViewById(R.id.txt_push_count);
                return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
            }
        }
        throw new AssertionError("No row " + label);
    }

    /**
     * Taps the attachment and returns the text of the file the viewer is started with. The app
     * keeps downloads in "/storage/emulated/0/Trackidonstaff" and opens them by the same path
     * relative to the working directory, which is "/" on a device: a link makes it so here.
     */
    protected static String openAttachment(Activity activity, int id) throws Exception {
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

    // ---- dialogs and pickers ----

    /** Taps the dialog's view. */
    protected static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idleFor(0);
    }

    /** Taps a view of the latest dialog (its OK, say). */
    protected static void tapInDialog(int id) {
        tap(ShadowDialog.getLatestDialog(), id);
    }

    /** The latest dialog still showing that holds the view, or null. */
    protected static Dialog dialogWith(int id) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The rows of the latest dialog's detail list (the names an item is assigned to, say). */
    protected static List<String> dialogRows() {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    /** Sets the day in the open date-picker dialog and confirms it. */
    protected static void setDate(LocalDate date) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        tap(dialog, R.id.setDate);
    }

    /** Taps the row of a single-choice list (a picker's, in a dialog or a sheet) that shows the label. */
    protected static void pickRow(ListView list, String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (label.contentEquals(((TextView) row.findViewById(R.id.item_schoolname)).getText())) {
                list.performItemClick(row, i, i);
                idleFor(0);
                return;
            }
        }
        fail("No row " + label);
    }

    /** Waits for a choice dialog to show, then taps its row that shows the label. */
    protected static void pickInDialog(String label) throws Exception {
        waitUntil(() -> dialogWith(R.id.listview_attendance_bottom) != null);
        pickRow(dialogWith(R.id.listview_attendance_bottom).findViewById(R.id.listview_attendance_bottom), label);
    }

    /** Opens a single-choice sheet (board, class, section) by its label and taps the row that shows the text. */
    protected static void pickInSheet(FragmentActivity activity, int opener, String label) {
        click(activity, opener);
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.bottomsheet));
        pickRow(sheet.getView().findViewById(R.id.listview_attendance_bottom), label);
    }

    /** Picks CBSE, VI, section A through the three single-choice sheets the labels open. */
    protected static void pickSection(FragmentActivity activity, int board, int schoolClass, int section) {
        pickInSheet(activity, board, "CBSE");
        pickInSheet(activity, schoolClass, "CBSE - VI");
        pickInSheet(activity, section, "VI - A");
    }

    /** Ticks the rows of the open multi-choice sheet (boards, classes, staff, ...) that show the labels, then taps Done. */
    protected static void checkInSheet(Activity activity, String... labels) throws Exception {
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

    /** On a receiver screen (notifications, events, portions, assignments): no category, and the recipient type. */
    protected static void chooseRecipients(Activity screen, String recipientType) throws Exception {
        click(screen, R.id.events_receiver_category_layout);
        pickInDialog("None");
        click(screen, R.id.events_receiver_recipient_layout);
        pickInDialog(recipientType);
    }

    // ---- the backend's data ----

    /** Posts the JSON to the backend's path, as the app's client does, and gives the reply. */
    protected static JsonObject post(String path, String json) throws IOException {
        Request request = new Request.Builder().url("http://127.0.0.1:" + Backend.DEFAULT_PORT + "/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Posts an item as the app's create call does, and gives its id (the reply's RowTransID). */
    protected static String created(String path, String json) throws IOException {
        return post(path, json).entrySet().iterator().next().getValue().getAsJsonObject().get("RowTransID").getAsString();
    }

    /** A text file as the create screens attach it. */
    protected static String textAttachment(String text) {
        return "data:text/plain;base64," + Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A notification by the staff member to section 6A and one staff member, with a text file holding the title. */
    protected static void postNotification(String by, String title, String toStaff) throws Exception {
        post("MastersMServices/SchoolNotificationsService.svc/UpdateSchoolNotificationsA", "{\"UpdateSchoolNotification\":{\"UserTransID\":\"" + by
                + "\",\"NotificationTitle\":\"" + title + "\",\"NotificationDescription\":\"Text\",\"Priority\":\"2\",\"GroupType\":\"0\",\"BoardTransID\":[\"board-1\"],"
                + "\"Attachment\":\"" + textAttachment(title) + "\",\"SchoolNotificationDetails\":{\"SectionTransID\":[\"sec-6a\"],\"StaffsTransID\":[\"" + toStaff + "\"]}}}");
    }

    /** A mathematics portion by the staff member to section 6A and one staff member, with a text file holding the title. */
    protected static void postPortion(String by, String title, String toStaff) throws Exception {
        post("MastersMServices/PortionsService.svc/UpdatePortionsA", "{\"UpdatePortion\":{\"UserTransID\":\"" + by + "\",\"PortionsTitle\":\"" + title
                + "\",\"PortionsDescription\":\"Chapters 3 and 4\",\"SubjectTransID\":\"subj-math\",\"GroupType\":\"0\",\"Attachment\":\"" + textAttachment(title)
                + "\",\"PortionsDetails\":{\"BoardTransID\":[\"board-1\"],\"SectionTransID\":[\"sec-6a\"],\"StaffsTransID\":[\"" + toStaff + "\"]}}}");
    }

    /** Sets the approval status of the table's n-th stored row, as an approver does. */
    protected void setStatus(String table, int n, int status) {
        backend.store().table(table).get(n).getAsJsonObject().addProperty("ApprovedStatus", status);
    }

    /**
     * With twelve items stored, the first made pending and the second declined, the principal's
     * dashboard of the menu counts them by status, and its "view all" list in DetailsActivity
     * shows ten, then the last two on scroll, and no more. Returns that list's screen.
     */
    protected DetailsActivity dashboardCountsAndPagedList(String menu, String table) throws Exception {
        setStatus(table, 0, 0);
        setStatus(table, 1, 2);
        CommunicationActivity comm = openGridMenu(loginToHome("principal", "principal123"), menu);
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
        return details;
    }

    /** The day so many days from today, in the pattern (English month names). */
    protected static String day(int fromToday, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(LocalDate.now().plusDays(fromToday));
    }
}
