package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.activities.FolderActivity;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.activities.ImageListActivity;
import com.cylelin.stafftrackidon.fragments.BoardClassSectionSheetFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentDescriptionsFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentListEODFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentReceiverFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.CreateAssignmentFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class AssignmentJobsTest extends AppTestBase {

    @Test
    public void createAssignmentForAClass() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        CommunicationActivity comm = openGridMenu(home, "Assignments");
        waitUntil(() -> content(comm) instanceof AssignmentFragment);
        click(comm, R.id.comm_button_create);
        assertTrue(content(comm) instanceof CreateAssignmentFragment);
        type(comm, R.id.assign_title, "Fractions worksheet");
        click(comm, R.id.assign_subjectName);
        pick("Mathematics");
        click(comm, R.id.assign_subjcetType);
        pick("Homework");
        click(comm, R.id.assign_duedate);
        ShadowDialog.getLatestDialog().findViewById(R.id.setDate).performClick();
        type(comm, R.id.assign_desc, "Do exercises 1 to 10");
        MediaFeed media = MediaFeed.install();
        media.image("Camera", "board.png");
        click(comm, R.id.assign_attachement);
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Activity folders = next(comm, FolderActivity.class);
        clickRow(folders.findViewById(R.id.recyclerview), "Camera");
        Activity images = next(folders, ImageListActivity.class);
        RecyclerView grid = images.findViewById(R.id.recyclerview);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> "board.jpg".equals(text(comm, R.id.tv_assignment_attachment)));
        assertTrue(folders.isFinishing() && images.isFinishing());
        click(comm, R.id.button_done);
        assertTrue(content(comm) instanceof AssignmentReceiverFragment);
        click(comm, R.id.events_receiver_category_layout);
        pick("None");
        click(comm, R.id.events_receiver_recipient_layout);
        pick("Class");
        click(comm, R.id.events_receiver_class_layout);
        check(comm, "CBSE - VI");
        click(comm, R.id.button_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitUntil(() -> content(comm) instanceof AssignmentFragment);
        waitUntil(() -> "1".equals(text(comm, R.id.text_viewed_count)));
        assertEquals(1, backend.store().table("Assignments").size());
    }

    @Test
    public void dashboardCountsOpenTheListAndTheDescription() throws Exception {
        given("Essay on rivers", 0, 0);
        given("Map work", 1, 1);
        given("Poem recital", 2, 2);
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        CommunicationActivity comm = openGridMenu(home, "Assignments");
        waitUntil(() -> "3".equals(text(comm, R.id.text_viewed_count)));
        assertEquals("1", text(comm, R.id.text_pending_count));
        assertEquals("1", text(comm, R.id.text_approved_count));
        assertEquals("1", text(comm, R.id.text_declined_count));
        click(comm, R.id.comm_layout_approved);
        DetailsActivity list = next(comm, DetailsActivity.class);
        RecyclerView rows = list.findViewById(R.id.common_recyclerview);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        clickRow(rows, "Map work");
        assertTrue(content(list) instanceof AssignmentDescriptionsFragment);
        assertEquals("Map work", text(list, R.id.text_descriptionTitle));
        assertEquals("Mathematics", text(list, R.id.text_description_subtitle));
        assertEquals(View.VISIBLE, list.findViewById(R.id.floating_attachment).getVisibility());
        click(list, R.id.assigned_to_layout);
        assertEquals("CBSE VI", dialogRows().get(0));
    }

    @Test
    public void eodDashboardListsByDay() throws Exception {
        backend.store().school().addProperty("IsEOD", true);
        given("Essay on rivers", 0, 0);
        given("Map work", 0, 1);
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        CommunicationActivity comm = openGridMenu(home, "Assignments");
        waitUntil(() -> "2".equals(text(comm, R.id.text_viewed_count)));
        click(comm, R.id.comm_view_instudent);
        DetailsActivity list = next(comm, DetailsActivity.class);
        assertTrue(content(list) instanceof AssignmentListEODFragment);
        RecyclerView rows = list.findViewById(R.id.common_recyclerview);
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList(header(0), "Essay on rivers", header(-1), "Map work"), rowTitles(rows));
        tap(rows, "Map work");
        assertEquals("Map work", text(list, R.id.text_descriptionTitle));
        click(list, R.id.assigned_to_layout);
        assertEquals("CBSE VI", dialogRows().get(0));
    }

    /** The first text of each row of the list: a day's header or an assignment's title. */
    static List<String> rowTitles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            idleFor(0);
            titles.add(find(rows.findViewHolderForAdapterPosition(i).itemView, TextView.class).getText().toString());
        }
        return titles;
    }

    /** Taps the row layout of the assignment with the title (the layout a finger lands on). */
    static void tap(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            idleFor(0);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(find(row, TextView.class).getText().toString())) {
                row.findViewById(R.id.top_layout).performClick();
                idleFor(0);
                return;
            }
        }
        fail("No row " + title);
    }

    /** An assignment the teacher gave daysAgo for class VI, in the given approval status. */
    String given(String title, int status, int daysAgo) throws Exception {
        JsonObject details = new JsonObject();
        details.add("ClassTransID", JsonParser.parseString("[\"class-6\"]"));
        details.add("BoardTransID", JsonParser.parseString("[\"board-1\"]"));
        JsonObject a = new JsonObject();
        a.addProperty("UserTransID", "staff-2");
        a.addProperty("AssignmentTitle", title);
        a.addProperty("AssignmentDescription", "Pages 4 to 6");
        a.addProperty("SubjectTransID", "subj-math");
        a.addProperty("AssignmentType", "type-hw");
        a.addProperty("DueDate", day(3));
        a.addProperty("GroupType", "0");
        a.addProperty("Attachment", "data:text/plain;base64,aGVsbG8=");
        a.add("AssignmentDetails", details);
        JsonObject body = new JsonObject();
        body.add("UpdateAssignment", a);
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:8765/MastersMServices/AssignmentService.svc/UpdateAssignmentsA").openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(body.toString().getBytes("UTF-8"));
        String id = JsonParser.parseReader(new InputStreamReader(http.getInputStream())).getAsJsonObject()
                .getAsJsonObject("UpdateAssignmentsAResult").get("RowTransID").getAsString();
        JsonObject row = backend.store().find("Assignments", "TransID", id);
        row.addProperty("ApprovedStatus", status);
        row.addProperty("AssignmentDate", day(-daysAgo));
        return id;
    }

    static String day(int fromToday) {
        return new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    /** A day as the EOD list's headers show it. */
    static String header(int fromToday) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    /** The rows of the latest dialog's list. */
    static List<String> dialogRows() {
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(find(list.getAdapter().getView(i, null, list), TextView.class).getText().toString());
        }
        return rows;
    }

    /**
     * The host's media store, fed by the test: image and audio rows whose data are files of the
     * test's own, for the pickers that read MediaStore.
     */
    public static class MediaFeed extends ContentProvider {
        final List<ContentValues> rows = new ArrayList<>();

        static MediaFeed install() {
            return Robolectric.setupContentProvider(MediaFeed.class, MediaStore.AUTHORITY);
        }

        /** An image of the folder, as a PNG file of its own. */
        File image(String folder, String name) throws Exception {
            File file = new File(getContext().getFilesDir(), "DCIM/" + name);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.ImageColumns.BUCKET_ID, folder.hashCode() + "");
            row.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, folder);
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
            return file;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            List<ContentValues> found = new ArrayList<>();
            for (ContentValues row : rows) {
                boolean inUri = (uri + "/").startsWith(row.getAsString("collection") + "/")
                        && (uri.toString().equals(row.getAsString("collection")) || uri.getLastPathSegment().equals(row.getAsString("_id")));
                boolean selected = selection == null || args[0].equals(row.getAsString(selection.split(" ")[0]));
                if (inUri && selected) {
                    found.add(row);
                }
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : found) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            row.put("_id", String.valueOf(rows.size() + 1));
            row.put("collection", uri.toString());
            if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
                row.put(MediaStore.MediaColumns.DATA, new File(getContext().getFilesDir(), "DCIM/" + row.get("_id") + ".jpg").getPath());
            }
            rows.add(row);
            return Uri.withAppendedPath(uri, row.getAsString("_id"));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            for (ContentValues row : rows) {
                if (uri.toString().equals(row.getAsString("collection") + "/" + row.getAsString("_id"))) {
                    File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
                    file.getParentFile().mkdirs();
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
                }
            }
            throw new FileNotFoundException(uri.toString());
        }
    }

    static Fragment content(Activity activity) {
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /** Taps the row of the latest dialog's list that shows the label. */
    static void pick(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (label.equals(find(row, TextView.class).getText().toString())) {
                list.performItemClick(row, i, i);
                idleFor(0);
                return;
            }
        }
        fail("No list row " + label);
    }

    /** Ticks the rows of the open board/class/section sheet that show the labels, then Done. */
    static void check(Activity activity, String... labels) {
        idleFor(0);
        BoardClassSectionSheetFragment sheet = null;
        for (Fragment f : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof BoardClassSectionSheetFragment) {
                sheet = (BoardClassSectionSheetFragment) f;
            }
        }
        ListView list = sheet.getView().findViewById(R.id.list_view_select_board);
        for (String label : labels) {
            boolean found = false;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (label.equals(((TextView) row.findViewById(R.id.list_item_textview)).getText().toString())) {
                    row.findViewById(R.id.list_item_checkbox).performClick();
                    found = true;
                }
            }
            assertTrue("No sheet row " + label, found);
        }
        sheet.getView().findViewById(R.id.txt_board_class_done).performClick();
        idleFor(0);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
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
