// Part of the backend stand-in: approvals.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.NotificationApi.approved;
import static backend.NotificationApi.ids;
import static backend.Store.number;
import static backend.Store.object;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.today;
import static backend.Store.wrap;

/**
 * The items other roles create wait (ApprovedStatus 0) in the tables "Assignments", "Events",
 * "Notifications" and "Portions" until an approver (role 7) approves (1) or declines (2) them; the
 * change is made on the stored row, so every account sees it. An approved item counts as a new push
 * for the staff it is addressed to, under its inbox type.
 */
class ApprovalApi {

    /** Per type: table, endpoint, request key, id list key, result key, inbox push type. */
    private static final String[][] TYPES = {
            {"Assignments", "MastersMServices/AssignmentService.svc/MobileApproveAssignments", "ApproveAssignments", "guidAssignmentTransID", "MobileApproveAssignmentsResult", ""},
            {"Events", "MastersMServices/EventsMService.svc/MobileApproveEvents", "ApproveEvents", "guidEventTransID", "MobileApproveEventsResult", "27"},
            {"Notifications", "MastersMServices/SchoolNotificationsService.svc/MobileApproveSchoolNotification", "ApproveSchoolNotification", "guidNotificationTransID", "MobileApproveSchoolNotificationResult", "26"},
            {"Portions", "MastersMServices/PortionsService.svc/MobileApprovePortions", "ApprovePortions", "guidPortionTransID", "MobileApprovePortionsResult", "33"}};

    static void register(Backend backend) {
        backend.post("CommunicationPortal/Service/PushCountService.svc/FetchUnApprovedCommunication", (body, store) -> {
            JsonObject staff = store.find("Staff", "TransID", text(body, "AccountTransID"));
            if (staff == null || !approved(staff)) {
                return wrap("FetchUnApprovedCommunicationResult", result(0, "Only an approver has approvals"));
            }
            JsonObject lists = new JsonObject();
            JsonObject counts = new JsonObject();
            String[][] keys = {{"AssignmentClass", "AssignmentCount"}, {"EventsMClass", "EventsMCount"},
                    {"SchoolNotificationClass", "SchoolNotificationCount"}, {"PortionsClass", "PortionsCount"}};
            for (int i = 0; i < TYPES.length; i++) {
                JsonArray pending = NotificationApi.byStatus(Store.newestFirst(store.table(TYPES[i][0])), "0");
                lists.add(keys[i][0], pending);
                counts.addProperty(keys[i][1], pending.size());
            }
            JsonObject answer = result(1, "Success");
            answer.add("UnApprovalClass", lists);
            answer.add("UnApprovalCount", counts);
            return wrap("FetchUnApprovedCommunicationResult", answer);
        });
        for (String[] type : TYPES) {
            backend.post(type[1], (body, store) -> wrap(type[4], decide(store, type, object(body, type[2]))));
        }
    }

    /** Sets the chosen items' status (1 approve, 2 decline) for everyone, with who did it and when. */
    private static JsonObject decide(Store store, String[] type, JsonObject in) {
        JsonObject staff = store.find("Staff", "TransID", text(in, "guidUserTransID"));
        if (staff == null || !approved(staff)) {
            return result(0, "Only an approver can approve or decline");
        }
        int status = number(text(in, "intApprovedStatus"));
        if (status != 1 && status != 2) {
            return result(0, "Unknown approval status");
        }
        List<String> chosen = ids(in, type[3]);
        if (chosen.isEmpty()) {
            return result(0, "Choose at least one item");
        }
        JsonArray rows = new JsonArray();
        for (String id : chosen) {
            JsonObject row = store.find(type[0], "TransID", id);
            if (row == null) {
                return result(0, "Unknown item " + id);
            }
            rows.add(row);
        }
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            boolean newlyApproved = status == 1 && number(text(row, "ApprovedStatus")) != 1;
            row.addProperty("ApprovedStatus", status);
            row.addProperty("ApprovedBy", text(staff, "TransID"));
            row.addProperty("ApprovedByName", text(staff, "Name"));
            row.addProperty("ApprovedDate", today());
            if (newlyApproved && !type[5].isEmpty()) {
                for (String account : InboxApi.addressees(store, row)) {
                    push(store, account, type[5]);
                }
            }
        }
        JsonObject answer = result(1, status == 1 ? "Approved" : "Declined");
        answer.addProperty("RowTransID", String.join(",", chosen));
        return answer;
    }

    /** One more unseen push of the type for the account. */
    private static void push(Store store, String account, String communicationType) {
        JsonObject count = AccountApi.pushCount(store, account, communicationType);
        if (count != null) {
            count.addProperty("PushCount", String.valueOf(number(text(count, "PushCount")) + 1));
            return;
        }
        count = new JsonObject();
        count.addProperty("TransID", Store.newId());
        count.addProperty("AccountTransID", account);
        count.addProperty("CommunicationTypeID", communicationType);
        count.addProperty("PushCount", "1");
        store.table("PushCounts").add(count);
    }
}
