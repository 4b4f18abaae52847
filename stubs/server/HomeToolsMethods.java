package server;

import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.BackendServer.num;
import static server.BackendServer.page;
import static server.BackendServer.str;
import static server.Methods.filter;
import static server.Methods.need;

/**
 * The backend stand-in's second module_home area (teleprompter and copy tools, courses, short
 * videos, comments, reports, the small shop; part of the stand-in, see BackendServer). Every
 * answer is computed from the records and the request.
 */
final class HomeToolsMethods {
    private HomeToolsMethods() { }

    static void register(BackendServer s) {
        // ---- my small shop (job 117): the shelf is "shopProducts" (userId, productId, productType 1 goods / 3 course / 4 activity)
        s.on("home/myShop/findProductByUserIdPage", c -> {
            List<JsonObject> l = c.server().match("shopProducts", filter("userId", c.s("userId") == null || c.s("userId").isEmpty() ? str(c.me(), "userId") : c.s("userId")));
            l.sort(Comparator.comparingLong((JsonObject p) -> -num(str(p, "topTime"))).thenComparingLong(p -> -num(str(p, "createTime")))); // set on top, then newest first
            return page(l, c.q);
        });
        s.on("home/myShop/addProductToShop", c -> {
            String type = need(c, "type"), id = need(c, "productIds", "productId");
            JsonObject src = c.server().first("1".equals(type) ? "goods" : "3".equals(type) ? "courses" : "activityOfflines", "id", id);
            if (src == null) throw new Fail(404, "商品不存在");
            JsonObject r = shelfKey(c, id, type);
            c.server().remove("shopProducts", BackendServer.matcher(r));
            r.addProperty("shopId", str(src, "shopId"));
            r.addProperty("productName", str(src, "1".equals(type) ? "productName" : "3".equals(type) ? "courseName" : "name"));
            r.addProperty("dimage", str(src, "1".equals(type) ? "dimage" : "coverUrl"));
            JsonObject sku = src.has("skuList") ? src.getAsJsonArray("skuList").get(0).getAsJsonObject() : src;
            r.addProperty("salesPrice", str(sku, "1".equals(type) ? "salesPrice" : "3".equals(type) ? "currentPrice" : "chargeAmount"));
            r.addProperty("marketPrice", str(sku, "1".equals(type) ? "marketPrice" : "originalPrice"));
            r.addProperty("salesNum", str(src, "sales"));
            return c.server().insert("shopProducts", r);
        });
        s.on("home/myShop/product/offline", c -> {
            if (c.server().remove("shopProducts", BackendServer.matcher(shelfKey(c, need(c, "productId"), need(c, "type")))) == 0) throw new Fail(404, "商品不在小店中");
            return "下架成功";
        });
        s.on("home/myShop/product/setTop", c -> {
            List<JsonObject> l = c.server().match("shopProducts", shelfKey(c, need(c, "productId"), need(c, "type")));
            if (l.isEmpty()) throw new Fail(404, "商品不在小店中");
            l.get(0).addProperty("topTime", System.currentTimeMillis());
            return true;
        });
        // the platform goods library the shop picks from, by name
        s.on("liveBroadcastCommodity/lexiaodian/getPlatformCommodityList", c -> {
            String kw = c.s("keyword") == null ? "" : c.s("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : c.server().match("goods", filter("status", "1"))) {
                if (!str(g, "productName").contains(kw)) continue;
                JsonObject r = g.deepCopy(), sku = g.getAsJsonArray("skuList").get(0).getAsJsonObject();
                for (String k : new String[]{"salesPrice", "marketPrice", "livePrice"}) r.add(k, sku.get(k));
                out.add(r);
            }
            return page(out, c.q).getAsJsonArray("records");
        });
        s.op("userGuild/queryGuildInfo", "my get guilds");

        // ---- teleprompter (jobs 39, 40): scripts read are kept as history; read-aloud jobs answer a WAV the stand-in writes
        s.on("autocue/add", c -> {
            JsonObject r = filter("content", need(c, "content"));
            r.addProperty("userId", str(c.me(), "userId"));
            c.server().insert("autocues", r);
            return "添加成功";
        });
        s.op("autocue/page", "my page autocues");
        s.on("tts/create/textToSpeech", c -> {
            JsonObject job = filter("text", need(c, "text"));
            job.addProperty("voiceName", c.s("voice_name"));
            job.addProperty("userId", str(c.me(), "userId"));
            c.server().insert("ttsJobs", job);
            String path = "files/tts/" + str(job, "id") + ".wav";
            c.server().files.put("/" + path, wav(job.get("text").getAsString().length() * 250));
            job.addProperty("audioUrl", c.server().url() + path);
            return job;
        });
        s.op("ai/tts/create/queryById", "get ttsJobs", "id");

        // ---- my purchased courses (job 48): the courses of my paid course orders (myCourses)
        s.on("personalLearn/getPurchasedCurriculumList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : c.server().match("myCourses", filter("userId", str(c.me(), "userId")))) {
                JsonObject course = c.server().first("courses", "id", str(m, "courseId"));
                JsonObject r = course == null ? new JsonObject() : course.deepCopy();
                r.entrySet().removeIf(e -> e.getKey().equals("id"));
                m.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
                l.add(r);
            }
            return page(l, c.q);
        });

        // ---- study tours (job 49): a tour tied to a course is open to those who bought the course (myCourses)
        s.on("app/studyTour/getCourseTypeDetails", c -> {
            JsonObject t = c.server().first("studyTours", "id", need(c, "id"));
            if (t == null) throw new Fail(404, "活动不存在");
            JsonObject r = t.deepCopy();
            r.addProperty("ifSignUp", c.server().match("studySignUps", tourKey(c, str(t, "id"))).size() > 0);
            JsonObject course = str(t, "courseId") == null ? null : c.server().first("courses", "id", str(t, "courseId"));
            if (course != null) {
                JsonObject vo = course.deepCopy();
                vo.addProperty("name", str(course, "courseName"));
                vo.addProperty("ifSignUp", bought(c, str(course, "id")));
                r.add("courseVo", vo);
            }
            return r;
        });
        s.on("app/studyTour/signUpTudyTour", c -> {
            JsonObject t = c.server().first("studyTours", "id", need(c, "id"));
            if (t == null) throw new Fail(404, "活动不存在");
            if (str(t, "courseId") != null && !bought(c, str(t, "courseId"))) throw new Fail(403, "请先购买课程");
            if (!c.server().match("studySignUps", tourKey(c, str(t, "id"))).isEmpty()) throw new Fail(400, "您已报名");
            c.server().insert("studySignUps", tourKey(c, str(t, "id")));
            return "报名成功";
        });

        // ---- report a user or content (job 57)
        s.on("report/addRecord", c -> {
            JsonObject r = BackendServer.writable(c.q);
            r.addProperty("reason", need(c, "reason"));
            r.addProperty("reportedId", need(c, "reportedId"));
            r.addProperty("userId", str(c.me(), "userId"));
            c.server().insert("reports", r);
            return "举报成功";
        });

        // ---- prohibited-word check (job 42): the words of each chosen list ("1,2,3,4") found in the copy, one AI right each
        s.on("ai/textModeration/detection", c -> {
            String text = need(c, "content"), type = c.s("type") == null ? "-1" : c.s("type");
            useAiRight(c, "capture");
            JsonObject found = new JsonObject();
            for (String t : type.split(",")) {
                com.google.gson.JsonArray words = new com.google.gson.JsonArray();
                for (JsonObject w : c.server().match("prohibitedWords", filter("type", t))) if (text.contains(str(w, "word"))) words.add(str(w, "word"));
                if (words.size() > 0) found.add(t, words);
            }
            JsonObject r = filter("text", text);
            r.addProperty("illegalKeywords", found.toString());
            JsonObject rec = r.deepCopy();
            rec.addProperty("userId", str(c.me(), "userId"));
            rec.addProperty("type", type);
            c.server().insert("textModerations", rec);
            return r;
        });
        // ---- shop search in the video mall (job 60): shops by name, each with its goods
        s.on("home/myShop/queryShopList", c -> {
            String kw = c.s("kewWord") == null ? "" : c.s("kewWord").trim();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject sh : c.server().match("shops", new JsonObject())) {
                if (!String.valueOf(str(sh, "shopName")).contains(kw)) continue;
                JsonObject vo = sh.deepCopy(), r = new JsonObject();
                JsonObject u = c.server().first("users", "userId", str(sh, "userId"));
                if (u != null) vo.add("user", u.deepCopy());
                List<JsonObject> goods = c.server().match("goods", filter("shopId", str(sh, "id")));
                vo.addProperty("goodsNumber", String.valueOf(goods.size()));
                com.google.gson.JsonArray gl = new com.google.gson.JsonArray();
                for (JsonObject g : goods) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"id", "productName", "dimage"}) row.add(k, g.get(k));
                    row.addProperty("salesPrice", str(g.getAsJsonArray("skuList").get(0).getAsJsonObject(), "salesPrice"));
                    gl.add(row);
                }
                r.add("shopVo", vo);
                r.add("list", gl);
                r.addProperty("ifLive", false);
                l.add(r);
            }
            return page(l, c.q);
        });
        // ---- courses by category (job 44): "courseTypes" (id, name, iconUrl); a course's categoryName names its type
        s.on("lcpublic/study/getCourseTypeList", c -> c.server().match("courseTypes", new JsonObject()));
        s.on("lcpublic/study/getCourseByTypeList", c -> {
            JsonObject t = c.server().first("courseTypes", "id", need(c, "courseTypeId")), r = new JsonObject();
            if (t == null) throw new Fail(404, "分类不存在");
            r.add("appCategory", t.deepCopy());
            com.google.gson.JsonArray l = new com.google.gson.JsonArray();
            for (JsonObject co : c.server().match("courses", filter("categoryName", str(t, "name")))) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "coverUrl", "currentPrice", "originalPrice"}) row.add(k, co.get(k));
                row.add("name", co.get("courseName"));
                row.add("classNum", co.get("classNums"));
                row.addProperty("isFree", "0");
                l.add(row);
            }
            r.add("courseList", l);
            return r;
        });
        // ---- contest sign-up (job 83): dance campaign and live contest, once per user each
        s.on("competition/registration/add", c -> signUp(c, "competitionRegistrations", need(c, "userReal"), need(c, "userPhone"), need(c, "userCard"), need(c, "adressDetail")) == null ? null : "报名成功");
        s.on("activitySignup/liveMegagame", c -> signUp(c, "liveMegagames", need(c, "realName"), need(c, "phone"), need(c, "adressDetail")));
        s.op("textModeration/page", "my page textModerations");
        s.op("userGuild/selectIfJoinAguild", "my get guildMembers", "guildId");
    }

    /** Uses one AI right of kind ("capture" counts: copy checks and extraction): an unexpired annual card, else a bought count; none, 403. */
    static void useAiRight(Call c, String kind) {
        JsonObject m = c.server().first("aiMembers", "userId", str(c.me(), "userId"));
        if (m != null && "3".equals(str(m, kind + "Type")) && num(str(m, kind + "ExpireDate")) > System.currentTimeMillis()) return;
        long n = m == null ? 0 : num(str(m, kind + "Nums"));
        if (n <= 0) throw new Fail(403, "您当前暂无权益次数");
        m.addProperty(kind + "Nums", n - 1);
    }

    /** A silent mono 8 kHz 16-bit WAV of ms milliseconds (the stand-in's read-aloud audio). */
    static byte[] wav(int ms) {
        int n = 8 * ms * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n);
        return b.array();
    }

    static JsonObject signUp(Call c, String coll, String... needed) {
        String me = str(c.me(), "userId");
        if (c.server().first(coll, "userId", me) != null) throw new Fail(400, "您已报名");
        JsonObject r = BackendServer.writable(c.q);
        r.addProperty("userId", me);
        return c.server().insert(coll, r);
    }

    static JsonObject tourKey(Call c, String tourId) {
        JsonObject f = filter("tourId", tourId);
        f.addProperty("userId", str(c.me(), "userId"));
        return f;
    }

    static boolean bought(Call c, String courseId) {
        JsonObject f = filter("courseId", courseId);
        f.addProperty("userId", str(c.me(), "userId"));
        return !c.server().match("myCourses", f).isEmpty();
    }

    static JsonObject shelfKey(Call c, String productId, String type) {
        JsonObject f = filter("userId", str(c.me(), "userId"));
        f.addProperty("productId", productId);
        f.addProperty("productType", type);
        return f;
    }
}
