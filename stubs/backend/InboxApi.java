// Part of the backend stand-in: the inbox and feedback.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import static backend.Store.listed;
import static backend.Store.newestFirst;
import static backend.Store.number;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.wrap;

/**
 * A staff member's inbox: the approved notifications, events and portions addressed to them (a
 * staff recipient, or the entire school of a board they work in), newest first, read from the tables
 * the other areas keep; paged by skipcount (rows held) and takecount (rows wanted). Feedback comes
 * from parents: the table "Feedbacks" (seeded), each row addressed to a staff member (StaffTransID).
 */
class InboxApi {

    static void register(Backend backend) {
        inbox(backend, "MastersMServices/SchoolNotificationsService.svc/FetchInboxNotificationsPaggingByStaffID", "Notifications",
                "FetchInboxNotificationsPaggingByStaffIDResult", "SchoolNotificationClass");
        inbox(backend, "MastersMServices/EventsMService.svc/FetchInboxEventsPagingByStaffID", "Events",
                "FetchInboxEventsPagingByStaffIDResult", "EventsMClass");
        inbox(backend, "MastersMServices/PortionsService.svc/FetchInboxPortionsPagingByStaffID", "Portions",
                "FetchInboxPortionsPagingByStaffIDResult", "PortionsClass");
        backend.post("MastersMServices/FeedBackService.svc/FetchAllFeedBacks", (body, store) -> {
            if (store.find("Staff", "TransID", text(body, "guidStaffTransID")) == null) {
                return wrap("FetchAllFeedBacksResult", result(0, "Unknown staff"));
            }
            JsonArray feedbacks = new JsonArray();
            for (JsonElement element : newestFirst(store.table("Feedbacks"))) {
                JsonObject row = element.getAsJsonObject();
                if (text(row, "StaffTransID").equals(text(body, "guidStaffTransID"))) {
                    JsonObject feedback = row.deepCopy();
                    JsonObject student = store.find("Students", "TransID", text(row, "StudentTransID"));
                    JsonObject section = store.sectionOf(student);
                    JsonObject schoolClass = store.classOf(section);
                    feedback.addProperty("StudentName", student == null ? "" : text(student, "StudentName"));
                    feedback.addProperty("ClassSection", schoolClass == null ? "" : text(schoolClass, "ClassName") + " - " + text(section, "SectionName"));
                    feedbacks.add(feedback);
                }
            }
            return wrap("FetchAllFeedBacksResult", listed(feedbacks, "FeedBackClass", "No feedback yet"));
        });
    }

    private static void inbox(Backend backend, String path, String table, String resultKey, String listKey) {
        backend.post(path, (body, store) -> {
            String staff = text(body, "guidStaffTransID");
            if (store.find("Staff", "TransID", staff) == null) {
                return wrap(resultKey, result(0, "Unknown staff"));
            }
            JsonArray mine = new JsonArray();
            for (JsonElement row : NotificationApi.byStatus(newestFirst(store.table(table)), "1")) {
                if (addressees(store, row.getAsJsonObject()).contains(staff)) {
                    mine.add(row);
                }
            }
            JsonObject answer = result(1, "Success");
            answer.add(listKey, Store.page(mine, number(text(body, "skipcount")), number(text(body, "takecount"))));
            answer.addProperty("TotalCount", mine.size());
            return wrap(resultKey, answer);
        });
    }

    /** The staff an item reaches: its staff recipients, and for the entire school (GroupType 1) the staff of its boards. */
    static Set<String> addressees(Store store, JsonObject row) {
        Set<String> staff = new LinkedHashSet<>();
        for (String key : new String[]{"SchoolNotificationDetails", "SelectEventsMDetails", "PortionsDetails"}) {
            if (!row.has(key)) {
                continue;
            }
            for (JsonElement element : row.getAsJsonArray(key)) {
                JsonObject detail = element.getAsJsonObject();
                if (detail.has("IsStaff") && detail.get("IsStaff").getAsBoolean()) {
                    staff.add(text(detail, "ToTransID"));
                } else if (number(text(row, "GroupType")) == 1) {
                    for (JsonElement member : store.table("Staff")) {
                        for (JsonElement board : member.getAsJsonObject().getAsJsonArray("Boards")) {
                            if (board.getAsString().equals(text(detail, "BordTransID"))) {
                                staff.add(text(member.getAsJsonObject(), "TransID"));
                            }
                        }
                    }
                }
            }
        }
        return staff;
    }
}
