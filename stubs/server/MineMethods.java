package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.Methods.filter;
import static server.Methods.need;

/**
 * The backend stand-in's "mine" area (module_mine's jobs; part of the stand-in, see BackendServer):
 * profile and account, settings, addresses, follows and blocks, wallet statements, invoices,
 * orders lists, coupons, live previews, lucky bags and the small shop. Every answer is computed
 * from the records and the request; nothing here grants a membership, a VIP card or a paid right.
 */
final class MineMethods {
    private MineMethods() { }

    static void register(BackendServer s) {
        // ---- profile (job 11)
        s.on("personalHome/updatePersonal", c -> merge(c, "username", "alipay", "sex", "birthday", "latitude", "longitude"));
        s.on("personalHome/setUsername", c -> { need(c, "username"); merge(c, "username"); return "修改成功"; });
        s.on("personalHome/updatePersonalImage", c -> { c.me().addProperty("avatar", need(c, "avatar")); return "修改成功"; });
        s.on("personalHome/updateSynopsis", c -> { c.me().addProperty("synopsis", need(c, "synopsis")); return "修改成功"; });
        s.on("personalHome/bind", c -> {
            need(c, "source", "uuid");
            if (Methods.social(c) != null) throw new Fail(400, "该账号已被绑定");
            Methods.bindSocial(c, c.me());
            c.me().addProperty("wechatBound", 1);
            return "绑定成功";
        });

        // ---- settings, cancelling the account, the login password (jobs 12-14)
        s.on("user/personalize/get", c -> !"0".equals(str(c.me(), "personalize")));
        s.on("user/personalize/open", c -> { c.me().addProperty("personalize", "1"); return null; });
        s.on("user/personalize/close", c -> { c.me().addProperty("personalize", "0"); return null; });
        s.on("version/download", c -> c.server().table("appVersions").size() == 0 ? null : c.server().table("appVersions").get(c.server().table("appVersions").size() - 1));
        s.on("personalHome/deletePersonal", c -> {
            codeChecked(c);
            c.me().addProperty("unsubscribe", 1);
            return "已提交注销申请";
        });
        s.on("personalHome/password", c -> {
            codeChecked(c);
            String p = need(c, "password");
            if (!p.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,12}")) throw new Fail(400, "密码需为8-12位字母加数字");
            c.me().addProperty("password", p);
            return "修改成功";
        });
        s.on("personalMessageNoticeSet/list", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement t : c.server().table("noticeTypes")) {
                JsonObject set = notice(c, str(t.getAsJsonObject(), "messageType")), r = t.getAsJsonObject().deepCopy();
                r.add("userId", c.me().get("userId"));
                r.addProperty("status", set == null ? 1 : num(str(set, "status")));
                l.add(r);
            }
            return l;
        });
        s.on("personalMessageNoticeSet/open", c -> noticeSet(c, 1));
        s.on("personalMessageNoticeSet/close", c -> noticeSet(c, 0));
    }

    // ---- helpers

    /** Copies the given request fields that are present onto the caller; answers true. */
    static Object merge(Call c, String... keys) {
        for (String k : keys) if (c.s(k) != null) c.me().add(k, c.q.get(k));
        return true;
    }

    /** The SMS code check (personalBalance/validationPayPassword) must have passed just before; it is used up. */
    static void codeChecked(Call c) {
        if (c.me().remove("payPwdCodeChecked") == null) throw new Fail(400, "请先验证手机验证码");
    }

    static JsonObject notice(Call c, String type) {
        JsonObject f = filter("messageType", type);
        f.add("userId", c.me().get("userId"));
        return c.server().match("noticeSettings", f).stream().findFirst().orElse(null);
    }

    static Object noticeSet(Call c, int status) {
        String type = need(c, "type");
        if (c.server().first("noticeTypes", "messageType", type) == null) throw new Fail(404, "没有这种消息");
        JsonObject set = notice(c, type);
        if (set == null) {
            set = filter("messageType", type);
            set.add("userId", c.me().get("userId"));
            c.server().insert("noticeSettings", set);
        }
        set.addProperty("status", status);
        return status == 1 ? "已开启" : "已关闭";
    }

    static List<JsonObject> mine(Call c, String coll) { return c.server().match(coll, filter("userId", str(c.me(), "userId"))); }
}
