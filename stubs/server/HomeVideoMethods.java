package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import java.util.List;

import static server.BackendServer.num;
import static server.BackendServer.str;

/**
 * The backend stand-in's short-video feeds of module_home (part of the stand-in, see BackendServer):
 * the recommended and the nearby feed are the video posts of "news", newest first, marked with whether the caller
 * likes the post and follows its author; an author manages her own posts; the live contest's sign-up check and periods
 * ("activityPeriods").
 */
final class HomeVideoMethods {
    private HomeVideoMethods() { }

    static void register(BackendServer s) {
        s.on("lcpublic/home/search/recommendVideo", c -> HomeMethods.slice(c, videos(c)));
        // nearest first to the point sent: a post's place is its "location" ([longitude, latitude]); one without comes last
        s.on("lcpublic/home/search/selectNearbyPage", c -> {
            List<JsonObject> l = videos(c);
            java.util.Map<JsonObject, Double> far = new java.util.IdentityHashMap<>();
            for (JsonObject v : l) {
                JsonArray at = v.has("location") && v.get("location").isJsonArray() ? v.getAsJsonArray("location") : null;
                far.put(v, at == null || at.size() < 2 ? Double.MAX_VALUE : HomeMethods.metres(c.s("latitude"), c.s("longitude"), at.get(1).getAsString(), at.get(0).getAsString()));
            }
            l.sort(java.util.Comparator.comparingDouble(far::get));
            JsonArray r = new JsonArray();
            for (com.google.gson.JsonElement v : HomeMethods.slice(c, l)) {
                JsonObject e = new JsonObject(), d = new JsonObject();
                double m = far.get(v.getAsJsonObject());
                e.add("content", v);
                d.addProperty("value", m == Double.MAX_VALUE ? null : String.valueOf(Math.round(m)));
                d.addProperty("metric", "m");
                e.add("distance", d);
                r.add(e);
            }
            return r;
        });
        // ---- my own posts: set private (status "2") or public again, pin (sequence "-1" = not pinned), delete
        s.on("home/release/hideNews", c -> {
            JsonObject n = mine(c);
            boolean hide = Boolean.parseBoolean(c.s("ifHide"));
            if (hide && pinned(n)) throw new Fail(400, "已置顶的作品不能设置为隐藏哦~");
            n.addProperty("status", hide ? "2" : "1");
            return hide ? "已设为私密" : "已取消私密";
        });
        s.on("home/release/updateSequence", c -> {
            JsonObject n = mine(c);
            boolean top = Boolean.parseBoolean(c.s("ifTop"));
            if (top && "2".equals(str(n, "status"))) throw new Fail(400, "已隐藏的作品不能设置为置顶哦~");
            long order = c.server().match("news", Methods.filter("createUser", str(n, "createUser"))).stream().filter(HomeVideoMethods::pinned).count();
            n.addProperty("sequence", top ? String.valueOf(pinned(n) ? num(str(n, "sequence")) : order) : "-1");
            return top ? "已置顶" : "已取消置顶";
        });
        s.on("home/release/delews", c -> {
            JsonObject n = mine(c);
            c.server().remove("news", e -> e == n);
            return "删除成功";
        });
        // ---- the invited co-creator's answer: ifAgreest "1" accepts, "2" refuses, once
        s.on("home/release/ifCoCreators", c -> {
            JsonObject n = LiveMethods.news(c, c.s("newsId"));
            if (!str(c.me(), "userId").equals(str(n, "coCreatorsUserId"))) throw new Fail(403, "您不是该作品的共创者");
            if (!"0".equals(str(n, "ifAgreest"))) throw new Fail(400, "该邀请已处理");
            String answer = c.s("ifAgreest");
            if (!"1".equals(answer) && !"2".equals(answer)) throw new Fail(400, "请选择接受或拒绝");
            n.addProperty("ifAgreest", answer);
            return "1".equals(answer) ? "已接受" : "已拒绝";
        });
        // ---- the live contest: whether I signed up for it, its running period, its last finished one
        s.on("competition/registration/check", c -> {
            JsonObject f = Methods.filter("userId", str(c.me(), "userId"));
            f.addProperty("registrationCompetitionId", Methods.need(c, "competitionId"));
            return !c.server().match("competitionRegistrations", f).isEmpty();
        });
        s.on("api/activity/period/getCurrentPeriodType", c -> periods(c, p -> num(str(p, "startTime")) <= System.currentTimeMillis() && System.currentTimeMillis() < num(str(p, "endTime"))));
        s.on("api/activity/period/livePeriodLast", c -> periods(c, p -> num(str(p, "endTime")) <= System.currentTimeMillis()));
    }

    /** The caller's own post named by newId (or id), else 404. */
    static JsonObject mine(Call c) {
        String id = Methods.need(c, "newId", "id");
        JsonObject n = c.server().first("news", "newId", id);
        if (n == null) n = c.server().first("news", "id", id);
        if (n == null || !str(c.me(), "userId").equals(str(n, "createUser"))) throw new Fail(404, "只能管理自己的作品");
        return n;
    }

    static boolean pinned(JsonObject n) { return str(n, "sequence") != null && !"-1".equals(str(n, "sequence")); }

    /** The latest-ending contest period that passes p, or null. */
    static JsonObject periods(Call c, java.util.function.Predicate<JsonObject> p) {
        return c.server().match("activityPeriods", new JsonObject()).stream().filter(p).max(java.util.Comparator.comparingLong(x -> num(str(x, "endTime")))).orElse(null);
    }

    static List<JsonObject> videos(Call c) {
        String me = c.viewer();
        List<JsonObject> l = HomeMethods.news(c, n -> "video".equals(str(n, "newsType")));
        for (JsonObject n : l) {
            JsonObject f = Methods.filter("userId", me);
            f.addProperty("likedId", str(n, "createUser"));
            n.addProperty("ifFollow", me != null && !c.server().match("follows", f).isEmpty());
            f.addProperty("likedId", str(n, "id"));
            n.addProperty("ifLike", me != null && !c.server().match("newsLikes", f).isEmpty());
            if (!n.has("sequence")) n.addProperty("sequence", "-1"); // never pinned
            if (!n.has("approvalStatus")) n.addProperty("approvalStatus", "1"); // the stand-in publishes without a review step
        }
        return l;
    }
}
