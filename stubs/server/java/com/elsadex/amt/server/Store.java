// Stand-in for the app's backend, which cannot be had: its in-memory data, seeded from the class path resource
// stub-server-seed.json; what a request changes here, later requests see.
package com.elsadex.amt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Store {
    public static final String SEED = "/stub-server-seed.json";
    /** Keys of a user record that are never sent to the app. */
    private static final String[] PRIVATE_USER_KEYS = {"blocked"};

    public final JsonObject config;
    public final JsonArray goodsClasses;
    public final JsonArray brands;
    public final JsonArray zones;
    public final JsonArray users;
    public final JsonArray posts;
    private final JsonObject userDefaults;
    /** Phone → last SMS code issued by getCode. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject seed) {
        config = seed.getAsJsonObject("config");
        goodsClasses = seed.getAsJsonArray("goods_classes");
        brands = seed.getAsJsonArray("brands");
        zones = seed.getAsJsonArray("zones");
        posts = seed.getAsJsonArray("posts");
        userDefaults = seed.getAsJsonObject("user_defaults");
        users = new JsonArray();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            addUser(u.getAsJsonObject());
        }
    }

    /** A store holding a fresh copy of the seed file. */
    public static Store fromSeed() {
        InputStream in = Store.class.getResourceAsStream(SEED);
        if (in == null) {
            throw new IllegalStateException(SEED + " is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
    }

    /** Adds a user record, filling the fields it leaves out from user_defaults; returns the stored record. */
    public JsonObject addUser(JsonObject user) {
        JsonObject full = userDefaults.deepCopy();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            full.add(e.getKey(), e.getValue());
        }
        users.add(full);
        return full;
    }

    public JsonObject userById(String userId) {
        return find(users, "userId", userId);
    }

    public JsonObject userByPhone(String phone) {
        return phone.isEmpty() ? null : find(users, "phone", phone);
    }

    public JsonObject userByOpenid(String openid) {
        return openid.isEmpty() ? null : find(users, "openid", openid);
    }

    /** The user as the app's UserInfoBean reads it (server-only keys left out). */
    public static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String key : PRIVATE_USER_KEYS) {
            copy.remove(key);
        }
        return copy;
    }

    public static boolean isBlocked(JsonObject user) {
        return user.has("blocked") && user.get("blocked").getAsBoolean();
    }

    /** Issues a new 4-digit SMS code for the phone (replacing an older one) and returns it. */
    public String issueSmsCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        return code;
    }

    /** True if the code is the one last issued for the phone; a matching code is used up. */
    public boolean useSmsCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    public String newToken() {
        return String.format("%016x%016x", random.nextLong(), random.nextLong());
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Phone numbers as the app types them may hold spaces ("138 0000 0001"). */
    public static String phone(String raw) {
        return raw.replaceAll("\\s", "");
    }

    public static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    public static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }
}
