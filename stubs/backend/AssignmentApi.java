// Part of the backend stand-in: assignments.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.wrap;

/**
 * Assignments, kept in the "Assignments" table in the shape the app's AssignmentClas reads, with
 * ApprovedStatus (0 pending, 1 approved, 2 declined), the creator (UserTransID, CreatedBy) and the
 * recipients (AssignmentDetails), plus IsEod/EodTime, FilterType and FilterTransID as sent.
 */
class AssignmentApi {

    static final String TABLE = "Assignments";
    private static final String NO_ID = "00000000-0000-0000-0000-000000000000";
    private static final String DAY = "dd-MMM-yyyy";

    static void register(Backend backend) {
        backend.post("MastersMServices/AssignmentService.svc/UpdateAssignmentsA", (body, store) -> {
            JsonObject request = body.has("UpdateAssignment") ? body.getAsJsonObject("UpdateAssignment") : new JsonObject();
            return wrap("UpdateAssignmentsAResult", create(store, request));
        });
        backend.post("MastersMServices/AssignmentService.svc/FetchAssignmentsPaggingByStaff", (body, store) -> {
            JsonArray page = page(store, body);
            JsonObject answer = page == null ? result(0, "Unknown staff") : result(1, "Success");
            if (page != null) {
                answer.add("AssignmentCounts", counts(store, text(body, "guidStaffTransID")));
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
                answer.add("AssignmentCounts", counts(store, text(body, "guidStaffTransID")));
                answer.add("KeyValue", days);
            }
            return wrap("FetchAssignmentsEODPaggingByStaffResult", answer);
        });
        backend.post("MastersMServices/AssignmentService.svc/FetchAssignmentsByTransID", (body, store) -> {
            JsonObject row = store.find(TABLE, "TransID", text(body, "guidAssignmentTransID"));
            JsonObject answer = row == null ? result(0, "No assignment found") : result(1, "Success");
            if (row != null) {
                answer.add("AssignmentClass", row);
            }
            return wrap("FetchAssignmentsByTransIDResult", answer);
        });
    }

