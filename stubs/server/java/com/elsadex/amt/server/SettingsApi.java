// Stand-in for the app's backend, which cannot be had: settings (logout, account deletion, WeChat unbind), the web
// pages under the app's H5 address, the news / guide articles, the message centre and the VIP payment order.
// Payment is a billing host that is not here: vipPay only opens an unpaid order; payOrder (called by a test alone)
// plays the payment host's confirmation.
package com.elsadex.amt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static com.elsadex.amt.server.StubServer.fail;
import static com.elsadex.amt.server.StubServer.ok;

public final class SettingsApi {
    /** The VIP year card's price, as the VIP screen sends it. */
    static final String VIP_PRICE = "168";
    private static final String HTML = "text/html;charset=utf-8";

    private SettingsApi() {
    }

    static void register(StubServer server) {
        server.handle("logout", SettingsApi::logout);
        server.handle("del", SettingsApi::deleteAccount);
        server.handle("untiedPhone", SettingsApi::unbindWx);
        server.handle("getChaosClass", req -> ok(req.store.table("chaos_classes")));
        server.handle("getChaosList", req -> ok(Store.page(articles(req.store, "class_id", req.param("class_id"), null), req)));
        server.handle("getChaosSeriesList", req -> ok(Store.page(articles(req.store, "series_id", req.param("series_id"), null), req)));
        server.handle("getContentDetails", SettingsApi::articleDetails);
        server.handle("getMessageListByType", SettingsApi::messages);
        server.handle("myCommentDetails", SettingsApi::commentsReceived);
        server.handle("myLikeDetails", SettingsApi::likesReceived);
        server.handle("vipPay", SettingsApi::vipPay);
        // Web pages: <H5 address>index/index/detail?id=N, selectdetail (about) and vipRight?id=N.
        server.handleRaw("detail", HTML, req -> page(req, req.param("id")).getBytes(StandardCharsets.UTF_8));
        server.handleRaw("vipRight", HTML, req -> page(req, req.param("id")).getBytes(StandardCharsets.UTF_8));
        server.handleRaw("selectdetail", HTML, req -> page(req, "about").getBytes(StandardCharsets.UTF_8));
    }

    /** POST logout: ends the session; the token it was made with is no longer valid. */
    private static JsonObject logout(StubRequest req) {
        req.requireUser().addProperty("token", "");
        return FeedApi.message("已退出登录");
    }

    /** GET del: deletes the caller's account with its follows; its phone and WeChat are free to register again. */
    private static JsonObject deleteAccount(StubRequest req) {
        JsonObject user = req.requireUser();
        String userId = Store.str(user, "userId");
        req.store.users.remove(user);
        JsonArray follows = req.store.table("follows");
        for (int i = follows.size() - 1; i >= 0; i--) {
            JsonObject f = follows.get(i).getAsJsonObject();
            if (Store.str(f, "user_id").equals(userId) || Store.str(f, "target_id").equals(userId)) {
                follows.remove(i);
            }
        }
        return FeedApi.message("账号已注销");
    }

    /** GET untiedPhone: unbinds the caller's WeChat. */
    private static JsonObject unbindWx(StubRequest req) {
        JsonObject user = req.requireUser();
        if (Store.str(user, "openid").isEmpty()) {
            return fail(StubServer.CODE_ERROR, "未绑定微信");
        }
        user.addProperty("openid", "");
        user.addProperty("wx_nickname", "");
        return FeedApi.message("解绑成功");
    }

    /** The articles whose key has the value (all when the value is empty), newest first, as the app's ChaoWen. */
    private static JsonArray articles(Store store, String key, String value, String leaveOut) {
        JsonArray out = new JsonArray();
        for (JsonObject a : store.newestFirst(store.table("chaos"))) {
            if ((value.isEmpty() || Store.str(a, key).equals(value)) && !Store.str(a, "id").equals(leaveOut)) {
                out.add(articleView(store, a));
            }
        }
        return out;
    }

    private static JsonObject articleView(Store store, JsonObject a) {
        JsonObject v = new JsonObject();
        v.addProperty("id", Store.str(a, "id"));
        v.addProperty("title", Store.str(a, "title"));
        v.addProperty("photo", Store.str(a, "photo"));
        v.addProperty("series_name", seriesName(store, Store.str(a, "series_id")));
        return v;
    }

    private static String seriesName(Store store, String seriesId) {
        JsonObject series = Store.find(store.table("chaos_series"), "id", seriesId);
        return series == null ? "" : Store.str(series, "name");
    }

    /** GET getContentDetails {id}: the article with its HTML content and the other articles of its series. */
    private static JsonObject articleDetails(StubRequest req) {
        JsonObject a = Store.find(req.store.table("chaos"), "id", req.param("id"));
        if (a == null) {
            return fail(StubServer.CODE_ERROR, "文章不存在");
        }
        JsonObject v = articleView(req.store, a);
        v.addProperty("content", Store.str(a, "content"));
        v.addProperty("goods_series_id", Store.str(a, "series_id"));
        v.add("chaos", articles(req.store, "series_id", Store.str(a, "series_id"), Store.str(a, "id")));
        return ok(v);
    }

    /** GET getMessageListByType {type, page, size}: the caller's messages of the type, newest first; those sent are read. */
    private static JsonObject messages(StubRequest req) {
        String userId = Store.str(req.requireUser(), "userId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : req.store.table("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (Store.str(m, "user_id").equals(userId) && Store.str(m, "type").equals(req.param("type"))) {
                mine.add(m);
            }
        }
        mine.sort((a, b) -> Store.str(b, "create_time").compareTo(Store.str(a, "create_time")));
        JsonArray list = new JsonArray();
        mine.forEach(list::add);
        JsonArray page = Store.page(list, req);
        JsonArray out = new JsonArray();
        for (JsonElement e : page) {
            e.getAsJsonObject().addProperty("is_read", "1");
            JsonObject v = new JsonObject();
            v.addProperty("content", Store.str(e.getAsJsonObject(), "content"));
            v.addProperty("create_time", Store.str(e.getAsJsonObject(), "create_time"));
            out.add(v);
        }
        return ok(out);
    }

