// Part of the backend stand-in: temperatures.
package backend;

class TemperatureApi {

    static void register(Backend backend) {
    }
}
