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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The backend's data: named tables of JSON objects, plus files served under /files/ (those
 * sent as attachments, and those shipped in backend/files/).
 */
public class Store {

    static final String FILES = "files/";
    /** The app's all-zero id, sent for "none". */
    static final String NONE = "00000000-0000-0000-0000-000000000000";
    /** The service's day, as its lists show it. */
    static final String DAY = "dd-MMM-yyyy";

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

    /** The section a row (a student, say) names by SectionTransID, or null. */
    JsonObject sectionOf(JsonObject row) {
        return row == null ? null : find("Sections", "SectionTransID", text(row, "SectionTransID"));
    }

    /** The class a row (a section, say) names by ClassTransID, or null. */
    JsonObject classOf(JsonObject row) {
        return row == null ? null : find("Classes", "ClassTransID", text(row, "ClassTransID"));
    }

    /** The board a row (a class or a group, say) names by BoardTransID, or null. */
    JsonObject boardOf(JsonObject row) {
        return row == null ? null : find("Boards", "BoardTransID", text(row, "BoardTransID"));
    }

    /** The master of the type (15 subjects, 16 academic years, 31 assignment types) with the id, or null. */
    JsonObject master(String typeId, String transId) {
        JsonObject master = find("Masters", "TransID", transId);
        return master != null && text(master, "TypeID").equals(typeId) ? master : null;
    }

    /** Whether the row's section is one of its class, its class one of its board, and its subject a subject. */
    boolean subjectOfSection(JsonObject row) {
        JsonObject section = sectionOf(row);
        JsonObject schoolClass = classOf(row);
        return section != null && schoolClass != null && master("15", text(row, "SubjectTransID")) != null
                && text(section, "ClassTransID").equals(text(schoolClass, "ClassTransID"))
                && text(schoolClass, "BoardTransID").equals(text(row, "BoardTransID"));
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
        return url(stored);
    }

    /** The address a file is served at. */
    String url(String file) {
        return text(school(), "MobileBaseUrl") + FILES + file;
    }

    /** The type of a "data:&lt;mime&gt;;base64,..." attachment, or "" when it is none. */
    static String mime(String dataUri) {
        return dataUri.startsWith("data:") && dataUri.contains(";") ? dataUri.substring(5, dataUri.indexOf(';')) : "";
    }

    /** {"ResponseCode": code, "ResponseMessage": message} */
    static JsonObject result(int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("ResponseCode", code);
        result.addProperty("ResponseMessage", message);
        return result;
    }

    /** A change made: {"ResponseCode": 1, "ResponseMessage": message, "RowTransID": rowId} */
    static JsonObject done(String message, String rowId) {
        JsonObject answer = result(1, message);
        answer.addProperty("RowTransID", rowId);
        return answer;
    }

    /** Success with the row under the key, or the message when there is no row. */
    static JsonObject found(JsonObject row, String key, String missing) {
        JsonObject answer = row == null ? result(0, missing) : result(1, "Success");
        if (row != null) {
            answer.add(key, row);
        }
        return answer;
    }

    /** The rows under the key, with success, or the message when there are none. */
    static JsonObject listed(JsonArray rows, String key, String none) {
        JsonObject answer = rows.size() == 0 ? result(0, none) : result(1, "Success");
        answer.add(key, rows);
        return answer;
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

    /** The object the body holds under the key (a request's entity, say), or an empty one. */
    static JsonObject object(JsonObject body, String key) {
        return body.has(key) ? body.getAsJsonObject(key) : new JsonObject();
    }

    static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String today() {
        return new SimpleDateFormat(DAY, Locale.ENGLISH).format(new Date());
    }

    /** A day sent in one of the forms, as the service writes it (dd-MMM-yyyy), or null. */
    static String day(String date, String... forms) {
        for (String form : forms) {
            SimpleDateFormat format = new SimpleDateFormat(form, Locale.ENGLISH);
            format.setLenient(false);
            try {
                return new SimpleDateFormat(DAY, Locale.ENGLISH).format(format.parse(date.trim()));
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    static JsonArray newestFirst(JsonArray rows) {
        JsonArray reversed = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            reversed.add(rows.get(i));
        }
        return reversed;
    }

    /** Rows skip + 1 to skip + take, as many as there are. */
    static JsonArray page(JsonArray rows, int skip, int take) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, skip); i < rows.size() && i < (long) Math.max(0, skip) + take; i++) {
            page.add(rows.get(i));
        }
        return page;
    }
}
