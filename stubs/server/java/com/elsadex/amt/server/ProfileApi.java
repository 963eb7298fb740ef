// Stand-in for the app's backend, which cannot be had: users' profiles, follows and the shop-in / ad applications.
package com.elsadex.amt.server;

import com.google.gson.JsonObject;

import static com.elsadex.amt.server.StubServer.fail;
import static com.elsadex.amt.server.StubServer.ok;

final class ProfileApi {
    private ProfileApi() {
    }

    static void register(StubServer server) {
        server.handle("getUserDetails", ProfileApi::userDetails);
        server.handle("attention", ProfileApi::attention);
        server.handle("application", ProfileApi::application);
    }

    static JsonObject existingUser(StubRequest req, String userId) {
        JsonObject user = req.store.userById(userId);
        if (user == null) {
            throw new StubServer.Fail(StubServer.CODE_ERROR, "用户不存在");
        }
        return user;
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
        JsonObject a = new JsonObject();
        a.addProperty("user_id", Store.str(user, "userId"));
        a.addProperty("type", type);
        a.addProperty("generate_time", Store.now());
        req.store.table("applications").add(a);
        return FeedApi.message("申请已提交");
    }
}
