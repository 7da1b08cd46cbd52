// Part of the backend stand-in: notifications.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static backend.Store.done;
import static backend.Store.found;
import static backend.Store.listed;
import static backend.Store.number;
import static backend.Store.object;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.today;
import static backend.Store.wrap;

/**
 * School notifications (communication type 13), kept in the table "Notifications": each row is a
 * notification as the app reads it (SchoolNotificationClass, with its SchoolNotificationDetails,
 * one per recipient) plus "UserTransID", its creator. ApprovedStatus: 0 pending, 1 approved,
 * 2 declined. The paging and recipient rules here are shared by the other communication areas.
 */
class NotificationApi {

    /** The kinds of recipient a GroupType 0 item picks: the list sent, the table, and the id field there. */
    static final String[][] KINDS = {{"ClassTransID", "Classes", "ClassTransID"}, {"SectionTransID", "Sections", "SectionTransID"},
            {"StudentsTransID", "Students", "TransID"}, {"GroupTransID", "Groups", "TransID"}};

    static void register(Backend backend) {
        backend.post("MastersMServices/SchoolNotificationsService.svc/FetchSchoolNotificationsPaggingByStaff", (body, store) -> {
            JsonArray mine = createdBy(store.table("Notifications"), text(body, "guidStaffTransID"));
            JsonObject answer = listed(page(byStatus(mine, text(body, "status")), body), "SchoolNotificationClass", "No records found");
            answer.add("SchoolNotificationCounts", counts(mine, "NotificationDate"));
            return wrap("FetchSchoolNotificationsPaggingByStaffResult", answer);
        });
        backend.post("MastersMServices/SchoolNotificationsService.svc/UpdateSchoolNotificationsA", (body, store) -> {
            JsonObject in = object(body, "UpdateSchoolNotification");
            JsonObject staff = store.find("Staff", "TransID", text(in, "UserTransID"));
            if (staff == null) {
                return wrap("UpdateSchoolNotificationsAResult", result(0, "Unknown staff"));
            }
            if (text(in, "NotificationTitle").trim().isEmpty()) {
                return wrap("UpdateSchoolNotificationsAResult", result(0, "Title is required"));
            }
            String id = Store.newId();
            JsonArray details;
            try {
                details = recipients(store, number(text(in, "GroupType")), ids(in, "BoardTransID"), in.getAsJsonObject("SchoolNotificationDetails"), "NotificationTransID", id);
            } catch (IllegalArgumentException e) {
                return wrap("UpdateSchoolNotificationsAResult", result(0, e.getMessage()));
            }
            JsonObject row = created(store, staff, id);
            for (String field : new String[]{"NotificationTitle", "NotificationDescription", "AcadamicTransID"}) {
                row.addProperty(field, text(in, field));
            }
            row.addProperty("CreatedBy", text(staff, "Name"));
            row.addProperty("ModifiedBy", text(staff, "TransID"));
            row.addProperty("AddlnRemarks", "");
            row.addProperty("Priority", number(text(in, "Priority")));
            row.addProperty("GroupType", number(text(in, "GroupType")));
            row.addProperty("MessageLanguage", number(text(in, "MessageLanguage")));
            row.addProperty("NotificationDate", today());
            attach(store, row, text(in, "Attachment"), "notification");
            row.add("SchoolNotificationDetails", details);
            store.table("Notifications").add(row);
            return wrap("UpdateSchoolNotificationsAResult", done(approved(staff) ? "Notification created" : "Notification sent for approval", id));
        });
        backend.post("MastersMServices/SchoolNotificationsService.svc/FetchSchoolNotificationsByTransID", (body, store) ->
                wrap("FetchSchoolNotificationsByTransIDResult", found(store.find("Notifications", "TransID", text(body, "guidNotificationTransID")),
                        "SchoolNotificationClass", "No notification found")));
    }

    /** Role 7 approves its own items; the other roles' items wait for approval. */
    static boolean approved(JsonObject staff) {
        return text(staff, "UserRole").equals("7");
    }

