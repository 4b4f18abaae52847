/*
 * Serves home-tab endpoints (shop shelf, teleprompter, courses, study tours, reports, word checks,
 * copy extraction, shop data) by reading and writing in-memory record collections through the
 * server's match, first, insert and remove calls, so no outside service is contacted.
 */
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
        // ---- my small shop: the shelf is "shopProducts" (userId, productId, productType 1 goods / 3 course / 4 activity)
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

        // ---- teleprompter: scripts read are kept as history; read-aloud jobs answer a WAV the stand-in writes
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
            // The audio stored here is silent, 250 ms of 16-bit 8 kHz samples per character (a
            // 5-character text gives 1250 ms, so 20000 data bytes after the 44-byte header),
            // unlike a real text-to-speech service, which returns spoken audio.
            c.server().files.put("/" + path, wav(job.get("text").getAsString().length() * 250));
            job.addProperty("audioUrl", c.server().url() + path);
            return job;
        });
        s.op("ai/tts/create/queryById", "get ttsJobs", "id");

        // ---- my purchased courses: the courses of my paid course orders (myCourses)
        s.on("personalLearn/getPurchasedCurriculumList", c -> page(purchased(c), c.q));

        // ---- study tours: a tour tied to a course is open to those who bought the course (myCourses)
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

        // the 学习 tab's row: the tours whose sign-up is open now, the soonest held first
        s.on("app/studyTour/getRecent", c -> {
            long now = System.currentTimeMillis();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : c.server().match("studyTours", new JsonObject())) {
                if (num(str(t, "signUpStartTime")) > now || num(str(t, "signUpEndTime")) < now) continue;
                JsonObject r = t.deepCopy();
                r.addProperty("isSign", !c.server().match("studySignUps", tourKey(c, str(t, "id"))).isEmpty());
                l.add(r);
            }
            l.sort(Comparator.comparingLong(t -> num(str(t, "holdStartTime"))));
            return page(l, c.q);
        });

        // my signed-up tours
        s.on("app/studyTour/getRegisteredList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject su : c.server().match("studySignUps", filter("userId", str(c.me(), "userId")))) {
                JsonObject t = c.server().first("studyTours", "id", str(su, "tourId"));
                if (t == null) continue;
                JsonObject r = t.deepCopy();
                r.addProperty("isSign", true);
                l.add(r);
            }
            return l;
        });

        // ---- report a user or content
        s.on("report/addRecord", c -> {
            JsonObject r = BackendServer.writable(c.q);
            r.addProperty("reason", need(c, "reason"));
            r.addProperty("reportedId", need(c, "reportedId"));
            r.addProperty("userId", str(c.me(), "userId"));
            c.server().insert("reports", r);
            return "举报成功";
        });

        // ---- prohibited-word check: the words of each chosen list ("1,2,3,4") found in the copy, one AI right each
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
        // ---- shop search in the video mall: shops by name, each with its goods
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
        // ---- courses by category: "courseTypes" (id, name, iconUrl); a course's categoryName names its type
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
        // ---- contest sign-up: dance campaign and live contest, once per user each
        s.on("competition/registration/add", c -> signUp(c, "competitionRegistrations", need(c, "userReal"), need(c, "userPhone"), need(c, "userCard"), need(c, "adressDetail")) == null ? null : "报名成功");
        s.on("activitySignup/liveMegagame", c -> signUp(c, "liveMegagames", need(c, "realName"), need(c, "phone"), need(c, "adressDetail")));
        // ---- copy extraction: "drawTexts" (createUser); a link's video and spoken text come from the
        // stand-in's video platform ("videoLinks": link, videoUrl, transcript); one capture right each
        s.on("ai/drawtext/add/", c -> {
            String src = need(c, "originalContent", "content");
            JsonObject v = c.server().match("videoLinks", new JsonObject()).stream().filter(l -> src.contains(str(l, "link"))).findFirst().orElse(null);
            if (v == null) throw new Fail(500, "无法识别该内容");
            useAiRight(c, "capture");
            JsonObject r = filter("originalContent", src);
            r.addProperty("type", c.s("type"));
            r.addProperty("createUser", str(c.me(), "userId"));
            r.addProperty("videoUrl", str(v, "videoUrl"));
            r.addProperty("content", str(v, "transcript"));
            r.addProperty("remarks", "1"); // extracted
            r.addProperty("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))); // a date-time, as the records list reads it
            return c.server().insert("drawTexts", r);
        });
        s.on("ai/drawtext/detail/*", c -> myDrawText(c, c.rest));
        s.on("ai/drawtext/selectPage", c -> {
            List<JsonObject> l = c.server().match("drawTexts", filter("createUser", str(c.me(), "userId")));
            l.sort(Comparator.comparing((JsonObject r) -> str(r, "createTime")).reversed());
            return page(l, c.q);
        });
        s.on("ai/drawtext/update", c -> {
            JsonObject r = myDrawText(c, need(c, "id"));
            r.addProperty("content", need(c, "content"));
            JsonObject out = r.deepCopy();
            out.addProperty("code", 200);
            return out;
        });
        // AI rewrite: one line right; the stand-in's model swaps the phrases of "aiSynonyms" (word, synonym);
        // the dialogue and its record join the AI history (aiDialogues, aiRecords)
        s.on("ai/drawtext/dialogue", c -> {
            String title = need(c, "title"), answer = title;
            useAiRight(c, "line");
            // No model is called: each listed word is replaced by its synonym in turn, and the
            // sent "model" is only stored, unlike a generative rewrite, which composes new text.
            for (JsonObject w : c.server().match("aiSynonyms", new JsonObject())) answer = answer.replace(str(w, "word"), str(w, "synonym"));
            JsonObject d = filter("serveId", c.s("serveId"));
            d.addProperty("createUser", str(c.me(), "userId"));
            d.addProperty("model", c.s("model"));
            d.addProperty("title", title);
            d.addProperty("answer", answer);
            c.server().insert("aiDialogues", d);
            JsonObject rec = filter("dialogueId", str(d, "id"));
            for (String k : new String[]{"serveId", "title", "answer"}) rec.add(k, d.get(k));
            c.server().insert("aiRecords", rec);
            return str(d, "id");
        });
        // ---- learning record and certificates: the record is my course progress ("courseProgress"), by day
        s.on("personalLearn/studing/map", c -> {
            java.util.Map<String, com.google.gson.JsonArray> days = new java.util.TreeMap<>(Comparator.reverseOrder());
            java.util.Set<String> seen = new java.util.HashSet<>();
            List<JsonObject> l = c.server().match("courseProgress", filter("userId", str(c.me(), "userId")));
            l.sort(Comparator.comparingLong(r -> -num(str(r, "createTime"))));
            for (JsonObject p : l) {
                String day = java.time.Instant.ofEpochMilli(num(str(p, "createTime"))).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
                JsonObject co = c.server().first("courses", "id", str(p, "courseId")), cl = c.server().first("courseClasses", "classId", str(p, "classId"));
                if (co == null || !seen.add(day + str(co, "id"))) continue;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"courseId", "classId"}) row.add(k, p.get(k));
                for (String k : new String[]{"coverUrl", "currentPrice", "originalPrice"}) row.add(k, co.get(k));
                row.add("name", co.get("courseName"));
                row.add("classNum", co.get("classNums"));
                row.addProperty("day", day);
                row.addProperty("isFree", String.valueOf(str(co, "currentPrice")).matches("[0.]+") ? 1 : 0);
                row.addProperty("buyed", bought(c, str(co, "id")) ? 1 : 0);
                row.addProperty("currentClassNum", cl == null ? null : str(cl, "sort"));
                row.addProperty("watchPercent", cl == null ? null : Math.min(100, 100 * num(str(p, "watchDuration")) / Math.max(1, num(str(cl, "duration")))) + "%");
                days.computeIfAbsent(day, k -> new com.google.gson.JsonArray()).add(row);
            }
            List<JsonObject> out = new ArrayList<>();
            days.forEach((day, rows) -> { JsonObject d = filter("day", day); d.add("dataValue", rows); out.add(d); });
            return page(out, c.q).getAsJsonArray("records");
        });
        s.on("personalLearn/record/clear", c -> c.server().remove("courseProgress", BackendServer.matcher(filter("userId", str(c.me(), "userId")))) + "条记录已清空");
        s.op("home/course/certificate", "my list courseCertificates");

        // ---- my small shop's data: the shop's paid goods orders ("goodsOrders") in the period (type: days, -1 all)
        s.on("home/myShop/sumdata", c -> {
            JsonObject shop = ownShop(c), r = new JsonObject();
            java.math.BigDecimal money = java.math.BigDecimal.ZERO, discount = java.math.BigDecimal.ZERO;
            List<JsonObject> paid = paidOrders(c, shop);
            for (JsonObject o : paid) {
                money = money.add(PayMethods.num2(str(o, "moneyTotal"))).add(PayMethods.num2(str(o, "freight")));
                discount = discount.add(PayMethods.num2(str(o, "couponAmount")));
            }
            r.addProperty("orderNum", String.valueOf(paid.size()));
            r.addProperty("productCount", String.valueOf(c.server().match("goods", filter("shopId", str(shop, "id"))).size()));
            r.addProperty("moneyTotal", PayMethods.money(money));
            r.addProperty("discountTotal", PayMethods.money(discount));
            r.addProperty("shopBonus", PayMethods.money(money.multiply(PayMethods.num2(str(shop, "bonusRate")))));
            r.addProperty("groupCouponTotal", String.valueOf(paid.stream().filter(o -> str(o, "groupCouponCode") != null).count()));
            return r;
        });
        s.on("home/myShop/hotproduct", c -> {
            java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
            for (JsonObject o : paidOrders(c, ownShop(c)))
                for (com.google.gson.JsonElement e : o.getAsJsonArray("orderitemVoList")) {
                    JsonObject it = e.getAsJsonObject(), g = c.server().first("goods", "id", str(it, "productId"));
                    JsonObject row = rows.computeIfAbsent(str(it, "productId"), k -> {
                        JsonObject n = filter("productId", k);
                        n.addProperty("orderType", "1");
                        n.add("productName", it.get("productName"));
                        n.add("dimage", it.get("productImage"));
                        if (g != null) for (String f : new String[]{"synopsis", "introduction"}) n.add(f, g.get(f));
                        if (g != null) for (String f : new String[]{"marketPrice", "livePrice"}) n.add(f, g.getAsJsonArray("skuList").get(0).getAsJsonObject().get(f));
                        return n;
                    });
                    row.addProperty("orderNum", num(str(row, "orderNum")) + num(str(it, "quantity")));
                    row.addProperty("moneyTotal", PayMethods.money(PayMethods.num2(str(row, "moneyTotal")).add(PayMethods.num2(str(it, "moneyTotal")))));
                }
            List<JsonObject> l = new ArrayList<>(rows.values());
            l.sort(Comparator.comparingLong(r -> -num(str(r, "orderNum"))));
            return page(l, c.q);
        });
        // the shop's owner renews one of its members (shopUserId) by the days sent: the member's card runs that much longer; no payment in this flow
        s.on("app/getVipProduct/setContract", c -> {
            JsonObject shop = MallMethods.myShop(c);
            if (!str(shop, "id").equals(c.s("shopId"))) throw new Fail(403, "只有店主可以为会员续约");
            long days = num(need(c, "day"), -1);
            if (days <= 0) throw new Fail(400, "续约天数须为正整数");
            String member = need(c, "shopUserId");
            JsonObject card = c.server().first("vipCards", "userId", member);
            if (card == null || java.util.stream.Stream.of(true, false).flatMap(live -> MineMethods.shopMembers(c, live).stream()).noneMatch(m -> member.equals(str(m, "userId"))))
                throw new Fail(404, "该用户不是本店会员");
            card.addProperty("expireDate", Math.max(System.currentTimeMillis(), num(str(card, "expireDate"))) + days * 86400000L);
            return "续约成功";
        });
        s.on("app/shopCollection/add", c -> {
            JsonObject k = shopKey(c);
            if (!c.server().match("shopCollections", k).isEmpty()) throw new Fail(400, "已收藏该店铺");
            c.server().insert("shopCollections", k);
            return "收藏成功";
        });
        s.on("app/shopCollection/del", c -> c.server().remove("shopCollections", BackendServer.matcher(shopKey(c))) > 0 ? "已取消收藏" : "未收藏该店铺");
        s.on("app/shopCollection/queryIfCollection", c -> !c.server().match("shopCollections", shopKey(c)).isEmpty());
        // ---- my local activity: stored as the caller's, open for sign-up; the platform's fee rate ("platformRates")
        s.on("activityOffline/addActivityOffline", c -> {
            JsonObject r = BackendServer.writable(c.q);
            need(c, "name");
            if ("0".equals(c.s("chargeType")) && PayMethods.num2(c.s("chargeAmount")).signum() <= 0) throw new Fail(400, "请填写活动费用");
            r.remove("id");
            r.addProperty("createUser", str(c.me(), "userId"));
            if (c.s("coverUrl") == null && r.has("imageUrlList") && r.get("imageUrlList").isJsonArray() && r.getAsJsonArray("imageUrlList").size() > 0)
                r.add("coverUrl", r.getAsJsonArray("imageUrlList").get(0));
            JsonObject shop = c.server().first("shops", "userId", str(c.me(), "userId"));
            r.addProperty("shopName", shop == null ? str(c.me(), "username") : str(shop, "shopName"));
            r.addProperty("type", "1"); // an activity (the lists open type 1 as one; 2 is a group buy)
            r.addProperty("status", "1");
            r.addProperty("isDel", "0");
            r.addProperty("signUpNumber", "0");
            for (String k : new String[]{"holdStartTime", "holdEndTime", "signUpStartTime", "signUpEndTime"}) // the form sends days, the lists read ms
                if (String.valueOf(c.s(k)).matches("\\d{4}-\\d{2}-\\d{2}")) r.addProperty(k, java.time.LocalDate.parse(c.s(k)).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            return c.server().insert("activityOfflines", r);
        });
        s.on("activityOffline/getOfflinePlatformRate", c -> str(c.server().first("platformRates", "kind", "activityOffline"), "rate"));
        // ---- the coupons usable on a goods: in stock, not expired, for all goods or naming it
        s.on("lcpublic/home/coupon/recommendCouponByGoodsId", c -> {
            String id = need(c, "goodsId", "productId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject cp : c.server().match("coupons", new JsonObject())) {
                String scope = String.valueOf(str(cp, "goodsDetail"));
                if (num(str(cp, "remainNum")) <= 0 || str(cp, "useEndTime") != null && num(str(cp, "useEndTime")) < System.currentTimeMillis()) continue;
                if (scope.contains("\"isAll\":true") || scope.matches(".*\\b" + java.util.regex.Pattern.quote(id) + "\\b.*")) l.add(cp);
            }
            return l;
        });
        s.op("textModeration/page", "my page textModerations");
        s.op("userGuild/selectIfJoinAguild", "my get guildMembers", "guildId");
    }

    /** Uses one AI right of kind ("capture": copy checks and extraction; "line": rewrites): an unexpired annual card, else a bought count; none, 403. */
    static void useAiRight(Call c, String kind) {
        JsonObject m = c.server().first("aiMembers", "userId", str(c.me(), "userId"));
        if (m != null && "3".equals(str(m, kind + "Type")) && num(str(m, kind + "ExpireDate")) > System.currentTimeMillis()) return;
        String count = "line".equals(kind) ? "number" : kind + "Nums";
        long n = m == null ? 0 : num(str(m, count));
        if (n <= 0) throw new Fail(403, "您当前暂无权益次数");
        m.addProperty(count, n - 1);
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

    static JsonObject myDrawText(Call c, String id) {
        JsonObject r = c.server().first("drawTexts", "id", id);
        if (r == null || !str(c.me(), "userId").equals(str(r, "createUser"))) throw new Fail(404, "记录不存在");
        return r;
    }

    /** The shop named by shopId (else the caller's); only its owner sees its data. */
    static JsonObject ownShop(Call c) {
        JsonObject shop = c.s("shopId") == null ? c.server().first("shops", "userId", str(c.me(), "userId")) : c.server().first("shops", "id", c.s("shopId"));
        if (shop == null) throw new Fail(404, "店铺不存在");
        if (!str(c.me(), "userId").equals(str(shop, "userId"))) throw new Fail(403, "只有店主可以查看店铺数据");
        return shop;
    }

    static List<JsonObject> paidOrders(Call c, JsonObject shop) {
        long days = num(c.s("type"), -1), since = days < 0 ? 0 : System.currentTimeMillis() - days * 86400000L;
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : c.server().match("goodsOrders", filter("shopId", str(shop, "id"))))
            if ("20".equals(str(o, "paymentStatus")) && num(str(o, "createTime")) >= since) l.add(o);
        return l;
    }

    static JsonObject shopKey(Call c) {
        JsonObject f = filter("userId", str(c.me(), "userId"));
        f.addProperty("shopId", need(c, "shopId"));
        if (c.server().first("shops", "id", str(f, "shopId")) == null) throw new Fail(404, "店铺不存在");
        return f;
    }

    static JsonObject shelfKey(Call c, String productId, String type) {
        JsonObject f = filter("userId", str(c.me(), "userId"));
        f.addProperty("productId", productId);
        f.addProperty("productType", type);
        return f;
    }

    /** My bought courses (myCourses), each with its course's fields. */
    static List<JsonObject> purchased(Call c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : c.server().match("myCourses", filter("userId", str(c.me(), "userId")))) {
            JsonObject course = c.server().first("courses", "id", str(m, "courseId"));
            JsonObject r = course == null ? new JsonObject() : course.deepCopy();
            r.entrySet().removeIf(e -> e.getKey().equals("id"));
            m.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
            l.add(r);
        }
        return l;
    }
}
