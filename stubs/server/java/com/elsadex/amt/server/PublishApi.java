// Stand-in for the app's backend, which cannot be had: publishing posts and purchase requests, and timing posts.
package com.elsadex.amt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.elsadex.amt.server.StubServer.fail;
import static com.elsadex.amt.server.StubServer.ok;

final class PublishApi {
    private PublishApi() {
    }

    static void register(StubServer server) {
        server.handle("Release", PublishApi::release);
        server.handle("getMyTimingDynamic", PublishApi::myTimingPosts);
    }

    /**
     * POST Release (multipart): pictures image1..imageN and the fields title, [longitude, latitude, position], zone_id,
     * [customize_label_name], brand_id, goods_class_id, release_type. A user's post is a purchase request (type 1), a
     * merchant's a supply post (type 2); release_type "1" also makes it one of the caller's timing posts.
     */
    private static JsonObject release(StubRequest req) {
        JsonObject user = req.requireUser();
        if (req.param("title").trim().isEmpty()) {
            return fail(StubServer.CODE_ERROR, "请输入发布内容");
        }
        StringBuilder photo = new StringBuilder();
        for (Map.Entry<String, byte[]> file : req.files.entrySet()) {
            if (file.getKey().startsWith("image") && file.getValue().length > 0) {
                photo.append(photo.length() == 0 ? "" : "|").append(req.store.saveFile(file.getValue(), "png"));
            }
        }
        if (photo.length() == 0) {
            return fail(StubServer.CODE_ERROR, "至少上传一张图片");
        }
        String userId = Store.str(user, "userId");
        JsonObject post = new JsonObject();
        post.addProperty("dynamic_id", req.store.nextId("posts", "dynamic_id"));
        post.addProperty("type", user.get("type").getAsInt() == 1 ? 1 : 2);
        post.addProperty("dynamic_type", "1");
        post.addProperty("user_business_id", userId);
        post.addProperty("goods_class_id", orZero(req.param("goods_class_id")));
        post.addProperty("brand_id", orZero(req.param("brand_id")));
        post.addProperty("zone_id", orZero(req.param("zone_id")));
        post.addProperty("title", req.param("title"));
        post.addProperty("content", "");
        post.addProperty("photo", photo.toString());
        post.addProperty("position", req.param("position"));
        post.addProperty("longitude", req.param("longitude"));
        post.addProperty("latitude", req.param("latitude"));
        post.addProperty("customize_label_name", req.param("customize_label_name"));
        post.addProperty("generate_time", Store.now());
        post.addProperty("browse_count", "0");
        post.add("like_user_ids", new JsonArray());
        post.add("collect_user_ids", new JsonArray());
        if (req.param("release_type").equals("1")) {
            post.addProperty("release_type", "1");
            JsonObject timing = new JsonObject();
            timing.addProperty("id", req.store.nextId("timing_posts", "id"));
            timing.addProperty("dynamic_id", Store.str(post, "dynamic_id"));
            timing.addProperty("user_id", userId);
            timing.addProperty("generate_time", Store.str(post, "generate_time"));
            req.store.table("timing_posts").add(timing);
        }
        req.store.posts.add(post);
        return FeedApi.message("发布成功");
    }

    /** GET getMyTimingDynamic {page, size}: the caller's timing posts, newest first, as TrendBean with id = timing id. */
    private static JsonObject myTimingPosts(StubRequest req) {
        String userId = Store.str(req.requireUser(), "userId");
        JsonArray out = new JsonArray();
        for (JsonObject timing : req.store.newestFirst(req.store.table("timing_posts"))) {
            JsonObject post = req.store.post(Store.str(timing, "dynamic_id"));
            if (post != null && Store.str(timing, "user_id").equals(userId)) {
                JsonObject trend = req.store.trend(post, userId);
                trend.addProperty("id", Store.str(timing, "id"));
                out.add(trend);
            }
        }
        return ok(Store.page(out, req));
    }

    static String orZero(String id) {
        return id.isEmpty() ? "0" : id;
    }
}
