/*
 * Registers the order and payment endpoints on a BackendServer, keeping every purchase as a record
 * in "orders" that order() creates unpaid, with status "10", a kind and a two-decimal amount.
 * balancePay debits the caller's "balances" record, and providerPaid settles a pay request that
 * preOrder stored in "payRequests"; both mark the order through paid(), which sets status "20" and
 * switches on the order's kind to grant what was bought (a VIP card, AI uses, a course, a merchant
 * term, a store order's state, coins, goods orders and free-by-forward tasks). Goods checkout
 * makes one goods order per shop under a single pay order, whose code each goods order keeps as
 * parentSn, so myOrder turns a shop order's code into that pay order. Amounts stay strings: num2
 * reads null or unparseable text as zero, and money rounds half-up to two places.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import static server.BackendServer.num;
import static server.BackendServer.str;

/**
 * The backend stand-in's orders and payments (module_pay_order's screens; part of the stand-in, see
 * BackendServer). Every purchase is an order in "orders" (kind, code, userId, amount, status "10"
 * unpaid, "20" paid, "60" cancelled). An order is paid by the balance (the user's "balances", which
 * hold nothing at start), or through the pay plugin: "api/pay/preOrder" hands out a pay request
 * and the order stays unpaid until the pay provider reports it paid ({@link #providerPaid}, which
 * only the pay provider, that is a test, calls). Only a paid order grants what it buys (a VIP card,
 * a course, AI uses, a membership term...).
 */
public final class PayMethods {
    private PayMethods() { }

