// Part of the backend stand-in: school code, login, menus, masters and push counts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Store.found;
import static backend.Store.listed;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.wrap;

/**
 * The account side of the service: the school-code check, staff login, the role's menus, the
 * school's boards, classes, sections, masters, staff and groups, push counts and logout.
 */
class AccountApi {

    static void register(Backend backend) {
        backend.post("MastersMServices/CommonSchoolsService.svc/FetchSchoolsBySchoolCode", (body, store) -> {
            JsonObject school = store.find("Schools", "SchoolCode", text(body, "strSchoolCode").trim());
            return wrap("FetchSchoolsBySchoolCodeResult", found(school, "School", "Invalid school code"));
        });
        backend.post("MastersMServices/CommonSchoolsService.svc/FetchMobileVersionDetails", (body, store) -> {
            JsonObject school = store.find("Schools", "SchoolCode", text(body, "SchoolCode"));
            JsonObject answer = school == null ? result(0, "Invalid school code") : result(1, "Success");
            if (school != null) {
                JsonObject version = new JsonObject();
                version.addProperty("SchoolCode", text(school, "SchoolCode"));
                version.addProperty("SchoolTransId", text(school, "TransId"));
                version.addProperty("AStaff_Version_Num", text(school, "StaffVersionNum"));
                version.add("IsStaffForceUpdate", school.get("StaffForceUpdate"));
                version.add("IsPaymentEnable", school.get("IsPaymentEnable"));
                JsonArray versions = new JsonArray();
                versions.add(version);
                answer.add("MobileVersionClass", versions);
            }
            return wrap("FetchMobileVersionDetailsResult", answer);
        });
        backend.post("MastersMServices/AccountsMService.svc/FetchAccountLogin", (body, store) -> {
            // Signed in by user name or mobile number with the password, or (isOTP) by mobile
            // number with the one-time password sent to it, which is used up.
            boolean otp = body.has("isOTP") && body.get("isOTP").getAsBoolean();
            JsonObject staff = otp ? null : store.find("Staff", "UserName", text(body, "strUsername"));
            if (staff == null) {
                staff = store.find("Staff", "MobileNo", text(body, "strUsername"));
            }
            JsonObject sent = staff == null ? null : store.find("Otps", "MobileNo", text(staff, "MobileNo"));
            if (staff == null || (otp ? sent == null || !text(sent, "OTP").equals(text(body, "strPassword"))
                    : !text(staff, "Password").equals(text(body, "strPassword")))) {
                return wrap("FetchAccountLoginResult", result(0, otp ? "Invalid OTP" : "Invalid user name or password"));
            }
            if (otp) {
                store.table("Otps").remove(sent);
            }
            staff.addProperty("DeviceToken", text(body, "strDeviceToken"));
            JsonObject account = new JsonObject();
            JsonArray schools = new JsonArray();
            schools.add(schoolWithMenus(store, staff));
            account.add("SchoolList", schools);
            account.add("UserDetails", userDetails(store, staff));
            JsonObject answer = result(1, "Login successful");
            answer.add("SelectAccountClass", account);
            return wrap("FetchAccountLoginResult", answer);
        });
        backend.post("OTPGenerated/Service/OTPGenerationService.svc/UpdateOTPPassword", (body, store) -> {
            // The SMS the real service sends is left out: the code is kept here for the phone.
            JsonObject staff = store.find("Staff", "MobileNo", text(body, "strUserName"));
            if (staff == null) {
                return wrap("UpdateOTPPasswordResult", result(0, "Mobile number is not registered"));
            }
            store.table("Otps").remove(store.find("Otps", "MobileNo", text(staff, "MobileNo")));
            JsonObject sent = new JsonObject();
            sent.add("MobileNo", staff.get("MobileNo"));
            sent.addProperty("OTP", String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
            sent.addProperty("Verified", false);
            store.table("Otps").add(sent);
            return wrap("UpdateOTPPasswordResult", result(1, "OTP sent to your mobile number"));
        });
        backend.post("OTPGenerated/Service/OTPGenerationService.svc/VerifyOTPByUserId", (body, store) -> {
            JsonObject sent = store.find("Otps", "MobileNo", text(body, "Mobileno"));
            if (sent == null || !text(sent, "OTP").equals(text(body, "OtpNo"))) {
                return wrap("VerifyOTPByUserIdResult", result(0, "Invalid OTP"));
            }
            sent.addProperty("Verified", true);
            return wrap("VerifyOTPByUserIdResult", result(1, "OTP verified"));
        });
        backend.post("OTPGenerated/Service/OTPGenerationService.svc/UpdatePasswordbyUser", (body, store) -> {
            // Only after the mobile number's OTP was verified; that OTP is then used up.
            JsonObject staff = store.find("Staff", "MobileNo", text(body, "strUserName"));
            JsonObject sent = store.find("Otps", "MobileNo", text(body, "strUserName"));
            if (staff == null || sent == null || !sent.get("Verified").getAsBoolean()) {
                return wrap("UpdatePasswordbyUserResult", result(0, "Verify the OTP first"));
            }
            if (text(body, "NewPassword").isEmpty() || !text(body, "NewPassword").equals(text(body, "ConfirmPassword"))) {
                return wrap("UpdatePasswordbyUserResult", result(0, "Passwords do not match"));
            }
            staff.addProperty("Password", text(body, "NewPassword"));
            store.table("Otps").remove(sent);
            return wrap("UpdatePasswordbyUserResult", result(1, "Password updated"));
        });
        backend.post("MastersMServices/MobileMenusMService.svc/FetchMobileModulesandSubMenus", (body, store) ->
                wrap("FetchMobileModulesandSubMenusResult", menus(store, text(body, "RoleTransID"))));
        backend.post("MastersMRef/Service/MasterRefService.svc/FetchMastersbySchool", (body, store) -> {
            JsonObject answer = result(1, "Success");
            answer.add("MasterRefBoard", boards(store));
            return wrap("FetchMastersbySchoolResult", answer);
        });
        backend.post("MastersMServices/MastersMService.svc/FetchMastersbyType", (body, store) -> {
            JsonArray masters = new JsonArray();
            for (JsonElement master : store.table("Masters")) {
                if (text(master.getAsJsonObject(), "TypeID").equals(text(body, "intTypeID"))) {
                    masters.add(master);
                }
            }
            return wrap("FetchMastersbyTypeResult", listed(masters, "MasterClass", "No records found"));
        });
        backend.post("MastersMRef/Service/MasterRefService.svc/FetchCommonmaster", (body, store) -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("MasterClassResponseCode", 1);
            answer.add("MasterClass", store.table("Masters"));
            answer.addProperty("MasterRefClassResponseCode", 1);
            answer.add("MasterRefClass", store.table("MasterRefs"));
            return wrap("FetchCommonmasterResult", answer);
        });
        backend.post("MastersMServices/AccountsMService.svc/FetchAccountsbyType", (body, store) -> {
            JsonArray accounts = new JsonArray();
            for (JsonElement staff : store.table("Staff")) {
                JsonObject account = publicFields(staff.getAsJsonObject());
                account.addProperty("BoardTransID", staff.getAsJsonObject().getAsJsonArray("Boards").get(0).getAsString());
                accounts.add(account);
            }
            JsonObject answer = result(1, "Success");
            answer.add("AccountsClass", accounts);
            return wrap("FetchAccountsbyTypeResult", answer);
        });
        backend.post("GroupConfig/Service/GroupMService.svc/FetchAllGroupM", (body, store) -> {
            JsonObject answer = result(1, "Success");
            answer.add("GroupMListClass", store.table("Groups"));
            return wrap("FetchAllGroupMResult", answer);
        });
        backend.post("MastersMServices/SchoolNotificationsService.svc/FetchMenuNameByID", (body, store) -> {
            // The menu's recipient types and filters, those its receiver screen can send.
            JsonObject menu = store.find("MenuTypes", "MenuTypeID", text(body, "menuTypeID"));
            JsonObject answer = menu == null ? result(0, "Menu not configured") : result(1, "Success");
            if (menu != null) {
                answer.add("ReceipientTypeDetails", menu.get("ReceipientTypeDetails"));
                answer.add("FilterTypeDetails", menu.get("FilterTypeDetails"));
            }
            return wrap("FetchMenuNameByIDResult", answer);
        });
        backend.post("MastersMServices/StudentsMService.svc/FetchStudentsByScectionList", (body, store) -> {
            JsonArray students = new JsonArray();
            JsonArray sections = body.has("SectionList") ? body.getAsJsonArray("SectionList") : new JsonArray();
            for (JsonElement s : store.table("Students")) {
                JsonObject student = s.getAsJsonObject();
                if (sections.contains(student.get("SectionTransID"))) {
                    JsonObject row = student.deepCopy();
                    JsonObject section = store.sectionOf(student);
                    JsonObject schoolClass = store.classOf(section);
                    row.addProperty("ClassSection", text(schoolClass, "ClassName") + " - " + text(section, "SectionName"));
                    students.add(row);
                }
            }
            return wrap("FetchStudentsByScectionListResult", listed(students, "StudentsMClass", "No students found"));
        });
        backend.post("CommunicationPortal/Service/PushCountService.svc/FetchPushCountbyAccountID", (body, store) ->
                wrap("FetchPushCountbyAccountIDResult", pushCounts(store, text(body, "AccountTransID"))));
        backend.post("CommunicationPortal/Service/PushCountService.svc/ResetPushCount", (body, store) -> {
            // The counts sent are the ones the staff member has now seen.
            String account = text(body, "AccountTransID");
            JsonArray seen = body.getAsJsonArray("PushCount");
            JsonArray types = body.getAsJsonArray("CommunicationTypeID");
            for (int i = 0; i < types.size(); i++) {
                JsonObject count = pushCount(store, account, types.get(i).getAsString());
                if (count != null) {
                    int left = Integer.parseInt(text(count, "PushCount")) - Integer.parseInt(seen.get(i).getAsString());
                    count.addProperty("PushCount", String.valueOf(Math.max(0, left)));
                }
            }
            return wrap("ResetPushCountResult", pushCounts(store, account));
        });
        backend.post("MastersMServices/AccountsMService.svc/AccountLogout", (body, store) -> {
            JsonObject staff = store.find("Staff", "TransID", text(body, "TransID"));
            if (staff == null) {
                return wrap("AccountLogoutResult", result(0, "Unknown account"));
            }
            staff.addProperty("DeviceToken", "");
            return wrap("AccountLogoutResult", result(1, "Logged out"));
        });
    }

