/*
 * Drives the health screens end to end as a teacher or principal and checks what each one saves
 * and shows afterwards. openSection walks from the home grid to one student's health card and
 * opens a section tile. Each card test then fills that section's update form, taps Done, opens the
 * single list row and reads the description views. openModuleForm and pickStudentFor cover the
 * newer module forms, which pick board, class, section and student from dialogs and then save one
 * row. The closing tests check the refusals: form validation, server validation and pickers used
 * out of order.
 */
package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TimePicker;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.activities.HealthDetailActivity;
import com.cylelin.stafftrackidon.activities.HealthfullModuleActivity;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.HealthInformation_SelectStudentEmergency;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.emergency.EmergencyListFragment;
import com.cylelin.stafftrackidon.fragments.health.healthnew.HealthGeneralInfoFragment;
import com.cylelin.stafftrackidon.fragments.health.healthnew.HealthHomeFragment;
import com.cylelin.stafftrackidon.fragments.health.healthnew.HealthMessageFragment;
import com.cylelin.stafftrackidon.fragments.health.healthnew.HealthRegularFragment;
import com.cylelin.stafftrackidon.fragments.health.heathCreateFragment.HealthStudentSelectionFragment;
import com.cylelin.stafftrackidon.util.PrefUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Health information per student (each section of the card) and the new health module. */
public class HealthJobsTest extends AppTestBase {

    /**
     * The General section is edited in place on the card, with no list in between, so the test
     * reads the new values straight from the card's text views.
     */
    @Test
    public void generalInfoUpdateIsShownOnTheCard() throws Exception {
        HealthfullModuleActivity card = openSection("General");
        // Update sends the card's id, which the section learns from its own fetch: wait for it.
        waitUntil(() -> card.findViewById(R.id.blood_text) != null && !ShadowDialog.getLatestDialog().isShowing());
        // Opening the update form before the wait above ends would send the update without the
        // card id the section fetches for itself.
        click(card, R.id.button_update_general);
        type(card, R.id.blood_edit, "B+");
        type(card, R.id.skin_edit, "Fair");
        type(card, R.id.hair_edit, "Black");
        type(card, R.id.mole_edit, "Mole on left cheek");
        type(card, R.id.mole_edit2, "Scar on chin");
        type(card, R.id.food_edit, "Peanuts");
        click(card, R.id.button_ok_generalUpdate);
        // The card redraws after the save, so the wait needs the view present again and the food
        // field changed before the other fields are read.
        waitUntil(() -> card.findViewById(R.id.blood_text) != null && "Peanuts".equals(text(card, R.id.food_text)));
        assertEquals("B+", text(card, R.id.blood_text));
        assertEquals("Scar on chin", text(card, R.id.mole_text2));
    }

    @Test
    public void eyesUpdateIsSeenInListAndDescription() throws Exception {
        // Each list section follows the same route: Update, fill the form, Done, then wait for the
        // list to hold exactly one record and open it by the examiner's name.
        HealthfullModuleActivity card = openSection("Eyes");
        click(card, R.id.button_update);
        type(card, R.id.lefteye, "Normal");
        type(card, R.id.righteye, "Myopia");
        type(card, R.id.leftdeseye, "6/6");
        type(card, R.id.righteyedesc, "6/12, glasses advised");
        click(card, R.id.button_done);
        clickRow(rows(card, 1), "Ravi Kumar");
        // The left-eye value shows in the header view and the right description in the detail
        // view, which pins where each form field lands.
        assertEquals("Normal", text(card, R.id.head_left));
        assertEquals("6/12, glasses advised", text(card, R.id.detail_right));
    }

    @Test
    public void earsUpdateIsSeenInListAndDescription() throws Exception {
        HealthfullModuleActivity card = openSection("Ears");
        click(card, R.id.button_update);
        type(card, R.id.leftear, "Wax");
        type(card, R.id.right, "Clear");
        type(card, R.id.lefteardes, "Cleaning advised");
        type(card, R.id.righteardesc, "No issue");
        click(card, R.id.button_ear_done);
        clickRow(rows(card, 1), "Ravi Kumar");
        assertEquals("Wax", text(card, R.id.head_left));
        assertEquals("No issue", text(card, R.id.detail_right));
    }

