// Stand-in for the app's backend, which cannot be had: one post's detail (recorded as browse history), its
// comments, replies and comment likes, deleting one's own post or timing post, the search of posts and shops, and reports.
package com.elsadex.amt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

import static com.elsadex.amt.server.StubServer.fail;
import static com.elsadex.amt.server.StubServer.ok;

final class DetailApi {
    private DetailApi() {
    }

    static void register(StubServer server) {
        server.handle("getDynamicDetails", DetailApi::details);
        server.handle("dynamicComment", DetailApi::comments);
        server.handle("InsertComment", req -> insertComment(req, "0"));
        server.handle("InsertCommentReply", req -> insertComment(req, req.param("parent_id")));
        server.handle("commentLike", DetailApi::commentLike);
        server.handle("myDelRelease", DetailApi::deleteOwnPost);
        server.handle("delMyTimingDynamic", DetailApi::deleteTimingPost);
        server.handle("search", DetailApi::search);
        server.handle("postTip", DetailApi::report);
    }

    static JsonObject existingPost(StubRequest req, String dynamicId) {
        JsonObject post = req.store.post(dynamicId);
        if (post == null) {
            throw new StubServer.Fail(StubServer.CODE_ERROR, "动态不存在");
        }
        return post;
    }

    /** GET getDynamicDetails {dynamic_id}: the post; a signed-in viewer's visit goes to the top of their history. */
    private static JsonObject details(StubRequest req) {
        JsonObject viewer = req.user();
        String dynamicId = req.param("dynamic_id");
        JsonObject post = existingPost(req, dynamicId);
        post.addProperty("browse_count", String.valueOf(Store.parseInt(Store.str(post, "browse_count"), 0) + 1));
        if (viewer == null) {
            return ok(req.store.trend(post, null));
        }
        String userId = Store.str(viewer, "userId");
        JsonArray history = req.store.table("history");
        for (Iterator<JsonElement> it = history.iterator(); it.hasNext(); ) {
            JsonObject h = it.next().getAsJsonObject();
            if (Store.str(h, "user_id").equals(userId) && Store.str(h, "dynamic_id").equals(dynamicId)) {
                it.remove();
            }
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("user_id", userId);
        visit.addProperty("dynamic_id", dynamicId);
        visit.addProperty("generate_time", Store.now());
        history.add(visit);
        return ok(req.store.trend(post, userId));
    }

    /** GET dynamicComment {dynamic_id, page, size}: a page of the comments and replies, newest first, and count. */
    private static JsonObject comments(StubRequest req) {
        JsonObject viewer = req.user();
        String viewerId = viewer == null ? null : Store.str(viewer, "userId");
        JsonObject post = existingPost(req, req.param("dynamic_id"));
        JsonArray all = req.store.comments(Store.str(post, "dynamic_id"));
        // Reversed first, so that of comments made in the same second the later one comes first too.
        JsonArray latestAdded = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            latestAdded.add(all.get(i));
        }
        JsonArray views = new JsonArray();
        for (JsonObject c : req.store.newestFirst(latestAdded)) {
            views.add(commentView(req.store, c, post, viewerId));
        }
        JsonObject reply = ok(Store.page(views, req));
        reply.addProperty("count", String.valueOf(all.size()));
        return reply;
    }

    /** A comment as the app's TrendComment reads it. */
    static JsonObject commentView(Store store, JsonObject c, JsonObject post, String viewerId) {
        JsonObject v = new JsonObject();
        JsonObject author = store.userById(Store.str(c, "user_id"));
        v.addProperty("id", Store.str(c, "id"));
        v.addProperty("user_id", Store.str(c, "user_id"));
        v.addProperty("type", author.get("type").getAsInt());
        v.addProperty("vip", Store.str(author, "vip"));
        v.addProperty("nickname", author.get("type").getAsInt() == 2 ? Store.str(author, "name") : Store.str(author, "nickname"));
        v.addProperty("head_img", Store.str(author, "head_img"));
        v.addProperty("sex", Store.parseInt(Store.str(author, "sex"), 0));
        v.addProperty("content", Store.str(c, "content"));
        v.addProperty("generate_time", Store.str(c, "generate_time"));
        int parentId = Store.parseInt(Store.str(c, "parent_id"), 0);
        v.addProperty("parent_id", parentId);
        JsonObject parent = Store.find(store.table("comments"), "id", String.valueOf(parentId));
        JsonObject parentAuthor = parent == null ? null : store.userById(Store.str(parent, "user_id"));
        v.addProperty("parent_nickname", parentAuthor == null ? "" : Store.str(parentAuthor, "nickname"));
        v.addProperty("comment_like_count", String.valueOf(c.has("like_user_ids") ? c.getAsJsonArray("like_user_ids").size() : 0));
        v.addProperty("is_comment_like_count", Store.contains(c, "like_user_ids", viewerId) ? 1 : 0);
        v.addProperty("dynamic_id", Store.str(post, "dynamic_id"));
        v.addProperty("dynamic_type", Store.str(post, "dynamic_type"));
        v.addProperty("photo", Store.str(post, "photo"));
        v.addProperty("title", Store.str(post, "title"));
        return v;
    }

