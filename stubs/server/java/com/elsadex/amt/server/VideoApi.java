// Stand-in for the app's backend, which cannot be had: the video tab, video and graphic posts and their publishing.
// The short-video SDK's storage upload is not rebuilt either: uploadVideoFile keeps the file and answers its
// video id, which the app then publishes with uploadVideo.
package com.elsadex.amt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static com.elsadex.amt.server.StubServer.fail;
import static com.elsadex.amt.server.StubServer.ok;

final class VideoApi {
    private VideoApi() {
    }

    static void register(StubServer server) {
        server.handle("getVideoListNew", req -> ok(Store.page(videos(req, ""), req)));
        server.handle("getVideoList", req -> ok(Store.page(videos(req, req.param("business_id")), req)));
        server.handle("getVideoPayList", VideoApi::payList);
        server.handle("uploadVideoFile", VideoApi::uploadFile);
        server.handle("uploadVideo", VideoApi::uploadVideo);
        server.handle("uploadArticle", VideoApi::uploadArticle);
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

    /** GET getVideoPayList {dynamic_id, [business_id], page, size}: the videos to swipe through, newest first, from that post on. */
    private static JsonObject payList(StubRequest req) {
        JsonObject viewer = req.user();
        String viewerId = viewer == null ? null : Store.str(viewer, "userId");
        List<JsonObject> videos = req.store.newestFirst(req.store.posts);
        videos.removeIf(p -> !Store.str(p, "dynamic_type").equals("2") || !FeedApi.matches(p, "user_business_id", req.param("business_id")));
        int start = 0;
        for (int i = 0; i < videos.size(); i++) {
            if (Store.str(videos.get(i), "dynamic_id").equals(req.param("dynamic_id"))) {
                start = i;
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject post : videos.subList(start, videos.size())) {
            out.add(video(req.store, post, viewerId));
        }
        return ok(Store.page(out, req));
    }

    /** Only merchants publish to the video tab, and a post needs its title. */
    private static JsonObject merchant(StubRequest req, boolean titled) {
        JsonObject user = req.requireUser();
        if (!Store.str(user, "type").equals("2")) {
            throw new StubServer.Fail(StubServer.CODE_ERROR, "商家才能发布");
        }
        if (titled && req.param("title").trim().isEmpty()) {
            throw new StubServer.Fail(StubServer.CODE_ERROR, "请输入标题");
        }
        return user;
    }

    /** POST uploadVideoFile multipart {file}: keeps the video (table "videos" {video_id, user_id, path}) → {video_id}. */
    private static JsonObject uploadFile(StubRequest req) {
        JsonObject user = merchant(req, false);
        byte[] file = req.files.get("file");
        if (file == null || file.length == 0) {
            return fail(StubServer.CODE_ERROR, "请选择视频");
        }
        JsonObject video = new JsonObject();
        video.addProperty("video_id", "v" + req.store.nextId("videos", "id"));
        video.addProperty("id", req.store.nextId("videos", "id"));
        video.addProperty("user_id", Store.str(user, "userId"));
        video.addProperty("path", req.store.saveFile(file, "mp4"));
        req.store.table("videos").add(video);
        JsonObject data = new JsonObject();
        data.addProperty("video_id", Store.str(video, "video_id"));
        return ok(data);
    }

    /** POST uploadVideo {video_id, title}: publishes the caller's uploaded video as a video post. */
    private static JsonObject uploadVideo(StubRequest req) {
        JsonObject user = merchant(req, true);
        JsonObject video = Store.find(req.store.table("videos"), "video_id", req.param("video_id"));
        if (video == null || !Store.str(video, "user_id").equals(Store.str(user, "userId"))) {
            return fail(StubServer.CODE_ERROR, "视频不存在");
        }
        JsonObject post = newPost(req, user, "2");
        post.addProperty("photo", "/files/cover/" + Store.str(post, "dynamic_id") + ".png");
        post.addProperty("video_url", Store.str(video, "path"));
        return FeedApi.message("发布成功");
    }

    /** POST uploadArticle multipart {image1..imageN, title, [longitude, latitude, position]}: a graphic post. */
    private static JsonObject uploadArticle(StubRequest req) {
        JsonObject user = merchant(req, true);
        StringBuilder photos = new StringBuilder();
        for (Map.Entry<String, byte[]> image : req.files.entrySet()) {
            if (image.getKey().startsWith("image")) {
                photos.append(photos.length() == 0 ? "" : "|").append(req.store.saveFile(image.getValue(), "png"));
            }
        }
        if (photos.length() == 0) {
            return fail(StubServer.CODE_ERROR, "至少选择一张图片");
        }
        JsonObject post = newPost(req, user, "3");
        post.addProperty("photo", photos.toString());
        post.addProperty("position", req.param("position"));
        return FeedApi.message("发布成功");
    }

    private static JsonObject newPost(StubRequest req, JsonObject user, String dynamicType) {
        JsonObject post = new JsonObject();
        post.addProperty("dynamic_id", req.store.nextId("posts", "dynamic_id"));
        post.addProperty("type", 2);
        post.addProperty("dynamic_type", dynamicType);
        post.addProperty("user_business_id", Store.str(user, "userId"));
        post.addProperty("goods_class_id", Store.str(user, "goods_class_id"));
        post.addProperty("zone_id", PublishApi.orZero(req.param("zone_id")));
        post.addProperty("title", req.param("title"));
        post.addProperty("content", "");
        post.addProperty("generate_time", Store.now());
        post.addProperty("browse_count", "0");
        post.add("like_user_ids", new JsonArray());
        post.add("collect_user_ids", new JsonArray());
        req.store.posts.add(post);
        return post;
    }
}
