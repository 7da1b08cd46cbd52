// Part of the backend stand-in: holidays.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.List;

import static backend.Store.listed;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.wrap;

/** The school's holidays, events of type 24 (public) and 25 (school), by the types asked for. */
class HolidayApi {

    static void register(Backend backend) {
        backend.post("MastersMServices/EventsMService.svc/FetchAllByEvents", (body, store) -> {
            List<String> types = Arrays.asList(text(body, "intEventTypeID").replace(" ", "").split(","));
            if (!types.contains("24") && !types.contains("25")) {
                return wrap("FetchAllByEventsResult", result(0, "Invalid event type"));
            }
            JsonArray holidays = new JsonArray();
            for (JsonElement holiday : store.table("Holidays")) {
                if (types.contains(text(holiday.getAsJsonObject(), "EventTypeID"))) {
                    holidays.add(holiday);
                }
            }
            return wrap("FetchAllByEventsResult", listed(holidays, "EventsMClass", "No holidays found"));
        });
    }
}
