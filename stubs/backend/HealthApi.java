// Part of the backend stand-in: health cards.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Store.done;
import static backend.Store.object;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.wrap;

/**
 * One health card per student: its general info and the examinations of each section, and the
 * forms of the new health module (general appearance, regular activities, messages).
 */
class HealthApi {

    /** The examination sections of a card, each a list of rows. */
    private static final String[] SECTIONS = {"BMIInfo", "DentalInfo", "EarInfo", "EmergencyInfo", "EyeInfo", "GeneralCheckUp", "NoseThroatInfo"};
    private static final String[] DENTAL_FLAGS = {"ToothCavity", "Plaque", "GumInflammation", "Stains", "Tarter", "BadBreath", "GumBleeding", "SoftTissue"};

    static void register(Backend backend) {
        backend.post("HealthDetails/Services/HealthCardService.svc/StudentHealthCard", (body, store) -> {
            String student = text(body, "StudentTransID");
            if (store.find("Students", "TransID", student) == null) {
                return wrap("StudentHealthCardResult", result(0, "Unknown student"));
            }
            JsonObject answer = result(1, "Success");
            for (Map.Entry<String, JsonElement> part : card(store, student).entrySet()) {
                answer.add(part.getKey(), part.getValue());
            }
            return wrap("StudentHealthCardResult", answer);
        });
        backend.post("HealthDetails/Services/HealthCardService.svc/UpdateHealthCardInfo", (body, store) ->
                wrap("UpdateHealthCardInfoResult", update(store, object(body, "ObjUpdateHealthCard"))));
        backend.post("HealthCardDetails/Service/HealthCardDetails.svc/UpdateHCGeneralAppearance", (body, store) ->
                wrap("UpdateHCGeneralAppearanceResult", saveForm(store, body, "HCGeneralAppearance")));
        backend.post("HealthCardDetails/Service/HealthCardDetails.svc/UpdateHCReregularActivities", (body, store) ->
                wrap("UpdateHCReregularActivitiesResult", saveForm(store, body, "HCRegularActivities")));
        backend.post("HealthCardDetails/Service/HealthCardDetails.svc/UpdateHCMessage", (body, store) -> {
            if (text(object(body, "Entity"), "Description").trim().isEmpty()) {
                return wrap("UpdateHCMessageResult", result(0, "Message is empty"));
            }
            return wrap("UpdateHCMessageResult", saveForm(store, body, "HCMessages"));
        });
    }

    /** The student's card, made empty the first time it is asked for. */
    private static JsonObject card(Store store, String student) {
        JsonObject card = store.find("HealthCards", "StudentTransID", student);
        if (card == null) {
            card = new JsonObject();
            card.addProperty("StudentTransID", student);
            JsonObject general = new JsonObject();
            general.addProperty("TransID", Store.newId());
            general.addProperty("StudentTransID", student);
            general.addProperty("HCTransID", Store.newId());
            card.add("GeneralInfo", general);
            for (String section : SECTIONS) {
                card.add(section, new JsonArray());
            }
            card.addProperty("HCTransID", text(general, "HCTransID"));
            store.table("HealthCards").add(card);
        }
        JsonObject copy = card.deepCopy();
        copy.remove("StudentTransID");
        copy.remove("HCTransID");
        return copy;
    }

    /** Replaces the general info, or adds (or replaces by TransID) one examination of a section. */
    private static JsonObject update(Store store, JsonObject request) {
        if (request.has("GeneralInfo")) {
            JsonObject info = request.getAsJsonObject("GeneralInfo");
            JsonObject card = store.find("HealthCards", "HCTransID", text(info, "HCTransID"));
            if (card == null) {
                return result(0, "Unknown health card");
            }
            JsonObject general = card.getAsJsonObject("GeneralInfo");
            for (Map.Entry<String, JsonElement> field : info.entrySet()) {
                if (!field.getKey().equals("TransID") && !field.getKey().equals("HCTransID") && !field.getKey().equals("StudentTransID")) {
                    general.add(field.getKey(), field.getValue());
                }
            }
            return done("General info updated", text(general, "TransID"));
        }
        for (String section : SECTIONS) {
            if (!request.has(section)) {
                continue;
            }
            JsonObject row = request.getAsJsonObject(section).deepCopy();
            JsonObject card = store.find("HealthCards", "HCTransID", text(row, "HCTransID"));
            if (card == null) {
                return result(0, "Unknown health card");
            }
            String invalid = normalise(section, row);
            if (invalid != null) {
                return result(0, invalid);
            }
            JsonArray rows = card.getAsJsonArray(section);
            String id = text(row, "TransID");
            if (id.isEmpty() || id.equals(Store.NONE)) {
                row.addProperty("TransID", Store.newId());
            } else {
                for (int i = 0; i < rows.size(); i++) {
                    if (text(rows.get(i).getAsJsonObject(), "TransID").equals(id)) {
                        rows.remove(i);
                        break;
                    }
                }
            }
            rows.add(row);
            return done("Health card updated", text(row, "TransID"));
        }
        return result(0, "Nothing to update");
    }

    /** Gives the row the types the card is read with; a message when a value cannot be one. */
    private static String normalise(String section, JsonObject row) {
        if (section.equals("BMIInfo")) {
            try {
                int height = Integer.parseInt(text(row, "Height").trim());
                int weight = Integer.parseInt(text(row, "Weight").trim());
                double bmi = Double.parseDouble(text(row, "BMI"));
                if (height <= 0 || weight <= 0 || Double.isInfinite(bmi) || Double.isNaN(bmi)) {
                    return "Height and weight must be above zero";
                }
                row.addProperty("Height", height);
                row.addProperty("Weight", weight);
                row.addProperty("BMI", bmi);
            } catch (NumberFormatException e) {
                return "Height and weight must be whole numbers";
            }
        }
        if (section.equals("DentalInfo")) {
            for (String flag : DENTAL_FLAGS) {
                row.addProperty(flag, Boolean.parseBoolean(text(row, flag)));
            }
        }
        return null;
    }

    /** Keeps a form of the new health module for a known student. */
    private static JsonObject saveForm(Store store, JsonObject body, String table) {
        JsonObject entity = object(body, "Entity").deepCopy();
        if (store.find("Students", "TransID", text(entity, "StudentTransID")) == null) {
            return result(0, "Unknown student");
        }
        entity.addProperty("TransID", Store.newId());
        store.table(table).add(entity);
        return done("Saved", text(entity, "TransID"));
    }
}