    @Test
    public void dentalUpdateIsSeenWithItsFindings() throws Exception {
        HealthfullModuleActivity card = openSection("Dental");
        click(card, R.id.button_update);
        type(card, R.id.intra, "Two caries");
        type(card, R.id.extra, "Normal");
        type(card, R.id.remarks, "See a dentist");
        ((CheckBox) card.findViewById(R.id.Tarter)).setChecked(true);
        ((CheckBox) card.findViewById(R.id.toothcavit)).setChecked(true);
        click(card, R.id.button_done_dental);
        clickRow(rows(card, 1), "Ravi Kumar");
        assertEquals("Two caries", text(card, R.id.detail_left));
        assertEquals("See a dentist", text(card, R.id.remark_detail));
        // With two findings ticked, two of the finding indicator views are shown and a third stays
        // hidden, so the description shows only the findings that were set.
        assertEquals(View.VISIBLE, card.findViewById(R.id.also5).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.also0).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.also6).getVisibility());
    }

    @Test
    public void dentalRecordWithoutFindingsStillShowsItsRemarks() throws Exception {
        HealthfullModuleActivity card = openSection("Dental");
        // The record is built with no finding flags at all, to check that the description still
        // fills its remarks when they are absent.
        JsonObject record = new JsonObject();
        record.addProperty("TransID", "dental-1");
        record.addProperty("ExaminedBy", "Ravi Kumar");
        record.addProperty("ExaminedDate", "01-June-2026");
        record.addProperty("IntraOral", "Normal");
        record.addProperty("ExtraOral", "Normal");
        record.addProperty("Remarks", "No findings recorded");
        // The row goes straight into the backend's store for stu-2, the student openSection picks,
        // so the app only learns of it on its next fetch.
        backend.store().find("HealthCards", "StudentTransID", "stu-2").getAsJsonArray("DentalInfo").add(record);
        click(card, R.id.button_update);
        // Entering the update form and backing out returns to the list, which must then show the
        // injected record for rows(card, 1) to succeed.
        card.onBackPressed();
        clickRow(rows(card, 1), "Ravi Kumar");
        assertEquals("No findings recorded", text(card, R.id.remark_detail));
    }

    @Test
    public void noseThroatUpdateIsSeenInListAndDescription() throws Exception {
        HealthfullModuleActivity card = openSection("Nose and throat");
        click(card, R.id.button_update);
        type(card, R.id.nose, "Blocked");
        type(card, R.id.throat, "Red");
        type(card, R.id.leftdes, "Cold");
        type(card, R.id.rightdesc, "Mild infection");
        click(card, R.id.button_done);
        clickRow(rows(card, 1), "Ravi Kumar");
        // The throat value is read back from the header view and the left description from the
        // right detail view, so this pins the section's own mapping of fields to views.
        assertEquals("Red", text(card, R.id.head_left));
        assertEquals("Cold", text(card, R.id.detail_right));
    }

    @Test
    public void generalCheckupUpdateIsSeenInListAndDescription() throws Exception {
        HealthfullModuleActivity card = openSection("General check-up");
        click(card, R.id.button_update);
        type(card, R.id.neck, "Normal neck");
        type(card, R.id.hands, "Normal hands");
        type(card, R.id.leg, "Flat feet");
        type(card, R.id.abdomen, "Soft");
        type(card, R.id.alergey, "Dust");
        type(card, R.id.anima, "None");
        type(card, R.id.nerve, "Reflexes normal");
        type(card, R.id.cardia, "Regular");
        click(card, R.id.button_done);
        clickRow(rows(card, 1), "Ravi Kumar");
        assertEquals("Flat feet", text(card, R.id.leg_detail));
        assertEquals("Reflexes normal", text(card, R.id.nerversystem_detail));
    }

    @Test
    public void heightWeightUpdateIsSeenInListAndDescription() throws Exception {
        HealthfullModuleActivity card = openSection("Height and weight");
        click(card, R.id.button_update);
        type(card, R.id.height, "150");
        type(card, R.id.weight, "45");
        type(card, R.id.heightDesc, "Healthy");
        click(card, R.id.button_done_height);
        // The list row shows the height with a space ("150 cm") while the description shows it
        // without one ("150cm").
        clickRow(rows(card, 1), "150 cm");
        assertEquals("150cm", text(card, R.id.text_height));
        assertEquals("45kg", text(card, R.id.text_weight));
        // 45 kg over 1.50 m squared is 45 / 2.25 = 20.0, the BMI the server must have stored with
        // the record.
        assertEquals("20.0", backend.store().table("HealthCards").get(0).getAsJsonObject()
                .getAsJsonArray("BMIInfo").get(0).getAsJsonObject().get("BMI").getAsString());
    }

    @Test
    public void emergencyUpdateIsSeenInListAndDescription() throws Exception {
        // Emergency rows are titled by the condition typed in, not by the examiner, so the row is
        // found by "Asthma".
        HealthfullModuleActivity card = openSection("Emergency");
        click(card, R.id.button_update);
        type(card, R.id.emegency_title_text, "Asthma");
        type(card, R.id.emergency_daescription, "Inhaler in the bag");
        click(card, R.id.button_emergency_done);
        clickRow(rows(card, 1), "Asthma");
        assertEquals("Asthma", text(card, R.id.emergency_head));
    }

    @Test
    public void emergencyPickScreenUpdatesTheChosenStudentsCard() throws Exception {
        // Here the emergency section is reached from the Health Record screen's own pick list, not
        // from a student's card.
        CommunicationActivity health = openGridMenu(loginToHome("teacher", "teacher123"), "Health Record");
        click(health, R.id.emergency_layout);
        assertTrue(shown(health) instanceof HealthInformation_SelectStudentEmergency);
        pickSection(health, R.id.health_board, R.id.health_class, R.id.health_section);
        RecyclerView students = health.findViewById(R.id.health_student_recycle_view);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        clickRow(students, "Chetan Das");
        assertTrue(shown(health) instanceof EmergencyListFragment);
        // The chosen student starts with no emergency record, so the list must first load empty
        // before Update is used.
        rows(health, 0);
        click(health, R.id.button_update);
        type(health, R.id.emegency_title_text, "Epilepsy");
        type(health, R.id.emergency_daescription, "Call parents");
        click(health, R.id.button_emergency_done);
        clickRow(rows(health, 1), "Epilepsy");
        assertEquals("Epilepsy", text(health, R.id.emergency_head));
        JsonObject stored = backend.store().find("HealthCards", "StudentTransID", "stu-3");
        // Exactly one EmergencyInfo entry on stu-3's card shows that the update went to the
        // student chosen in the list.
        assertEquals(1, stored.getAsJsonArray("EmergencyInfo").size());
    }

    @Test
    public void generalAppearanceFormIsSaved() throws Exception {
        // openModuleForm has already picked the student, so the form opens with that student set.
        DetailsActivity details = openModuleForm(R.id.text_mGeneral_health);
        assertTrue(shown(details) instanceof HealthGeneralInfoFragment);
        type(details, R.id.edt_height, "140");
        type(details, R.id.edt_bloodgroup, "O+");
        type(details, R.id.edt_pulse, "82");
        click(details, R.id.student_fetch_btn);
        // A successful save closes the form, so waiting for isFinishing is the sign that the
        // server accepted it.
        waitUntil(details::isFinishing);
        JsonObject saved = only("HCGeneralAppearance");
        // The saved row carries the picked student's id as well as the typed values.
        assertEquals("stu-2", saved.get("StudentTransID").getAsString());
        assertEquals("O+", saved.get("BloodGroup").getAsString());
        assertEquals("82", saved.get("Pulse").getAsString());
    }

    @Test
    public void regularActivityFormIsSaved() throws Exception {
        DetailsActivity details = openModuleForm(R.id.text_regular_activity);
        assertTrue(shown(details) instanceof HealthRegularFragment);
        type(details, R.id.edt_health_des, "Headache after lunch");
        type(details, R.id.edt_health_pres, "Rest in sick room");
        // Times are set through the picker dialogs, not typed, because the rest-in and rest-out
        // fields are filled from the dialog.
        pickTime(details, R.id.health_restin_time, 9, 0);
        pickTime(details, R.id.health_restout_time, 10, 30);
        click(details, R.id.health_information_regular);
        waitUntil(details::isFinishing);
        JsonObject saved = only("HCRegularActivities");
        assertEquals("Headache after lunch", saved.get("Description").getAsString());
        assertEquals("Rest in sick room", saved.get("Prescription").getAsString());
        // A rest from 09:00 to 10:30 is stored as a total of 1:30, so TotalHrs is hours and
        // minutes without a leading zero on the hour.
        assertEquals("09:00 10:30 1:30", saved.get("RestIN").getAsString() + " " + saved.get("RestOUT").getAsString() + " " + saved.get("TotalHrs").getAsString());
    }

    @Test
    public void healthMessageIsSaved() throws Exception {
        DetailsActivity details = openModuleForm(R.id.text_health_messages);
        assertTrue(shown(details) instanceof HealthMessageFragment);
        type(details, R.id.message_health_edit, "Please send a water bottle");
        click(details, R.id.bt_message_sent);
        waitUntil(details::isFinishing);
        assertEquals("Please send a water bottle", only("HCMessages").get("Description").getAsString());
    }

    @Test
    public void healthMessageIsSavedActive() throws Exception {
        DetailsActivity details = openModuleForm(R.id.text_health_messages);
        type(details, R.id.message_health_edit, "Bring a cap");
        click(details, R.id.bt_message_sent);
        waitUntil(details::isFinishing);
        // A new message is stored active and not deleted, as "1" and "0" strings.
        assertEquals("1", only("HCMessages").get("IsActive").getAsString());
        assertEquals("0", only("HCMessages").get("IsDeleted").getAsString());
    }

    @Test
    public void anotherSectionAsksForTheStudentAgain() throws Exception {
        // The student is picked first; changing the section afterwards must clear that choice.
        DetailsActivity details = pickStudentFor(R.id.text_health_messages);
        click(details, R.id.tv_health_section);
        pickInDialog("B");
        click(details, R.id.health_information);
        // With the student cleared, continuing is refused with a toast and the picker fragment
        // stays shown.
        assertEquals("Please Select Student", latestToast());
        assertTrue(shown(details) instanceof HealthStudentSelectionFragment);
    }

    // ---- rules the jobs rest on ----

    @Test
    public void sectionUpdateIsCheckedOnTheFormAndByTheServer() throws Exception {
        // Height is left empty on purpose so that the form's own check fires before anything is
        // sent.
        HealthfullModuleActivity card = openSection("Height and weight");
        click(card, R.id.button_update);
        type(card, R.id.weight, "45");
        type(card, R.id.heightDesc, "Healthy");
        click(card, R.id.button_done_height);
        assertEquals("Please enter the height", latestToast());
        // 150.5 passes the form but not the server, which takes only whole numbers.
        type(card, R.id.height, "150.5");
        click(card, R.id.button_done_height);
        waitUntil(() -> "Height and weight must be whole numbers".equals(latestToast()));
        // After the server's refusal the form is still open and nothing has been added to the
        // card's BMI list.
        assertTrue(card.findViewById(R.id.button_done_height) != null);
        assertEquals(0, backend.store().table("HealthCards").get(0).getAsJsonObject().getAsJsonArray("BMIInfo").size());
    }

    @Test
    public void pickersAskForTheChoiceAbove() throws Exception {
        CommunicationActivity health = openGridMenu(loginToHome("teacher", "teacher123"), "Health Record");
        // On the card route the class picker refuses to open until a board is chosen.
        click(health, R.id.today_health_layout);
        HealthDetailActivity select = next(health, HealthDetailActivity.class);
        click(select, R.id.health_class);
        assertEquals("Please choose a board", latestToast());
        // The CommunicationActivity is still underneath, so the same screen can move on to the
        // module forms.
        click(health, R.id.health_module_layout);
        click(health, R.id.text_health_messages);
        DetailsActivity details = next(health, DetailsActivity.class);
        click(details, R.id.tv_health_board);
        pickInDialog("CBSE");
        // A board alone is not enough to continue; the toast names the class as the next missing
        // choice.
        click(details, R.id.health_information);
        assertEquals("Please Select Class", latestToast());
        assertTrue(shown(details) instanceof HealthStudentSelectionFragment);
    }

    @Test
    public void emptyHealthMessageIsRefused() throws Exception {
        // Sending with an empty message reaches the server and comes back as a generic error
        // toast.
        DetailsActivity details = openModuleForm(R.id.text_health_messages);
        click(details, R.id.bt_message_sent);
        waitUntil(() -> "Something Went Wrong".equals(latestToast()));
        // The form stays open and no HCMessages row is written.
        assertTrue(!details.isFinishing());
        assertEquals(0, backend.store().table("HCMessages").size());
    }

    // ---- helpers ----

    JsonObject only(String table) {
        // Fails the test unless the table holds exactly one row, so each save test also proves
        // that nothing was written twice.
        JsonArray rows = backend.store().table(table);
        assertEquals(1, rows.size());
        return rows.get(0).getAsJsonObject();
    }

    /** Opens the time view's picker, sets the time and taps Set. */
    private static void pickTime(Activity activity, int id, int hour, int minute) {
        click(activity, id);
        TimePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.timePicker);
        picker.setHour(hour);
        picker.setMinute(minute);
        tapInDialog(R.id.SetTime);
    }

    /** Waits for the section list to show that many rows. */
    static RecyclerView rows(Activity activity, int count) throws Exception {
        // The list can be created after this call starts, so the view is looked up again on every
        // poll; a count of 0 still needs an adapter, which separates an empty list that has loaded
        // from one that has not.
        waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.common_recyclerview);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        // The lookup is repeated here because the view captured inside the lambda is not visible
        // outside it.
        return activity.findViewById(R.id.common_recyclerview);
    }

    /** Home grid, Health Record, Health information, a section's student, and the card's tile. */
    HealthfullModuleActivity openSection(String tile) throws Exception {
        // The card route logs in as the teacher, unlike the module forms, which use the principal.
        CommunicationActivity health = openGridMenu(loginToHome("teacher", "teacher123"), "Health Record");
        click(health, R.id.today_health_layout);
        HealthDetailActivity select = next(health, HealthDetailActivity.class);
        pickSection(select, R.id.health_board, R.id.health_class, R.id.health_section);
        RecyclerView students = select.findViewById(R.id.health_student_recycle_view);
        // The chosen section holds three students, so the list is complete once three rows are
        // shown.
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        clickRow(students, "Bhavna Shah");
        HealthfullModuleActivity card = next(select, HealthfullModuleActivity.class);
        RecyclerView grid = card.findViewById(R.id.helth_single_student_recycle_view_home);
        // The tiles are not used until the card has written its "hctra" preference, which the
        // sections read.
        waitUntil(() -> PrefUtil.getData("hctra", card) != null);
        assertEquals("Bhavna Shah", text(card, R.id.childname));
        clickRow(grid, tile);
        // Every tile except General opens a list, so the helper waits for that list to load, empty
        // at first.
        if (!tile.equals("General")) {
            rows(card, 0);
        }
        return card;
    }

    /** Home grid, Health Record, Health, one form, and the student it is for. */
    DetailsActivity openModuleForm(int form) throws Exception {
        DetailsActivity details = pickStudentFor(form);
        click(details, R.id.health_information);
        // Running the main looper lets the fragment change queued by the tap finish before the
        // caller checks which fragment is shown.
        shadowOf(details.getMainLooper()).idle();
        return details;
    }

    /** Home grid, Health Record, Health, one form's picker, with CBSE VI A's Bhavna Shah chosen. */
    DetailsActivity pickStudentFor(int form) throws Exception {
        // The pickers depend on each other, so they are filled in order: board, class, section,
        // then student.
        CommunicationActivity health = openGridMenu(loginToHome("principal", "principal123"), "Health Record");
        click(health, R.id.health_module_layout);
        assertTrue(shown(health) instanceof HealthHomeFragment);
        click(health, form);
        DetailsActivity details = next(health, DetailsActivity.class);
        click(details, R.id.tv_health_board);
        pickInDialog("CBSE");
        click(details, R.id.tv_health_class);
        pickInDialog("VI");
        click(details, R.id.tv_health_section);
        pickInDialog("A");
        click(details, R.id.tv_health_student);
        pickInDialog("Bhavna Shah");
        return details;
    }
}
