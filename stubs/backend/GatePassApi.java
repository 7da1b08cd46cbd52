// Part of the backend stand-in: gate passes.
package backend;

class GatePassApi {

    static void register(Backend backend) {
    }
}
