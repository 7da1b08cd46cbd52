// Part of the backend stand-in: timetables.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Store.done;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.wrap;

/**
 * The school's timetable (TimetableDays, TimetablePeriods per board, TimetableSlots: a class
 * section's subject and staff for a day and period). A staff member's edits change the slots; a
 * reset puts a slot back as the school's seed has it.
 */
class TimetableApi {

    static void register(Backend backend) {
        backend.post("TimetableManagement/Service/TTMService.svc/FetchStaffTimeTablebyStaff", (body, store) -> {
            JsonObject staff = store.find("Staff", "TransID", text(body, "StaffTransID"));
            JsonObject answer = staff == null ? result(0, "Unknown staff")
                    : timetable(store, "StaffTransID", text(body, "StaffTransID"), text(body, "BoardransID"));
            return wrap("FetchStaffTimeTablebyStaffResult", answer);
        });
        backend.post("TimetableManagement/Service/TTMService.svc/FetchTimeTablebySection", (body, store) -> {
            JsonObject section = store.find("Sections", "SectionTransID", text(body, "SectionTransID"));
            JsonObject answer = section == null ? result(0, "No class is assigned to you")
                    : timetable(store, "SectionTransID", text(body, "SectionTransID"), text(body, "BoardransID"));
            return wrap("FetchTimeTablebySectionResult", answer);
        });
        backend.post("TimetableManagement/Service/TTMService.svc/UpdateStaffTimeTable", (body, store) -> {
            JsonArray items = body.has("ListTimeTableClass") ? body.getAsJsonArray("ListTimeTableClass") : new JsonArray();
            String error = items.size() == 0 ? "No period to update" : null;
            for (JsonElement element : items) {
                error = error != null ? error : check(store, element.getAsJsonObject());
            }
            if (error != null) {
                return wrap("UpdateStaffTimeTableResult", result(0, error));
            }
            String rowId = "";
            for (JsonElement element : items) {
                JsonObject item = element.getAsJsonObject();
                JsonObject slot = store.find("TimetableSlots", "TransID", text(item, "TransID"));
                if (slot == null) {
                    slot = new JsonObject();
                    slot.addProperty("TransID", Store.newId());
                    store.table("TimetableSlots").add(slot);
                }
                for (String field : new String[]{"BoardTransID", "DayOrderTransID", "PeriodTransID", "ClassTransID", "SectionTransID", "SubjectTransID", "StaffTransID"}) {
                    slot.addProperty(field, text(item, field));
                }
                rowId = text(slot, "TransID");
            }
            return wrap("UpdateStaffTimeTableResult", done("Timetable updated", rowId));
        });
        backend.post("TimetableManagement/Service/TTMService.svc/ResetStaffTimetable", (body, store) -> {
            JsonObject slot = store.find("TimetableSlots", "TransID", text(body, "TransID"));
            if (slot == null) {
                return wrap("ResetStaffTimetableResult", result(0, "No class is assigned in this period"));
            }
            JsonObject school = Store.seeded().find("TimetableSlots", "TransID", text(slot, "TransID"));
            JsonArray slots = store.table("TimetableSlots");
            slots.remove(slot);
            if (school != null) {
                slots.add(school);
            }
            return wrap("ResetStaffTimetableResult", done("Timetable reset", text(slot, "TransID")));
        });
    }

    /** Days, the board's periods and the slots whose field has the value, with their names. */
    private static JsonObject timetable(Store store, String field, String value, String boardId) {
        if (store.find("Boards", "BoardTransID", boardId) == null) {
            return result(0, "Please select a board");
        }
        JsonArray periods = new JsonArray();
        for (JsonElement period : store.table("TimetablePeriods")) {
            if (text(period.getAsJsonObject(), "BoardTransID").equals(boardId)) {
                periods.add(period);
            }
        }
        JsonArray slots = new JsonArray();
        for (JsonElement s : store.table("TimetableSlots")) {
            JsonObject slot = s.getAsJsonObject();
            if (text(slot, field).equals(value) && text(slot, "BoardTransID").equals(boardId)) {
                JsonObject row = slot.deepCopy();
                JsonObject schoolClass = store.classOf(slot);
                row.addProperty("DayOrderName", text(store.find("TimetableDays", "TransID", text(slot, "DayOrderTransID")), "Description"));
                row.addProperty("PeriodName", text(store.find("TimetablePeriods", "TransID", text(slot, "PeriodTransID")), "PeriodName"));
                row.addProperty("SectionName", text(schoolClass, "ClassName") + " " + text(store.sectionOf(slot), "SectionName"));
                row.addProperty("SubjectName", text(store.find("Masters", "TransID", text(slot, "SubjectTransID")), "Description"));
                row.addProperty("StaffName", text(store.find("Staff", "TransID", text(slot, "StaffTransID")), "Name"));
                slots.add(row);
            }
        }
        JsonObject answer = result(1, "Success");
        answer.add("DayOrderClass", store.table("TimetableDays"));
        answer.add("PeriodsMClass", periods);
        answer.add("TimeTableCls", slots);
        return answer;
    }

    /** Why the item can't be saved: an unknown choice, or its section taught by someone else then; null if it can. */
    private static String check(Store store, JsonObject item) {
        if (!store.subjectOfSection(item) || store.find("Staff", "TransID", text(item, "StaffTransID")) == null
                || store.find("TimetablePeriods", "TransID", text(item, "PeriodTransID")) == null
                || store.find("TimetableDays", "TransID", text(item, "DayOrderTransID")) == null) {
            return "Please choose a class, section and subject of this board";
        }
        for (JsonElement s : store.table("TimetableSlots")) {
            JsonObject slot = s.getAsJsonObject();
            if (!text(slot, "TransID").equals(text(item, "TransID")) && text(slot, "SectionTransID").equals(text(item, "SectionTransID"))
                    && text(slot, "DayOrderTransID").equals(text(item, "DayOrderTransID")) && text(slot, "PeriodTransID").equals(text(item, "PeriodTransID"))) {
                return text(store.classOf(item), "ClassName") + " " + text(store.sectionOf(item), "SectionName") + " already has a class in this period";
            }
        }
        return null;
    }
}
