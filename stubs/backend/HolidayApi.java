// Part of the backend stand-in: holidays.
package backend;

class HolidayApi {

    static void register(Backend backend) {
    }
}
