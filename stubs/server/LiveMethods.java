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
public final class LiveMethods {
    private LiveMethods() { }

    static void register(BackendServer s) {
        // ---- rooms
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
            c.server().match("recreations", filter("studioId", c.s("studioId", "id"))).forEach(a::add);
            r.add("recreations", a);
            return r;
        });
        s.on("liveBroadcastHome/peopleOnline", c -> audiences(c, c.s("studioId")));
        s.on("home/personal/queryIfFollow", c -> !c.server().match("follows", follow(c, c.s("userId", "likedId"))).isEmpty());
        s.on("home/personal/unFollow", c -> { // the callers read the follow ended (an object)
            JsonObject f = null;
            for (String id : String.valueOf(c.s("likedIds", "likedId", "userId")).replaceAll("[\\[\\]\"]", "").split(","))
                c.server().remove("follows", BackendServer.matcher(f = follow(c, id.trim())));
            return f;
        });
        s.on("appActivity/findPage", c -> BackendServer.page(c.server().match("appActivities", new JsonObject()), c.q));
        // the guild of the user asked about (an anchor's, on the room's anchor card), else the caller's
        s.on("userGuild/getGuildByUserId", c -> c.server().first("guilds", "userId", c.s("userId") != null ? c.s("userId") : str(c.me(), "userId")));
        s.op("activityOffline/merchant", "my get merchants");
        s.op("activityOffline/merchant/getByUserId", "get merchants", "userId");

        // ---- gifts
        // each gift with its vote pair (the anchor's vote card reads left / right): itself and the gift after it
        s.on("liveBroadcastGift/groupList", c -> {
            List<JsonObject> gifts = c.server().match("gifts", new JsonObject()), groups = new ArrayList<>();
            for (int i = 0; i < gifts.size(); i++) {
                JsonObject g = gifts.get(i).deepCopy();
                g.add("left", gifts.get(i).deepCopy());
                g.add("right", gifts.get((i + 1) % gifts.size()).deepCopy());
                groups.add(g);
            }
            return BackendServer.page(groups, c.q);
        });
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

        // ---- identity check to become an anchor: name, id number and a photo of the card
        s.on("personalHome/checkPersonal", c -> {
            JsonObject me = c.me();
            String name = c.s("realName"), id = c.s("idCard"), image = c.s("image");
            if (name == null || name.isBlank() || id == null || !id.matches("\\d{17}[\\dXx]")) throw new Fail(400, "姓名或身份证号码有误");
            if (image == null || !image.startsWith("data:image/") || image.length() < 40) throw new Fail(400, "请上传身份证照片");
            for (JsonObject u : c.server().match("users", filter("idCard", id.toUpperCase())))
                if (!str(u, "userId").equals(str(me, "userId"))) throw new Fail(400, "该身份证已被认证");
            me.addProperty("realName", name);
            me.addProperty("idCard", id.toUpperCase());
            me.addProperty("isAuthentication", 1);
            return true;
        });

        // ---- broadcasting
        s.on("liveBroadcastHome/userStudio", c -> c.server().match("studios", filter("userId", str(c.me(), "userId"))));
        s.on("liveBroadcastHome/addRegisteredAnchor", c -> {
            JsonObject me = c.me();
            if (!"anchor".equals(str(me, "userType")) && !"1".equals(str(me, "isAuthentication"))) throw new Fail(400, "请先完成主播认证");
            JsonObject st = c.server().first("studios", "userId", str(me, "userId"));
            if (st != null) return "已开通直播间"; // the callers read a message (StringResp)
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
            st.addProperty("id", num("10" + str(me, "userId"))); // a room is named "10" + its anchor's userId (the rooms read the other PK side's anchor from it)
            c.server().insert("studios", st);
            st.addProperty("chatroomId", num(str(st, "id")));
            return "开通成功";
        });
        s.on("liveBroadcastHome/beginLive", LiveMethods::beginLive);
        // a live preview of the caller's starts: the room goes on the air and the preview is marked started
        s.on("liveBroadcastNotice/startReserve", c -> {
            JsonObject r = c.server().first("reserves", "id", Methods.need(c, "showId"));
            if (r == null || !str(r, "userId").equals(str(c.me(), "userId"))) throw new Fail(404, "预告不存在");
            JsonObject out = beginLive(c);
            r.addProperty("status", "1");
            r.addProperty("studioId", str(out.getAsJsonObject("studio"), "id"));
            return out;
        });
        s.on("liveBroadcastLimit/searchUserLimit", c -> {
            // time limits of an anchor without the blue V (merchant) mark: the server's own settings
            JsonObject me = c.me(), r = new JsonObject(), lim = c.server().first("liveLimits", "userId", str(me, "userId"));
            r.addProperty("merchant", "1".equals(str(me, "merchant")) ? "1" : "0");
            r.addProperty("limitDay", lim == null ? "-1" : str(lim, "limitDay"));
            r.addProperty("limitSingle", lim == null ? "-1" : str(lim, "limitSingle"));
            return r;
        });
        // the caller's previews not yet started that begin within nearStart s from now, or began within nearEnd s before it
        s.on("liveBroadcastNotice/getNearbyNotices", c -> {
            long now = System.currentTimeMillis();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : c.server().match("reserves", filter("userId", str(c.me(), "userId")))) {
                long in = num(str(r, "beginTime")) - now;
                if ("0".equals(str(r, "status")) && (in >= 0 ? in <= num(c.s("nearStart")) * 1000 : -in <= num(c.s("nearEnd")) * 1000)) l.add(r);
            }
            return l;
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
            for (JsonObject a : audiences(c, str(st, "id"))) // each viewer's room closes; the anchor's ends on its own
                com.tencent.liteav.demo.liveroom.MLVBLiveRoom.pushSystemTo(str(st, "chatroomId"), str(a, "userId"), message(st, "endLive", new JsonObject()));
            c.server().remove("audiences", BackendServer.matcher(filter("studioId", str(st, "id"))));
            c.server().remove("recreations", BackendServer.matcher(filter("studioId", str(st, "id"))));
            return true;
        });
        // a room still on the air when its anchor starts again was cut off: "onend"
        s.on("liveBroadcastHome/liveStatus", c -> "1".equals(str(studio(c, c.s("id", "studioId")), "status")) ? "onend" : "end");
        s.on("liveBroadcastHome/currenLiveStatistics", c -> {
            String id = c.s("studioId");
            JsonObject r = new JsonObject();
            long beans = 0, start = System.currentTimeMillis();
            java.util.Set<String> givers = new java.util.HashSet<>();
            for (JsonObject g : c.server().match("giftRecords", filter("studioId", id))) { beans += num(str(g, "beans")); givers.add(str(g, "userId")); }
            for (JsonObject n : c.server().match("notes", filter("studioId", id))) if ("1".equals(str(n, "status"))) start = num(str(n, "startTime"), start);
            r.addProperty("lastDuration", String.valueOf(System.currentTimeMillis() - start));
            r.addProperty("lastBeans", String.valueOf(beans));
            r.addProperty("newGiftNum", String.valueOf(givers.size()));
            r.addProperty("likeNum", String.valueOf(c.server().match("studioLikes", filter("studioId", id)).size()));
            r.addProperty("roomPeopleNum", String.valueOf(audiences(c, id).size()));
            r.addProperty("roomPeopleCumulateNum", String.valueOf(audiences(c, id).size()));
            for (String k : new String[]{"wishGift", "popularGift"}) {
                JsonObject t = filter("studioId", id);
                t.addProperty("type", k);
                List<JsonObject> l = c.server().match("liveTasks", t);
                r.addProperty(k, l.isEmpty() ? "{\"status\":\"unstart\"}" : l.get(0).toString());
            }
            return r;
        });
        // the anchor locks his own room: the viewers in it are told (and asked for the password)
        s.on("liveBroadcastAction/inLockStudio", c -> {
            JsonObject st = ownStudio(c, c.s("studioId", "id"));
            if (c.s("password") == null || c.s("password").isEmpty()) throw new Fail(400, "请输入密码");
            st.addProperty("password", c.s("password"));
            push(st, "lock", lock());
            return true;
        });
        s.on("liveBroadcastAction/unLockStudio", c -> {
            JsonObject st = ownStudio(c, c.s("studioId", "id"));
            st.remove("password");
            st.remove("hidden"); // going public again
            push(st, "unlock", new JsonObject());
            return true;
        });
        // the IM tells the backend of each member who enters a room: a viewer entering a locked room is asked for its password
        com.tencent.liteav.demo.liveroom.MLVBLiveRoom.onMemberJoined = (roomId, userId) -> {
            synchronized (s) {
                JsonObject st = s.first("studios", "chatroomId", roomId);
                if (st == null || str(st, "password") == null || String.valueOf(userId).equals(str(st, "userId"))) return;
                com.tencent.liteav.demo.liveroom.MLVBLiveRoom.pushSystemTo(roomId, userId, message(st, "lock", lock()));
            }
        };
        // ...and of each who leaves: a viewer leaves the room's audience, and the room is told its count
        com.tencent.liteav.demo.liveroom.MLVBLiveRoom.onMemberQuit = (roomId, userId) -> {
            synchronized (s) {
                JsonObject st = s.first("studios", "chatroomId", roomId), who = filter("userId", userId);
                if (st == null) return;
                who.addProperty("studioId", str(st, "id"));
                if (s.remove("audiences", BackendServer.matcher(who)) > 0) people(s, st, 0);
            }
        };
        // a private ("私域") room is left out of the room lists; unLockStudio makes it public again
        s.on("liveBroadcastManager/hideStudio", c -> {
            ownStudio(c, c.s("id", "studioId")).addProperty("hidden", "1");
            return true;
        });

        // ---- lucky bags: an anchor's draw in the room, paid up front; viewers join, the end draws
        s.on("liveBroadcastHome/liveStudio/getCouponCheck", c -> str(studio(c, c.s("id")), "userId").equals(str(c.me(), "userId"))
                && !c.server().match("cityCoupons", filter("userId", str(c.me(), "userId"))).isEmpty());
        s.on("liveBroadcastAction/initiateLottery", LiveMethods::initiateLottery);
        s.at(System.currentTimeMillis() + 1000, () -> endDueLotteries(s));
        s.on("liveBroadcastAction/entryLottery", c -> {
            JsonObject me = c.me(), l = running(c.server(), c.s("studioId"));
            if (l == null) throw new Fail(400, "福袋已结束");
            if (str(me, "userId").equals(str(l, "anchorId"))) throw new Fail(400, "主播不能参与自己的福袋");
            JsonObject e = filter("lotteryId", str(l, "id"));
            e.addProperty("userId", str(me, "userId"));
            if (!c.server().match("lotteryEntries", e).isEmpty()) throw new Fail(400, "您已参与该福袋");
            e.addProperty("username", str(me, "username"));
            e.addProperty("avatar", str(me, "avatar"));
            c.server().insert("lotteryEntries", e);
            return true;
        });
        s.on("liveBroadcastManager/lotterys", c -> {
            JsonObject l = c.server().first("lotteries", "id", c.s("record")), r = new JsonObject();
            if (l == null) throw new Fail(400, "福袋不存在");
            JsonArray a = new JsonArray();
            for (JsonObject w : winners(c.server(), l)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"avatar", "username"}) o.addProperty(k, str(w, k));
                o.addProperty("beans", String.valueOf(share(l)));
                o.addProperty("type", str(l, "type"));
                o.addProperty("gift", str(l, "gift"));
                a.add(o);
            }
            r.add("records", a);
            return r;
        });
        s.on("liveBroadcastManager/lotterytotal", c -> {
            JsonObject l = c.server().first("lotteries", "id", c.s("record"));
            if (l == null) throw new Fail(400, "福袋不存在");
            return result(c.server(), l);
        });

        // ---- a course and its lessons: lessons play in full once bought, free ones to all
        s.on("lcpublic/home/course/courseInfo", c -> {
            JsonObject course = c.server().first("courses", "id", c.s("courseId", "id"));
            if (course == null) throw new Fail(404, "课程不存在");
            JsonObject r = course.deepCopy();
            r.addProperty("courseId", str(course, "id"));
            if (str(r, "hidden") == null) r.addProperty("hidden", "0");
            if (str(r, "type") == null) r.addProperty("type", "1");
            if (str(r, "isFree") == null) r.addProperty("isFree", num(str(course, "currentPrice").replace(".", "")) == 0 ? "1" : "0");
            JsonArray classes = new JsonArray(), teachers = new JsonArray();
            c.server().match("courseClasses", filter("courseId", str(course, "id"))).forEach(classes::add);
            JsonObject t = c.server().first("users", "userId", str(course, "anchorId"));
            if (t != null) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", str(t, "userId"));
                o.addProperty("nickname", str(t, "username"));
                o.addProperty("teacherType", "1");
                teachers.add(o);
            }
            r.add("appCourseClassVos", classes);
            r.add("appTeacherVos", teachers);
            r.addProperty("ifFavorites", c.token != null && !c.server().match("courseCollections", mineOf(c, "courseId", str(course, "id"))).isEmpty());
            return r;
        });
        s.on("home/course/checkRule", c -> {
            JsonObject course = c.server().first("courses", "id", c.s("courseId"));
            if (course == null) throw new Fail(404, "课程不存在");
            return !c.server().match("myCourses", mineOf(c, "courseId", str(course, "id"))).isEmpty();
        });
        s.on("home/course/user/report", c -> {
            JsonObject f = mineOf(c, "courseId", c.s("courseId"));
            if (c.server().first("courses", "id", c.s("courseId")) == null) throw new Fail(404, "课程不存在");
            if (c.server().match("courseReports", f).isEmpty()) c.server().insert("courseReports", f);
            return "报名成功";
        });
        s.on("home/course/collection", c -> {
            JsonObject f = mineOf(c, "courseId", c.s("likedId", "courseId"));
            if (c.server().first("courses", "id", str(f, "courseId")) == null) throw new Fail(404, "课程不存在");
            if (!c.server().match("courseCollections", f).isEmpty()) throw new Fail(400, "已收藏");
            c.server().insert("courseCollections", f);
            JsonObject r = new JsonObject();
            r.addProperty("likedId", str(f, "courseId"));
            r.addProperty("type", "course");
            r.addProperty("ifLike", "1");
            return r;
        });
        s.on("course/progress/add/recording", c -> {
            JsonObject f = mineOf(c, "classId", c.s("classId"));
            c.server().remove("courseProgress", BackendServer.matcher(f));
            JsonObject r = BackendServer.writable(c.q);
            r.add("userId", f.get("userId"));
            return c.server().insert("courseProgress", r);
        });

        // ---- reading an article / watching an advisory post: likes, favourites, rewards in 乐米
        s.on("home/graphicInformation/info", c -> {
            JsonObject n = news(c, c.s("newsId", "newId", "id")), r = n.deepCopy(), author = new JsonObject();
            JsonObject u = c.server().first("users", "userId", str(n, "createUser"));
            author.addProperty("userId", str(n, "createUser"));
            author.addProperty("userName", u == null ? null : str(u, "username"));
            author.addProperty("avatar", u == null ? null : str(u, "avatar"));
            boolean in = c.viewer() != null;
            author.addProperty("ifFollow", in && !c.server().match("follows", follow(c, str(n, "createUser"))).isEmpty());
            author.addProperty("ifFavorites", in && !c.server().match("newsCollections", mineOf(c, "likedId", str(n, "id"))).isEmpty());
            r.add("userInfo", author);
            r.add("ifFavorites", author.get("ifFavorites"));
            r.addProperty("ifLike", in && !c.server().match("newsLikes", mineOf(c, "likedId", str(n, "id"))).isEmpty());
            return coCreated(c, r);
        });
        s.on("lcpublic/home/search/queryNewsInfos", c -> {
            JsonObject n = news(c, c.s("newsId", "likedId")), r = new JsonObject();
            boolean in = c.viewer() != null;
            r.addProperty("likes", str(n, "likes"));
            r.addProperty("favorites", str(n, "favorites"));
            r.addProperty("commentsNum", str(n, "numberOfComments"));
            r.addProperty("disliked", str(n, "noLikes") == null ? "0" : str(n, "noLikes"));
            r.addProperty("ifLike", in && !c.server().match("newsLikes", mineOf(c, "likedId", str(n, "id"))).isEmpty());
            r.addProperty("ifFavorites", in && !c.server().match("newsCollections", mineOf(c, "likedId", str(n, "id"))).isEmpty());
            r.addProperty("ifDisliked", in && !c.server().match("newsDislikes", mineOf(c, "likedId", str(n, "id"))).isEmpty());
            return r;
        });
        s.on("home/graphicInformation/recording", c -> {
            JsonObject n = news(c, c.s("newsId", "likedId")), f = mineOf(c, "newsId", str(n, "id"));
            if (c.server().match("newsReads", f).isEmpty()) {
                c.server().insert("newsReads", f);
                n.addProperty("timesWatched", String.valueOf(num(str(n, "timesWatched")) + 1));
            }
            return f;
        });
        for (String[] m : new String[][]{{"home/graphicInformation/add", "newsCollections", "favorites"}, {"home/graphicInformation/liked", "newsLikes", "likes"}}) {
            s.on(m[0], c -> {
                JsonObject n = news(c, c.s("likedId", "newsId")), f = mineOf(c, "likedId", str(n, "id"));
                if (m[1].equals("newsLikes")) { // a like takes the caller's dislike back; ifLike N is a thumbs-down
                    if ("N".equals(c.s("ifLike"))) return dislike(c, n, f);
                    unmark(c, n, f, "newsDislikes", "noLikes");
                }
                if (c.server().match(m[1], f).isEmpty()) {
                    f.addProperty("newsType", str(n, "newsType"));
                    c.server().insert(m[1], f);
                    n.addProperty(m[2], String.valueOf(num(str(n, m[2])) + 1));
                }
                return liking(n, "Y");
            });
        }
        for (String[] m : new String[][]{{"home/graphicInformation/cancel", "newsCollections", "favorites"}, {"home/graphicInformation/delLiked", "newsLikes", "likes"}})
            s.on(m[0], c -> {
                JsonObject n = news(c, c.s("likedId", "newsId"));
                unmark(c, n, mineOf(c, "likedId", str(n, "id")), m[1], m[2]);
                return liking(n, "N");
            });
        s.on("home/information/reward", c -> {
            JsonObject me = c.me(), n = news(c, c.s("newsId")), author = c.server().first("users", "userId", str(n, "createUser"));
            long money = num(c.s("money")), have = num(str(me, "beans"));
            if (money <= 0) throw new Fail(400, "请选择打赏金额");
            if (author == null || str(author, "userId").equals(str(me, "userId"))) throw new Fail(400, "不能打赏自己");
            if (money > have) throw new Fail(400, "您的乐米不足");
            me.addProperty("beans", have - money);
            author.addProperty("beans", num(str(author, "beans")) + money);
            JsonObject r = mineOf(c, "newsId", str(n, "id"));
            r.addProperty("authorId", str(author, "userId"));
            r.addProperty("beans", money);
            c.server().insert("newsRewards", r);
            return (int) (have - money);
        });

        // deleting one's own comment
        s.on("operation/type/del", c -> {
            JsonObject r = c.server().first("comments", "id", Methods.need(c, "id"));
            if (r == null) throw new Fail(404, "评论不存在");
            if (!String.valueOf(str(r, "createUser")).equals(str(c.me(), "userId"))) throw new Fail(403, "只能删除自己的评论");
            int n = c.server().remove("comments", e -> e == r || str(r, "fatherId") == null && str(r, "id").equals(str(e.getAsJsonObject(), "fatherId"))); // a thread's head goes with its replies
            MallMethods.countComments(c, r, -n);
            return "删除成功";
        });

        // ---- goods in my room: "liveCommodities" of the room, picked from the anchor's shelf, one pinned
        s.on("liveBroadcastCommodity/addCommodityList", c -> {
            JsonObject st = ownStudio(c, c.s("studioId")), lc = filter("studioId", str(st, "id"));
            if (c.s("id") == null) throw new Fail(400, "请选择商品");
            lc.addProperty("productId", c.s("id"));
            if (!c.server().match("liveCommodities", lc).isEmpty()) throw new Fail(400, "该商品已上架");
            if (c.server().match("liveCommodities", filter("studioId", str(st, "id"))).size() >= 100) throw new Fail(400, "最多上架100件商品");
            lc.addProperty("anchorId", num(str(st, "userId")));
            lc.addProperty("type", c.s("type") == null ? "goods" : c.s("type"));
            lc.addProperty("thirdPlateCode", c.s("thirdPlateCode") == null ? "self" : c.s("thirdPlateCode"));
            JsonObject pb = c.q.has("product") && c.q.get("product").isJsonObject() ? c.q.getAsJsonObject("product") : null;
            if (pb != null) for (String k : new String[]{"productId", "ruleCode", "ruleVer", "ruleName", "groupNum"}) lc.addProperty(k.equals("productId") ? "skuId" : k, str(pb, k)); // a group buy: its SKU and rule
            c.server().insert("liveCommodities", lc);
            return true;
        });
        s.on("liveBroadcastCommodity/topCommodity", c -> {
            JsonObject st = ownStudio(c, c.s("studioId")), lc = c.server().first("liveCommodities", "id", c.s("id"));
            if (lc == null || !str(st, "id").equals(str(lc, "studioId"))) throw new Fail(404, "商品不在直播间");
            if (!"1".equals(str(st, "status"))) throw new Fail(400, "需开播才可置顶～");
            c.server().match("liveCommodities", filter("studioId", str(st, "id"))).forEach(o -> o.remove("top"));
            lc.addProperty("top", 1);
            JsonObject g = c.server().first("goods", "id", str(lc, "productId")), card = new JsonObject();
            card.addProperty("id", num(str(lc, "id")));
            card.addProperty("productId", str(lc, "productId"));
            card.addProperty("type", str(lc, "type"));
            card.addProperty("thirdPlateCode", str(lc, "thirdPlateCode"));
            if (g != null) {
                JsonObject sku = g.getAsJsonArray("skuList").get(0).getAsJsonObject();
                card.addProperty("name", str(g, "productName"));
                card.addProperty("imageUrl", str(g, "dimage"));
                card.addProperty("price", MallMethods.livePrice(sku));
                card.addProperty("oldPrice", str(sku, "marketPrice"));
                card.addProperty("sales", str(g, "sales"));
            }
            push(st, "topGoods", card);
            return true;
        });
        s.on("liveBroadcastCommodity/delLiveCommodity", c -> {
            JsonObject st = ownStudio(c, c.s("studioId")), f = filter("studioId", str(st, "id"));
            f.addProperty("id", c.s("id"));
            if (c.server().remove("liveCommodities", BackendServer.matcher(f)) == 0) throw new Fail(404, "商品不在直播间");
            return true;
        });

        // ---- coupons the anchor hands out in a session: "liveCoupons" of the "coupons" schemes
        s.on("liveBroadcastAction/addLiveCoupon", c -> {
            JsonArray vos = c.q.has("liveCouponVos") ? c.q.getAsJsonArray("liveCouponVos") : new JsonArray();
            if (vos.size() == 0) throw new Fail(400, "请先选择需要发放的优惠券进行发放");
            for (com.google.gson.JsonElement e : vos) {
                JsonObject v = e.getAsJsonObject(), st = ownStudio(c, str(v, "studioId")), lc = filter("studioId", str(st, "id"));
                if (c.server().first("coupons", "cpnsId", str(v, "cpnsId")) == null) throw new Fail(404, "优惠券不存在");
                lc.addProperty("studioNotesId", str(v, "studioNotesId"));
                lc.addProperty("cpnsId", str(v, "cpnsId"));
                if (!c.server().match("liveCoupons", lc).isEmpty()) throw new Fail(400, "该优惠券已经发放");
                c.server().insert("liveCoupons", lc);
                // the room is told, and a row keeps it for those who come in later: the floating coupon bag (img_bag) shows
                LiveRoomMethods.keep(c.server(), str(st, "id"), "coupon", lc);
                push(st, "coupon", lc);
            }
            return true;
        });

        // ---- publishing a short video or a picture post: a new "news" record of the caller's
        s.on("home/release/videoRelease", LiveMethods::publish);
        // a rich-text article: newsType "graphic", its HTML in content; answers the new post's id
        s.on("home/release/articlePublishing", c -> str(publish(c), "id"));
        s.op("public/music/page", "page musics");
        s.on("personalLearn/getReportCourseCount", c -> String.valueOf(c.server().match("myCourses", filter("userId", str(c.me(), "userId"))).size()
                + c.server().match("courseReports", filter("userId", str(c.me(), "userId"))).size()));

        // ---- sharing: a share is recorded; a share command ("口令") stands for the shared link
        s.on("goodsShare/record/recordAdd", c -> {
            JsonObject r = filter("targetId", c.s("id"));
            for (String k : new String[]{"productId", "type"}) r.addProperty(k, c.s(k));
            if (c.token != null) r.add("userId", c.me().get("userId"));
            return str(c.server().insert("shareRecords", r), "id");
        });
        s.on("app/command/createCommand", c -> {
            JsonObject r = filter("value", Methods.need(c, "value"));
            r.addProperty("type", c.s("type"));
            r.add("userId", c.me().get("userId"));
            r.addProperty("code", c.server().newToken().substring(0, 10).toUpperCase());
            c.server().insert("commands", r);
            return "复制这条口令¥" + str(r, "code") + "¥，打开App查看";
        });

        // ---- replays
        s.on("personalCreation/getReplayList", c -> {
            List<JsonObject> done = new ArrayList<>();
            for (JsonObject n : c.server().match("notes", new JsonObject())) if ("0".equals(str(n, "status"))) {
                JsonObject r = n.deepCopy(), u = c.server().first("users", "userId", str(n, "userId")), who = new JsonObject();
                if (u != null) { who.add("avatar", u.get("avatar")); who.add("username", u.get("username")); }
                r.add("userInfo", who);
                done.add(r);
            }
            return BackendServer.page(done, c.q);
        });
    }

    /** Puts the caller's room on the air (a new session, "notes"); answers the entry with the push streams. */
    static JsonObject beginLive(Call c) {
        // the request names no room: the caller's room of the mode asked for (else their first)
        JsonObject st = null;
        for (JsonObject o : c.server().match("studios", filter("userId", str(c.me(), "userId"))))
            if (st == null || String.valueOf(c.s("mode")).equals(str(o, "mode"))) st = o;
        if (st == null) throw new Fail(400, "请先开通直播间");
        if (c.s("title") != null) st.addProperty("title", c.s("title"));
        if (c.s("studioImage") != null) st.addProperty("studioImage", c.s("studioImage"));
        st.addProperty("status", 1);
        JsonObject note = filter("studioId", str(st, "id"));
        note.addProperty("userId", str(st, "userId"));
        note.addProperty("studioTitle", str(st, "title"));
        note.addProperty("studioName", str(st, "studioName"));
        note.addProperty("studioImage", str(st, "studioImage"));
        note.addProperty("startTime", System.currentTimeMillis());
        note.addProperty("status", "1");
        c.server().insert("notes", note);
        JsonObject r = enter(c, st), urls = r.getAsJsonObject("streamUrls");
        for (String k : new String[]{"tencentPush", "aliyunPush"}) {
            JsonArray a = pullUrls(st);
            a.get(0).getAsJsonObject().addProperty("url", "rtmp://push.live.local/live/" + str(st, "userId"));
            a.get(0).getAsJsonObject().addProperty("urlType", "push");
            urls.add(k, a);
        }
        return r;
    }

    /** A post of the caller's (a video, pictures or an article): a new "news" record, with no likes yet. */
    static JsonObject publish(Call c) {
        JsonObject me = c.me();
        if (c.s("title") == null || c.s("title").isBlank()) throw new Fail(400, "标题不能为空！");
        if ((c.s("content") == null || c.s("content").isBlank()) && !c.q.has("pictures")) throw new Fail(400, "内容不能为空");
        JsonObject n = BackendServer.writable(c.q);
        for (String k : new String[]{"id", "userId", "userName", "approvalStatus", "likes", "favorites", "timesWatched"}) n.remove(k);
        n.addProperty("createUser", str(me, "userId"));
        n.addProperty("status", "1");
        n.addProperty("likes", "0");
        n.addProperty("favorites", "0");
        n.addProperty("timesWatched", "0");
        n.addProperty("numberOfComments", "0");
        String co = str(n, "coCreatorsUserId"); // another user invited to co-create: pending ("0") until she answers (home/release/ifCoCreators)
        if (co != null && !co.equals(str(me, "userId")) && c.server().first("users", "userId", co) != null) n.addProperty("ifAgreest", "0");
        if (n.has("pictures") && n.get("pictures").isJsonArray() && n.getAsJsonArray("pictures").size() > 0 && str(n, "cover") == null)
            n.addProperty("cover", n.getAsJsonArray("pictures").get(0).getAsString());
        c.server().insert("news", n);
        n.addProperty("newId", str(n, "id"));
        return n;
    }

    // ---- helpers

    /** A lucky bag: 乐米 (type 20) and 福豆 (50) prizes are paid from the anchor's balance at once. */
    static Object initiateLottery(Call c) {
        JsonObject me = c.me(), st = studio(c, c.s("studioId"));
        if (!str(st, "userId").equals(str(me, "userId"))) throw new Fail(403, "不是您的直播间");
        if (!"1".equals(str(st, "status"))) throw new Fail(400, "请先开播");
        if (running(c.server(), str(st, "id")) != null) throw new Fail(400, "上一个福袋还未结束");
        String type = c.s("type") == null ? "30" : c.s("type");
        if (c.s("entryinfo") == null || c.s("entryinfo").isBlank()) throw new Fail(400, "请输入口令");
        if (("30".equals(type) || "40".equals(type)) && (c.s("gift") == null || c.s("gift").isBlank())) throw new Fail(400, "奖品名称不能为空！");
        long beans = num(c.s("beans")), envelopes = Math.max(1, num(c.s("envelopes"), 1));
        String purse = "20".equals(type) ? "beans" : "50".equals(type) ? "fudou" : null;
        if (purse != null) {
            if (beans <= 0) throw new Fail(400, "请选择福袋金额");
            if (beans > num(str(me, purse))) throw new Fail(400, "20".equals(type) ? "您的乐米不足" : "您的福豆不足");
            me.addProperty(purse, num(str(me, purse)) - beans);
        }
        JsonObject l = new JsonObject();
        for (String k : new String[]{"studioId", "gift", "giftcode", "entryinfo", "entryway"}) if (c.s(k) != null) l.addProperty(k, c.s(k));
        l.addProperty("anchorId", str(me, "userId"));
        l.addProperty("type", type);
        l.addProperty("beans", beans);
        l.addProperty("envelopes", envelopes);
        l.addProperty("rainTime", Math.max(1, num(c.s("rainTime"), 180)));
        l.addProperty("startTime", System.currentTimeMillis());
        l.addProperty("status", "1");
        c.server().insert("lotteries", l);
        JsonObject rec = filter("studioId", str(st, "id"));
        rec.addProperty("type", "startLottery");
        rec.addProperty("lotteryId", str(l, "id"));
        rec.addProperty("data", l.toString());
        c.server().insert("recreations", rec);
        push(st, "startLottery", l);
        return true;
    }

    /** A system message the IM carries to everyone in the room (the backend sends it through the room service). */
    static void push(JsonObject st, String type, com.google.gson.JsonElement data) {
        com.tencent.liteav.demo.liveroom.MLVBLiveRoom.pushSystem(str(st, "chatroomId"), message(st, type, data));
    }

    static java.util.Map<String, Object> message(JsonObject st, String type, com.google.gson.JsonElement data) {
        java.util.Map<String, Object> m = new java.util.HashMap<>();
        m.put("type", type);
        m.put("studioId", str(st, "id"));
        m.put("data", data.isJsonObject() ? BackendServer.GSON.fromJson(data, java.util.Map.class) : data.isJsonArray() ? BackendServer.GSON.fromJson(data, List.class) : data.getAsString());
        return m;
    }

    /** The data of a lock message: the room is locked (its password is not told). */
    static JsonObject lock() {
        JsonObject d = new JsonObject();
        d.addProperty("lock", "1");
        return d;
    }

    static JsonObject running(BackendServer s, String studioId) {
        JsonObject f = filter("studioId", studioId);
        f.addProperty("status", "1");
        List<JsonObject> l = s.match("lotteries", f);
        return l.isEmpty() ? null : l.get(0);
    }

    static long share(JsonObject l) { return num(str(l, "beans")) / Math.max(1, num(str(l, "envelopes"), 1)); }

    /** The winners of a drawn bag, drawing it first if still running (its time is up when asked). */
    static List<JsonObject> winners(BackendServer s, JsonObject l) {
        if ("1".equals(str(l, "status"))) {
            List<JsonObject> in = s.match("lotteryEntries", filter("lotteryId", str(l, "id")));
            java.util.Collections.shuffle(in, s.random);
            for (int i = 0; i < in.size() && i < num(str(l, "envelopes"), 1); i++) {
                in.get(i).addProperty("win", true);
                JsonObject u = s.first("users", "userId", str(in.get(i), "userId"));
                String purse = "20".equals(str(l, "type")) ? "beans" : "50".equals(str(l, "type")) ? "fudou" : null;
                if (purse != null && u != null) u.addProperty(purse, num(str(u, purse)) + share(l));
            }
            l.addProperty("status", "0");
            s.remove("recreations", BackendServer.matcher(filter("lotteryId", str(l, "id"))));
        }
        JsonObject f = filter("lotteryId", str(l, "id"));
        f.addProperty("win", true);
        return s.match("lotteryEntries", f);
    }

    /** What the room is told when a bag ends: the bag, the winners' ids, the counts and the record to look them up by. */
    static JsonObject result(BackendServer s, JsonObject l) {
        List<JsonObject> w = winners(s, l);
        JsonObject r = new JsonObject(), aud = new JsonObject();
        JsonArray ids = new JsonArray();
        w.forEach(e -> ids.add(str(e, "userId")));
        r.add("lottery", l.deepCopy());
        aud.addProperty("type", str(l, "type"));
        aud.addProperty("beans", share(l));
        aud.addProperty("gift", str(l, "gift"));
        r.add("audience", aud);
        r.add("userIds", ids);
        r.addProperty("record", str(l, "id"));
        r.addProperty("lotterySize", s.match("lotteryEntries", filter("lotteryId", str(l, "id"))).size());
        r.addProperty("lotteryers", String.valueOf(w.size()));
        r.addProperty("win", !w.isEmpty());
        return r;
    }

    /** The backend's clock, each second: a running bag whose time (startTime + rainTime seconds) is up ends. */
    static void endDueLotteries(BackendServer s) {
        s.at(System.currentTimeMillis() + 1000, () -> endDueLotteries(s));
        for (JsonObject l : s.match("lotteries", filter("status", "1")))
            if (num(str(l, "startTime")) + num(str(l, "rainTime"), 180) * 1000 <= System.currentTimeMillis()) endLottery(s, str(l, "studioId"));
    }

    /** Ends the room's running bag when its time is up: the room is told (the anchor the record, viewers the result). */
    static void endLottery(BackendServer s, String studioId) {
        JsonObject l = running(s, studioId), st = s.first("studios", "id", studioId);
        if (l == null) throw new IllegalStateException("no running lucky bag in room " + studioId);
        JsonObject r = result(s, l);
        push(st, "endLottery", new com.google.gson.JsonPrimitive(str(l, "id")));
        push(st, "endLotteryFour", r);
    }


    /** A thumbs-down (liked with ifLike N): the caller's like goes, and one dislike of theirs stands. */
    static JsonObject dislike(Call c, JsonObject n, JsonObject f) {
        unmark(c, n, f, "newsLikes", "likes");
        if (c.server().match("newsDislikes", f).isEmpty()) {
            c.server().insert("newsDislikes", f);
            n.addProperty("noLikes", String.valueOf(num(str(n, "noLikes")) + 1));
        }
        return liking(n, "N");
    }

    /** The caller's mark f (a like, dislike or collection) taken from table, and the news' count field down by one if it stood. */
    static void unmark(Call c, JsonObject n, JsonObject f, String table, String field) {
        if (c.server().remove(table, BackendServer.matcher(f)) > 0)
            n.addProperty(field, String.valueOf(Math.max(0, num(str(n, field)) - 1)));
    }

    /** The answer to a like, dislike, collect or their undoing: the news and the caller's stand (Y or N). */
    static JsonObject liking(JsonObject n, String ifLike) {
        JsonObject r = new JsonObject();
        r.addProperty("likedId", str(n, "id"));
        r.addProperty("ifLike", ifLike);
        return r;
    }

    /** r (a copy of a news record) with, once its co-creator has accepted (ifAgreest "1"), agreestUserInfo: her userId, username and avatar. */
    static JsonObject coCreated(Call c, JsonObject r) {
        JsonObject co = "1".equals(str(r, "ifAgreest")) ? c.server().first("users", "userId", str(r, "coCreatorsUserId")) : null;
        if (co != null) {
            JsonObject a = new JsonObject();
            for (String k : new String[]{"userId", "username", "avatar"}) a.addProperty(k, str(co, k));
            r.add("agreestUserInfo", a);
        }
        return r;
    }

    static JsonObject news(Call c, String id) {
        JsonObject n = id == null ? null : c.server().first("news", "id", id);
        if (n == null) throw new Fail(404, "内容不存在");
        return n;
    }

    /** k = v of the signed-in caller's records. */
    static JsonObject mineOf(Call c, String k, String v) {
        JsonObject f = filter("userId", str(c.me(), "userId"));
        f.addProperty(k, v);
        return f;
    }

    static JsonObject filter(String k, String v) {
        JsonObject f = new JsonObject();
        f.addProperty(k, v);
        return f;
    }

    /** The caller's own room, else 403. */
    static JsonObject ownStudio(Call c, String id) {
        JsonObject st = studio(c, id);
        if (!str(st, "userId").equals(str(c.me(), "userId"))) throw new Fail(403, "不是您的直播间");
        return st;
    }

    static JsonObject studio(Call c, String id) {
        JsonObject st = id == null ? null : c.server().first("studios", "id", id);
        if (st == null && id != null && id.startsWith("10")) st = c.server().first("studios", "userId", id.substring(2)); // a shared room is named "10" + its anchor's userId
        if (st == null) throw new Fail(400, "直播间不存在");
        return st;
    }

    /** The rooms on the air, as the list items read them (without passwords). */
    static List<JsonObject> rooms(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : c.server().match("studios", new JsonObject())) {
            if (!"1".equals(str(st, "status")) || "1".equals(str(st, "hidden"))) continue;
            if (c.s("fuzzyTitle") != null && !String.valueOf(str(st, "title")).contains(c.s("fuzzyTitle"))) continue;
            JsonObject r = st.deepCopy();
            r.remove("password");
            r.add("createUser", st.get("userId")); // the room's maker, its anchor (the room pager finds a user's row by it)
            r.addProperty("userName", str(c.server().first("users", "userId", str(st, "userId")), "username")); // its anchor's name
            r.addProperty("onlineMemberNum", String.valueOf(audiences(c, str(st, "id")).size()));
            r.add("urls", pullUrls(st));
            out.add(r);
        }
        return out;
    }

    /** The room's pull streams: its own first, then the stream variants (the app takes the PK / link-mic mix at 12). */
    static JsonArray pullUrls(JsonObject st) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < 15; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("url", "rtmp://play.live.local/live/" + str(st, "userId") + (i == 0 ? "" : "_" + i));
            u.addProperty("urlType", "pull");
            u.addProperty("streamSource", "tencent");
            a.add(u);
        }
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
            people(c.server(), st, 1);
        }
        push(st, "TopThree", topThree(c.server(), id));
        JsonObject r = new JsonObject(), studio = st.deepCopy(), urls = new JsonObject();
        studio.remove("password");
        studio.addProperty("userName", str(c.server().first("users", "userId", str(st, "userId")), "username")); // its anchor's name
        studio.addProperty("onlineMemberNum", String.valueOf(audiences(c, id).size()));
        r.add("studio", studio);
        JsonObject user = BackendServer.GSON.toJsonTree(me).getAsJsonObject().deepCopy();
        user.remove("password");
        user.remove("paypassword");
        r.add("currentUser", user);
        urls.add("tencentPull", pullUrls(st));
        urls.add("aliyunPull", pullUrls(st));
        r.add("streamUrls", urls);
        r.addProperty("race", anchor ? "Anchor" : "rtmp://play.live.local/live/" + str(st, "userId")); // the app keeps race as the caller's role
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

    /** The room's count (viewers in, and viewers come since the live began, `came` now), kept as its pushPeopele row and told to the room. */
    static void people(BackendServer s, JsonObject st, int came) {
        JsonObject d = new JsonObject();
        List<JsonObject> old = s.match("recreations", LiveRoomMethods.recreation(str(st, "id"), "pushPeopele"));
        long in = s.match("audiences", filter("studioId", str(st, "id"))).size();
        long before = old.isEmpty() ? 0 : num(str(BackendServer.GSON.fromJson(str(old.get(0), "data"), JsonObject.class), "peopleCumulateNum"));
        d.addProperty("peopleNum", String.valueOf(in));
        d.addProperty("peopleCumulateNum", String.valueOf(Math.max(in, before + came)));
        LiveRoomMethods.keep(s, str(st, "id"), "pushPeopele", d);
        push(st, "pushPeopele", d);
    }

    /** The room's first three viewers by the beans they gave in it. */
    static JsonArray topThree(BackendServer s, String studioId) {
        java.util.Map<String, Long> given = new java.util.HashMap<>();
        for (JsonObject g : s.match("giftRecords", filter("studioId", studioId))) given.merge(str(g, "userId"), num(str(g, "beans")), Long::sum);
        List<JsonObject> in = new ArrayList<>(s.match("audiences", filter("studioId", studioId)));
        in.sort(java.util.Comparator.comparingLong(a -> -given.getOrDefault(str(a, "userId"), 0L)));
        JsonArray top = new JsonArray();
        for (JsonObject a : in.subList(0, Math.min(3, in.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", num(str(a, "userId")));
            o.addProperty("username", str(a, "username"));
            o.addProperty("avatar", str(a, "avatar"));
            o.addProperty("beans", given.getOrDefault(str(a, "userId"), 0L));
            top.add(o);
        }
        return top;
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
