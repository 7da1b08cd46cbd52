/*
 * Drives the More module's screens end to end under Robolectric: each test logs in through
 * AppTestBase, opens a screen from the home header, the home drawer or the More menu, acts on its
 * views, and then checks what is displayed, the cached user and the backend store. Screens started
 * for a result, such as the gallery picker and uCrop, are never run. Their intents are taken from
 * the starting activity's shadow in the order the app starts them, and results are fed back with
 * receiveResult. The app's own crop confirmation screen is built and driven for real.
 */
package com.cylelin.stafftrackidon;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.CustomImageCropActivity;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.activities.LoginActivity;
import com.cylelin.stafftrackidon.activities.MoreActivity;
import com.cylelin.stafftrackidon.activities.SchooListActivity;
import com.cylelin.stafftrackidon.activities.SchoolCodeActivity;
import com.cylelin.stafftrackidon.fragments.more.AboutusFragment;
import com.cylelin.stafftrackidon.fragments.more.AlertsFragment;
import com.cylelin.stafftrackidon.fragments.more.ChangePasswordFragment;
import com.cylelin.stafftrackidon.fragments.more.SupportFragment;
import com.cylelin.stafftrackidon.fragments.more.UserManual;
import com.cylelin.stafftrackidon.model.MainMenuModel;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import androidx.test.platform.app.InstrumentationRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The More module's jobs from the home drawer (its sub-menus) and from the More menu itself.
 */
public class MoreJobsTest extends AppTestBase {

    /** The MORE module's own screen, as the drawer opens a module it lists as one row. */
    static CommunicationActivity openMoreMenu(HomeSMAMenuActivity home) throws Exception {
        // The drawer's click handler is called directly with the list that getMainMenus builds for
        // the MORE module and position 0, instead of tapping a drawer view.
        home.onMenuItemClickListener(DynamicMenu.getMainMenus("More", DynamicMenu.MORE), 0);
        CommunicationActivity more = next(home, CommunicationActivity.class);
        // The More menu's rows are filled in after the screen opens, so this returns only once the
        // recycler's adapter holds at least one item; callers then pick rows by label with
        // clickRow.
        waitUntil(() -> ((RecyclerView) more.findViewById(R.id.menu_recyclerview)).getAdapter().getItemCount() > 0);
        return more;
    }

