// Stand-in for the app's backend, which cannot be had: one parsed request (endpoint name, parameters from the
// query string, a form, multipart or JSON body, the http-* headers) and the caller's user as the headers name it.
package com.elsadex.amt.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubRequest {
    /** Last path segment, e.g. "login" for /api/method/login. */
    public final String name;
    public final String method;
    public final Map<String, String> params = new HashMap<>();
    /** File parts of a multipart body by part name (text parts go to params). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Raw body and its content type, for endpoints that need more than the form / JSON fields (multipart). */
    public final byte[] body;
    public final String contentType;
    public final Store store;
    private final HttpExchange exchange;

    StubRequest(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        this.method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        this.name = path.substring(path.lastIndexOf('/') + 1);
        parseForm(exchange.getRequestURI().getRawQuery());
        this.body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        this.contentType = type == null ? "" : type.toLowerCase();
        if (contentType.startsWith("multipart/")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (contentType.startsWith("application/json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
    }

    /** The parameter, or "" when it was not sent. */
    public String param(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    public String header(String key) {
        String v = exchange.getRequestHeaders().getFirst(key);
        return v == null ? "" : v;
    }

    /**
     * The user named by http-user-id, or null for a guest (no id). An id with a wrong or missing http-token
     * (or an unknown id) answers -2 (login expired); a blocked user answers 10000. http-total is not checked.
     */
    public JsonObject user() {
        String userId = header("http-user-id");
        if (userId.isEmpty()) {
            return null;
        }
        JsonObject user = store.userById(userId);
        String token = header("http-token");
        if (user == null || token.isEmpty() || !token.equals(Store.str(user, "token"))) {
            throw new StubServer.Fail(StubServer.CODE_LOGIN_EXPIRED, "登录信息过期,请重新登录");
        }
        if (Store.isBlocked(user)) {
            throw new StubServer.Fail(StubServer.CODE_BLOCKED, "账号已被封禁");
        }
        return user;
    }

    /** Like user(), but a guest also answers -2. */
    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) {
            throw new StubServer.Fail(StubServer.CODE_LOGIN_EXPIRED, "请先登录");
        }
        return user;
    }

    private void parseForm(String text) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits a multipart body on its boundary: parts with a filename go to files, the others to params. */
    private void parseMultipart(String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                files.put(name.group(1), bytes);
            } else {
                params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