    static void register(BackendServer s) {
        // ---- paying (every order of the part)
        s.on("api/pay/getPaymentType", c -> c.server().table("payWays"));
        s.on("api/pay/preOrder", PayMethods::preOrder);
        s.on("api/pay/payPassword/check", c -> {
            String set = str(c.me(), "paypassword");
            return set != null && set.equals(c.s("paypassword"));
        });
        s.on("personalBalance/validationMsg", c -> Methods.sendCode(c, true));
        s.on("personalBalance/validationPayPassword", c -> {
            Methods.checkCode(c, Methods.need(c, "phone"), c.s("code"));
            c.me().addProperty("payPwdCodeChecked", true);
            return "验证成功";
        });
        s.on("personalBalance/updatePayPassword", c -> {
            JsonObject me = c.me();
            if (me.remove("payPwdCodeChecked") == null) throw new Fail(400, "请先验证手机验证码");
            String pwd = Methods.need(c, "paypassword");
            if (!pwd.matches("\\d{6}")) throw new Fail(400, "支付密码为6位数字");
            me.addProperty("paypassword", pwd);
            return "修改成功";
        });
        s.on("personalBalance/getNowBalanceStatistics", c -> {
            JsonObject b = balance(c), r = new JsonObject();
            r.addProperty("total", money(num2(str(b, "total"))));
            r.addProperty("income", money(num2(str(b, "income"))));
            r.addProperty("disburse", money(num2(str(b, "disburse"))));
            return r;
        });

        // ---- VIP card
        s.op("personalVip/getVipList", "list vipItems");
        s.on("personalVip/addVipOrder", c -> {
            JsonObject item = c.server().first("vipItems", "id", Methods.need(c, "vipItemId"));
            if (item == null) throw new Fail(404, "会员卡不存在");
            JsonObject o = order(c, "vip", str(item, "currentPrice"));
            o.addProperty("vipItemId", str(item, "id"));
            o.addProperty("name", str(item, "rightsName"));
            return str(o, "code");
        });
        s.on("personalVip/payVipByBalance", c -> str(balancePay(c, c.s("code", "orderSn")), "code") != null);
        // ---- AI membership and uses
        s.on("ai/sconfig/getSConfig/*", c -> c.server().match("aiPlans", Methods.filter("type", c.rest)));
        s.on("ai-member/getByUserId", PayMethods::aiMember);
        s.on("ai/aiMember/checkYearMember", c -> {
            JsonObject u = Methods.user(c, Methods.need(c, "phone"));
            JsonObject m = u == null ? null : c.server().first("aiMembers", "userId", str(u, "userId"));
            String type = "1".equals(c.s("type")) ? "captureType" : "lineType";
            return m != null && "3".equals(str(m, type)) && num(str(m, type.replace("Type", "ExpireDate"))) > System.currentTimeMillis() ? 1 : 0;
        });
        s.on("aiShootTextOrder/create", c -> {
            JsonObject plan = c.server().first("aiPlans", "id", Methods.need(c, "serverId"));
            if (plan == null) throw new Fail(404, "套餐不存在");
            JsonObject o = order(c, "aiPlan", str(plan, "price"));
            o.addProperty("planId", str(plan, "id"));
            o.addProperty("referrerPhone", c.s("referrerPhone"));
            return str(o, "code");
        });
        s.on("aiShootTextOrder/balance-pay", c -> str(balancePay(c, c.s("code")), "code"));
        s.on("aiShootTextOrder/orderList", c -> { // each with its plan, as the AI order rows read it
            List<JsonObject> l = new java.util.ArrayList<>();
            for (JsonObject o : kindOf(c, "aiPlan")) {
                JsonObject plan = c.server().first("aiPlans", "id", str(o, "planId")), r = o.deepCopy();
                r.add("serverId", plan.get("id"));
                r.add("type", plan.get("type"));
                r.add("serverMode", plan.get("level"));
                r.add("serverNums", plan.get("nums"));
                r.addProperty("payMoney", num2(str(o, "amount")));
                r.addProperty("paymentStatus", "20".equals(str(o, "status")) ? "" : str(o, "status")); // paid: the value the list keeps (its own literal)
                l.add(r);
            }
            return BackendServer.page(l, c.q);
        });
        s.op("appAiserve/getPriceList", "list aiNumPacks");
        s.on("aiUseNumOrder/create", c -> {
            JsonObject pack = c.server().first("aiNumPacks", "id", Methods.need(c, "sid"));
            if (pack == null) throw new Fail(404, "套餐不存在");
            JsonObject o = order(c, "aiNum", str(pack, "price"));
            o.addProperty("mun", str(pack, "mun"));
            return str(o, "code");
        });
        s.on("aiUseNumOrder/balance-pay", c -> str(balancePay(c, c.s("code")), "code"));

        // ---- course
        s.on("lean/myCourses/create", c -> {
            JsonObject course = c.server().first("courses", "id", Methods.need(c, "courseId"));
            if (course == null) throw new Fail(404, "课程不存在");
            JsonObject f = Methods.filter("courseId", str(course, "id"));
            f.add("userId", c.me().get("userId"));
            if (!c.server().match("myCourses", f).isEmpty()) throw new Fail(400, "已购买该课程");
            JsonObject o = order(c, "course", str(course, "currentPrice"));
            for (String k : new String[]{"courseName", "currentPrice", "originalPrice", "coverUrl", "classNums", "categoryName"}) o.addProperty(k, str(course, k));
            o.addProperty("courseId", str(course, "id"));
            o.addProperty("memberId", str(o, "userId"));
            o.addProperty("moneyTotal", str(o, "amount"));
            o.addProperty("paymentStatus", "10");
            return o;
        });
        s.on("lean/myCourses/payByBalance", c -> str(balancePay(c, c.s("code")), "code"));
        s.on("lean/myCourses/orderInfo", c -> myOrder(c, Methods.need(c, "orderId")));
        s.on("lean/myCourses/page", c -> { // my course orders
            JsonObject f = Methods.filter("kind", "course");
            f.add("userId", c.me().get("userId"));
            return BackendServer.page(c.server().match("orders", f), c.q);
        });

        // ---- promotion of a video
        s.on("appLeOrder/getAppTaskNum", c -> {
            long money = n(Methods.need(c, "moneyTtotal"));
            JsonObject r = new JsonObject();
            r.addProperty("taskNum", money * 100);
            r.addProperty("validPeriod", money >= 100 ? 48 : 24);
            return r;
        });
        s.on("appLeOrder/addLeOrder", c -> {
            String total = Methods.need(c, "shopsTotal");
            if (n(total) <= 0) throw new Fail(400, "请选择充值金额");
            JsonObject o = order(c, "le", total);
            for (String k : new String[]{"shopsId", "shopsName", "shopsType", "productImage", "memberName"}) o.addProperty(k, c.s(k));
            o.addProperty("shopsTotal", str(o, "amount"));
            o.addProperty("moneyTotal", str(o, "amount"));
            o.addProperty("taskNum", n(total) * 100);
            o.addProperty("validPeriod", n(total) >= 100 ? "48" : "24");
            o.addProperty("memberId", str(o, "userId"));
            return str(o, "code");
        });
        s.on("appLeOrder/getDail", c -> leView(myOrder(c, c.s("code", "id"))));
        s.on("appLeOrder/balancePay", c -> str(balancePay(c, c.s("code", "orderSn")), "code"));
        s.on("appLeOrder/getAppOrderPage", c -> {
            List<JsonObject> l = kindOf(c, "le");
            l.replaceAll(PayMethods::leView);
            return BackendServer.page(l, c.q);
        });

        // ---- phone top-up
        s.on("telephoneRecharge/getTelephoneRechargeConfig", c -> c.server().table("rechargeConfigs").get(0));
        s.on("telephoneRecharge/createOrder", c -> {
            String phone = Methods.need(c, "telephone");
            if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不对");
            long charges = n(Methods.need(c, "telephoneCharges"));
            if (charges != 50 && charges != 100 && charges != 200) throw new Fail(400, "充值面额不支持");
            JsonObject cfg = c.server().table("rechargeConfigs").get(0).getAsJsonObject();
            String rate = str(cfg, carrierRate(phone));
            JsonObject o = order(c, "phone", money(num2(String.valueOf(charges)).multiply(num2(rate)).divide(BigDecimal.TEN)));
            o.addProperty("telephone", phone);
            o.addProperty("telephoneCharges", String.valueOf(charges));
            o.addProperty("discountRate", num2(rate).doubleValue());
            o.addProperty("payMoney", str(o, "amount"));
            o.addProperty("paymentStatus", "10");
            o.addProperty("username", str(c.me(), "username"));
            o.addProperty("operators", carrierRate(phone).replace("Rate", ""));
            return o;
        });
        s.on("telephoneRecharge/updatePaymentType", c -> {
            JsonObject o = myOrder(c, c.s("code"));
            o.addProperty("paymentType", c.s("paymentType"));
            return str(o, "code");
        });
        s.on("telephoneRecharge/recharge", c -> str(balancePay(c, c.s("code")), "code"));
        s.on("telephoneRecharge/orderList", c -> BackendServer.page(kindOf(c, "phone").stream().map(o -> { // the state as the list draws it: 40 unpaid, 50 paid, 70 cancelled
            JsonObject r = o.deepCopy();
            r.addProperty("paymentStatus", java.util.Map.of("10", "40", "20", "50", "70", "70").getOrDefault(str(o, "status"), "50"));
            return r;
        }).collect(java.util.stream.Collectors.toList()), c.q));

        // ---- local partner membership
        s.on("activityOffline/getFranchiseFee", c -> c.server().table("franchiseFees").get(0));
        s.on("activityOffline/getIndate", c -> c.server().table("franchiseFees").get(0));
        s.on("activityOffline/merchant/createOrder", c -> {
            long years = n(c.s("inDuration"));
            if (years < 1) throw new Fail(400, "请选择开通年限");
            String fee = str(c.server().table("franchiseFees").get(0).getAsJsonObject(), "franchiseFee");
            JsonObject o = order(c, "merchant", money(num2(fee).multiply(BigDecimal.valueOf(years))));
            o.addProperty("years", years);
            return str(o, "code");
        });
        s.on("activityOffline/merchant/pay", c -> str(balancePay(c, c.s("code")), "code"));

        // ---- consultation: the price, then paid from the balance
        s.on("consult/getPayMoney", c -> str(c.server().table("consultPrices").get(0).getAsJsonObject(), "price"));
        s.on("consult/balance-pay", c -> {
            JsonObject o = order(c, "consult", str(c.server().table("consultPrices").get(0).getAsJsonObject(), "price"));
            try {
                return str(balancePay(c, str(o, "code")), "code");
            } catch (Fail f) {
                c.server().remove("orders", BackendServer.matcher(Methods.filter("code", str(o, "code"))));
                throw f;
            }
        });

        // ---- repair order: the store orders the user placed (module_home creates them)
        s.on("storeOrder/get", c -> storeOrder(c));
        s.on("storeOrder/cancel", c -> {
            JsonObject o = storeOrder(c);
            if (n(str(o, "status")) >= 30) throw new Fail(400, "维修已开始，不能取消");
            o.addProperty("status", "70");
            return "取消成功";
        });
        s.on("storeOrder/pay", c -> {
            JsonObject o = storeOrder(c);
            if (!"40".equals(str(o, "status")) && !"24".equals(str(o, "status"))) throw new Fail(400, "订单状态不可付款");
            o.addProperty("status", "28");
            o.addProperty("paymentType", "offline");
            return "已确认线下付款，待店家确认";
        });
        s.on("storeOrder/payByBalance", c -> {
            JsonObject o = storeOrder(c);
            if (!"40".equals(str(o, "status")) && !"24".equals(str(o, "status"))) throw new Fail(400, "订单状态不可支付");
            return str(balancePay(c, str(payOrderOf(c, o), "code")), "code") != null;
        });
        s.on("personalCityOrder/getOrderList", c -> c.server().match("storeOrders", Methods.filter("memberId", str(c.me(), "userId")))); // a store order is its member's; the list whole, as RepairOrderTmpResp reads it

        // ---- share money: the referral earnings, withdrawn into the balance
        s.on("makeMoney/getWithdraw", c -> {
            JsonObject e = earnings(c), r = e.deepCopy();
            r.addProperty("charges", str(c.server().table("withdrawRules").get(0).getAsJsonObject(), "charges"));
            return r;
        });
        s.on("makeMoney/withdraw", c -> {
            BigDecimal want = num2(Methods.need(c, "money"));
            if (want.signum() <= 0) throw new Fail(400, "请选择提现额度");
            JsonObject e = earnings(c), b = balance(c);
            if (num2(str(e, "yield")).compareTo(want) < 0) throw new Fail(400, "可提现金额不足");
            e.addProperty("yield", money(num2(str(e, "yield")).subtract(want)));
            b.addProperty("total", money(num2(str(b, "total")).add(want)));
            b.addProperty("income", money(num2(str(b, "income")).add(want)));
            JsonObject w = Methods.filter("userId", str(c.me(), "userId"));
            w.addProperty("money", money(want));
            w.addProperty("type", c.s("type"));
            c.server().insert("withdrawals", w);
            return "已提现到余额";
        });
        // ---- referral red packets: the caller's task ("makeMoneyTasks") of the offer in "makeMoneyRules",
        // helped by friends who scan its poster (one share each), opened into the earnings once fully helped
        s.on("makeMoney/homePage", c -> {
            JsonObject t = runningTask(c), r = t == null ? Methods.filter("redpacketMoney", str(rule(c), "redpacketMoney")) : t.deepCopy();
            if (t != null) r.addProperty("remainingTime", String.valueOf(Math.max(0, n(str(t, "expireTime")) - System.currentTimeMillis())));
            JsonObject e = earnings(c);
            for (String k : new String[]{"effectiveYield", "unwithdrawYield"}) r.addProperty(k, str(e, "yield"));
            r.addProperty("toBeWithdrawYield", t == null ? "0.00" : str(t, "acquiredHelpMoney"));
            return r;
        });
        s.on("makeMoney/task", c -> {
            if (runningTask(c) != null) throw new Fail(400, "您已有进行中的红包任务");
            JsonObject t = Methods.filter("userId", str(c.me(), "userId")), rule = rule(c);
            t.addProperty("code", "ZQB" + System.currentTimeMillis() + c.server().randomDigits(4));
            t.addProperty("taskStatus", "1");
            t.addProperty("redpacketMoney", str(rule, "redpacketMoney"));
            t.addProperty("needToHelpMoney", str(rule, "redpacketMoney"));
            t.addProperty("acquiredHelpMoney", "0.00");
            t.addProperty("acquiredHelpNum", "0");
            t.addProperty("expireTime", System.currentTimeMillis() + n(str(rule, "hours")) * 3600 * 1000);
            return c.server().insert("makeMoneyTasks", t);
        });
        s.on("makeMoney/binding", c -> {
            JsonObject t = c.server().first("makeMoneyTasks", "code", Methods.need(c, "code")), me = c.me();
            if (t == null || !"1".equals(str(t, "taskStatus")) || n(str(t, "expireTime")) < System.currentTimeMillis()) throw new Fail(400, "该红包任务已结束");
            if (str(me, "userId").equals(str(t, "userId"))) throw new Fail(400, "不能给自己助力哦");
            JsonObject h = Methods.filter("code", str(t, "code"));
            h.add("userId", me.get("userId"));
            if (!c.server().match("makeMoneyHelps", h).isEmpty()) throw new Fail(400, "您已为该好友助力过了");
            return c.server().insert("makeMoneyHelps", h);
        });
        s.on("makeMoney/help", c -> {
            JsonObject h = Methods.filter("code", Methods.need(c, "code"));
            h.add("userId", c.me().get("userId"));
            List<JsonObject> l = c.server().match("makeMoneyHelps", h);
            if (l.isEmpty()) throw new Fail(400, "请先扫码绑定好友的红包");
            if (str(l.get(0), "money") != null) return str(l.get(0), "money");
            JsonObject t = c.server().first("makeMoneyTasks", "code", c.s("code"));
            BigDecimal need = num2(str(t, "needToHelpMoney")), share = num2(str(t, "redpacketMoney")).divide(BigDecimal.valueOf(Math.max(1, n(str(rule(c), "helpNum")))), 2, RoundingMode.DOWN);
            BigDecimal got = n(str(t, "acquiredHelpNum")) + 1 >= n(str(rule(c), "helpNum")) ? need : share.min(need);
            t.addProperty("acquiredHelpMoney", money(num2(str(t, "acquiredHelpMoney")).add(got)));
            t.addProperty("needToHelpMoney", money(need.subtract(got)));
            t.addProperty("acquiredHelpNum", String.valueOf(n(str(t, "acquiredHelpNum")) + 1));
            l.get(0).addProperty("money", money(got));
            return money(got);
        });
        s.on("makeMoney/open", c -> {
            JsonObject t = runningTask(c);
            if (t == null || !t.get("code").getAsString().equals(c.s("code"))) throw new Fail(404, "没有进行中的红包任务");
            if (num2(str(t, "needToHelpMoney")).signum() > 0) throw new Fail(400, "还差" + str(t, "needToHelpMoney") + "元，快邀请好友助力吧");
            JsonObject e = earnings(c);
            e.addProperty("yield", money(num2(str(e, "yield")).add(num2(str(t, "redpacketMoney")))));
            t.addProperty("taskStatus", "2");
            return t;
        });

        // ---- merchant certification: the caller's application in "merchants" (its term, indate, only a paid order sets)
        s.on("activityOffline/add/merchant", c -> {
            for (String k : new String[]{"name", "shopName", "phoneNum", "idCard"}) Methods.need(c, k);
            if (!c.s("phoneNum").matches("1\\d{10}")) throw new Fail(400, "手机号格式不对");
            if (!String.valueOf(c.s("referrerPhone")).matches("null|") && Methods.user(c, c.s("referrerPhone")) == null) throw new Fail(400, "未搜索到该推荐人，请核对手机号");
            if (!String.valueOf(c.s("referrerGuildId")).matches("null|") && c.server().first("guilds", "guildId", c.s("referrerGuildId")) == null) throw new Fail(400, "推荐公会不存在");
            JsonObject m = c.server().first("merchants", "userId", str(c.me(), "userId"));
            if (m == null) m = c.server().insert("merchants", Methods.filter("userId", str(c.me(), "userId")));
            JsonObject w = BackendServer.writable(c.q);
            for (String k : new String[]{"id", "userId", "indate", "createTime"}) w.remove(k);
            for (java.util.Map.Entry<String, JsonElement> e : w.entrySet()) m.add(e.getKey(), e.getValue());
            return "提交成功";
        });
        s.on("personalHome/findByPhone", c -> {
            JsonObject u = Methods.user(c, Methods.need(c, "phone")), r = new JsonObject();
            r.addProperty("code", u == null ? 404 : 200);
            r.addProperty("message", u == null ? "用户不存在" : "success");
            JsonObject d = u == null ? null : Methods.filter("userId", str(u, "userId"));
            if (d != null) for (String k : new String[]{"username", "avatar", "mobile"}) d.addProperty(k, str(u, k));
            r.add("data", d);
            return r;
        });
        s.on("userGuild/queryGuildByName", c -> {
            List<JsonObject> l = new java.util.ArrayList<>();
            for (JsonObject g : c.server().match("guilds", new JsonObject())) if (String.valueOf(str(g, "guildName")).contains(Methods.need(c, "guildName"))) l.add(g);
            return l;
        });
        // ---- the pay way chosen for a group-coupon order (the checkout's pay sheet): stored; the order stays unpaid
        s.on("groupCoupon/order/updatePaymentTypeByCode", c -> {
            JsonObject o = myOrder(c, Methods.need(c, "code"));
            if (!"10".equals(str(o, "status"))) throw new Fail(400, "订单状态不可支付");
            o.addProperty("paymentType", Methods.need(c, "paymentType"));
            return str(o, "code");
        });

        // ---- goods orders (the goods and the cart are module_mall's, in MallMethods)
        s.on("lcpublic/home/groupBooking/orderSettlement", c -> {
            BigDecimal total = BigDecimal.ZERO;
            JsonElement items = c.q.get("items");
            if (items != null && items.isJsonArray())
                for (JsonElement e : items.getAsJsonArray()) {
                    JsonObject it = e.getAsJsonObject();
                    total = total.add(num2(str(sku(c, str(it, "productId"))[1], "salesPrice")).multiply(BigDecimal.valueOf(Math.max(1, n(str(it, "num"))))));
                }
            JsonObject r = new JsonObject();
            r.addProperty("totalAmount", total.doubleValue());
            r.addProperty("payAmount", total.doubleValue());
            r.addProperty("freight", freight(total).doubleValue());
            r.addProperty("fortuneBean", "0");
            r.addProperty("orderDiscount", "0");
            return r;
        });
        s.on("home/order/calculateFreight", c -> {
            BigDecimal f = BigDecimal.ZERO;
            for (JsonObject shop : shops(c)) f = f.add(freight(subtotal(c, shop)));
            return money(f);
        });
        s.on("home/order/create", PayMethods::createGoodsOrder);
        s.on("home/order/balancePay", c -> str(balancePay(c, c.s("orderSn", "code")), "code") != null);
        s.on("home/order/detailBySn", c -> {
            for (JsonObject o : mine(c, "goodsOrders")) if (c.s("sn") != null && (c.s("sn").equals(str(o, "code")) || c.s("sn").equals(str(o, "parentSn")))) return orderView(o);
            throw new Fail(404, "订单不存在");
        });
        s.on("personalCommodityOrder", c -> orderView(goodsOrder(c, c.s("id"))));
        s.on("home/order/cancel", c -> {
            JsonObject o = goodsOrder(c, c.s("id"));
            if ("20".equals(str(o, "status"))) { // paid, not shipped: a cancellation request, in after-sale until handled
                o.addProperty("status", "80");
                o.addProperty("refund", true);
                o.addProperty("refundStatus", "10");
                return "已发起取消订单申请";
            }
            if (!"10".equals(str(o, "status"))) throw new Fail(400, "订单已发货，请申请售后");
            o.addProperty("status", "70");
            return "取消成功";
        });
        s.on("home/order/confirm", c -> {
            JsonObject o = goodsOrder(c, c.s("id"));
            if (!"30".equals(str(o, "status"))) throw new Fail(400, "订单尚未发货");
            o.addProperty("status", "40");
            return "已确认收货";
        });
        s.on("home/order/deleteOrder", c -> {
            JsonObject o = goodsOrder(c, c.s("id", "code"));
            if (!"70".equals(str(o, "status")) && !"60".equals(str(o, "status"))) throw new Fail(400, "订单未结束，不能删除");
            c.server().remove("goodsOrders", e -> e == o);
            return "删除成功";
        });
        s.on("home/order/updateAddress", c -> {
            JsonObject o = goodsOrder(c, c.s("id"));
            if (n(str(o, "status")) > 20) throw new Fail(400, "订单已发货，不能修改地址");
            receiver(c, o, Methods.need(c, "receiverId"));
            return o;
        });
        s.on("forward/free/goods/toReceiveGoodsList", c -> {
            List<JsonObject> l = mine(c, "freeTasks");
            l.removeIf(t -> n(str(t, "status")) >= 2);
            return l;
        });
        s.on("forward/free/goods/forward?list=*", c -> {
            JsonObject me = c.me();
            int n = 0;
            for (String code : c.rest.replaceAll("[\\[\\]\\s]", "").split(",")) {
                JsonObject t = c.server().first("freeTasks", "taskCode", code);
                if (t == null || !str(me, "userId").equals(str(t, "userId")) || n(str(t, "status")) >= 2) continue;
                t.addProperty("status", 2);
                t.addProperty("forwardTime", System.currentTimeMillis());
                n++;
            }
            if (n == 0) throw new Fail(400, "请选择要转发的商品");
            return c.server().match("freeTasks", Methods.filter("status", "2"));
        });
        s.on("personalFudou/getBrokrage", c -> {
            JsonObject r = new JsonObject(), d = c.server().table("brokerages").get(0).getAsJsonObject().deepCopy();
            r.addProperty("code", "200");
            r.add("data", d);
            return r;
        });
        // ---- local activity e-coupon: signed up (name, phone, address), then bought
        s.on("mkLocalSignUp/add", c -> {
            JsonObject a = c.server().first("activityOfflines", "id", Methods.need(c, "activityId", "id"));
            if (a == null) throw new Fail(404, "活动不存在");
            JsonObject r = Methods.filter("activityId", str(a, "id"));
            r.add("userId", c.me().get("userId"));
            for (String k : new String[]{"userName", "phoneNum", "userAddress"}) r.addProperty(k, Methods.need(c, k));
            c.server().remove("localSignUps", BackendServer.matcher(r.deepCopy()));
            return c.server().insert("localSignUps", r);
        });
        s.on("groupCoupon/order/create", c -> {
            JsonObject a = c.server().first("activityOfflines", "id", Methods.need(c, "activityOfflineId"));
            if (a == null) throw new Fail(404, "活动不存在");
            if (num(str(a, "signUpEndTime")) > 0 && num(str(a, "signUpEndTime")) < System.currentTimeMillis()) throw new Fail(400, "活动已截止");
            JsonObject o = order(c, "groupCoupon", str(a, "chargeAmount"));
            o.addProperty("activityOfflineId", str(a, "id"));
            o.addProperty("activityOfflineName", str(a, "name"));
            o.addProperty("activityOfflineImage", str(a, "coverUrl"));
            o.addProperty("shopName", str(a, "shopName"));
            o.addProperty("payMoney", str(o, "amount"));
            o.addProperty("paymentStatus", "10");
            o.addProperty("username", str(c.me(), "username"));
            o.add("appActivityOfflineParam", a);
            return str(o, "code");
        });
        s.on("groupCoupon/balance-pay", c -> str(balancePay(c, c.s("code")), "code"));
        s.on("cityCoupon/order/balancePay", c -> str(balancePay(c, c.s("code")), "code"));
        s.on("groupCoupon/order/orderDetail", c -> { // with the coupon code it was issued (as in the order list)
            MineWalletMethods.groupCoupons(c);
            JsonObject o = myOrder(c, c.s("code", "orderId")).deepCopy(), su = c.server().first("signUps", "orderCode", str(o, "code"));
            if (su != null) o.add("couponCode", su.get("groupCouponCode"));
            o.addProperty("paymentStatus", MineWalletMethods.couponOrderState(o, su));
            o.add("appActivityOfflineParam", c.server().first("activityOfflines", "id", str(o, "activityOfflineId"))); // its activity, as the page reads it
            return o;
        });
        s.on("groupCoupon/order/cancle", c -> {
            JsonObject o = myOrder(c, c.s("code"));
            if (!"10".equals(str(o, "status"))) throw new Fail(400, "订单已支付，请申请退款");
            o.addProperty("status", "60");
            o.addProperty("paymentStatus", "60");
            return "取消成功";
        });
        s.on("groupCoupon/order/refund", c -> {
            JsonObject o = myOrder(c, c.s("code"));
            if (!"20".equals(str(o, "status"))) throw new Fail(400, "订单未支付，无需退款");
            o.addProperty("status", "30");
            o.addProperty("paymentStatus", "30");
            JsonObject r = Methods.filter("code", str(o, "code")), su = c.server().first("signUps", "orderCode", str(o, "code")); // found by the order's code, as the lists pass it
            r.addProperty("payOrderNo", str(o, "code")); // the order's number
            r.addProperty("groupCouponCode", su == null ? null : str(su, "groupCouponCode")); // the coupon it was issued
            r.add("userId", o.get("userId"));
            r.addProperty("merRefundAmount", str(o, "amount"));
            r.addProperty("paymentType", str(o, "paymentType"));
            r.addProperty("activityOfflineName", str(o, "activityOfflineName"));
            r.addProperty("activityOfflineCoverUrl", str(o, "activityOfflineImage"));
            r.addProperty("remark", "退款申请已提交");
            c.server().insert("couponRefunds", r);
            return "退款申请已提交";
        });
        s.on("groupCoupon/order/refundDetail", c -> {
            JsonObject r = c.server().first("couponRefunds", "code", c.s("code"));
            if (r == null || !str(c.me(), "userId").equals(str(r, "userId"))) throw new Fail(404, "退款记录不存在");
            return r;
        });

        // ---- group-buy: an advance-paid group order of one sku
        s.on("home/spellGroup/createAdvancePaymentOrder", c -> {
            if (c.s("receiverId") == null) throw new Fail(400, "请选择收货地址");
            JsonObject[] gs = sku(c, Methods.need(c, "skuId"));
            BigDecimal price = num2(str(gs[1], "groupPrice") != null ? str(gs[1], "groupPrice") : str(gs[1], "salesPrice"));
            JsonObject o = order(c, "spellGroup", money(price.add(freight(price))));
            o.addProperty("productId", str(gs[0], "id"));
            o.addProperty("skuId", str(gs[1], "id"));
            o.addProperty("groupBuyCode", c.s("groupBuyCode"));
            return str(o, "code");
        });
        s.on("home/spellGroup/balancePay", c -> str(balancePay(c, c.s("orderSn", "code")), "code") != null);

        // ---- after-sale of a goods order
        s.on("personalCommodityOrder/addOrderAfterSale", c -> {
            JsonObject o = goodsOrder(c, c.s("orderId", "id"));
            if (!"20".equals(str(o, "status")) && !"30".equals(str(o, "status")) && !"40".equals(str(o, "status"))) throw new Fail(400, "该订单不能申请售后");
            if (c.s("refundReason") == null) throw new Fail(400, "请选择退款原因");
            JsonObject r = Methods.filter("orderId", str(o, "id"));
            r.add("userId", o.get("userId"));
            for (String k : new String[]{"refundReason", "refundType", "certificate", "orderitemId", "quantity"}) r.addProperty(k, c.s(k));
            r.addProperty("refundDescribe", c.s("refundRemarks")); // the app's description, read back as refundDescribe
            r.addProperty("code", "RF" + System.currentTimeMillis() + c.server().randomDigits(4));
            r.addProperty("refundStatus", "10");
            r.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            o.addProperty("status", "80");
            return str(c.server().insert("refundApplies", r), "id");
        });
        s.on("personalCommodityOrder/refundsApplyDetail", c -> refundView(c, refundApply(c, c.s("refundsApplyId", "id"))));
        s.on("home/order/queryRefundsApplyDetailByOrderId", c -> {
            List<JsonObject> l = c.server().match("refundApplies", Methods.filter("orderId", c.s("orderId")));
            l.removeIf(r -> !str(c.me(), "userId").equals(str(r, "userId")));
            return l;
        });
        s.on("personalCommodityOrder/refundsApplyCancel", c -> {
            JsonObject r = refundApply(c, c.s("id", "refundsApplyId"));
            if (!"10".equals(str(r, "refundStatus")) && !"60".equals(str(r, "refundStatus"))) throw new Fail(400, "售后已处理，不能取消");
            r.addProperty("refundStatus", "30");
            return "已取消售后";
        });
        s.op("personalCommodityOrder/findAllExpress", "list expressCompanies");
        s.on("home/order/fillExpressNo", c -> {
            JsonObject r = refundApply(c, c.s("refundsApplyId", "id"));
            if (!"60".equals(str(r, "refundStatus"))) throw new Fail(400, "无需填写物流单号");
            r.addProperty("expressNo", Methods.need(c, "expressNum")); // the app sends the number as expressNum
            r.addProperty("expressName", c.s("expressName"));
            r.addProperty("refundStatus", "70");
            return "提交成功";
        });
        s.on("personalVip/getVipUserCardDetail/*", c -> {
            JsonObject me = c.me(), r = new JsonObject();
            JsonObject f = Methods.filter("vipItemId", c.rest);
            f.add("userId", me.get("userId"));
            r.addProperty("hasBuy", !c.server().match("vipCards", f).isEmpty());
            JsonArray invited = new JsonArray();
            for (JsonElement e : c.server().table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (str(me, "userId").equals(str(u, "refereeId"))) {
                    JsonObject i = Methods.filter("avatar", str(u, "avatar"));
                    i.addProperty("userName", str(u, "username"));
                    invited.add(i);
                }
            }
            r.add("invitedRegisterUser", invited);
            return r;
        });
    }