    /**
     * Writes an 8x8 ARGB bitmap as a JPEG at quality 90 into the activity's cache directory and
     * returns the file, so picker results can point at a real image. A file already there with
     * that name is overwritten, because FileOutputStream truncates by default.
     */
    static File photo(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static String shownBitmap(ImageView view) {
        // The shadow description records how Robolectric made the bitmap, so the header checks can
        // tell the placeholder resource from a loaded photo. A drawable that is missing or is not
        // a bitmap gives the empty string, which counts as nothing shown.
        return view.getDrawable() instanceof BitmapDrawable ? shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getDescription() : "";
    }

    @Test
    public void profilePhotoFromTheGalleryIsCroppedUploadedAndShownInTheHomeHeader() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        click(home, R.id.layout_header);
        CommunicationActivity profile = next(home, CommunicationActivity.class);
        assertEquals("Ravi Kumar", text(profile, R.id.staff_name));
        assertEquals("ravi@greenvalley.example", text(profile, R.id.staff_mailid));
        assertEquals("4 Temple Street , Basavanagudi , Bengaluru 560004", text(profile, R.id.staff_address));

        // Camera and storage permissions are granted to the application before the photo is
        // tapped, so the flow runs without a denied permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(profile, R.id.staff_profile_photo);
        tapInDialog(R.id.gallery);
        // The gallery, uCrop and the crop screen are the host's: their results are handed back.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The gallery request must be a document picker (ACTION_OPEN_DOCUMENT), and answering it
        // is what makes the profile start the uCrop request that is read next.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        File picked = photo(profile, "picked.jpeg");
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // uCrop is not run, so the picked JPEG is moved to the output URI the app handed to uCrop.
        // The cropped file then exists where the app will read it, and a failed rename fails the
        // test here.
        assertTrue(picked.renameTo(new File(output.getPath())));
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        ShadowActivity.IntentForResult confirm = shadowOf(profile).getNextStartedActivityForResult();
        // The confirmation screen is built from the exact intent the profile started, so it
        // receives the crop output that the app put into that intent.
        CustomImageCropActivity cropScreen = Robolectric.buildActivity(CustomImageCropActivity.class, confirm.intent).setup().get();
        click(cropScreen, R.id.crop_done);
        // A done tap on the crop screen reports result code 100, not RESULT_OK. That code and the
        // crop screen's result intent are passed back to the profile unchanged.
        assertEquals(100, shadowOf(cropScreen).getResultCode());
        shadowOf(profile).receiveResult(confirm.intent, 100, shadowOf(cropScreen).getResultIntent());

        // The upload finishes asynchronously. Once the cached user has a profile image, it must
        // match the ProfileImage field stored for staff-2.
        waitUntil(() -> UserDetailsModel.getUser().getProfileimage() != null);
        assertEquals(UserDetailsModel.getUser().getProfileimage(), backend.store().find("Staff", "TransID", "staff-2").get("ProfileImage").getAsString());
        ImageView header = home.findViewById(R.id.img_imageView);
        // Right after the upload the home header still shows the ic_no_image placeholder. Only
        // resuming home, below, makes it load the new photo.
        assertTrue(shownBitmap(header).contains("ic_no_image"));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        // Both conditions are needed: an empty description means no bitmap has been set yet, and
        // ic_no_image means the placeholder is still shown.
        waitUntil(() -> !shownBitmap(header).isEmpty() && !shownBitmap(header).contains("ic_no_image"));
    }

    @Test
    public void notificationSettingsChangeIsSavedAndFetchedAgain() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        CommunicationActivity settings = openDrawerRow(home, "Settings");
        ListView list = settings.findViewById(R.id.settings_listview);
        // The screen fetches its settings after opening, so the test waits for both rows. Row 0,
        // the one emailRow reads, starts unchecked.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertFalse(emailRow(list).isChecked());
        // The checkbox is toggled through a touch on its row rather than setChecked, so the list's
        // own touch and click handling runs.
        tapOn(emailRow(list));
        click(settings, R.id.update_settings);
        waitUntil(() -> "Updated successfully".equals(latestToast()));

