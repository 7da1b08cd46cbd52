// Part of the backend stand-in: events.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static backend.Store.done;
import static backend.Store.found;
import static backend.Store.listed;
import static backend.Store.number;
import static backend.Store.object;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.wrap;

/**
 * Events (communication type 10), kept in the table "Events": each row is an event as the app
 * reads it (EventsMClass, with its SelectEventsMDetails, one per recipient) plus "UserTransID", its
 * creator. Statuses, paging and recipients follow NotificationApi.
 */
class EventApi {

    static void register(Backend backend) {
        backend.post("MastersMServices/EventsMService.svc/FetchEventsMSelectByPaggingStaff", (body, store) -> {
            JsonArray mine = new JsonArray();
            for (JsonElement row : NotificationApi.createdBy(store.table("Events"), text(body, "guidStaffTransID"))) {
                if (text(row.getAsJsonObject(), "EventTypeID").equals(text(body, "intEventTypeID"))) {
                    mine.add(row);
                }
            }
            JsonObject answer = listed(NotificationApi.page(NotificationApi.byStatus(mine, text(body, "status")), body), "EventsMClass", "No records found");
            answer.add("EventsCounts", NotificationApi.counts(mine, "ModifiedDate"));
            return wrap("FetchEventsMSelectByPaggingStaffResult", answer);
        });
        backend.post("MastersMServices/EventsMService.svc/UpdateEventsDataA", (body, store) -> {
            JsonObject in = object(body, "UpdateEventsM");
            JsonObject staff = store.find("Staff", "TransID", text(in, "UserTransID"));
            if (staff == null) {
                return wrap("UpdateEventsDataAResult", result(0, "Unknown staff"));
            }
            if (text(in, "EventTitle").trim().isEmpty()) {
                return wrap("UpdateEventsDataAResult", result(0, "Title is required"));
            }
            Date from = date(text(in, "FromDate"));
            Date to = date(text(in, "ToDate"));
            if (from == null || to == null) {
                return wrap("UpdateEventsDataAResult", result(0, "Choose the event dates"));
            }
            if (to.before(from)) {
                return wrap("UpdateEventsDataAResult", result(0, "The event cannot end before it starts"));
            }
            String id = Store.newId();
            JsonObject picked = object(in, "EventsMDetails");
            JsonArray details;
            try {
                details = NotificationApi.recipients(store, number(text(in, "GroupType")), NotificationApi.ids(picked, "BoardTransID"), picked, "EventTransID", id);
            } catch (IllegalArgumentException e) {
                return wrap("UpdateEventsDataAResult", result(0, e.getMessage()));
            }
            JsonObject row = NotificationApi.created(store, staff, id);
            for (String field : new String[]{"EventTitle", "Description", "Venue", "EventTime", "AcadamicTransID"}) {
                row.addProperty(field, text(in, field));
            }
            SimpleDateFormat shown = new SimpleDateFormat(Store.DAY, Locale.ENGLISH);
            row.addProperty("FromDate", shown.format(from));
            row.addProperty("ToDate", shown.format(to));
            row.addProperty("EventTypeID", number(text(in, "EventTypeID")));
            row.addProperty("GroupType", number(text(in, "GroupType")));
            row.addProperty("UserCreated", text(staff, "TransID"));
            row.addProperty("UserCreatedName", text(staff, "Name"));
            row.addProperty("UserModified", text(staff, "TransID"));
            row.addProperty("UserModifiedName", text(staff, "Name"));
            row.addProperty("AddRemarks", "");
            NotificationApi.attach(store, row, text(in, "Attachment"), "event");
            row.add("SelectEventsMDetails", details);
            store.table("Events").add(row);
            return wrap("UpdateEventsDataAResult", done(NotificationApi.approved(staff) ? "Event created" : "Event sent for approval", id));
        });
        backend.post("MastersMServices/EventsMService.svc/FetchEventByTransID", (body, store) ->
                wrap("FetchEventByTransIDResult", found(store.find("Events", "TransID", text(body, "guidEventTransID")), "EventsMClass", "No event found")));
    }

    /** A day as the app's date pickers give it (yyyy-MM-dd), or null. */
    private static Date date(String value) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        format.setLenient(false);
        try {
            return format.parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
