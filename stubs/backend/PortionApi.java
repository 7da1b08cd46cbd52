// Part of the backend stand-in: portions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.NotificationApi.approved;
import static backend.NotificationApi.attach;
import static backend.NotificationApi.counts;
import static backend.NotificationApi.createdBy;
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
 * Portions (communication type 15), kept in the table "Portions": each row is a portion as the app
 * reads it (PortionsClass, with its PortionsDetails, one per recipient) plus "UserTransID", its
 * creator. ApprovedStatus and the paging and recipient rules are the notifications'.
 */
class PortionApi {

    static void register(Backend backend) {
        // RI's path ends in a space; the app's HTTP client trims it from the address it sends.
        backend.post("MastersMServices/PortionsService.svc/FetchPortionsByStaffPagging", (body, store) -> {
            JsonArray mine = createdBy(store.table("Portions"), text(body, "guidStaffTransID"));
            JsonObject answer = listed(NotificationApi.page(NotificationApi.byStatus(mine, text(body, "status")), body), "PortionsClass", "No records found");
            answer.add("PortionCounts", counts(mine, "PortionsDate"));
            return wrap("FetchPortionsByStaffPaggingResult", answer);
        });
        backend.post("MastersMServices/PortionsService.svc/UpdatePortionsA", (body, store) -> {
            JsonObject in = object(body, "UpdatePortion");
            JsonObject staff = store.find("Staff", "TransID", text(in, "UserTransID"));
            if (staff == null) {
                return wrap("UpdatePortionsAResult", result(0, "Unknown staff"));
            }
            if (text(in, "PortionsTitle").trim().isEmpty()) {
                return wrap("UpdatePortionsAResult", result(0, "Title is required"));
            }
            JsonObject subject = store.master("15", text(in, "SubjectTransID"));
            if (subject == null) {
                return wrap("UpdatePortionsAResult", result(0, "Choose a subject"));
            }
            String id = Store.newId();
            JsonObject picked = object(in, "PortionsDetails");
            JsonArray details;
            try {
                // The boards chosen travel with the other recipients here.
                details = NotificationApi.recipients(store, number(text(in, "GroupType")), NotificationApi.ids(picked, "BoardTransID"), picked, "PortionsTransID", id);
            } catch (IllegalArgumentException e) {
                return wrap("UpdatePortionsAResult", result(0, e.getMessage()));
            }
            JsonObject row = NotificationApi.created(store, staff, id);
            for (String field : new String[]{"PortionsTitle", "PortionsDescription", "AcadamicTransID", "SubjectTransID"}) {
                row.addProperty(field, text(in, field));
            }
            row.addProperty("SubjectName", text(subject, "Description"));
            row.addProperty("CreatedBy", text(staff, "Name"));
            row.addProperty("GroupType", number(text(in, "GroupType")));
            row.addProperty("PortionsDate", today());
            attach(store, row, text(in, "Attachment"), "portion");
            row.add("PortionsDetails", details);
            store.table("Portions").add(row);
            return wrap("UpdatePortionsAResult", done(approved(staff) ? "Portion created" : "Portion sent for approval", id));
        });
        backend.post("MastersMServices/PortionsService.svc/FetchPortionsByTransID", (body, store) ->
                wrap("FetchPortionsByTransIDResult", found(store.find("Portions", "TransID", text(body, "guidPortionsTransID")), "PortionsClass", "No portion found")));
    }
}
