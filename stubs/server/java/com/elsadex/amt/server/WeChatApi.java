// Stand-in for WeChat's sign-in API (sns/oauth2/access_token, sns/userinfo), which cannot be had here, reached through
// the same address setting, and for the app's bindPhone endpoint that ties a WeChat openid to an account.
package com.elsadex.amt.server;

import com.google.gson.JsonObject;

import static com.elsadex.amt.server.StubServer.fail;
import static com.elsadex.amt.server.StubServer.ok;

final class WeChatApi {
    private WeChatApi() {
    }

    static void register(StubServer server) {
        server.handle("access_token", WeChatApi::accessToken);
        server.handle("userinfo", WeChatApi::userInfo);
        server.handle("bindPhone", WeChatApi::bindPhone);
    }

    /** WeChat's own error answer (no envelope: the app reads WeChat's JSON as it is). */
    private static JsonObject wxError(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("errcode", code);
        e.addProperty("errmsg", message);
        return e;
    }

    /** GET sns/oauth2/access_token {code, grant_type}: a one-time authorisation code → the account's token and openid. */
    private static JsonObject accessToken(StubRequest req) {
        // This stub checks no appid or secret and answers no refresh_token, unlike WeChat, which
        // rejects a wrong appid or secret and returns a refresh_token too.
        JsonObject account = Store.find(req.store.table("wx_accounts"), "code", req.param("code"));
        if (account == null || req.param("code").isEmpty() || !"authorization_code".equals(req.param("grant_type"))) {
            return wxError(40029, "invalid code");
        }
        account.addProperty("code", "");
        account.addProperty("access_token", req.store.newToken());
        JsonObject token = new JsonObject();
        token.addProperty("access_token", Store.str(account, "access_token"));
        token.addProperty("expires_in", 7200);
        token.addProperty("openid", Store.str(account, "openid"));
        token.addProperty("scope", "snsapi_userinfo");
        return token;
    }

    /** GET sns/userinfo {access_token, openid}: the account's nickname and picture. */
    private static JsonObject userInfo(StubRequest req) {
        JsonObject account = Store.find(req.store.table("wx_accounts"), "openid", req.param("openid"));
        if (account == null || !Store.str(account, "access_token").equals(req.param("access_token"))) {
            return wxError(40001, "invalid access_token");
        }
        // WeChat's userinfo also answers sex, province, city, country and privilege; this stub
        // gives only these three.
        JsonObject info = new JsonObject();
        info.addProperty("openid", Store.str(account, "openid"));
        info.addProperty("nickname", Store.str(account, "nickname"));
        info.addProperty("headimgurl", Store.str(account, "headimgurl"));
        return info;
    }

    /**
     * POST bindPhone {phone, code, openid, head_img, nickname, channel_name}. Signed in (settings): binds the openid to
     * the caller → {openid, wx_nickname}. Else the SMS code must match: the openid is bound to the phone's account, or
     * to a new account not yet completed (is_perfect "0") when the phone has none → the user, with a new token.
     */
    private static JsonObject bindPhone(StubRequest req) {
        JsonObject caller = req.user();
        String openid = req.param("openid");
        if (openid.isEmpty()) {
            return fail(StubServer.CODE_ERROR, "缺少微信信息");
        }
        JsonObject owner = req.store.userByOpenid(openid);
        if (caller != null) {
            if (owner != null && owner != caller) {
                return fail(StubServer.CODE_ERROR, "该微信已绑定其他账号");
            }
            caller.addProperty("openid", openid);
            caller.addProperty("wx_nickname", req.param("nickname"));
            JsonObject bound = new JsonObject();
            bound.addProperty("openid", openid);
            bound.addProperty("wx_nickname", req.param("nickname"));
            return ok(bound);
        }
        String phone = Store.phone(req.param("phone"));
        if (!req.store.useSmsCode(phone, req.param("code"))) {
            return fail(StubServer.CODE_ERROR, "验证码错误");
        }
        JsonObject user = req.store.userByPhone(phone);
        if (owner != null && owner != user) {
            return fail(StubServer.CODE_ERROR, "该微信已绑定其他账号");
        }
        if (user == null) {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("userId", req.store.nextId("users", "userId"));
            fresh.addProperty("phone", phone);
            fresh.addProperty("is_perfect", "0");
            fresh.addProperty("nickname", req.param("nickname"));
            fresh.addProperty("head_img", req.param("head_img"));
            user = req.store.addUser(fresh);
        } else if (Store.isBlocked(user)) {
            return fail(StubServer.CODE_BLOCKED, "账号已被封禁");
        }
        user.addProperty("openid", openid);
        user.addProperty("wx_nickname", req.param("nickname"));
        user.addProperty("token", req.store.newToken());
        user.addProperty("login_time", Store.now());
        return ok(Store.publicUser(user));
    }
}