    // ---- orders

    /** A new unpaid order of the caller: kind, amount, a code such as "VIP2024..." and status "10". */
    static JsonObject order(Call c, String kind, String amount) {
        JsonObject o = Methods.filter("kind", kind);
        o.add("userId", c.me().get("userId"));
        o.addProperty("amount", money(num2(amount)));
        o.addProperty("status", "10");
        o.addProperty("code", kind.toUpperCase() + System.currentTimeMillis() + c.server().randomDigits(4));
        return c.server().insert("orders", o);
    }

    /** The caller's order with that code (or id), else 404. */
    static JsonObject myOrder(Call c, String codeOrId) {
        String me = str(c.me(), "userId");
        for (JsonElement e : c.server().table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (me.equals(str(o, "userId")) && codeOrId != null && (codeOrId.equals(str(o, "code")) || codeOrId.equals(str(o, "id")))) return o;
        }
        for (JsonObject g : mine(c, "goodsOrders")) if (str(g, "code").equals(codeOrId)) return myOrder(c, str(g, "parentSn")); // a shop order is paid by its pay order
        throw new Fail(404, "订单不存在");
    }

    /** Pays the caller's unpaid order from the balance; refuses when the balance is short. */
    static JsonObject balancePay(Call c, String code) {
        JsonObject o = myOrder(c, code);
        if (!"10".equals(str(o, "status"))) throw new Fail(400, "订单状态不可支付");
        JsonObject b = balance(c);
        BigDecimal total = num2(str(b, "total")), amount = num2(str(o, "amount"));
        if (total.compareTo(amount) < 0) throw new Fail(400, "余额不足");
        b.addProperty("total", money(total.subtract(amount)));
        b.addProperty("disburse", money(num2(str(b, "disburse")).add(amount)));
        o.addProperty("paymentType", "balance");
        paid(c.server(), o);
        return o;
    }

