// Part of the backend stand-in: approvals.
package backend;

class ApprovalApi {

    static void register(Backend backend) {
    }
}