    private static JsonObject schoolWithMenus(Store store, JsonObject staff) {
        JsonObject school = store.find("Schools", "TransId", text(staff, "SchoolTransID"));
        JsonObject entry = new JsonObject();
        for (String field : new String[]{"ContactNo", "EmailID", "AboutUs", "ParentUserManual", "SchoolCode", "SchoolLogo", "SchoolName", "StaffUsermanual"}) {
            entry.add(field, school.get(field));
        }
        entry.addProperty("SchoolTransID", text(school, "TransId"));
        entry.addProperty("SchoolLat", text(school, "Latitude"));
        entry.addProperty("SchoolLong", text(school, "Longtitude"));
        entry.add("MobileMenusMClassResult", menus(store, text(staff, "UserRoleTransID")));
        return entry;
    }

    /** The role's modules and sub-menus, with the school's end-of-day settings. */
    static JsonObject menus(Store store, String roleTransId) {
        JsonObject role = store.find("Menus", "UserRoleTransID", roleTransId);
        JsonObject school = store.school();
        JsonObject answer = role == null ? result(0, "Menu not configured") : result(1, "Success");
        answer.add("IsEOD", school.get("IsEOD"));
        answer.add("EODTime", school.get("EODTime"));
        if (role != null) {
            answer.add("MobileMenusClass", role.get("Modules"));
        }
        return answer;
    }