    /** The caller's orders of a kind, newest first. */
    static List<JsonObject> kindOf(Call c, String kind) {
        JsonObject f = Methods.filter("kind", kind);
        f.add("userId", c.me().get("userId"));
        List<JsonObject> l = c.server().match("orders", f);
        java.util.Collections.reverse(l);
        return l;
    }

    /** A promotion order as its detail screen reads it. */
    static JsonObject leView(JsonObject o) {
        JsonObject r = o.deepCopy();
        r.addProperty("paymentStatus", "20".equals(str(o, "status")) ? "20" : "10");
        r.addProperty("taskStatus", "20".equals(str(o, "status")) ? "1" : "0");
        r.addProperty("doneNum", "0");
        return r;
    }

    /** The AI membership of the caller (counts and expiries as the purchase screens read them). */
    static JsonObject aiMember(Call c) {
        JsonObject m = c.server().first("aiMembers", "userId", str(c.me(), "userId"));
        JsonObject r = m == null ? new JsonObject() : m.deepCopy();
        r.addProperty("userName", str(c.me(), "username"));
        for (String k : new String[]{"number", "captureNums"}) if (!r.has(k)) r.addProperty(k, "0");
        for (String k : new String[]{"lineType", "captureType"}) if (!r.has(k)) r.addProperty(k, 0);
        return r;
    }

