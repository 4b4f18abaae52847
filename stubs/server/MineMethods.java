/*
 * Registers request handlers on a BackendServer for the account area's endpoints, each lambda
 * reading the request through Call and reading or changing JSON records in the server's named
 * tables, such as users, addresses, blocks, bills, withdrawals, invoices, orders and reserves.
 * Many handlers limit their data to the caller through mine or myRecord, and they reject bad input
 * by throwing Fail with a status and a message. Some flows need calls in order: a verification
 * handler sets a one-time flag (bankCodeChecked on the caller, codeChecked on the Alipay record),
 * and the step it guards removes that flag, so one check allows one action. The static helpers at
 * the end shape shared results: pg pages a list and takes pageNum as pageNumber, time turns a date
 * or epoch milliseconds into a period bound, and bill appends the ledger rows that the statement
 * handlers later filter and sum.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.Methods.filter;
import static server.Methods.need;
import static server.PayMethods.mine;

/**
 * The backend stand-in's "mine" area (module_mine's screens; part of the stand-in, see BackendServer):
 * profile and account, settings, addresses, follows and blocks, wallet statements, invoices,
 * orders lists, coupons, live previews, lucky bags and the small shop. Every answer is computed
 * from the records and the request; nothing here grants a membership, a VIP card or a paid right.
 */
final class MineMethods {
    private MineMethods() { }

