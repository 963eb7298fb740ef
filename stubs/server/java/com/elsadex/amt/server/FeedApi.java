// Stand-in for the app's backend, which cannot be had: catalogue (categories, brands, zones), carousels, shop ads,
// feeds with their ad rows, the like / collect toggles of the post cards, the unread count, version check and pop-ups.
package com.elsadex.amt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static com.elsadex.amt.server.StubServer.fail;
import static com.elsadex.amt.server.StubServer.ok;

final class FeedApi {
    private FeedApi() {
    }

    static void register(StubServer server) {
        server.handle("getGoodsClass", req -> ok(req.store.goodsClasses));
        server.handle("getBrand", req -> ok(byClass(req.store.brands, req.param("goods_class_id"))));
        server.handle("getClassZone", req -> ok(byClass(req.store.zones, req.param("goods_class_id"))));
        server.handle("getDynamic", FeedApi::getDynamic);
        server.handle("dynamicLike", req -> toggle(req, "like_user_ids"));
        server.handle("collection", req -> toggle(req, "collect_user_ids"));
        server.handle("getCarouselMap", FeedApi::carousels);
        server.handle("getBrandBusiness", FeedApi::brandBusiness);
        server.handle("getDynamicBrandBusiness", FeedApi::brandPosts);
        server.handle("newMessageCount", FeedApi::newMessageCount);
        server.handle("versionUpdate", FeedApi::versionUpdate);
        server.handle("openPopUps", req -> ok(req.store.table("pop_ups")));
    }

