// Stand-in for the app's backend, which cannot be had: catalogue (categories, brands, zones), feeds and the
// like / collect toggles of the post cards.
package com.elsadex.amt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

    /** GET getDynamic: posts of a type (0 = all), category, brand and zone, newest first, a page of them. */
    private static JsonObject getDynamic(StubRequest req) {
        JsonObject viewer = req.user();
        String viewerId = viewer == null ? null : Store.str(viewer, "userId");
        JsonArray out = new JsonArray();
        for (JsonObject post : req.store.newestFirst(req.store.posts)) {
            if (matches(post, "type", req.param("type")) && matches(post, "goods_class_id", req.param("goods_class_id"))
                    && matches(post, "brand_id", req.param("brand_id")) && matches(post, "zone_id", req.param("zone_id"))) {
                out.add(req.store.trend(post, viewerId));
            }
        }
        return ok(Store.page(out, req));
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
