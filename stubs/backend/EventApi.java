// Part of the backend stand-in: events.
package backend;

class EventApi {

    static void register(Backend backend) {
    }
}
