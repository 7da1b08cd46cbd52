// Part of the backend stand-in: bus tracking.
package backend;

import static backend.Store.listed;
import static backend.Store.wrap;

/** The school's buses with the last position each bus's tracker reported. */
class BusTrackApi {

    static void register(Backend backend) {
        backend.post("MastersMServices/BusMasterService.svc/FetchBusMasters", (body, store) ->
                wrap("FetchBusMastersResult", listed(store.table("Buses"), "BusMasterClass", "No buses found")));
    }
}
