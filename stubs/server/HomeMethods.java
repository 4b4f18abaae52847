package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import static server.BackendServer.num;
import static server.BackendServer.page;
import static server.BackendServer.str;
import static server.Methods.filter;
import static server.Methods.need;

/**
 * The backend stand-in's "home" area (module_home's screens; part of the stand-in, see BackendServer).
 * Every answer is computed from the records and the request.
 */
final class HomeMethods {
    private HomeMethods() { }

    static void register(BackendServer s) {
        // ---- first-run profiling
        s.on("home/label/proactiveUserLabel", HomeMethods::setLabels);
        // users recommended to follow: those who share one of my labels, not me, not yet followed; most fans first
        s.on("userRecommend/queryRequest", c -> {
            String me = str(c.me(), "userId");
            java.util.Set<String> mine = c.server().match("userLabels", filter("userId", me)).stream().map(l -> str(l, "labelId")).collect(Collectors.toSet());
            java.util.Set<String> followed = c.server().match("follows", filter("userId", me)).stream().map(f -> str(f, "likedId")).collect(Collectors.toSet());
            List<JsonObject> l = new java.util.ArrayList<>();
            for (JsonObject u : c.server().match("users", new JsonObject())) {
                String id = str(u, "userId");
                if (id.equals(me) || followed.contains(id) || c.server().match("userLabels", filter("userId", id)).stream().noneMatch(x -> mine.contains(str(x, "labelId")))) continue;
                JsonObject r = filter("userId", id), st = c.server().first("studios", "userId", id);
                r.add("userName", u.get("username"));
                r.add("avatar", u.get("avatar"));
                r.add("introduce", u.get("synopsis"));
                r.addProperty("numberOfFans", String.valueOf(c.server().match("follows", filter("likedId", id)).size()));
                r.addProperty("likes", String.valueOf(c.server().match("news", filter("createUser", id)).stream().mapToLong(n -> num(str(n, "likes"))).sum()));
                r.addProperty("ifFollow", false);
                r.addProperty("ifLive", st != null && "1".equals(str(st, "status")));
                l.add(r);
            }
            l.sort((a, b) -> Long.compare(num(str(b, "numberOfFans")), num(str(a, "numberOfFans"))));
            return page(l, c.q);
        });
        // ---- update check: a plain GET of /app/version/download, answered like version/download
        s.on("app/version/download", c -> { JsonArray v = c.server().table("appVersions"); return v.size() == 0 ? null : v.get(v.size() - 1); });
        // ---- home feed and menu
        s.on("api/menu/config/getMenuList", c -> {
            JsonObject f = filter("menuType", need(c, "menuType"));
            f.addProperty("isShow", "1"); // a hidden item (isShow 0) stays off the menu
            return sortedBy(c.server().match("menus", f), "menuSort");
        });
        // the feed's pinned rows ("tops", of the dataType asked), each with the article, advert or course it points at as dataDetail
        s.on("top/appPage", c -> page(c.server().match("tops", c.s("dataType") == null ? new JsonObject() : filter("dataType", c.s("dataType"))).stream().map(t -> {
            JsonObject r = t.deepCopy(), d = new JsonObject(), ad = c.server().first("advertisements", "id", str(t, "contentId")), co = c.server().first("courses", "id", str(t, "contentId"));
            if ("1".equals(str(t, "type")) && ad != null) for (String[] k : new String[][]{{"title", "advertiseName"}, {"link", "link"}, {"advertiseCover", "advertiseCover"}}) d.add(k[0], ad.get(k[1]));
            else if ("2".equals(str(t, "type")) && co != null) for (String[] k : new String[][]{{"title", "courseName"}, {"cover", "coverUrl"}}) d.add(k[0], co.get(k[1]));
            else news(c, n -> String.valueOf(str(t, "contentId")).equals(str(n, "newId"))).stream().findFirst().ifPresent(n -> {
                for (String k : new String[]{"newId", "title", "cover", "favorites", "timesWatched", "createTime", "userInfo"}) d.add(k, n.get(k));
            });
            r.add("dataDetail", d);
            return r;
        }).collect(Collectors.toList()), c.q));
        s.on("lcpublic/home/search/recommendHot", c -> {
            JsonObject r = new JsonObject();
            List<JsonObject> all = news(c, null);
            r.add("smallVideo", slice(c, all.stream().filter(n -> "vertical".equals(str(n, "anyway")) && "video".equals(str(n, "newsType"))).collect(Collectors.toList())));
            r.add("news", slice(c, all.stream().filter(n -> !"vertical".equals(str(n, "anyway")) || !"video".equals(str(n, "newsType"))).collect(Collectors.toList())));
            return r;
        });
        // ---- search and topics
        s.on("lcpublic/home/search/popularSearches", c -> {
            List<JsonObject> l = sortedBy(c.server().match("popularSearches", new JsonObject()), "times");
            java.util.Collections.reverse(l);
            return l.subList(0, (int) Math.min(l.size(), num(c.s("limitN"), 10)));
        });
        s.on("lcpublic/home/search/resource", HomeMethods::search);
        s.on("lcpublic/label/getByName", c -> {
            JsonObject t = c.server().first("topics", "name", need(c, "labelName").replace("#", "").trim());
            if (t == null) throw new Fail(404, "话题不存在");
            JsonObject r = t.deepCopy();
            JsonObject mine = filter("labelId", str(t, "id"));
            if (c.token != null) mine.add("userId", c.me().get("userId"));
            r.addProperty("iuse", c.token != null && !c.server().match("userLabels", mine).isEmpty() ? "1" : "0");
            return r;
        });
        // ---- following feed
        s.on("home/personal/getTheLatestNews", c -> {
            java.util.Set<String> ids = c.server().match("follows", filter("userId", str(c.me(), "userId"))).stream().map(f -> str(f, "likedId")).collect(Collectors.toSet());
            return contentPage(c, news(c, n -> ids.contains(str(n, "createUser"))));
        });
        // ---- check-in and energy
        s.on("home/punchTheClock/checkSign", c -> String.valueOf(!c.server().match("signs", mySign(c)).isEmpty()));
        s.on("home/punchTheClock/getSignCount", c -> c.server().match("signs", filter("userId", str(c.me(), "userId"))).size());
        s.on("home/punchTheClock/queryUserEnergy", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("energy", String.valueOf(energy(c)));
            r.addProperty("siginDay", String.valueOf(c.server().match("signs", filter("userId", str(c.me(), "userId"))).size()));
            return r;
        });
        s.on("home/punchTheClock/getRandom", c -> {
            JsonArray q = c.server().table("signQuestions");
            if (q.size() == 0) throw new Fail(404, "暂无题目");
            return q.get(c.server().random.nextInt(q.size()));
        });
        s.on("home/punchTheClock/clockIn", c -> {
            JsonObject sign = mySign(c), q = c.server().first("signQuestions", "id", need(c, "questionId"));
            if (q == null) throw new Fail(404, "题目不存在");
            if (!c.server().match("signs", sign).isEmpty()) throw new Fail(400, "今日已打卡");
            sign.add("questionId", q.get("id"));
            sign.addProperty("energy", num(str(q, "energy")));
            c.server().insert("signs", sign);
            return "打卡成功";
        });
        s.op("lcpublic/home/coupon/couponList", "list energyCoupons", "obtainChannel");
        s.on("home/coupon/obtain", c -> {
            JsonObject cp = c.s("cpnsId") == null ? null : c.server().first("energyCoupons", "cpnsId", c.s("cpnsId"));
            if (cp == null) return LiveRoomMethods.obtain(c); // a coupon handed out in a live room, or a redeem code
            long cost = num(str(cp, "energyExchangeValue"));
            if (energy(c) < cost) throw new Fail(400, "能量不足");
            JsonObject r = filter("cpnsId", str(cp, "cpnsId"));
            r.add("userId", c.q.has("userId") ? c.q.get("userId") : c.me().get("userId")); // the coupon goes to the user the request names
            r.add("cpnsName", cp.get("cpnsName"));
            r.addProperty("energy", -cost);
            c.server().insert("energySpends", r);
            return new JsonArray();
        });
        // ---- help tasks and bargain goods
        s.op("cutAKnife/queryAllPage", "page cutAKnifes", "goodsId", "specificationsId"); // a help task's details look up its goods and spec
        s.op("appAssistanceTask/getAppTaskList", "my list helpTasks");
        // ---- bean mall
        s.on("lcpublic/category/queryFuDouCategoryAll", c -> c.server().match("fudouGoods", new JsonObject()).stream().map(g -> str(g, "categoryId")).distinct().map(id -> {
            JsonObject r = filter("categoryId", id), cat = c.server().first("categories", "id", id);
            r.add("categoryName", cat == null ? null : cat.get("name"));
            return r;
        }).collect(Collectors.toList()));
        s.on("lcpublic/home/commodityType/findPostList", c -> {
            String kw = c.s("keyWord"), cat = c.s("categoryId"), f = c.s("sortField") == null ? "" : c.s("sortField");
            List<JsonObject> l = c.server().match("fudouGoods", new JsonObject()).stream()
                    .filter(g -> (kw == null || String.valueOf(str(g, "productName")).contains(kw)) && (cat == null || cat.isEmpty() || cat.equals(str(g, "categoryId")))).collect(Collectors.toList());
            JsonObject sort = c.q.deepCopy();
            sort.addProperty("field", f.contains("price") ? "salesPrice" : f.equals("sales") ? "sales" : "createTime");
            return java.util.stream.StreamSupport.stream(slice(c, BackendServer.sorted(l, sort)).spliterator(), false).map(e -> { // the money the beans may take off: the price times the deduction ratio
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("fortuneAmount", PayMethods.money(PayMethods.num2(str(g, "salesPrice")).multiply(PayMethods.num2(str(g, "fudouMaxDeductionRatio")))));
                return g;
            }).collect(Collectors.toList());
        });
        // ---- AI copywriting assistant and its teaching cases
        s.on("appAiserve/getServePage", c -> page(sortedBy(c.server().match("aiServes", new JsonObject()), "sort"), c.q));
        s.op("ai/operation/casePage", "page operationCases", "status");
        // ---- on-site repair
        s.op("storeHome/getStore", "get stores", "id");
        // the repair tab: the service types are the categories of the type asked (2), its banner the advertisements of module 4;
        // the stores open for business nearest the point sent first (of a type when one is picked), with their distance in metres
        s.op("storeHome/type", "list categories", "type");
        s.on("storeHome/advertosementList", c -> page(c.server().match("advertisements", filter("advertiseModule", "4")), c.q));
        s.on("storeHome/typeNearby", c -> {
            String type = c.s("serviceOneId");
            List<JsonObject> l = new java.util.ArrayList<>();
            for (JsonObject st : c.server().match("stores", filter("status", "1"))) {
                JsonArray services = st.getAsJsonArray("cityStoreServerList");
                if (type != null && !type.isEmpty() && java.util.stream.StreamSupport.stream(services.spliterator(), false).noneMatch(v -> type.equals(str(v.getAsJsonObject(), "serviceOneId")))) continue;
                JsonObject r = st.deepCopy();
                if (services.size() > 0) for (String k : new String[]{"serviceOne", "serviceOneId"}) r.add(k, services.get(0).getAsJsonObject().get(k));
                r.addProperty("distance", String.valueOf(Math.round(metres(c.s("latitude"), c.s("longitude"), str(st, "latitude"), str(st, "longitude")))));
                long since = System.currentTimeMillis() - 30 * 86400000L;
                r.addProperty("averageOrders", String.valueOf(c.server().match("storeOrders", filter("storeId", str(st, "id"))).stream().filter(o -> num(str(o, "createTime")) >= since).count()));
                l.add(r);
            }
            l.sort(java.util.Comparator.comparingLong(r -> num(str(r, "distance"))));
            return page(l, c.q);
        });
        // a repair order for a service of the store (shopId): waits for the store's quote (status 10, unpaid); answers its code
        s.on("storeOrder", c -> {
            JsonObject me = c.me(), st = c.server().first("stores", "id", need(c, "shopId"));
            if (st == null) throw new Fail(404, "店铺不存在");
            JsonObject o = BackendServer.writable(c.q), store = new JsonObject(), item = new JsonObject();
            o.remove("id");
            o.addProperty("code", "SO" + java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + c.server().randomDigits(4));
            o.addProperty("memberId", str(me, "userId"));
            o.addProperty("memberName", str(me, "username"));
            o.addProperty("memberCall", str(me, "mobile"));
            o.addProperty("storeId", str(st, "id"));
            o.addProperty("shopName", str(st, "name"));
            o.addProperty("status", "10");
            o.addProperty("paymentStatus", "10");
            o.addProperty("moneyTotal", "0.00");
            o.addProperty("shopsTotal", 0);
            for (String k : new String[]{"id", "name", "status"}) store.add(k, st.get(k));
            o.add("cityStore", store);
            item.addProperty("id", c.s("serviceItemId"));
            item.addProperty("name", c.s("serviceItemName"));
            item.addProperty("picUrl", "");
            item.addProperty("type", 1);
            JsonArray items = new JsonArray();
            items.add(item);
            o.add("serviceItems", items);
            return str(c.server().insert("storeOrders", o), "code");
        });
        // ---- merchant union: a guild is led by its founder (its userId); members apply and are "0" until approved
        s.on("userGuild/getGuildAndMemberNum", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("guildNums", String.valueOf(c.server().table("guilds").size()));
            r.addProperty("guildMemberNums", String.valueOf(c.server().match("guildMembers", filter("memberType", "1")).size()));
            return r;
        });
        s.on("userGuild/queryGuildByUserName", c -> {
            String kw = c.s("userName") == null ? "" : c.s("userName"), me = str(c.me(), "userId");
            List<JsonObject> l = c.server().match("guilds", c.s("guildId") == null ? new JsonObject() : filter("guildId", c.s("guildId"))).stream().map(g -> {
                JsonObject u = c.server().first("users", "userId", str(g, "userId")), r = new JsonObject(), f = filter("likedId", str(g, "userId")), a = filter("guildId", str(g, "guildId"));
                if (u == null) return null;
                f.addProperty("userId", me);
                a.addProperty("userId", me);
                for (String k : new String[]{"guildId", "userId", "introduce"}) r.add(k, g.get(k));
                r.add("userName", u.get("username"));
                r.add("avatar", u.get("avatar"));
                r.addProperty("numberOfFans", String.valueOf(c.server().match("follows", filter("likedId", str(g, "userId"))).size()));
                r.addProperty("ifFollow", !c.server().match("follows", f).isEmpty());
                r.addProperty("applicationStatus", !c.server().match("guildMembers", a).isEmpty());
                return r;
            }).filter(r -> r != null && str(r, "userName").contains(kw)).collect(Collectors.toList());
            return page(l, c.q);
        });
        s.on("userGuild/joinAguild", c -> {
            JsonObject g = c.server().first("guilds", "guildId", need(c, "guildRegulatorId")), me = c.me();
            if (g == null) throw new Fail(404, "联盟不存在");
            if (!c.server().match("guildMembers", filter("userId", str(me, "userId"))).isEmpty()) throw new Fail(400, "您已提交过签约申请");
            JsonObject m = filter("guildId", str(g, "guildId"));
            m.add("guildRegulatorId", g.get("guildId"));
            m.add("userId", me.get("userId"));
            m.add("userName", me.get("username"));
            m.addProperty("memberType", "0");
            m.addProperty("status", "0");
            c.server().insert("guildMembers", m);
            return "申请已提交";
        });
        s.op("userGuild/queryAppApplyRecor", "my page guildMembers");
        s.on("userGuild/queryIfApply", c -> !c.server().match("guildApplications", filter("userId", str(c.me(), "userId"))).isEmpty());
        s.on("userGuild/openApplication", c -> {
            JsonObject a = filter("userId", str(c.me(), "userId"));
            if (!c.server().match("guildApplications", a).isEmpty()) throw new Fail(400, "您的创建请求已提交，请等待审核");
            a.addProperty("guildName", need(c, "userName"));
            a.addProperty("address", c.s("address"));
            a.addProperty("mobile", c.s("mobile"));
            a.addProperty("status", "0");
            c.server().insert("guildApplications", a);
            return true;
        });
        // a member's union: its notice, whether I am a signed member, and my request to leave (reviewed by the union)
        s.on("guild/placard/show", c -> {
            JsonObject g = c.server().first("guilds", "guildId", need(c, "guildId")), p = c.server().first("guildPlacards", "guildId", c.s("guildId")), r = new JsonObject();
            if (g == null) throw new Fail(404, "联盟不存在");
            r.add("guildId", g.get("guildId"));
            r.add("guildName", g.get("guildName"));
            r.addProperty("placardText", p != null ? str(p, "placardText") : str(g, "introduce"));
            return r;
        });
        s.on("userGuild/queryIfJoinAguild", c -> !c.server().match("guildMembers", member(c, null)).isEmpty());
        s.on("userGuild/quitApply", c -> {
            JsonObject m = member(c, need(c, "guildId"));
            if (c.server().match("guildMembers", m).isEmpty()) throw new Fail(404, "您不是该联盟的成员");
            if (!c.server().match("guildQuitApplies", m).isEmpty()) throw new Fail(400, "退会申请已提交，请等待审核");
            m.addProperty("status", "0");
            c.server().insert("guildQuitApplies", m);
            return true;
        });
        // ---- the lucky turntable: the running activity with its prizes and my draws left today
        s.on("turntable/queryActivity", c -> {
            long now = System.currentTimeMillis();
            JsonObject a = c.server().match("turntables", new JsonObject()).stream().filter(t -> num(str(t, "startTime")) <= now && now < num(str(t, "endTime"))).findFirst().orElse(null);
            if (a == null) return null;
            JsonObject r = a.deepCopy(), f = filter("activityId", str(a, "id"));
            r.add("list", BackendServer.GSON.toJsonTree(c.server().match("turntablePrizes", f)));
            f.add("userId", c.me().get("userId"));
            f.addProperty("date", LocalDate.now().toString());
            long times = num(str(a, "luckDrawTimes"));
            r.addProperty("acquisitionTimes", String.valueOf(times));
            r.addProperty("remainingTimes", String.valueOf(Math.max(0, times - c.server().match("turntableDraws", f).size())));
            return r;
        });
        // ---- the learn tab's elite courses: the courses, a page of them, as course cards
        s.on("lcpublic/home/search/recommendCourse", c -> slice(c, c.server().match("courses", new JsonObject()).stream().map(HomeMethods::courseCard).collect(Collectors.toList())));
        // ---- my course rights: granted only by a paid purchase, so none until one is paid
        s.op("userRightsApply/getRightList", "my list userRights");
        // ---- scanning a group coupon: the activity's organiser verifies a sign-up's coupon, once
        s.on("groupCoupon/verification", c -> {
            JsonObject su = c.server().first("signUps", "groupCouponCode", need(c, "code"));
            JsonObject a = su == null ? null : c.server().first("activityOfflines", "id", str(su, "activityId"));
            if (a == null) throw new Fail(404, "券码无效");
            if (!str(c.me(), "userId").equals(str(a, "createUser"))) throw new Fail(403, "只能核销本店活动的团购券");
            if (!"0".equals(str(su, "groupCouponStatus"))) throw new Fail(400, "该团购券已核销");
            su.addProperty("groupCouponStatus", "1");
            su.addProperty("verifyTime", System.currentTimeMillis());
            su.add("verifyUser", c.me().get("userId"));
            return "核销成功";
        });
    }

    /** A course as a course card reads it: name, classNum, prices and whether it is free. */
    static JsonObject courseCard(JsonObject co) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "coverUrl", "currentPrice", "originalPrice"}) row.add(k, co.get(k));
        row.add("name", co.get("courseName"));
        row.add("classNum", co.get("classNums"));
        row.addProperty("isFree", String.valueOf(str(co, "currentPrice")).matches("[0.]+") ? "1" : "0");
        return row;
    }

    /** The distance in metres between two points (latitude, longitude), on a sphere of the earth's mean radius. */
    static double metres(String lat1, String lng1, String lat2, String lng2) {
        double[] p = new double[4];
        String[] v = {lat1, lng1, lat2, lng2};
        for (int i = 0; i < 4; i++) try { p[i] = Math.toRadians(Double.parseDouble(v[i])); } catch (RuntimeException e) { p[i] = 0; }
        double h = Math.pow(Math.sin((p[2] - p[0]) / 2), 2) + Math.cos(p[0]) * Math.cos(p[2]) * Math.pow(Math.sin((p[3] - p[1]) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The caller's signed membership (memberType "1"), of the guild when given. */
    static JsonObject member(Call c, String guildId) {
        JsonObject f = filter("userId", str(c.me(), "userId"));
        f.addProperty("memberType", "1");
        if (guildId != null) f.addProperty("guildId", guildId);
        return f;
    }

    /** The content records (videos and articles) that pass the filter, newest first, each with its author as userInfo. */
    static List<JsonObject> news(Call c, java.util.function.Predicate<JsonObject> p) {
        String me = c.viewer(); // a post set private (status "2") shows to its author only
        List<JsonObject> l = c.server().match("news", new JsonObject()).stream().filter(p == null ? n -> true : p)
                .filter(n -> !"2".equals(str(n, "status")) || String.valueOf(str(n, "createUser")).equals(me)).map(n -> {
            JsonObject r = n.deepCopy(), u = c.server().first("users", "userId", str(n, "createUser"));
            JsonObject info = new JsonObject();
            if (u != null) for (String k : new String[]{"userId", "username", "avatar"}) info.add(k, u.get(k));
            r.add("userInfo", info);
            return r;
        }).collect(Collectors.toList());
        l.sort((a, b) -> Long.compare(num(str(b, "createTime")), num(str(a, "createTime"))));
        return l;
    }

    /** The request's page of l as a plain list. */
    static JsonArray slice(Call c, List<JsonObject> l) {
        return page(l, c.q).getAsJsonArray("records");
    }

    /** A page as the "content" lists read it: content, total, totalElements. */
    static JsonObject contentPage(Call c, List<JsonObject> l) {
        JsonObject r = new JsonObject();
        r.add("content", slice(c, l));
        r.addProperty("total", l.size());
        r.addProperty("totalElements", String.valueOf(l.size()));
        return r;
    }

    static List<JsonObject> sortedBy(List<JsonObject> l, String field) {
        l.sort((a, b) -> Long.compare(num(str(a, field)), num(str(b, field))));
        return l;
    }

    /** The search by type: users, info (articles and videos, by infoType and anyway), goods, courses. */
    static Object search(Call c) {
        String kw = c.s("keyword") == null ? "" : c.s("keyword").trim(), type = need(c, "type");
        JsonObject r = new JsonObject();
        switch (type) {
            case "user": {
                String me = c.token == null ? null : str(c.me(), "userId");
                List<JsonObject> l = c.server().match("users", new JsonObject()).stream()
                        .filter(u -> String.valueOf(str(u, "username")).contains(kw) || kw.equals(str(u, "userId"))).map(u -> {
                            JsonObject row = new JsonObject();
                            row.add("userId", u.get("userId"));
                            row.add("userName", u.get("username"));
                            row.add("avatar", u.get("avatar"));
                            row.add("introduce", u.get("synopsis"));
                            JsonObject home = MineMethods.homeDetails(c, u); // fans, likes and on air, as the homepage counts them
                            row.addProperty("numberOfFans", home.get("numberOfFans").getAsString());
                            row.add("followNum", row.get("numberOfFans")); // the co-creator picker's rows read it (CreateTogetherAdapter)
                            row.add("likes", home.get("likes"));
                            row.add("ifLive", home.get("ifLive"));
                            JsonObject f = filter("likedId", str(u, "userId"));
                            f.addProperty("userId", me);
                            row.addProperty("ifFollow", me != null && !c.server().match("follows", f).isEmpty());
                            return row;
                        }).collect(Collectors.toList());
                l.sort((a, b) -> Long.compare(num(str(b, "numberOfFans")), num(str(a, "numberOfFans"))));
                r.add("user", page(l, c.q));
                break;
            }
            case "info":
                r.add("info", contentPage(c, news(c, n -> (str(n, "title") + str(n, "content") + str(n, "label")).contains(kw)
                        && (c.s("infoType") == null || c.s("infoType").equals(str(n, "newsType"))) && (c.s("anyway") == null || c.s("anyway").equals(str(n, "anyway"))))));
                break;
            case "goods": // each with its default sku's prices (the live price, else the sales price) and its shop
                r.add("goods", slice(c, BackendServer.sorted(c.server().match("goods", new JsonObject()).stream().filter(g -> String.valueOf(str(g, "productName")).contains(kw)).map(g -> {
                    JsonObject row = g.deepCopy(), sku = MallMethods.defaultSku(g), shop = c.server().first("shops", "id", str(g, "shopId"));
                    row.add("salesPrice", sku.get("salesPrice"));
                    row.add("marketPrice", sku.get("marketPrice"));
                    row.addProperty("livePrice", MallMethods.livePrice(sku));
                    row.add("shopName", shop == null ? null : shop.get("shopName"));
                    row.add("shopMemberId", shop == null ? null : shop.get("userId"));
                    return row;
                }).collect(Collectors.toList()), c.q)));
                break;
            case "course":
                r.add("course", page(c.server().match("courses", new JsonObject()).stream().filter(g -> String.valueOf(str(g, "courseName")).contains(kw)).map(g -> {
                    JsonObject row = g.deepCopy();
                    row.add("name", g.get("courseName"));
                    row.add("classNum", g.get("classNums"));
                    return row;
                }).collect(Collectors.toList()), c.q));
                break;
            default:
                throw new Fail(400, "不支持的类型 " + type);
        }
        return r;
    }

    static JsonObject mySign(Call c) {
        JsonObject f = filter("userId", str(c.me(), "userId"));
        f.addProperty("date", LocalDate.now().toString());
        return f;
    }

    /** Energy earned by check-ins less what coupons took. */
    static long energy(Call c) {
        JsonObject f = filter("userId", str(c.me(), "userId"));
        long e = 0;
        for (String t : new String[]{"signs", "energySpends"}) for (JsonObject r : c.server().match(t, f)) e += num(str(r, "energy"));
        return e;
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
            JsonObject label = c.server().first("labels", "id", str(r, "labelId"));
            r.addProperty("labelName", label == null ? null : str(label, "name"));
            t.add(r);
        }
        return "保存成功";
    }
}
