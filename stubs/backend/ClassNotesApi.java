// Part of the backend stand-in: class notes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Store.object;
import static backend.Store.text;
import static backend.Store.wrap;

/**
 * Class notes (table ClassNotes): a staff member's note for a class section and subject, with its
 * attachments; listed newest first by board, class, section and subject, a page at a time.
 */
class ClassNotesApi {

    static void register(Backend backend) {
        backend.post("ClassNotes/ClassNotesService.svc/FetchAllClassNotesByPagging", (body, store) -> {
            String error = selection(store, body);
            if (error != null) {
                return wrap("FetchAllClassNotesByPaggingResult", result(0, error));
            }
            JsonArray notes = new JsonArray();
            for (JsonElement n : store.table("ClassNotes")) {
                JsonObject note = n.getAsJsonObject();
                boolean match = true;
                for (String field : new String[]{"BoardTransID", "ClassTransID", "SectionTransID", "SubjectTransID"}) {
                    match &= text(note, field).equals(text(body, field));
                }
                if (match) {
                    notes.add(note);
                }
            }
            int skip = Integer.parseInt("0" + text(body, "Skipcount").trim());
            int take = Integer.parseInt("0" + text(body, "Takecount").trim());
            JsonObject list = new JsonObject();
            list.add("ClassNotesList", Store.page(Store.newestFirst(notes), skip, take));
            list.addProperty("TotalCount", notes.size());
            JsonObject answer = result(1, "Success");
            answer.add("ResultObject", list);
            return wrap("FetchAllClassNotesByPaggingResult", answer);
        });
        backend.post("ClassNotes/ClassNotesService.svc/UpdateClassNotesA", (body, store) -> {
            JsonObject entity = object(body, "Entity");
            JsonObject staff = store.find("Staff", "TransID", text(entity, "UserCreated"));
            String error = selection(store, entity);
            if (error == null && (staff == null || text(entity, "Title").trim().isEmpty() || text(entity, "Description").trim().isEmpty())) {
                error = "Please enter a title and description";
            }
            if (error != null) {
                return wrap("UpdateClassNotesAResult", result(0, error));
            }
            String today = Store.today();
            JsonObject note = new JsonObject();
            note.addProperty("TransID", Store.newId());
            for (String field : new String[]{"BoardTransID", "ClassTransID", "SectionTransID", "SubjectTransID", "SchoolTransID", "AcadamicTransID", "Title", "Description", "ClassNotesDate", "UserCreated"}) {
                note.addProperty(field, text(entity, field));
            }
            note.addProperty("BoardName", text(store.boardOf(entity), "BoardName"));
            note.addProperty("ClassName", text(store.classOf(entity), "ClassName"));
            note.addProperty("SectionName", text(store.sectionOf(entity), "SectionName"));
            note.addProperty("SubjectName", text(store.find("Masters", "TransID", text(entity, "SubjectTransID")), "Description"));
            note.addProperty("CreatedByName", text(staff, "Name"));
            note.addProperty("Usermodified", text(staff, "TransID"));
            note.addProperty("DatetimeCreated", today);
            note.addProperty("DatetimeModified", today);
            note.addProperty("IsActive", true);
            note.addProperty("IsDeleted", false);
            note.addProperty("IsStaff", true);
            JsonArray attachments = new JsonArray();
            JsonArray sent = entity.has("Attachment") ? entity.getAsJsonArray("Attachment") : new JsonArray();
            for (JsonElement a : sent) {
                String data = text(a.getAsJsonObject(), "AttachmentURL");
                if (!data.startsWith("data:")) {
                    continue;
                }
                String mime = Store.mime(data);
                String type = mime.substring(mime.indexOf('/') + 1);
                JsonObject attachment = new JsonObject();
                attachment.addProperty("TransID", Store.newId());
                attachment.addProperty("ClassNotesTransID", text(note, "TransID"));
                attachment.addProperty("AttachmentURL", store.saveFile(data, "classnote." + type));
                attachment.addProperty("MediaType", Integer.parseInt("0" + text(a.getAsJsonObject(), "MediaType")));
                attachment.addProperty("UserCreated", text(staff, "TransID"));
                attachment.addProperty("DatetimeCreated", today);
                attachment.addProperty("IsActive", true);
                attachments.add(attachment);
            }
            note.add("Attachment", attachments);
            store.table("ClassNotes").add(note);
            JsonObject answer = result(1, "Class note created");
            answer.add("ResultObject", note);
            return wrap("UpdateClassNotesAResult", answer);
        });
    }

    /** Why the board, class, section and subject don't make a class section's subject; null if they do. */
    private static String selection(Store store, JsonObject body) {
        return store.subjectOfSection(body) ? null : "Please choose a board, class, section and subject";
    }

    /** The class-notes service's result: ResultCode, with the reason in BriefDescription. */
    private static JsonObject result(int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("ResultCode", code);
        result.addProperty("BriefDescription", message);
        return result;
    }
}
