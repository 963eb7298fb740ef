// Stand-in for the app's backend, which cannot be had: start-up config, SMS code and login endpoints.
package com.elsadex.amt.server;

import com.google.gson.JsonObject;

import static com.elsadex.amt.server.StubServer.fail;
import static com.elsadex.amt.server.StubServer.ok;

final class AccountApi {
    /** Code of login type 1 for a phone with no account (the app then opens CompleteActivity). */
    static final int CODE_NOT_REGISTERED = 3000;
    /** Code of login type 3 for a WeChat openid bound to no account (the app then opens BindActivity). */
    static final int CODE_OPENID_NOT_BOUND = 3001;

    private AccountApi() {
    }

    static void register(StubServer server) {
        server.handle("getSystemConfig", req -> ok(req.store.config));
        server.handle("getCode", AccountApi::getCode);
        server.handle("login", AccountApi::login);
    }

    /**
     * GET getCode {phone, type, imgcode}: issues an SMS code. There is no SMS, so the code is printed to stdout.
     * The image captcha is not checked: its picture is fetched by the app from a fixed host this server is not.
     */
    private static JsonObject getCode(StubRequest req) {
        String phone = Store.phone(req.param("phone"));
        if (!phone.matches("1\\d{10}")) {
            return fail(StubServer.CODE_ERROR, "请输入正确的手机号");
        }
        if (req.param("imgcode").isEmpty()) {
            return fail(StubServer.CODE_ERROR, "请输入图形验证码");
        }
        String code = req.store.issueSmsCode(phone);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return ok(new JsonObject());
    }

    /**
     * POST login (form): no type = auto-login by the http-user-id / http-token headers (token kept);
     * type 1 phone + SMS code; type 2 phone + MD5 password; type 3 WeChat openid. Types 1-3 issue a new token.
     */
    private static JsonObject login(StubRequest req) {
        String type = req.param("type");
        Store store = req.store;
        JsonObject user;
        if (type.isEmpty()) {
            // A user the server does not know is refused outright; a known one with a stale token gets -2.
            if (store.userById(req.header("http-user-id")) == null) {
                return fail(StubServer.CODE_ERROR, "用户不存在");
            }
            user = req.requireUser();
        } else if (type.equals("1")) {
            String phone = Store.phone(req.param("phone"));
            if (!store.useSmsCode(phone, req.param("code"))) {
                return fail(StubServer.CODE_ERROR, "验证码错误");
            }
            user = store.userByPhone(phone);
            if (user == null) {
                return fail(CODE_NOT_REGISTERED, "该手机号未注册");
            }
        } else if (type.equals("2")) {
            user = store.userByPhone(Store.phone(req.param("phone")));
            String password = user == null ? "" : Store.str(user, "password");
            if (password.isEmpty() || !password.equalsIgnoreCase(req.param("password"))) {
                return fail(StubServer.CODE_ERROR, "账号或密码错误");
            }
        } else if (type.equals("3")) {
            user = store.userByOpenid(req.param("openid"));
            if (user == null) {
                return fail(CODE_OPENID_NOT_BOUND, "微信未绑定手机号");
            }
        } else {
            return fail(StubServer.CODE_ERROR, "登录方式错误");
        }
        if (Store.isBlocked(user)) {
            return fail(StubServer.CODE_BLOCKED, "账号已被封禁");
        }
        if (!type.isEmpty()) {
            user.addProperty("token", store.newToken());
        }
        user.addProperty("login_time", Store.now());
        return ok(Store.publicUser(user));
    }
}
