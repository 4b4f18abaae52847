package server;

import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import static server.BackendServer.str;

/**
 * The methods the backend stand-in serves (a part of the stand-in for the app's backend, see
 * BackendServer). Plain record methods are one op(...) line; sign-in and the like are small
 * handlers. Pay methods, when added, answer unpaid: nothing here sets a paid, VIP or membership
 * state.
 */
final class Methods {
    private Methods() { }

    static void register(BackendServer s) {
        WidgetMethods.register(s);
        PayMethods.register(s);
        LiveMethods.register(s);
        LiveRoomMethods.register(s);
        MallMethods.register(s);
        FanGroupMethods.register(s);
        MineMethods.register(s);
        HomeMethods.register(s);
        MineWalletMethods.register(s); // after HomeMethods: its coupon list adds the claimable coupons
        HomeToolsMethods.register(s);
        HomeVideoMethods.register(s);
        // ---- start
        s.op("lcpublic/translate/advertisements", "page advertisements", "advertiseModule", "advertiseType", "labelType");
        s.op("home/label/findUserLabel", "my list userLabels", "labelType");
        s.op("home/label/findLabelByType", "list labels", "labelTypeId");
        s.on("customerService/queryCustomer", c -> { // a type with no agent is refused with a message the page toasts
            JsonObject agent = c.server().first("customerServices", "typeCode", c.s("typeCode"));
            if (agent == null) throw new Fail(404, "暂无客服");
            return agent;
        });
        s.op("operation/type/liked", "my add likes", "type", "likedId", "likedPostId");
        s.op("operation/type/unLike", "my del likes", "type", "likedId", "likedPostId");
        s.op("liveBroadcastHome/recreation", "my add recreations");
        s.on("public/app/file/hw/app/uploadfile", Methods::uploadToken);

        // ---- sign-in
        s.on("sms/sendcode", c -> sendCode(c, false));
        s.on("lcpublic/user/validationMsg", c -> sendCode(c, true));
        s.on("oauth/token", Methods::oauthToken);
        s.on("social/createLogin", Methods::createLogin);
        s.on("social/login", c -> {
            JsonObject link = social(c);
            if (link == null) throw new Fail(407, "请绑定手机号");
            return login(c, c.server().first("users", "userId", str(link, "userId")));
        });
        s.on("social/bind/login", Methods::bindLogin);
        s.on("social/sign/login", c -> {
            String phone = need(c, "phone");
            if (c.s("phonecode") == null) throw new Fail(407, "请输入手机验证码");
            checkCode(c, phone, c.s("phonecode"));
            if (user(c, phone) != null) throw new Fail(400, "该手机号已注册");
            JsonObject u = newUser(c, phone);
            bindSocial(c, u);
            return login(c, u);
        });
        s.on("lcpublic/user/retrievePassword", c -> {
            String phone = need(c, "phone");
            checkCode(c, phone, c.s("code", "phonecode"));
            JsonObject u = user(c, phone);
            if (u == null) throw new Fail(400, "该手机号未注册");
            u.addProperty("password", need(c, "password"));
            c.server().remove("smsCodes", BackendServer.matcher(filter("phone", phone)));
            return "修改成功";
        });
        s.on("personalHome/getPersonal", c -> {
            JsonObject r = visible(c.me());
            r.addProperty("punchClock", c.server().match("signs", HomeMethods.mySign(c)).isEmpty() ? "1" : "0"); // "1": not checked in today (the home shows 签到)
            return r;
        });
        s.on("liveBroadcastHome/universalSig", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("use", str(c.me(), "userId"));
            r.addProperty("sig", BackendServer.sha256(str(c.me(), "userId") + ":" + c.token));
            return r;
        });
        s.on("home/personal/addFollow", c -> {
            JsonObject me = c.me(), last = null;
            for (String id : need(c, "likedIds", "likedId").replaceAll("[\\[\\]\"]", "").split(",")) {
                if (id.isBlank()) continue;
                JsonObject f = filter("likedId", id.trim());
                f.add("userId", me.get("userId"));
                f.addProperty("type", c.s("type") == null ? "user" : c.s("type"));
                c.server().remove("follows", BackendServer.matcher(f));
                f.addProperty("ifSpecialAttention", c.s("ifSpecialAttention"));
                last = c.server().insert("follows", f);
            }
            return last;
        });
        s.on("lcpublic/home/personal/addPersonalLikes", c -> { // a user card's 点赞: one like per (caller, liked user) in the likes, as operation/type/liked keeps it
            String id = need(c, "likedId");
            if (c.server().first("users", "userId", id) == null) throw new Fail(404, "用户不存在");
            JsonObject f = filter("likedId", id);
            f.add("userId", c.me().get("userId"));
            f.addProperty("type", c.s("type") == null ? "user" : c.s("type"));
            c.server().remove("likes", BackendServer.matcher(f));
            f.addProperty("ifSpecialAttention", c.s("ifSpecialAttention"));
            return c.server().insert("likes", f);
        });
    }

    // ---- sign-in helpers

    /** Sends a 6-digit code to the phone (kept in smsCodes, where the "SMS" can be read). */
    static Object sendCode(Call c, boolean registeredOnly) {
        String phone = need(c, "phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不对");
        if (registeredOnly && user(c, phone) == null) throw new Fail(400, "该手机号未注册");
        c.server().remove("smsCodes", BackendServer.matcher(filter("phone", phone)));
        JsonObject r = filter("phone", phone);
        r.addProperty("code", c.server().randomDigits(6));
        c.server().insert("smsCodes", r);
        return null;
    }

    static void checkCode(Call c, String phone, String code) {
        JsonObject sent = c.server().first("smsCodes", "phone", phone);
        if (code == null || sent == null || !code.equals(str(sent, "code"))) throw new Fail(400, "验证码错误");
    }

    /** grant_type "sms_login": phonekey + phonecode; otherwise username + password. 406: no such user. */
    static Object oauthToken(Call c) {
        if ("sms_login".equals(c.s("grant_type"))) {
            String phone = need(c, "phonekey");
            checkCode(c, phone, c.s("phonecode"));
            JsonObject u = user(c, phone);
            if (u == null) throw new Fail(406, "用户不存在");
            return login(c, u);
        }
        String name = need(c, "username");
        JsonObject u = user(c, name);
        if (u == null) u = c.server().first("users", "username", name);
        if (u == null) throw new Fail(406, "用户不存在");
        checkPassword(u, c.s("password"));
        return login(c, u);
    }

    /** Phone + code registers (or signs in) the phone; phone + password signs in a known user, else 407. */
    static Object createLogin(Call c) {
        String phone = need(c, "phone");
        JsonObject u = user(c, phone);
        if (c.s("phonecode") != null) {
            checkCode(c, phone, c.s("phonecode"));
            if (u == null) u = newUser(c, phone);
            return login(c, u);
        }
        if (u == null) throw new Fail(407, "请输入手机验证码");
        checkPassword(u, c.s("bindPassword", "password"));
        return login(c, u);
    }

    /**
     * Binds a social identity to a phone and signs in. Source "one_key": the carrier token in
     * "code" stands for the number the carrier stand-in vouches for (its first 11-digit run from 1),
     * which is signed in, and registered when new.
     */
    static Object bindLogin(Call c) {
        if ("one_key".equals(c.s("source"))) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("1\\d{10}").matcher(String.valueOf(c.s("code")));
            if (!m.find()) throw new Fail(400, "一键登录失败");
            JsonObject u = user(c, m.group());
            return login(c, u == null ? newUser(c, m.group()) : u);
        }
        String phone = need(c, "phone");
        JsonObject u = user(c, phone);
        if (c.s("phonecode") != null) checkCode(c, phone, c.s("phonecode"));
        else if (u == null) throw new Fail(407, "请输入手机验证码");
        else checkPassword(u, c.s("bindPassword"));
        if (u == null) throw new Fail(406, "该手机号未注册");
        bindSocial(c, u);
        return login(c, u);
    }

    static void checkPassword(JsonObject u, String password) {
        if (password == null || !password.equals(str(u, "password"))) throw new Fail(400, "密码错误");
    }

    static JsonObject social(Call c) {
        if (c.s("source") == null || c.s("uuid") == null) return null;
        JsonObject f = filter("source", c.s("source"));
        f.addProperty("uuid", c.s("uuid"));
        return c.server().match("socials", f).stream().findFirst().orElse(null);
    }

    static void bindSocial(Call c, JsonObject u) {
        if (c.s("source") == null || c.s("uuid") == null || social(c) != null) return;
        JsonObject r = filter("source", c.s("source"));
        r.addProperty("uuid", c.s("uuid"));
        r.addProperty("userId", str(u, "userId"));
        c.server().insert("socials", r);
    }

    static JsonObject newUser(Call c, String phone) {
        JsonObject u = filter("mobile", phone);
        String name = c.s("nickname", "username");
        u.addProperty("username", name != null ? name : "用户" + phone.substring(phone.length() - 4));
        u.addProperty("avatar", c.s("avatar") == null ? "" : c.s("avatar"));
        u.addProperty("sex", (int) BackendServer.num(c.s("sex")));
        u.addProperty("status", 0);
        u.addProperty("isAuthentication", 0);
        if (c.s("bindPassword", "password") != null) u.addProperty("password", c.s("bindPassword", "password"));
        JsonObject referee = c.s("refereePhone") == null ? null : user(c, c.s("refereePhone"));
        if (referee != null) {
            u.addProperty("refereeId", BackendServer.num(str(referee, "userId")));
            u.addProperty("refereeName", str(referee, "username"));
        }
        return c.server().insert("users", u);
    }

    /** Issues a token for u (kept in tokens) and answers the login entry; the phone's code is used up. */
    static JsonObject login(Call c, JsonObject u) {
        if (u == null) throw new Fail(406, "用户不存在");
        String token = c.server().newToken();
        JsonObject t = filter("accessToken", token);
        t.addProperty("userId", str(u, "userId"));
        c.server().insert("tokens", t);
        c.server().remove("smsCodes", BackendServer.matcher(filter("phone", str(u, "mobile"))));
        JsonObject r = new JsonObject();
        for (String k : new String[]{"accessToken", "access_token"}) r.addProperty(k, token);
        for (String k : new String[]{"tokenType", "token_type"}) r.addProperty(k, "bearer");
        r.addProperty("refreshToken", c.server().newToken());
        r.addProperty("expiresIn", 7 * 24 * 3600);
        r.addProperty("scope", "app");
        r.addProperty("userId", BackendServer.num(str(u, "userId")));
        r.addProperty("phone", str(u, "mobile"));
        r.addProperty("userName", str(u, "username"));
        r.addProperty("userHead", str(u, "avatar"));
        return r;
    }

    static JsonObject user(Call c, String phone) { return phone == null ? null : c.server().first("users", "mobile", phone); }

    static JsonObject visible(JsonObject u) {
        JsonObject r = u.deepCopy();
        r.remove("password");
        if (r.remove("paypassword") != null) r.addProperty("paypassword", "******"); // set or not, never the password
        if (!r.has("team")) r.addProperty("team", 0); // no team yet (the app reads it as a number)
        if (!r.has("refereeId")) r.addProperty("refereeId", 0); // no referrer (the app reads a number for every user)
        for (String k : new String[]{"synopsis", "age"}) if (str(r, k) == null) r.addProperty(k, ""); // texts not set yet read as empty
        return r;
    }

    static String need(Call c, String... keys) {
        String v = c.s(keys);
        if (v == null || v.isEmpty()) throw new Fail(400, "缺少参数 " + keys[0]);
        return v;
    }

    static JsonObject filter(String k, String v) {
        JsonObject f = new JsonObject();
        f.addProperty(k, v);
        return f;
    }

    /** A temporary upload credential for the requested kind ("pictur", "video"...), valid 30 minutes. */
    static Object uploadToken(Call c) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject cred = new JsonObject();
        cred.addProperty("tmpSecretId", c.server().newToken());
        cred.addProperty("tmpSecretKey", c.server().newToken());
        cred.addProperty("sessionToken", c.server().newToken());
        JsonObject r = cred.deepCopy();
        r.add("credentials", cred);
        r.addProperty("bucketname", c.s("type") == null ? "file" : c.s("type"));
        r.addProperty("region", "local");
        r.addProperty("requestId", c.server().newToken());
        r.addProperty("startTime", now);
        r.addProperty("expiredTime", now + 1800);
        r.addProperty("expiration", java.time.Instant.ofEpochSecond(now + 1800).toString());
        return r;
    }
}
