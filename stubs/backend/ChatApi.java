// Part of the backend stand-in: chat participants.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Store.text;
import static backend.Store.wrap;

/**
 * The chat users of a new group: the parents of a section's students and the chosen staff, each
 * with the chat service's user id (staff without one are left out).
 */
class ChatApi {

    static void register(Backend backend) {
        backend.post("QuickBlox/Service/QB_Service.svc/FetchQuickBlocksOccupants", (body, store) -> {
            JsonObject section = store.find("Sections", "SectionTransID", text(body, "SectionTransID"));
            boolean known = section != null && text(section, "ClassTransID").equals(text(body, "ClassTransID"));
            JsonArray occupants = new JsonArray();
            if (known) {
                for (JsonElement row : store.table("ChatParents")) {
                    JsonObject student = store.find("Students", "TransID", text(row.getAsJsonObject(), "StudentTransID"));
                    if (text(student, "SectionTransID").equals(text(section, "SectionTransID"))) {
                        occupants.add(occupant(text(row.getAsJsonObject(), "AccountTransid"), text(row.getAsJsonObject(), "AccountMName"), 9, text(row.getAsJsonObject(), "QuickBloxId")));
                    }
                }
                JsonArray chosen = body.has("StaffTransIdList") ? body.getAsJsonArray("StaffTransIdList") : new JsonArray();
                for (JsonElement id : chosen) {
                    JsonObject staff = store.find("Staff", "TransID", id.getAsString());
                    if (staff != null && !text(staff, "ChatUserID").isEmpty()) {
                        occupants.add(occupant(text(staff, "TransID"), text(staff, "Name"), 8, text(staff, "ChatUserID")));
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("ResultCode", occupants.size() == 0 ? 0 : 1);
            answer.addProperty("ResultError", occupants.size() == 0 ? 1 : 0);
            answer.addProperty("BriefDescription", !known ? "Unknown class or section" : occupants.size() == 0 ? "No chat users found" : "Success");
            answer.add("ResultObject", occupants);
            return wrap("FetchQuickBlocksOccupantsResult", answer);
        });
    }

    private static JsonObject occupant(String id, String name, int type, String chatId) {
        JsonObject occupant = new JsonObject();
        occupant.addProperty("AccountTransid", id);
        occupant.addProperty("AccountMName", name);
        occupant.addProperty("UserTypeId", type);
        occupant.addProperty("QuickBloxId", Integer.parseInt(chatId));
        return occupant;
    }
}
