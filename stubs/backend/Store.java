// Part of the backend stand-in: its in-memory data, seeded from backend/seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The backend's data: named tables of JSON objects, plus files served under /files/ (those
 * sent as attachments, and those shipped in backend/files/).
 */
public class Store {

    static final String FILES = "files/";

    private final JsonObject data;
    private final Map<String, byte[]> files = new HashMap<>();

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("backend/seed.json is not readable", e);
        }
    }

    /** The rows of a table; an unknown table starts empty. */
    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first row whose field equals the value, ignoring case, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonObject object = row.getAsJsonObject();
            if (object.has(field) && !object.get(field).isJsonNull() && object.get(field).getAsString().equalsIgnoreCase(value)) {
                return object;
            }
        }
        return null;
    }

    public JsonObject school() {
        return table("Schools").get(0).getAsJsonObject();
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }

    /** A file kept by saveFile, else one shipped in backend/files/. */
    byte[] file(String name) throws IOException {
        if (files.containsKey(name)) {
            return files.get(name);
        }
        try (InputStream in = Store.class.getResourceAsStream("/backend/files/" + name)) {
            return in == null ? null : readAll(in);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Keeps an attachment sent as "data:&lt;mime&gt;;base64,&lt;data&gt;" and gives the address it is
     * served at, or "" when there is none.
     */
    public String saveFile(String dataUri, String name) {
        if (dataUri == null || !dataUri.contains(",")) {
            return "";
        }
        String stored = newId() + "_" + name;
        files.put(stored, Base64.getMimeDecoder().decode(dataUri.substring(dataUri.indexOf(',') + 1)));
        return school().get("MobileBaseUrl").getAsString() + FILES + stored;
    }

    /** {"ResponseCode": code, "ResponseMessage": message} */
    static JsonObject result(int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("ResponseCode", code);
        result.addProperty("ResponseMessage", message);
        return result;
    }

    /** {key: body} */
    static JsonObject wrap(String key, JsonElement body) {
        JsonObject wrapper = new JsonObject();
        wrapper.add(key, body);
        return wrapper;
    }

    static String text(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
