// Stand-in for the app's backend, which cannot be had: users' profiles and counters, follows, the Me page's
// lists (collections, likes, comments, posts, history), profile and shop-photo changes, merchant entry and the
// shop-in / ad applications.
package com.elsadex.amt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.elsadex.amt.server.StubServer.fail;
import static com.elsadex.amt.server.StubServer.ok;

final class ProfileApi {
    /** Code of modifyData when a change waits for the staff's review (the app shows the message in a dialog). */
    static final int CODE_REVIEW = -1;
    static final int MAX_SHOP_PHOTOS = 9;

    private ProfileApi() {
    }

    static void register(StubServer server) {
        server.handle("getUserDetails", ProfileApi::userDetails);
        server.handle("attention", ProfileApi::attention);
        server.handle("application", ProfileApi::application);
        server.handle("userDetailsDataCount", ProfileApi::userCounts);
        server.handle("businessDetailsDataCount", ProfileApi::businessCounts);
        server.handle("getBusinessDynamic", ProfileApi::businessDynamic);
        server.handle("userBusinessFanList", req -> userList(req, true));
        server.handle("userBusinessAttentionList", req -> userList(req, false));
        server.handle("userComment", req -> ok(Store.page(commentRows(req, existingUser(req, req.param("user_id"))), req)));
        server.handle("myComment", req -> ok(Store.page(commentRows(req, req.requireUser()), req)));
        server.handle("getCountData", ProfileApi::countData);
        server.handle("getMyAd", ProfileApi::myAd);
        server.handle("getConsultorInfo", ProfileApi::consultor);
        server.handle("modifyHeadImg", ProfileApi::modifyHeadImg);
        server.handle("modifyData", ProfileApi::modifyData);
        server.handle("myCollection", req -> markedPosts(req, "collect_user_ids"));
        server.handle("myLike", req -> markedPosts(req, "like_user_ids"));
        server.handle("myRelease", ProfileApi::myRelease);
        server.handle("getImagePhoto", req -> ok(new JsonPrimitive(Store.str(req.requireUser(), "photo"))));
        server.handle("uploadImagePhoto", ProfileApi::uploadImagePhoto);
        server.handle("moveImagePhoto", ProfileApi::moveImagePhoto);
        server.handle("browseRecord", ProfileApi::browseRecord);
        server.handle("businessEntering", ProfileApi::businessEntering);
    }

    static JsonObject existingUser(StubRequest req, String userId) {
        JsonObject user = req.store.userById(userId);
        if (user == null) {
            throw new StubServer.Fail(StubServer.CODE_ERROR, "用户不存在");
        }
        return user;
    }

    private static String id(JsonObject user) {
        return user == null ? null : Store.str(user, "userId");
    }

    /** GET getUserDetails {user_id, type}: the user; another's without token and password, with is_attention. */
    private static JsonObject userDetails(StubRequest req) {
        JsonObject viewer = req.user();
        JsonObject user = Store.publicUser(existingUser(req, req.param("user_id")));
        if (viewer == null || viewer != req.store.userById(req.param("user_id"))) {
            user.remove("token");
            user.remove("password");
            user.remove("openid");
        }
        String viewerId = viewer == null ? "" : Store.str(viewer, "userId");
        user.addProperty("is_attention", req.store.follows(viewerId, req.param("user_id")) ? "1" : "0");
        return ok(user);
    }

    /** POST attention {user_id_from_id, user_id_from_type}: follows the user, or stops following. */
    private static JsonObject attention(StubRequest req) {
        JsonObject user = req.requireUser();
        String targetId = req.param("user_id_from_id");
        existingUser(req, targetId);
        if (targetId.equals(Store.str(user, "userId"))) {
            return fail(StubServer.CODE_ERROR, "不能关注自己");
        }
        return FeedApi.message(req.store.toggleFollow(Store.str(user, "userId"), targetId) ? "关注成功" : "已取消关注");
    }