    /** GET myCommentDetails {page, size}: others' comments on the caller's posts and replies to the caller, newest first. */
    private static JsonObject commentsReceived(StubRequest req) {
        String userId = Store.str(req.requireUser(), "userId");
        Store store = req.store;
        JsonArray out = new JsonArray();
        for (JsonObject c : store.newestFirst(store.table("comments"))) {
            JsonObject post = store.post(Store.str(c, "dynamic_id"));
            JsonObject parent = Store.find(store.table("comments"), "id", Store.str(c, "parent_id"));
            boolean toMe = post != null && (parent == null ? Store.str(post, "user_business_id").equals(userId)
                    : Store.str(parent, "user_id").equals(userId));
            if (!toMe || Store.str(c, "user_id").equals(userId)) {
                continue;
            }
            JsonObject v = DetailApi.commentView(store, c, post, userId);
            JsonObject author = store.userById(Store.str(c, "user_id"));
            JsonObject poster = store.userById(Store.str(post, "user_business_id"));
            v.addProperty("vip", author == null ? "0" : Store.str(author, "vip"));
            v.addProperty("reply_user_type", author == null ? "1" : Store.str(author, "type"));
            v.addProperty("reply_time", Store.str(c, "generate_time"));
            v.addProperty("dynamic_generate_time", Store.str(post, "generate_time"));
            v.addProperty("dynamic_user_type", poster == null ? 1 : poster.get("type").getAsInt());
            v.addProperty("photo", Store.str(post, "photo").split("\\|")[0]);
            out.add(v);
        }
        return ok(Store.page(out, req));
    }

    /** GET myLikeDetails {page, size}: the caller's liked posts, newest first, each with who liked it. */
    private static JsonObject likesReceived(StubRequest req) {
        String userId = Store.str(req.requireUser(), "userId");
        Store store = req.store;
        JsonArray out = new JsonArray();
        for (JsonObject post : store.newestFirst(store.posts)) {
            JsonArray likers = post.has("like_user_ids") ? post.getAsJsonArray("like_user_ids") : new JsonArray();
            if (!Store.str(post, "user_business_id").equals(userId) || likers.size() == 0) {
                continue;
            }
            List<String> names = new ArrayList<>();
            for (JsonElement id : likers) {
                JsonObject liker = store.userById(id.getAsString());
                if (liker != null) {
                    names.add(Store.str(liker, "type").equals("2") ? Store.str(liker, "name") : Store.str(liker, "nickname"));
                }
            }
            JsonObject v = new JsonObject();
            v.addProperty("dynamic_id", Store.str(post, "dynamic_id"));
            v.addProperty("dynamic_type", Store.str(post, "dynamic_type"));
            v.addProperty("title", Store.str(post, "title"));
            v.addProperty("photo", Store.str(post, "photo"));
            v.addProperty("generate_time", Store.str(post, "generate_time"));
            v.addProperty("nickname_all", String.join(",", names));
            out.add(v);
        }
        return ok(Store.page(out, req));
    }

    /** POST vipPay {pay_type (1 Alipay, 2 WeChat), money}: opens an unpaid order and answers its payment request. */
    private static JsonObject vipPay(StubRequest req) {
        JsonObject user = req.requireUser();
        String payType = req.param("pay_type");
        if (!payType.equals("1") && !payType.equals("2")) {
            return fail(StubServer.CODE_ERROR, "支付方式错误");
        }
        if (!req.param("money").equals(VIP_PRICE)) {
            return fail(StubServer.CODE_ERROR, "金额错误");
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", req.store.nextId("vip_orders", "id"));
        order.addProperty("user_id", Store.str(user, "userId"));
        order.addProperty("pay_type", payType);
        order.addProperty("money", VIP_PRICE);
        order.addProperty("status", "unpaid");
        order.addProperty("generate_time", Store.now());
        req.store.table("vip_orders").add(order);
        JsonObject info = new JsonObject();
        info.addProperty("partnerid", "stand-in");
        info.addProperty("prepayid", Store.str(order, "id"));
        info.addProperty("noncestr", req.store.newToken());
        info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        info.addProperty("package", "Sign=WXPay");
        info.addProperty("sign", "");
        JsonObject pay = new JsonObject();
        pay.addProperty("pay_info", info.toString());
        return ok(pay);
    }

    /** The payment host's confirmation of an order (tests only): the order is paid and its user a member for a year. */
    public static void payOrder(Store store, String orderId) {
        JsonObject order = Store.find(store.table("vip_orders"), "id", orderId);
        JsonObject user = store.userById(Store.str(order, "user_id"));
        order.addProperty("status", "paid");
        String today = Store.now().substring(0, 10);
        user.addProperty("vip_status", 1);
        user.addProperty("vip_begin_time", today);
        user.addProperty("vip_end_time", (Integer.parseInt(today.substring(0, 4)) + 1) + today.substring(4));
    }

    /** A web page from table "pages" {id, title, body}; "{appname}" in its body stands for the app name sent. */
    private static String page(StubRequest req, String id) {
        JsonObject p = Store.find(req.store.table("pages"), "id", id);
        String title = p == null ? "页面不存在" : Store.str(p, "title");
        String body = p == null ? "" : Store.str(p, "body").replace("{appname}", req.param("appname"));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }
}
