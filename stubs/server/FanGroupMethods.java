package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.Methods.filter;

/**
 * The fan-group and chat methods of the backend stand-in (a part of the stand-in for the app's
 * backend, see BackendServer): my fans, fan groups ("fanGroups": the id handed to an owner) and
 * their join thresholds ("groupSorts", one per group; the kinds on offer in "groupSortRules"), the
 * entry check (a 乐米 threshold is paid once from the caller's beans, never granted; a follow
 * threshold needs a follow of the owner older than its days), the level rules ("fanGroupLevels") and a group's
 * energy (the beans of the gifts sent in its owner's rooms), 接龙 lists ("solitaires") and a
 * user's homepage card. Every answer is computed from the records and the request.
 */
final class FanGroupMethods {
    private FanGroupMethods() { }

    static void register(BackendServer s) {
        // ---- fans and fan groups
        // the IM answers each user's profile (nickname, picture) from the user records
        com.tencent.imsdk.v2.V2TIMManager.userRecords = id -> {
            JsonObject u = s.first("users", "userId", id);
            return u == null ? null : new String[]{str(u, "username"), str(u, "avatar")};
        };
        s.on("home/personal/myFans", FanGroupMethods::myFans);
        s.on("fanclub/group/groupId", c -> {
            JsonObject g = filter("userId", str(c.me(), "userId"));
            c.server().insert("fanGroups", g);
            g.addProperty("groupId", "@TGS#fans" + str(g, "id"));
            return str(g, "groupId");
        });
        s.on("fanclub/group/saveGroupThresholdSorts", FanGroupMethods::saveSort);
        s.on("fanclub/group/groupThresholdSorts", c -> {
            JsonObject f = new JsonObject();
            for (String k : new String[]{"groupId", "userId"}) if (c.s(k) != null) f.addProperty(k, c.s(k));
            if (f.size() == 0) throw new Fail(400, "缺少参数 groupId");
            return c.server().match("groupSorts", f);
        });
        s.on("fanclub/group/sortsLists", c -> c.server().match("groupSortRules", filter("enabled", "true")));
        s.on("fanclub/group/getGroupTickets", FanGroupMethods::ticket);
        s.on("fanclub/group/fanGroupLevelConfig", c -> {
            List<JsonObject> l = c.server().match("fanGroupLevels", new JsonObject());
            l.sort((a, b) -> Long.compare(num(str(a, "level")), num(str(b, "level"))));
            return l;
        });
        s.on("fanclub/group/groupStatistic", c -> energy(c, Methods.need(c, "contributionGroup"), null));
        s.on("fanclub/group/memberStatistic", c -> energy(c, Methods.need(c, "contributionGroup"), Methods.need(c, "contributionUser")));
        s.on("fanclub/group/activity/solitaire", FanGroupMethods::solitaire);
        s.on("fanclub/group/activity/acceptAward", FanGroupMethods::acceptAward);
        s.on("lcpublic/home/personal/getPersonalHomepageDetails", c -> {
            JsonObject u = c.server().first("users", "userId", Methods.need(c, "authorId", "userId"));
            if (u == null) throw new Fail(404, "用户不存在");
            JsonObject r = MineMethods.homeDetails(c, u); // fans, follows, likes, on air, as one's own page reads them
            r.addProperty("mobileBelongCity", str(u, "city")); // the page shows the place from here
            r.addProperty("ifFollow", c.viewer() != null && !c.server().match("follows", follow(c.viewer(), str(u, "userId"))).isEmpty());
            return r;
        });
    }