    private static JsonObject create(Store store, JsonObject request) {
        JsonObject staff = store.find("Staff", "TransID", text(request, "UserTransID"));
        JsonObject subject = master(store, "15", text(request, "SubjectTransID"));
        JsonObject type = master(store, "31", text(request, "AssignmentType"));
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
        JsonArray recipients = recipients(store, id, parseInt(text(request, "GroupType")),
                request.has("AssignmentDetails") ? request.getAsJsonObject("AssignmentDetails") : new JsonObject());
        if (recipients.size() == 0) {
            return result(0, "Choose the recipients");
        }
        String today = new SimpleDateFormat(DAY, Locale.ENGLISH).format(new Date());
        String given = day(text(request, "AssignmentDate"));
        JsonObject row = new JsonObject();
        row.addProperty("TransID", id);
        row.addProperty("SchoolTransID", text(staff, "SchoolTransID"));
        JsonObject year = master(store, "16", text(request, "AcadamicTransID"));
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
        String mime = attachment.startsWith("data:") && attachment.contains(";") ? attachment.substring(5, attachment.indexOf(';')) : "";
        String url = store.saveFile(attachment, "assignment." + mime.substring(mime.indexOf('/') + 1).split("\\+")[0]);
        row.addProperty("Attachment", url);
        row.addProperty("IsAttachment", !url.isEmpty());
        boolean approver = "7".equals(text(staff, "UserRole"));
        row.addProperty("ApprovedStatus", approver ? 1 : 0);
        row.addProperty("ApprovedBy", approver ? text(staff, "TransID") : NO_ID);
        row.addProperty("ApprovedByName", approver ? text(staff, "Name") : "");
        row.addProperty("ApprovedDate", approver ? today : "");
        row.addProperty("GroupType", parseInt(text(request, "GroupType")));
        row.addProperty("UserTransID", text(staff, "TransID"));
        row.addProperty("CreatedBy", text(staff, "Name"));
        row.addProperty("ModifiedDate", new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH).format(new Date()));
        row.addProperty("IsEod", request.has("IsEod") && request.get("IsEod").getAsBoolean());
        row.addProperty("EodTime", text(request, "EodTime").trim());
        row.addProperty("FilterType", text(request, "FilterType"));
        row.add("FilterTransID", request.has("FilterTransID") ? request.get("FilterTransID") : new JsonArray());
        row.add("AssignmentDetails", recipients);
        store.table(TABLE).add(row);
        JsonObject answer = result(1, approver ? "Assignment created" : "Assignment sent for approval");
        answer.addProperty("RowTransID", id);
        return answer;
    }

    /**
     * One row per board for the whole-school types, else one per class, section, student or
     * group sent (GroupType 0 with those lists).
     */
    private static JsonArray recipients(Store store, String assignment, int groupType, JsonObject details) {
        JsonArray rows = new JsonArray();
        for (String board : ids(details, "BoardTransID")) {
            JsonObject b = store.find("Boards", "BoardTransID", board);
            if (b != null && groupType != 0) {
                rows.add(recipient(assignment, b, null, null, null, null));
            }
        }
        if (groupType != 0) {
            return rows;
        }
        for (String id : ids(details, "ClassTransID")) {
            JsonObject c = store.find("Classes", "ClassTransID", id);
            if (c != null) {
                rows.add(recipient(assignment, store.find("Boards", "BoardTransID", text(c, "BoardTransID")), c, null, null, null));
            }
        }
        for (String id : ids(details, "SectionTransID")) {
            JsonObject s = store.find("Sections", "SectionTransID", id);
            if (s != null) {
                JsonObject c = store.find("Classes", "ClassTransID", text(s, "ClassTransID"));
                rows.add(recipient(assignment, store.find("Boards", "BoardTransID", text(c, "BoardTransID")), c, s, null, null));
            }
        }
        for (String id : ids(details, "StudentsTransID")) {
            JsonObject st = store.find("Students", "TransID", id);
            if (st != null) {
                JsonObject s = store.find("Sections", "SectionTransID", text(st, "SectionTransID"));
                JsonObject c = store.find("Classes", "ClassTransID", text(s, "ClassTransID"));
                rows.add(recipient(assignment, store.find("Boards", "BoardTransID", text(c, "BoardTransID")), c, s, st, null));
            }
        }
        for (String id : ids(details, "GroupTransID")) {
            JsonObject g = store.find("Groups", "TransID", id);
            if (g != null) {
                rows.add(recipient(assignment, store.find("Boards", "BoardTransID", text(g, "BoardTransID")), null, null, null, g));
            }
        }
        return rows;
    }

    private static JsonObject recipient(String assignment, JsonObject board, JsonObject schoolClass, JsonObject section, JsonObject student, JsonObject group) {
        JsonObject row = new JsonObject();
        row.addProperty("TransID", Store.newId());
        row.addProperty("AssignmentTransID", assignment);
        row.addProperty("BordTransID", text(board, "BoardTransID"));
        row.addProperty("BoardName", text(board, "BoardName"));
        row.addProperty("ClassTransID", schoolClass == null ? "" : text(schoolClass, "ClassTransID"));
        row.addProperty("ClassName", schoolClass == null ? "" : text(schoolClass, "ClassName"));
        row.addProperty("SectionTransID", section == null ? "" : text(section, "SectionTransID"));
        row.addProperty("SectionName", section == null ? "" : text(section, "SectionName"));
        row.addProperty("StudentTransID", student == null ? "" : text(student, "TransID"));
        row.addProperty("StudentName", student == null ? "" : text(student, "StudentName"));
        row.addProperty("group_name", group == null ? "" : text(group, "GroupName"));
        row.addProperty("IsStaff", false);
        return row;
    }

    /** The ids of a list, without the app's all-zero "none" id. */
    private static List<String> ids(JsonObject details, String field) {
        List<String> ids = new ArrayList<>();
        if (details.has(field) && details.get(field).isJsonArray()) {
            for (JsonElement id : details.getAsJsonArray(field)) {
                if (!NO_ID.equals(id.getAsString())) {
                    ids.add(id.getAsString());
                }
            }
        }
        return ids;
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
        String today = new SimpleDateFormat(DAY, Locale.ENGLISH).format(new Date());
        int skip = parseInt(text(body, "skipcount"));
        int take = parseInt(text(body, "takecount"));
        JsonArray page = new JsonArray();
        JsonArray rows = store.table(TABLE);
        int matched = 0;
        for (int i = rows.size() - 1; i >= 0 && page.size() < take; i--) {
            JsonObject row = rows.get(i).getAsJsonObject();
            boolean wanted = text(row, "UserTransID").equals(staff) && ("3".equals(status)
                    || "4".equals(status) && text(row, "DueDate").equals(today)
                    || "5".equals(status) && text(row, "AssignmentDate").equals(today)
                    || text(row, "ApprovedStatus").equals(status));
            if (wanted && matched++ >= skip) {
                page.add(row);
            }
        }
        return page;
    }

    private static JsonObject counts(Store store, String staff) {
        String today = new SimpleDateFormat(DAY, Locale.ENGLISH).format(new Date());
        int[] byStatus = new int[3];
        int total = 0, given = 0;
        for (JsonElement r : store.table(TABLE)) {
            JsonObject row = r.getAsJsonObject();
            if (text(row, "UserTransID").equals(staff)) {
                total++;
                byStatus[row.get("ApprovedStatus").getAsInt()]++;
                given += text(row, "AssignmentDate").equals(today) ? 1 : 0;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("TotalCount", total);
        counts.addProperty("PendingCount", byStatus[0]);
        counts.addProperty("ApprovalCount", byStatus[1]);
        counts.addProperty("DeclineCount", byStatus[2]);
        counts.addProperty("TodayCount", given);
        return counts;
    }

    private static JsonObject master(Store store, String typeId, String transId) {
        JsonObject master = store.find("Masters", "TransID", transId);
        return master != null && text(master, "TypeID").equals(typeId) ? master : null;
    }

    /** A date the app sends ("yyyy-MM-dd", "dd MMM yyyy" or "dd-MMM-yyyy") as dd-MMM-yyyy, or null. */
    static String day(String date) {
        for (String pattern : new String[]{"yyyy-MM-dd", "dd MMM yyyy", DAY}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            try {
                return new SimpleDateFormat(DAY, Locale.ENGLISH).format(format.parse(date.trim()));
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
