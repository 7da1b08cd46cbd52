// Part of the backend stand-in: assignments.
package backend;

class AssignmentApi {

    static void register(Backend backend) {
    }
}
