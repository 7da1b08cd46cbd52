// Part of the backend stand-in: notifications.
package backend;

class NotificationApi {

    static void register(Backend backend) {
    }
}
