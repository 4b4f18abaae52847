package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.BackendServer.Call;

import java.util.List;

import static server.BackendServer.str;

/**
 * The backend stand-in's short-video feeds of module_home (jobs 51 and 52; part of the stand-in, see BackendServer):
 * the recommended and the nearby feed are the video posts of "news", newest first, marked with whether the caller
 * likes the post and follows its author.
 */
final class HomeVideoMethods {
    private HomeVideoMethods() { }

    static void register(BackendServer s) {
        s.on("lcpublic/home/search/recommendVideo", c -> HomeMethods.slice(c, videos(c)));
        s.on("lcpublic/home/search/selectNearbyPage", c -> {
            JsonArray r = new JsonArray();
            for (com.google.gson.JsonElement v : HomeMethods.slice(c, videos(c))) {
                JsonObject e = new JsonObject();
                e.add("content", v);
                r.add(e);
            }
            return r;
        });
    }

    static List<JsonObject> videos(Call c) {
        String me = c.token != null && c.server().first("tokens", "accessToken", c.token) != null ? str(c.me(), "userId") : null;
        List<JsonObject> l = HomeMethods.news(c, n -> "video".equals(str(n, "newsType")));
        for (JsonObject n : l) {
            JsonObject f = Methods.filter("userId", me);
            f.addProperty("likedId", str(n, "createUser"));
            n.addProperty("ifFollow", me != null && !c.server().match("follows", f).isEmpty());
            f.addProperty("likedId", str(n, "id"));
            n.addProperty("ifLike", me != null && !c.server().match("newsLikes", f).isEmpty());
        }
        return l;
    }
}
