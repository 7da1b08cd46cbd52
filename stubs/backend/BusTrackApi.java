// Part of the backend stand-in: bus tracking.
package backend;

import com.google.gson.JsonObject;

import static backend.Store.result;
import static backend.Store.wrap;

/** The school's buses with the last position each bus's tracker reported. */
class BusTrackApi {

    static void register(Backend backend) {
        backend.post("MastersMServices/BusMasterService.svc/FetchBusMasters", (body, store) -> {
            JsonObject answer = store.table("Buses").size() == 0 ? result(0, "No buses found") : result(1, "Success");
            answer.add("BusMasterClass", store.table("Buses"));
            return wrap("FetchBusMastersResult", answer);
        });
    }
}
