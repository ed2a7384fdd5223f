// Stand-in for the jobs server that ApiConfig's URLs name: it answers each URL the app sends from
// its seed data and what the app posts. The app reaches it through -Dhttp.proxyHost=127.0.0.1
// -Dhttp.proxyPort=PORT.
package jobsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class JobsServer {
    // A post's route: its table and the table's id field.
    static final Map<String, String[]> POSTS = Map.of(
            "add-logs", new String[] {"logs", "logs_id"},
            "update-device", new String[] {"devices", "devi_id"},
            "blocked-device", new String[] {"devices", "devi_id"},
            "add-company", new String[] {"companies", "outl_id"},
            "add-job", new String[] {"jobs", "job_id"},
            "edit-job", new String[] {"jobs", "job_id"},
            "add-profile", new String[] {"users", "user_id"},
            "update-profile", new String[] {"users", "user_id"},
            "forget-password", new String[] {"password_requests", "requ_id"},
            "send-resume", new String[] {"resumes", "resu_id"});
    static final Map<String, String> LISTS = Map.of("all-jobs", "jobs", "search", "jobs", "company-jobs", "jobs",
            "all-companies", "companies", "category-list", "categories");

    public final JsonObject data;
    final HttpServer server;

    JobsServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/jobsserver/seed.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static JobsServer start(int port) throws IOException {
        return new JobsServer(port);
    }

    public static void main(String[] args) throws IOException {
        JobsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Jobs server on 127.0.0.1:" + server.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getRawPath().substring(1).split("&");
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : (String.join("&", parts) + "&" + body).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) params.put(keyValue[0], URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
        }
        String[] route = parts[0].split("/", 2);
        JsonElement answer;
        synchronized (this) {
            answer = route[0].equals("post") ? post(route[1], params) : get(route[1], params);
        }
        byte[] bytes = ("{\"JOBS_APP\":" + answer + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonElement get(String route, Map<String, String> params) {
        if (route.equals("delete-job")) {
            JsonObject job = find(table("jobs"), "job_id", params.get("job_id"));
            if (job != null) table("jobs").remove(job);
            return job;
        }
        String name = LISTS.get(route);
        if (name == null) return null;
        int size = Integer.parseInt(params.getOrDefault("nor", "1000"));
        int first = (Integer.parseInt(params.getOrDefault("page", "1")) - 1) * size;
        JsonArray hits = new JsonArray();
        for (JsonElement row : table(name)) {
            if (matches(row.getAsJsonObject(), params) && first-- <= 0 && hits.size() < size) hits.add(row);
        }
        return hits;
    }

    // A row matches every parameter that names one of its fields, and the query in any of its texts.
    static boolean matches(JsonObject row, Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey().equals("query")) {
                if (!row.toString().toLowerCase().contains(param.getValue().toLowerCase())) return false;
            } else if (row.has(param.getKey()) && !row.get(param.getKey()).getAsString().equals(param.getValue())) {
                return false;
            }
        }
        return true;
    }

    public static JsonObject find(JsonArray table, String key, String id) {
        for (JsonElement row : table) {
            if (row.getAsJsonObject().get(key).getAsString().equals(id)) return row.getAsJsonObject();
        }
        return null;
    }

    // Stores the post's parameters: over the row its id names, or as a new row with the next id.
    JsonElement post(String route, Map<String, String> params) {
        String[] target = POSTS.get(route);
        if (target == null) return null;
        JsonArray rows = table(target[0]);
        JsonObject row = find(rows, target[1], params.getOrDefault(target[1], "0"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty(target[1], rows.size() == 0 ? 1 : rows.get(rows.size() - 1).getAsJsonObject().get(target[1]).getAsInt() + 1);
            rows.add(row);
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!param.getKey().equals(target[1])) row.addProperty(param.getKey(), param.getValue());
        }
        if (route.equals("blocked-device")) row.addProperty("devi_blocked", 1);
        return row;
    }
}
