// Part of the backend stand-in: health cards.
package backend;

class HealthApi {

    static void register(Backend backend) {
    }
}