    private static JsonObject userDetails(Store store, JsonObject staff) {
        JsonObject user = publicFields(staff);
        JsonArray boards = new JsonArray();
        for (JsonElement boardId : staff.getAsJsonArray("Boards")) {
            JsonObject board = store.find("Boards", "BoardTransID", boardId.getAsString());
            JsonObject config = new JsonObject();
            config.add("BoardTransID", board.get("BoardTransID"));
            config.add("BoardName", board.get("BoardName"));
            config.addProperty("SchoolTransID", text(staff, "SchoolTransID"));
            config.addProperty("SchoolName", text(store.school(), "SchoolName"));
            config.addProperty("guidTeacherTransID", text(staff, "TransID"));
            boards.add(config);
        }
        JsonObject configs = result(1, "Success");
        configs.add("StaffSchoolConfigClass", boards);
        user.add("StaffSchoolConfigClass", configs);
        return user;
    }

    /** A staff row without its sign-in secrets. */
    static JsonObject publicFields(JsonObject staff) {
        JsonObject user = staff.deepCopy();
        user.remove("Password");
        user.remove("UserName");
        user.remove("Boards");
        return user;
    }

    /** Boards with their classes and sections, as the school's masters. */
    static JsonArray boards(Store store) {
        JsonArray boards = new JsonArray();
        for (JsonElement b : store.table("Boards")) {
            JsonObject board = b.getAsJsonObject().deepCopy();
            board.addProperty("SchoolTransID", text(store.school(), "TransId"));
            JsonArray classes = new JsonArray();
            for (JsonElement c : store.table("Classes")) {
                if (!text(c.getAsJsonObject(), "BoardTransID").equals(text(board, "BoardTransID"))) {
                    continue;
                }
                JsonObject schoolClass = c.getAsJsonObject().deepCopy();
                schoolClass.add("BoardName", board.get("BoardName"));
                JsonArray sections = new JsonArray();
                for (JsonElement s : store.table("Sections")) {
                    if (text(s.getAsJsonObject(), "ClassTransID").equals(text(schoolClass, "ClassTransID"))) {
                        JsonObject section = s.getAsJsonObject().deepCopy();
                        section.add("ClassName", schoolClass.get("ClassName"));
                        section.add("BoardTransID", board.get("BoardTransID"));
                        section.add("BoardName", board.get("BoardName"));
                        sections.add(section);
                    }
                }
                schoolClass.add("SectionList", sections);
                classes.add(schoolClass);
            }
            board.add("ClassList", classes);
            boards.add(board);
        }
        return boards;
    }

    /** The account's unseen pushes of the communication type (one row each), or null. */
    static JsonObject pushCount(Store store, String account, String communicationType) {
        for (JsonElement row : store.table("PushCounts")) {
            JsonObject count = row.getAsJsonObject();
            if (text(count, "AccountTransID").equals(account) && text(count, "CommunicationTypeID").equals(communicationType)) {
                return count;
            }
        }
        return null;
    }

    private static JsonObject pushCounts(Store store, String account) {
        JsonArray counts = new JsonArray();
        for (JsonElement row : store.table("PushCounts")) {
            if (text(row.getAsJsonObject(), "AccountTransID").equals(account)) {
                counts.add(row);
            }
        }
        JsonObject answer = result(1, "Success");
        answer.add("PushCounts", counts);
        return answer;
    }
}
