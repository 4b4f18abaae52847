package server;

import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.Methods.filter;
import static server.Methods.need;

/**
 * The backend stand-in's wallet additions for module_mine's screens (part of the stand-in, see
 * BackendServer): buying 乐豆 coins (an order of kind "beans", credited only once paid), coupons
 * and the coupon orders. Every answer is computed from the records and the request.
 */
final class MineWalletMethods {
    private MineWalletMethods() { }

    static void register(BackendServer s) {
        // ---- buying coins: the packages in "beansItems"; a custom count at the first package's price per coin
        s.on("personalBeans/beansOrderTypeListForAndroid", c -> c.server().table("beansItems"));
        s.on("personalBeans", c -> {
            JsonObject item = "-1".equals(c.s("beansItemId")) ? null : c.server().first("beansItems", "id", need(c, "beansItemId"));
            long beans;
            BigDecimal amount;
            if (item != null) {
                beans = num(str(item, "beans"));
                amount = PayMethods.num2(str(item, "amount"));
            } else {
                if (!"-1".equals(c.s("beansItemId"))) throw new Fail(404, "充值套餐不存在");
                beans = num(need(c, "shopsQuantity"));
                if (beans < 10) throw new Fail(400, "乐米最少充值10个");
                JsonObject unit = c.server().table("beansItems").get(0).getAsJsonObject();
                amount = PayMethods.num2(str(unit, "amount")).multiply(BigDecimal.valueOf(beans)).divide(PayMethods.num2(str(unit, "beans")), 2, java.math.RoundingMode.HALF_UP);
            }
            JsonObject o = PayMethods.order(c, "beans", PayMethods.money(amount));
            o.addProperty("beans", beans);
            o.addProperty("name", beans + "乐豆");
            return str(o, "code");
        });
        s.on("personalBeans/getOrder", c -> {
            JsonObject o = PayMethods.myOrder(c, need(c, "code"));
            if (!"beans".equals(str(o, "kind"))) throw new Fail(404, "订单不存在");
            JsonObject r = filter("code", str(o, "code"));
            r.addProperty("id", num(str(o, "id")));
            r.addProperty("beans", num(str(o, "beans")));
            r.addProperty("shopsName", str(o, "name"));
            r.addProperty("shopsQuantity", 1);
            r.addProperty("moneyTotal", Double.parseDouble(str(o, "amount")));
            r.addProperty("shopsTotal", Double.parseDouble(str(o, "amount")));
            r.addProperty("status", str(o, "status"));
            r.addProperty("paymentStatus", "20".equals(str(o, "status")) ? "20" : "10");
            r.addProperty("createTime", num(str(o, "createTime")));
            return r;
        });
        s.on("personalBeans/payBeansByBalance", c -> "beans".equals(str(PayMethods.myOrder(c, need(c, "code")), "kind")) && PayMethods.balancePay(c, c.s("code")) != null);
        // ---- coupons: the "coupons" a user may claim (obtainChannel, userMaxNum) beside the energy ones, claimed into "userCoupons" (home/coupon/obtain)
        s.on("lcpublic/home/coupon/couponList", c -> {
            JsonObject me = caller(c);
            JsonObject f = new JsonObject();
            if (c.s("status") != null) { // my claimed coupons in that state ("userCoupons": 1 unused, 2 used, 3 expired)
                List<JsonObject> held = new ArrayList<>();
                f.addProperty("userId", str(c.me(), "userId"));
                f.add("status", c.q.get("status"));
                for (JsonObject uc : c.server().match("userCoupons", f)) {
                    JsonObject r = LiveRoomMethods.scheme(c, str(uc, "cpnsId")).deepCopy();
                    r.add("status", uc.get("status"));
                    r.addProperty("isObtain", true);
                    held.add(r);
                }
                return held;
            }
            if (c.s("obtainChannel") != null) f.add("obtainChannel", c.q.get("obtainChannel"));
            List<JsonObject> l = c.server().match("energyCoupons", f); // the energy-exchange coupons (HomeMethods)
            for (JsonObject k : c.server().match("coupons", new JsonObject())) {
                if (str(k, "obtainChannel") == null || c.s("obtainChannel") != null && !c.s("obtainChannel").equals(str(k, "obtainChannel"))) continue;
                int held = me == null ? 0 : held(c, me, str(k, "cpnsId"));
                JsonObject r = k.deepCopy();
                r.addProperty("isObtain", held > 0);
                r.addProperty("isCanObtain", held < Math.max(1, num(str(k, "userMaxNum"))));
                if (c.s("studioId") != null) { // the anchor's list: sendOut "1" once handed out in the room's last session
                    List<JsonObject> ns = c.server().match("notes", filter("studioId", c.s("studioId")));
                    JsonObject lc = filter("cpnsId", str(k, "cpnsId"));
                    lc.addProperty("studioNotesId", ns.isEmpty() ? "" : str(ns.get(ns.size() - 1), "id"));
                    r.addProperty("sendOut", c.server().match("liveCoupons", lc).isEmpty() ? "0" : "1");
                }
                if (held < Math.max(1, num(str(k, "userMaxNum")))) l.add(r);
            }
            return l;
        });
        s.on("home/coupon/deleteCoupon", c -> {
            JsonObject f = filter("cpnsId", need(c, "cpnsId"));
            f.add("userId", c.me().get("userId"));
            return c.server().remove("userCoupons", BackendServer.matcher(f)) > 0 ? "删除成功" : "";
        });
        // ---- my group-buy coupons: the e-vouchers of my local-activity sign-ups ("signUps": groupCouponCode, groupCouponStatus "0" unused, "1" used; "2" expired)
        s.on("groupCoupon/myGroupCouponList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject su : groupCoupons(c)) {
                JsonObject r = couponView(c, su);
                if (c.s("status") == null || c.s("status").equals(str(r, "status"))) l.add(r);
            }
            return MineMethods.pg(c, l);
        });
        s.on("groupCoupon/groupCouponDetailByCode", c -> groupCoupon(c, "groupCouponCode", need(c, "code")));
        s.on("groupCoupon/myGroupCouponDetail", c -> groupCoupon(c, "id", need(c, "id")));
        // ---- same-city coupons: "cityCoupons" on sale (stamps in seconds); buying makes an unpaid order of kind "cityCoupon"
        s.on("liveBroadcastCommodity/getCommodityDetail/*", c -> {
            String[] p = c.rest.split("/");
            JsonObject k = p.length == 2 && "citycoupon".equals(p[1]) ? c.server().first("cityCoupons", "id", p[0]) : null;
            if (k == null) throw new Fail(404, "商品不存在");
            JsonObject r = k.deepCopy();
            r.addProperty("couponId", str(k, "id"));
            return r;
        });
        s.on("cityCoupon/order/create", c -> {
            JsonObject k = c.server().first("cityCoupons", "id", need(c, "couponId"));
            if (k == null || !"1".equals(str(k, "status"))) throw new Fail(404, "优惠券不存在");
            if (num(str(k, "receiveEndStamp")) * 1000 < System.currentTimeMillis()) throw new Fail(400, "优惠券已过期");
            if (num(str(k, "availableNum")) <= 0) throw new Fail(400, "优惠券已售罄");
            JsonObject me = c.me(), o = PayMethods.order(c, "cityCoupon", str(k, "sellingPrice"));
            o.addProperty("cpnsId", str(k, "id"));
            o.addProperty("cpnsName", str(k, "couponName"));
            o.addProperty("shopsQuantity", "1");
            o.addProperty("shopsTotal", str(o, "amount"));
            o.addProperty("paymentType", c.s("paymentType"));
            o.add("memberId", me.get("userId"));
            o.add("memberName", me.get("username"));
            o.add("memberPhone", me.get("mobile"));
            o.add("cityCouponEntity", k.deepCopy());
            return str(o, "code");
        });
        // ---- coupon orders: the caller's group-coupon (local activity) and same-city coupon orders in "orders"
        s.on("groupCoupon/order/orderList", c -> {
            groupCoupons(c);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : PayMethods.kindOf(c, "groupCoupon")) {
                JsonObject su = c.server().first("signUps", "orderCode", str(o, "code"));
                String st = couponOrderState(o, su);
                if (c.s("paymentStaus") != null && !c.s("paymentStaus").equals(st)) continue; // a tab's state (the request's own spelling)
                JsonObject r = o.deepCopy();
                r.remove("appActivityOfflineParam");
                r.addProperty("paymentStatus", num(st));
                r.addProperty("payOrderNo", str(o, "code"));
                if (su != null) r.add("couponCode", su.get("groupCouponCode"));
                l.add(r);
            }
            return MineMethods.pg(c, l);
        });
        s.on("groupCoupon/order/delete", c -> {
            JsonObject o = PayMethods.myOrder(c, need(c, "code"));
            if (!"groupCoupon".equals(str(o, "kind")) || !java.util.Arrays.asList("60", "70").contains(str(o, "status"))) throw new Fail(400, "订单未结束，不能删除");
            c.server().remove("orders", e -> e == o);
            return "删除成功";
        });
        s.on("cityCoupon/order/List", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : PayMethods.kindOf(c, "cityCoupon")) {
                if ("20".equals(str(o, "status")) && str(o, "cpnsKey") == null) o.addProperty("cpnsKey", "66" + c.server().randomDigits(8)); // a paid order's key, issued when first seen, as a group coupon's code is
                String st = "20".equals(str(o, "status")) ? (str(o, "useStatus") == null ? "50" : str(o, "useStatus")) : str(o, "status");
                if (c.s("paymentStatus") != null && !c.s("paymentStatus").equals(st)) continue;
                JsonObject r = o.deepCopy();
                r.addProperty("paymentStatus", st);
                r.addProperty("moneyTotal", str(o, "amount"));
                l.add(r);
            }
            return MineMethods.pg(c, l).get("records");
        });
    }

    /** A paid coin order: the coins are the buyer's. */
    static void beansPaid(BackendServer s, JsonObject o) {
        JsonObject u = s.first("users", "userId", str(o, "userId"));
        if (u != null) u.addProperty("beans", String.valueOf(num(str(u, "beans")) + num(str(o, "beans"))));
    }

    /** A group-coupon order's state as the list and the detail page read it: 40 unpaid, 50 to use, 60 used, 70 cancelled, 80 refunded or expired. */
    static String couponOrderState(JsonObject o, JsonObject su) {
        if (!"20".equals(str(o, "status"))) return java.util.Map.of("10", "40", "60", "70", "30", "80").getOrDefault(str(o, "status"), str(o, "paymentStatus"));
        return su == null ? "50" : java.util.Map.of("1", "60", "2", "80").getOrDefault(str(su, "groupCouponStatus"), "50");
    }

    /** The caller's group-buy coupons; a paid group-coupon order is issued its coupon (a sign-up with a code) when first seen. */
    static List<JsonObject> groupCoupons(Call c) {
        for (JsonObject o : PayMethods.kindOf(c, "groupCoupon"))
            if ("20".equals(str(o, "status")) && c.server().first("signUps", "orderCode", str(o, "code")) == null) {
                JsonObject su = filter("activityId", str(o, "activityOfflineId"));
                su.add("userId", o.get("userId"));
                su.addProperty("payMoney", str(o, "amount"));
                su.addProperty("orderCode", str(o, "code"));
                su.addProperty("groupCouponCode", "88" + c.server().randomDigits(6));
                su.addProperty("groupCouponStatus", "0");
                c.server().insert("signUps", su);
            }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject su : PayMethods.mine(c, "signUps")) if (str(su, "groupCouponCode") != null) l.add(su);
        return l;
    }

    /** The coupon with that key, to its holder or the activity's organiser (who checks it at the door). */
    static JsonObject groupCoupon(Call c, String key, String value) {
        JsonObject su = c.server().first("signUps", key, value), a = su == null ? null : c.server().first("activityOfflines", "id", str(su, "activityId"));
        String me = str(c.me(), "userId");
        if (su == null || str(su, "groupCouponCode") == null || !me.equals(str(su, "userId")) && (a == null || !me.equals(str(a, "createUser")))) throw new Fail(404, "团购券不存在");
        return couponView(c, su);
    }

    /** A coupon as the coupon screens read it: its activity's name, shop, place, time and cover; unused past the activity's end is expired. */
    static JsonObject couponView(Call c, JsonObject su) {
        JsonObject a = c.server().first("activityOfflines", "id", str(su, "activityId")), r = new JsonObject();
        r.add("id", su.get("id"));
        r.add("activityOfflineId", su.get("activityId"));
        r.add("code", su.get("groupCouponCode"));
        r.add("orderCode", su.get("orderCode"));
        if (a != null) for (String k : new String[]{"name", "shopName", "coverUrl", "holdStartTime", "holdEndTime", "detailContent"}) r.add(k, a.get(k));
        if (a != null) r.add("address", a.get("detailedAddress"));
        long st = num(str(su, "groupCouponStatus"));
        r.addProperty("status", st == 0 && a != null && num(str(a, "holdEndTime")) < System.currentTimeMillis() ? 2 : st);
        return r;
    }

    /** The signed-in caller, or null for a visitor. */
    static JsonObject caller(Call c) {
        try { return c.me(); } catch (Fail f) { return null; }
    }

    /** How many of the coupon cpnsId the user holds. */
    static int held(Call c, JsonObject me, String cpnsId) {
        JsonObject f = filter("cpnsId", cpnsId);
        f.add("userId", me.get("userId"));
        return c.server().match("userCoupons", f).size();
    }
}
