/*
 * Stand-in for the event host's mobile API, which can't be reached from here. It is not that
 * server: written from what EventApi sends, it answers from a JSON data file (stubs/event.json)
 * and listens on 127.0.0.1 only.
 *
 * Run: java -cp "$(cat target/classpath.txt)" stubs/EventServer.java PORT stubs/event.json
 */
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EventServer {
    private static final String MOBILE = "/register/ext/mobile";

    private final JsonObject data;

    private EventServer(JsonObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        EventServer events = new EventServer(JsonParser.parseString(Files.readString(Path.of(args[1]))).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", events::handle);
        server.start();
        System.out.println("EventServer listening on 127.0.0.1:" + port);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        // Form fields (postLogin's pwd) are read like query parameters.
        if ("application/x-www-form-urlencoded".equals(exchange.getRequestHeaders().getFirst("Content-Type"))) {
            query.putAll(query(new String(body, StandardCharsets.UTF_8)));
        }
        boolean post = "POST".equals(exchange.getRequestMethod());
        JsonElement answer = null;
        if (path.equals(MOBILE + "/APIV5.ashx") && !post) {
            String file = query.getOrDefault("file", "");
            answer = data.getAsJsonObject("files").get(file.isEmpty() ? "main" : file);
        } else if (path.equals(MOBILE + "/attendee.ashx")) {
            answer = post ? login(query) : attendeeFiles(query.get("signhash"));
        } else if (post && (path.matches(MOBILE + "/(eval|callback|selfie)\\.aspx") || path.equals(MOBILE) && "install".equals(query.get("action")))) {
            String line = path.substring(path.lastIndexOf('/') + 1) + " " + query;
            if (path.endsWith("selfie.aspx")) {
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(body, StandardCharsets.ISO_8859_1));
                line += " file=" + (name.find() ? name.group(1) : null) + " bytes=" + body.length;
            }
            System.out.println(line);
            answer = new JsonObject();
        }
        byte[] out = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    /** The profile of the attendee whose login and pwd, or code and phone, match; else ERRORMSG. */
    private JsonElement login(Map<String, String> query) {
        for (JsonElement element : data.getAsJsonArray("attendees")) {
            JsonObject attendee = element.getAsJsonObject();
            if (matches(attendee, query, "login", "pwd") || matches(attendee, query, "code", "phone")) {
                return attendee.get("profile");
            }
        }
        JsonObject error = new JsonObject();
        error.addProperty("ERRORMSG", "Unknown login or password");
        return error;
    }

    private static boolean matches(JsonObject attendee, Map<String, String> query, String first, String second) {
        return query.containsKey(first) && query.containsKey(second)
                && query.get(first).equals(attendee.get(first).getAsString())
                && query.get(second).equals(attendee.get(second).getAsString());
    }

    /** {"Files": [...]} of the attendee whose profile has this SignHash; null when none has. */
    private JsonElement attendeeFiles(String signHash) {
        for (JsonElement element : data.getAsJsonArray("attendees")) {
            JsonObject attendee = element.getAsJsonObject();
            if (attendee.getAsJsonObject("profile").get("SignHash").getAsString().equals(signHash)) {
                JsonObject files = new JsonObject();
                files.add("Files", attendee.get("files"));
                return files;
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
