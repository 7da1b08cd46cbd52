// Part of the backend stand-in: portions.
package backend;

class PortionApi {

    static void register(Backend backend) {
    }
}
