// Part of the backend stand-in: chat participants.
package backend;

class ChatApi {

    static void register(Backend backend) {
    }
}
