/*
 * Drives the portions feature end to end through the UI against the in-memory backend the base
 * class holds. Staff log in, open the Portions grid item, fill the create form, choose recipients
 * on the receiver screen and confirm; the tests then check the dashboard counts and the row
 * written to the "Portions" table. Tests that need existing data seed it with createPortions and,
 * where a bucket matters, change a row's status with setStatus before logging in, so the counts
 * are read fresh. fillForm carries the shared form steps, and the attachment, dialog-pick and
 * shown-fragment helpers come from NotificationJobsTest.
 */
package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.fragments.communication.portions.CreatePortionFragment;
import com.cylelin.stafftrackidon.fragments.communication.portions.PortionsDescriptionsFragment;
import com.cylelin.stafftrackidon.fragments.communication.portions.PortionsHomeFragment;
import com.cylelin.stafftrackidon.fragments.communication.portions.PortionsReceiverFragment;
import com.cylelin.stafftrackidon.util.FileUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static com.cylelin.stafftrackidon.NotificationJobsTest.openAttachment;
import static com.cylelin.stafftrackidon.NotificationJobsTest.pickInDialog;
import static com.cylelin.stafftrackidon.NotificationJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PortionJobsTest extends AppTestBase {

    /**
     * A teacher's portion is stored with ApprovedStatus 0, so it lands in the pending bucket. The
     * wait accepts the home fragment only once its pending count reads 1, because the count only
     * updates after the save finishes.
     */
    @Test
    public void teacherCreatesPortionForAClassPendingApproval() throws Exception {
        CommunicationActivity comm = openGridMenu(loginToHome("teacher", "teacher123"), "Portions");
        assertTrue(shown(comm) instanceof PortionsHomeFragment);
        fillForm(comm, "Fractions", "Mathematics", "Chapters 3 and 4");
        click(comm, R.id.create_portion_btn);
        assertTrue(shown(comm) instanceof PortionsReceiverFragment);
        chooseRecipients(comm, "Class");
        click(comm, R.id.events_receiver_class_layout);
        checkInSheet(comm, "CBSE - VI");
        click(comm, R.id.button_submit);
        tapInDialog(R.id.ok);
        waitUntil(() -> shown(comm) instanceof PortionsHomeFragment && "1".equals(text(comm, R.id.text_pending_count)));
        assertEquals("1", text(comm, R.id.text_created_today_count));
        // The stored row is read back by title. "staff-2" is the transaction id the teacher login
        // is expected to carry, and the class picked in the sheet as "CBSE - VI" is saved as just
        // "VI" in the first details entry.
        JsonObject stored = backend.store().find("Portions", "PortionsTitle", "Fractions");
        assertEquals(0, stored.get("ApprovedStatus").getAsInt());
        assertEquals("staff-2", stored.get("UserTransID").getAsString());
        assertEquals("Mathematics", stored.get("SubjectName").getAsString());
        assertEquals("VI", stored.getAsJsonArray("PortionsDetails").get(0).getAsJsonObject().get("ClassName").getAsString());
        // The pending bucket lists the new portion, and tapping its row shows the subject as the
        // subtitle.
        click(comm, R.id.comm_layout_pending);
        DetailsActivity details = next(comm, DetailsActivity.class);
        clickRow(details.findViewById(R.id.common_recyclerview), "Fractions");
        assertEquals("Mathematics", text(details, R.id.text_description_subtitle));
    }

    @Test
    public void principalCreatesPortionForTheEntireSchoolWithADocumentApprovedAtOnce() throws Exception {
        // The picked file is placed in the app cache so that a file Uri can point at it.
        File document = new File(RuntimeEnvironment.getApplication().getCacheDir(), "syllabus.txt");
        Files.write(document.toPath(), "Term 1 syllabus".getBytes(StandardCharsets.UTF_8));
        // Registering a handler for the content-picker intent makes a lookup for that intent
        // succeed, so the document option is able to start the picker.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(FileUtils.getContentIntent(), new ResolveInfo());
        CommunicationActivity comm = openGridMenu(loginToHome("principal", "principal123"), "Portions");
        fillForm(comm, "Term 1", "Science", "Units 1 to 5");
        click(comm, R.id.portion_attachement);
        tapInDialog(R.id.document);
        // Answers the picker with RESULT_OK and the file Uri; idleFor(0) then runs the queued work
        // so the attachment label shows the file name.
        shadowOf(comm).receiveResult(shadowOf(comm).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        idleFor(0);
        assertEquals("syllabus.txt", text(comm, R.id.tv_portion_attachment));
        click(comm, R.id.create_portion_btn);
        // Here the board is picked before the recipient type, the reverse of the first test, and
        // the board is still expected to be saved once "Entire School" is chosen.
        click(comm, R.id.events_receiver_board_layout);
        checkInSheet(comm, "CBSE");
        chooseRecipients(comm, "Entire School");
        click(comm, R.id.button_submit);
        tapInDialog(R.id.ok);
        // A principal's portion counts as approved at once. The stored row carries GroupType 1 for
        // the whole-school choice, the chosen board name and the attachment flag.
        waitUntil(() -> shown(comm) instanceof PortionsHomeFragment && "1".equals(text(comm, R.id.text_approved_count)));
        JsonObject stored = backend.store().find("Portions", "PortionsTitle", "Term 1");
        assertEquals(1, stored.get("GroupType").getAsInt());
        assertEquals("CBSE", stored.getAsJsonArray("PortionsDetails").get(0).getAsJsonObject().get("BoardName").getAsString());
        assertTrue(stored.get("IsAttachment").getAsBoolean());
    }

    @Test
    public void dashboardCountsByStatusAndListPagesOnScroll() throws Exception {
        // Twelve portions are seeded, then a shared base-class check covers the per-status counts
        // and the paged list.
        createPortions(12);
        dashboardCountsAndPagedList("Portions", "Portions");
    }

    @Test
    public void pendingBucketIsFetchedByStatusAndOpensTheDescription() throws Exception {
        createPortions(12);
        // After setStatus the dashboard must show exactly one pending portion, and the pending
        // list must hold just that row, "Portion 1".
        setStatus("Portions", 0, 0);
        CommunicationActivity comm = openGridMenu(loginToHome("principal", "principal123"), "Portions");
        waitUntil(() -> "1".equals(text(comm, R.id.text_pending_count)));
        click(comm, R.id.comm_layout_pending);
        DetailsActivity details = next(comm, DetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.common_recyclerview);
        // The list fills only after a fetch, so the test waits on the adapter count before tapping
        // a row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, "Portion 1");
        assertTrue(shown(details) instanceof PortionsDescriptionsFragment);
    }

    @Test
    public void declinedBucketOpensUnderItsTitle() throws Exception {
        createPortions(2);
        // With status 2 set on the row, the declined count reads 1, and the details screen opened
        // from that bucket must carry the declined-log title in its action bar.
        setStatus("Portions", 0, 2);
        CommunicationActivity comm = openGridMenu(loginToHome("principal", "principal123"), "Portions");
        waitUntil(() -> "1".equals(text(comm, R.id.text_declined_count)));
        click(comm, R.id.comm_layout_declined);
        DetailsActivity details = next(comm, DetailsActivity.class);
        assertEquals(details.getString(R.string.title_declined_log), details.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void descriptionListsRecipientsAndOpensTheAttachment() throws Exception {
        createPortions(1);
        // Write permission is granted first so that opening the attachment does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CommunicationActivity comm = openGridMenu(loginToHome("principal", "principal123"), "Portions");
        waitUntil(() -> "1".equals(text(comm, R.id.text_approved_count)));
        click(comm, R.id.comm_layout_approved);
        DetailsActivity details = next(comm, DetailsActivity.class);
        clickRow(details.findViewById(R.id.common_recyclerview), "Portion 1");
        assertEquals("Portion 1", text(details, R.id.text_descriptionTitle));
        click(details, R.id.assigned_to_layout);
        // The recipient dialog lists the section entry and then the staff member, in that order,
        // and opening the attachment is expected to yield "Portion 1".
        assertEquals(Arrays.asList("CBSE VI - A", "Ravi Kumar - (STAFF)"), dialogRows());
        assertEquals("Portion 1", openAttachment(details, R.id.floating_attachment));
    }

    @Test
    public void formMessagesForMissingFields() throws Exception {
        // Validation runs one field at a time in form order: title, subject, description, then the
        // recipient category on the receiver screen. Each press stops at the first empty field, so
        // a field is only filled after its message has been checked.
        CommunicationActivity comm = openGridMenu(loginToHome("teacher", "teacher123"), "Portions");
        click(comm, R.id.comm_button_create);
        assertTrue(shown(comm) instanceof CreatePortionFragment);
        click(comm, R.id.create_portion_btn);
        assertEquals(comm.getString(R.string.empty_msg_title), latestToast());
        type(comm, R.id.portion_title, "Poems");
        click(comm, R.id.create_portion_btn);
        // The subject message is checked with shows rather than latestToast, so it need not appear
        // as a toast.
        assertTrue(shows(comm, comm.getString(R.string.empty_msg_assignment_subject)));
        click(comm, R.id.portion_subject);
        pickInDialog("English");
        click(comm, R.id.create_portion_btn);
        assertEquals(comm.getString(R.string.empty_msg_description), latestToast());
        type(comm, R.id.portion_description, "Learn two poems");
        click(comm, R.id.create_portion_btn);
        click(comm, R.id.button_submit);
        assertEquals(comm.getString(R.string.msg_choose_category), latestToast());
        // None of the refused steps may write a row.
        assertEquals(0, backend.store().table("Portions").size());
    }

    @Test
    public void aRejectedPortionShowsTheServerMessageOnTheReceiverScreen() throws Exception {
        CommunicationActivity comm = openGridMenu(loginToHome("teacher", "teacher123"), "Portions");
        fillForm(comm, "Maps", "Science", "Continents");
        // The Science master row is removed after the subject was picked on the form, so the saved
        // subject no longer matches any master. The submit must then show "Choose a subject", stay
        // on the receiver screen and store nothing.
        backend.store().table("Masters").remove(backend.store().find("Masters", "Description", "Science"));
        click(comm, R.id.create_portion_btn);
        chooseRecipients(comm, "Entire School");
        click(comm, R.id.button_submit);
        tapInDialog(R.id.ok);
        waitUntil(() -> "Choose a subject".equals(latestToast()));
        assertTrue(shown(comm) instanceof PortionsReceiverFragment);
        assertEquals(0, backend.store().table("Portions").size());
    }

    /** Opens the create form and fills it in. */
    private static void fillForm(CommunicationActivity comm, String title, String subject, String description) throws Exception {
        // The create button must come first because it swaps in the form; the subject comes from a
        // dialog that its field opens.
        click(comm, R.id.comm_button_create);
        type(comm, R.id.portion_title, title);
        click(comm, R.id.portion_subject);
        pickInDialog(subject);
        type(comm, R.id.portion_description, description);
    }

    /** Creates portions "Portion 1".. by the principal for section 6A and the teacher, each with a text file. */
    private static void createPortions(int count) throws Exception {
        // Titles run from "Portion 1" up to "Portion <count>"; a count of 0 seeds nothing.
        for (int i = 1; i <= count; i++) {
            postPortion("staff-1", "Portion " + i, "staff-2");
        }
    }
}
