/*
 * End-to-end checks of the sign-in and account flows: password and OTP login, school-code checks,
 * password reset, the splash's recheck of a saved school, changing school, push-count badges, menu
 * refresh, the update prompt and logout. Each test starts from the splash through AppTestBase's
 * helpers, types and taps as a user would, and waits on the main looper for replies. It then
 * checks both the screens and the rows in the backend's store. The private helpers at the end read
 * dialogs and grid badges and build the SMS that carries an OTP.
 */
package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.provider.Telephony;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.activities.SchooListActivity;
import com.cylelin.stafftrackidon.activities.SchoolCodeActivity;
import com.cylelin.stafftrackidon.activities.SplashActivity;
import com.cylelin.stafftrackidon.fragments.inbox.InboxFragment;
import com.cylelin.stafftrackidon.model.MainMenuModel;
import com.cylelin.stafftrackidon.model.PushCountModel;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.board.BoardModel;
import com.cylelin.stafftrackidon.otplogin.OTPLoginActivity;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountJobsTest extends AppTestBase {

    /**
     * Signs in with the password and waits for the grid to fill, since menus arrive
     * asynchronously. The user's name must match in the model and in the profile header, and
     * boards must load before Notifications opens.
     */
    @Test
    public void passwordLoginReachesHomeWithTheRolesMenus() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        waitUntil(() -> ((RecyclerView) home.findViewById(R.id.rv_layout)).getAdapter().getItemCount() > 0);
        assertEquals("Ravi Kumar", UserDetailsModel.getUser().getName());
        assertEquals("Ravi Kumar", text(home, R.id.tv_profile_name));
        waitUntil(() -> !BoardModel.getBoardsList().isEmpty());
        assertTrue(openGridMenu(home, "Notifications") != null);
    }

    @Test
    public void schoolCodeRejectsEmptyAndUnknownCodes() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by one second, so tasks the splash posted with a delay
        // up to that long run before next waits for its start.
        idleFor(1000);
        Activity schoolCode = next(splash, SchoolCodeActivity.class);
        click(schoolCode, R.id.submit_schoolcode);
        // An empty code is caught on the screen itself; this form of shows counts only text on a
        // view the user can see.
        assertTrue(shows(schoolCode, "School Code field should not be empty!"));
        type(schoolCode, R.id.input_schoolCode, "XYZ999");
        click(schoolCode, R.id.submit_schoolcode);
        waitUntil(() -> "Invalid school code".equals(dialogBody()));
        // An unknown code is answered in a dialog, and the screen starts nothing.
        assertNull(shadowOf(schoolCode).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = startToLogin();
        type(login, R.id.mUserName, "teacher");
        type(login, R.id.mPassword, "wrong");
        click(login, R.id.login_go_image);
        waitUntil(() -> shows(login, "Invalid user name or password"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void otpLoginTakesTheCodeFromTheIncomingSms() throws Exception {
        Activity login = startToLogin();
        click(login, R.id.tv_otp_login);
        Activity otp = next(login, OTPLoginActivity.class);
        requestOtp(otp, "9000000002");
        // The phone receives the code the backend sent; the app reads it from the SMS and signs in.
        String code = sentOtp("9000000002");
        // Delivers an SMS_RECEIVED broadcast whose pdus extra holds one PDU built by sms;
        // idleFor(0) then runs the receivers on the main looper.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{sms("5556", "Your Green Valley School OTP is " + code)})
                .putExtra("format", "3gpp"));
        idleFor(0);
        assertEquals(code, text(otp, R.id.edt_otp));
        // No tap follows the filled code, so reaching the school list shows the screen submits the
        // code from the SMS by itself.
        next(otp, SchooListActivity.class);
        assertEquals("Ravi Kumar", UserDetailsModel.getUser().getName());
    }

    @Test
    public void forgotPasswordSetsANewPasswordAndSignsIn() throws Exception {
        Activity login = startToLogin();
        click(login, R.id.text_forgot_password);
        Activity otp = next(login, OTPLoginActivity.class);
        requestOtp(otp, "9000000002");
        type(otp, R.id.edt_otp, sentOtp("9000000002"));
        click(otp, R.id.tv_submit_btn);
        // The password fields appear only after the OTP is accepted. The new password must then
        // end up both in the store's Staff row and in the signed-in user model.
        waitUntil(() -> otp.findViewById(R.id.password).getVisibility() == View.VISIBLE);
        type(otp, R.id.password, "fresh456");
        type(otp, R.id.confirm_password, "fresh456");
        click(otp, R.id.tv_submit_btn);
        next(otp, SchooListActivity.class);
        assertEquals("fresh456", backend.store().find("Staff", "UserName", "teacher").get("Password").getAsString());
        assertEquals("fresh456", UserDetailsModel.getUser().getPassword());
    }

    @Test
    public void otpRejectsAnUnknownNumberAndAWrongCode() throws Exception {
        Activity login = startToLogin();
        click(login, R.id.text_forgot_password);
        Activity otp = next(login, OTPLoginActivity.class);
        type(otp, R.id.mUserName, "9999999999");
        click(otp, R.id.tv_submit_btn);
        waitUntil(() -> "Mobile number is not registered".equals(latestToast()));
        requestOtp(otp, "9000000002");
        // Picks whichever of two six-digit codes differs from the one sent, so the code is wrong
        // however the backend generated it.
        type(otp, R.id.edt_otp, sentOtp("9000000002").equals("000000") ? "111111" : "000000");
        click(otp, R.id.tv_submit_btn);
        waitUntil(() -> "Invalid OTP".equals(latestToast()));
        // A refused OTP leaves the password fields hidden.
        assertEquals(View.GONE, otp.findViewById(R.id.password).getVisibility());
    }

    @Test
    public void splashWithASavedSchoolRechecksTheCodeAndGoesHome() throws Exception {
        loginToHome("teacher", "teacher123");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With a saved sign-in, the splash goes home without passing through the login screen.
        HomeSMAMenuActivity home = next(splash, HomeSMAMenuActivity.class);
        waitUntil(() -> ((RecyclerView) home.findViewById(R.id.rv_layout)).getAdapter().getItemCount() > 0);

        // A code the server no longer knows keeps the app on the splash with the server's message.
        backend.store().school().addProperty("SchoolCode", "GVS999");
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> "Invalid school code".equals(dialogBody()));
        // The dialog's context wraps the new splash, so the message shows on that screen and not
        // on one left from earlier.
        assertSame(again, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void changeSchoolFromTheMenuScreensSchoolRow() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        clickRow(home.findViewById(R.id.rv_menu_list), "INBOX");
        CommunicationActivity inbox = next(home, CommunicationActivity.class);
        assertTrue(inbox.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof InboxFragment);
        click(inbox, R.id.school_layout);
        // Tapping the school row clears the selected school before the list opens.
        assertNull(SchoolListModels.getSelectSchool());
        Activity schools = next(inbox, SchooListActivity.class);
        click(schools, R.id.confirm_school);
        // The confirmation starts services that the host does not run by itself, so they are run
        // here before home can open.
        runStartedServices();
        HomeSMAMenuActivity chosen = next(schools, HomeSMAMenuActivity.class);
        assertEquals("sch-1", SchoolListModels.getSelectSchool().getSchoolTransID());
        // 21 matches the submenus the store lists for this role, the same list the refresh test
        // cuts to 20.
        waitUntil(() -> ((RecyclerView) chosen.findViewById(R.id.rv_layout)).getAdapter().getItemCount() == 21);
    }

    @Test
    public void homeShowsPushCountBadgesAndResetsOneOnOpening() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        // The store's push counts give Notifications 2 and Events 1. Opening Notifications must
        // clear only its own badge and write 0 back to its push-1 row.
        waitUntil(() -> "2".equals(badge(home, "Notifications")) && "1".equals(badge(home, "Events")));
        openGridMenu(home, "Notifications");
        waitUntil(() -> badge(home, "Notifications") == null);
        assertEquals("1", badge(home, "Events"));
        assertEquals("0", backend.store().find("PushCounts", "TransID", "push-1").get("PushCount").getAsString());
    }

    @Test
    public void homeRefreshesMenusFromTheServer() throws Exception {
        loginToHome("teacher", "teacher123");
        // The school drops Gate Pass; the next home screen's menu service fetches the new menus.
        backend.store().find("Menus", "UserRoleTransID", "role-3").getAsJsonArray("Modules").get(0).getAsJsonObject()
                .getAsJsonArray("Submenus").remove(20);
        // The first relaunch starts the menu service that refreshes MainMenuModel. The grid is
        // checked only on a second relaunch, after the model holds the 20 remaining submenus.
        relaunchHome();
        runStartedServices();
        waitUntil(() -> MainMenuModel.getSubMenus(1).size() == 20);
        HomeSMAMenuActivity home = relaunchHome();
        RecyclerView grid = home.findViewById(R.id.rv_layout);
        waitUntil(() -> grid.getAdapter().getItemCount() == 20);

        // With no menus left, home says so and closes.
        backend.store().find("Menus", "UserRoleTransID", "role-3").add("Modules", new JsonArray());
        // Replacing Modules with an empty array leaves the school with no menus at all.
        relaunchHome();
        runStartedServices();
        waitUntil(() -> MainMenuModel.getMainMenus("sch-1").isEmpty());
        // Only created: with no menus, the test expects home to toast and finish already during
        // creation.
        HomeSMAMenuActivity empty = Robolectric.buildActivity(HomeSMAMenuActivity.class).create().get();
        assertEquals("Menu not Configured for this School", latestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void pushCountsAreSkippedForRole8() throws Exception {
        JsonObject count = new JsonObject();
        count.addProperty("TransID", "push-9");
        count.addProperty("AccountTransID", "staff-3");
        count.addProperty("CommunicationTypeID", "13");
        count.addProperty("PushCount", "4");
        backend.store().table("PushCounts").add(count);
        HomeSMAMenuActivity home = loginToHome("office", "office123");
        // An absence cannot be waited for, so settle gives any reply time to arrive before
        // checking that the added count of 4 was ignored.
        settle();
        assertTrue(PushCountModel.getAllPushCount().isEmpty());
        assertNull(badge(home, "Notifications"));
    }

    @Test
    public void forceUpdateDialogFollowsTheServersVersion() throws Exception {
        // The installed versionCode, so the store's version can be set equal to it or one above
        // it.
        int installed = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionCode;
        JsonObject school = backend.store().school();
        school.addProperty("StaffVersionNum", String.valueOf(installed));
        school.addProperty("StaffForceUpdate", true);
        loginToHome("teacher", "teacher123");
        settle();
        // Equal version: no prompt, even when forced.
        assertNull(updateDialog());

        // Newer but not forced: prompts, skippable, and not again once skipped.
        school.addProperty("StaffVersionNum", String.valueOf(installed + 1));
        school.addProperty("StaffForceUpdate", false);
        relaunchHome();
        waitUntil(() -> updateDialog() != null);
        Dialog optional = updateDialog();
        assertEquals(View.VISIBLE, optional.findViewById(R.id.skip_button).getVisibility());
        optional.findViewById(R.id.skip_button).performClick();
        // Skipping closes the dialog, and the next relaunch shows none for the same version.
        assertTrue(!optional.isShowing());
        relaunchHome();
        settle();
        assertNull(updateDialog());

        // Newer and forced: no skip.
        school.addProperty("StaffForceUpdate", true);
        relaunchHome();
        waitUntil(() -> updateDialog() != null);
        // Forcing overrides the earlier skip and hides the skip button.
        assertEquals(View.GONE, updateDialog().findViewById(R.id.skip_button).getVisibility());
    }

    @Test
    public void logoutReturnsToTheSchoolCodeScreenWithLocalDataCleared() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        click(home, R.id.tv_logout);
        tapInDialog(R.id.yes_text);
        // Logging out lands on the school-code screen and clears the user, the school list, the
        // saved school code and the store's device token for the account.
        next(home, SchoolCodeActivity.class);
        assertNull(UserDetailsModel.getUser());
        assertTrue(SchoolListModels.getSchoolList().isEmpty());
        assertEquals("", PreferenceHelper.getInstance().getString(R.string.pred_school_code));
        assertEquals("", backend.store().find("Staff", "UserName", "teacher").get("DeviceToken").getAsString());
    }

    /** Lets replies that may still come arrive (one second). */
    private static void settle() throws Exception {
        // Loops on wall-clock time, idling the looper every 20 ms, because replies are posted to
        // the main looper at times a single idle call would miss.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idleFor(0);
        }
    }

    private HomeSMAMenuActivity relaunchHome() throws Exception {
        // A new splash with a saved sign-in leads straight to home; next fails if it starts
        // anything else.
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), HomeSMAMenuActivity.class);
    }

    private void requestOtp(Activity otp, String mobile) throws Exception {
        type(otp, R.id.mUserName, mobile);
        click(otp, R.id.tv_submit_btn);
        waitUntil(() -> otp.findViewById(R.id.edt_otp).getVisibility() == View.VISIBLE);
        // The OTP field becomes visible once the request succeeds, and the toast confirms the
        // send.
        assertEquals("OTP sent to your mobile number", latestToast());
    }

    /** The code the backend sent to the number, as the phone would receive it. */
    private String sentOtp(String mobile) {
        JsonObject sent = backend.store().find("Otps", "MobileNo", mobile);
        // Null when the store has no OTP row for the number.
        return sent == null ? null : sent.get("OTP").getAsString();
    }

    /** An SMS-DELIVER PDU in the GSM 7-bit alphabet (letters, digits and spaces). */
    private static byte[] sms(String from, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0);
        pdu.write(0x04);
        // The sender length counts digits, not bytes.
        pdu.write(from.length());
        pdu.write(0x81);
        // Packs two digits per byte with the second digit in the high nibble, and 0xF fills an odd
        // last one. So 5556 gives 0x55 then 0x65, and 123 would end with 0xF3.
        for (int i = 0; i < from.length(); i += 2) {
            int high = i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | (from.charAt(i) - '0'));
        }
        pdu.write(0);
        pdu.write(0);
        pdu.write(new byte[]{0x62, 0x60, 0x10, 0x21, 0, 0, 0}, 0, 7);
        // The body length counts 7-bit characters, one per char. This holds only for the letters,
        // digits and spaces the GSM alphabet shares with ASCII.
        pdu.write(body.length());
        int bits = 0;
        int buffer = 0;
        for (char c : body.toCharArray()) {
            // Appends each 7-bit character above the pending bits and writes out every full byte.
            // For Yo, Y (0x59) waits with 7 bits; then o makes 0x37D9, which writes 0xD9 and keeps
            // 0x37 with 6 bits.
            buffer |= c << bits;
            for (bits += 7; bits >= 8; bits -= 8) {
                pdu.write(buffer & 0xFF);
                buffer >>= 8;
            }
        }
        // Leftover bits under 8 go out as a last byte; two characters, for example, leave 6.
        if (bits > 0) {
            pdu.write(buffer);
        }
        return pdu.toByteArray();
    }

    private static String dialogBody() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown, the latest one is closed, or it has no body view.
        TextView body = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.body);
        return body == null ? null : body.getText().toString();
    }

    /** The force-update dialog when it shows. */
    private static Dialog updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Recognised by its update button, so any other dialog gives null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.update_button) != null ? dialog : null;
    }

    /** The badge of the grid cell with that name, or null when it shows none. */
    private static String badge(HomeSMAMenuActivity home, String name) throws Exception {
        RecyclerView grid = home.findViewById(R.id.rv_layout);
        // Scrolls to each position first, since RecyclerView only has holders for rows it has laid
        // out. A missing name or a hidden count gives null.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            idleFor(0);
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            if (holder != null && name.equals(((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString())) {
                TextView count = holder.itemView.findViewById(R.id.push_count);
                return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
            }
        }
        return null;
    }
}
