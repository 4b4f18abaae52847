package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.LiveMethods.filter;
import static server.LiveMethods.studio;

/**
 * The live-room tools of the backend stand-in (a part of the stand-in for the app's backend, see
 * BackendServer): goods on sale in a room ("liveCommodities", shown with the course, activity, coupon,
 * goods or partner-platform "unionProducts" item each stands for) and the library they are picked from, coupons an
 * anchor hands out in a session ("liveCoupons" of the "coupons" schemes) claimed or redeemed into
 * "userCoupons", the people of a room (staff, muted, blocked, gift and invite rankings), link-mic
 * and PK sessions, red-envelope rains, gift votes and popularity / wish tasks. Every answer is
 * computed from the records and the request.
 */
final class LiveRoomMethods {
    private LiveRoomMethods() { }

    static void register(BackendServer s) {
        // ---- goods in a room; the cart shows for an anchor who runs a shop
        s.on("personalHome/getPersonalByUserId", c -> {
            JsonObject u = c.server().first("users", "userId", c.s("userId"));
            return u == null ? null : Methods.visible(u);
        });
        s.on("liveBroadcastCommodity/getCommodityList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject lc : c.server().match("liveCommodities", filter("studioId", c.s("studioId")))) {
                JsonObject r = lc.deepCopy(), g = commodity(c, lc);
                if (g != null) {
                    JsonObject obj = g.deepCopy();
                    JsonArray skus = new JsonArray();
                    for (JsonElement e : g.has("skuList") ? g.getAsJsonArray("skuList") : new JsonArray()) {
                        JsonObject k = e.getAsJsonObject().deepCopy();
                        if (str(k, "livePrice") == null || str(k, "livePrice").isEmpty()) k.remove("livePrice");
                        k.add("idX", k.get("id"));
                        if (String.valueOf(str(k, "id")).equals(str(lc, "skuId"))) { JsonArray a = new JsonArray(); a.add(k); a.addAll(skus); skus = a; } else skus.add(k); // a group buy's SKU first
                    }
                    if (skus.size() > 0) {
                        obj.add("skuList", skus);
                        obj.add("groupPrice", skus.get(0).getAsJsonObject().get("groupPrice"));
                    }
                    r.add("obj", obj);
                }
                out.add(r);
            }
            return out;
        });

        // ---- what an anchor may put in the room: the course library, union (partner-platform)
        // goods, own local activities and same-city coupons, group-buy goods; taken off, pinned
        s.on("liveBroadcastCommodity/queryCourseAllList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject co : c.server().match("courses", new JsonObject())) {
                if (!String.valueOf(str(co, "courseName")).contains(c.s("keyWord") == null ? "" : c.s("keyWord"))) continue;
                JsonObject r = filter("id", str(co, "id"));
                r.addProperty("name", str(co, "courseName"));
                r.addProperty("coverUrl", str(co, "coverUrl"));
                r.addProperty("currentPrice", str(co, "currentPrice"));
                r.addProperty("originalPrice", str(co, "originalPrice"));
                r.addProperty("classNum", str(co, "classNums"));
                r.addProperty("isFree", num(String.valueOf(str(co, "currentPrice")).replace(".", "")) == 0 ? "1" : "0");
                r.addProperty("scoreTimes", String.valueOf(c.server().match("myCourses", filter("courseId", str(co, "id"))).size()));
                l.add(r);
            }
            return BackendServer.page(l, c.q).get("records");
        });
        s.on("liveBroadcastCommodity/getUnionProductAll", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : c.server().match("unionProducts", new JsonObject()))
                if (String.valueOf(str(u, "productName")).contains(c.s("productName") == null ? "" : c.s("productName"))
                        && (c.s("thirdPlateCode") == null || c.s("thirdPlateCode").isEmpty() || c.s("thirdPlateCode").equals(str(u, "thirdPlateCode")))) l.add(u);
            return BackendServer.page(l, c.q);
        });
        s.on("liveBroadcastCommodity/getMkLocalList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : c.server().match("activityOfflines", filter("createUser", str(c.me(), "userId")))) {
                if (!String.valueOf(str(a, "name")).contains(c.s("keyword") == null ? "" : c.s("keyword"))) continue;
                JsonObject r = a.deepCopy();
                r.addProperty("signUpNumber", String.valueOf(c.server().match("signUps", filter("activityId", str(a, "id"))).size()));
                l.add(r);
            }
            return BackendServer.page(l, c.q);
        });
        s.on("liveBroadcastCommodity/getCityCoupon", c -> BackendServer.page(cityCoupons(c, c.s("name")), c.q));
        s.on("app/city/coupon/list", c -> cityCoupons(c, null));
        s.on("liveBroadcastCommodity/deleteCommodity", c -> {
            JsonObject f = filter("anchorId", str(c.me(), "userId"));
            f.addProperty("productId", Methods.need(c, "productId"));
            if (c.server().remove("liveCommodities", BackendServer.matcher(f)) == 0) throw new Fail(404, "商品不在直播间");
            return true;
        });
        s.on("liveBroadcastGroupBuy/findChooseLiveProductList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : c.server().match("goods", filter("status", "1"))) {
                if (!g.has("groupRules")) continue;
                JsonObject r = groupRow(g, null), f = groupOf(c, null);
                f.addProperty("productId", str(g, "id"));
                r.addProperty("isSelect", !c.server().match("liveCommodities", f).isEmpty());
                JsonArray rules = new JsonArray(), one = new JsonArray();
                for (JsonElement e : g.getAsJsonArray("groupRules")) {
                    JsonObject k = e.getAsJsonObject().deepCopy();
                    k.addProperty("ruleName", str(k, "groupNum") + "人团");
                    k.addProperty("select", rules.size() == 0);
                    rules.add(k);
                }
                r.add("ruleInfos", rules);
                one.add(r);
                out.add(one);
            }
            return out;
        });
        s.on("liveBroadcastGroupBuy/findConfirmLiveProductList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject lc : c.server().match("liveCommodities", groupOf(c, null))) {
                JsonObject g = c.server().first("goods", "id", str(lc, "productId"));
                if (g == null) continue;
                JsonObject r = groupRow(g, str(lc, "skuId"));
                r.addProperty("groupBuyNo", str(lc, "ruleName"));
                r.addProperty("isOpen", lc.has("top"));
                r.addProperty("isSelect", true);
                out.add(r);
            }
            return out;
        });
        s.on("liveBroadcastGroupBuy/toppingLiveProduct", c -> {
            List<JsonObject> mine = c.server().match("liveCommodities", groupOf(c, null)), hit = c.server().match("liveCommodities", groupOf(c, Methods.need(c, "productId")));
            if (hit.isEmpty()) throw new Fail(404, "商品不在直播间");
            mine.forEach(o -> o.remove("top"));
            hit.get(0).addProperty("top", 1);
            return true;
        });
        s.on("liveBroadcastGroupBuy/removeLiveProduct", c -> {
            if (c.server().remove("liveCommodities", BackendServer.matcher(groupOf(c, Methods.need(c, "productId")))) == 0) throw new Fail(404, "商品不在直播间");
            return true;
        });

        // ---- coupons
        s.on("liveBroadcastAction/listLiveCoupon", c -> {
            JsonObject f = filter("studioId", c.s("studioId"));
            f.addProperty("studioNotesId", c.s("notesId"));
            JsonArray out = new JsonArray();
            for (JsonObject lc : c.server().match("liveCoupons", f)) {
                JsonObject r = scheme(c, str(lc, "cpnsId")).deepCopy();
                r.addProperty("id", str(lc, "id"));
                r.addProperty("studioId", str(lc, "studioId"));
                r.addProperty("studioNotesId", str(lc, "studioNotesId"));
                r.addProperty("ifReceived", !c.server().match("userCoupons", mine(c, str(lc, "cpnsId"))).isEmpty());
                out.add(r);
            }
            return out;
        });
        s.on("home/coupon/detail", c -> {
            JsonObject lc = c.server().first("liveCoupons", "id", c.s("id"));
            return scheme(c, lc != null ? str(lc, "cpnsId") : c.s("id"));
        });
        // home/coupon/obtain (shared with the energy coupons) is HomeMethods', which hands these to obtain below
        s.on("home/coupon/queryUserCouponList", c -> {
            JsonObject f = filter("userId", str(c.me(), "userId"));
            if (c.s("status") != null) f.addProperty("status", c.s("status"));
            JsonArray out = new JsonArray();
            for (JsonObject uc : c.server().match("userCoupons", f)) {
                JsonObject r = new JsonObject(), sc = scheme(c, str(uc, "cpnsId")).deepCopy();
                JsonArray rooms = new JsonArray(); // the rooms that hand this coupon out: 去直播间 leads to them
                for (JsonObject lc : c.server().match("liveCoupons", filter("cpnsId", str(uc, "cpnsId")))) {
                    JsonObject st = studio(c, str(lc, "studioId")).deepCopy();
                    st.remove("password");
                    if (!rooms.contains(st)) rooms.add(st);
                }
                if (rooms.size() > 0) {
                    sc.addProperty("liveStatus", "1");
                    sc.add("liveStudioIds", rooms);
                }
                r.add("scheme", sc);
                r.add("coupon", uc);
                out.add(r);
            }
            return out;
        });

        // ---- people of a room
        s.on("liveBroadcastHome/giftRanking", c -> ranking(c, "giftRecords", "beans"));
        s.on("liveBroadcastHome/inviteRanking", c -> ranking(c, "roomInvites", null));
        s.on("liveBroadcastManager/addStudioStaff", c -> {
            for (JsonElement e : c.q.getAsJsonArray("staffs")) {
                JsonObject st = e.getAsJsonObject();
                staffOnly(c, str(st, "studioId"), true);
                JsonObject who = who(str(st, "studioId"), str(st, "userId"));
                c.server().remove("roomStaff", BackendServer.matcher(who));
                who.addProperty("username", str(st, "userName"));
                who.addProperty("userName", str(st, "userName")); // the 房管 list's rows read userName
                who.addProperty("avatar", str(st, "avatar"));
                c.server().insert("roomStaff", who);
                LiveMethods.push(studio(c, str(st, "studioId")), "Manage", new com.google.gson.JsonPrimitive(str(st, "userId")));
            }
            return true;
        });
        s.on("liveBroadcastManager/delStudioStaff", c -> {
            JsonArray staffs = c.q.has("staffs") ? c.q.getAsJsonArray("staffs") : new JsonArray();
            if (staffs.size() == 0) staffs.add(c.q);
            for (JsonElement e : staffs) {
                JsonObject st = e.getAsJsonObject();
                staffOnly(c, str(st, "studioId"), true);
                c.server().remove("roomStaff", BackendServer.matcher(who(str(st, "studioId"), str(st, "userId"))));
                LiveMethods.push(studio(c, str(st, "studioId")), "ManageDel", new com.google.gson.JsonPrimitive(str(st, "userId")));
            }
            return true;
        });
        s.on("liveBroadcastManager/StudioStaffList", c -> c.server().match("roomStaff", filter("studioId", c.s("studioId"))));
        s.on("liveBroadcastManager/forbid", c -> restrict(c, "roomForbids"));
        s.on("liveBroadcastManager/block", c -> restrict(c, "roomBlocks"));
        s.on("liveBroadcastManager/forbidList", c -> c.server().match("roomForbids", filter("studioId", c.s("studioId"))));
        s.on("liveBroadcastManager/blockList", c -> c.server().match("roomBlocks", filter("studioId", c.s("studioId"))));

        // ---- room rankings: rooms on the air by time on the air, sales or popularity
        s.on("liveBroadcastManager/liveRoomList", c -> {
            List<JsonObject> rooms = LiveMethods.rooms(c);
            Map<JsonObject, Long> score = new LinkedHashMap<>();
            for (JsonObject r : rooms) score.put(r, roomScore(c, r, String.valueOf(c.s("type"))));
            rooms.sort((a, b) -> Long.compare(score.get(b), score.get(a)));
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            for (int i = 0; i < rooms.size(); i++) {
                JsonObject r = rooms.get(i);
                r.remove("urls");
                r.addProperty("order", i + 1);
                list.add(r);
                if (str(r, "userId").equals(str(c.me(), "userId"))) out.add("myliveStudio", r);
            }
            out.add("liveStudioList", list);
            return out;
        });

        // ---- link mic: a viewer asks once; the anchor's (or invited viewer's) agreement links them
        s.on("liveBroadcastAction/applicationDialogue", c -> {
            JsonObject f = filter("userId", str(c.me(), "userId"));
            if (c.server().match("dialogues", f).stream().anyMatch(d -> "link".equals(str(d, "status")))) return false; // he is linked already
            c.server().remove("dialogues", BackendServer.matcher(f)); // a pending ask of his (an invitation's, or one not answered) gives way to this one
            f.addProperty("userName", c.s("userName"));
            f.addProperty("accelerateURL", c.s("accelerateURL"));
            f.addProperty("userAvatar", c.s("userAvatar"));
            f.addProperty("status", "apply");
            c.server().insert("dialogues", f);
            return true;
        });
        s.on("liveBroadcastAction/agreeDialogue", c -> {
            String me = str(c.me(), "userId"), viewer = me.equals(str(studio(c, c.s("studioId")), "userId")) ? c.s("userID") : me;
            JsonObject asked = c.server().first("dialogues", "userId", viewer); // his name, picture and stream as he asked
            c.server().remove("dialogues", BackendServer.matcher(filter("userId", viewer)));
            JsonObject d = who(c.s("studioId"), viewer);
            if (asked != null) for (String k : new String[]{"userName", "userAvatar", "accelerateURL"}) if (asked.has(k)) d.add(k, asked.get(k));
            d.addProperty("status", "link");
            c.server().insert("dialogues", d);
            pushLinked(c, c.s("studioId"));
            return true;
        });
        for (String m : new String[]{"liveBroadcastAction/exitDialogue", "liveBroadcastAction/closeDialogue"})
            s.on(m, c -> { // the anchor ends the link in his room (he sends only its id); a viewer ends his own
                String me = str(c.me(), "userId");
                boolean anchor = c.s("userID") == null && c.s("studioId") != null && me.equals(str(studio(c, c.s("studioId")), "userId"));
                c.server().remove("dialogues", BackendServer.matcher(anchor ? filter("studioId", c.s("studioId")) : filter("userId", c.s("userID") != null ? c.s("userID") : me)));
                pushLinked(c, c.s("studioId"));
                return true;
            });

        // ---- PK between two anchors: one PK at a time per room
        s.on("liveBroadcastAction/studioEntryPK", c -> {
            staffOnly(c, c.s("studioId"), true);
            return pk(c, c.s("studioId")) == null;
        });
        s.on("liveBroadcastAction/studioStartPk", c -> {
            if (pk(c, c.s("initiate")) != null && pk(c, c.s("initiate")) == pk(c, c.s("accept"))) return true; // the other side's start of the same PK
            if (pk(c, c.s("initiate")) != null || pk(c, c.s("accept")) != null) throw new Fail(400, "对方正在PK中");
            JsonObject r = filter("initiate", c.s("initiate"));
            r.addProperty("accept", c.s("accept"));
            r.addProperty("status", "1");
            r.addProperty("startTime", System.currentTimeMillis());
            r.addProperty("initiateResult", 0);
            r.addProperty("acceptResult", 0);
            c.server().insert("pks", r);
            r.addProperty("pkId", str(r, "id"));
            for (String[] side : new String[][]{{c.s("initiate"), c.s("accept")}, {c.s("accept"), c.s("initiate")}}) {
                JsonObject d = new JsonObject(), st = studio(c, side[0]); // both rooms enter the PK, each pulling the other's mixed stream
                d.addProperty("pkid", str(r, "id"));
                d.addProperty("accelerateURL", str(LiveMethods.pullUrls(studio(c, side[1])).get(12).getAsJsonObject(), "url"));
                Map<String, Object> m = LiveMethods.message(st, "startPk", d);
                m.put("currentTime", num(str(r, "startTime")));
                com.tencent.liteav.demo.liveroom.MLVBLiveRoom.pushSystem(str(st, "chatroomId"), m);
            }
            showPk(c, r);
            return true;
        });
        s.on("liveBroadcastAction/studioEndPk", c -> { // by its id (结束本次PK, 重新PK: both rooms end it), or at the five minutes' end by accept+initiate (the rooms keep the result)
            JsonObject r = c.server().first("pks", "id", c.s("pkId"));
            for (JsonObject p : c.server().match("pks", filter("status", "1")))
                if (r == null && (str(p, "accept") + str(p, "initiate")).equals(c.s("pkId"))) r = p;
            if (r == null || !"1".equals(str(r, "status"))) return false;
            r.addProperty("status", "0");
            for (String side : new String[]{str(r, "initiate"), str(r, "accept")}) {
                c.server().remove("recreations", BackendServer.matcher(recreation(side, "showPk")));
                if (str(r, "id").equals(c.s("pkId"))) LiveMethods.push(studio(c, side), "endPk", new JsonObject());
            }
            return true;
        });
        s.on("liveBroadcastAction/restPk", c -> {
            JsonObject r = c.server().first("pks", "id", c.s("pkId"));
            if (r == null) throw new Fail(400, "PK不存在");
            r.addProperty("status", "1");
            r.addProperty("startTime", System.currentTimeMillis());
            return true;
        });

        // ---- red-envelope rain: the anchor's beans are split among the envelopes grabbed
        s.on("liveBroadcastAction/redEnvelopeRain", c -> {
            JsonObject me = c.me();
            staffOnly(c, c.s("studioId"), true);
            long beans = num(c.s("beans")), n = num(c.s("envelopes")), have = num(str(me, "beans"));
            if (n <= 0 || beans < n) throw new Fail(400, "乐米数要大于包数");
            if (beans > have) throw new Fail(400, "乐米不足");
            me.addProperty("beans", have - beans);
            JsonObject r = filter("studioId", c.s("studioId"));
            r.addProperty("userId", str(me, "userId"));
            r.addProperty("beansLeft", beans);
            r.addProperty("envelopesLeft", n);
            r.addProperty("startTime", num(c.s("startTime"), System.currentTimeMillis()));
            r.addProperty("rainTime", num(c.s("rainTime"), 30));
            c.server().insert("envelopeRains", r);
            JsonObject d = new JsonObject();
            d.addProperty("startTime", str(r, "startTime")); // as the request's strings (RedPacketReq)
            d.addProperty("rainTime", str(r, "rainTime"));
            LiveMethods.push(studio(c, c.s("studioId")), "OredEnvelopeRain", d);
            JsonObject row = recreation(c.s("studioId"), "OredEnvelopeRain"); // for a viewer who comes in during the rain
            row.addProperty("rainId", str(r, "id"));
            row.addProperty("data", d.toString());
            c.server().insert("recreations", row);
            BackendServer s2 = c.server();
            s2.at(num(str(r, "startTime")) + num(str(r, "rainTime")) * 1000, () -> s2.remove("recreations", BackendServer.matcher(filter("rainId", str(r, "id")))));
            return true;
        });
        s.on("liveBroadcastAction/seizeGrabRedEnvelope", LiveRoomMethods::grab);

        // ---- gift vote and popularity / wish tasks: gifts count toward them
        s.on("liveBroadcastAction/pollVote", c -> {
            staffOnly(c, c.s("studioId"), true);
            JsonArray votes = c.q.getAsJsonArray("votes");
            if (votes == null || votes.size() != 2) throw new Fail(400, "请设置两个投票选项");
            for (JsonElement v : votes) {
                JsonObject o = v.getAsJsonObject();
                o.addProperty("beans", 0);
                if (!o.has("startTime")) o.addProperty("startTime", System.currentTimeMillis()); // the anchor's card sends only the duration: the vote runs from now
                if (num(str(o, "time"), 0) <= 0) o.addProperty("time", num(c.s("duration"), 30));
            }
            c.server().remove("recreations", BackendServer.matcher(recreation(c.s("studioId"), "BeginVote")));
            JsonObject r = recreation(c.s("studioId"), "BeginVote");
            r.add("votes", votes);
            r.addProperty("data", votes.toString());
            c.server().insert("recreations", r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", "BeginVote");
            m.put("studioId", c.s("studioId"));
            m.put("data", BackendServer.GSON.fromJson(votes, List.class));
            com.tencent.liteav.demo.liveroom.MLVBLiveRoom.pushSystem(str(studio(c, c.s("studioId")), "chatroomId"), m);
            endVoteAt(c, r);
            return r;
        });
        for (String[] k : new String[][]{{"Popular", "popularGift"}, {"Wish", "wishGift"}}) {
            s.on("fanclub/group/activity/get" + k[0], c -> {
                JsonObject rec = c.server().match("recreations", recreation(c.s("studioId"), k[1])).stream().findFirst().orElse(null);
                if (rec != null) return BackendServer.GSON.fromJson(str(rec, "data"), JsonObject.class).getAsJsonObject("flag");
                JsonObject none = filter("studioId", c.s("studioId"));
                none.addProperty("taskScope", "defaul");
                return none;
            });
            s.on("fanclub/group/activity/set" + k[0], c -> {
                staffOnly(c, c.s("studioId"), true);
                if (num(c.s("giftNums")) <= 0) throw new Fail(400, "请输入任务数量");
                JsonObject flag = BackendServer.writable(c.q), d = new JsonObject();
                flag.addProperty("taskScope", "studio");
                d.addProperty("status", "alive");
                d.addProperty("now", 0);
                d.addProperty("max", num(c.s("giftNums")));
                d.addProperty("type", c.s("giftType"));
                d.add("flag", flag);
                c.server().remove("recreations", BackendServer.matcher(recreation(c.s("studioId"), k[1])));
                JsonObject r = recreation(c.s("studioId"), k[1]);
                r.addProperty("data", d.toString());
                c.server().insert("recreations", r);
                return flag;
            });
        }
        s.on("liveBroadcastAction/brushGift", c -> {
            Object r = LiveMethods.brushGift(c);
            List<JsonObject> sent = c.server().match("giftRecords", filter("userId", str(c.me(), "userId")));
            JsonObject g = sent.get(sent.size() - 1), gift = c.server().first("gifts", "id", str(g, "giftId"));
            JsonObject shown = filter("studioId", c.s("studioId")), sender = new JsonObject();
            shown.add("mkGift", gift.deepCopy());
            shown.addProperty("num", str(g, "num"));
            for (String k : new String[]{"userId", "username", "avatar"}) sender.addProperty(k, str(c.me(), k));
            shown.add("currentUser", sender);
            LiveMethods.push(studio(c, c.s("studioId")), "Gift", shown); // the room draws the gift with its sender
            for (JsonObject rec : c.server().match("recreations", filter("studioId", c.s("studioId")))) {
                if ("BeginVote".equals(str(rec, "type"))) {
                    for (JsonElement v : rec.getAsJsonArray("votes")) {
                        JsonObject o = v.getAsJsonObject();
                        if (o.getAsJsonArray("giftIds").toString().contains("\"" + str(g, "giftId") + "\""))
                            o.addProperty("beans", num(str(o, "beans")) + num(str(g, "beans")));
                    }
                    rec.addProperty("data", rec.getAsJsonArray("votes").toString());
                } else if (String.valueOf(str(rec, "type")).equals("popularity".equals(str(gift, "giftLabel")) ? "popularGift" : str(gift, "giftLabel") + "Gift")) {
                    JsonObject d = BackendServer.GSON.fromJson(str(rec, "data"), JsonObject.class);
                    if (!"alive".equals(str(d, "status"))) continue;
                    d.addProperty("now", Math.min(num(str(d, "max")), num(str(d, "now")) + num(str(g, "num"))));
                    if (num(str(d, "now")) >= num(str(d, "max"))) d.addProperty("status", "stop"); // the goal is reached: the task ends
                    rec.addProperty("data", d.toString());
                    LiveMethods.push(studio(c, c.s("studioId")), str(rec, "type"), d); // the room's counter moves
                }
            }
            afterGiftTopThree(c);
            afterGiftVote(c, g);
            afterGiftPk(c, g);
            return r;
        });
    }

    // ---- coupons

    static JsonObject scheme(Call c, String cpnsId) {
        JsonObject sc = cpnsId == null ? null : c.server().first("coupons", "cpnsId", cpnsId);
        if (sc == null) throw new Fail(400, "优惠券不存在");
        return sc;
    }

    static JsonObject mine(Call c, String cpnsId) {
        JsonObject f = filter("userId", str(c.me(), "userId"));
        f.addProperty("cpnsId", cpnsId);
        return f;
    }

    /** Claims a coupon handed out in a room (cpnsId), or redeems one by its code (CDKEY); once a user. */
    static Object obtain(Call c) {
        JsonObject sc = c.s("CDKEY", "cdkey") != null ? c.server().first("coupons", "cdkey", c.s("CDKEY", "cdkey")) : scheme(c, c.s("cpnsId"));
        if (sc == null) throw new Fail(400, "兑换码无效");
        if (!c.server().match("userCoupons", mine(c, str(sc, "cpnsId"))).isEmpty()) throw new Fail(400, "您已领取过该优惠券");
        long left = num(str(sc, "remainNum"), 1);
        if (left <= 0) throw new Fail(400, "优惠券已领完");
        sc.addProperty("remainNum", left - 1);
        JsonObject uc = mine(c, str(sc, "cpnsId"));
        uc.addProperty("status", "1");
        uc.addProperty("studioId", c.s("studioId"));
        uc.addProperty("couponCode", c.server().randomDigits(10));
        c.server().insert("userCoupons", uc);
        JsonObject r = new JsonObject();
        r.addProperty("cpnsId", str(sc, "cpnsId"));
        r.addProperty("cpnsName", str(sc, "cpnsName"));
        r.addProperty("memberId", str(c.me(), "userId"));
        r.addProperty("status", "1");
        r.addProperty("message", "领取成功");
        r.add("couponScheme", sc);
        JsonArray codes = new JsonArray();
        codes.add(str(uc, "couponCode"));
        r.add("couponCodes", codes);
        JsonArray out = new JsonArray();
        out.add(r);
        return out;
    }

    /** duration: ms on the air in the open session; cargo: goods ordered from the room; else audience and gift beans. */
    static long roomScore(Call c, JsonObject room, String type) {
        String id = str(room, "id");
        if (type.equals("duration")) {
            long start = 0;
            for (JsonObject n : c.server().match("notes", filter("studioId", id))) if ("1".equals(str(n, "status"))) start = num(str(n, "startTime"));
            return start == 0 ? 0 : System.currentTimeMillis() - start;
        }
        if (type.equals("cargo")) return c.server().match("goodsOrders", filter("studioId", id)).size();
        long beans = LiveMethods.audiences(c, id).size();
        for (JsonObject g : c.server().match("giftRecords", filter("studioId", id))) beans += num(str(g, "beans"));
        return beans;
    }

    /** The running PK a room is in, or null. */
    static JsonObject pk(Call c, String studioId) {
        for (JsonObject r : c.server().match("pks", filter("status", "1")))
            if (String.valueOf(studioId).equals(str(r, "initiate")) || String.valueOf(studioId).equals(str(r, "accept"))) return r;
        return null;
    }

    // ---- rain, votes, tasks

    static JsonObject recreation(String studioId, String type) {
        JsonObject r = filter("studioId", studioId);
        r.addProperty("type", type);
        return r;
    }

    /** Keeps the room's state row of that type (the entry loops read it), its data as JSON text, in place of the one it held. */
    static JsonObject keep(BackendServer s, String studioId, String type, JsonElement data) {
        JsonObject row = recreation(studioId, type);
        s.remove("recreations", BackendServer.matcher(row));
        row.addProperty("data", data.toString());
        return s.insert("recreations", row);
    }

    /** One envelope of the room's running rain, once a viewer: a random share of what is left. */
    static Object grab(Call c) {
        JsonObject me = c.me(), rain = null;
        long now = System.currentTimeMillis();
        for (JsonObject r : c.server().match("envelopeRains", filter("studioId", c.s("studioId"))))
            if (now <= num(str(r, "startTime")) + num(str(r, "rainTime")) * 1000 + 3000) rain = r;
        if (rain == null) throw new Fail(400, "红包雨已结束");
        JsonObject mine = filter("rainId", str(rain, "id"));
        mine.addProperty("userId", str(me, "userId"));
        if (!c.server().match("envelopeGrabs", mine).isEmpty()) return "0";
        long left = num(str(rain, "beansLeft")), n = num(str(rain, "envelopesLeft"));
        long got = n <= 0 ? 0 : n == 1 ? left : 1 + new java.util.Random().nextInt((int) Math.max(1, Math.min(left - n + 1, 2 * left / n)));
        rain.addProperty("beansLeft", left - got);
        rain.addProperty("envelopesLeft", Math.max(0, n - 1));
        mine.addProperty("beans", got);
        c.server().insert("envelopeGrabs", mine);
        if (n == 1) { // the last envelope: the rain is over; the IM tells the rooms a moment after this answer
            BackendServer s = c.server();
            JsonObject st = studio(c, c.s("studioId")), over = rain;
            s.remove("recreations", BackendServer.matcher(filter("rainId", str(rain, "id"))));
            s.at(System.currentTimeMillis() + 1000, () -> LiveMethods.push(st, "CredEnvelopeRain", filter("rainId", str(over, "id"))));
        }
        me.addProperty("beans", num(str(me, "beans")) + got);
        return String.valueOf(got);
    }

    // ---- people

    /** Tells the room (system message Dialogue) who is linked to its anchor now: each one's userID, userName, userAvatar, accelerateURL. */
    static void pushLinked(Call c, String studioId) {
        JsonObject st = studioId == null ? null : c.server().first("studios", "id", studioId), f = filter("studioId", studioId);
        if (st == null) return;
        f.addProperty("status", "link");
        JsonArray linked = new JsonArray();
        for (JsonObject d : c.server().match("dialogues", f)) {
            JsonObject a = filter("userID", str(d, "userId"));
            for (String k : new String[]{"userName", "userAvatar", "accelerateURL"}) a.addProperty(k, str(d, k));
            linked.add(a);
        }
        LiveMethods.push(st, "Dialogue", linked);
    }

    static JsonObject who(String studioId, String userId) {
        JsonObject f = filter("studioId", studioId);
        f.addProperty("userId", userId);
        return f;
    }

    /** Only the room's anchor (or, unless anchorOnly, its staff) may manage its people. */
    static void staffOnly(Call c, String studioId, boolean anchorOnly) {
        String me = str(c.me(), "userId");
        if (me.equals(str(studio(c, studioId), "userId"))) return;
        if (anchorOnly || c.server().match("roomStaff", who(studioId, me)).isEmpty()) throw new Fail(403, "您没有管理权限");
    }

    /** Mutes or blocks a user in a room for time seconds; time -1 lifts it. */
    static Object restrict(Call c, String coll) {
        staffOnly(c, c.s("studioId"), false);
        JsonObject who = who(c.s("studioId"), c.s("userId"));
        c.server().remove(coll, BackendServer.matcher(who));
        boolean mute = coll.equals("roomForbids");
        JsonObject told = filter("userId", c.s("userId")), st = studio(c, c.s("studioId")), row = recreation(c.s("studioId"), "Mute");
        row.addProperty("userId", c.s("userId"));
        told.addProperty("startTime", String.valueOf(num(c.s("startTime"), System.currentTimeMillis())));
        told.addProperty("time", num(c.s("time")));
        if (mute) {
            c.server().remove("recreations", BackendServer.matcher(row)); // his Mute row
            LiveMethods.push(st, "Mute", told); // time -1: the mute is lifted, it reads as ended
        }
        if (num(c.s("time")) < 0) return true;
        if (!mute) LiveMethods.push(st, "Block", new com.google.gson.JsonPrimitive(c.s("userId"))); // his room closes
        who.addProperty("username", c.s("userName"));
        who.addProperty("userName", c.s("userName")); // the mute and block lists' rows read userName
        who.addProperty("avatar", c.s("avatar"));
        who.addProperty("startTime", str(told, "startTime"));
        who.addProperty("time", num(c.s("time")));
        c.server().insert(coll, who);
        if (mute) { // kept for his return while it lasts (time 0: no end)
            row.addProperty("data", told.toString());
            c.server().insert("recreations", row);
            BackendServer s = c.server();
            if (num(c.s("time")) > 0) s.at(num(str(told, "startTime")) + num(c.s("time")) * 1000, () -> s.remove("recreations", BackendServer.matcher(row)));
        }
        return true;
    }

    /** The room's people ranked by what they gave (sum of key) or brought (count), highest first. */
    static List<JsonObject> ranking(Call c, String coll, String key) {
        Map<String, Long> score = new LinkedHashMap<>();
        for (JsonObject r : c.server().match(coll, filter("studioId", c.s("studioId"))))
            score.merge(str(r, "userId"), key == null ? 1 : num(str(r, key)), Long::sum);
        List<JsonObject> out = new ArrayList<>();
        score.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).forEach(e -> {
            JsonObject u = c.server().first("users", "userId", e.getKey()), m = filter("userId", e.getKey());
            m.addProperty("username", u == null ? null : str(u, "username"));
            m.addProperty("userName", u == null ? null : str(u, "username"));
            m.addProperty("avatar", u == null ? "" : str(u, "avatar"));
            m.addProperty("beans", String.valueOf(e.getValue()));
            out.add(m);
        });
        return out;
    }

    /** What a room's goods entry stands for: a course, a local activity, a same-city coupon, a 砍一刀 item, a goods item or a union product. */
    static JsonObject commodity(Call c, JsonObject lc) {
        String type = String.valueOf(str(lc, "type")), id = str(lc, "productId");
        if (type.equals("course")) return c.server().first("courses", "id", id);
        if (type.equals("local")) return c.server().first("activityOfflines", "id", id);
        if (type.equals("citycoupon")) return c.server().first("cityCoupons", "id", id);
        if (type.equals("cutAknife")) return c.server().first("cutAKnifes", "id", id);
        JsonObject g = c.server().first("goods", "id", id);
        return g != null ? g : c.server().first("unionProducts", "id", id);
    }

    /** The caller's same-city coupons (their shop's), by name. */
    static List<JsonObject> cityCoupons(Call c, String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject k : c.server().match("cityCoupons", filter("userId", str(c.me(), "userId"))))
            if (String.valueOf(str(k, "couponName")).contains(name == null ? "" : name)) {
                JsonObject r = k.deepCopy();
                r.addProperty("couponId", str(k, "id"));
                l.add(r);
            }
        return l;
    }

    /** The caller's group-buy entries in their rooms, of that SKU when given. */
    static JsonObject groupOf(Call c, String skuId) {
        JsonObject f = filter("anchorId", str(c.me(), "userId"));
        f.addProperty("type", "group");
        if (skuId != null) f.addProperty("skuId", skuId);
        return f;
    }

    /** A group-buy goods item as the group lists read it: its SKU (the given one, else the first) and prices. */
    static JsonObject groupRow(JsonObject g, String skuId) {
        JsonObject k = g.getAsJsonArray("skuList").get(0).getAsJsonObject(), r = filter("goodsId", str(g, "id"));
        for (JsonElement e : g.getAsJsonArray("skuList")) if (str(e.getAsJsonObject(), "id").equals(skuId)) k = e.getAsJsonObject();
        JsonObject rule = g.getAsJsonArray("groupRules").get(0).getAsJsonObject();
        r.addProperty("productId", str(k, "id"));
        r.addProperty("productName", str(g, "productName"));
        r.addProperty("imgUrl", str(g, "dimage"));
        r.addProperty("introduction", str(g, "synopsis"));
        r.addProperty("specgroupName", str(k, "specgroupName"));
        r.addProperty("joinOpenNum", str(k, "sales"));
        r.addProperty("groupPrice", str(k, "groupPrice"));
        r.addProperty("price", str(k, "salesPrice"));
        r.addProperty("ruleCode", str(rule, "ruleCode"));
        r.addProperty("ruleVer", str(rule, "ruleVer"));
        r.addProperty("isOpen", true);
        return r;
    }

    /** After a gift the room is told its first three viewers by the beans they gave in it. */
    static void afterGiftTopThree(Call c) {
        JsonObject st = studio(c, c.s("studioId"));
        LiveMethods.push(st, "TopThree", LiveMethods.topThree(c.server(), str(st, "id")));
    }

    /** After a gift that counts toward the room's running vote, the rooms see each option's tally (a ShowVote row keeps it). */
    static void afterGiftVote(Call c, JsonObject g) {
        JsonObject vote = c.server().match("recreations", recreation(c.s("studioId"), "BeginVote")).stream().findFirst().orElse(null);
        if (vote == null) return;
        JsonObject d = new JsonObject();
        boolean counts = false;
        for (JsonElement e : vote.getAsJsonArray("votes")) {
            JsonObject v = e.getAsJsonObject();
            counts |= v.getAsJsonArray("giftIds").toString().contains("\"" + str(g, "giftId") + "\"");
            d.addProperty(str(v, "voteName"), num(str(v, "beans")));
        }
        if (!counts) return;
        keep(c.server(), c.s("studioId"), "ShowVote", d);
        LiveMethods.push(studio(c, c.s("studioId")), "ShowVote", d);
    }

    /** At the vote's end (its start + time seconds) its rows go and the rooms are told EndVote. */
    static void endVoteAt(Call c, JsonObject vote) {
        JsonObject first = vote.getAsJsonArray("votes").get(0).getAsJsonObject(), st = studio(c, str(vote, "studioId"));
        BackendServer s = c.server();
        s.at(num(str(first, "startTime")) + num(str(first, "time")) * 1000, () -> {
            if (s.match("recreations", recreation(str(vote, "studioId"), "BeginVote")).stream().noneMatch(v -> v == vote)) return; // a later vote took its place
            s.remove("recreations", BackendServer.matcher(recreation(str(vote, "studioId"), "BeginVote")));
            s.remove("recreations", BackendServer.matcher(recreation(str(vote, "studioId"), "ShowVote")));
            LiveMethods.push(st, "EndVote", new JsonObject());
        });
    }

    /** A gift to a room in a running PK (five minutes from its start) adds its beans to that side's score. */
    static void afterGiftPk(Call c, JsonObject g) {
        JsonObject pk = pk(c, str(g, "studioId"));
        if (pk == null || System.currentTimeMillis() > num(str(pk, "startTime")) + 300000) return;
        String side = str(g, "studioId").equals(str(pk, "initiate")) ? "initiateResult" : "acceptResult";
        pk.addProperty(side, num(str(pk, side)) + num(str(g, "beans")));
        showPk(c, pk);
    }

    /** Tells both rooms of a PK its scores and each side's first three givers since its start (showPk), kept as their showPk row. */
    static void showPk(Call c, JsonObject pk) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"initiate", "accept", "initiateResult", "acceptResult", "startTime"}) d.addProperty(k, str(pk, k));
        for (String side : new String[]{"initiate", "accept"}) {
            Map<String, Long> score = new LinkedHashMap<>();
            for (JsonObject r : c.server().match("giftRecords", filter("studioId", str(pk, side))))
                if (num(str(r, "createTime")) >= num(str(pk, "startTime"))) score.merge(str(r, "userId"), num(str(r, "beans")), Long::sum);
            JsonArray top = new JsonArray();
            score.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(3).forEach(e -> {
                JsonObject u = c.server().first("users", "userId", e.getKey()), m = filter("userId", e.getKey());
                m.addProperty("username", str(u, "username"));
                m.addProperty("avatar", str(u, "avatar"));
                m.addProperty("beans", String.valueOf(e.getValue()));
                top.add(m);
            });
            d.add(side + "Rankings", top);
        }
        for (String side : new String[]{str(pk, "initiate"), str(pk, "accept")}) {
            keep(c.server(), side, "showPk", d);
            LiveMethods.push(studio(c, side), "showPk", d);
        }
    }
}
