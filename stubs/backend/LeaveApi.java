// Part of the backend stand-in: leave requests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static backend.NotificationApi.approved;
import static backend.Store.done;
import static backend.Store.listed;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.wrap;

/**
 * Leave requests that parents made for their children (status 0 pending, 1 declined, 2 approved,
 * 3 cancelled by the parent): the ones of the staff member's boards, optionally narrowed to a
 * board, class and section, and the principal's approve or decline of a pending one.
 */
class LeaveApi {

    static void register(Backend backend) {
        backend.post("LeaveRequest/Service/ParentLeaveRequestService.svc/FetchStaffRequest", (body, store) -> {
            JsonObject staff = store.find("Staff", "TransID", text(body, "StaffTransID"));
            if (staff == null) {
                return wrap("FetchStaffRequestResult", result(0, "Unknown staff"));
            }
            JsonArray leaves = new JsonArray();
            for (JsonElement row : store.table("LeaveRequests")) {
                JsonObject leave = withStudent(store, row.getAsJsonObject());
                if (staff.getAsJsonArray("Boards").contains(leave.get("BoardTransID"))
                        && matches(body, "BoardTransID", leave, "BoardTransID")
                        && matches(body, "ClassTransID", leave, "ClassTransID")
                        && matches(body, "SectionTransId", leave, "SectionTransID")) {
                    leaves.add(leave);
                }
            }
            return wrap("FetchStaffRequestResult", listed(leaves, "ParentLeaveRequestList", "No leave requests found"));
        });
        backend.post("LeaveRequest/Service/ParentLeaveRequestService.svc/LeaveUpdateStatus", (body, store) -> {
            JsonObject staff = store.find("Staff", "TransID", text(body, "StaffTransID"));
            JsonObject leave = store.find("LeaveRequests", "TransID", text(body, "LeaveTransID"));
            String status = text(body, "Status");
            String message = staff == null || !approved(staff) ? "Only an approver can update leave requests"
                    : leave == null ? "Leave request not found"
                    : !text(leave, "Status").equals("0") ? "This leave request is no longer pending"
                    : !status.equals("1") && !status.equals("2") ? "Invalid status"
                    : status.equals("1") && text(body, "DeclineReson").trim().isEmpty() ? "Enter a reason for decline" : null;
            if (message != null) {
                return wrap("LeaveUpdateStatusResult", result(0, message));
            }
            leave.addProperty("Status", Integer.parseInt(status));
            leave.addProperty("ApprovedBy", text(staff, "TransID"));
            leave.addProperty("ApprovedByName", text(staff, "Name"));
            leave.addProperty("ApprovedDate", new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()));
            leave.addProperty("DeclineReson", text(body, "DeclineReson"));
            return wrap("LeaveUpdateStatusResult", done(status.equals("2") ? "Leave request approved" : "Leave request declined", text(leave, "TransID")));
        });
    }

    /** The leave with its student's name, class, section and board. */
    private static JsonObject withStudent(Store store, JsonObject leave) {
        JsonObject row = leave.deepCopy();
        JsonObject student = store.find("Students", "TransID", text(leave, "StudentTransID"));
        JsonObject section = store.sectionOf(student);
        JsonObject schoolClass = store.classOf(section);
        row.addProperty("StudentName", text(student, "StudentName"));
        row.addProperty("SectionTransID", text(section, "SectionTransID"));
        row.addProperty("SectionName", text(section, "SectionName"));
        row.addProperty("ClassTransID", text(schoolClass, "ClassTransID"));
        row.addProperty("ClassName", text(schoolClass, "ClassName") + " - " + text(section, "SectionName"));
        row.addProperty("BoardTransID", text(schoolClass, "BoardTransID"));
        row.addProperty("IsAttachment", !text(leave, "Attachment").isEmpty());
        return row;
    }

    /** An absent or empty filter matches everything. */
    private static boolean matches(JsonObject body, String filter, JsonObject leave, String field) {
        return text(body, filter).isEmpty() || text(body, filter).equals(text(leave, field));
    }
}