    /** The field of rechargeConfigs holding the discount (out of 10) of the phone's carrier. */
    static String carrierRate(String phone) {
        String p = phone.substring(0, 3);
        if ("133 149 153 162 173 174 177 180 181 189 190 191 193 199".contains(p)) return "chinaTelecomRate";
        if ("130 131 132 145 146 155 156 166 167 171 175 176 185 186 196".contains(p)) return "chinaUnicomRate";
        return "chinaMobileRate";
    }

    /** The caller's store (repair) order named by code, else 404. */
    static JsonObject storeOrder(Call c) {
        JsonObject o = c.server().first("storeOrders", "code", Methods.need(c, "code"));
        if (o == null || !str(c.me(), "userId").equals(str(o, "memberId"))) throw new Fail(404, "订单不存在");
        return o;
    }

    /** The pay order of a store order, under the store order's code (made once, for its total). */
    static JsonObject payOrderOf(Call c, JsonObject store) {
        JsonObject o = c.server().first("orders", "storeCode", str(store, "code"));
        if (o != null) return o;
        o = order(c, "store", str(store, "moneyTotal"));
        o.addProperty("code", str(store, "code"));
        o.addProperty("storeCode", str(store, "code"));
        return o;
    }

    /** The caller's referral earnings (created empty). */
    static JsonObject earnings(Call c) {
        JsonObject e = c.server().first("earnings", "userId", str(c.me(), "userId"));
        if (e != null) return e;
        e = Methods.filter("userId", str(c.me(), "userId"));
        e.addProperty("yield", "0.00");
        return c.server().insert("earnings", e);
    }