    static void register(BackendServer s) {
        // ---- profile
        s.on("personalHome/updatePersonal", c -> merge(c, "username", "alipay", "sex", "birthday", "latitude", "longitude"));
        s.on("personalHome/setUsername", c -> { need(c, "username"); merge(c, "username"); return "修改成功"; });
        s.on("personalHome/updatePersonalImage", c -> { c.me().addProperty("avatar", need(c, "avatar")); return "修改成功"; });
        s.on("personalHome/updatebackgroundImage", c -> { c.me().addProperty("backgroundPicture", need(c, "background")); return "修改成功"; });
        s.on("personalHome/updateSynopsis", c -> { c.me().addProperty("synopsis", need(c, "synopsis")); return "修改成功"; });
        s.on("personalHome/bind", c -> {
            need(c, "source", "uuid");
            if (Methods.social(c) != null) throw new Fail(400, "该账号已被绑定");
            Methods.bindSocial(c, c.me());
            c.me().addProperty("wechatBound", 1);
            return "绑定成功";
        });

        // ---- settings, cancelling the account, the login password
        s.on("user/personalize/get", c -> !"0".equals(str(c.me(), "personalize")));
        s.on("user/personalize/open", c -> { c.me().addProperty("personalize", "1"); return null; });
        s.on("user/personalize/close", c -> { c.me().addProperty("personalize", "0"); return null; });
        s.on("version/download", c -> c.server().table("appVersions").size() == 0 ? null : c.server().table("appVersions").get(c.server().table("appVersions").size() - 1));
        s.on("personalHome/deletePersonal", c -> {
            codeChecked(c);
            c.me().addProperty("unsubscribe", 1);
            return "已提交注销申请";
        });
        s.on("personalHome/password", c -> {
            codeChecked(c);
            String p = need(c, "password");
            if (!p.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,12}")) throw new Fail(400, "密码需为8-12位字母加数字");
            c.me().addProperty("password", p);
            return "修改成功";
        });
        s.on("personalMessageNoticeSet/list", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement t : c.server().table("noticeTypes")) {
                JsonObject set = notice(c, str(t.getAsJsonObject(), "messageType")), r = t.getAsJsonObject().deepCopy();
                r.add("userId", c.me().get("userId"));
                r.addProperty("status", set == null ? 1 : num(str(set, "status")));
                l.add(r);
            }
            return l;
        });
        s.on("personalMessageNoticeSet/open", c -> noticeSet(c, 1));
        s.on("personalMessageNoticeSet/close", c -> noticeSet(c, 0));

        // ---- shipping addresses: "addresses", the one the pay stand-in delivers to
        s.on("personalConfiguration/getShippingAddressList", c -> {
            List<JsonObject> l = mine(c, "addresses");
            l.sort((x, y) -> Long.compare(num(str(y, "isDefault")), num(str(x, "isDefault"))));
            return l;
        });
        s.on("personalConfiguration/addShippingAddress", c -> {
            JsonObject a = BackendServer.writable(c.q);
            a.remove("id");
            a.add("userId", c.me().get("userId"));
            defaultAddress(c, a);
            c.server().insert("addresses", a);
            return true;
        });
        s.on("personalConfiguration/updateShippingAddress", c -> {
            JsonObject a = myRecord(c, "addresses", need(c, "id"));
            BackendServer.writable(c.q).entrySet().forEach(e -> { if (!e.getKey().equals("userId")) a.add(e.getKey(), e.getValue()); });
            defaultAddress(c, a);
            return true;
        });
        s.on("personalConfiguration/deleteShippingAddress", c -> { JsonObject r = myRecord(c, "addresses", need(c, "id")); return c.server().remove("addresses", e -> e.getAsJsonObject() == r); });

        // ---- follows, fans, blocks
        s.on("home/personal/getFollowList", c -> {
            String who = c.s("userId") != null ? c.s("userId") : str(c.me(), "userId");
            JsonObject r = new JsonObject();
            JsonArray content = new JsonArray();
            for (JsonObject f : c.server().match("follows", filter("userId", who))) {
                JsonObject u = c.server().first("users", "userId", str(f, "likedId"));
                if (u == null) continue;
                JsonObject row = new JsonObject();
                row.add("id", f.get("id"));
                row.add("param", param(c, u));
                content.add(row);
            }
            r.add("content", content);
            return r;
        });
        s.on("block/addUserBlock", c -> {
            String id = need(c, "authorId", "userId");
            if (c.server().first("users", "userId", id) == null) throw new Fail(404, "用户不存在");
            JsonObject b = filter("authorId", id);
            b.add("userId", c.me().get("userId"));
            c.server().remove("blocks", BackendServer.matcher(b));
            c.server().insert("blocks", b);
            return "已拉黑";
        });
        s.on("block/delUserBlock", c -> {
            JsonObject b = filter("authorId", need(c, "authorId", "userId"));
            b.add("userId", c.me().get("userId"));
            return c.server().remove("blocks", BackendServer.matcher(b)) > 0 ? "已解除" : "未拉黑";
        });
        s.on("block/queryUserList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : mine(c, "blocks")) {
                JsonObject r = b.deepCopy(), u = c.server().first("users", "userId", str(b, "authorId"));
                if (u != null) r.add("userInfo", Methods.visible(u));
                l.add(r);
            }
            return l;
        });
        s.on("block/queryBlockByUserId", c -> { // the block record, or no data when not blocked
            JsonObject f = filter("userId", str(c.me(), "userId"));
            f.addProperty("authorId", need(c, "authorId", "userId"));
            return c.server().match("blocks", f).stream().findFirst().orElse(null);
        });
        s.on("block/queryBlockedByTheOpponentByAuthorId", c -> blocked(c, need(c, "authorId", "userId"), str(c.me(), "userId")));

        // ---- medals and rights: "medals" (authority 1 general, 2 rights, 3 honour), owned in "userMedals"
        s.on("appMedal/getByUserId", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : c.server().match("medals", c.s("authority") == null ? new JsonObject() : filter("authority", c.s("authority")))) {
                JsonObject own = filter("medalId", str(m, "medalId"));
                own.add("userId", c.me().get("userId"));
                if (c.server().match("userMedals", own).isEmpty()) continue;
                JsonObject r = m.deepCopy();
                r.addProperty("status", str(m, "medalId").equals(str(c.me(), "medalId")) ? "1" : "0");
                l.add(r);
            }
            return l;
        });
        s.on("appMedal/setIavatar", c -> {
            String id = need(c, "medalId");
            JsonObject own = filter("medalId", id);
            own.add("userId", c.me().get("userId"));
            if (c.server().match("userMedals", own).isEmpty()) throw new Fail(400, "未获得该勋章");
            JsonObject m = c.server().first("medals", "medalId", id);
            c.me().addProperty("medalId", id);
            c.me().addProperty("medalUrl", str(m, "medalUrl"));
            return m;
        });
        s.on("userRightsApply/getTopRights", c -> {
            JsonObject r = c.server().first("userRights", "userId", c.s("userId") != null ? c.s("userId") : str(c.me(), "userId"));
            return r;
        });

        // ---- wallet and statements: balances (pay stand-in), coins on the user, "bills"
        s.on("personalWalletHome/getAssetsTypeStatistics", c -> {
            JsonArray l = new JsonArray();
            String[][] kinds = {{"balance_detail", str(PayMethods.balance(c), "total")}, {"beans_detail", str(c.me(), "beans")},
                    {"freeze_detail", str(c.me(), "frozen")}, {"energy_detail", str(c.me(), "fudou")}};
            for (String[] k : kinds) {
                JsonObject r = filter("type", k[0]);
                r.addProperty("balance", k[1] == null ? "0" : k[1]);
                l.add(r);
            }
            return l;
        });
        for (String kind : new String[]{"personalBalance", "personalBeans", "personalFudou"}) {
            s.on(kind + "/getIncomeDetails", c -> bills(c, kind, true));
            s.on(kind + "/getDisburseDetails", c -> bills(c, kind, false));
        }
        s.on("personalFudou/getNowBalanceStatistics", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("total", str(c.me(), "fudou") == null ? "0" : str(c.me(), "fudou"));
            r.addProperty("income", sum(c, "personalFudou", "increase"));
            r.addProperty("disburse", sum(c, "personalFudou", "reduce"));
            return r;
        });
        s.on("personalBeans/getExchangeDetails", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : PayMethods.kindOf(c, "beans"))
                if ("20".equals(str(o, "status"))) {
                    JsonObject r = filter("beans", str(o, "beans"));
                    r.addProperty("shopsName", str(o, "name") == null ? "乐豆充值" : str(o, "name"));
                    r.add("createTime", o.get("payTime"));
                    l.add(r);
                }
            return l;
        });

        // ---- the Alipay-linked account: opened for the caller with an identity made from the caller's phone
        s.on("personalAlipay/getElectSeal", c -> "1".equals(str(alipay(c), "sealed")));
        s.on("personalAlipay/openAccount", c -> {
            JsonObject a = alipay(c);
            a.addProperty("alipayUserId", "2088" + String.format("%012d", num(str(c.me(), "mobile"))));
            a.addProperty("opened", "1");
            return true;
        });
        s.on("personalAlipay/sendSms", c -> { Methods.sendCode(withPhone(c), true); return null; });
        s.on("personalAlipay/checkCode", c -> {
            Methods.checkCode(c, str(c.me(), "mobile"), need(c, "code"));
            alipay(c).addProperty("codeChecked", "1");
            return "验证成功";
        });
        s.on("personalAlipay/creation", c -> {
            JsonObject a = alipay(c);
            if (!"1".equals(str(a, "opened")) && a.remove("codeChecked") == null) throw new Fail(400, "请先完成验证");
            a.addProperty("sealed", "1");
            a.addProperty("alipayUserId", "2088" + String.format("%012d", num(str(c.me(), "mobile"))));
            return "开通成功";
        });

        // ---- withdrawals and bank cards
        s.on("personalBalance/getWithdrawlList", c -> {
            List<JsonObject> l = withdrawals(c);
            JsonObject p = pg(c, l), r = new JsonObject();
            r.add("rows", p.get("records"));
            r.add("total", p.get("total"));
            return r;
        });
        s.on("personalBalance/getWithdrawalCount", c -> {
            double t = 0;
            for (JsonObject w : withdrawals(c)) t += Double.parseDouble(str(w, "withdrawAmount"));
            return String.format("%.2f", t);
        });
        s.on("personalBalance/getTechnicalServiceTariffing", c -> str(c.server().table("withdrawRules").get(0).getAsJsonObject(), "charges"));
        s.on("personalBalance/app/balance/getWithdrawTotal", c -> {
            double t = 0;
            for (JsonObject w : mine(c, "withdrawals")) t += Double.parseDouble(str(w, "withdrawAmount"));
            JsonObject r = new JsonObject(); // the balance as today's quota, and what was withdrawn
            r.addProperty("quota", str(PayMethods.balance(c), "total"));
            r.addProperty("withdrawTotal", String.format("%.2f", t));
            return r;
        });
        s.on("personalBalance/withdrawal", c -> {
            JsonObject me = c.me();
            if (str(me, "paypassword") == null || c.s("paypassword", "password") != null && !str(me, "paypassword").equals(c.s("paypassword", "password"))) throw new Fail(400, "支付密码错误"); // the app checks it first (api/pay/payPassword/check)
            java.math.BigDecimal amount = PayMethods.num2(need(c, "withdrawAmount", "balance"));
            if (amount.signum() <= 0) throw new Fail(400, "请输入提现金额");
            JsonObject b = PayMethods.balance(c);
            java.math.BigDecimal total = PayMethods.num2(str(b, "total"));
            if (total.compareTo(amount) < 0) throw new Fail(400, "余额不足");
            java.math.BigDecimal fee = amount.multiply(PayMethods.num2(str(c.server().table("withdrawRules").get(0).getAsJsonObject(), "charges"))).divide(java.math.BigDecimal.valueOf(100), 2, java.math.RoundingMode.HALF_UP);
            b.addProperty("total", PayMethods.money(total.subtract(amount)));
            JsonObject w = filter("ditch", c.s("ditch") == null ? "1" : c.s("ditch"));
            w.add("userId", me.get("userId"));
            JsonObject card = c.s("bankId") == null ? null : c.server().first("bankCards", "id", c.s("bankId"));
            w.addProperty("account", card != null ? str(card, "bankCard") : str(alipay(c), "alipayUserId"));
            w.addProperty("accountName", card != null ? str(card, "bank") : "支付宝");
            w.addProperty("withdrawAmount", PayMethods.money(amount));
            w.addProperty("serviceFee", PayMethods.money(fee));
            w.addProperty("audit", "1");
            w.addProperty("status", "1");
            w.addProperty("withdrawTime", System.currentTimeMillis());
            c.server().insert("withdrawals", w);
            bill(c, "personalBalance", "提现", "0", PayMethods.money(amount), null);
            return true;
        });
        s.on("personalBankCard/getBankCardList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : mine(c, "bankCards")) { JsonObject r = b.deepCopy(); r.add("codeNum", b.get("bankCard")); r.add("mobile", b.get("phone")); l.add(r); }
            return l;
        });
        s.on("personalBankCard/validationMsg", c -> { Methods.sendCode(withPhone(c), false); return null; });
        s.on("personalBankCard/validationPayPassword", c -> {
            Methods.checkCode(c, need(c, "phone", "mobile"), need(c, "code", "codeNum"));
            c.me().addProperty("bankCodeChecked", need(c, "phone", "mobile"));
            return true;
        });
        s.on("personalBankCard/volidationBankCard", c -> {
            String card = need(c, "bankCard");
            if (!card.matches("\\d{16,19}")) throw new Fail(400, "银行卡号不正确");
            return c.s("bank") != null ? c.s("bank") : "银行卡"; // the app reads the bank's name
        });
        s.on("personalBankCard/addBankCard", c -> {
            if (c.me().remove("bankCodeChecked") == null) throw new Fail(400, "请先验证手机验证码");
            String card = need(c, "bankCard", "codeNum");
            if (!card.matches("\\d{16,19}")) throw new Fail(400, "银行卡号不正确");
            JsonObject r = filter("bankCard", card);
            r.add("userId", c.me().get("userId"));
            r.addProperty("bank", c.s("bank"));
            r.addProperty("phone", c.s("phone", "mobile"));
            c.server().remove("bankCards", BackendServer.matcher(r));
            return c.server().insert("bankCards", r) != null; // the app reads a boolean
        });
        s.on("personalBankCard/deleteBankCard", c -> { JsonObject r = myRecord(c, "bankCards", need(c, "id")); return c.server().remove("bankCards", e -> e.getAsJsonObject() == r) > 0; });

        // ---- commissions, frozen funds, team
        s.on("personalRebate/getNowRebateStatistics", c -> sum(c, "personalRebate", "increase"));
        s.on("personalRebate/getRebateBileList", c -> {
            long from = time(c.s("startTime"), 0), to = time(c.s("endTime"), Long.MAX_VALUE);
            java.util.Map<String, JsonObject> byEvent = new java.util.LinkedHashMap<>();
            for (JsonObject b : mine(c, "bills")) {
                if (!"personalRebate".equals(str(b, "kind")) || num(str(b, "time")) < from || num(str(b, "time")) > to) continue;
                JsonObject r = byEvent.computeIfAbsent(str(b, "eventName"), k -> { JsonObject x = filter("eventName", k); x.addProperty("increaseTotal", 0.0); x.add("time", b.get("time")); return x; });
                r.addProperty("increaseTotal", r.get("increaseTotal").getAsDouble() + Double.parseDouble(str(b, "increase")));
            }
            return new ArrayList<>(byEvent.values());
        });
        s.on("personalFrozenAmount/getNowFrozenAmountStatistics", c -> { JsonObject r = new JsonObject(); r.addProperty("balance", str(c.me(), "frozen") == null ? "0" : str(c.me(), "frozen")); return r; });
        for (String kind : new String[]{"getFrozenGroupRebate", "getFrozenRegionalRebate", "getFrozenTeamRebate", "getShareRebate", "getFrozenAnchorRebates"})
            s.on("personalFrozenAmount/" + kind, c -> {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject r : mine(c, "frozenRebates")) if (kind.equals(str(r, "kind"))) l.add(r);
                return pg(c, l);
            });
        s.on("personalTeam/getTeam", c -> {
            JsonObject me = c.me(), r = filter("userId", str(me, "userId"));
            r.addProperty("userName", str(me, "username"));
            r.addProperty("avatar", str(me, "avatar"));
            r.addProperty("phone", str(me, "mobile"));
            r.addProperty("teamNum", String.valueOf(team(c).size()));
            JsonObject ref = me.has("refereeId") ? c.server().first("users", "userId", str(me, "refereeId")) : null;
            if (ref != null) {
                r.addProperty("refereeId", str(ref, "userId"));
                r.addProperty("refereeName", str(ref, "username"));
                r.addProperty("refereePhone", str(ref, "mobile"));
                r.addProperty("refereeAvatar", str(ref, "avatar"));
                r.addProperty("refereeTime", str(me, "refereeTime"));
            }
            return r;
        });
        s.on("personalTeam/getTeamMemberList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : team(c)) {
                JsonObject r = filter("userId", str(u, "userId"));
                r.addProperty("userName", str(u, "username"));
                r.addProperty("avatar", str(u, "avatar"));
                r.addProperty("phone", str(u, "mobile"));
                r.addProperty("createTime", str(u, "refereeTime") == null ? str(u, "createTime") : str(u, "refereeTime"));
                l.add(r);
            }
            return l;
        });
        s.on("personalTeam/setReferrer", c -> {
            JsonObject me = c.me(), ref = Methods.user(c, need(c, "refereePhone"));
            if (ref == null) throw new Fail(404, "推荐人不存在");
            if (str(ref, "userId").equals(str(me, "userId"))) throw new Fail(400, "不能绑定自己");
            if (me.has("refereeId")) throw new Fail(400, "已绑定推荐人");
            me.add("refereeId", ref.get("userId"));
            me.addProperty("refereeTime", System.currentTimeMillis());
            return "绑定成功";
        });
        s.on("personalTeam/addUserBinding", c -> {
            JsonObject me = c.me();
            int n = 0;
            if (!c.q.has("bindings")) throw new Fail(400, "请选择成员");
            for (JsonElement e : c.q.getAsJsonArray("bindings")) {
                JsonObject u = Methods.user(c, str(e.getAsJsonObject(), "bindingPhone"));
                if (u == null || u.has("refereeId") || str(u, "userId").equals(str(me, "userId"))) continue;
                u.add("refereeId", me.get("userId"));
                u.addProperty("refereeTime", System.currentTimeMillis());
                n++;
            }
            if (n == 0) throw new Fail(400, "没有可绑定的成员");
            return "绑定成功";
        });

        // ---- invoices
        s.on("personalInvoiceTitle/getInvoiceTitleList", c -> pg(c, mine(c, "invoiceTitles")));
        s.on("personalInvoiceTitle/addInvoiceTitle", c -> {
            JsonObject r = c.s("id") == null ? null : myRecord(c, "invoiceTitles", c.s("id"));
            if (r == null) {
                need(c, "invoiceTitleName");
                r = BackendServer.writable(c.q);
                r.remove("id");
                r.add("userId", c.me().get("userId"));
                c.server().insert("invoiceTitles", r);
            } else BackendServer.writable(c.q).entrySet().forEach(e -> { if (!e.getKey().equals("userId") && !e.getKey().equals("id")) myRecord(c, "invoiceTitles", c.s("id")).add(e.getKey(), e.getValue()); });
            if ("1".equals(str(r, "ifDefault"))) for (JsonObject o : mine(c, "invoiceTitles")) if (o != r) o.addProperty("ifDefault", "0");
            return r;
        });
        s.on("personalInvoiceTitle/deleteInvoiceTitle", c -> { JsonObject r = myRecord(c, "invoiceTitles", need(c, "invoiceTitleId", "id")); return c.server().remove("invoiceTitles", e -> e.getAsJsonObject() == r) > 0 ? "删除成功" : ""; });
        s.on("personalInvoice/getCompletedOrderList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : mine(c, "goodsOrders")) if ("40".equals(str(o, "status")) || "50".equals(str(o, "status"))) l.add(invoiced(c, o));
            return pg(c, l).get("records");
        });
        s.on("personalInvoice/addInvoiceRequest", c -> {
            JsonObject o = PayMethods.goodsOrder(c, need(c, "orderId", "orderCode"));
            JsonObject title = myRecord(c, "invoiceTitles", need(c, "invoiceTitleId"));
            if (!c.server().match("invoices", filter("orderId", str(o, "id"))).isEmpty()) throw new Fail(400, "该订单已申请发票");
            JsonObject r = filter("orderId", str(o, "id"));
            r.add("userId", c.me().get("userId"));
            r.addProperty("serialNumber", "FP" + System.currentTimeMillis() + c.server().randomDigits(4));
            for (String k : new String[]{"invoiceTitleName", "invoiceTitleType", "invoiceType", "unitTaxNumber"}) r.add(k, title.get(k));
            r.addProperty("invoiceTitleId", str(title, "id"));
            r.addProperty("invoiceContent", c.s("invoiceContent") == null ? "商品明细" : c.s("invoiceContent"));
            r.addProperty("invoiceStatus", "2"); // under review: neither issued (1) nor failed (0)
            r.addProperty("auditStatus", "0");
            return c.server().insert("invoices", r);
        });
        s.on("personalInvoice/getInvoiceList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject i : mine(c, "invoices")) l.add(invoiceView(c, i));
            return pg(c, l);
        });
        s.on("personalInvoice/queryInvoiceInfo", c -> {
            for (JsonObject i : mine(c, "invoices")) if (str(i, "serialNumber").equals(need(c, "serialNumber"))) return invoiceView(c, i);
            throw new Fail(404, "发票申请不存在");
        });

        // ---- goods orders, after-sale, reviews: the pay stand-in's "goodsOrders"
        s.on("personalCommodityOrder/getOrderList", c -> {
            String type = c.s("type") == null ? "0" : c.s("type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : mine(c, "goodsOrders")) if ("0".equals(type) || type.equals(str(o, "status"))) {
                JsonObject v = o.deepCopy(); // as the list reads it: the order's id as orderId, each line with its id
                if (!v.has("orderId")) v.add("orderId", o.get("id"));
                JsonArray items = v.getAsJsonArray("orderitemVoList");
                for (int j = 0; items != null && j < items.size(); j++) if (!items.get(j).getAsJsonObject().has("id")) items.get(j).getAsJsonObject().addProperty("id", num(str(o, "id")) * 100 + j + 1);
                l.add(v);
            }
            l.sort((x, y) -> Long.compare(num(str(y, "id")), num(str(x, "id"))));
            return pg(c, l);
        });
        s.on("home/order/queryAppOrderNumber", c -> {
            int[] n = new int[3];
            for (JsonObject o : mine(c, "goodsOrders")) { long st = num(str(o, "status")); if (st == 10) n[0]++; else if (st == 20) n[1]++; else if (st == 30) n[2]++; }
            JsonObject r = new JsonObject();
            r.addProperty("obligationNumber", String.valueOf(n[0]));
            r.addProperty("toBeShippedNumber", String.valueOf(n[1]));
            r.addProperty("dueInNumber", String.valueOf(n[2]));
            r.addProperty("aftermarketNumber", String.valueOf(mine(c, "refundApplies").size()));
            return r;
        });
        s.on("personalCommodityOrder/getOrderAfterSaleList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : mine(c, "refundApplies")) {
                if (c.s("type") != null && !"0".equals(c.s("type")) && !c.s("type").equals(str(r, "refundStatus"))) continue;
                JsonObject o = PayMethods.goodsOrder(c, str(r, "orderId")), it = o.getAsJsonArray("orderitemVoList").get(0).getAsJsonObject(), v = r.deepCopy();
                v.addProperty("applyitemId", str(r, "id")); // the case the row opens
                v.addProperty("orderSn", str(o, "code"));
                v.addProperty("shopName", str(o, "shopName"));
                v.addProperty("moneyTotal", str(o, "moneyTotal"));
                v.addProperty("shopsTotal", str(o, "shopsTotal"));
                for (String k : new String[]{"productName", "productImage", "quantity"}) v.add(k, it.get(k));
                v.addProperty("skuName", str(it, "specName"));
                v.addProperty("refundAmount", str(it, "moneyTotal"));
                l.add(v);
            }
            return pg(c, l).get("records");
        });
        s.on("personalCommodityOrder/getOrderLogistics", c -> {
            JsonObject o = PayMethods.goodsOrder(c, need(c, "id", "orderId"));
            if (num(str(o, "status")) < 30 || str(o, "expressNo") == null) throw new Fail(400, "订单尚未发货"); // not shipped (cancelled before shipping too)
            return track(str(o, "expressName"), str(o, "expressNo"), str(o, "shopName") + "已将订单交" + str(o, "expressName") + "寄出，运单号" + str(o, "expressNo"), num(str(o, "deliverTime"), num(str(o, "createTime"))));
        });
        s.on("operation/type/save", c -> { // a goods review after receipt (orderId), else a comment on content or a reply
            if (c.s("orderId") == null || c.s("orderId").isEmpty()) return MallMethods.saveComment(c);
            if ("course".equals(c.s("type"))) { // a bought course's review: the caller's paid course order, then a comment on the course
                JsonObject o = mine(c, "orders").stream().filter(x -> "course".equals(str(x, "kind")) && c.s("orderId").equals(str(x, "id"))).findFirst().orElseThrow(() -> new Fail(404, "订单不存在"));
                if (!java.util.Arrays.asList("20", "30", "40").contains(str(o, "status"))) throw new Fail(400, "支付后才能评价");
                return MallMethods.saveComment(c);
            }
            if ("city".equals(c.s("type"))) { // a repair order's review: the caller's paid store order, then done
                JsonObject o = c.server().first("storeOrders", "id", c.s("orderId"));
                if (o == null || !str(c.me(), "userId").equals(str(o, "memberId"))) throw new Fail(404, "订单不存在");
                if (!"50".equals(str(o, "status")) && !"28".equals(str(o, "status"))) throw new Fail(400, "支付后才能评价");
                JsonObject r = BackendServer.writable(c.q);
                r.remove("id");
                r.addProperty("shopId", str(o, "shopId"));
                r.addProperty("createUser", str(c.me(), "userId"));
                r.addProperty("anonymous", c.s("ifAnonymous"));
                r.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                o.addProperty("status", "60");
                return c.server().insert("comments", r);
            }
            JsonObject o = PayMethods.goodsOrder(c, need(c, "orderId"));
            if (!"40".equals(str(o, "status"))) throw new Fail(400, "确认收货后才能评价");
            JsonObject r = BackendServer.writable(c.q);
            r.remove("id");
            r.addProperty("createUser", str(c.me(), "userId"));
            r.addProperty("anonymous", c.s("ifAnonymous"));
            r.addProperty("likes", "0");
            r.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            c.server().insert("comments", r);
            o.addProperty("status", "50");
            return "评价成功";
        });

        // ---- rights-and-interests orders: the caller's membership and AI purchases, paid or not
        s.on("personalPrivilegeOrder/orderList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : mine(c, "orders")) {
                if (!java.util.Arrays.asList("vip", "aiPlan", "merchant").contains(str(o, "kind"))) continue;
                JsonObject r = filter("code", str(o, "code"));
                r.addProperty("orderType", Map.of("vip", "VP", "merchant", "LV").getOrDefault(str(o, "kind"), str(o, "kind"))); // a rights card, the enterprise (blue-V) service
                r.addProperty("shopsName", str(o, "name") == null ? str(o, "kind") : str(o, "name"));
                r.addProperty("moneyTotal", str(o, "amount"));
                r.addProperty("shopsTotal", str(o, "amount"));
                r.addProperty("status", Map.of("10", "40", "20", "50", "70", "70").getOrDefault(str(o, "status"), "60")); // unpaid, paid, cancelled, else done
                r.addProperty("createTime", str(o, "createTime"));
                r.addProperty("payBeginDate", o.has("payTime") ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(num(str(o, "payTime")))) : "");
                l.add(r);
            }
            return l;
        });

        // ---- lucky bags: "luckyBags" an anchor gave out, "winningRecords" of their prizes
        s.on("winningRecord/user", c -> {
            List<JsonObject> l = c.server().match("winningRecords", filter("winUserId", str(c.me(), "userId")));
            return pg(c, l);
        });
        s.on("winningRecord/anchor/present", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : c.server().match("luckyBags", filter("anchorId", str(c.me(), "userId")))) { JsonObject r = b.deepCopy(); r.addProperty("creationTime", num(str(b, "createTime"))); l.add(r); }
            return pg(c, l);
        });
        s.on("winningRecord/anchor/present/detail", c -> {
            JsonObject f = filter("studioId", need(c, "studioId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : c.server().match("winningRecords", f)) if (c.s("createTime") == null || time(c.s("createTime"), -1) == num(str(w, "bagTime"))) l.add(w); // the bag's time, as the app formats it
            return pg(c, l);
        });
        s.on("winningRecord/anchor/sendGift", c -> prize(c, true));
        s.on("winningRecord/anchor/deliver", c -> prize(c, false));
        s.on("winningRecord/luckybag/express", c -> { // a shipped prize's tracking (winner or anchor), as the logistics screen parses it
            JsonObject f = filter("expressageName", need(c, "expresName"));
            f.addProperty("expressageNum", need(c, "expressNum"));
            String me = str(c.me(), "userId");
            for (JsonObject w : c.server().match("winningRecords", f)) {
                if (!me.equals(str(w, "winUserId")) && !me.equals(str(w, "anchorId"))) continue;
                return track(str(w, "expressageName"), str(w, "expressageNum"), str(w, "anchorName") + "已将奖品「" + str(w, "gift") + "」交" + str(w, "expressageName") + "寄出，运单号" + str(w, "expressageNum"), num(str(w, "deliverTime"), num(str(w, "createTime"))));
            }
            throw new Fail(404, "暂无物流信息");
        });

        // ---- live previews, statistics and replays
        s.on("liveBroadcastNotice/listReserve", c -> {
            List<JsonObject> l = mine(c, "reserves");
            l.sort((x, y) -> Long.compare(num(str(x, "beginTime")), num(str(y, "beginTime"))));
            return l;
        });
        s.on("liveBroadcastNotice/makeReserve", c -> {
            if (num(need(c, "beginTime")) <= System.currentTimeMillis()) throw new Fail(400, "开播时间需晚于当前时间");
            JsonObject r = BackendServer.writable(c.q);
            r.remove("id");
            r.add("userId", c.me().get("userId"));
            r.addProperty("userName", str(c.me(), "username"));
            r.addProperty("title", need(c, "title"));
            r.addProperty("status", "0");
            return c.server().insert("reserves", r);
        });
        s.on("liveBroadcastNotice/updateReserve", c -> {
            JsonObject r = myRecord(c, "reserves", need(c, "id"));
            for (String k : new String[]{"title", "beginTime", "studioImage", "mode"}) if (c.s(k) != null) r.add(k, c.q.get(k));
            return "修改成功";
        });
        s.on("liveBroadcastNotice/deleteReserve", c -> { JsonObject r = myRecord(c, "reserves", need(c, "showId", "id")); return c.server().remove("reserves", e -> e.getAsJsonObject() == r) > 0 ? "删除成功" : ""; });
        s.on("liveBroadcastNotice/showReserve", c -> {
            JsonObject r = c.server().first("reserves", "id", need(c, "showId", "id"));
            if (r == null) throw new Fail(404, "预告不存在");
            JsonObject u = c.server().first("users", "userId", str(r, "userId")), v = r.deepCopy();
            if (u != null) v.addProperty("avatar", str(u, "avatar"));
            return v;
        });
        s.on("liveBroadcastHome/totalLiveStatistics", c -> liveStats(c, 0));
        s.on("liveBroadcastHome/totalLiveStatisticsYesterday", c -> liveStats(c, 1));
        s.on("liveBroadcastHome/totalLiveStatisticsLastWeek", c -> liveStats(c, 7));
        s.on("liveBroadcastNotes/getNotePage", c -> {
            JsonObject q = c.q.deepCopy();
            if (str(q, "current") != null) q.add("pageNumber", q.get("current"));
            if (str(q, "size") != null) q.add("pageSize", q.get("size"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : c.server().match("notes", filter("userId", c.s("userId") != null ? c.s("userId") : str(c.me(), "userId")))) {
                JsonObject r = n.deepCopy(), u = c.server().first("users", "userId", str(n, "userId"));
                if (u != null) r.add("userName", u.get("username")); // the replay page's name line
                JsonObject st = c.server().first("studios", "id", str(n, "studioId"));
                if (st != null && str(st, "password") != null && str(n, "userId").equals(c.viewer())) r.add("passWord", st.get("password")); // a session of the caller's locked studio: her history row shows 房间密码
                l.add(r);
            }
            return BackendServer.page(l, q);
        });

        // ---- my local activities: "activityOfflines" (createUser), "signUps"
        s.on("activityOffline/myActivityOffline", c -> pg(c, c.server().match("activityOfflines", filter("createUser", str(c.me(), "userId")))));
        s.on("activityOffline/myJoinActivityOffline", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject su : mine(c, "signUps")) {
                JsonObject a = c.server().first("activityOfflines", "id", str(su, "activityId"));
                if (a == null) continue;
                JsonObject r = a.deepCopy();
                r.add("orderCode", su.get("orderCode"));
                r.add("groupCouponCode", su.get("groupCouponCode"));
                r.add("groupCouponStatus", su.get("groupCouponStatus"));
                l.add(r);
            }
            return pg(c, l);
        });
        s.on("activityOffline/delete", c -> {
            JsonObject a = c.server().first("activityOfflines", "id", need(c, "id"));
            if (a == null || !str(c.me(), "userId").equals(str(a, "createUser"))) throw new Fail(404, "活动不存在");
            if (!c.server().match("signUps", filter("activityId", str(a, "id"))).isEmpty()) throw new Fail(400, "已有人报名，不能删除");
            c.server().remove("activityOfflines", e -> e.getAsJsonObject() == a);
            return "删除成功";
        });
        s.on("activityOffline/getOfflineAll", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : c.server().match("activityOfflines", new JsonObject()))
                if ((c.s("activityOfflineName") == null || String.valueOf(str(a, "name")).contains(c.s("activityOfflineName")))
                        && (c.s("city") == null || c.s("city").replaceAll("市$", "").equals(String.valueOf(str(a, "city")).replaceAll("市$", ""))) /* a picked "杭州" is the located "杭州市" */ && (c.s("categoryId") == null || c.s("categoryId").isEmpty() || c.s("categoryId").equals(str(a, "categoryId")))) l.add(a);
            return pg(c, l);
        });
        for (String kind : new String[]{"countBrowse", "countRecord", "countSignUp"}) s.on("activityOffline/" + kind, c -> dayCounts(c, kind));
        s.on("activityOffline/getSumMoney", c -> { // paid, verified (coupon used), refunded, and the platform's fee on what stays paid
            JsonObject a = c.server().first("activityOfflines", "id", need(c, "actityId", "activityId", "id"));
            if (a == null) throw new Fail(404, "活动不存在");
            java.math.BigDecimal pay = java.math.BigDecimal.ZERO, verif = pay, cancel = pay;
            for (JsonObject su : c.server().match("signUps", filter("activityId", str(a, "id")))) {
                java.math.BigDecimal m = PayMethods.num2(str(su, "payMoney"));
                pay = pay.add(m);
                if ("1".equals(str(su, "groupCouponStatus"))) verif = verif.add(m);
                if (refunded(c, su)) cancel = cancel.add(m);
            }
            JsonObject r = new JsonObject();
            r.addProperty("payMoney", PayMethods.money(pay));
            r.addProperty("verifMoney", PayMethods.money(verif));
            r.addProperty("rateMoney", PayMethods.money(pay.subtract(cancel).multiply(PayMethods.num2(str(c.server().first("platformRates", "kind", "activityOffline"), "rate"))).movePointLeft(2)));
            r.addProperty("cancelMoney", PayMethods.money(cancel));
            return r;
        });
        s.on("mkLocalSignUp/queryAllPage", c -> { // the sign-ups as their rows read them: name, phone, picture, day, coupon used ("status" 1) or refunded
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject su : c.server().match("signUps", filter("activityId", need(c, "activityId")))) {
                JsonObject u = c.server().first("users", "userId", str(su, "userId"));
                if (u == null) continue;
                JsonObject row = filter("userId", str(u, "userId"));
                row.addProperty("userName", str(u, "username"));
                row.addProperty("avatar", str(u, "avatar"));
                row.addProperty("phoneNum", str(u, "mobile"));
                row.add("createTime", su.get("createTime"));
                row.addProperty("status", "1".equals(str(su, "groupCouponStatus")) ? "1" : "0");
                row.addProperty("ifRefund", refunded(c, su) ? "1" : "0");
                l.add(row);
            }
            return pg(c, l);
        });

        // ---- favourites and the creator's statistics
        s.on("home/course/myCollection", c -> { // my courses: the bought ones as records (已购课程), the collected ones as content, each with its course card
            JsonObject r = pg(c, HomeToolsMethods.purchased(c));
            JsonArray content = new JsonArray();
            for (JsonObject k : mine(c, "courseCollections")) {
                JsonObject row = k.deepCopy(), co = c.server().first("courses", "id", str(k, "courseId"));
                row.add("appCourse", co == null ? null : HomeMethods.courseCard(co));
                content.add(row);
            }
            r.add("content", content);
            return r;
        });
        s.on("home/course/unCollection", c -> {
            JsonObject f = filter("courseId", need(c, "likedId", "courseId"));
            f.add("userId", c.me().get("userId"));
            return c.server().remove("courseCollections", BackendServer.matcher(f)) > 0 ? "已取消收藏" : "未收藏";
        });
        s.on("app/shopCollection/queryShopCollectionPage", c -> {
            JsonObject r = new JsonObject();
            JsonArray content = new JsonArray();
            for (JsonObject k : mine(c, "shopCollections")) {
                JsonObject shop = c.server().first("shops", "id", str(k, "shopId"));
                if (shop == null) continue;
                JsonObject row = new JsonObject(), sh = shop.deepCopy(), u = c.server().first("users", "userId", str(shop, "userId"));
                sh.addProperty("memberId", str(shop, "userId"));
                sh.addProperty("memberName", str(u, "username"));
                if (u != null) sh.add("user", Methods.visible(u));
                row.add("shop", sh);
                row.addProperty("ifLive", false);
                row.add("list", new JsonArray());
                for (JsonObject g : c.server().match("goods", filter("shopId", str(shop, "id")))) row.getAsJsonArray("list").add(g);
                content.add(row);
            }
            r.add("content", content);
            return r;
        });
        s.on("home/graphicInformation/collectionList", c -> {
            JsonObject r = new JsonObject();
            JsonArray content = new JsonArray();
            for (JsonObject k : mine(c, "newsCollections")) {
                if (c.s("newsType") != null && !c.s("newsType").equals(str(k, "newsType"))) continue;
                JsonObject item = "localGroup".equals(str(k, "newsType")) ? c.server().first("activityOfflines", "id", str(k, "likedId")) : c.server().first("news", "id", str(k, "likedId"));
                if (item != null && "localGroup".equals(str(k, "newsType")) && !item.has("signUpStartTime")) { // sign-up open since it was published
                    item = item.deepCopy();
                    item.addProperty("signUpStartTime", 0);
                }
                if (item != null) content.add(item);
            }
            r.add("content", content);
            r.addProperty("totalElements", content.size());
            return r;
        });
        s.on("personalHome/getCreationCenterStatistics", c -> {
            String me = str(c.me(), "userId");
            long video = 0, graphic = 0, reads = 0, likes = 0, live = 0, rReads = 0, rLikes = 0, rLive = 0, week = System.currentTimeMillis() - 7 * 86400000L;
            for (JsonObject n : c.server().match("news", filter("createUser", me))) {
                if ("video".equals(str(n, "newsType"))) video++; else graphic++;
                reads += num(str(n, "timesWatched"));
                likes += num(str(n, "likes"));
                if (num(str(n, "createTime")) >= week) { rReads += num(str(n, "timesWatched")); rLikes += num(str(n, "likes")); }
            }
            for (JsonObject n : c.server().match("notes", filter("userId", me))) {
                if (!n.has("endTime")) continue; // on air: not finished yet
                long d = num(str(n, "endTime")) - num(str(n, "startTime"));
                live += d;
                if (num(str(n, "startTime")) >= week) rLive += d;
            }
            JsonObject r = new JsonObject();
            r.addProperty("shortVideoTotal", String.valueOf(video));
            r.addProperty("graphicTotal", String.valueOf(graphic));
            r.addProperty("readTotal", String.valueOf(reads));
            r.addProperty("likesTotal", String.valueOf(likes));
            r.addProperty("fansTotal", String.valueOf(c.server().match("follows", filter("likedId", me)).size()));
            r.addProperty("liveDuration", String.valueOf(live));
            r.addProperty("recentReadTotal", String.valueOf(rReads));
            r.addProperty("recentLikesTotal", String.valueOf(rLikes));
            r.addProperty("recentLiveDuration", String.valueOf(rLive));
            r.addProperty("recentfansTotal", "0");
            return r;
        });
        // ---- interaction messages: "interactMessages" (userId = receiver, fromUserId); reading them all marks them read
        s.on("app/Interaction/messages/updateAllState", c -> { mine(c, "interactMessages").forEach(x -> x.addProperty("status", "1")); return "ok"; });
        s.on("app/Interaction/messages/queryInfoMsg", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : mine(c, "interactMessages")) {
                if (c.s("msgTypeKey") != null && !c.s("msgTypeKey").isEmpty() && !c.s("msgTypeKey").equals(str(x, "msgTypeKey"))) continue;
                JsonObject r = x.deepCopy(), u = c.server().first("users", "userId", str(x, "fromUserId")), who = new JsonObject();
                if (u != null) { who.add("avatar", u.get("avatar")); who.add("username", u.get("username")); }
                r.add("authorInfo", who);
                l.add(r);
            }
            l.sort((x, y) -> Long.compare(num(str(y, "createTime")), num(str(x, "createTime"))));
            JsonObject p = pg(c, l);
            p.add("content", p.get("records"));
            return p;
        });
        // my short videos, newest first (the video tab of my homepage and my works)
        s.on("personalCreation/getvideoList", c -> myNews(c, "video", null));
        s.on("personalCreation/getNewsList", c -> myNews(c, "video", "horizontal")); // the 资讯 tab: my landscape videos
        s.on("personalCreation/getGraphicList", c -> myNews(c, "graphic", null));
        // a homepage: mine in full; a user's works of a kind (video, graphic; livePlayback: their replays), newest first
        s.on("lcpublic/home/personal/getPersonalHomeDetails", c -> homeDetails(c, c.me()));
        s.on("lcpublic/home/personal/homepageDetails", c -> {
            String who = need(c, "authorId", "userId");
            JsonObject viewer = MineWalletMethods.caller(c), u = c.server().first("users", "userId", who), by = new JsonObject();
            if (u == null) throw new Fail(404, "用户不存在");
            for (String k : new String[]{"userId", "avatar", "username"}) by.add(k, u.get(k));
            List<JsonObject> l = new ArrayList<>();
            if ("livePlayback".equals(c.s("newsType"))) {
                for (JsonObject n : c.server().match("notes", filter("userId", who))) if ("0".equals(str(n, "status"))) {
                    JsonObject r = filter("newsType", "livePlayback");
                    for (String[] k : new String[][]{{"id", "id"}, {"newId", "id"}, {"title", "studioTitle"}, {"studioImage", "studioImage"}, {"content", "studioVideo"}, {"createTime", "startTime"}, {"timesWatched", "cumulativeAudience"}}) r.add(k[0], n.get(k[1]));
                    l.add(r);
                }
            } else for (JsonObject n : c.server().match("news", filter("createUser", who))) {
                if (c.s("newsType") != null && !c.s("newsType").equals(str(n, "newsType")) || c.s("anyway") != null && !c.s("anyway").equals(str(n, "anyway"))) continue;
                if ("true".equals(str(n, "ifHide")) && (viewer == null || !who.equals(str(viewer, "userId")))) continue;
                JsonObject r = LiveMethods.coCreated(c, n.deepCopy()), like = filter("likedId", str(n, "newId"));
                if (viewer != null) like.add("userId", viewer.get("userId"));
                r.addProperty("ifLike", viewer != null && !c.server().match("likes", like).isEmpty());
                l.add(r);
            }
            boolean follows = viewer != null && !c.server().match("follows", FanGroupMethods.follow(str(viewer, "userId"), who)).isEmpty();
            for (JsonObject r : l) {
                r.addProperty("ifFollow", follows);
                if (!r.has("ifLike")) r.addProperty("ifLike", false);
                r.add("userInfo", by);
                r.addProperty("createUser", who);
                r.addProperty("anchorName", str(u, "username"));
                r.addProperty("anchorImage", str(u, "avatar"));
            }
            l.sort((x, y) -> Long.compare(num(str(y, "createTime")), num(str(x, "createTime"))));
            JsonObject p = pg(c, l), r = new JsonObject();
            r.add("content", p.get("records"));
            r.add("total", p.get("total"));
            r.add("totalElements", p.get("total"));
            return r;
        });
        // the Mine tab's counters
        s.on("personalHome/homepageUserData", c -> {
            String me = str(c.me(), "userId");
            JsonObject r = new JsonObject();
            long likes = 0;
            for (JsonObject n : c.server().match("news", filter("createUser", me))) likes += num(str(n, "likes"));
            r.addProperty("numberReleases", c.server().match("news", filter("createUser", me)).size());
            r.addProperty("numberFans", c.server().match("follows", filter("likedId", me)).size());
            r.addProperty("attentionNumber", c.server().match("follows", filter("userId", me)).size());
            r.addProperty("numberCollections", c.server().match("newsCollections", filter("userId", me)).size()
                    + c.server().match("courseCollections", filter("userId", me)).size() + c.server().match("shopCollections", filter("userId", me)).size());
            r.addProperty("likes", likes);
            r.addProperty("registrationDays", (System.currentTimeMillis() - num(str(c.me(), "createTime"))) / 86400000L + 1);
            return r;
        });

        // ---- the small shop's member goods and members; membership comes only from a paid order
        s.on("app/getVipProduct/findShopRights", c -> {
            JsonObject card = c.server().first("vipCards", "userId", str(c.me(), "userId"));
            if (card == null) return null;
            JsonObject r = new JsonObject();
            r.add("id", card.get("id"));
            r.add("endTime", card.get("expireDate"));
            r.addProperty("userName", str(c.me(), "username"));
            return r;
        });
        s.on("app/getVipProduct/getRithtsUserNum", c -> String.valueOf(shopMembers(c, true).size()));
        s.on("app/getVipProduct/findShopRightsPage", c -> pg(c, shopMembers(c, !"1".equals(c.s("stale")))));
        s.on("home/myShop/product/category", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : c.server().match("categories", filter("type", "3"))) { // the goods categories
                JsonObject r = new JsonObject();
                r.add("categoryId", e.getAsJsonObject().get("id"));
                r.add("categoryName", e.getAsJsonObject().get("name"));
                l.add(r);
            }
            return l;
        });
        s.on("lcpublic/home/commodityType/leShop/list", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : c.server().match("goods", new JsonObject())) // a shop's goods (of a category, by name when given); "" is all
                if ((c.s("shopId") == null || c.s("shopId").equals(str(g, "shopId"))) && (c.s("categoryId") == null || c.s("categoryId").isEmpty() || c.s("categoryId").equals(str(g, "categoryId")))
                        && (c.s("keyWord") == null || String.valueOf(str(g, "productName")).contains(c.s("keyWord")))) {
                    JsonObject r = MallMethods.card(g), k = MallMethods.defaultSku(g); // the row's prices are its default SKU's; without a live price it sells at its sales price
                    r.addProperty("livePrice", MallMethods.livePrice(k));
                    l.add(r);
                }
            return l;
        });
        s.on("liveBroadcastCommodity/getVipCommodityList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : c.server().match("goods", new JsonObject())) if ("true".equals(str(g, "vipOnly"))) {
                JsonObject r = g.deepCopy(), k = MallMethods.defaultSku(g); // the row's prices are its default SKU's, its live price as kept ("" for none)
                for (String f : new String[]{"salesPrice", "marketPrice", "livePrice"}) r.add(f, k.get(f));
                l.add(r);
            }
            return l;
        });
    }

    // ---- helpers

    /** A page of the caller's works of a type (and orientation), newest first, each with its author. */
    static JsonObject myNews(Call c, String type, String anyway) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject who = new JsonObject();
        for (String k : new String[]{"userId", "avatar", "username"}) who.add(k, c.me().get(k));
        for (JsonObject n : c.server().match("news", filter("createUser", str(c.me(), "userId")))) {
            if (!type.equals(str(n, "newsType")) || anyway != null && !anyway.equals(str(n, "anyway"))) continue;
            JsonObject r = LiveMethods.coCreated(c, n.deepCopy());
            r.add("userInfo", who);
            l.add(r);
        }
        l.sort((x, y) -> Long.compare(num(str(y, "createTime")), num(str(x, "createTime"))));
        return pg(c, l);
    }

    /** A user's homepage header: profile, fans, follows, likes of their works, on air, a current merchant term. */
    static JsonObject homeDetails(Call c, JsonObject u) {
        String id = str(u, "userId");
        JsonObject r = Methods.visible(u), st = c.server().first("studios", "userId", id), m = c.server().first("merchants", "userId", id);
        long likes = 0;
        for (JsonObject n : c.server().match("news", filter("createUser", id))) likes += num(str(n, "likes"));
        r.addProperty("userName", str(u, "username"));
        r.addProperty("introduce", str(u, "synopsis"));
        r.addProperty("numberOfFans", c.server().match("follows", filter("likedId", id)).size());
        r.addProperty("followNum", c.server().match("follows", filter("userId", id)).size());
        r.addProperty("likes", likes);
        r.addProperty("ifFollow", false);
        r.addProperty("ifLive", st != null && "1".equals(str(st, "status")));
        r.addProperty("authorization", m != null && num(str(m, "indate")) > System.currentTimeMillis());
        return r;
    }

    /** Copies the given request fields that are present onto the caller; answers true. */
    static Object merge(Call c, String... keys) {
        for (String k : keys) if (c.s(k) != null) c.me().add(k, c.q.get(k));
        return true;
    }

    /** The SMS code check (personalBalance/validationPayPassword) must have passed just before; it is used up. */
    static void codeChecked(Call c) {
        if (c.me().remove("payPwdCodeChecked") == null) throw new Fail(400, "请先验证手机验证码");
    }

    static JsonObject notice(Call c, String type) {
        JsonObject f = filter("messageType", type);
        f.add("userId", c.me().get("userId"));
        return c.server().match("noticeSettings", f).stream().findFirst().orElse(null);
    }

    static Object noticeSet(Call c, int status) {
        String type = need(c, "type");
        if (c.server().first("noticeTypes", "messageType", type) == null) throw new Fail(404, "没有这种消息");
        JsonObject set = notice(c, type);
        if (set == null) {
            set = filter("messageType", type);
            set.add("userId", c.me().get("userId"));
            c.server().insert("noticeSettings", set);
        }
        set.addProperty("status", status);
        return status == 1 ? "已开启" : "已关闭";
    }

    /** A shipment's tracking as the logistics screens parse it: the company, and its one event as a JSON string under "data". */
    static String track(String company, String number, String event, long time) {
        String t = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(time));
        JsonObject ev = filter("context", event), track = filter("nu", number);
        ev.addProperty("time", t);
        ev.addProperty("ftime", t);
        track.addProperty("state", "0");
        track.add("data", new JsonArray());
        track.getAsJsonArray("data").add(ev);
        JsonObject r = filter("expressName", company);
        r.addProperty("remind", "");
        r.addProperty("data", track.toString());
        return r.toString();
    }

    /** The caller's record of coll with that id, else 404. */
    static JsonObject myRecord(Call c, String coll, String id) {
        for (JsonObject r : mine(c, coll)) if (id.equals(str(r, "id"))) return r;
        throw new Fail(404, "记录不存在");
    }

    /** A default address ("1") makes the caller's other addresses not default. */
    static void defaultAddress(Call c, JsonObject a) {
        if (!"1".equals(str(a, "isDefault"))) return;
        for (JsonObject o : mine(c, "addresses")) if (o != a) o.addProperty("isDefault", 0);
    }

    static boolean blocked(Call c, String who, String whom) {
        JsonObject f = filter("userId", who);
        f.addProperty("authorId", whom);
        return !c.server().match("blocks", f).isEmpty();
    }

    /** A user as the follow and fan lists show them. */
    static JsonObject param(Call c, JsonObject u) {
        JsonObject p = new JsonObject();
        p.add("userId", u.get("userId"));
        p.add("userName", u.get("username"));
        p.add("avatar", u.get("avatar"));
        p.add("medalUrl", u.get("medalUrl"));
        p.addProperty("numberOfFans", String.valueOf(c.server().match("follows", filter("likedId", str(u, "userId"))).size()));
        p.addProperty("likes", String.valueOf(num(str(u, "likes"))));
        p.addProperty("ifFollow", true);
        return p;
    }

    /** A page (pageNum or pageNumber, pageSize) of the caller's bills of a kind, income or spending, in the period asked for. */
    static Object bills(Call c, String kind, boolean income) {
        List<JsonObject> l = new ArrayList<>();
        long from = time(c.s("startTime"), 0), to = time(c.s("endTime"), Long.MAX_VALUE);
        for (JsonObject b : mine(c, "bills"))
            if (kind.equals(str(b, "kind")) && MallMethods.num2d(str(b, income ? "increase" : "reduce")) > 0 && num(str(b, "time")) >= from && num(str(b, "time")) <= to) l.add(b);
        l.sort((x, y) -> Long.compare(num(str(y, "time")), num(str(x, "time"))));
        JsonObject p = pg(c, l);
        double amount = 0;
        for (JsonObject b : l) amount += Double.parseDouble(str(b, income ? "increase" : "reduce"));
        p.addProperty("amount", String.format("%.2f", amount));
        return p;
    }

    static String sum(Call c, String kind, String field) {
        double t = 0;
        for (JsonObject b : mine(c, "bills")) if (kind.equals(str(b, "kind")) && str(b, field) != null) t += Double.parseDouble(str(b, field));
        return String.format("%.2f", t);
    }

    /** "yyyy-MM-dd[ HH:mm:ss]" or epoch millis; d when absent. */
    static long time(String s, long d) {
        if (s == null || s.isEmpty()) return d;
        if (s.matches("\\d+")) return Long.parseLong(s);
        String v = s.length() == 10 ? s + " 00:00:00" : s;
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(v).getTime() + (s.length() == 10 && d == Long.MAX_VALUE ? 86399999 : 0);
        } catch (java.text.ParseException e) {
            return d;
        }
    }

    /** A page of l; pageNum is read as pageNumber. */
    static JsonObject pg(Call c, List<JsonObject> l) {
        JsonObject q = c.q.deepCopy();
        if (str(q, "pageNumber") == null && str(q, "pageNum") != null) q.add("pageNumber", q.get("pageNum"));
        return BackendServer.page(l, q);
    }

    /** The caller's Alipay-linked account record (made on first use). */
    static JsonObject alipay(Call c) {
        JsonObject a = c.server().first("alipayAccounts", "userId", str(c.me(), "userId"));
        if (a == null) a = c.server().insert("alipayAccounts", filter("userId", str(c.me(), "userId")));
        return a;
    }

    /** The call with the caller's phone as its "phone" (for the SMS code methods). */
    static Call withPhone(Call c) {
        if (c.s("phone") == null) c.q.addProperty("phone", c.s("mobile") != null ? c.s("mobile") : str(c.me(), "mobile"));
        return c;
    }

    /** The caller's withdrawals of the status asked for ("2" done; none: all), newest first. */
    static List<JsonObject> withdrawals(Call c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : mine(c, "withdrawals")) if (c.s("status") == null || c.s("status").isEmpty() || c.s("status").equals(str(w, "status"))) l.add(w);
        l.sort((x, y) -> Long.compare(num(str(y, "withdrawTime")), num(str(x, "withdrawTime"))));
        return l;
    }

    /** Adds a bill of the caller. */
    static void bill(Call c, String kind, String event, String increase, String reduce, String orderNumber) {
        JsonObject b = filter("kind", kind);
        b.add("userId", c.me().get("userId"));
        b.addProperty("eventName", event);
        b.addProperty("increase", increase);
        b.addProperty("reduce", reduce);
        b.addProperty("orderNumber", orderNumber);
        b.addProperty("time", System.currentTimeMillis());
        c.server().insert("bills", b);
    }

    /** The users the caller referred. */
    static List<JsonObject> team(Call c) { return c.server().match("users", filter("refereeId", str(c.me(), "userId"))); }

    /** A finished order with whether its invoice was asked for. */
    static JsonObject invoiced(Call c, JsonObject o) {
        JsonObject r = o.deepCopy();
        r.addProperty("invoiceStatus", c.server().match("invoices", filter("orderId", str(o, "id"))).isEmpty() ? "0" : "1");
        r.addProperty("isRefund", false);
        return r;
    }

    /** An invoice request with its order as the record screens read it. */
    static JsonObject invoiceView(Call c, JsonObject i) {
        JsonObject r = i.deepCopy(), o = PayMethods.goodsOrder(c, str(i, "orderId")), order = new JsonObject();
        for (String k : new String[]{"id", "code", "shopName", "status", "createTime"}) order.add(k, o.get(k));
        order.add("orderitemList", o.get("orderitemVoList"));
        r.add("order", order);
        return r;
    }

    /** The anchor ships (sendGift) or hands over (deliver) a prize of one of their lucky bags. */
    static Object prize(Call c, boolean ship) {
        JsonObject w = c.server().first("winningRecords", "id", need(c, "id"));
        if (w == null || !str(c.me(), "userId").equals(str(w, "anchorId"))) throw new Fail(404, "中奖记录不存在");
        if (ship) {
            w.addProperty("expressageName", need(c, "expressageName"));
            w.addProperty("expressageNum", need(c, "expressageNum"));
            w.addProperty("deliverTime", System.currentTimeMillis());
        } else w.addProperty("offline", c.s("offline") == null ? "1" : c.s("offline"));
        w.addProperty("deliver", "1");
        return "发货成功";
    }

    /** Sums of the caller's finished lives since `days` ago (0: all). */
    static JsonObject liveStats(Call c, int days) {
        long since = days == 0 ? 0 : System.currentTimeMillis() - days * 24L * 3600 * 1000;
        long likes = 0, people = 0, gifts = 0, fans = 0, duration = 0;
        for (JsonObject n : c.server().match("notes", filter("userId", str(c.me(), "userId")))) {
            if (num(str(n, "startTime")) < since || !n.has("endTime")) continue;
            likes += num(str(n, "likeNum"));
            people += num(str(n, "peopleNum"));
            gifts += num(str(n, "giftNum"));
            fans += num(str(n, "newFans"));
            duration += num(str(n, "endTime")) - num(str(n, "startTime"));
        }
        JsonObject r = new JsonObject();
        r.addProperty("likeNum", likes);
        r.addProperty("roomPeopleNum", String.valueOf(people));
        r.addProperty("roomPeopleCumulateNum", String.valueOf(people));
        r.addProperty("newGiftNum", String.valueOf(gifts));
        r.addProperty("newFansNum", String.valueOf(fans));
        r.addProperty("lastDuration", duration);
        return r;
    }

    /** The last 7 or 15 days' counts of one of the caller's activities (browse, share records, sign-ups). */
    static Object dayCounts(Call c, String kind) {
        JsonObject a = c.server().first("activityOfflines", "id", need(c, "recordId", "activityId", "id"));
        if (a == null || !str(c.me(), "userId").equals(str(a, "createUser"))) throw new Fail(404, "活动不存在");
        int days = (int) Math.max(1, num(c.s("forwardDays"), 7));
        java.time.LocalDate today = java.time.LocalDate.now();
        JsonObject r = new JsonObject();
        JsonArray list = new JsonArray();
        long total = 0;
        for (int i = days - 1; i >= 0; i--) {
            String day = today.minusDays(i).toString();
            long n = 0;
            for (JsonObject e : c.server().match("activityEvents", filter("activityId", str(a, "id"))))
                if (kind.equals(str(e, "kind")) && (day.equals(str(e, "day")) || String.valueOf(i).equals(str(e, "daysAgo")))) n += num(str(e, "nums"), 1);
            JsonObject row = filter("day", day);
            row.addProperty("nums", String.valueOf(n));
            list.add(row);
            total += n;
        }
        r.add("list", list);
        r.addProperty("count", String.valueOf(total));
        return r;
    }

    /** Whether the sign-up's coupon order was refunded (its order 30, as groupCoupon/order/refund leaves it). */
    static boolean refunded(Call c, JsonObject su) {
        JsonObject o = str(su, "orderCode") == null ? null : c.server().first("orders", "code", str(su, "orderCode"));
        return o != null && "30".equals(str(o, "status"));
    }

    /** The buyers of the caller's shop membership: current (live) or expired. */
    static List<JsonObject> shopMembers(Call c, boolean live) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject shop = MallMethods.myShop(c);
        for (JsonObject card : c.server().match("vipCards", new JsonObject())) { // the card holders among the shop's paying customers, with their orders there
            if ((num(str(card, "expireDate")) > System.currentTimeMillis()) != live) continue;
            JsonObject f = filter("shopId", str(shop, "id"));
            f.add("userId", card.get("userId"));
            f.addProperty("paymentStatus", "20");
            List<JsonObject> orders = c.server().match("goodsOrders", f);
            if (orders.isEmpty()) continue;
            java.math.BigDecimal amount = java.math.BigDecimal.ZERO;
            for (JsonObject o : orders) amount = amount.add(PayMethods.num2(str(o, "moneyTotal"))).add(PayMethods.num2(str(o, "freight")));
            JsonObject u = c.server().first("users", "userId", str(card, "userId")), r = filter("userId", str(card, "userId"));
            r.addProperty("userName", str(u, "username"));
            r.addProperty("userAvatar", str(u, "avatar"));
            r.addProperty("mobile", str(u, "mobile"));
            r.addProperty("endTime", str(card, "expireDate"));
            r.addProperty("shopId", str(shop, "id"));
            r.addProperty("shopName", str(shop, "shopName"));
            r.addProperty("orderNum", String.valueOf(orders.size()));
            r.addProperty("orderAmount", PayMethods.money(amount));
            l.add(r);
        }
        return l;
    }
}