    /** The records of a category; no or "0" category = all. */
    static JsonArray byClass(JsonArray records, String goodsClassId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : records) {
            String own = Store.str(e.getAsJsonObject(), "goods_class_id");
            if (goodsClassId.isEmpty() || goodsClassId.equals("0") || own.equals(goodsClassId)) {
                out.add(e);
            }
        }
        return out;
    }

    /** True if the parameter is absent, "0" (= any) or equal to the record's value. */
    static boolean matches(JsonObject record, String key, String wanted) {
        return wanted.isEmpty() || wanted.equals("0") || wanted.equals(Store.str(record, key));
    }

    /** True for a post the feeds show: not yet-to-be-released timing posts. */
    static boolean listed(JsonObject post) {
        return !Store.str(post, "release_type").equals("1");
    }

    /**
     * GET getDynamic: posts of a type (0 = all), category, brand and zone, newest first, with the ad rows of the
     * ad_position (table "feed_ads" {ad_position, type, goods_class_id, index, business_id, photo, url}) put in at
     * their index; a page of them.
     */
    private static JsonObject getDynamic(StubRequest req) {
        JsonObject viewer = req.user();
        String viewerId = viewer == null ? null : Store.str(viewer, "userId");
        JsonArray out = new JsonArray();
        for (JsonObject post : req.store.newestFirst(req.store.posts)) {
            if (listed(post) && matches(post, "type", req.param("type"))
                    && matches(post, "goods_class_id", req.param("goods_class_id"))
                    && matches(post, "brand_id", req.param("brand_id")) && matches(post, "zone_id", req.param("zone_id"))) {
                out.add(req.store.trend(post, viewerId));
            }
        }
        for (JsonElement e : req.store.table("feed_ads")) {
            JsonObject ad = e.getAsJsonObject();
            if (!req.param("ad_position").isEmpty() && Store.str(ad, "ad_position").equals(req.param("ad_position"))
                    && matches(ad, "type", req.param("type")) && matches(ad, "goods_class_id", req.param("goods_class_id"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"business_id", "photo", "url", "goods_class_id"}) {
                    row.addProperty(key, Store.str(ad, key));
                }
                row.addProperty("type", 2);
                insert(out, Math.min(out.size(), Store.parseInt(Store.str(ad, "index"), 0)), row);
            }
        }
        return ok(Store.page(out, req));
    }

    private static void insert(JsonArray list, int index, JsonElement item) {
        list.add(item);
        for (int i = list.size() - 1; i > index; i--) {
            list.set(i, list.get(i - 1));
        }
        list.set(index, item);
    }

    /**
     * GET getCarouselMap {goods_class_id, carousel_type, zone_id}: the banners of table "carousels" of that type
     * and category ("0" = any) and zone; the home banners (type 1) carry the "实时行情" picture as buying_img.
     */
    private static JsonObject carousels(StubRequest req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : req.store.table("carousels")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.str(c, "carousel_type").equals(req.param("carousel_type"))
                    && matches(c, "goods_class_id", req.param("goods_class_id")) && matches(c, "zone_id", req.param("zone_id"))) {
                out.add(c);
            }
        }
        JsonObject reply = ok(out);
        if (req.param("carousel_type").equals("1")) {
            reply.addProperty("buying_img", Store.str(req.store.config, "buying_img"));
        }
        return reply;
    }

    /** GET getBrandBusiness {page, size, goods_class_id}: the category's certified merchants, highest vip first. */
    private static JsonObject brandBusiness(StubRequest req) {
        JsonObject viewer = req.user();
        String viewerId = viewer == null ? null : Store.str(viewer, "userId");
        List<JsonObject> merchants = new java.util.ArrayList<>();
        for (JsonElement e : req.store.users) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("type").getAsInt() == 2 && u.get("vip").getAsInt() > 0 && !Store.isBlocked(u)
                    && matches(u, "goods_class_id", req.param("goods_class_id"))) {
                merchants.add(u);
            }
        }
        merchants.sort((a, b) -> b.get("vip").getAsInt() - a.get("vip").getAsInt());
        JsonArray out = new JsonArray();
        for (JsonObject u : merchants) {
            out.add(req.store.userBean(u, viewerId));
        }
        return ok(Store.page(out, req));
    }

    /** GET getDynamicBrandBusiness {page, size, brand_id, goods_class_id}: the brand's merchant posts as CollectBean. */
    private static JsonObject brandPosts(StubRequest req) {
        JsonObject viewer = req.user();
        String viewerId = viewer == null ? null : Store.str(viewer, "userId");
        JsonArray out = new JsonArray();
        for (JsonObject post : req.store.newestFirst(req.store.posts)) {
            if (listed(post) && matches(post, "type", "2") && matches(post, "brand_id", req.param("brand_id"))
                    && matches(post, "goods_class_id", req.param("goods_class_id"))) {
                JsonObject c = new JsonObject();
                for (String key : new String[]{"dynamic_id", "dynamic_type", "photo", "title", "generate_time", "user_business_id"}) {
                    c.addProperty(key, Store.str(post, key));
                }
                JsonObject poster = req.store.userById(Store.str(post, "user_business_id"));
                if (poster != null) {
                    c.addProperty("name", Store.str(poster, "name"));
                    c.addProperty("nickname", Store.str(poster, "nickname"));
                    c.addProperty("type", poster.get("type").getAsInt());
                    c.addProperty("vip", Store.str(poster, "vip"));
                    c.addProperty("wx", Store.str(poster, "wx"));
                }
                // isCollect 0 = the viewer has collected it
                c.addProperty("isCollect", Store.contains(post, "collect_user_ids", viewerId) ? 0 : 1);
                out.add(c);
            }
        }
        return ok(Store.page(out, req));
    }

    /** GET newMessageCount: the caller's unread rows of table "messages" {id, user_id, type, content, create_time, is_read}. */
    private static JsonObject newMessageCount(StubRequest req) {
        String userId = Store.str(req.requireUser(), "userId");
        int unread = 0;
        for (JsonElement e : req.store.table("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (Store.str(m, "user_id").equals(userId) && !Store.str(m, "is_read").equals("1")) {
                unread++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_read_count", String.valueOf(unread));
        return ok(data);
    }

    /**
     * GET versionUpdate {cur_version, platform}: the newest release of the platform (table "app_versions"
     * {platform, new_version, info, type 0/1/2, url}) when it is newer than cur_version, its .apk then served from
     * the store; else the caller's own version, type "0".
     */
    private static JsonObject versionUpdate(StubRequest req) {
        String current = req.param("cur_version");
        JsonObject newest = null;
        for (JsonElement e : req.store.table("app_versions")) {
            JsonObject v = e.getAsJsonObject();
            if (matches(v, "platform", req.param("platform"))
                    && (newest == null || compareVersions(Store.str(v, "new_version"), Store.str(newest, "new_version")) > 0)) {
                newest = v;
            }
        }
        if (newest == null || compareVersions(Store.str(newest, "new_version"), current) <= 0) {
            JsonObject same = new JsonObject();
            same.addProperty("new_version", current);
            same.addProperty("info", "");
            same.addProperty("type", "0");
            same.addProperty("url", "");
            return ok(same);
        }
        String url = Store.str(newest, "url");
        if (url.startsWith("/files/") && !req.store.files.containsKey(url)) {
            StringBuilder apk = new StringBuilder();
            while (apk.length() < 64 * 1024) {
                apk.append("stand-in package of version ").append(Store.str(newest, "new_version")).append('\n');
            }
            req.store.files.put(url, apk.toString().getBytes(StandardCharsets.UTF_8));
        }
        return ok(newest);
    }

    /** Compares dotted version numbers part by part ("1.0.10" is newer than "1.0.9"); a missing part counts 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Store.parseInt(i < x.length ? x[i] : "0", 0) - Store.parseInt(i < y.length ? y[i] : "0", 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** POST dynamicLike / collection {dynamic_id}: flips the caller's like or collect of the post. */
    private static JsonObject toggle(StubRequest req, String arrayKey) {
        JsonObject user = req.requireUser();
        JsonObject post = req.store.post(req.param("dynamic_id"));
        if (post == null) {
            return fail(StubServer.CODE_ERROR, "动态不存在");
        }
        boolean on = Store.toggle(post, arrayKey, Store.str(user, "userId"));
        return message(on ? "操作成功" : "已取消");
    }

    static JsonObject message(String text) {
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", text);
        return reply;
    }
}
