// Part of the backend stand-in: the inbox and feedback.
package backend;

class InboxApi {

    static void register(Backend backend) {
    }
}
