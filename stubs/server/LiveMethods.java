package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import static server.BackendServer.num;
import static server.BackendServer.str;

/**
 * The live-room methods of the backend stand-in (a part of the stand-in for the app's backend, see
 * BackendServer): rooms ("studios") and their sessions ("notes"), entering and watching a room,
 * follows, gifts paid with the viewer's beans (乐米), starting and ending a broadcast, a room's
 * password (checked by checkLock; the app covers a locked room until it is given), replays.
 * Every answer is computed from the records and the request. Beans are never granted here: a
 * gift is paid from the beans the viewer has, or refused.
 */
final class LiveMethods {
    private LiveMethods() { }

    static void register(BackendServer s) {
        // ---- rooms (jobs 54, 74, 81)
        s.on("liveBroadcastHome/getStudioList", c -> BackendServer.page(rooms(c), c.q));
        s.on("liveBroadcastAudiencePortal/getBaseStudio", c -> {
            JsonObject st = studio(c, c.s("id", "studioId")), r = new JsonObject(), b = new JsonObject();
            for (String k : new String[]{"id", "userId", "type", "status"}) b.addProperty(k, str(st, k));
            r.add("studio", b);
            return r;
        });
        s.on("liveBroadcastAudiencePortal/hasLock", c -> str(studio(c, c.s("studioId", "id")), "password") != null);
        s.on("liveBroadcastAudiencePortal/checkLock", c -> {
            JsonObject st = studio(c, c.s("studioId", "id"));
            if (!String.valueOf(str(st, "password")).equals(c.s("password"))) throw new Fail(400, "密码错误");
            JsonObject u = new JsonObject();
            u.addProperty("studioId", str(st, "id"));
            u.add("userId", c.me().get("userId"));
            c.server().insert("roomUnlocks", u);
            return true;
        });
        s.on("liveBroadcastHome/jionStudio", c -> enter(c, studio(c, c.s("id", "studioId"))));
        s.on("liveBroadcastHome/jionAnchorStudio", c -> {
            JsonObject st = c.server().first("studios", "userId", c.s("userId", "anchorId"));
            if (st == null) throw new Fail(400, "直播已结束");
            return enter(c, st);
        });
        s.on("liveBroadcastHome/getStreamUrl", c -> {
            JsonArray urls = new JsonArray();
            String me = str(c.me(), "userId");
            for (int i = 0; i < 15; i++) {
                JsonObject u = new JsonObject();
                u.addProperty("url", (i == 1 ? "rtmp://push.live.local/live/" : "rtmp://play.live.local/live/") + me + "_" + i);
                u.addProperty("urlType", i == 1 ? "push" : "pull");
                u.addProperty("streamSource", i < 8 ? "tencent" : "aliyun");
                urls.add(u);
            }
            return urls;
        });
        s.on("liveBroadcastHome/getStreamLike", c -> String.valueOf(c.server().match("studioLikes", filter("studioId", c.s("studioId", "id"))).size()));
        s.on("liveBroadcastNotes/getRecentNote", c -> {
            List<JsonObject> notes = c.server().match("notes", filter("studioId", c.s("studioId")));
            return notes.isEmpty() ? null : notes.get(notes.size() - 1);
        });
        s.on("liveBroadcastAudiencePortal/getRecreations", c -> {
            JsonObject r = new JsonObject();
            JsonArray a = new JsonArray();
            c.server().match("recreations", filter("studioId", c.s("studioId"))).forEach(a::add);
            r.add("recreations", a);
            return r;
        });
        s.on("liveBroadcastHome/peopleOnline", c -> audiences(c, c.s("studioId")));
        s.on("home/personal/queryIfFollow", c -> !c.server().match("follows", follow(c, c.s("userId", "likedId"))).isEmpty());
        s.on("home/personal/unFollow", c -> {
            for (String id : String.valueOf(c.s("likedIds", "likedId", "userId")).replaceAll("[\\[\\]\"]", "").split(","))
                c.server().remove("follows", BackendServer.matcher(follow(c, id.trim())));
            return true;
        });
        s.on("appActivity/findPage", c -> BackendServer.page(c.server().match("appActivities", new JsonObject()), c.q));
        s.op("userGuild/getGuildByUserId", "my get guilds");
        s.op("activityOffline/merchant", "my get merchants");
        s.op("activityOffline/merchant/getByUserId", "get merchants", "userId");

        // ---- gifts (job 75)
        s.on("liveBroadcastGift/groupList", c -> BackendServer.page(c.server().match("gifts", new JsonObject()), c.q));
        s.on("liveBroadcastGift/giftList", c -> BackendServer.page(c.server().match("gifts", new JsonObject()), c.q));
        s.on("personalBeans/getNowBeansStatistics", c -> {
            JsonObject me = c.me(), r = new JsonObject();
            r.addProperty("total", num(str(me, "beans")));
            long spent = 0;
            for (JsonObject g : c.server().match("giftRecords", filter("userId", str(me, "userId")))) spent += num(str(g, "beans"));
            r.addProperty("disburse", spent);
            r.addProperty("income", num(str(me, "beans")) + spent);
            return r;
        });
        s.on("liveBroadcastAction/brushGift", LiveMethods::brushGift);

        // ---- broadcasting (job 62)
        s.on("liveBroadcastHome/userStudio", c -> c.server().first("studios", "userId", str(c.me(), "userId")));
        s.on("liveBroadcastHome/addRegisteredAnchor", c -> {
            JsonObject me = c.me();
            if (!"anchor".equals(str(me, "userType")) && !"1".equals(str(me, "isAuthentication"))) throw new Fail(400, "请先完成主播认证");
            JsonObject st = c.server().first("studios", "userId", str(me, "userId"));
            if (st != null) return st;
            st = new JsonObject();
            st.addProperty("userId", num(str(me, "userId")));
            st.addProperty("anchorId", num(str(me, "userId")));
            st.addProperty("anchorName", str(me, "username"));
            st.addProperty("anchorImage", str(me, "avatar"));
            st.addProperty("studioName", str(me, "username") + "的直播间");
            st.addProperty("title", str(me, "username") + "的直播间");
            st.addProperty("mode", 10);
            st.addProperty("type", 10);
            st.addProperty("status", 0);
            st.addProperty("onlineMemberNum", "0");
            c.server().insert("studios", st);
            st.addProperty("chatroomId", num(str(st, "id")));
            return st;
        });
        s.on("liveBroadcastHome/beginLive", c -> {
            JsonObject st = studio(c, c.s("id", "studioId"));
            if (!str(st, "userId").equals(str(c.me(), "userId"))) throw new Fail(403, "不是您的直播间");
            if (c.s("title") != null) st.addProperty("title", c.s("title"));
            if (c.s("studioImage") != null) st.addProperty("studioImage", c.s("studioImage"));
            if (c.s("mode") != null) st.addProperty("mode", num(c.s("mode")));
            st.addProperty("status", 1);
            JsonObject note = filter("studioId", str(st, "id"));
            note.addProperty("userId", str(st, "userId"));
            note.addProperty("studioTitle", str(st, "title"));
            note.addProperty("studioName", str(st, "studioName"));
            note.addProperty("studioImage", str(st, "studioImage"));
            note.addProperty("startTime", System.currentTimeMillis());
            note.addProperty("status", "1");
            c.server().insert("notes", note);
            return note;
        });
        s.on("liveBroadcastHome/endLive", c -> {
            JsonObject st = studio(c, c.s("id", "studioId"));
            st.addProperty("status", 0);
            for (JsonObject n : c.server().match("notes", filter("studioId", str(st, "id"))))
                if ("1".equals(str(n, "status"))) {
                    n.addProperty("status", "0");
                    n.addProperty("endTime", System.currentTimeMillis());
                    n.addProperty("cumulativeAudience", String.valueOf(audiences(c, str(st, "id")).size()));
                    n.addProperty("studioVideo", "http://vod.live.local/replay/" + str(n, "id") + ".mp4");
                }
            c.server().remove("audiences", BackendServer.matcher(filter("studioId", str(st, "id"))));
            return true;
        });
        s.on("liveBroadcastHome/liveStatus", c -> str(studio(c, c.s("id", "studioId")), "status"));
        s.on("liveBroadcastHome/currenLiveStatistics", c -> {
            String id = c.s("studioId");
            JsonObject r = new JsonObject();
            long beans = 0;
            for (JsonObject g : c.server().match("giftRecords", filter("studioId", id))) beans += num(str(g, "beans"));
            r.addProperty("giftBeans", beans);
            r.addProperty("likeNum", c.server().match("studioLikes", filter("studioId", id)).size());
            r.addProperty("audienceNum", audiences(c, id).size());
            return r;
        });
        s.on("liveBroadcastAction/inLockStudio", c -> {
            JsonObject st = studio(c, c.s("studioId", "id"));
            if (c.s("password") == null || c.s("password").isEmpty()) throw new Fail(400, "请输入密码");
            st.addProperty("password", c.s("password"));
            return true;
        });
        s.on("liveBroadcastAction/unLockStudio", c -> {
            studio(c, c.s("studioId", "id")).remove("password");
            return true;
        });

        // ---- replays (job 80)
        s.on("personalCreation/getReplayList", c -> {
            List<JsonObject> done = new ArrayList<>();
            for (JsonObject n : c.server().match("notes", new JsonObject())) if ("0".equals(str(n, "status"))) done.add(n);
            return BackendServer.page(done, c.q);
        });
    }

