// Part of the backend stand-in: galleries.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Store.listed;
import static backend.Store.result;
import static backend.Store.text;
import static backend.Store.wrap;

/**
 * The school's gallery folders, each a cover and its images, kept as files in backend/files/: the
 * folders an account may see, and the same folders for the school's website gallery.
 */
class GalleryApi {

    static void register(Backend backend) {
        backend.post("PA_Gallery/Service/PA_GalleryService.svc/FetchStudentTransID", (body, store) -> {
            String account = text(body, "StudentTransID");
            if (store.find("Staff", "TransID", account) == null && store.find("Students", "TransID", account) == null) {
                return wrap("FetchStudentTransIDResult", result(0, "Unknown account"));
            }
            JsonArray galleries = new JsonArray();
            for (JsonElement row : store.table("Galleries")) {
                JsonObject gallery = row.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("TransID", text(gallery, "TransID"));
                item.addProperty("GalleryTitle", text(gallery, "GalleryTitle"));
                item.addProperty("DateTimeCreated", text(gallery, "DateTimeCreated"));
                item.addProperty("SchoolTransID", text(store.school(), "TransId"));
                item.addProperty("StudentTransID", account);
                item.addProperty("FrontImages", store.url(gallery.getAsJsonArray("Images").get(0).getAsString()));
                item.add("FolderImages", urls(store, gallery));
                galleries.add(item);
            }
            return wrap("FetchStudentTransIDResult", listed(galleries, "GallerySelectAll", "No galleries found"));
        });
        backend.post("MastersMServices/WebSiteService.svc/FetchGaleryFiles", (body, store) -> {
            JsonArray galleries = new JsonArray();
            for (JsonElement row : store.table("Galleries")) {
                JsonObject gallery = row.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("EventName", text(gallery, "GalleryTitle"));
                item.addProperty("FrontImagePath", store.url(gallery.getAsJsonArray("Images").get(0).getAsString()));
                item.add("FolderImageList", urls(store, gallery));
                item.addProperty("FolderImageCount", gallery.getAsJsonArray("Images").size());
                galleries.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("GalleryModelList", galleries);
            return wrap("FetchGaleryFilesResult", answer);
        });
    }

    private static JsonArray urls(Store store, JsonObject gallery) {
        JsonArray urls = new JsonArray();
        for (JsonElement image : gallery.getAsJsonArray("Images")) {
            urls.add(store.url(image.getAsString()));
        }
        return urls;
    }
}
