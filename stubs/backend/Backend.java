// Stand-in for the school's REST backend (not available here): a small JSON-over-POST server on loopback.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers the paths the app's RetrofitInterface names, from an in-memory store seeded from
 * backend/seed.json; what a call changes is kept for later calls. Both the school-code service
 * and the school's own service (its MobileBaseUrl) are this server. Run it alone with
 * {@code java backend.Backend [port]}; the port defaults to 8765, where the app's settings point.
 */
public class Backend {

    public static final int DEFAULT_PORT = 8765;

    interface Endpoint {
        JsonElement handle(JsonObject body, Store store) throws Exception;
    }

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer server;
    private final Store store = Store.seeded();

    public Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        AccountApi.register(this);
        NotificationApi.register(this);
        EventApi.register(this);
        AssignmentApi.register(this);
        PortionApi.register(this);
        ClassNotesApi.register(this);
        TimetableApi.register(this);
        AttendanceApi.register(this);
        TemperatureApi.register(this);
        HealthApi.register(this);
        ApprovalApi.register(this);
        InboxApi.register(this);
        LeaveApi.register(this);
        HolidayApi.register(this);
        GalleryApi.register(this);
        GatePassApi.register(this);
        BusTrackApi.register(this);
        ChatApi.register(this);
        MoreApi.register(this);
    }

    void post(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public Backend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized Store store() {
        return store;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(Store.FILES)) {
                byte[] file = store().file(path.substring(Store.FILES.length()));
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                send(exchange, 404, ("No endpoint " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            String text = new String(Store.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement parsed = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            JsonElement answer;
            synchronized (this) {
                answer = endpoint.handle(parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject(), store);
            }
            send(exchange, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new Backend(port).start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/");
    }
}