    // ---- helpers

    static JsonObject filter(String k, String v) {
        JsonObject f = new JsonObject();
        f.addProperty(k, v);
        return f;
    }

    static JsonObject studio(Call c, String id) {
        JsonObject st = id == null ? null : c.server().first("studios", "id", id);
        if (st == null) throw new Fail(400, "直播间不存在");
        return st;
    }

    /** The rooms on the air, as the list items read them (without passwords). */
    static List<JsonObject> rooms(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : c.server().match("studios", new JsonObject())) {
            if (!"1".equals(str(st, "status"))) continue;
            if (c.s("fuzzyTitle") != null && !String.valueOf(str(st, "title")).contains(c.s("fuzzyTitle"))) continue;
            JsonObject r = st.deepCopy();
            r.remove("password");
            r.addProperty("onlineMemberNum", String.valueOf(audiences(c, str(st, "id")).size()));
            r.add("urls", pullUrls(st));
            out.add(r);
        }
        return out;
    }

    static JsonArray pullUrls(JsonObject st) {
        JsonArray a = new JsonArray();
        JsonObject u = new JsonObject();
        u.addProperty("url", "rtmp://play.live.local/live/" + str(st, "userId"));
        u.addProperty("urlType", "pull");
        u.addProperty("streamSource", "tencent");
        a.add(u);
        return a;
    }

    static List<JsonObject> audiences(Call c, String studioId) { return c.server().match("audiences", filter("studioId", studioId)); }

    static JsonObject follow(Call c, String likedId) {
        JsonObject f = filter("likedId", likedId);
        f.add("userId", c.me().get("userId"));
        return f;
    }

    /**
     * Entering a room: refused when the room is off the air or the viewer is blocked there. The viewer
     * joins the room's audience. (A password room's picture stays covered in the app until
     * checkLock accepts its password.)
     */
    static JsonObject enter(Call c, JsonObject st) {
        JsonObject me = c.me();
        String id = str(st, "id"), uid = str(me, "userId");
        boolean anchor = uid.equals(str(st, "userId"));
        if (!anchor && !"1".equals(str(st, "status"))) throw new Fail(400, "直播已结束");
        JsonObject who = filter("studioId", id);
        who.addProperty("userId", uid);
        if (!c.server().match("roomBlocks", who).isEmpty()) throw new Fail(403, "您已被阻止进入直播间");
        if (!anchor && c.server().match("audiences", who).isEmpty()) {
            JsonObject a = who.deepCopy();
            a.addProperty("username", str(me, "username"));
            a.addProperty("avatar", str(me, "avatar"));
            a.addProperty("beans", num(str(me, "beans")));
            c.server().insert("audiences", a);
        }
        JsonObject r = new JsonObject(), studio = st.deepCopy(), urls = new JsonObject();
        studio.remove("password");
        studio.addProperty("onlineMemberNum", String.valueOf(audiences(c, id).size()));
        r.add("studio", studio);
        JsonObject user = BackendServer.GSON.toJsonTree(me).getAsJsonObject().deepCopy();
        user.remove("password");
        user.remove("paypassword");
        r.add("currentUser", user);
        urls.add("tencentPull", pullUrls(st));
        urls.add("aliyunPull", pullUrls(st));
        r.add("streamUrls", urls);
        r.addProperty("race", "rtmp://play.live.local/live/" + str(st, "userId"));
        r.addProperty("imSig", BackendServer.sha256(uid + ":" + c.token));
        JsonArray aud = new JsonArray();
        audiences(c, id).forEach(a -> {
            JsonObject o = a.deepCopy();
            o.addProperty("userId", num(str(a, "userId")));
            aud.add(o);
        });
        r.add("audiences", aud);
        JsonArray rec = new JsonArray();
        c.server().match("recreations", filter("studioId", id)).forEach(rec::add);
        r.add("recreations", rec);
        JsonObject f = filter("likedId", str(st, "userId"));
        f.addProperty("userId", uid);
        r.addProperty("fans", !c.server().match("follows", f).isEmpty());
        return r;
    }

    /** A gift in a room, paid with the sender's beans; refused when they don't cover it. */
    static Object brushGift(Call c) {
        JsonObject me = c.me();
        JsonObject gq = c.q.has("mkGift") && c.q.get("mkGift").isJsonObject() ? c.q.getAsJsonObject("mkGift") : new JsonObject();
        JsonObject gift = c.server().first("gifts", "id", str(gq, "id"));
        if (gift == null) throw new Fail(400, "礼物不存在");
        studio(c, c.s("studioId"));
        long n = Math.max(1, num(c.s("num"), 1)), cost = num(str(gift, "bean")) * n, have = num(str(me, "beans"));
        if (cost > have) throw new Fail(400, "您的乐米不足");
        me.addProperty("beans", have - cost);
        JsonObject r = filter("studioId", c.s("studioId"));
        r.addProperty("userId", str(me, "userId"));
        r.addProperty("giftId", str(gift, "id"));
        r.addProperty("giftName", str(gift, "name"));
        r.addProperty("num", n);
        r.addProperty("beans", cost);
        c.server().insert("giftRecords", r);
        JsonObject out = new JsonObject();
        out.addProperty("balance", String.valueOf(have - cost));
        return out;
    }
}
