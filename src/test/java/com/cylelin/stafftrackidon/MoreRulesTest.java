/*
 * Checks rules of the More module: the camera path of the profile photo, the three ways the change
 * password form refuses a submission, and the settings screen's answer when nothing changed. Each
 * test logs in as the teacher through AppTestBase and reads the outcome from on-screen messages,
 * the cached user or the backend store. The nested content provider gives the camera flow a media
 * store backed by one file in the app's cache.
 */
package com.cylelin.stafftrackidon;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.ListView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileNotFoundException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoreRulesTest extends AppTestBase {

    /** The device's media store, where the camera's shot is put: one file in the app's cache. */
    public static class MediaStoreStandIn extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "1"); }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Each URI maps to a cache file named from its last segment, so id 1 is read and
            // written as media-1. parseMode turns a mode such as "w" into flags that create and
            // truncate the file.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
        }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    }

    @Test
    public void cameraShotIsKeptInTheMediaStoreAndCropped() throws Exception {
        // The provider is registered under the media authority before login, so the app's media
        // store calls in this test reach it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        click(home, R.id.layout_header);
        CommunicationActivity profile = next(home, CommunicationActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(profile, R.id.staff_profile_photo);
        tapInDialog(R.id.camera);
        ShadowActivity.IntentForResult shot = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", shot.intent.getAction());
        // The camera reply carries only a small bitmap in the "data" extra. The checks below show
        // the app saved it through the provider and gave that content URI to uCrop.
        shadowOf(profile).receiveResult(shot.intent, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        assertEquals("content://media/external/images/media/1", crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI).toString());
        // A non-empty media-1 file shows the app wrote the bitmap's bytes through openFile, not
        // just inserted a row.
        assertTrue(new File(profile.getCacheDir(), "media-1").length() > 0);
    }

    @Test
    public void changePasswordChecksTheOldPasswordAndTheConfirmation() throws Exception {
        CommunicationActivity screen = openDrawerRow(loginToHome("teacher", "teacher123"), "Change Password");
        type(screen, R.id.typeOldPassword, "teacher12");
        type(screen, R.id.typeNewPassword, "chalk2026");
        type(screen, R.id.typeConfirmPassword, "chalk2026");
        click(screen, R.id.cp_button_submitpassword);
        // Refusals are reached in order. A wrong old password is caught first, and then a
        // confirmation that differs from the new password.
        waitUntil(() -> shows(screen, "Old Password doesnot match"));

        type(screen, R.id.typeOldPassword, "teacher123");
        type(screen, R.id.typeConfirmPassword, "chalk2025");
        click(screen, R.id.cp_button_submitpassword);
        waitUntil(() -> shows(screen, "Confirm Password doesnot match"));

        // Changed on another device: the school's service refuses the old one this phone keeps.
        backend.store().find("Staff", "TransID", "staff-2").addProperty("Password", "elsewhere1");
        type(screen, R.id.typeConfirmPassword, "chalk2026");
        click(screen, R.id.cp_button_submitpassword);
        waitUntil(() -> shows(screen, "Old password is incorrect"));
        // After the service's refusal the screen stays open, the cached password keeps its old
        // value and the stored password is left as set above.
        assertFalse(screen.isFinishing());
        assertEquals("teacher123", UserDetailsModel.getUser().getPassword());
        assertEquals("elsewhere1", backend.store().find("Staff", "TransID", "staff-2").get("Password").getAsString());
    }

    @Test
    public void settingsAreSentOnlyWhenChanged() throws Exception {
        CommunicationActivity settings = openDrawerRow(loginToHome("teacher", "teacher123"), "Settings");
        waitUntil(() -> ((ListView) settings.findViewById(R.id.settings_listview)).getAdapter().getCount() == 2);
        click(settings, R.id.update_settings);
        // The two fetched rows are not touched, so pressing update must bring up the no-change
        // message.
        waitUntil(() -> shows(settings, "No changes done !!!"));
    }
}
