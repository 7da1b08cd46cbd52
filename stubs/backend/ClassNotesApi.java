// Part of the backend stand-in: class notes.
package backend;

class ClassNotesApi {

    static void register(Backend backend) {
    }
}
