// Stand-in for the app's backend, which cannot be had: start-up config, captcha picture, SMS code, login,
// register and password endpoints.
package com.elsadex.amt.server;

import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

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
        server.handleRaw("imgcode", "image/png", AccountApi::imgcode);
        server.handle("register", AccountApi::register);
        server.handle("changePassword", AccountApi::changePassword);
    }

    /** Segments a-g (top, upper right, lower right, bottom, lower left, upper left, middle) lit for each digit. */
    private static final int[] DIGIT_SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    /** Ends of each segment as {x1, y1, x2, y2}, x in digit widths, y in half digit heights. */
    private static final int[][] SEGMENT_ENDS = {{0, 0, 1, 0}, {1, 0, 1, 1}, {1, 1, 1, 2}, {0, 2, 1, 2},
            {0, 1, 0, 2}, {0, 0, 0, 1}, {0, 1, 1, 1}};

    /** GET imgcode?phone=: keeps a new 4-digit code for the phone and answers it drawn as a PNG (no fonts). */
    private static byte[] imgcode(StubRequest req) {
        String code = req.store.issueCaptcha(Store.phone(req.param("phone")));
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE8F0FE));
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(0x1A237E));
        g.setStroke(new BasicStroke(3));
        for (int i = 0; i < code.length(); i++) {
            int x = 14 + i * 26;
            int segments = DIGIT_SEGMENTS[code.charAt(i) - '0'];
            for (int s = 0; s < SEGMENT_ENDS.length; s++) {
                if ((segments & (1 << s)) != 0) {
                    int[] e = SEGMENT_ENDS[s];
                    g.drawLine(x + e[0] * 14, 8 + e[1] * 16, x + e[2] * 14, 8 + e[3] * 16);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /**
     * GET getCode {phone, type, imgcode}: checks the picture code last drawn for the phone, then issues an SMS
     * code. There is no SMS, so the code is printed to stdout.
     */
    private static JsonObject getCode(StubRequest req) {
        String phone = Store.phone(req.param("phone"));
        if (!phone.matches("1\\d{10}")) {
            return fail(StubServer.CODE_ERROR, "请输入正确的手机号");
        }
        if (req.param("imgcode").isEmpty()) {
            return fail(StubServer.CODE_ERROR, "请输入图形验证码");
        }
        if (!req.store.useCaptcha(phone, req.param("imgcode"))) {
            return fail(StubServer.CODE_ERROR, "图形验证码错误");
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
                // The phone is proven by its SMS code: register may now make its account.
                JsonObject verified = new JsonObject();
                verified.addProperty("phone", phone);
                store.table("verified_phones").add(verified);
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

    /**
     * POST register (multipart) {phone, nickname, channel_name, openid, file head_img}: completes the phone's
     * account whose profile is not complete (is_perfect "0"), or makes a new one for a phone that login type 1
     * proved by its SMS code; answers the user with a new token.
     */
    private static JsonObject register(StubRequest req) {
        Store store = req.store;
        String phone = Store.phone(req.param("phone"));
        if (req.param("nickname").trim().isEmpty()) {
            return fail(StubServer.CODE_ERROR, "请输入昵称");
        }
        JsonObject user = store.userByPhone(phone);
        if (user == null) {
            if (phone.isEmpty() || Store.find(store.table("verified_phones"), "phone", phone) == null) {
                return fail(StubServer.CODE_ERROR, "请先验证手机号");
            }
            JsonObject fresh = new JsonObject();
            fresh.addProperty("userId", store.nextId("users", "userId"));
            fresh.addProperty("phone", phone);
            user = store.addUser(fresh);
        } else if (!Store.str(user, "is_perfect").equals("0")) {
            return fail(StubServer.CODE_ERROR, "该手机号已注册");
        }
        user.addProperty("nickname", req.param("nickname").trim());
        user.addProperty("channel_name", req.param("channel_name"));
        if (!req.param("openid").isEmpty()) {
            user.addProperty("openid", req.param("openid"));
        }
        byte[] head = req.files.get("head_img");
        if (head != null && head.length > 0) {
            user.addProperty("head_img", store.saveFile(head, "png"));
        }
        user.addProperty("is_perfect", "1");
        user.addProperty("token", store.newToken());
        user.addProperty("login_time", Store.now());
        return ok(Store.publicUser(user));
    }

    /**
     * POST changePassword {phone, password, repeat_password, code}: MD5 passwords as the app sends them; the SMS
     * code must be the one last issued for the phone.
     */
    private static JsonObject changePassword(StubRequest req) {
        String phone = Store.phone(req.param("phone"));
        String password = req.param("password");
        if (password.isEmpty() || !password.equals(req.param("repeat_password"))) {
            return fail(StubServer.CODE_ERROR, "两次输入的密码不一致");
        }
        JsonObject user = req.store.userByPhone(phone);
        if (user == null) {
            return fail(StubServer.CODE_ERROR, "该手机号未注册");
        }
        if (!req.store.useSmsCode(phone, req.param("code"))) {
            return fail(StubServer.CODE_ERROR, "验证码错误");
        }
        user.addProperty("password", password.toLowerCase());
        return ok(new JsonObject());
    }
}