        // Opening Settings again builds a new screen that fetches the settings anew. A checked box
        // here therefore shows the change was saved and returned, not merely left in the old view.
        CommunicationActivity again = openDrawerRow(home, "Settings");
        ListView fetched = again.findViewById(R.id.settings_listview);
        waitUntil(() -> fetched.getAdapter().getCount() == 2);
        assertTrue(emailRow(fetched).isChecked());
    }

    /** A finger's tap on the middle of the view, which reaches it through its row. */
    private static void tapOn(View view) {
        // Touch coordinates are given in the row's space, so the view's left and top plus half its
        // size give its centre. For example, a 40x40 box at left 400 and top 10 is tapped at (420,
        // 30).
        View row = (View) view.getParent();
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        // With a zero width or height the tap would land on a corner and hit nothing, so an unlaid
        // view fails the test here. emailRow's layout pass is what gives the checkbox its size.
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        // A DOWN followed by an UP at the same point, with event time 0 and no meta state, is the
        // gesture the row's view handling treats as a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(0);
    }

    static CheckBox emailRow(ListView list) {
        // Measures the list with unspecified specs and lays it out at 480x800, so the list has
        // created and placed its child rows before child 0 is read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The first child row is taken as the email setting, and its checkbox is returned. tapOn
        // uses this row as the checkbox's parent.
        return list.getChildAt(0).findViewById(R.id.settingsCheckbox);
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginTakes() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        CommunicationActivity screen = openDrawerRow(home, "Change Password");
        type(screen, R.id.typeOldPassword, "teacher123");
        type(screen, R.id.typeNewPassword, "chalk2026");
        type(screen, R.id.typeConfirmPassword, "chalk2026");
        click(screen, R.id.cp_button_submitpassword);
        // A successful change finishes the screen, so the test waits for finishing before it
        // checks the toast and the password kept in the cached user.
        waitUntil(screen::isFinishing);
        assertEquals("Password changed", latestToast());
        assertEquals("chalk2026", UserDetailsModel.getUser().getPassword());

        // A fresh login form checks the change against the service: the old password must now be
        // refused with the invalid message, and the new one must lead to the school list.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.mUserName, "teacher");
        type(login, R.id.mPassword, "teacher123");
        click(login, R.id.login_go_image);
        waitUntil(() -> shows(login, "Invalid user name or password"));
        type(login, R.id.mPassword, "chalk2026");
        click(login, R.id.login_go_image);
        next(login, SchooListActivity.class);
    }

    @Test
    public void aboutUsShowsTheSchool() throws Exception {
        // The About Us fragment shows the school's name, phone and email taken from the logged-in
        // school's data.
        CommunicationActivity about = openDrawerRow(loginToHome("teacher", "teacher123"), "About Us");
        assertTrue(shown(about) instanceof AboutusFragment);
        assertEquals("Welcome to Green Valley School", text(about, R.id.about_schoolname));
        assertEquals("080-40001234", text(about, R.id.about_phonenumber));
        assertEquals("office@greenvalley.example", text(about, R.id.about_email));
    }

    @Test
    public void supportUserManualAndAlertsOpenFromTheDrawer() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        // Each drawer row opens its own CommunicationActivity. User Manual and Alerts both show
        // only the Under Construction text in their empty-records view.
        assertTrue(shown(openDrawerRow(home, "Support")) instanceof SupportFragment);
        CommunicationActivity manual = openDrawerRow(home, "User Manual");
        assertTrue(shown(manual) instanceof UserManual);
        assertEquals("Under Construction", text(manual, R.id.no_records_text));
        CommunicationActivity alerts = openDrawerRow(home, "Alerts");
        assertTrue(shown(alerts) instanceof AlertsFragment);
        assertEquals("Under Construction", text(alerts, R.id.no_records_text));
    }

    @Test
    public void moreMenuOpensItsItemsAndTheStaffManual() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        CommunicationActivity more = openMoreMenu(home);
        RecyclerView rows = more.findViewById(R.id.menu_recyclerview);
        // Rows of the More menu open different hosts. Change Password and About Us open
        // MoreActivity, and Alerts opens CommunicationActivity.
        clickRow(rows, "Change Password");
        assertTrue(shown(next(more, MoreActivity.class)) instanceof ChangePasswordFragment);
        clickRow(rows, "About Us");
        assertTrue(shown(next(more, MoreActivity.class)) instanceof AboutusFragment);
        clickRow(rows, "Alerts");
        assertTrue(shown(next(more, CommunicationActivity.class)) instanceof AlertsFragment);
        clickRow(rows, "User Manual");
        // User Manual starts no screen of the app. It sends a PDF view intent whose path must end
        // in TrackIdon/staff-manual.pdf.
        Intent pdf = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        assertTrue(pdf.getData().getPath().endsWith("/TrackIdon/staff-manual.pdf"));
    }

    @Test
    public void logoutFromTheMoreMenuGoesBackToTheSchoolCode() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        CommunicationActivity more = openMoreMenu(home);
        clickRow(more.findViewById(R.id.menu_recyclerview), "Logout");
        // The More menu signs out with BaseFragment.getStaffObject: {TransID, DeviceType, DeviceToken}.
        tapInDialog(R.id.yes_text);
        // Confirming logout must reach the school code screen, finish the More screen and leave no
        // cached main menus for school sch-1.
        next(more, SchoolCodeActivity.class);
        assertTrue(more.isFinishing());
        assertTrue(MainMenuModel.getMainMenus("sch-1").isEmpty());
    }
}