    /** POST application {type}: 1 shop-in / certification request, 2 ad request; kept for the staff to handle. */
    private static JsonObject application(StubRequest req) {
        JsonObject user = req.requireUser();
        String type = req.param("type");
        if (!type.equals("1") && !type.equals("2")) {
            return fail(StubServer.CODE_ERROR, "申请类型错误");
        }
        if (type.equals("2") && user.get("type").getAsInt() != 2) {
            return fail(StubServer.CODE_ERROR, "商家才能申请广告");
        }
        JsonObject a = new JsonObject();
        a.addProperty("user_id", Store.str(user, "userId"));
        a.addProperty("type", type);
        a.addProperty("generate_time", Store.now());
        req.store.table("applications").add(a);
        return FeedApi.message("申请已提交");
    }

    /** Ids of the users who follow the user (fans) or whom the user follows, latest follow first. */
    static List<String> follows(Store store, String userId, boolean fans) {
        List<String> ids = new ArrayList<>();
        JsonArray table = store.table("follows");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject f = table.get(i).getAsJsonObject();
            if (Store.str(f, fans ? "target_id" : "user_id").equals(userId)) {
                ids.add(Store.str(f, fans ? "user_id" : "target_id"));
            }
        }
        return ids;
    }

    /** The user's posts, newest first, of the dynamic types given ("" = any). */
    private static List<JsonObject> postsOf(Store store, String userId, String... dynamicTypes) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject post : store.newestFirst(store.posts)) {
            if (!Store.str(post, "user_business_id").equals(userId)) {
                continue;
            }
            for (String t : dynamicTypes) {
                if (t.isEmpty() || t.equals(Store.str(post, "dynamic_type"))) {
                    out.add(post);
                    break;
                }
            }
        }
        return out;
    }

    /** Posts whose id array (like_user_ids / collect_user_ids) holds the user, newest first. */
    private static List<JsonObject> marked(Store store, String arrayKey, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject post : store.newestFirst(store.posts)) {
            if (Store.contains(post, arrayKey, userId)) {
                out.add(post);
            }
        }
        return out;
    }

    /** The user's comments (and replies), newest first. */
    private static List<JsonObject> commentsBy(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.newestFirst(store.table("comments"))) {
            if (Store.str(c, "user_id").equals(userId) && store.post(Store.str(c, "dynamic_id")) != null) {
                out.add(c);
            }
        }
        return out;
    }

    private static JsonObject counts(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    /** GET userDetailsDataCount {user_id}: a user's fans, follows, comments and collections. */
    private static JsonObject userCounts(StubRequest req) {
        String userId = id(existingUser(req, req.param("user_id")));
        return ok(counts("fan_count", String.valueOf(follows(req.store, userId, true).size()),
                "attention_count", String.valueOf(follows(req.store, userId, false).size()),
                "comment_count", String.valueOf(commentsBy(req.store, userId).size()),
                "collection_count", String.valueOf(marked(req.store, "collect_user_ids", userId).size())));
    }

    /** GET businessDetailsDataCount {business_id}: a merchant's follows, fans, likes received, videos and posts. */
    private static JsonObject businessCounts(StubRequest req) {
        String userId = id(existingUser(req, req.param("business_id")));
        int likes = 0;
        for (JsonObject post : postsOf(req.store, userId, "")) {
            likes += post.has("like_user_ids") ? post.getAsJsonArray("like_user_ids").size() : 0;
        }
        return ok(counts("attention_count", String.valueOf(follows(req.store, userId, false).size()),
                "fan_count", String.valueOf(follows(req.store, userId, true).size()),
                "like_count", String.valueOf(likes),
                "video_count", String.valueOf(postsOf(req.store, userId, "2", "3").size()),
                "dynamic_count", String.valueOf(postsOf(req.store, userId, "1").size())));
    }

    private static JsonArray trends(StubRequest req, List<JsonObject> posts) {
        JsonArray out = new JsonArray();
        String viewerId = id(req.user());
        for (JsonObject post : posts) {
            out.add(req.store.trend(post, viewerId));
        }
        return out;
    }

    /** GET getBusinessDynamic {id, type, page, size}: the posts (not videos or articles) of a profile's owner. */
    private static JsonObject businessDynamic(StubRequest req) {
        String userId = id(existingUser(req, req.param("id")));
        return ok(Store.page(trends(req, postsOf(req.store, userId, "1")), req));
    }

    /**
     * GET userBusinessFanList / userBusinessAttentionList {user_business_id, user_business_type, type, page, size}:
     * the users who follow the user, or whom the user follows; type 1 users only, 2 merchants only, else all.
     */
    private static JsonObject userList(StubRequest req, boolean fans) {
        String viewerId = id(req.user());
        String ownerId = id(existingUser(req, req.param("user_business_id")));
        String type = req.param("type");
        JsonArray out = new JsonArray();
        for (String userId : follows(req.store, ownerId, fans)) {
            JsonObject u = req.store.userById(userId);
            if (u != null && (type.isEmpty() || type.equals("0") || type.equals(Store.str(u, "type")))) {
                out.add(req.store.userBean(u, viewerId));
            }
        }
        return ok(Store.page(out, req));
    }

    /** A user's comments, each as its post (TrendBean) with the comment's content and comment_time. */
    private static JsonArray commentRows(StubRequest req, JsonObject user) {
        String viewerId = id(req.user());
        JsonArray out = new JsonArray();
        for (JsonObject c : commentsBy(req.store, id(user))) {
            JsonObject row = req.store.trend(req.store.post(Store.str(c, "dynamic_id")), viewerId);
            row.addProperty("photo", Store.str(row, "photo").split("\\|")[0]);
            row.addProperty("content", Store.str(c, "content"));
            row.addProperty("comment_time", Store.str(c, "generate_time"));
            out.add(row);
        }
        return out;
    }

    /** GET getCountData: the caller's posts (as myRelease lists them), videos, follows, fans and collections. */
    private static JsonObject countData(StubRequest req) {
        JsonObject user = req.requireUser();
        String userId = id(user);
        return ok(counts("release_count", String.valueOf(postsOf(req.store, userId, releaseType(user)).size()),
                "video_count", String.valueOf(postsOf(req.store, userId, "2", "3").size()),
                "attention_count", String.valueOf(follows(req.store, userId, false).size()),
                "fan_count", String.valueOf(follows(req.store, userId, true).size()),
                "collection_count", String.valueOf(marked(req.store, "collect_user_ids", userId).size())));
    }

    /** The dynamic_type of the Me page's post list: articles ("3") for merchants, posts ("1") for users. */
    private static String releaseType(JsonObject user) {
        return user.get("type").getAsInt() == 2 ? "3" : "1";
    }

    /** GET getMyAd: the guide banner of the Me page (top-level img_guide_url); none configured = error. */
    private static JsonObject myAd(StubRequest req) {
        String url = Store.str(req.store.config, "img_guide_url");
        if (url.isEmpty()) {
            return fail(StubServer.CODE_ERROR, "暂无广告");
        }
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("img_guide_url", url);
        return reply;
    }

    /** GET getConsultorInfo: the WeChat id of the customer service. */
    private static JsonObject consultor(StubRequest req) {
        String wx = Store.str(req.store.config, "consultor_wx");
        if (wx.isEmpty()) {
            return fail(StubServer.CODE_ERROR, "暂无客服");
        }
        return ok(counts("wx", wx));
    }

    /** Keeps a multipart picture part and returns its path, or null when the part was not sent. */
    private static String savePicture(StubRequest req, String part) {
        byte[] bytes = req.files.get(part);
        return bytes == null || bytes.length == 0 ? null : req.store.saveFile(bytes, "png");
    }

    /** POST modifyHeadImg (multipart image): the caller's new avatar → {url}. */
    private static JsonObject modifyHeadImg(StubRequest req) {
        JsonObject user = req.requireUser();
        String path = savePicture(req, "image");
        if (path == null) {
            return fail(StubServer.CODE_ERROR, "请选择图片");
        }
        user.addProperty("head_img", path);
        return ok(counts("url", path));
    }

    /**
     * POST modifyData (multipart image + sex, nickname, name, date_birth, wx, qq, tel, ad_url, announcement): a user
     * changes nickname, sex and birthday; a merchant its contacts, links and notice, while a new shop name waits
     * for review (code -1 with the notice; the other changes are kept).
     */
    private static JsonObject modifyData(StubRequest req) {
        JsonObject user = req.requireUser();
        String path = savePicture(req, "image");
        if (path != null) {
            user.addProperty("head_img", path);
        }
        if (req.param("sex").equals("1") || req.param("sex").equals("2")) {
            user.addProperty("sex", req.param("sex"));
        }
        if (user.get("type").getAsInt() != 2) {
            if (req.param("nickname").trim().isEmpty()) {
                return fail(StubServer.CODE_ERROR, "请输入昵称");
            }
            user.addProperty("nickname", req.param("nickname").trim());
            String birth = req.param("date_birth");
            if (birth.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                String[] ymd = birth.split("-");
                user.addProperty("date_birth", String.format("%s-%02d-%02d", ymd[0], Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2])));
                user.addProperty("age", String.valueOf(Math.max(0, age(ymd))));
            }
            return FeedApi.message("修改成功");
        }
        if (req.param("announcement").length() > 150) {
            return fail(StubServer.CODE_ERROR, "公告不能超过150字");
        }
        for (String key : new String[]{"wx", "qq", "tel", "ad_url", "announcement"}) {
            user.addProperty(key, req.param(key));
        }
        String name = req.param("name").trim();
        if (name.isEmpty() || name.equals(Store.str(user, "name"))) {
            return FeedApi.message("修改成功");
        }
        JsonObject review = new JsonObject();
        review.addProperty("user_id", id(user));
        review.addProperty("name", name);
        review.addProperty("generate_time", Store.now());
        req.store.table("reviews").add(review);
        return fail(CODE_REVIEW, "店铺名称已提交审核，审核通过后生效");
    }

    /** Whole years from the birthday (year, month, day) to today. */
    private static int age(String[] ymd) {
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - Integer.parseInt(ymd[0]);
        int monthDay = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        return Integer.parseInt(ymd[1]) * 100 + Integer.parseInt(ymd[2]) > monthDay ? years - 1 : years;
    }

    /** A post as the app's CollectBean / LikeBean / HistoryBean reads it (photo = its first picture). */
    private static JsonObject postRow(Store store, JsonObject post) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"dynamic_id", "dynamic_type", "title", "generate_time", "user_business_id"}) {
            row.addProperty(key, Store.str(post, key));
        }
        row.addProperty("photo", Store.str(post, "photo").split("\\|")[0]);
        JsonObject poster = store.userById(Store.str(post, "user_business_id"));
        row.addProperty("name", Store.str(poster, "name"));
        row.addProperty("nickname", Store.str(poster, "nickname"));
        row.addProperty("type", poster.get("type").getAsInt());
        row.addProperty("vip", poster.get("vip").getAsInt());
        row.addProperty("wx", Store.str(poster, "wx"));
        row.addProperty("isCollect", 0);
        return row;
    }

    /** GET myCollection / myLike {[type], page, size}: the posts the caller collected / liked (type 1 posts, 2 videos and articles). */
    private static JsonObject markedPosts(StubRequest req, String arrayKey) {
        String type = req.param("type");
        JsonArray out = new JsonArray();
        for (JsonObject post : marked(req.store, arrayKey, id(req.requireUser()))) {
            if (type.isEmpty() || type.equals("1") == Store.str(post, "dynamic_type").equals("1")) {
                out.add(postRow(req.store, post));
            }
        }
        return ok(Store.page(out, req));
    }

    /** GET myRelease {dynamic_type, page, size}: the caller's own posts of that kind. */
    private static JsonObject myRelease(StubRequest req) {
        JsonObject user = req.requireUser();
        return ok(Store.page(trends(req, postsOf(req.store, id(user), req.param("dynamic_type"))), req));
    }

    /** GET browseRecord {page, size}: the posts the caller opened, last visit first, with the visit's time. */
    private static JsonObject browseRecord(StubRequest req) {
        String userId = id(req.requireUser());
        JsonArray history = req.store.table("history");
        JsonArray out = new JsonArray();
        for (int i = history.size() - 1; i >= 0; i--) {
            JsonObject visit = history.get(i).getAsJsonObject();
            JsonObject post = req.store.post(Store.str(visit, "dynamic_id"));
            if (post != null && Store.str(visit, "user_id").equals(userId)) {
                JsonObject row = postRow(req.store, post);
                row.addProperty("generate_time", Store.str(visit, "generate_time"));
                out.add(row);
            }
        }
        return ok(Store.page(out, req));
    }

    private static List<String> photos(JsonObject user) {
        List<String> out = new ArrayList<>();
        for (String p : Store.str(user, "photo").split("\\|")) {
            if (!p.isEmpty()) {
                out.add(p);
            }
        }
        return out;
    }

    /** POST uploadImagePhoto (multipart image0 = camera, image1..N = gallery): adds shop photos, at most 9 in all. */
    private static JsonObject uploadImagePhoto(StubRequest req) {
        JsonObject user = req.requireUser();
        List<String> photos = photos(user);
        if (req.files.isEmpty()) {
            return fail(StubServer.CODE_ERROR, "请选择图片");
        }
        if (photos.size() + req.files.size() > MAX_SHOP_PHOTOS) {
            return fail(StubServer.CODE_ERROR, "最多上传" + MAX_SHOP_PHOTOS + "张图片");
        }
        for (String part : req.files.keySet()) {
            photos.add(savePicture(req, part));
        }
        user.addProperty("photo", String.join("|", photos));
        return FeedApi.message("上传成功");
    }

    /** POST moveImagePhoto {key}: removes the shop photo at that index. */
    private static JsonObject moveImagePhoto(StubRequest req) {
        JsonObject user = req.requireUser();
        List<String> photos = photos(user);
        int index = Store.parseInt(req.param("key"), -1);
        if (index < 0 || index >= photos.size()) {
            return fail(StubServer.CODE_ERROR, "图片不存在");
        }
        photos.remove(index);
        user.addProperty("photo", String.join("|", photos));
        return FeedApi.message("删除成功");
    }

    /** POST businessEntering {name, goods_class_id}: an ordinary user becomes a merchant (vip 0, under review). */
    private static JsonObject businessEntering(StubRequest req) {
        JsonObject user = req.requireUser();
        String name = req.param("name").trim();
        if (user.get("type").getAsInt() == 2) {
            return fail(StubServer.CODE_ERROR, "您已是商家");
        }
        if (name.isEmpty()) {
            return fail(StubServer.CODE_ERROR, "请输入店铺名称");
        }
        if (Store.find(req.store.goodsClasses, "id", req.param("goods_class_id")) == null) {
            return fail(StubServer.CODE_ERROR, "请选择经营类目");
        }
        user.addProperty("type", 2);
        user.addProperty("vip", 0);
        user.addProperty("is_auth", 0);
        user.addProperty("name", name);
        user.addProperty("goods_class_id", req.param("goods_class_id"));
        return FeedApi.message("入驻成功");
    }
}
