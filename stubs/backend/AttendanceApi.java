// Part of the backend stand-in: attendance.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static backend.Store.done;
import static backend.Store.listed;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.wrap;

/**
 * A section's attendance by day (table "Attendance": one row per student and date, dates as
 * yyyy-MM-dd), and a student's history over a date range. Dates come in as yyyy-MM-dd; dates in
 * lists go out in the service's dd-MMM-yyyy form.
 */
class AttendanceApi {

    static final DateTimeFormatter SERVICE_DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    static void register(Backend backend) {
        backend.post("MastersMServices/AttendanceService.svc/ClassAttendanceByDate", (body, store) -> {
            String section = text(body, "guidSectionTransID");
            LocalDate date = date(text(body, "DTAttDate"));
            if (store.find("Sections", "SectionTransID", section) == null) {
                return wrap("ClassAttendanceByDateResult", result(0, "Choose a section"));
            }
            if (date == null) {
                return wrap("ClassAttendanceByDateResult", result(0, "Invalid date"));
            }
            JsonArray rows = new JsonArray();
            boolean taken = false;
            for (JsonElement s : store.table("Students")) {
                JsonObject student = s.getAsJsonObject();
                if (!text(student, "SectionTransID").equals(section)) {
                    continue;
                }
                JsonObject saved = saved(store, "Attendance", "StudentTransID", text(student, "TransID"), date);
                taken |= saved != null;
                JsonObject row = new JsonObject();
                row.addProperty("TransId", saved == null ? "" : text(saved, "TransId"));
                row.add("StudentTransID", student.get("TransID"));
                row.add("NAME", student.get("StudentName"));
                row.add("EnrollNo", student.get("EnrollNo"));
                row.addProperty("StudImage", "");
                for (String flag : new String[]{"Present", "Absent", "Tardy"}) {
                    row.addProperty("Stud" + flag, saved != null && saved.get(flag).getAsBoolean());
                }
                rows.add(row);
            }
            if (rows.size() == 0) {
                return wrap("ClassAttendanceByDateResult", result(0, "No students in this section"));
            }
            // A day gone by without attendance has nothing to show; today's is still to be taken.
            if (!taken && date.isBefore(LocalDate.now())) {
                return wrap("ClassAttendanceByDateResult", result(0, "No attendance taken on " + SERVICE_DATE.format(date)));
            }
            JsonObject answer = result(1, "Success");
            answer.add("AttendanceClassData", rows);
            return wrap("ClassAttendanceByDateResult", answer);
        });
        backend.post("MastersMServices/AttendanceService.svc/UpdateClassAttendance", (body, store) -> {
            JsonArray marks = body.has("AttendanceClass") && body.get("AttendanceClass").isJsonArray() ? body.getAsJsonArray("AttendanceClass") : new JsonArray();
            if (marks.size() == 0) {
                return wrap("UpdateClassAttendanceResult", result(0, "No attendance to save"));
            }
            for (JsonElement m : marks) {
                JsonObject mark = m.getAsJsonObject();
                int flags = 0;
                for (String flag : new String[]{"Present", "Absent", "Tardy"}) {
                    flags += "1".equals(text(mark, flag)) ? 1 : 0;
                }
                if (store.find("Students", "TransID", text(mark, "StudentTransID")) == null || date(text(mark, "Date")) == null || flags != 1) {
                    return wrap("UpdateClassAttendanceResult", result(0, "Invalid attendance for student " + text(mark, "StudentTransID")));
                }
            }
            String rowId = "";
            for (JsonElement m : marks) {
                JsonObject mark = m.getAsJsonObject();
                JsonObject student = store.find("Students", "TransID", text(mark, "StudentTransID"));
                LocalDate date = date(text(mark, "Date"));
                JsonObject row = saved(store, "Attendance", "StudentTransID", text(student, "TransID"), date);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("TransId", Store.newId());
                    row.add("StudentTransID", student.get("TransID"));
                    row.addProperty("Date", date.toString());
                    store.table("Attendance").add(row);
                }
                row.add("SectionTransID", student.get("SectionTransID"));
                row.addProperty("ClassTransID", text(body, "ClassTransID"));
                for (String flag : new String[]{"Present", "Absent", "Tardy"}) {
                    row.addProperty(flag, "1".equals(text(mark, flag)));
                }
                row.addProperty("TeacherName", text(mark, "TeacherName"));
                row.addProperty("UserTransID", text(body, "UserTransID"));
                rowId = text(row, "TransId");
            }
            return wrap("UpdateClassAttendanceResult", done("Attendance saved", rowId));
        });
        backend.post("MastersMServices/AttendanceService.svc/FetchAttendanceByStudent", (body, store) -> {
            JsonObject bad = badRange(store, body);
            if (bad != null) {
                return wrap("FetchAttendanceByStudentResult", bad);
            }
            int[] totals = new int[3];
            List<JsonObject> days = days(store, body);
            for (JsonObject day : days) {
                totals[day.get("AttendanceStatus").getAsInt() - 1]++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("StudentTransID", text(body, "guidStudentsMTransID"));
            data.addProperty("TotalPresntDays", totals[0]);
            data.addProperty("TotalAbsentDays", totals[1]);
            data.addProperty("TotalLateDays", totals[2]);
            data.addProperty("TotalWorkingDays", days.size());
            JsonObject answer = result(1, "Success");
            answer.add("AttendanceClassData", data);
            return wrap("FetchAttendanceByStudentResult", answer);
        });
        backend.post("MastersMServices/AttendanceService.svc/FetchAttendenceRequest", (body, store) -> {
            JsonObject bad = badRange(store, body);
            String status = text(body, "intRequestOn");
            if (bad == null && !status.matches("[123]")) {
                bad = result(0, "Unknown attendance status " + status);
            }
            if (bad != null) {
                return wrap("FetchAttendenceRequestResult", bad);
            }
            JsonArray matching = new JsonArray();
            for (JsonObject day : days(store, body)) {
                if (text(day, "AttendanceStatus").equals(status)) {
                    matching.add(day);
                }
            }
            return wrap("FetchAttendenceRequestResult", listed(matching, "AttendanceClassData", "No days found"));
        });
    }

