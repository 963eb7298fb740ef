// Stand-in for the app's backend, which cannot be had: a small HTTP server on 127.0.0.1 that answers the
// app's API (paths .../api/method/<name>) from an in-memory store seeded from stub-server-seed*.json, and the
// files the data names (paths /files/...): uploads as kept, other pictures drawn as one plain colour each.
package com.elsadex.amt.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import javax.imageio.ImageIO;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubServer {

    /** Answers one endpoint; returns the whole envelope (see ok / fail) or throws Fail. */
    public interface Handler {
        JsonObject handle(StubRequest req);
    }

    /** Answers one endpoint with raw bytes (a picture) instead of a JSON envelope. */
    public interface RawHandler {
        byte[] handle(StubRequest req);
    }

    /** Thrown by a handler (or StubRequest.user) to answer {code, message, data: {}}. */
    public static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final int CODE_OK = 1;
    public static final int CODE_ERROR = 0;
    public static final int CODE_LOGIN_EXPIRED = -2;
    public static final int CODE_BLOCKED = 10000;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private volatile Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, RawHandler> rawHandlers = new HashMap<>();
    private final Map<String, String> rawTypes = new HashMap<>();

    private StubServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Starts a server with a fresh store on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer stub = new StubServer(http, Store.fromSeed());
            AccountApi.register(stub);
            WeChatApi.register(stub);
            FeedApi.register(stub);
            DetailApi.register(stub);
            PublishApi.register(stub);
            ProfileApi.register(stub);
            VideoApi.register(stub);
            SettingsApi.register(stub);
            // No executor: every request is handled on the one dispatcher thread, so the store needs no locking.
            http.createContext("/", stub::serve);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
    }

    public void handle(String endpoint, Handler handler) {
        handlers.put(endpoint, handler);
    }

    public Handler handler(String endpoint) {
        return handlers.get(endpoint);
    }

    public void handleRaw(String endpoint, String contentType, RawHandler handler) {
        rawHandlers.put(endpoint, handler);
        rawTypes.put(endpoint, contentType);
    }

    public Store getStore() {
        return store;
    }

    /** Starts again from a fresh copy of the seed data (tests, so that none sees what another changed). */
    public void reset() {
        store = Store.fromSeed();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/method/";
    }

    public void stop() {
        server.stop(0);
    }

    public static JsonObject ok(JsonElement data) {
        return envelope(CODE_OK, "success", data);
    }

    public static JsonObject fail(int code, String message) {
        return envelope(code, message, new JsonObject());
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.add("data", data == null ? new JsonArray() : data);
        return body;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            serveFile(exchange, path);
            return;
        }
        JsonObject reply;
        try {
            StubRequest req = new StubRequest(exchange, store);
            if (rawHandlers.containsKey(req.name)) {
                send(exchange, rawTypes.get(req.name), rawHandlers.get(req.name).handle(req));
                return;
            }
            Handler handler = handlers.get(req.name);
            if (handler == null) {
                System.out.println("[stub-server] no handler for " + req.method + " " + exchange.getRequestURI());
                reply = fail(404, "接口不存在: " + req.name);
            } else {
                reply = handler.handle(req);
            }
        } catch (Fail f) {
            reply = fail(f.code, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = fail(500, "服务器错误: " + e);
        }
        // The data names its files by path (/files/...); the app gets them as addresses on this server.
        String json = GSON.toJson(reply).replaceAll("(?<=[\"|])/files/", "http://127.0.0.1:" + getPort() + "/files/");
        send(exchange, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** An uploaded file as kept; any other .png or .jpg path is drawn as a small picture of one colour from its name. */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        exchange.getRequestBody().close();
        byte[] content = store.files.get(path);
        if (content == null) {
            content = shipped(path);
        }
        if (content == null && (path.endsWith(".png") || path.endsWith(".jpg"))) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            content = png.toByteArray();
        }
        if (content == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, URLConnection.guessContentTypeFromName(path), content);
    }

    /** A file shipped with the server's resources under its path (e.g. /files/video/5.mp4), or null. */
    private static byte[] shipped(String path) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(path)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, String contentType, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType == null ? "application/octet-stream" : contentType);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] listening at " + stub.baseUrl());
        Thread.currentThread().join();
    }
}
