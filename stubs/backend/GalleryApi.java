// Part of the backend stand-in: galleries.
package backend;

class GalleryApi {

    static void register(Backend backend) {
    }
}
