// Stand-in for the app's backend, which cannot be had: the video tab, video and graphic posts and their publishing.
package com.elsadex.amt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.elsadex.amt.server.StubServer.ok;

final class VideoApi {
    private VideoApi() {
    }

    static void register(StubServer server) {
        server.handle("getVideoListNew", req -> ok(Store.page(videos(req, ""), req)));
        server.handle("getVideoList", req -> ok(Store.page(videos(req, req.param("business_id")), req)));
    }

    /** The video ("2") and graphic ("3") posts, of one merchant unless the id is empty, newest first, as VideoBean. */
    static JsonArray videos(StubRequest req, String businessId) {
        JsonObject viewer = req.user();
        String viewerId = viewer == null ? null : Store.str(viewer, "userId");
        JsonArray out = new JsonArray();
        for (JsonObject post : req.store.newestFirst(req.store.posts)) {
            String type = Store.str(post, "dynamic_type");
            if ((type.equals("2") || type.equals("3"))
                    && (businessId.isEmpty() || businessId.equals(Store.str(post, "user_business_id")))) {
                out.add(video(req.store, post, viewerId));
            }
        }
        return out;
    }

    /** A video or graphic post as the app's VideoBean reads it. */
    static JsonObject video(Store store, JsonObject post, String viewerId) {
        JsonObject v = new JsonObject();
        JsonObject poster = store.userById(Store.str(post, "user_business_id"));
        v.addProperty("id", Store.str(post, "dynamic_id"));
        v.addProperty("dynamic_id", Store.str(post, "dynamic_id"));
        v.addProperty("dynamic_type", Store.str(post, "dynamic_type"));
        v.addProperty("photo", Store.str(post, "photo").split("\\|")[0]);
        v.addProperty("video_url", Store.str(post, "video_url"));
        v.addProperty("title", Store.str(post, "title"));
        v.addProperty("user_id", Store.str(post, "user_business_id"));
        v.addProperty("head_img", poster == null ? "" : Store.str(poster, "head_img"));
        v.addProperty("nickname", poster == null ? "" : Store.str(poster, "name"));
        v.addProperty("my_like_count", Store.contains(post, "like_user_ids", viewerId) ? "1" : "0");
        return v;
    }
}
