// Part of the backend stand-in: attendance.
package backend;

class AttendanceApi {

    static void register(Backend backend) {
    }
}
