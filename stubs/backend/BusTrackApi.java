// Part of the backend stand-in: bus tracking.
package backend;

class BusTrackApi {

    static void register(Backend backend) {
    }
}
