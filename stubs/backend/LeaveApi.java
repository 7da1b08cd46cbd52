// Part of the backend stand-in: leave requests.
package backend;

class LeaveApi {

    static void register(Backend backend) {
    }
}
