// Stand-in for the app's backend, which cannot be had: its in-memory data, seeded from the class path resources
// stub-server-seed.json and one seed file per area (SEEDS); what a request changes here, later requests see.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

public class Store {
    public static final String SEED = "/stub-server-seed.json";
    /** The area seed files: their arrays are appended to the base seed's tables, their objects merged into its objects. */
    static final String[] SEEDS = {SEED, "/stub-server-seed-account.json", "/stub-server-seed-feed.json",
            "/stub-server-seed-detail.json", "/stub-server-seed-publish.json", "/stub-server-seed-profile.json",
            "/stub-server-seed-video.json", "/stub-server-seed-settings.json"};
    /** Keys of a user record that are never sent to the app. */
    private static final String[] PRIVATE_USER_KEYS = {"blocked"};

    public final JsonObject config;
    public final JsonArray goodsClasses;
    public final JsonArray brands;
    public final JsonArray zones;
    public final JsonArray users;
    public final JsonArray posts;
    /** Every table of the seeds by name (posts, comments, follows, …); table(name) makes an empty one on first use. */
    private final Map<String, JsonArray> tables = new HashMap<>();
    /** Files the app uploaded, by the path they are served under (/files/up/N.ext). */
    public final Map<String, byte[]> files = new HashMap<>();
    private final JsonObject userDefaults;
    /** Phone → last SMS code issued by getCode. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Phone → code of the last captcha picture drawn by imgcode. */
    private final Map<String, String> captchaCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && !e.getKey().equals("users")) {
                tables.put(e.getKey(), e.getValue().getAsJsonArray());
            }
        }
        config = seed.getAsJsonObject("config");
        goodsClasses = table("goods_classes");
        brands = table("brands");
        zones = table("zones");
        posts = table("posts");
        userDefaults = seed.getAsJsonObject("user_defaults");
        users = table("users");
        for (JsonElement u : seed.getAsJsonArray("users")) {
            addUser(u.getAsJsonObject());
        }
    }

    /** A store holding a fresh copy of the seed files. */
    public static Store fromSeed() {
        JsonObject seed = new JsonObject();
        for (String name : SEEDS) {
            InputStream in = Store.class.getResourceAsStream(name);
            if (in == null) {
                throw new IllegalStateException(name + " is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                merge(seed, JsonParser.parseReader(reader).getAsJsonObject());
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + name, e);
            }
        }
        return new Store(seed);
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    /** The table of that name (an empty one is made and kept on first use). */
    public JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** One more than the largest numeric value of the key in the table, as a string. */
    public String nextId(String table, String key) {
        long max = 0;
        for (JsonElement e : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), key)));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers take no part
            }
        }
        return String.valueOf(max + 1);
    }

    /** Keeps an uploaded file and returns the path it is served under. */
    public String saveFile(byte[] content, String extension) {
        String path = "/files/up/" + (files.size() + 1) + "." + extension;
        files.put(path, content);
        return path;
    }

    public JsonObject post(String dynamicId) {
        return find(posts, "dynamic_id", dynamicId);
    }

    /** The records of a table, newest generate_time first. */
    public List<JsonObject> newestFirst(JsonArray table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table) {
            out.add(e.getAsJsonObject());
        }
        out.sort((a, b) -> str(b, "generate_time").compareTo(str(a, "generate_time")));
        return out;
    }

    /** True if the user follows the target user. */
    public boolean follows(String userId, String targetId) {
        for (JsonElement e : table("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "user_id").equals(userId) && str(f, "target_id").equals(targetId)) {
                return true;
            }
        }
        return false;
    }

    /** Follows the target if the user does not yet, else stops following; returns whether the user now follows. */
    public boolean toggleFollow(String userId, String targetId) {
        JsonArray follows = table("follows");
        for (int i = 0; i < follows.size(); i++) {
            JsonObject f = follows.get(i).getAsJsonObject();
            if (str(f, "user_id").equals(userId) && str(f, "target_id").equals(targetId)) {
                follows.remove(i);
                return false;
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("user_id", userId);
        f.addProperty("target_id", targetId);
        f.addProperty("time", now());
        follows.add(f);
        return true;
    }

    /** Adds the user id to the array if absent, else removes it; returns whether it is now in. */
    public static boolean toggle(JsonObject record, String arrayKey, String userId) {
        JsonArray ids = record.has(arrayKey) ? record.getAsJsonArray(arrayKey) : new JsonArray();
        record.add(arrayKey, ids);
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).getAsString().equals(userId)) {
                ids.remove(i);
                return false;
            }
        }
        ids.add(userId);
        return true;
    }

    public static boolean contains(JsonObject record, String arrayKey, String userId) {
        if (userId == null || !record.has(arrayKey)) {
            return false;
        }
        for (JsonElement e : record.getAsJsonArray(arrayKey)) {
            if (e.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** The comments of a post, oldest first. */
    public JsonArray comments(String dynamicId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table("comments")) {
            if (str(e.getAsJsonObject(), "dynamic_id").equals(dynamicId)) {
                out.add(e);
            }
        }
        return out;
    }

    /** A post as the app's TrendBean reads it, for the viewing user (null for a guest). */
    public JsonObject trend(JsonObject post, String viewerId) {
        JsonObject t = post.deepCopy();
        for (String key : new String[]{"like_user_ids", "collect_user_ids", "browse_count", "brand_id", "deleted"}) {
            t.remove(key);
        }
        JsonObject poster = userById(str(post, "user_business_id"));
        if (poster != null) {
            t.addProperty("vip", poster.get("vip").getAsInt());
            t.addProperty("name", str(poster, "name"));
            t.addProperty("nickname", str(poster, "nickname"));
            t.addProperty("user_name", str(poster, "type").equals("2") ? str(poster, "name") : str(poster, "nickname"));
            t.addProperty("head_img", str(poster, "head_img"));
            t.addProperty("wx", str(poster, "wx"));
            t.addProperty("qq", str(poster, "qq"));
            t.addProperty("user_wx", str(poster, "wx"));
            t.addProperty("user_phone", str(poster, "tel").isEmpty() ? str(poster, "phone") : str(poster, "tel"));
            t.addProperty("number", str(poster, "number"));
        }
        JsonObject zone = find(zones, "id", str(post, "zone_id"));
        t.addProperty("zone_name", zone == null ? "" : str(zone, "name"));
        t.addProperty("color", zone == null ? "#999999" : str(zone, "color"));
        t.addProperty("is_attention", viewerId != null && follows(viewerId, str(post, "user_business_id")) ? "1" : "0");
        JsonObject num = new JsonObject();
        num.addProperty("like_count", String.valueOf(count(post, "like_user_ids")));
        num.addProperty("browse_count", str(post, "browse_count").isEmpty() ? "0" : str(post, "browse_count"));
        num.addProperty("collection_count", String.valueOf(count(post, "collect_user_ids")));
        num.addProperty("comment_count", String.valueOf(comments(str(post, "dynamic_id")).size()));
        num.addProperty("my_like", contains(post, "like_user_ids", viewerId) ? 1 : 0);
        num.addProperty("my_collection", contains(post, "collect_user_ids", viewerId) ? 1 : 0);
        t.add("dynamic_num", num);
        return t;
    }

    private static int count(JsonObject record, String arrayKey) {
        return record.has(arrayKey) ? record.getAsJsonArray(arrayKey).size() : 0;
    }

    /** A user as the app's UserBean reads it (is_attention: the viewer follows the user). */
    public JsonObject userBean(JsonObject user, String viewerId) {
        JsonObject u = new JsonObject();
        u.addProperty("id", str(user, "userId"));
        u.addProperty("name", str(user, "name"));
        u.addProperty("nickName", str(user, "nickname"));
        u.addProperty("head_img", str(user, "head_img"));
        u.addProperty("type", user.get("type").getAsInt());
        u.addProperty("vip", user.get("vip").getAsInt());
        u.addProperty("is_attention", viewerId != null && follows(viewerId, str(user, "userId")) ? 1 : 0);
        return u;
    }

    /** The page the request asks for (page 1-based, size; defaults 1 and 10) of the list. */
    public static JsonArray page(JsonArray list, StubRequest req) {
        int page = Math.max(1, parseInt(req.param("page"), 1));
        int size = Math.max(1, parseInt(req.param("size"), 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    public static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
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

    /** Issues a new 6-digit SMS code for the phone (replacing an older one) and returns it. */
    public String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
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

    /** The SMS code last issued for the phone and not yet used, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Keeps a new 4-digit captcha code for the phone (replacing an older one) and returns it. */
    public String issueCaptcha(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        captchaCodes.put(phone, code);
        return code;
    }

    /** The captcha code last drawn for the phone and not yet checked, or null. */
    public String captchaCode(String phone) {
        return captchaCodes.get(phone);
    }

    /** True if the code is the phone's captcha code; the kept code is used up by any check. */
    public boolean useCaptcha(String phone, String code) {
        String kept = captchaCodes.remove(phone);
        return kept != null && kept.equals(code.replaceAll("\\s", ""));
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
