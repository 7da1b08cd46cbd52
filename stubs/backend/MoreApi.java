// Part of the backend stand-in: profile, settings and passwords.
package backend;

class MoreApi {

    static void register(Backend backend) {
    }
}
