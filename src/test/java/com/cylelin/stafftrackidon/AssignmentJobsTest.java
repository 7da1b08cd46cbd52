/*
 * Robolectric tests for the Assignments part of the communication screen. They cover creating an
 * assignment with gallery, voice, camera, music or document attachments, the create form's
 * missing-field messages, and the dashboard counts with the plain and EOD lists those counts open.
 * A creating test goes through openCreate, fill, a receiver choice and send, then checks the row
 * the fake backend stored and downloads its Attachment to compare bytes. Listing tests seed rows
 * with given, which posts through the service and then overwrites status and date in the store.
 * MediaFeed is registered under the media store's authority, so the host's pickers read files the
 * test writes, and rowTitles and tapRow scroll each position into view first because a
 * RecyclerView binds only the rows it shows.
 */
package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cylelin.stafftrackidon.activities.AudioAttachmentActivity;
import com.cylelin.stafftrackidon.activities.AudioRecordActivity;
import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.activities.FolderActivity;
import com.cylelin.stafftrackidon.activities.ImageListActivity;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentDescriptionsFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentListEODFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentListFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentReceiverFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.CreateAssignmentFragment;
import com.cylelin.stafftrackidon.util.FileUtils;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class AssignmentJobsTest extends AppTestBase {

    /**
     * Gallery path: folder list, image list, then pick. The PNG written by MediaFeed.image comes
     * back labelled "board.jpg", and the stored file starts with FF D8, the JPEG start marker, so
     * the host re-encodes the picture.
     */
    @Test
    public void createAssignmentWithAFolderImageForAClass() throws Exception {
        CommunicationActivity comm = openCreate("teacher");
        fill(comm, "Fractions worksheet", "Mathematics", "Homework", "Do exercises 1 to 10");
        // Installed before the gallery tap so the folder screen's media query finds the "Camera"
        // row.
        MediaFeed.install().image("Camera", "board.png");
        click(comm, R.id.assign_attachement);
        tapInDialog(R.id.gallery);
        Activity folders = next(comm, FolderActivity.class);
        clickRow(folders.findViewById(R.id.recyclerview), "Camera");
        Activity images = next(folders, ImageListActivity.class);
        ((RecyclerView) images.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> "board.jpg".equals(text(comm, R.id.tv_assignment_attachment)));
        // Choosing an image closes both picker screens.
        assertTrue(folders.isFinishing() && images.isFinishing());
        click(comm, R.id.button_done);
        assertTrue(shown(comm) instanceof AssignmentReceiverFragment);
        chooseRecipients(comm, "Class");
        click(comm, R.id.events_receiver_class_layout);
        checkInSheet(comm, "CBSE - VI");
        send(comm);
        // A teacher's assignment lands in pending, and the viewed tile counts it too.
        waitUntil(() -> "1".equals(text(comm, R.id.text_pending_count)));
        assertEquals("1", text(comm, R.id.text_viewed_count));
        JsonObject row = backend.store().table("Assignments").get(0).getAsJsonObject();
        assertEquals("VI", row.getAsJsonArray("AssignmentDetails").get(0).getAsJsonObject().get("ClassName").getAsString());
        byte[] picture = download(row.get("Attachment").getAsString());
        assertTrue(picture[0] == (byte) 0xFF && picture[1] == (byte) 0xD8);
    }

    @Test
    public void principalCreatesEodAssignmentWithAVoiceNoteForAGroup() throws Exception {
        // With the school's EOD flag on, the principal's form starts with EOD selected and the
        // forwarding time 18:00, and both are stored on the row.
        backend.store().school().addProperty("IsEOD", true);
        CommunicationActivity comm = openCreate("principal");
        assertTrue(((RadioButton) comm.findViewById(R.id.rb_eod)).isChecked());
        assertEquals("EOD Forwarding time : 18:00", text(comm, R.id.tv_eod_time));
        fill(comm, "Read aloud", "English", "Project", "Listen and read the poem");
        Intent asked = choose(comm, R.id.audio_recorder);
        AudioRecordActivity recorder = Robolectric.buildActivity(AudioRecordActivity.class, asked).setup().get();
        click(recorder, R.id.record_button);
        // The activity's private recorder field is read by reflection so its shadow can confirm
        // the first tap started recording.
        java.lang.reflect.Field field = AudioRecordActivity.class.getDeclaredField("recorder");
        field.setAccessible(true);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, ((ShadowMediaRecorder) Shadow.extract(field.get(recorder))).getState());
        // The host's recorder writes nothing: the test speaks into the file.
        File note = new File(asked.getStringExtra("AUDIO_URI"));
        // Arbitrary bytes the test writes itself, compared whole with the download at the end.
        byte[] voice = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '};
        Files.write(note.toPath(), voice);
        // The second tap stops recording and finishes with a result. The two activities were built
        // separately, so receiveResult hands that result to comm's onActivityResult.
        click(recorder, R.id.record_button);
        assertTrue(recorder.isFinishing());
        shadowOf(comm).receiveResult(asked, Activity.RESULT_OK, shadowOf(recorder).getResultIntent());
        assertEquals(note.getName(), text(comm, R.id.tv_assignment_attachment));
        click(comm, R.id.button_done);
        // Two boards: the board is chosen first, and that sets the category to None.
        click(comm, R.id.events_receiver_board_layout);
        checkInSheet(comm, "CBSE");
        click(comm, R.id.events_receiver_recipient_layout);
        pickInDialog("Group");
        click(comm, R.id.events_receiver_group_layout);
        checkInSheet(comm, "CBSE - Science Club");
        send(comm);
        // A principal's assignment needs no approval and counts as approved at once.
        waitUntil(() -> "1".equals(text(comm, R.id.text_approved_count)));
        JsonObject row = backend.store().table("Assignments").get(0).getAsJsonObject();
        assertTrue(row.get("IsEod").getAsBoolean());
        assertEquals("18:00", row.get("EodTime").getAsString());
        assertEquals("Science Club", row.getAsJsonArray("AssignmentDetails").get(0).getAsJsonObject().get("group_name").getAsString());
        assertArrayEquals(voice, download(row.get("Attachment").getAsString()));
    }

    @Test
    public void pickersEncodeTheChosenFileAndRefuseVideo() throws Exception {
        CommunicationActivity comm = openCreate("teacher");
        MediaFeed media = MediaFeed.install();
        // Camera: the picture comes back as a bitmap, kept in the media store, then compressed.
        Intent camera = choose(comm, R.id.camera);
        // The 64 by 48 bitmap travels in the "data" extra, where a camera intent returns its
        // thumbnail.
        Intent shot = new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        shadowOf(comm).receiveResult(camera, Activity.RESULT_OK, shot);
        // The preference holds the encoded attachment as a data URL, and waitUntil allows for the
        // compression to finish first.
        waitUntil(() -> attachment().startsWith("data:image/jpeg;base64,"));
        // Audio file from the device's music.
        media.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", new byte[]{'I', 'D', '3', 4});
        Intent audio = choose(comm, R.id.audio_options_attachment);
        AudioAttachmentActivity songs = Robolectric.buildActivity(AudioAttachmentActivity.class, audio).setup().get();
        // add() gives every row the artist "Singer", so that text finds the song's row.
        clickRow(songs.findViewById(R.id.recyclerview), "Singer");
        shadowOf(comm).receiveResult(audio, Activity.RESULT_OK, shadowOf(songs).getResultIntent());
        // The base64 part encodes exactly the four bytes fed to add(), and the type audio/mpeg
        // matches the .mp3 name.
        assertEquals("data:audio/mpeg;base64,SUQzBA==", attachment());
        assertEquals("song.mp3", text(comm, R.id.tv_assignment_attachment));
        // Document from a file app; a video is refused and the last attachment stays.
        shadowOf(comm.getPackageManager()).addResolveInfoForIntent(FileUtils.getContentIntent(), new ResolveInfo());
        Uri pdf = media.add(MediaStore.Files.getContentUri("external"), "notes.pdf", "%PDF".getBytes());
        Intent document = choose(comm, R.id.document);
        shadowOf(comm).receiveResult(document, Activity.RESULT_OK, new Intent().setData(pdf));
        // JVBERg== is the base64 of the four bytes of "%PDF" that were fed in, under the
        // application/pdf type.
        assertEquals("data:application/pdf;base64,JVBERg==", attachment());
        Uri video = media.add(MediaStore.Files.getContentUri("external"), "trip.mp4", new byte[]{1});
        document = choose(comm, R.id.document);
        shadowOf(comm).receiveResult(document, Activity.RESULT_OK, new Intent().setData(video));
        // A .mp4 pick is refused with a toast, and the preference keeps the earlier PDF.
        assertEquals("Video attachment not allowed... Please choose another file!", latestToast());
        assertEquals("data:application/pdf;base64,JVBERg==", attachment());
    }

    @Test
    public void createShowsWhatIsMissing() throws Exception {
        CommunicationActivity comm = openCreate("teacher");
        assertEquals(View.GONE, comm.findViewById(R.id.eod_layout).getVisibility());
        // Each step supplies one more field and expects the next field's message. The form checks
        // title, subject, type, due date and description in that order, then the receiver screen
        // checks category, send-to and class.
        assertMissing(comm, R.id.button_done, R.string.empty_msg_title);
        type(comm, R.id.assign_title, "Fractions");
        assertMissing(comm, R.id.button_done, R.string.empty_msg_assignment_subject);
        click(comm, R.id.assign_subjectName);
        pickInDialog("Mathematics");
        assertMissing(comm, R.id.button_done, R.string.empty_msg_assignment_type);
        click(comm, R.id.assign_subjcetType);
        pickInDialog("Homework");
        assertMissing(comm, R.id.button_done, R.string.empty_msg_due_date);
        click(comm, R.id.assign_duedate);
        tapInDialog(R.id.setDate);
        assertMissing(comm, R.id.button_done, R.string.empty_msg_assignment_description);
        type(comm, R.id.assign_desc, "Exercises");
        click(comm, R.id.button_done);
        assertMissing(comm, R.id.button_submit, R.string.msg_choose_category);
        click(comm, R.id.events_receiver_category_layout);
        pickInDialog("None");
        assertMissing(comm, R.id.button_submit, R.string.msg_choose_send_to);
        click(comm, R.id.events_receiver_recipient_layout);
        pickInDialog("Class");
        assertMissing(comm, R.id.button_submit, R.string.msg_choose_class);
        // Every refusal stops before any request is made, so the table stays empty.
        assertEquals(0, backend.store().table("Assignments").size());
    }

    @Test
    public void anotherBoardAsksForTheRecipientsAgain() throws Exception {
        CommunicationActivity comm = openCreate("principal");
        fill(comm, "Essay", "English", "Homework", "Write a page");
        click(comm, R.id.button_done);
        click(comm, R.id.events_receiver_board_layout);
        checkInSheet(comm, "CBSE");
        click(comm, R.id.events_receiver_recipient_layout);
        pickInDialog("Class");
        click(comm, R.id.events_receiver_class_layout);
        checkInSheet(comm, "CBSE - VI");
        // Picking another board after a class clears the recipient type, so submit asks for
        // send-to again and nothing is stored.
        click(comm, R.id.events_receiver_board_layout);
        checkInSheet(comm, "State Board");
        assertMissing(comm, R.id.button_submit, R.string.msg_choose_send_to);
        assertEquals(0, backend.store().table("Assignments").size());
    }

    @Test
    public void dashboardCountsOpenTheListAndTheDescription() throws Exception {
        // One seeded row in each status 0, 1 and 2 gives one pending, one approved and one
        // declined, and 3 on the viewed tile, which counts them all.
        given("Essay on rivers", 0, 0);
        given("Map work", 1, 1);
        given("Poem recital", 2, 2);
        CommunicationActivity comm = openGridMenu(loginToHome("teacher", "teacher123"), "Assignments");
        waitUntil(() -> "3".equals(text(comm, R.id.text_viewed_count)));
        assertEquals("1", text(comm, R.id.text_pending_count));
        assertEquals("1", text(comm, R.id.text_approved_count));
        assertEquals("1", text(comm, R.id.text_declined_count));
        click(comm, R.id.comm_layout_approved);
        DetailsActivity list = next(comm, DetailsActivity.class);
        assertTrue(shown(list) instanceof AssignmentListFragment);
        RecyclerView rows = list.findViewById(R.id.common_recyclerview);
        // The approved tile opens a list filtered to status 1, so only "Map work" appears.
        assertEquals(Arrays.asList("Map work"), rowTitles(rows));
        clickRow(rows, "Map work");
        assertTrue(shown(list) instanceof AssignmentDescriptionsFragment);
        assertEquals("Map work", text(list, R.id.text_descriptionTitle));
        assertEquals("Mathematics", text(list, R.id.text_description_subtitle));
        // The rows are posted as staff-2, whose name is shown here as "Ravi Kumar".
        assertEquals("-Created by Ravi Kumar", text(list, R.id.text_authorname));
        // The attachment button shows because given puts an Attachment on every row.
        assertEquals(View.VISIBLE, list.findViewById(R.id.floating_attachment).getVisibility());
        click(list, R.id.assigned_to_layout);
        assertEquals(Arrays.asList("CBSE VI"), dialogRows());
    }

    @Test
    public void listFetchesMoreOnScroll() throws Exception {
        // Twelve rows seeded on the same day are shown newest first, so "Task 1", the first one
        // seeded, ends up last.
        for (int i = 1; i <= 12; i++) {
            given("Task " + i, 0, 0);
        }
        CommunicationActivity comm = openGridMenu(loginToHome("teacher", "teacher123"), "Assignments");
        waitUntil(() -> "12".equals(text(comm, R.id.text_viewed_count)));
        click(comm, R.id.comm_view_instudent);
        RecyclerView rows = next(comm, DetailsActivity.class).findViewById(R.id.common_recyclerview);
        // The first page holds 10 rows, and scrolling to position 9, the last one, makes the list
        // fetch the remaining 2.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollToPosition(9);
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);
        assertEquals("Task 1", rowTitles(rows).get(11));
    }

    @Test
    public void eodListGroupsByDayAndFetchesMoreOnScroll() throws Exception {
        backend.store().school().addProperty("IsEOD", true);
        given("Map work", 0, 1);
        for (int i = 1; i <= 6; i++) {
            given("Task " + i, 0, 0);
        }
        CommunicationActivity comm = openGridMenu(loginToHome("teacher", "teacher123"), "Assignments");
        waitUntil(() -> "7".equals(text(comm, R.id.text_viewed_count)));
        click(comm, R.id.comm_view_instudent);
        DetailsActivity list = next(comm, DetailsActivity.class);
        assertTrue(shown(list) instanceof AssignmentListEODFragment);
        RecyclerView rows = list.findViewById(R.id.common_recyclerview);
        // The first page (5) fits the screen, so the next one is asked for at once; its day
        // joins the one already shown.
        waitUntil(() -> rows.getAdapter().getItemCount() == 9);
        // Nine rows are 7 assignments plus 2 day headers: today's six tasks under header(0), and
        // "Map work", given one day ago, under header(-1).
        assertEquals(Arrays.asList(header(0), "Task 6", "Task 5", "Task 4", "Task 3", "Task 2", "Task 1", header(-1), "Map work"), rowTitles(rows));
        tapRow(rows, "Map work");
        assertEquals("Map work", text(list, R.id.text_descriptionTitle));
        click(list, R.id.assigned_to_layout);
        assertEquals(Arrays.asList("CBSE VI"), dialogRows());
    }

    /** From the program's start to the create screen of Assignments, signed in as the user. */
    static CommunicationActivity openCreate(String user) throws Exception {
        // Each test account's password is its name plus "123", for example "teacher" and
        // "teacher123". The dashboard fragment must be showing before the create button exists.
        CommunicationActivity comm = openGridMenu(loginToHome(user, user + "123"), "Assignments");
        waitUntil(() -> shown(comm) instanceof AssignmentFragment);
        click(comm, R.id.comm_button_create);
        assertTrue(shown(comm) instanceof CreateAssignmentFragment);
        return comm;
    }

    /** Fills the create form, due today. */
    static void fill(Activity comm, String title, String subject, String type, String description) throws Exception {
        type(comm, R.id.assign_title, title);
        click(comm, R.id.assign_subjectName);
        pickInDialog(subject);
        click(comm, R.id.assign_subjcetType);
        pickInDialog(type);
        click(comm, R.id.assign_duedate);
        // setDate confirms the date dialog without changing its default, which gives the due date.
        tapInDialog(R.id.setDate);
        type(comm, R.id.assign_desc, description);
    }

    /** Submits the receiver screen, confirms, and waits for the dashboard. */
    static void send(Activity comm) throws Exception {
        click(comm, R.id.button_submit);
        // OK confirms the send, and the host then goes back to the dashboard fragment, which is
        // the signal to stop waiting.
        tapInDialog(R.id.ok);
        waitUntil(() -> shown(comm) instanceof AssignmentFragment);
    }

    static void assertMissing(Activity activity, int button, int message) {
        click(activity, button);
        // Each click must raise its own toast, and resetting afterwards keeps a later call from
        // reading this one.
        assertEquals(activity.getString(message), latestToast());
        ShadowToast.reset();
    }

    /** Opens the create screen's attachment options, picks one, and gives the picker it starts. */
    static Intent choose(Activity comm, int option) {
        click(comm, R.id.assign_attachement);
        tapInDialog(option);
        // getNextStartedActivityForResult removes the recorded start, so each choose call returns
        // the picker it just caused. The caller builds that picker with the intent or answers it
        // with receiveResult.
        return shadowOf(comm).getNextStartedActivityForResult().intent;
    }

    static String attachment() {
        // Holds the attachment the create form will send, as a data URL.
        return PreferenceHelper.getInstance().getString(R.string.pref_attachment);
    }

    static byte[] download(String url) throws Exception {
        // The stored Attachment is a URL served by the test backend, read to the end of the stream
        // one byte at a time.
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1; ) {
                out.write(b);
            }
            return out.toByteArray();
        }
    }

    /** The first text of each row of the list: a day's header or an assignment's title. */
    static List<String> rowTitles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // A row off screen has no view holder, so each position is scrolled to and idled
            // before it is read.
            rows.scrollToPosition(i);
            idleFor(0);
            // find takes the first TextView in depth-first order, which is the header text or the
            // title.
            titles.add(find(rows.findViewHolderForAdapterPosition(i).itemView, TextView.class).getText().toString());
        }
        return titles;
    }

    /** Taps the row layout of the assignment with the title (the layout a finger lands on). */
    static void tapRow(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            idleFor(0);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(find(row, TextView.class).getText().toString())) {
                // The click goes to top_layout inside the row, and fail is reached only when no
                // row has the title.
                row.findViewById(R.id.top_layout).performClick();
                idleFor(0);
                return;
            }
        }
        fail("No row " + title);
    }

    /** An assignment the teacher gave daysAgo for class VI, in the given approval status. */
    String given(String title, int status, int daysAgo) throws Exception {
        // The body has the shape of the create form's request, with class and board given as
        // one-element ID arrays.
        JsonObject details = new JsonObject();
        details.add("ClassTransID", JsonParser.parseString("[\"class-6\"]"));
        details.add("BoardTransID", JsonParser.parseString("[\"board-1\"]"));
        JsonObject a = new JsonObject();
        a.addProperty("UserTransID", "staff-2");
        a.addProperty("AssignmentTitle", title);
        a.addProperty("AssignmentDescription", "Pages 4 to 6");
        a.addProperty("SubjectTransID", "subj-math");
        a.addProperty("AssignmentType", "type-hw");
        // Due three days ahead, in the dd-MMM-yyyy form the store uses.
        a.addProperty("DueDate", day(3, "dd-MMM-yyyy"));
        a.addProperty("GroupType", "0");
        a.addProperty("Attachment", "data:text/plain;base64,aGVsbG8=");
        a.add("AssignmentDetails", details);
        JsonObject body = new JsonObject();
        body.add("UpdateAssignment", a);
        // created posts the body and returns the new row's TransID, which locates the row for the
        // edits below.
        String id = created("MastersMServices/AssignmentService.svc/UpdateAssignmentsA", body.toString());
        JsonObject row = backend.store().find("Assignments", "TransID", id);
        // The status and date are overwritten in the store after creation, whatever the service
        // set. For example, daysAgo 1 makes AssignmentDate yesterday, which puts the row under
        // header(-1).
        row.addProperty("ApprovedStatus", status);
        row.addProperty("AssignmentDate", day(-daysAgo, "dd-MMM-yyyy"));
        return id;
    }

    /** A day as the EOD list's headers show it. */
    static String header(int fromToday) {
        // The headers use dd-MM-yyyy, unlike the dd-MMM-yyyy dates stored on rows.
        return day(fromToday, "dd-MM-yyyy");
    }

    /**
     * The host's media store, fed by the test: image and audio rows whose data are files of the
     * test's own, for the pickers that read MediaStore.
     */
    public static class MediaFeed extends ContentProvider {
        /**
         * Rows in insertion order; each keeps its values plus "_id", its 1-based position, and
         * "collection", the URI it was inserted under.
         */
        final List<ContentValues> rows = new ArrayList<>();

        static MediaFeed install() {
            // Registering under MediaStore.AUTHORITY routes the content resolver's media-store
            // URIs to this provider for the rest of the test.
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
            // The bucket ID is the folder name's hashCode as text, so images of one folder share a
            // bucket.
            row.put(MediaStore.Images.ImageColumns.BUCKET_ID, folder.hashCode() + "");
            row.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, folder);
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            // DATA points at a real file, so a host that opens the path reads the written PNG.
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
            return file;
        }

        /** A file of the collection holding the bytes, by Singer on an album. */
        Uri add(Uri collection, String name, byte[] bytes) throws Exception {
            File file = new File(getContext().getFilesDir(), "Media/" + name);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), bytes);
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            row.put(MediaStore.Audio.AudioColumns.ARTIST, "Singer");
            row.put(MediaStore.Audio.AudioColumns.ALBUM, "Album");
            // Duration is in milliseconds, 61000 being 1:01.
            row.put(MediaStore.Audio.AudioColumns.DURATION, "61000");
            return insert(collection, row);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            List<ContentValues> found = new ArrayList<>();
            for (ContentValues row : rows) {
                // A row matches when the query URI is its collection or lies under it with the
                // row's _id as the last segment. For example, querying images/media returns every
                // image row, while images/media/2 returns only _id 2.
                boolean inUri = (uri + "/").startsWith(row.getAsString("collection") + "/")
                        && (uri.toString().equals(row.getAsString("collection")) || uri.getLastPathSegment().equals(row.getAsString("_id")));
                // Only the selection's first word is used as the column, compared with args[0].
                // For example, "bucket_id = ?" with {"42"} keeps the rows whose bucket_id is "42",
                // and a null selection keeps every row.
                boolean selected = selection == null || args[0].equals(row.getAsString(selection.split(" ")[0]));
                if (inUri && selected) {
                    found.add(row);
                }
            }
            // The cursor has exactly the requested columns, and a column the row lacks comes back
            // null.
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
            // Rows are never removed, so size plus one gives each row a fresh ID: the first gets
            // "1".
            row.put("_id", String.valueOf(rows.size() + 1));
            row.put("collection", uri.toString());
            // An insert without a file, such as a picture the host saves, gets a path
            // DCIM/<id>.jpg, which openFile can create.
            if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
                row.put(MediaStore.MediaColumns.DATA, new File(getContext().getFilesDir(), "DCIM/" + row.get("_id") + ".jpg").getPath());
            }
            rows.add(row);
            return Uri.withAppendedPath(uri, row.getAsString("_id"));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one changed row without changing anything.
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
                // Only the exact collection/_id form that insert returns is matched.
                if (uri.toString().equals(row.getAsString("collection") + "/" + row.getAsString("_id"))) {
                    File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
                    // The folder is made first so that a write mode can create the file behind an
                    // inserted row.
                    file.getParentFile().mkdirs();
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
                }
            }
            throw new FileNotFoundException(uri.toString());
        }
    }

    /**
     * Depth-first search that returns the view itself when it has the type, otherwise the first
     * match among its descendants in child order, or null.
     */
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