    /** A yyyy-MM-dd date, or null. */
    static LocalDate date(String value) {
        try {
            return LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The row of a table kept per student and day (Date as yyyy-MM-dd) for the student's day, or null. */
    static JsonObject saved(Store store, String table, String studentField, String student, LocalDate date) {
        for (JsonElement r : store.table(table)) {
            JsonObject row = r.getAsJsonObject();
            if (text(row, studentField).equals(student) && text(row, "Date").equals(date.toString())) {
                return row;
            }
        }
        return null;
    }

    /** The student's rows of a table kept per student and day, from one day to another, in date order. */
    static List<JsonObject> between(Store store, String table, String studentField, String student, LocalDate from, LocalDate to) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement r : store.table(table)) {
            JsonObject row = r.getAsJsonObject();
            String date = text(row, "Date");
            if (text(row, studentField).equals(student) && date.compareTo(from.toString()) >= 0 && date.compareTo(to.toString()) <= 0) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing(row -> text(row, "Date")));
        return rows;
    }

    /** The error for an unknown student or a wrong date range, or null. */
    static JsonObject badRange(JsonObject student, LocalDate from, LocalDate to) {
        if (student == null) {
            return result(0, "Choose a student");
        }
        if (from == null || to == null) {
            return result(0, "Invalid date");
        }
        return from.isAfter(to) ? result(0, "From date is after To date") : null;
    }

    private static JsonObject badRange(Store store, JsonObject body) {
        return badRange(store.find("Students", "TransID", text(body, "guidStudentsMTransID")), date(text(body, "strFromDate")), date(text(body, "strTodate")));
    }

    /** The student's days in the range, in date order, with status 1 present, 2 absent, 3 late. */
    private static List<JsonObject> days(Store store, JsonObject body) {
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject row : between(store, "Attendance", "StudentTransID", text(body, "guidStudentsMTransID"), date(text(body, "strFromDate")), date(text(body, "strTodate")))) {
            JsonObject day = row.deepCopy();
            day.addProperty("Date", SERVICE_DATE.format(LocalDate.parse(text(row, "Date"))));
            day.addProperty("AttendanceStatus", row.get("Tardy").getAsBoolean() ? 3 : row.get("Absent").getAsBoolean() ? 2 : 1);
            days.add(day);
        }
        return days;
    }
}
