// Part of the backend stand-in: assignments.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static backend.NotificationApi.approved;
import static backend.NotificationApi.counts;
import static backend.NotificationApi.createdBy;
import static backend.NotificationApi.ids;
import static backend.Store.done;
import static backend.Store.found;
import static backend.Store.number;
import static backend.Store.object;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.today;
import static backend.Store.wrap;

/**
 * Assignments, kept in the "Assignments" table in the shape the app's AssignmentClas reads, with
 * ApprovedStatus (0 pending, 1 approved, 2 declined), the creator (UserTransID, CreatedBy) and the
 * recipients (AssignmentDetails), plus IsEod/EodTime, FilterType and FilterTransID as sent.
 */
class AssignmentApi {

    static final String TABLE = "Assignments";

    static void register(Backend backend) {
        backend.post("MastersMServices/AssignmentService.svc/UpdateAssignmentsA", (body, store) -> {
            return wrap("UpdateAssignmentsAResult", create(store, object(body, "UpdateAssignment")));
        });
        backend.post("MastersMServices/AssignmentService.svc/FetchAssignmentsPaggingByStaff", (body, store) -> {
            JsonArray page = page(store, body);
            JsonObject answer = page == null ? result(0, "Unknown staff") : result(1, "Success");
            if (page != null) {
                answer.add("AssignmentCounts", counts(createdBy(store.table(TABLE), text(body, "guidStaffTransID")), "AssignmentDate"));
                answer.add("AssignmentClass", page);
            }
            return wrap("FetchAssignmentsPaggingByStaffResult", answer);
        });
        backend.post("MastersMServices/AssignmentService.svc/FetchAssignmentsEODPaggingByStaff", (body, store) -> {
            JsonArray page = page(store, body);
            JsonObject answer = page == null ? result(0, "Unknown staff") : result(1, "Success");
            if (page != null) {
                // The page's assignments grouped by the day they were given, in page order.
                JsonArray days = new JsonArray();
                JsonObject day = null;
                for (JsonElement row : page) {
                    String date = text(row.getAsJsonObject(), "AssignmentDate");
                    if (day == null || !text(day, "Date").equals(date)) {
                        day = new JsonObject();
                        day.addProperty("Date", date);
                        day.add("AssignmentClass", new JsonArray());
                        days.add(day);
                    }
                    day.getAsJsonArray("AssignmentClass").add(row);
                }
                answer.add("AssignmentCounts", counts(createdBy(store.table(TABLE), text(body, "guidStaffTransID")), "AssignmentDate"));
                answer.add("KeyValue", days);
            }
            return wrap("FetchAssignmentsEODPaggingByStaffResult", answer);
        });
        backend.post("MastersMServices/AssignmentService.svc/FetchAssignmentsByTransID", (body, store) ->
                wrap("FetchAssignmentsByTransIDResult", found(store.find(TABLE, "TransID", text(body, "guidAssignmentTransID")), "AssignmentClass", "No assignment found")));
    }

