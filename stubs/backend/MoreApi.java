// Part of the backend stand-in: profile, settings and passwords.
package backend;

import com.google.gson.JsonObject;

import static backend.Store.done;
import static backend.Store.found;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.wrap;

/**
 * The staff member's own account: the profile photo, the notification settings and the password.
 */
class MoreApi {

    static void register(Backend backend) {
        backend.post("MastersMServices/AccountsMService.svc/UpdateProfilePhoto", (body, store) -> {
            JsonObject staff = store.find("Staff", "TransID", text(body, "guidTransID"));
            if (staff == null) {
                return wrap("UpdateProfilePhotoResult", result(0, "Unknown account"));
            }
            String url = store.saveFile(text(body, "strProfileImage"), "profile.jpeg");
            if (url.isEmpty()) {
                return wrap("UpdateProfilePhotoResult", result(0, "No photo received"));
            }
            staff.addProperty("ProfileImage", url);
            JsonObject answer = done("Profile photo updated", text(staff, "TransID"));
            answer.addProperty("ProfileImage", url);
            return wrap("UpdateProfilePhotoResult", answer);
        });
        backend.post("MastersMServices/NotificationSetttingService.svc/FetchNotificationSettingbyParentTransID", (body, store) -> {
            JsonObject settings = store.find("NotificationSettings", "AccountTransID", text(body, "guidParentTransID"));
            return wrap("FetchNotificationSettingbyParentTransIDResult", found(settings, "NotificationSettingsData", "No settings found"));
        });
        backend.post("MastersMServices/NotificationSetttingService.svc/UpdateFetchNotificationSetting", (body, store) -> {
            JsonObject settings = store.find("NotificationSettings", "TransID", text(body, "guidTransID"));
            if (settings == null || !text(settings, "AccountTransID").equals(text(body, "guidParentTransID"))) {
                return wrap("UpdateFetchNotificationSettingResult", result(0, "No settings found"));
            }
            settings.addProperty("SMSAlert", Boolean.parseBoolean(text(body, "bolSMSAlert")));
            settings.addProperty("EmailAlert", Boolean.parseBoolean(text(body, "bolEmailAlert")));
            settings.addProperty("PushNotificationAlert", Boolean.parseBoolean(text(body, "bolPushNotificationAlert")));
            settings.addProperty("ProximityAlert", Boolean.parseBoolean(text(body, "bolproximityAlert")));
            settings.addProperty("ProximityDistance", text(body, "intproximityDisTance"));
            return wrap("UpdateFetchNotificationSettingResult", result(1, "Settings updated"));
        });
        backend.post("MastersMServices/AccountsMService.svc/Changepassword", (body, store) -> {
            // The next login checks the new password against this row.
            JsonObject staff = store.find("Staff", "TransID", text(body, "guidAccountsTransID"));
            if (staff == null || !text(staff, "Password").equals(text(body, "strOldPassword"))) {
                return wrap("ChangepasswordResult", result(0, "Old password is incorrect"));
            }
            if (text(body, "strNewPassword").isEmpty()) {
                return wrap("ChangepasswordResult", result(0, "New password is empty"));
            }
            staff.addProperty("Password", text(body, "strNewPassword"));
            return wrap("ChangepasswordResult", done("Password changed", text(staff, "TransID")));
        });
    }
}