    /** The caller's red-packet task in progress (one past its time is marked "4", expired), else null. */
    static JsonObject runningTask(Call c) {
        for (JsonObject t : mine(c, "makeMoneyTasks")) {
            if ("1".equals(str(t, "taskStatus")) && n(str(t, "expireTime")) < System.currentTimeMillis()) t.addProperty("taskStatus", "4");
            if ("1".equals(str(t, "taskStatus"))) return t;
        }
        return null;
    }

    /** The red-packet offer: redpacketMoney, helpNum (friends' helps that make it up), hours to collect them. */
    static JsonObject rule(Call c) { return c.server().table("makeMoneyRules").get(0).getAsJsonObject(); }

    /** The goods and the sku with that sku id (module_mall's "goods"), else 404. */
    static JsonObject[] sku(Call c, String skuId) { return MallMethods.sku(c, String.valueOf(skuId)); }

    static String shopName(Call c, JsonObject goods) { return str(c.server().first("shops", "id", str(goods, "shopId")), "shopName"); }

    /** Freight of one shop's goods: free from 99 yuan, else 6. */
    static BigDecimal freight(BigDecimal subtotal) { return subtotal.compareTo(BigDecimal.valueOf(99)) >= 0 ? BigDecimal.ZERO : BigDecimal.valueOf(6); }

