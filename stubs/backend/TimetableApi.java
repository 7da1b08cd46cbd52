// Part of the backend stand-in: timetables.
package backend;

class TimetableApi {

    static void register(Backend backend) {
    }
}