    private static JsonObject create(Store store, JsonObject request) {
        JsonObject staff = store.find("Staff", "TransID", text(request, "UserTransID"));
        JsonObject subject = store.master("15", text(request, "SubjectTransID"));
        JsonObject type = store.master("31", text(request, "AssignmentType"));
        String dueDate = day(text(request, "DueDate"));
        if (staff == null) {
            return result(0, "Unknown staff");
        }
        if (text(request, "AssignmentTitle").trim().isEmpty() || text(request, "AssignmentDescription").trim().isEmpty()) {
            return result(0, "Title and description are required");
        }
        if (subject == null || type == null) {
            return result(0, "Choose a valid subject and assignment type");
        }
        if (dueDate == null) {
            return result(0, "Invalid due date");
        }
        String id = Store.newId();
        JsonArray recipients = recipients(store, id, number(text(request, "GroupType")), object(request, "AssignmentDetails"));
        if (recipients.size() == 0) {
            return result(0, "Choose the recipients");
        }
        String today = today();
        String given = day(text(request, "AssignmentDate"));
        JsonObject row = new JsonObject();
        row.addProperty("TransID", id);
        row.addProperty("SchoolTransID", text(staff, "SchoolTransID"));
        JsonObject year = store.master("16", text(request, "AcadamicTransID"));
        row.addProperty("AcadamicTransID", year == null ? "" : text(year, "TransID"));
        row.addProperty("AcadamicYear", year == null ? "" : text(year, "Description"));
        row.addProperty("SubjectTransID", text(subject, "TransID"));
        row.addProperty("SubjectName", text(subject, "Description"));
        row.addProperty("AssignmentType", text(type, "TransID"));
        row.addProperty("AssignmentTypeName", text(type, "Description"));
        row.addProperty("AssignmentTitle", text(request, "AssignmentTitle"));
        row.addProperty("AssignmentDescription", text(request, "AssignmentDescription"));
        row.addProperty("AssignmentDate", given == null ? today : given);
        row.addProperty("DueDate", dueDate);
        String attachment = text(request, "Attachment");
        String mime = Store.mime(attachment);
        String url = store.saveFile(attachment, "assignment." + mime.substring(mime.indexOf('/') + 1).split("\\+")[0]);
        row.addProperty("Attachment", url);
        row.addProperty("IsAttachment", !url.isEmpty());
        boolean approver = approved(staff);
        row.addProperty("ApprovedStatus", approver ? 1 : 0);
        row.addProperty("ApprovedBy", approver ? text(staff, "TransID") : Store.NONE);
        row.addProperty("ApprovedByName", approver ? text(staff, "Name") : "");
        row.addProperty("ApprovedDate", approver ? today : "");
        row.addProperty("GroupType", number(text(request, "GroupType")));
        row.addProperty("UserTransID", text(staff, "TransID"));
        row.addProperty("CreatedBy", text(staff, "Name"));
        row.addProperty("ModifiedDate", new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH).format(new Date()));
        row.addProperty("IsEod", request.has("IsEod") && request.get("IsEod").getAsBoolean());
        row.addProperty("EodTime", text(request, "EodTime").trim());
        row.addProperty("FilterType", text(request, "FilterType"));
        row.add("FilterTransID", request.has("FilterTransID") ? request.get("FilterTransID") : new JsonArray());
        row.add("AssignmentDetails", recipients);
        store.table(TABLE).add(row);
        return done(approver ? "Assignment created" : "Assignment sent for approval", id);
    }

    /**
     * One row per board for the whole-school types, else one per class, section, student or
     * group sent (GroupType 0 with those lists); ids not found are left out.
     */
    private static JsonArray recipients(Store store, String assignment, int groupType, JsonObject details) {
        JsonArray rows = new JsonArray();
        String[][] kinds = groupType != 0 ? new String[][]{{"BoardTransID", "Boards", "BoardTransID"}} : NotificationApi.KINDS;
        for (String[] kind : kinds) {
            for (String id : ids(details, kind[0])) {
                JsonObject found = store.find(kind[1], kind[2], id);
                if (found != null) {
                    rows.add(recipient(assignment, new NotificationApi.Place(store, kind[1], found, id)));
                }
            }
        }
        return rows;
    }

    private static JsonObject recipient(String assignment, NotificationApi.Place place) {
        JsonObject row = new JsonObject();
        row.addProperty("TransID", Store.newId());
        row.addProperty("AssignmentTransID", assignment);
        row.addProperty("BordTransID", text(place.board, "BoardTransID"));
        row.addProperty("BoardName", text(place.board, "BoardName"));
        row.addProperty("ClassTransID", place.schoolClass == null ? "" : text(place.schoolClass, "ClassTransID"));
        row.addProperty("ClassName", place.schoolClass == null ? "" : text(place.schoolClass, "ClassName"));
        row.addProperty("SectionTransID", place.section == null ? "" : text(place.section, "SectionTransID"));
        row.addProperty("SectionName", place.section == null ? "" : text(place.section, "SectionName"));
        row.addProperty("StudentTransID", place.student == null ? "" : text(place.student, "TransID"));
        row.addProperty("StudentName", place.student == null ? "" : text(place.student, "StudentName"));
        row.addProperty("group_name", place.group == null ? "" : text(place.group, "GroupName"));
        row.addProperty("IsStaff", false);
        return row;
    }

    /**
     * The staff member's assignments with the asked status (0, 1, 2; 3 all; 4 due today; 5 given
     * today), newest first, skipping skipcount and taking takecount; null for an unknown staff.
     */
    private static JsonArray page(Store store, JsonObject body) {
        String staff = text(body, "guidStaffTransID");
        if (store.find("Staff", "TransID", staff) == null) {
            return null;
        }
        String status = text(body, "status");
        String today = today();
        JsonArray wanted = new JsonArray();
        for (JsonElement r : createdBy(store.table(TABLE), staff)) {
            JsonObject row = r.getAsJsonObject();
            if ("3".equals(status) || "4".equals(status) && text(row, "DueDate").equals(today)
                    || "5".equals(status) && text(row, "AssignmentDate").equals(today)
                    || text(row, "ApprovedStatus").equals(status)) {
                wanted.add(row);
            }
        }
        return Store.page(wanted, number(text(body, "skipcount")), number(text(body, "takecount")));
    }

    /** A date the app sends ("yyyy-MM-dd", "dd MMM yyyy" or "dd-MMM-yyyy") as dd-MMM-yyyy, or null. */
    private static String day(String date) {
        return Store.day(date, "yyyy-MM-dd", "dd MMM yyyy", Store.DAY);
    }
}
