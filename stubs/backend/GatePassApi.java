// Part of the backend stand-in: gate passes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.wrap;

/**
 * The gate's log for one day: students of the staff member's boards who came in late (status 0,
 * by Indate) or went out (status 1, by Outdate), with the day's counts.
 */
class GatePassApi {

    static void register(Backend backend) {
        backend.post("GatePass/Service/GatePassService.svc/FetchGatePassDashBoardDtl", (body, store) -> {
            JsonObject staff = store.find("Staff", "TransID", text(body, "UserID"));
            String day = Store.day(text(body, "curdate"), Store.DAY, "dd/MM/yyyy");
            if (staff == null || day == null) {
                return result(0, staff == null ? "Unknown staff" : "Invalid date");
            }
            int students = 0;
            for (JsonElement student : store.table("Students")) {
                if (staff.getAsJsonArray("Boards").contains(new JsonPrimitive(board(store, student.getAsJsonObject())))) {
                    students++;
                }
            }
            JsonArray entries = new JsonArray();
            int in = 0;
            int out = 0;
            for (JsonElement row : store.table("GateEntries")) {
                JsonObject entry = row.getAsJsonObject();
                String date = text(entry, text(entry, "Status").equals("0") ? "Indate" : "Outdate");
                JsonObject student = store.find("Students", "TransID", text(entry, "Studentid"));
                if (date.startsWith(day + " ") && staff.getAsJsonArray("Boards").contains(new JsonPrimitive(board(store, student)))) {
                    entries.add(withStudent(store, entry, student));
                    if (text(entry, "Status").equals("0")) {
                        in++;
                    } else {
                        out++;
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("StudentCount", String.valueOf(students));
            answer.addProperty("InDateCount", String.valueOf(in));
            answer.addProperty("OutDateCount", String.valueOf(out));
            answer.add("getPassHistoryBO", entries);
            return wrap("FetchGatePassDashBoardDtlResult", answer);
        });
    }

    private static String board(Store store, JsonObject student) {
        return text(store.classOf(store.sectionOf(student)), "BoardTransID");
    }

    private static JsonObject withStudent(Store store, JsonObject entry, JsonObject student) {
        JsonObject row = entry.deepCopy();
        JsonObject section = store.sectionOf(student);
        JsonObject schoolClass = store.classOf(section);
        row.addProperty("StudentName", text(student, "StudentName"));
        row.addProperty("Sectionid", text(section, "SectionTransID"));
        row.addProperty("SectionName", text(section, "SectionName"));
        row.addProperty("Classid", text(schoolClass, "ClassTransID"));
        row.addProperty("ClassName", text(schoolClass, "ClassName"));
        row.addProperty("Boardid", text(schoolClass, "BoardTransID"));
        row.addProperty("BoardName", text(store.boardOf(schoolClass), "BoardName"));
        return row;
    }
}
