package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import static server.BackendServer.str;

/**
 * The backend stand-in's "home" area (module_home's jobs; part of the stand-in, see BackendServer).
 * Every answer is computed from the records and the request.
 */
final class HomeMethods {
    private HomeMethods() { }

    static void register(BackendServer s) {
        // ---- first-run profiling (job 8)
        s.on("home/label/proactiveUserLabel", HomeMethods::setLabels);
    }

    /** Replaces the signed-in user's labels of the given type with the ones sent in data. */
    static Object setLabels(Call c) {
        JsonObject me = c.me();
        if (me == null) throw new Fail(401, "请先登录");
        String type = c.s("type");
        if (type == null || !c.q.has("data") || !c.q.get("data").isJsonArray()) throw new Fail(400, "参数错误");
        String uid = str(me, "userId");
        JsonArray t = c.server().table("userLabels");
        for (int i = t.size() - 1; i >= 0; i--) {
            JsonObject r = t.get(i).getAsJsonObject();
            if (uid.equals(str(r, "userId")) && type.equals(str(r, "labelType"))) t.remove(i);
        }
        for (JsonElement e : c.q.getAsJsonArray("data")) {
            JsonObject r = new JsonObject();
            r.addProperty("userId", uid);
            r.addProperty("labelType", type);
            r.addProperty("labelId", str(e.getAsJsonObject(), "labelId"));
            t.add(r);
        }
        return "保存成功";
    }
}
