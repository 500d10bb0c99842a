// Stand-in for the app's template server (not to be had here): answers get-templates and
// get-cat-templates from templates.json beside it, and serves the files it names (blank placeholders).
package templateserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateServer {

    private final HttpServer server;
    private final JsonObject data;

    private TemplateServer(int port) throws IOException {
        try (InputStream in = TemplateServer.class.getResourceAsStream("templates.json")) {
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on this machine; port 0 takes a free one. */
    public static TemplateServer start(int port) throws IOException {
        return new TemplateServer(port);
    }

    /** The base URL for the app's "template.server" setting. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        JsonObject answer = new JsonObject();
        JsonObject body = new JsonObject();
        if (path.equals("get-templates")) {
            body.add("templates", templates(query.get("sort_by"), null, base));
            body.add("categories", data.get("categories"));
        } else if (path.equals("get-cat-templates")) {
            JsonArray templates = templates(query.get("sort_by"), query.get("cat_id"), base);
            if (templates.size() > 0) {
                body.add("templates", templates);
            }
        } else if (path.startsWith("files/")) {
            InputStream in = TemplateServer.class.getResourceAsStream(path);
            if (in == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            in.close();
            send(exchange, 200, path.endsWith(".mp4") ? "video/mp4" : "image/png", out.toByteArray());
            return;
        } else {
            send(exchange, 404, "application/json", "{\"status\":false,\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        answer.addProperty("status", true);
        answer.addProperty("message", "Templates");
        answer.add("data", body);
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonArray templates(String sortBy, String categoryId, String base) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("templates")) {
            JsonObject template = element.getAsJsonObject().deepCopy();
            if (categoryId == null || template.get("category_id").getAsString().equals(categoryId)) {
                template.addProperty("thumb_url", base + template.get("thumb_url").getAsString());
                template.addProperty("video_url", base + template.get("video_url").getAsString());
                JsonArray images = new JsonArray();
                for (JsonElement image : template.getAsJsonArray("images")) {
                    images.add(base + image.getAsString());
                }
                template.add("images", images);
                list.add(template);
            }
        }
        if ("popular".equals(sortBy)) {
            list.sort(Comparator.comparingInt((JsonObject t) -> t.get("views").getAsInt()).reversed());
        } else if ("newest".equals(sortBy)) {
            list.sort(Comparator.comparing((JsonObject t) -> t.get("created_at").getAsString()).reversed());
        } else if ("oldest".equals(sortBy)) {
            list.sort(Comparator.comparing((JsonObject t) -> t.get("created_at").getAsString()));
        } else if ("random".equals(sortBy)) {
            Collections.shuffle(list);
        }
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return result;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

}
