/*
 * Exercises the class-notes screen on a phone-sized 360x720dp configuration. One test creates a
 * note for a timetable period with a title, a description and an attached PDF, then finds it
 * through the board, class, section and subject filter and opens its description. The other test
 * walks each refusal and confirms the ClassNotes table stays empty. createForPeriod opens the
 * board sheet and then a period through TimetableJobsTest.openPeriod. filter picks the four levels
 * top-down, and attach stands a fake picker behind the attachment's content intent and returns a
 * file to it.
 */
package com.cylelin.stafftrackidon;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.NotificationActivity;
import com.cylelin.stafftrackidon.util.FileUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static com.cylelin.stafftrackidon.TimetableJobsTest.openPeriod;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On a phone's height, where the filters leave room for the list. */
@Config(qualifiers = "w360dp-h720dp")
public class ClassNotesJobsTest extends AppTestBase {

    @Test
    public void aNoteCreatedForAPeriodIsFoundByItsFilterAndOpened() throws Exception {
        CommunicationActivity notes = openGridMenu(loginToHome("teacher", "teacher123"), "Class Notes");
        // Period 0 on Monday is a teaching period, so the creation form opens for it.
        createForPeriod(notes, "MON", 0);
        type(notes, R.id.edt_title, "Fractions");
        type(notes, R.id.edt_description, "Read chapter 4 and solve exercise 4.2");
        attach(notes, "plan.pdf");
        click(notes, R.id.create_btn);
        waitUntil(() -> "Notes Created".equals(latestToast()));
        // Going back returns from the form to the filtered list.
        notes.onBackPressed();
        idleFor(0);

        // The four filter levels must match the period the note was created for, or the list would
        // not contain it.
        RecyclerView list = filter(notes, "CBSE", "VI", "A", "Mathematics");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, "Fractions");
        Activity description = next(notes, NotificationActivity.class);
        assertEquals("Fractions", text(description, R.id.text_descriptionTitle));
        assertEquals("Mathematics", text(description, R.id.text_description_subtitle));
        assertTrue(text(description, R.id.text_descriptionDetails).endsWith("Read chapter 4 and solve exercise 4.2"));
        assertEquals("-by Ravi Kumar", text(description, R.id.text_authorname));
        assertEquals(View.VISIBLE, description.findViewById(R.id.floating_attachment).getVisibility());
    }

    @Test
    public void theFormAndFiltersAskForWhatIsMissing() throws Exception {
        CommunicationActivity notes = openGridMenu(loginToHome("teacher", "teacher123"), "Class Notes");
        click(notes, R.id.class_layout);
        assertEquals("Please Select Board", latestToast());

        // A new class drops the section and subject chosen for the old one.
        filter(notes, "CBSE", "VI", "A", "Mathematics");
        // Waiting for the last picker dialog to close ensures the list behind it has settled
        // before the empty view is read.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // No notes exist yet, so the empty view is visible.
        assertEquals(View.VISIBLE, notes.findViewById(R.id.tv_empty).getVisibility());
        click(notes, R.id.class_layout);
        pickInDialog("VII");
        click(notes, R.id.subject_layout);
        assertEquals("Please Select Section", latestToast());
        // Changing the class clears the section text, and the subject then asks for a section.
        assertEquals("", text(notes, R.id.txt_section));

        // Period 2 on Monday is a leisure hour, so creation is refused with the toast checked
        // below.
        createForPeriod(notes, "MON", 2);
        assertEquals("You cannot able to create class Notes forLesiure Hour", latestToast());
        openPeriod(notes, "MON", 1);
        click(notes, R.id.create_btn);
        assertEquals("Please enter valid Title", latestToast());
        type(notes, R.id.edt_title, "Poems");
        click(notes, R.id.create_btn);
        assertEquals("Please enter valid Description", latestToast());
        // Every refusal above left the store untouched.
        assertEquals(0, backend.store().table("ClassNotes").size());
    }

    /** From the class-notes screen, through the board sheet, to the staff timetable; taps the period. */
    private static void createForPeriod(CommunicationActivity notes, String day, int period) throws Exception {
        click(notes, R.id.create_btn);
        RadioGroup boards = ShadowDialog.getLatestDialog().findViewById(R.id.radio_group_timetable_board);
        // Choosing the first board radio button leads on to the staff timetable.
        boards.getChildAt(0).performClick();
        idleFor(0);
        openPeriod(notes, day, period);
    }

    private static RecyclerView filter(Activity notes, String board, String schoolClass, String section, String subject) throws Exception {
        // levels and choices are parallel arrays: the layout at index i is clicked, then
        // choices[i] is picked.
        int[] levels = {R.id.select_bord_layout, R.id.class_layout, R.id.section_layout, R.id.subject_layout};
        String[] choices = {board, schoolClass, section, subject};
        for (int i = 0; i < levels.length; i++) {
            click(notes, levels[i]);
            pickInDialog(choices[i]);
        }
        return notes.findViewById(R.id.class_notes_rec_view);
    }

    /** Attaches a document through the form's attachment options, as a file picker would hand it back. */
    private static void attach(Activity notes, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The file is given content so the attachment handed back is not empty.
        Files.write(file.toPath(), "Lesson plan".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new android.content.pm.ActivityInfo();
        picker.activityInfo.packageName = "files.picker";
        picker.activityInfo.name = "Picker";
        // Registering a picker for FileUtils.getContentIntent gives that intent an activity to
        // resolve to when the document option is chosen.
        shadowOf(notes.getPackageManager()).addResolveInfoForIntent(FileUtils.getContentIntent(), picker);
        // Mapping the pdf extension lets the file's type be found from its name.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");

        click(notes, R.id.tv_attachment);
        tapInDialog(R.id.document);
        ShadowActivity.IntentForResult started = shadowOf(notes).getNextStartedActivityForResult();
        // The captured request is answered with RESULT_OK and the file's Uri, in the same way a
        // real picker would reply.
        shadowOf(notes).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idleFor(0);
        // After the result arrives, the attachment row shows the file name.
        assertEquals(name, ((TextView) notes.findViewById(R.id.tv_attachment)).getText().toString());
    }
}