    /** The fields every created item carries: id, creator, school, status and date. */
    static JsonObject created(Store store, JsonObject staff, String id) {
        boolean approved = approved(staff);
        JsonObject row = new JsonObject();
        row.addProperty("TransID", id);
        row.addProperty("UserTransID", text(staff, "TransID"));
        row.addProperty("SchoolTransID", text(staff, "SchoolTransID"));
        row.addProperty("SchoolName", text(store.school(), "SchoolName"));
        row.addProperty("ApprovedStatus", approved ? 1 : 0);
        row.addProperty("ApprovedBy", approved ? text(staff, "TransID") : "");
        row.addProperty("ApprovedByName", approved ? text(staff, "Name") : "");
        row.addProperty("ApprovedDate", approved ? today() : "");
        row.addProperty("ModifiedDate", new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH).format(new Date()));
        row.addProperty("Remarks", "");
        row.add("CommunicationFilterDetails", new JsonArray());
        return row;
    }

    /** Keeps a "data:<mime>;base64,..." attachment and stores the address it is served at. */
    static void attach(Store store, JsonObject row, String dataUri, String name) {
        String mime = Store.mime(dataUri);
        String extension = mime.substring(mime.indexOf('/') + 1).replace("jpeg", "jpg").replace("plain", "txt");
        String url = mime.isEmpty() ? "" : store.saveFile(dataUri, name + "." + extension);
        row.addProperty("Attachment", url);
        row.addProperty("IsAttachment", !url.isEmpty());
    }

    /**
     * One detail row per recipient, as the description screens list them. GroupType 1 (entire
     * school) and 2 (all students) name the chosen boards; GroupType 0 names the classes, sections,
     * students and groups picked; staff picked are added in every case. The all-zero id means none.
     */
    static JsonArray recipients(Store store, int groupType, List<String> boards, JsonObject picked, String parentField, String parentId) {
        JsonArray details = new JsonArray();
        picked = picked == null ? new JsonObject() : picked;
        if (groupType == 1 || groupType == 2) {
            for (String board : boards) {
                details.add(detail(store, parentField, parentId, "Boards", "BoardTransID", board));
            }
        } else {
            for (String[] kind : KINDS) {
                for (String recipient : ids(picked, kind[0])) {
                    details.add(detail(store, parentField, parentId, kind[1], kind[2], recipient));
                }
            }
        }
        for (String staff : ids(picked, "StaffsTransID")) {
            details.add(detail(store, parentField, parentId, "Staff", "TransID", staff));
        }
        if (details.size() == 0) {
            throw new IllegalArgumentException("Choose at least one recipient");
        }
        return details;
    }

    private static JsonObject detail(Store store, String parentField, String parentId, String table, String field, String id) {
        JsonObject found = store.find(table, field, id);
        if (found == null) {
            throw new IllegalArgumentException("Unknown recipient " + id);
        }
        Place place = new Place(store, table, found, id);
        JsonObject detail = new JsonObject();
        detail.addProperty("TransID", Store.newId());
        detail.addProperty(parentField, parentId);
        detail.addProperty("ToTransID", id);
        detail.addProperty("IsStaff", table.equals("Staff"));
        detail.addProperty("StaffName", table.equals("Staff") ? text(found, "Name") : "");
        detail.addProperty("BordTransID", place.boardId);
        detail.addProperty("BoardName", place.boardId.isEmpty() ? "" : text(place.board, "BoardName"));
        detail.addProperty("ClassTransID", place.schoolClass == null ? "" : text(place.schoolClass, "ClassTransID"));
        detail.addProperty("ClassName", place.schoolClass == null ? "" : text(place.schoolClass, "ClassName"));
        detail.addProperty("SectionTransID", place.section == null ? "" : text(place.section, "SectionTransID"));
        detail.addProperty("SectionName", place.section == null ? "" : text(place.section, "SectionName"));
        detail.addProperty("StudentName", place.student == null ? "" : text(place.student, "StudentName"));
        detail.addProperty("GroupTransID", place.group == null ? "" : id);
        detail.addProperty("GroupName", place.group == null ? "" : text(place.group, "GroupName"));
        detail.addProperty("Remarks", "");
        detail.addProperty("AddlnRemarks", "");
        return detail;
    }

    /** A recipient found in its table (by the id sent), with the student, section, class and board it is of (null where none). */
    static final class Place {
        final JsonObject group;
        final JsonObject student;
        final JsonObject section;
        final JsonObject schoolClass;
        final String boardId;
        final JsonObject board;

        Place(Store store, String table, JsonObject found, String id) {
            group = table.equals("Groups") ? found : null;
            student = table.equals("Students") ? found : null;
            section = table.equals("Sections") ? found : store.sectionOf(student);
            schoolClass = table.equals("Classes") ? found : store.classOf(section);
            boardId = table.equals("Boards") ? id : group != null ? text(group, "BoardTransID") : schoolClass != null ? text(schoolClass, "BoardTransID") : "";
            board = store.find("Boards", "BoardTransID", boardId);
        }
    }

    static List<String> ids(JsonObject object, String field) {
        List<String> ids = new ArrayList<>();
        if (object.has(field) && object.get(field).isJsonArray()) {
            for (JsonElement id : object.getAsJsonArray(field)) {
                if (!id.getAsString().isEmpty() && !id.getAsString().equals(Store.NONE)) {
                    ids.add(id.getAsString());
                }
            }
        }
        return ids;
    }

    /** The rows the staff member created, newest first. */
    static JsonArray createdBy(JsonArray rows, String staffId) {
        JsonArray mine = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (text(rows.get(i).getAsJsonObject(), "UserTransID").equals(staffId)) {
                mine.add(rows.get(i));
            }
        }
        return mine;
    }

    /** Status 0, 1 or 2 keeps that ApprovedStatus; 3 (or none) keeps all. */
    static JsonArray byStatus(JsonArray rows, String status) {
        if (status.isEmpty() || status.equals("3")) {
            return rows;
        }
        JsonArray kept = new JsonArray();
        for (JsonElement row : rows) {
            if (text(row.getAsJsonObject(), "ApprovedStatus").equals(status)) {
                kept.add(row);
            }
        }
        return kept;
    }

    /** Rows skipcount+1 to takecount: the lists ask for (n, n + 10) once they hold n. */
    static JsonArray page(JsonArray rows, JsonObject body) {
        int skip = Math.max(0, number(text(body, "skipcount")));
        return Store.page(rows, skip, Math.max(skip, number(text(body, "takecount"))) - skip);
    }

    /** Counts by status, and of those whose date field (a day, or a day and time) is today. */
    static JsonObject counts(JsonArray rows, String dateField) {
        int[] byStatus = new int[3];
        int todays = 0;
        for (JsonElement row : rows) {
            byStatus[number(text(row.getAsJsonObject(), "ApprovedStatus"))]++;
            todays += text(row.getAsJsonObject(), dateField).startsWith(today()) ? 1 : 0;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("PendingCount", byStatus[0]);
        counts.addProperty("ApprovalCount", byStatus[1]);
        counts.addProperty("DeclineCount", byStatus[2]);
        counts.addProperty("TotalCount", rows.size());
        counts.addProperty("TodayCount", todays);
        return counts;
    }
}
