// Part of the backend stand-in: temperatures.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

import static backend.AttendanceApi.saved;
import static backend.Store.done;
import static backend.Store.listed;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.wrap;

/**
 * Students' morning and evening temperatures by day (table "Temperatures": one row per student
 * and date, dates as yyyy-MM-dd). The section's day is asked as yyyy-MM-dd; other dates come in
 * and go out in the service's dd-MMM-yyyy form (a full month name is read too).
 */
class TemperatureApi {

    static void register(Backend backend) {
        backend.post("HealthDetails/Services/TemperatureService.svc/FetchTemperatureBySection", (body, store) -> {
            JsonObject section = store.find("Sections", "SectionTransID", text(body, "SectionID"));
            LocalDate date = AttendanceApi.date(text(body, "FromDate"));
            if (section == null) {
                return wrap("FetchTemperatureBySectionResult", result(0, "Choose a section"));
            }
            if (date == null) {
                return wrap("FetchTemperatureBySectionResult", result(0, "Invalid date"));
            }
            JsonArray rows = new JsonArray();
            for (JsonElement s : store.table("Students")) {
                JsonObject student = s.getAsJsonObject();
                if (text(student, "SectionTransID").equals(text(section, "SectionTransID"))) {
                    JsonObject saved = saved(store, "Temperatures", "StudentID", text(student, "TransID"), date);
                    // A student without a reading today has no TemperatureID and no values yet.
                    JsonObject row = saved == null ? new JsonObject() : reading(store, saved);
                    row.add("StudentID", student.get("TransID"));
                    row.add("StudentName", student.get("StudentName"));
                    row.addProperty("TakenDate", AttendanceApi.SERVICE_DATE.format(date));
                    rows.add(row);
                }
            }
            return wrap("FetchTemperatureBySectionResult", listed(rows, "TemperatureSection", "No students in this section"));
        });
        backend.post("HealthDetails/Services/TemperatureService.svc/UpdateTemperature", (body, store) -> {
            JsonArray readings = body.has("ObjUpdateTemperature") && body.get("ObjUpdateTemperature").isJsonArray() ? body.getAsJsonArray("ObjUpdateTemperature") : new JsonArray();
            if (readings.size() == 0) {
                return wrap("UpdateTemperatureResult", result(0, "No temperatures to save"));
            }
            for (JsonElement r : readings) {
                JsonObject reading = r.getAsJsonObject();
                if (store.find("Students", "TransID", text(reading, "StudentID")) == null || date(text(reading, "TakenDate")) == null
                        || !temperature(text(reading, "MorningTemperature")) || !temperature(text(reading, "EveningTemperature"))) {
                    return wrap("UpdateTemperatureResult", result(0, "Invalid temperature for student " + text(reading, "StudentID")));
                }
            }
            String rowId = "";
            for (JsonElement r : readings) {
                JsonObject reading = r.getAsJsonObject();
                LocalDate date = date(text(reading, "TakenDate"));
                JsonObject row = store.find("Temperatures", "TemperatureID", text(reading, "TemperatureID"));
                if (row == null) {
                    row = saved(store, "Temperatures", "StudentID", text(reading, "StudentID"), date);
                }
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("TemperatureID", Store.newId());
                    store.table("Temperatures").add(row);
                }
                for (String field : new String[]{"TrustID", "SchoolID", "BoardID", "ClassID", "SectionID", "StudentID", "MorningTemperature", "EveningTemperature", "Smilies", "UserTransID"}) {
                    row.addProperty(field, text(reading, field));
                }
                row.addProperty("Date", date.toString());
                rowId = text(row, "TemperatureID");
            }
            return wrap("UpdateTemperatureResult", done("Temperatures saved", rowId));
        });
        backend.post("HealthDetails/Services/TemperatureService.svc/FetchTemperatureByID", (body, store) -> {
            JsonObject student = store.find("Students", "TransID", text(body, "StudentByID"));
            LocalDate from = date(text(body, "FromDate"));
            LocalDate to = date(text(body, "ToDate"));
            JsonObject bad = AttendanceApi.badRange(student, from, to);
            if (bad != null) {
                return wrap("FetchTemperatureByIDResult", bad);
            }
            JsonArray readings = new JsonArray();
            for (JsonObject row : AttendanceApi.between(store, "Temperatures", "StudentID", text(student, "TransID"), from, to)) {
                JsonObject reading = reading(store, row);
                reading.add("StudentName", student.get("StudentName"));
                readings.add(reading);
            }
            return wrap("FetchTemperatureByIDResult", listed(readings, "TemperatureSingle", "No temperatures recorded"));
        });
    }

    /** A dd-MMM-yyyy (or dd-MMMM-yyyy) date, or null. */
    static LocalDate date(String value) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(value, position);
        return date == null || position.getIndex() != value.length() ? null : date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Empty, or a number of degrees. */
    private static boolean temperature(String value) {
        return value.isEmpty() || value.matches("\\d{1,3}(\\.\\d+)?");
    }

    /** A stored reading with its date in the service's form and its class and section names. */
    private static JsonObject reading(Store store, JsonObject row) {
        JsonObject reading = row.deepCopy();
        reading.remove("Date");
        reading.addProperty("TakenDate", AttendanceApi.SERVICE_DATE.format(LocalDate.parse(text(row, "Date"))));
        JsonObject section = store.find("Sections", "SectionTransID", text(row, "SectionID"));
        JsonObject schoolClass = store.find("Classes", "ClassTransID", text(row, "ClassID"));
        JsonObject board = store.find("Boards", "BoardTransID", text(row, "BoardID"));
        reading.addProperty("SectionName", section == null ? "" : text(section, "SectionName"));
        reading.addProperty("ClassName", schoolClass == null ? "" : text(schoolClass, "ClassName"));
        reading.addProperty("BoardName", board == null ? "" : text(board, "BoardName"));
        return reading;
    }
}
