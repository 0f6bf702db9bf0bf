package com.norvalia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on the JDK's
 * com.sun.net.httpserver, bound to this machine's loopback address. Its state lives in memory,
 * seeded from a JSON file (stubs/server/seed.json). Each endpoint is one route in the table below;
 * a class per area of the app registers its routes (StartRoutes: the endpoints of the start).
 * Start: StubServer [port, default 8080] [seed file, default stubs/server/seed.json]; point the
 * app at it with -Dtracknext.server.url=http://127.0.0.1:PORT/
 */
public class StubServer {

    /** One endpoint: reads the call and the state, may change the state, returns the JSON answer. */
    public interface Route {
        JsonElement answer(Call call) throws Exception;
    }

    /** Thrown by a route to answer with an HTTP error status and a message, as the app reads them. */
    public static class Failure extends RuntimeException {
        final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: method, query, body, the agent of its session, and headers to answer with. */
    public static class Call {
        public final String query;
        public final String body;
        public final JsonObject agent;
        final Map<String, String> answerHeaders = new HashMap<>();

        Call(String query, String body, JsonObject agent) {
            this.query = query;
            this.body = body;
            this.agent = agent;
        }

        /** A query parameter, decoded, or null. */
        public String param(String name) throws UnsupportedEncodingException {
            if (query == null) return null;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
            return null;
        }

        public JsonElement json() {
            return JsonParser.parseString(body);
        }

        public void header(String name, String value) {
            answerHeaders.put(name, value);
        }
    }

    /** The session header that the login answer hands out and the app sends back. */
    public static final String TOKEN = "token";

    public final JsonObject state;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> openRoutes = new HashSet<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private HttpServer http;

    public StubServer(JsonObject seed) {
        state = seed;
        StartRoutes.register(this);
        AccountRoutes.register(this);
        DashboardRoutes.register(this);
        OrderRoutes.register(this);
        DeliveryRoutes.register(this);
        NoticeRoutes.register(this);
        BackgroundRoutes.register(this);
        LoadingRoutes.register(this);
        CreateRoutes.register(this);
        TripRoutes.register(this);
        MoneyRoutes.register(this);
    }

    public static StubServer fromFile(String seedFile) throws IOException {
        return new StubServer(JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** Adds an endpoint that needs a session; path as in the app's APIConstants. */
    public void route(String method, String path, Route route) {
        routes.put(method + " /" + path, route);
    }

    /** Adds an endpoint that answers without a session (login, links). */
    public void openRoute(String method, String path, Route route) {
        route(method, path, route);
        openRoutes.add(method + " /" + path);
    }

    /** Starts a session for the agent and returns its token. */
    public String openSession(JsonObject agent) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, agent);
        return token;
    }

    /** Starts serving on the loopback port (0: a free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        Call call = null;
        try {
            String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            Route route = routes.get(key);
            if (route == null) throw new Failure(404, "No such endpoint: " + key);
            String token = exchange.getRequestHeaders().getFirst(TOKEN);
            call = new Call(exchange.getRequestURI().getRawQuery(),
                    new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8),
                    token == null ? null : sessions.get(token));
            if (call.agent == null && !openRoutes.contains(key)) {
                throw new Failure(401, "Session expired, please log in again");
            }
            synchronized (state) {
                answer = route.answer(call).toString();
            }
        } catch (Failure failure) {
            status = failure.status;
            answer = envelope(failure.status, failure.getMessage(), JsonNull.INSTANCE).toString();
        } catch (Exception e) {
            status = 500;
            answer = envelope(500, String.valueOf(e), JsonNull.INSTANCE).toString();
        }
        if (call != null && status == 200) {
            call.answerHeaders.forEach(exchange.getResponseHeaders()::set);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(java.io.InputStream in) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return bytes.toByteArray();
    }

    /** The wrapper that the app's response classes read: status, message, hasError, data. */
    public static JsonObject envelope(int status, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("message", message);
        envelope.addProperty("hasError", status != 200);
        envelope.addProperty("moreResultsExists", false);
        envelope.add("data", data);
        return envelope;
    }

    public static JsonObject ok(JsonElement data) {
        return envelope(200, "Success", data);
    }

    /** A copy of the state's list, for an answer. */
    public JsonArray list(String name) {
        return state.getAsJsonArray(name).deepCopy();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = fromFile(args.length > 1 ? args[1] : "stubs/server/seed.json");
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("TrackNext server stand-in on http://127.0.0.1:" + port + "/");
    }
}