    /** POST InsertComment {dynamic_id, content} / InsertCommentReply {dynamic_id, parent_id, content}. */
    private static JsonObject insertComment(StubRequest req, String parentId) {
        JsonObject user = req.requireUser();
        JsonObject post = existingPost(req, req.param("dynamic_id"));
        if (req.param("content").trim().isEmpty()) {
            return fail(StubServer.CODE_ERROR, "请输入评论内容");
        }
        if (!parentId.equals("0") && Store.find(req.store.comments(Store.str(post, "dynamic_id")), "id", parentId) == null) {
            return fail(StubServer.CODE_ERROR, "评论不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", req.store.nextId("comments", "id"));
        c.addProperty("dynamic_id", Store.str(post, "dynamic_id"));
        c.addProperty("user_id", Store.str(user, "userId"));
        c.addProperty("content", req.param("content"));
        c.addProperty("parent_id", parentId);
        c.addProperty("generate_time", Store.now());
        c.add("like_user_ids", new JsonArray());
        req.store.table("comments").add(c);
        return FeedApi.message("评论成功");
    }

    /** POST commentLike {comment_id}: flips the caller's like of the comment. */
    private static JsonObject commentLike(StubRequest req) {
        JsonObject user = req.requireUser();
        JsonObject c = Store.find(req.store.table("comments"), "id", req.param("comment_id"));
        if (c == null) {
            return fail(StubServer.CODE_ERROR, "评论不存在");
        }
        return FeedApi.message(Store.toggle(c, "like_user_ids", Store.str(user, "userId")) ? "点赞成功" : "已取消");
    }

    /** POST myDelRelease {id}: deletes the caller's own post (with its comments); another's is refused. */
    private static JsonObject deleteOwnPost(StubRequest req) {
        JsonObject user = req.requireUser();
        JsonObject post = existingPost(req, req.param("id"));
        if (!Store.str(post, "user_business_id").equals(Store.str(user, "userId"))) {
            return fail(StubServer.CODE_ERROR, "只能删除自己的动态");
        }
        req.store.posts.remove(post);
        JsonArray comments = req.store.table("comments");
        for (Iterator<JsonElement> it = comments.iterator(); it.hasNext(); ) {
            if (Store.str(it.next().getAsJsonObject(), "dynamic_id").equals(Store.str(post, "dynamic_id"))) {
                it.remove();
            }
        }
        return FeedApi.message("动态删除成功");
    }

    /** POST delMyTimingDynamic {id}: deletes the caller's timing post (table timing_posts) and the post it made. */
    private static JsonObject deleteTimingPost(StubRequest req) {
        JsonObject user = req.requireUser();
        JsonObject timing = Store.find(req.store.table("timing_posts"), "id", req.param("id"));
        if (timing == null || !Store.str(timing, "user_id").equals(Store.str(user, "userId"))) {
            return fail(StubServer.CODE_ERROR, "定时动态不存在");
        }
        req.store.table("timing_posts").remove(timing);
        JsonObject post = req.store.post(Store.str(timing, "dynamic_id"));
        if (post != null) {
            req.store.posts.remove(post);
        }
        return FeedApi.message("动态删除成功");
    }

    /** GET search {content, search_type 1 posts / 2 shops, page, size}: what holds the keyword, newest posts first. */
    private static JsonObject search(StubRequest req) {
        JsonObject viewer = req.user();
        String viewerId = viewer == null ? null : Store.str(viewer, "userId");
        String keyword = req.param("content").trim().toLowerCase();
        if (keyword.isEmpty()) {
            return fail(StubServer.CODE_ERROR, "请输入关键字");
        }
        JsonArray out = new JsonArray();
        if (req.param("search_type").equals("2")) {
            for (JsonElement e : req.store.users) {
                JsonObject u = e.getAsJsonObject();
                if (Store.str(u, "type").equals("2") && !Store.isBlocked(u) && (Store.str(u, "name") + "\n"
                        + Store.str(u, "nickname")).toLowerCase().contains(keyword)) {
                    out.add(req.store.userBean(u, viewerId));
                }
            }
        } else {
            for (JsonObject post : req.store.newestFirst(req.store.posts)) {
                if (FeedApi.listed(post)
                        && (Store.str(post, "title") + "\n" + Store.str(post, "content")).toLowerCase().contains(keyword)) {
                    out.add(req.store.trend(post, viewerId));
                }
            }
        }
        return ok(Store.page(out, req));
    }

    /** POST postTip {user_id, title, type, text}: a report on a user, kept for the staff to handle. */
    private static JsonObject report(StubRequest req) {
        JsonObject user = req.requireUser();
        ProfileApi.existingUser(req, req.param("user_id"));
        if (req.param("title").isEmpty() || req.param("text").isEmpty()) {
            return fail(StubServer.CODE_ERROR, "请选择举报原因");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", req.store.nextId("reports", "id"));
        r.addProperty("reporter_id", Store.str(user, "userId"));
        r.addProperty("user_id", req.param("user_id"));
        r.addProperty("user_type", req.param("type"));
        r.addProperty("title", req.param("title"));
        r.addProperty("text", req.param("text"));
        r.addProperty("generate_time", Store.now());
        req.store.table("reports").add(r);
        return FeedApi.message("举报成功");
    }
}
