// Part of the backend stand-in: gate passes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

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
            String day = day(text(body, "curdate"));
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

    /** The day as the gate log writes it (dd-MMM-yyyy), from either form the app sends. */
    private static String day(String date) {
        for (String form : new String[]{"dd-MMM-yyyy", "dd/MM/yyyy"}) {
            SimpleDateFormat format = new SimpleDateFormat(form, Locale.ENGLISH);
            format.setLenient(false);
            try {
                return new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(format.parse(date.trim()));
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    private static String board(Store store, JsonObject student) {
        JsonObject section = store.find("Sections", "SectionTransID", text(student, "SectionTransID"));
        return text(store.find("Classes", "ClassTransID", text(section, "ClassTransID")), "BoardTransID");
    }

    private static JsonObject withStudent(Store store, JsonObject entry, JsonObject student) {
        JsonObject row = entry.deepCopy();
        JsonObject section = store.find("Sections", "SectionTransID", text(student, "SectionTransID"));
        JsonObject schoolClass = store.find("Classes", "ClassTransID", text(section, "ClassTransID"));
        row.addProperty("StudentName", text(student, "StudentName"));
        row.addProperty("Sectionid", text(section, "SectionTransID"));
        row.addProperty("SectionName", text(section, "SectionName"));
        row.addProperty("Classid", text(schoolClass, "ClassTransID"));
        row.addProperty("ClassName", text(schoolClass, "ClassName"));
        row.addProperty("Boardid", text(schoolClass, "BoardTransID"));
        row.addProperty("BoardName", text(store.find("Boards", "BoardTransID", text(schoolClass, "BoardTransID")), "BoardName"));
        return row;
    }
}
