package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.BackendServer.num;
import static server.BackendServer.str;

/**
 * The backend stand-in's mall (module_mall's screens; part of the stand-in, see BackendServer): goods
 * with their specs and SKUs ("goods"), categories, comments, the shopping cart ("cart", one line
 * per user and SKU), group-buy groups ("groups") and the sellers' shops ("shops", their goods on
 * sale in "shopGoods"). Answers are computed from these records and the request.
 */
public final class MallMethods {
    private MallMethods() { }

    static void register(BackendServer s) {
        // ---- goods details, specs and comments
        s.on("lcpublic/home/commodityType/queryCommodityInfo", c -> goods(c, Methods.need(c, "commodityTypeId", "goodsId")));
        s.on("home/commodityType/get/spec", MallMethods::spec);
        s.on("lcpublic/home/commodityType/queryGoodsComments", c -> { // a target's comments, newest first, each with its first replies; with fatherId, one thread's replies
            String[] t = commentTarget(c);
            String father = c.s("fatherId"), viewer = c.viewer();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : c.server().match("comments", Methods.filter(t[0], t[1])))
                if (java.util.Objects.equals(father, str(r, "fatherId"))) l.add(commentView(c, r, viewer));
            l.sort((a, b) -> (father == null ? -1 : 1) * Long.compare(num(str(a, "createTime")), num(str(b, "createTime"))));
            return BackendServer.page(l, c.q);
        });
        s.on("lcpublic/home/groupBooking/sku/detail", c -> {
            JsonObject[] gs = sku(c, Methods.need(c, "skuId"));
            JsonObject r = new JsonObject();
            r.addProperty("groupPrice", str(gs[1], "groupPrice"));
            r.add("skuList", gs[0].get("skuList"));
            return r;
        });
        s.on("home/spellGroup/selectGroupBuySkuAreas", c -> {
            JsonObject g = c.server().first("goods", "id", Methods.need(c, "goodsId"));
            JsonObject r = new JsonObject();
            r.addProperty("areaNames", g == null ? null : str(g, "groupAreas"));
            return r;
        });
        s.on("home/myShop/getShopByids", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (String id : String.valueOf(c.s("shopIds")).split(",")) {
                JsonObject shop = c.server().first("shops", "id", id.trim());
                if (shop != null) l.add(shopInfo(shop));
            }
            return l;
        });
        s.on("lcpublic/shopVisits/addVisits", c -> {
            JsonObject v = BackendServer.writable(c.q);
            if (c.token != null) v.add("userId", c.me().get("userId"));
            return c.server().insert("shopVisits", v) != null;
        });
        s.methods.putIfAbsent("personalConfiguration/getShippingAddressList", c -> PayMethods.mine(c, "addresses"));

        // ---- cart
        s.on("home/shoppingTrolley/addShopping", MallMethods::addToCart);
        s.on("home/shoppingTrolley", c -> {
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            for (JsonObject line : PayMethods.mine(c, "cart")) {
                JsonObject shop = shops.computeIfAbsent(str(line, "shopId"), k -> {
                    JsonObject o = Methods.filter("shopId", k);
                    o.addProperty("shopName", str(line, "shopName"));
                    o.add("list", new JsonArray());
                    return o;
                });
                shop.getAsJsonArray("list").add(line);
            }
            return shops.values();
        });
        s.on("home/shoppingTrolley/updateQuantity", c -> {
            JsonObject line = cartLine(c);
            long q = num(c.s("quantity"), -1);
            if (q < 1) throw new Fail(400, "数量不能小于1");
            if (q > stock(c, str(line, "skuId"))) throw new Fail(400, "库存不足");
            line.addProperty("quantity", q);
            return line;
        });
        s.on("home/shoppingTrolley/putShoppingTrolley", c -> {
            JsonObject line = cartLine(c);
            return c.server().remove("cart", e -> e == line) > 0;
        });

        // ---- group buy
        s.on("home/spellGroup/groupBookingRule", c -> {
            JsonObject g = c.server().first("goods", "id", Methods.need(c, "goodsId"));
            if (g == null) throw new Fail(404, "商品不存在");
            if (!g.has("groupRules")) throw new Fail(400, "该商品未开启拼团");
            JsonObject k = c.s("productId") == null ? defaultSku(g) : sku(c, c.s("productId"))[1];
            JsonObject r = new JsonObject();
            r.addProperty("productName", str(g, "productName"));
            r.addProperty("specgroupName", str(k, "specgroupName"));
            r.addProperty("imgUrl", str(g, "dimage"));
            r.addProperty("price", str(k, "salesPrice"));
            r.addProperty("groupPrice", str(k, "groupPrice"));
            r.add("ruleInfos", g.get("groupRules"));
            return r;
        });
        s.on("home/spellGroup/spellGroupOrder", MallMethods::createGroup);
        s.on("home/spellGroup/spellGroupList", c -> group(c, Methods.need(c, "groupNo")));
        s.on("home/spellGroup/ListOfWinners", c -> {
            JsonObject g = group(c, Methods.need(c, "groupNo"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("productName", str(g, "productName"));
                m.addProperty("groupPrice", str(g, "groupPrice"));
                l.add(m);
            }
            return l;
        });

        // ---- the group-buy goods and my groups; a member who missed the prize of a formed group gets a red packet ("groupRedPacks")
        s.on("lcpublic/home/groupBooking/groupBookingList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : c.server().table("goods")) {
                JsonObject g = e.getAsJsonObject(), k = g.has("groupRules") && !"0".equals(str(g, "status")) ? defaultSku(g) : null;
                if (k == null) continue;
                JsonObject r = groupCard(g, k);
                long joined = 0;
                for (JsonObject grp : c.server().match("groups", Methods.filter("goodsId", str(g, "id")))) if ("1".equals(str(grp, "groupStatus"))) joined += grp.getAsJsonArray("members").size();
                r.addProperty("joinOpenNum", joined + "");
                r.addProperty("promotionStock", num(str(k, "stock")));
                l.add(r);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : slice(l, pageOf(c))) { JsonArray one = new JsonArray(); one.add(e); out.add(one); }
            return out;
        });
        s.on("home/groupBooking/record/self-create", c -> myGroups(c, true));
        s.on("home/groupBooking/record/self-join", c -> myGroups(c, false));
        s.on("lcpublic/home/groupBooking/findNoWithdrawalMemberRed", c -> {
            JsonArray ids = new JsonArray();
            for (JsonObject r : PayMethods.mine(c, "groupRedPacks")) if (!"1".equals(str(r, "status"))) ids.add(str(r, "id"));
            return ids;
        });
        s.on("lcpublic/home/groupBooking/redPackTransfers", c -> {
            JsonObject r = c.server().first("groupRedPacks", "id", Methods.need(c, "id"));
            if (r == null || !str(c.me(), "userId").equals(str(r, "userId"))) throw new Fail(404, "红包不存在");
            if ("1".equals(str(r, "status"))) throw new Fail(400, "红包已领取");
            JsonObject b = PayMethods.balance(c);
            b.addProperty("total", PayMethods.money(PayMethods.num2(str(b, "total")).add(PayMethods.num2(str(r, "money")))));
            b.addProperty("income", PayMethods.money(PayMethods.num2(str(b, "income")).add(PayMethods.num2(str(r, "money")))));
            r.addProperty("status", "1");
            JsonObject ok = new JsonObject();
            ok.addProperty("isSuccess", true);
            return ok;
        });

        // ---- bargain goods and help tasks: "cutAKnifes", the caller's "helpTasks"
        s.on("cutAKnife/queryById/*", c -> {
            JsonObject k = c.server().first("cutAKnifes", "id", c.rest);
            if (k == null || "1".equals(str(k, "delFlag"))) throw new Fail(404, "活动不存在");
            JsonObject r = k.deepCopy();
            r.addProperty("ifDeadline", "1".equals(str(k, "status")) ? "0" : "1");
            return r;
        });
        s.on("appAssistanceTask/getAppTaskDatail", c -> {
            JsonObject f = Methods.filter("cutAKnifeId", Methods.need(c, "cutAKnifeId"));
            f.add("userId", c.me().get("userId"));
            List<JsonObject> l = c.server().match("helpTasks", f);
            JsonObject k = c.server().first("cutAKnifes", "id", str(f, "cutAKnifeId"));
            if (l.isEmpty() && k != null && "1".equals(str(k, "status")) && !"1".equals(str(k, "delFlag"))) l.add(helpTask(c, k, f)); // a running bargain the caller has not started: their task starts
            if (l.isEmpty()) return null;
            JsonObject t = l.get(l.size() - 1), r = new JsonObject();
            BigDecimal price = PayMethods.num2(str(k, "commodityPrice")), span = price.subtract(PayMethods.num2(str(k, "boostPrice"))), helped = BigDecimal.ZERO;
            JsonArray helps = t.has("helpers") ? t.getAsJsonArray("helpers") : new JsonArray();
            for (JsonElement h : helps) helped = helped.add(PayMethods.num2(str(h.getAsJsonObject(), "amount")));
            r.addProperty("id", num(str(t, "id")));
            r.addProperty("status", num(str(t, "status")));
            r.addProperty("amount", PayMethods.money(helped)); // what the helpers gave; the rest from the price down to the help price
            r.addProperty("amountNow", PayMethods.money(price.subtract(helped).max(BigDecimal.ZERO)));
            r.addProperty("surplus", PayMethods.money(span.subtract(helped).max(BigDecimal.ZERO)));
            r.addProperty("rate", span.signum() > 0 ? helped.divide(span, 2, java.math.RoundingMode.HALF_UP).toPlainString() : "1");
            r.addProperty("endTime", num(str(t, "overdueTime")));
            r.add("assistanceDetails", helps);
            return r;
        });
        // the live rooms selling the goods (goodsId)
        s.on("liveBroadcastCommodity/queryFuDouLives", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject lc : c.server().match("liveCommodities", Methods.filter("productId", Methods.need(c, "goodsId")))) {
                JsonObject st = c.server().first("studios", "id", str(lc, "studioId"));
                if (st == null) continue;
                JsonObject r = Methods.filter("studioId", str(st, "id"));
                for (String[] kv : new String[][]{{"anchorId", "anchorId"}, {"anchorName", "anchorName"}, {"avatar", "anchorImage"}, {"userId", "userId"}}) r.addProperty(kv[0], str(st, kv[1]));
                out.add(r);
            }
            return out;
        });
        // the caller's unused coupons, usable on the goods sku (in term, its scope, its threshold) or not
        s.on("home/coupon/choiceCoupon", MallMethods::choiceCoupon);

        // ---- a local activity's detail, browse and forward counts, my sign-up: "activityOfflines", "activityEvents", "localSignUps"
        s.on("activityOffline/getMkLocalById", c -> activity(c, Methods.need(c, "id", "activityId")));
        s.on("activityOffline/myActivityOfflineDetail", c -> activity(c, Methods.need(c, "activityId", "id")));
        s.on("activityOffline/addBrowse", c -> activityEvent(c, "countBrowse"));
        s.on("activityOffline/addForward", c -> activityEvent(c, "countRecord"));
        s.on("mkLocalSignUp/queryByUserIdAndActivityId", c -> {
            JsonObject f = Methods.filter("activityId", Methods.need(c, "activityId"));
            f.add("userId", c.me().get("userId"));
            return c.server().match("localSignUps", f).stream().findFirst().orElse(null);
        });

        // ---- the seller's shop
        s.op("lcpublic/category/type", "list categories", "type");
        s.on("lcpublic/home/commodityType/list", c -> slice(catalog(c), pageOf(c)));
        s.on("home/myShop/platformProducts", c -> slice(catalog(c), pageOf(c)));
        s.on("home/myShop", c -> shopStats(c, myShop(c)));
        s.on("home/myShop/productsOnSaleList", c -> {
            JsonObject shop = myShop(c);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject sg : c.server().match("shopGoods", Methods.filter("shopId", str(shop, "id")))) {
                JsonObject g = c.server().first("goods", "id", str(sg, "productId"));
                if (g != null) l.add(card(g));
            }
            return slice(l, c.q);
        });
        s.on("home/myShop/offTheShelf", MallMethods::shelf);
        s.on("home/myShop/updateShopName", c -> {
            JsonObject shop = myShop(c);
            if (!str(shop, "id").equals(c.s("id"))) throw new Fail(403, "不是您的店铺");
            String name = Methods.need(c, "shopName").trim();
            if (name.isEmpty() || name.length() > 20) throw new Fail(400, "店铺名称为1到20个字");
            shop.addProperty("shopName", name);
            return "修改成功";
        });
        s.on("home/myShop/queryOrderList", c -> {
            List<JsonObject> l = new ArrayList<>(); // the goods orders placed with the caller's shop
            for (JsonObject o : c.server().match("goodsOrders", Methods.filter("shopId", str(myShop(c), "id")))) l.add(shopOrder(o));
            l.sort((a, b) -> Long.compare(num(str(b, "createTime")), num(str(a, "createTime"))));
            return slice(l, c.q);
        });
    }

    // ---- goods

    /** The goods with that id as the detail page reads it; 404 when there is none or it is off sale. */
    /** The comment target a request names: [key, id] (an article's newsId counts as its informationId). */
    static String[] commentTarget(Call c) {
        for (String k : new String[]{"productId", "courseId"}) if (c.s(k) != null && !c.s(k).isEmpty()) return new String[]{k, c.s(k)};
        return new String[]{"informationId", Methods.need(c, "informationId", "newsId", "productId")};
    }

    /** A comment as the lists read it: its author, the replied-to author, likes and (for a thread's head) its first 3 replies. */
    static JsonObject commentView(Call c, JsonObject r, String viewer) {
        JsonObject o = r.deepCopy(), like = Methods.filter("likedId", str(r, "id"));
        o.add("userInfo", author(c, str(r, "createUser")));
        o.addProperty("userId", num(str(r, "createUser")));
        if (str(r, "replyUserId") != null) o.add("responder", author(c, str(r, "replyUserId")));
        if (!o.has("status")) o.addProperty("status", 0); // 0 shown, 1 deleted
        like.addProperty("type", str(r, "type"));
        List<JsonObject> likes = c.server().match("likes", like);
        o.addProperty("likes", String.valueOf(num(str(r, "likes")) + likes.size()));
        o.addProperty("ifLikes", viewer != null && likes.stream().anyMatch(x -> viewer.equals(str(x, "userId"))));
        JsonObject b = Methods.filter("userId", viewer);
        b.addProperty("authorId", str(r, "createUser"));
        o.addProperty("ifBlack", viewer != null && !c.server().match("blocks", b).isEmpty());
        if (str(r, "fatherId") == null) {
            List<JsonObject> replies = new ArrayList<>();
            for (JsonObject x : c.server().match("comments", Methods.filter("fatherId", str(r, "id")))) replies.add(commentView(c, x, viewer));
            replies.sort((a, d) -> Long.compare(num(str(a, "createTime")), num(str(d, "createTime"))));
            JsonObject q = new JsonObject();
            q.addProperty("pageSize", 3);
            o.add("subordinate", BackendServer.page(replies, q));
        }
        return o;
    }

    static JsonObject author(Call c, String userId) {
        JsonObject u = c.server().first("users", "userId", userId), info = Methods.filter("username", str(u, "username"));
        info.addProperty("avatar", str(u, "avatar"));
        info.addProperty("userId", u == null ? null : num(userId));
        return info;
    }

    /** A comment on content (an article or video, a course, goods) or a reply under one of its comments. */
    static Object saveComment(Call c) {
        String[] t = commentTarget(c);
        JsonObject me = c.me(), r = BackendServer.writable(c.q);
        boolean pics = c.q.has("list") && c.q.get("list").isJsonArray() && c.q.getAsJsonArray("list").size() > 0;
        if ((c.s("content") == null || c.s("content").isBlank()) && !pics) throw new Fail(400, "请输入评论内容");
        if (t[0].equals("productId") && c.s("fatherId") == null) throw new Fail(400, "确认收货后才能评价"); // goods are reviewed from their order
        JsonObject father = c.s("fatherId") == null ? null : c.server().first("comments", "id", c.s("fatherId"));
        if (c.s("fatherId") != null && (father == null || !t[1].equals(str(father, t[0])))) throw new Fail(404, "评论不存在");
        JsonObject to = c.s("replyId") == null ? null : c.server().first("comments", "id", c.s("replyId"));
        for (String k : new String[]{"id", "userId", "userName", "ifAnonymous", "orderId"}) r.remove(k);
        if (t[0].equals("informationId")) { r.addProperty("informationId", t[1]); r.addProperty("newsId", t[1]); }
        if (c.s("replyId") != null) r.addProperty("replyUserId", to != null ? str(to, "createUser") : c.s("userId"));
        r.addProperty("createUser", str(me, "userId"));
        r.addProperty("anonymous", "1".equals(c.s("ifAnonymous")) ? "1" : "0");
        r.addProperty("likes", "0");
        r.addProperty("status", 0);
        r.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        c.server().insert("comments", r);
        countComments(c, r, 1);
        return r;
    }

    /** Keeps an article's or video's comment count (numberOfComments) with its comments. */
    static void countComments(Call c, JsonObject comment, int by) {
        JsonObject n = str(comment, "informationId") == null ? null : c.server().first("news", "id", str(comment, "informationId"));
        if (n != null) n.addProperty("numberOfComments", String.valueOf(Math.max(0, num(str(n, "numberOfComments")) + by)));
    }

    static JsonObject goods(Call c, String id) {
        JsonObject g = c.server().first("goods", "id", id);
        if (g == null || "0".equals(str(g, "status"))) throw new Fail(404, "商品不存在或已下架");
        JsonObject r = g.deepCopy();
        JsonObject shop = c.server().first("shops", "id", str(g, "shopId"));
        if (shop != null && r.get("shopName") == null) r.addProperty("shopName", str(shop, "shopName"));
        r.addProperty("scoreTimes", c.server().match("comments", Methods.filter("productId", id)).size() + "");
        return r;
    }

    /** {goods, sku} for a SKU id, else 404. */
    static JsonObject[] sku(Call c, String skuId) {
        for (JsonElement e : c.server().table("goods"))
            for (JsonElement k : e.getAsJsonObject().getAsJsonArray("skuList"))
                if (skuId.equals(str(k.getAsJsonObject(), "id"))) return new JsonObject[]{e.getAsJsonObject(), k.getAsJsonObject()};
        throw new Fail(404, "规格不存在");
    }

    static JsonObject defaultSku(JsonObject g) {
        for (JsonElement k : g.getAsJsonArray("skuList")) if (k.getAsJsonObject().get("isDefa").getAsBoolean()) return k.getAsJsonObject();
        return g.getAsJsonArray("skuList").get(0).getAsJsonObject();
    }

    /** What a SKU sells at in a live room: its live price, else its sales price. */
    static String livePrice(JsonObject sku) {
        return str(sku, "livePrice") == null || str(sku, "livePrice").isEmpty() ? str(sku, "salesPrice") : str(sku, "livePrice");
    }

    static long stock(Call c, String skuId) { return num(str(sku(c, skuId)[1], "stock")); }

    /**
     * The details that go with the chosen one (specDetailId): with several spec groups, the next
     * group's details, each enabled when a SKU of both names is in stock; with one group, its own.
     */
    static Object spec(Call c) {
        String id = Methods.need(c, "specDetailId");
        for (JsonElement e : c.server().table("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonArray groups = g.getAsJsonArray("specList");
            for (int i = 0; groups != null && i < groups.size(); i++)
                for (JsonElement d : groups.get(i).getAsJsonObject().getAsJsonArray("specDetailList")) {
                    if (!id.equals(str(d.getAsJsonObject(), "id"))) continue;
                    String chosen = str(d.getAsJsonObject(), "dname");
                    JsonObject other = groups.get(groups.size() > 1 ? (i + 1) % groups.size() : i).getAsJsonObject().deepCopy();
                    for (JsonElement o : other.getAsJsonArray("specDetailList")) {
                        String name = str(o.getAsJsonObject(), "dname");
                        boolean ok = false;
                        for (JsonElement k : g.getAsJsonArray("skuList")) {
                            List<String> names = Arrays.asList(str(k.getAsJsonObject(), "specgroupName").split(","));
                            if (names.contains(name) && (groups.size() == 1 || names.contains(chosen)) && num(str(k.getAsJsonObject(), "stock")) > 0) ok = true;
                        }
                        o.getAsJsonObject().addProperty("enable", ok);
                    }
                    return other;
                }
        }
        throw new Fail(404, "规格不存在");
    }

    /** The goods of a category (categoryId), on sale, as list cards. */
    static List<JsonObject> catalog(Call c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : c.server().table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if ("0".equals(str(g, "status"))) continue;
            if (c.s("categoryId") != null && !c.s("categoryId").equals(str(g, "categoryId"))) continue;
            String kw = c.s("keyWord");
            if (kw != null && !kw.isEmpty() && !String.valueOf(str(g, "productName")).contains(kw)) continue;
            l.add(card(g));
        }
        return l;
    }

    static JsonObject card(JsonObject g) {
        JsonObject k = defaultSku(g), r = new JsonObject();
        for (String f : new String[]{"id", "productName", "synopsis", "dimage", "categoryId", "code", "shopId", "shopName"}) r.addProperty(f, str(g, f));
        r.addProperty("salesPrice", str(k, "salesPrice"));
        r.addProperty("marketPrice", str(k, "marketPrice"));
        r.addProperty("sales", str(g, "sales"));
        r.addProperty("examineStatus", "1");
        return r;
    }

    /** The records of the request's page alone (the list answers carry no page frame). */
    static JsonArray slice(List<JsonObject> l, JsonObject q) { return BackendServer.page(l, q).getAsJsonArray("records"); }

    /** The request's page with "pageNum" read as the page number. */
    static JsonObject pageOf(Call c) {
        JsonObject q = c.q.deepCopy();
        if (c.s("pageNum") != null) q.addProperty("pageNumber", c.s("pageNum"));
        return q;
    }

    // ---- cart

    /**
     * Adds quantity of a SKU to the caller's cart (one line per SKU: a second add adds up),
     * within the SKU's stock.
     */
    static Object addToCart(Call c) {
        JsonObject me = c.me();
        JsonObject[] gs = sku(c, Methods.need(c, "skuId"));
        JsonObject g = gs[0], k = gs[1];
        if (c.s("productId") != null && !c.s("productId").equals(str(g, "id"))) throw new Fail(400, "商品与规格不符");
        long q = num(c.s("quantity"), 1);
        if (q < 1) throw new Fail(400, "数量不能小于1");
        JsonObject f = Methods.filter("skuId", str(k, "id"));
        f.add("userId", me.get("userId"));
        List<JsonObject> had = c.server().match("cart", f);
        long total = q + (had.isEmpty() ? 0 : num(str(had.get(0), "quantity")));
        if (total > num(str(k, "stock"))) throw new Fail(400, "库存不足");
        if (!had.isEmpty()) {
            had.get(0).addProperty("quantity", total);
            return had.get(0);
        }
        String shopId = c.s("shopId") == null || "-1".equals(c.s("shopId")) ? str(g, "shopId") : c.s("shopId");
        JsonObject shop = c.server().first("shops", "id", shopId);
        f.addProperty("shopId", shopId);
        f.addProperty("shopName", shop == null ? str(g, "shopName") : str(shop, "shopName"));
        f.addProperty("productId", str(g, "id"));
        f.addProperty("productName", str(g, "productName"));
        f.addProperty("productImage", str(g, "dimage"));
        f.addProperty("skuName", str(k, "specgroupName"));
        f.addProperty("salesPrice", str(k, "salesPrice"));
        f.addProperty("quantity", total);
        f.addProperty("anchorId", c.s("anchorId"));
        return c.server().insert("cart", f);
    }

    /** The caller's cart line with the request's id, else 404. */
    static JsonObject cartLine(Call c) {
        JsonObject f = Methods.filter("id", Methods.need(c, "id"));
        f.add("userId", c.me().get("userId"));
        List<JsonObject> l = c.server().match("cart", f);
        if (l.isEmpty()) throw new Fail(404, "购物车中没有该商品");
        return l.get(0);
    }

    // ---- group buy

    /** Opens a group on a goods SKU by one of its rules; the caller is its first member. Answers the group number. */
    static Object createGroup(Call c) {
        JsonObject me = c.me();
        JsonObject g = c.server().first("goods", "id", Methods.need(c, "goodsId"));
        if (g == null || !g.has("groupRules")) throw new Fail(400, "该商品未开启拼团");
        JsonObject k = sku(c, Methods.need(c, "productId"))[1], rule = null;
        for (JsonElement e : g.getAsJsonArray("groupRules"))
            if (str(e.getAsJsonObject(), "ruleCode").equals(c.s("ruleCode"))) rule = e.getAsJsonObject();
        if (rule == null) throw new Fail(400, "请选择拼团人数");
        JsonObject grp = Methods.filter("groupNo", "PT" + System.currentTimeMillis() + c.server().randomDigits(3));
        grp.addProperty("goodsId", str(g, "id"));
        grp.addProperty("productId", str(k, "id"));
        grp.addProperty("productName", str(g, "productName"));
        grp.addProperty("imgUrl", str(g, "dimage"));
        grp.addProperty("price", str(k, "salesPrice"));
        grp.addProperty("groupPrice", str(k, "groupPrice"));
        grp.addProperty("ruleCode", str(rule, "ruleCode"));
        grp.addProperty("ruleVer", str(rule, "ruleVer"));
        grp.addProperty("ruleType", c.s("ruleType"));
        grp.addProperty("groupNum", str(rule, "groupNum"));
        grp.addProperty("groupStatus", "1");
        grp.addProperty("createUser", str(me, "userId"));
        long now = System.currentTimeMillis();
        grp.addProperty("createTime", now + "");
        grp.addProperty("expireTime", now + 24L * 3600 * 1000 + "");
        JsonArray members = new JsonArray();
        JsonObject m = Methods.filter("memberId", str(me, "userId"));
        m.addProperty("memberName", str(me, "username"));
        m.addProperty("memberPic", str(me, "avatar"));
        m.addProperty("isPrize", "0");
        members.add(m);
        grp.add("members", members);
        c.server().insert("groups", grp);
        return str(grp, "groupNo");
    }

    static JsonObject group(Call c, String groupNo) {
        JsonObject g = c.server().first("groups", "groupNo", groupNo);
        if (g == null) throw new Fail(404, "拼团不存在");
        g.addProperty("joinGroupNum", g.getAsJsonArray("members").size() + "");
        return g;
    }

    /** The caller's new help task on bargain k (f: its cutAKnifeId and userId): no helpers yet, the goods' shop name, its goods id and the bargain's spec, a day to run. */
    static JsonObject helpTask(Call c, JsonObject k, JsonObject f) {
        JsonObject t = f.deepCopy(), g = c.server().first("goods", "id", str(k, "goodsId")), shop = g == null ? null : c.server().first("shops", "id", str(g, "shopId"));
        t.addProperty("goodsCover", str(k, "goodsCover"));
        t.addProperty("rate", "0");
        t.addProperty("shopName", shop == null ? null : str(shop, "shopName"));
        t.addProperty("shopId", str(k, "goodsId")); // the goods id, where the app reads it (HelpTaskActivity.navigateToGoods)
        t.addProperty("skuId", str(k, "specificationsId"));
        t.addProperty("status", 1);
        t.addProperty("surplus", PayMethods.money(PayMethods.num2(str(k, "commodityPrice")).subtract(PayMethods.num2(str(k, "boostPrice")))));
        t.addProperty("overdueTime", System.currentTimeMillis() + 24L * 3600 * 1000);
        return c.server().insert("helpTasks", t);
    }

    static JsonObject groupCard(JsonObject g, JsonObject k) {
        JsonObject r = Methods.filter("goodsId", str(g, "id"));
        r.addProperty("productId", str(k, "id"));
        r.addProperty("productName", str(g, "productName"));
        r.addProperty("introduction", str(g, "synopsis"));
        r.addProperty("imgUrl", str(g, "dimage"));
        r.addProperty("specgroupName", str(k, "specgroupName"));
        r.addProperty("price", str(k, "salesPrice"));
        r.addProperty("groupPrice", str(k, "groupPrice"));
        return r;
    }

    /** The groups the caller opened (created), or all the caller is in, newest first, as the record lists read them. */
    static JsonObject myGroups(Call c, boolean created) {
        String me = str(c.me(), "userId");
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : c.server().table("groups")) {
            JsonObject grp = e.getAsJsonObject(), mine = null;
            for (JsonElement m : grp.getAsJsonArray("members")) if (me.equals(str(m.getAsJsonObject(), "memberId"))) mine = m.getAsJsonObject();
            if (mine == null || created && !me.equals(str(grp, "createUser"))) continue;
            JsonObject g = c.server().first("goods", "id", str(grp, "goodsId"));
            JsonObject r = groupCard(g, sku(c, str(grp, "productId"))[1]);
            for (String k : new String[]{"groupNo", "groupPrice", "groupStatus", "imgUrl", "createTime"}) r.addProperty(k, str(grp, k));
            r.addProperty("id", str(grp, "id"));
            r.addProperty("memberId", me);
            r.addProperty("isPrize", num(str(mine, "isPrize")) + "");
            r.addProperty("joinOpenNum", grp.getAsJsonArray("members").size() + "");
            JsonObject f = Methods.filter("groupNo", str(grp, "groupNo"));
            f.addProperty("userId", me);
            List<JsonObject> red = c.server().match("groupRedPacks", f);
            r.addProperty("isRedPack", red.isEmpty() ? "0" : "1");
            r.addProperty("redPackStatus", red.isEmpty() ? null : str(red.get(0), "status"));
            l.add(0, r);
        }
        return BackendServer.page(l, pageOf(c));
    }

    static Object choiceCoupon(Call c) {
        JsonObject r = new JsonObject();
        JsonArray usable = new JsonArray(), unUsable = new JsonArray();
        JsonObject me = MineWalletMethods.caller(c);
        if (me != null) {
            JsonObject[] gs = c.s("skuId") != null ? sku(c, c.s("skuId")) : new JsonObject[]{c.server().first("goods", "id", Methods.need(c, "goodsId")), null};
            if (gs[0] == null) throw new Fail(404, "商品不存在");
            if (gs[1] == null) gs[1] = defaultSku(gs[0]);
            BigDecimal price = PayMethods.num2(str(gs[1], "salesPrice"));
            long now = System.currentTimeMillis();
            JsonObject f = Methods.filter("userId", str(me, "userId"));
            f.addProperty("status", "1");
            for (JsonObject uc : c.server().match("userCoupons", f)) {
                JsonObject k = c.server().first("coupons", "cpnsId", str(uc, "cpnsId"));
                if (k == null) continue;
                String scope = String.valueOf(str(k, "goodsDetail"));
                boolean ok = (scope.contains("\"isAll\":true") || scope.matches(".*\\b" + str(gs[0], "id") + "\\b.*"))
                        && num(str(k, "useStartTime")) <= now && (str(k, "useEndTime") == null || num(str(k, "useEndTime")) >= now)
                        && price.compareTo(PayMethods.num2(str(k, "2".equals(str(k, "type")) ? "minDiscountAmount" : "amountCondition"))) >= 0;
                (ok ? usable : unUsable).add(k);
            }
        }
        r.add("usable", usable);
        r.add("unUsable", unUsable);
        r.addProperty("usableNum", usable.size());
        r.addProperty("unUsableNum", unUsable.size());
        return r;
    }

    /** A local activity as its detail page reads it: its sign-up count and pictures ({picUrl}). */
    static JsonObject activity(Call c, String id) {
        JsonObject a = c.server().first("activityOfflines", "id", id);
        if (a == null) throw new Fail(404, "活动不存在");
        JsonObject r = a.deepCopy();
        r.addProperty("signUpNumber", String.valueOf(c.server().match("signUps", Methods.filter("activityId", id)).size()));
        if (!r.has("isDel")) r.addProperty("isDel", "0");
        JsonArray pics = new JsonArray();
        JsonElement imgs = r.get("imageUrlList");
        if (imgs != null && imgs.isJsonArray()) for (JsonElement e : imgs.getAsJsonArray()) pics.add(e.isJsonPrimitive() ? Methods.filter("picUrl", e.getAsString()) : e);
        if (pics.size() == 0 && str(a, "coverUrl") != null) pics.add(Methods.filter("picUrl", str(a, "coverUrl")));
        r.add("imageUrlList", pics);
        r.add("list", pics);
        return r;
    }

    /** Counts one browse or forward (kind as the activity's statistics read it) of the activity recordId today. */
    static Object activityEvent(Call c, String kind) {
        String id = Methods.need(c, "recordId", "activityId", "id");
        if (c.server().first("activityOfflines", "id", id) == null) throw new Fail(404, "活动不存在");
        JsonObject e = Methods.filter("activityId", id);
        e.addProperty("kind", kind);
        e.addProperty("day", java.time.LocalDate.now().toString());
        JsonObject me = MineWalletMethods.caller(c);
        if (me != null) e.add("userId", me.get("userId"));
        c.server().insert("activityEvents", e);
        return "ok";
    }

    // ---- shops

    /** The caller's shop, else 404. */
    static JsonObject myShop(Call c) {
        JsonObject shop = c.server().first("shops", "userId", str(c.me(), "userId"));
        if (shop == null) throw new Fail(404, "您还没有店铺");
        return shop;
    }

    static JsonObject shopInfo(JsonObject shop) {
        JsonObject r = shop.deepCopy();
        r.addProperty("memberId", str(shop, "userId"));
        return r;
    }

    /** The shop with today's and this month's order count, sales and the shop's bonus (paid orders). */
    static JsonObject shopStats(Call c, JsonObject shop) {
        JsonObject r = shopInfo(shop);
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate today = java.time.LocalDate.now(zone);
        long day = today.atStartOfDay(zone).toInstant().toEpochMilli(), month = today.withDayOfMonth(1).atStartOfDay(zone).toInstant().toEpochMilli();
        long nDay = 0, nMonth = 0;
        BigDecimal sDay = BigDecimal.ZERO, sMonth = BigDecimal.ZERO;
        for (JsonElement e : c.server().table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(shop, "id").equals(str(o, "shopId")) || num(str(o, "status")) < 20 || "60".equals(str(o, "status"))) continue;
            long t = num(str(o, "createTime"));
            BigDecimal amount = PayMethods.num2(str(o, "amount"));
            if (t >= month) { nMonth++; sMonth = sMonth.add(amount); }
            if (t >= day) { nDay++; sDay = sDay.add(amount); }
        }
        BigDecimal rate = PayMethods.num2(str(shop, "bonusRate"));
        r.addProperty("todayOrderQty", nDay + "");
        r.addProperty("todayOrderSales", PayMethods.money(sDay));
        r.addProperty("totayBonus", PayMethods.money(sDay.multiply(rate)));
        r.addProperty("monthOrderQty", nMonth + "");
        r.addProperty("monthOrderSales", PayMethods.money(sMonth));
        r.addProperty("monthBonus", PayMethods.money(sMonth.multiply(rate)));
        return r;
    }

    /**
     * Type "10" takes the goods id off the shelf of the caller's shop (productId names the shop);
     * type "20" takes platform goods productId into the caller's shop (id names the shop; "0" or
     * no shop yet opens one).
     */
    static Object shelf(Call c) {
        JsonObject me = c.me();
        JsonObject shop = c.server().first("shops", "userId", str(me, "userId"));
        if ("10".equals(c.s("type"))) {
            if (shop == null || !str(shop, "id").equals(c.s("productId"))) throw new Fail(403, "不是您的店铺");
            JsonObject f = Methods.filter("shopId", str(shop, "id"));
            f.addProperty("productId", Methods.need(c, "id"));
            if (c.server().remove("shopGoods", BackendServer.matcher(f)) == 0) throw new Fail(404, "该商品不在售");
            return "下架成功";
        }
        if (!"20".equals(c.s("type"))) throw new Fail(400, "操作类型不对");
        String goodsId = Methods.need(c, "productId");
        if (c.server().first("goods", "id", goodsId) == null) throw new Fail(404, "商品不存在");
        if (shop == null) {
            shop = Methods.filter("userId", str(me, "userId"));
            shop.addProperty("shopName", str(me, "username") + "的小店");
            shop.addProperty("bonusRate", "0.10");
            c.server().insert("shops", shop);
        } else if (!"0".equals(c.s("id")) && !str(shop, "id").equals(c.s("id"))) {
            throw new Fail(403, "不是您的店铺");
        }
        JsonObject f = Methods.filter("shopId", str(shop, "id"));
        f.addProperty("productId", goodsId);
        if (!c.server().match("shopGoods", f).isEmpty()) throw new Fail(400, "该商品已在店铺中");
        c.server().insert("shopGoods", f);
        return "领取成功";
    }

    /** An order of the shop as the shop's order list reads it. */
    static JsonObject shopOrder(JsonObject o) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"id", "code", "shopId", "shopName", "status", "createTime"}) r.addProperty(f, str(o, f));
        r.addProperty("moneyTotal", num2d(str(o, "moneyTotal")) + num2d(str(o, "freight"))); // what the buyer pays
        JsonArray items = new JsonArray();
        JsonElement goods = o.has("orderitemVoList") ? o.get("orderitemVoList") : o.get("goods");
        if (goods != null && goods.isJsonArray()) for (JsonElement e : goods.getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject(), i = new JsonObject();
            i.addProperty("productId", str(g, "productId") != null ? str(g, "productId") : str(g, "id"));
            i.addProperty("productName", str(g, "productName") != null ? str(g, "productName") : str(g, "goodsName"));
            i.addProperty("productImage", str(g, "productImage") != null ? str(g, "productImage") : str(g, "image"));
            i.addProperty("specName", str(g, "specName") != null ? str(g, "specName") : str(g, "goodsType"));
            i.addProperty("quantity", str(g, "quantity") != null ? str(g, "quantity") : str(g, "orderNumber"));
            i.addProperty("price", num2d(str(g, "price")));
            items.add(i);
        }
        r.add("orderitemVoList", items);
        return r;
    }

    static double num2d(String s) { return PayMethods.num2(s).doubleValue(); }
}