    /** The request's shops (itemList: shopId, skuList of skuId and quantity). */
    static List<JsonObject> shops(Call c) {
        List<JsonObject> l = new java.util.ArrayList<>();
        JsonElement items = c.q.get("itemList");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) throw new Fail(400, "请选择商品");
        for (JsonElement e : items.getAsJsonArray()) l.add(e.getAsJsonObject());
        return l;
    }

    static BigDecimal subtotal(Call c, JsonObject shop) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonElement e : shop.getAsJsonArray("skuList")) {
            JsonObject k = e.getAsJsonObject();
            t = t.add(num2(str(sku(c, str(k, "skuId"))[1], "salesPrice")).multiply(BigDecimal.valueOf(Math.max(1, n(str(k, "quantity"))))));
        }
        return t;
    }

    /** One order per shop of the request, and one pay order (sn) for all of them. */
    static Object createGoodsOrder(Call c) {
        JsonObject me = c.me();
        if (c.s("receiverId") == null) throw new Fail(400, "请选择收货地址");
        List<JsonObject> shops = shops(c);
        BigDecimal all = BigDecimal.ZERO;
        for (JsonObject shop : shops) all = all.add(subtotal(c, shop)).add(freight(subtotal(c, shop)));
        JsonObject pay = order(c, "goods", money(all));
        JsonArray codes = new JsonArray();
        for (JsonObject shop : shops) {
            BigDecimal sub = subtotal(c, shop);
            JsonObject o = Methods.filter("parentSn", str(pay, "code"));
            o.add("userId", me.get("userId"));
            o.addProperty("memberId", str(me, "userId"));
            o.addProperty("memberName", str(me, "username"));
            o.addProperty("code", "GD" + System.currentTimeMillis() + c.server().randomDigits(4));
            o.addProperty("status", "10");
            o.addProperty("paymentStatus", "10");
            o.addProperty("orderType", c.s("orderType"));
            o.addProperty("paymentType", c.s("paymentType"));
            o.addProperty("shopsTotal", money(sub));
            o.addProperty("freight", money(freight(sub)));
            o.addProperty("moneyTotal", money(sub)); // the app adds the freight to it
            o.addProperty("remarks", str(shop, "remarks"));
            JsonArray items = new JsonArray();
            for (JsonElement e : shop.getAsJsonArray("skuList")) {
                JsonObject k = e.getAsJsonObject();
                JsonObject[] gs = sku(c, str(k, "skuId"));
                long qty = Math.max(1, n(str(k, "quantity")));
                if (qty > n(str(gs[1], "stock"))) throw new Fail(400, str(gs[0], "productName") + " 库存不足");
                JsonObject it = new JsonObject();
                it.addProperty("productId", str(gs[0], "id"));
                it.addProperty("productName", str(gs[0], "productName"));
                it.addProperty("productImage", str(gs[0], "dimage"));
                it.addProperty("skuId", str(gs[1], "id"));
                it.addProperty("specName", str(gs[1], "specgroupName"));
                it.addProperty("price", str(gs[1], "salesPrice"));
                it.addProperty("quantity", String.valueOf(qty));
                it.addProperty("moneyTotal", money(num2(str(gs[1], "salesPrice")).multiply(BigDecimal.valueOf(qty))));
                it.addProperty("anchorId", str(k, "anchorId"));
                o.addProperty("shopId", str(gs[0], "shopId"));
                o.addProperty("shopName", shopName(c, gs[0]));
                items.add(it);
            }
            o.add("orderitemVoList", items);
            receiver(c, o, c.s("receiverId"));
            c.server().insert("goodsOrders", o);
            for (JsonElement e : items) e.getAsJsonObject().addProperty("orderId", str(o, "id"));
            codes.add(str(o, "code"));
            for (JsonElement e : items) c.server().remove("cart", x -> str(me, "userId").equals(str(x.getAsJsonObject(), "userId")) && str(e.getAsJsonObject(), "skuId").equals(str(x.getAsJsonObject(), "skuId")));
        }
        pay.add("goodsOrders", codes);
        JsonObject r = Methods.filter("sn", str(pay, "code"));
        r.addProperty("firstOrder", codes.get(0).getAsString());
        r.addProperty("allMoneyTotal", str(pay, "amount"));
        r.addProperty("paid", "false");
        return r;
    }

    /** Copies the user's shipping address receiverId onto the order. */
    static void receiver(Call c, JsonObject o, String receiverId) {
        JsonObject a = c.server().first("addresses", "id", receiverId);
        if (a == null || !str(c.me(), "userId").equals(str(a, "userId"))) throw new Fail(400, "收货地址不存在");
        o.addProperty("consigneeName", str(a, "userName"));
        o.addProperty("phone", str(a, "phone"));
        o.addProperty("areaFullname", String.join("", str(a, "province"), str(a, "city"), str(a, "area")));
        o.addProperty("address", str(a, "address"));
    }

    static JsonObject goodsOrder(Call c, String codeOrId) {
        for (JsonObject o : mine(c, "goodsOrders")) if (codeOrId != null && (codeOrId.equals(str(o, "id")) || codeOrId.equals(str(o, "code")))) return o;
        throw new Fail(404, "订单不存在");
    }

    /** A goods order as its page reads it: each line with its own total, as refundView gives it. */
    static JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        if (!v.has("discount")) v.addProperty("discount", "0.00"); // no coupon is taken off a goods order
        for (JsonElement i : v.getAsJsonArray("orderitemVoList")) i.getAsJsonObject().addProperty("shopsTotal", str(i.getAsJsonObject(), "moneyTotal"));
        return v;
    }

    static JsonObject refundApply(Call c, String id) {
        JsonObject r = c.server().first("refundApplies", "id", id);
        if (r == null || !str(c.me(), "userId").equals(str(r, "userId"))) throw new Fail(404, "售后申请不存在");
        return r;
    }

    /** A refund application with its order, the order line and the applied line. */
    static JsonObject refundView(Call c, JsonObject r) {
        JsonObject v = r.deepCopy(), o = goodsOrder(c, str(r, "orderId"));
        JsonObject order = Methods.filter("phone", str(o, "phone"));
        order.addProperty("consigneeName", str(o, "consigneeName"));
        order.addProperty("areaFullname", str(o, "areaFullname"));
        v.add("order", order);
        v.addProperty("address", str(o, "address"));
        v.addProperty("areaFullname", str(o, "areaFullname"));
        v.addProperty("moneyTotal", str(o, "moneyTotal"));
        v.addProperty("shopsTotal", str(o, "shopsTotal"));
        JsonObject item = o.getAsJsonArray("orderitemVoList").get(0).getAsJsonObject().deepCopy();
        item.addProperty("shopsTotal", str(item, "moneyTotal"));
        v.add("orderitem", item);
        JsonObject applied = Methods.filter("productName", str(item, "productName"));
        applied.addProperty("skuName", str(item, "specName"));
        applied.addProperty("quantity", str(r, "quantity") != null ? str(r, "quantity") : str(item, "quantity"));
        applied.addProperty("refundAmount", str(item, "moneyTotal"));
        v.add("refundsApplyitem", applied);
        return v;
    }

    /** The caller's balance record (created empty). */
    static JsonObject balance(Call c) {
        JsonObject b = c.server().first("balances", "userId", str(c.me(), "userId"));
        if (b != null) return b;
        b = Methods.filter("userId", str(c.me(), "userId"));
        b.addProperty("total", "0.00");
        return c.server().insert("balances", b);
    }

    /**
     * "api/pay/preOrder": a pay request for the caller's unpaid order merOrderNo of exactly its
     * amount, through the chosen plugin channel. The order stays unpaid.
     */
    static Object preOrder(Call c) {
        String code = Methods.need(c, "merOrderNo");
        JsonObject store = c.server().first("storeOrders", "code", code);
        JsonObject o = store != null && str(c.me(), "userId").equals(str(store, "memberId")) ? payOrderOf(c, store) : myOrder(c, code);
        if (!"10".equals(str(o, "status"))) throw new Fail(400, "订单状态不可支付");
        if (num2(c.s("payAmount")).compareTo(num2(str(o, "amount"))) != 0) throw new Fail(400, "支付金额不符");
        String way = Methods.need(c, "paymentCode");
        if (c.server().first("payWays", "paymentCode", way) == null) throw new Fail(400, "不支持的支付方式");
        JsonObject p = Methods.filter("merOrderNo", str(o, "code"));
        p.addProperty("payOrderNo", "PAY" + System.currentTimeMillis() + c.server().randomDigits(4));
        p.addProperty("paymentCode", way);
        p.addProperty("totalAmount", str(o, "amount"));
        p.addProperty("status", "unpaid");
        c.server().insert("payRequests", p);
        JsonObject r = Methods.filter("payOrderNo", str(p, "payOrderNo"));
        r.addProperty("channelPrepayId", str(p, "payOrderNo"));
        JsonObject request = Methods.filter("payOrderNo", str(p, "payOrderNo"));
        request.addProperty("merOrderNo", str(o, "code"));
        request.addProperty("totalAmount", str(o, "amount"));
        r.addProperty("payRequest", request.toString());
        return r;
    }

    /**
     * The pay provider's report that the pay request in payData (as the app handed it to the pay
     * plugin) was paid: the request and its order become paid. Called by the pay provider only
     * (in this project: a test playing a user who pays).
     */
    public static synchronized boolean providerPaid(BackendServer s, String payData) {
        JsonObject req = JsonParser.parseString(payData).getAsJsonObject();
        JsonObject p = s.first("payRequests", "payOrderNo", str(req, "payOrderNo"));
        if (p == null || !"unpaid".equals(str(p, "status"))) return false;
        JsonObject o = s.first("orders", "code", str(p, "merOrderNo"));
        if (o == null || !"10".equals(str(o, "status"))) return false;
        p.addProperty("status", "paid");
        o.addProperty("paymentType", str(p, "paymentCode"));
        paid(s, o);
        return true;
    }

    /** Marks the order paid and grants what it bought. */
    static void paid(BackendServer s, JsonObject o) {
        o.addProperty("status", "20");
        o.addProperty("payTime", System.currentTimeMillis());
        String user = str(o, "userId");
        switch (str(o, "kind")) {
            case "vip": {
                JsonObject card = Methods.filter("userId", user);
                card.addProperty("vipItemId", str(o, "vipItemId"));
                card.addProperty("rightsName", str(o, "name"));
                card.addProperty("expireDate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
                s.insert("vipCards", card);
                break;
            }
            case "aiPlan": {
                JsonObject plan = s.first("aiPlans", "id", str(o, "planId"));
                JsonObject m = s.first("aiMembers", "userId", user);
                if (m == null) m = s.insert("aiMembers", Methods.filter("userId", user));
                boolean line = "2".equals(str(plan, "type"));
                String nums = line ? "number" : "captureNums", exp = line ? "lineExpireDate" : "captureExpireDate";
                long uses = n(str(plan, "nums")), had = n(str(m, nums));
                m.addProperty(nums, uses < 0 || had < 0 ? "-1" : String.valueOf(had + uses));
                long from = Math.max(System.currentTimeMillis(), n(str(m, exp)));
                m.addProperty(exp, String.valueOf(from + n(str(plan, "days")) * 24 * 3600 * 1000));
                m.addProperty(line ? "lineType" : "captureType", n(str(plan, "level")));
                break;
            }
            case "aiNum": {
                JsonObject m = s.first("aiMembers", "userId", user);
                if (m == null) m = s.insert("aiMembers", Methods.filter("userId", user));
                long had = n(str(m, "number"));
                if (had >= 0) m.addProperty("number", String.valueOf(had + n(str(o, "mun"))));
                break;
            }
            case "course": {
                JsonObject mc = Methods.filter("userId", user);
                mc.addProperty("courseId", str(o, "courseId"));
                mc.addProperty("orderCode", str(o, "code"));
                s.insert("myCourses", mc);
                o.addProperty("paymentStatus", "20");
                break;
            }
            case "phone":
                o.addProperty("paymentStatus", "20");
                o.addProperty("thridStatus", "WAIT"); // paid, the carrier's top-up under way
                break;
            case "merchant": {
                JsonObject m = s.first("merchants", "userId", user);
                if (m == null) m = s.insert("merchants", Methods.filter("userId", user));
                long from = Math.max(System.currentTimeMillis(), n(str(m, "indate")));
                m.addProperty("indate", from + n(str(o, "years")) * 365L * 24 * 3600 * 1000);
                break;
            }
            case "store": {
                JsonObject st = s.first("storeOrders", "code", str(o, "storeCode"));
                if (st != null) {
                    st.addProperty("status", "50");
                    st.addProperty("paymentStatus", "20");
                }
                break;
            }
            case "beans":
                MineWalletMethods.beansPaid(s, o);
                break;
            case "goods":
                for (JsonElement e : o.getAsJsonArray("goodsOrders")) {
                    JsonObject g = s.first("goodsOrders", "code", e.getAsString());
                    if (g == null) continue;
                    g.addProperty("status", "20");
                    g.addProperty("paymentStatus", "20");
                    g.addProperty("paymentType", str(o, "paymentType"));
                    for (JsonElement i : g.getAsJsonArray("orderitemVoList")) {
                        JsonObject it = i.getAsJsonObject(), goods = s.first("goods", "id", str(it, "productId"));
                        if (goods == null || !"true".equals(str(goods, "freeByForward"))) continue;
                        JsonObject t = Methods.filter("userId", user);
                        t.addProperty("taskCode", "FT" + System.currentTimeMillis() + s.randomDigits(4));
                        t.addProperty("goodsId", n(str(goods, "id")));
                        t.addProperty("status", 0);
                        t.addProperty("deadLine", 7);
                        JsonObject pv = Methods.filter("productName", str(goods, "productName"));
                        pv.addProperty("dimage", str(goods, "dimage"));
                        pv.addProperty("id", n(str(goods, "id")));
                        pv.addProperty("price", n(str(it, "price")));
                        t.add("productVo", pv);
                        JsonObject task = Methods.filter("code", str(g, "code"));
                        task.addProperty("buyerNumber", 0);
                        task.addProperty("endBuyerNumber", 3);
                        task.addProperty("number", 3);
                        t.add("mkShareTaskVo", task);
                        s.insert("freeTasks", t);
                    }
                }
                break;
            default:
        }
    }

    // ---- money

    static BigDecimal num2(String s) {
        try { return s == null ? BigDecimal.ZERO : new BigDecimal(s.trim()); } catch (NumberFormatException e) { return BigDecimal.ZERO; }
    }

    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static List<JsonObject> mine(Call c, String coll) { return c.server().match(coll, Methods.filter("userId", str(c.me(), "userId"))); }

    static long n(String s) { return num(s); }
}