    /** The users following the user asked about (else the caller), a page of {id, param: the fan's card}. */
    static Object myFans(Call c) {
        String me = str(c.me(), "userId"), of = c.s("userId") == null || c.s("userId").isEmpty() ? me : c.s("userId");
        JsonObject page = BackendServer.page(c.server().match("follows", follow(null, of)), c.q), r = new JsonObject();
        JsonArray content = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("records")) {
            JsonObject u = c.server().first("users", "userId", str(e.getAsJsonObject(), "userId"));
            if (u == null) continue;
            JsonObject row = new JsonObject(), p = new JsonObject();
            row.add("id", e.getAsJsonObject().get("id"));
            p.add("userId", u.get("userId"));
            p.addProperty("userName", str(u, "username"));
            p.addProperty("avatar", str(u, "avatar"));
            p.addProperty("numberOfFans", c.server().match("follows", follow(null, str(u, "userId"))).size());
            p.addProperty("likes", c.server().match("likes", filter("likedId", str(u, "userId"))).size());
            p.addProperty("ifFollow", !c.server().match("follows", follow(me, str(u, "userId"))).isEmpty());
            row.add("param", p);
            content.add(row);
        }
        r.add("content", content);
        r.add("total", page.get("total"));
        return r;
    }

    static JsonObject follow(String userId, String likedId) {
        JsonObject f = filter("likedId", likedId);
        f.addProperty("type", "user");
        if (userId != null) f.addProperty("userId", userId);
        return f;
    }

    /** An owner sets the one threshold of a group whose id was handed to them. */
    static Object saveSort(Call c) {
        String me = str(c.me(), "userId"), groupId = Methods.need(c, "groupId"), code = Methods.need(c, "sortCode");
        JsonObject g = c.server().first("fanGroups", "groupId", groupId);
        if (g == null || !me.equals(str(g, "userId"))) throw new Fail(403, "只有群主可以设置入群门槛");
        JsonObject rule = c.server().first("groupSortRules", "sortCode", code);
        if (rule == null || !"true".equals(str(rule, "enabled"))) throw new Fail(400, "该门槛未开放");
        long value = num(c.s("sortValue"), -1);
        if (!"noSort".equals(code) && value <= 0) throw new Fail(400, "请设置相应门槛数据");
        JsonObject r = c.server().first("groupSorts", "groupId", groupId);
        if (r == null) r = c.server().insert("groupSorts", filter("groupId", groupId));
        r.addProperty("userId", me);
        r.addProperty("sortCode", code);
        r.addProperty("sortValue", String.valueOf("noSort".equals(code) ? 0 : value));
        return str(r, "id");
    }

    /** Whether the caller may enter the group: no threshold, a follow old enough, or a ticket paid from their beans (false when short). */
    static Object ticket(Call c) {
        JsonObject me = c.me();
        String groupId = Methods.need(c, "groupId");
        JsonObject sort = c.server().first("groupSorts", "groupId", groupId);
        if (sort == null || "noSort".equals(str(sort, "sortCode"))) return true;
        long value = num(str(sort, "sortValue"));
        if ("focusSort".equals(str(sort, "sortCode"))) {
            long before = System.currentTimeMillis() - value * 24 * 3600 * 1000;
            return c.server().match("follows", follow(str(me, "userId"), str(sort, "userId"))).stream()
                    .anyMatch(f -> num(str(f, "createTime"), Long.MAX_VALUE) <= before);
        }
        JsonObject t = filter("groupId", groupId);
        t.addProperty("userId", str(me, "userId"));
        if (!c.server().match("groupTickets", t).isEmpty()) return true;
        long have = num(str(me, "beans"));
        if (have < value) return false;
        me.addProperty("beans", have - value);
        t.addProperty("beans", value);
        c.server().insert("groupTickets", t);
        return true;
    }

    /** An owner takes their group's monthly level award (the level's beansAward, by this month's energy), once a month. */
    static Object acceptAward(Call c) {
        JsonObject me = c.me(), g = c.server().first("fanGroups", "userId", str(me, "userId"));
        if (g == null) throw new Fail(404, "您还没有粉丝团");
        c.q.addProperty("type", "3");
        long energy = energy(c, str(g, "groupId"), null), award = 0;
        for (JsonObject l : c.server().match("fanGroupLevels", new JsonObject()))
            if (energy >= num(str(l, "startEnergy")) && energy <= num(str(l, "endEnergy"))) award = num(str(l, "beansAward"));
        JsonObject r = filter("groupId", str(g, "groupId"));
        r.addProperty("month", LocalDate.now().withDayOfMonth(1).toString());
        if (!c.server().match("fanGroupAwards", r).isEmpty()) throw new Fail(400, "本月奖励已领取");
        if (award <= 0) throw new Fail(400, "暂无可领取的奖励");
        r.addProperty("beans", award);
        c.server().insert("fanGroupAwards", r);
        me.addProperty("beans", num(str(me, "beans")) + award);
        return "领取成功";
    }

    /** The energy of a group (type 1: today, 3: this month): the beans of gifts sent in its owner's rooms, by user when given. */
    static long energy(Call c, String groupId, String userId) {
        JsonObject g = c.server().first("fanGroups", "groupId", groupId);
        if (g == null) throw new Fail(404, "粉丝团不存在");
        LocalDate day = LocalDate.now();
        long since = ("3".equals(c.s("type")) ? day.withDayOfMonth(1) : day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long sum = 0;
        for (JsonObject st : c.server().match("studios", filter("userId", str(g, "userId")))) {
            JsonObject f = filter("studioId", str(st, "id"));
            if (userId != null) f.addProperty("userId", userId);
            for (JsonObject r : c.server().match("giftRecords", f)) if (num(str(r, "createTime")) >= since) sum += num(str(r, "beans"));
        }
        return sum;
    }

    /** 接龙: "create" a list (title and the first rows), "search" one by key, "solitaire" adds rows (createBy) and edits own rows (updateBy). */
    static Object solitaire(Call c) {
        String me = str(c.me(), "userId"), type = Methods.need(c, "type");
        if ("create".equals(type)) {
            if (c.s("title") == null || c.s("title").trim().isEmpty()) throw new Fail(400, "请填写接龙主题");
            JsonObject r = new JsonObject();
            for (String k : new String[]{"title", "descript", "style", "groupId"}) r.addProperty(k, c.s(k));
            r.addProperty("key", c.server().newToken().substring(0, 12));
            r.addProperty("userId", me);
            r.add("users", rows(c, me, new JsonArray()));
            return c.server().insert("solitaires", r);
        }
        JsonObject r = c.server().first("solitaires", "key", Methods.need(c, "key"));
        if (r == null) throw new Fail(404, "接龙不存在");
        if ("search".equals(type)) return r;
        JsonArray users = r.getAsJsonArray("users");
        if (c.q.has("updateBy") && c.q.get("updateBy").isJsonArray()) {
            for (JsonElement e : c.q.getAsJsonArray("updateBy")) {
                int i = (int) num(str(e.getAsJsonObject(), "index"), -1);
                JsonObject by = e.getAsJsonObject().getAsJsonObject("updateby");
                if (i < 0 || i >= users.size()) throw new Fail(400, "接龙不存在该行");
                JsonObject row = users.get(i).getAsJsonObject();
                if (!me.equals(str(row, "userId"))) throw new Fail(403, "只能修改自己的接龙");
                row.addProperty("message", str(by, "message"));
            }
        }
        rows(c, me, users);
        return r;
    }

    /** Appends the request's createBy rows (non-empty messages) to users, as the caller's rows. */
    static JsonArray rows(Call c, String me, JsonArray users) {
        if (c.q.has("createBy") && c.q.get("createBy").isJsonArray()) {
            for (JsonElement e : c.q.getAsJsonArray("createBy")) {
                String msg = str(e.getAsJsonObject(), "message");
                if (msg == null || msg.trim().isEmpty()) continue;
                JsonObject row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("message", msg);
                users.add(row);
            }
        }
        return users;
    }
}
