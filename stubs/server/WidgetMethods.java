package server;

import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import java.time.LocalDate;
import java.time.ZoneId;

import static server.BackendServer.str;

/**
 * The backend stand-in's methods for library_widget's screens (part of the stand-in, see BackendServer):
 * real-name verification (15), AI history (38), partner-platform links (77), the browse reward
 * timer (78), the creator income poster (36) and the small shop's style (117).
 */
final class WidgetMethods {
    private WidgetMethods() { }

    static void register(BackendServer s) {
        s.on("xinpay/verifyCert", WidgetMethods::verifyCert);
        // ---- AI history: a user's dialogues with an AI service, and the records of one
        s.op("ai/operation/dialoguePage", "page aiDialogues", "serveId", "createUser", "model");
        s.op("ai/operation/serveDetailPage", "page aiDialogues", "serveId", "createUser");
        s.op("ai/operation/detailPage", "page aiRecords", "dialogueId");
        // ---- partner-platform goods; a user's shop with its style (the small shop's home)
        s.on("liveBroadcastCommodity/getShopByUserId", c -> {
            JsonObject shop = c.server().first("shops", "userId", c.s("userId") == null || c.s("userId").isEmpty() ? str(c.me(), "userId") : c.s("userId")); // no userId: the caller's own shop
            if (shop == null) return null;
            JsonObject r = shop.deepCopy(), t = c.server().first("shopTemplates", "id", str(shop, "templateId"));
            r.add("shopTemplate", t != null ? t.deepCopy() : c.server().table("shopTemplates").size() > 0 ? c.server().table("shopTemplates").get(0).deepCopy() : new JsonObject());
            r.add("decorationTemplateId", r.getAsJsonObject("shopTemplate").get("id"));
            r.addProperty("memberId", str(shop, "userId"));
            return r;
        });
        // ---- my small shop's style: the templates ("shopTemplates"); the owner picks one for the shop
        s.op("app/shopTemplate/queryList", "page shopTemplates");
        s.on("home/myShop/updateTemplate", c -> {
            JsonObject shop = c.server().first("shops", "id", Methods.need(c, "shopId"));
            if (shop == null || !str(c.me(), "userId").equals(str(shop, "userId"))) throw new Fail(403, "只有店主可以修改店铺风格");
            if (c.server().first("shopTemplates", "id", Methods.need(c, "templateId")) == null) throw new Fail(404, "模板不存在");
            shop.addProperty("templateId", c.s("templateId"));
            return shop; // the shop as changed (the style dialog reads an object)
        });
        s.on("liveBroadcastCommodity/getPddPromUrl", c -> {
            c.me();
            JsonObject f = Methods.filter("buyUserId", c.s("buyUserId"));
            f.addProperty("anchorId", c.s("anchorId"));
            return c.server().match("pddPromUrls", f).stream().map(r -> str(r, "url")).findFirst().orElse("");
        });
        s.on("liveBroadcastCommodity/zsUnitUrlGen", WidgetMethods::pddUnitUrl);
        // ---- creator income poster: the creators who earned most of the type (1 balance, 2 乐米) in "creatorYields"
        s.on("appCreatorYield/queryCreatorYieldByType", c -> {
            c.me();
            java.util.Map<String, java.math.BigDecimal> sum = new java.util.HashMap<>();
            for (JsonObject y : c.server().match("creatorYields", Methods.filter("yieldType", Methods.need(c, "yieldType"))))
                sum.merge(str(y, "userId"), PayMethods.num2(str(y, "amount")), java.math.BigDecimal::add);
            return sum.entrySet().stream().filter(e -> e.getValue().signum() > 0).sorted((a, b) -> b.getValue().compareTo(a.getValue())).limit(4).map(e -> {
                JsonObject u = c.server().first("users", "userId", e.getKey()), r = Methods.filter("amount", PayMethods.money(e.getValue()));
                r.addProperty("userName", str(u, "username"));
                r.addProperty("avatar", str(u, "avatar"));
                r.addProperty("numberOfWorks", String.valueOf(c.server().match("news", Methods.filter("createUser", e.getKey())).size()));
                return r;
            }).collect(java.util.stream.Collectors.toList());
        });
        // ---- browse reward timer
        s.on("appCreatorYield/browseRule", c -> rule(c, false));
        s.on("appCreatorYield/addBrowseRewardTask", c -> {
            JsonObject rule = rule(c, true);
            if (!String.valueOf(c.s("rewardId")).equals(str(rule, "rewardId"))) throw new Fail(400, "任务不存在");
            JsonObject r = Methods.filter("eventType", c.s("eventType"));
            r.add("userId", c.me().get("userId"));
            r.addProperty("rewardId", str(rule, "rewardId"));
            r.addProperty("awardNum", str(rule, "awardNum"));
            r.addProperty("day", today());
            c.server().insert("browseRewards", r);
            return true;
        });
    }

    /** Name and ID number from the request (18 characters, last a digit or X) and both card photos. */
    static Object verifyCert(Call c) {
        JsonObject me = c.me();
        String name = c.s("realName"), card = c.s("cardNo");
        if (name == null || name.isBlank() || card == null || !card.matches("\\d{17}[\\dXx]"))
            throw new Fail(400, "实名认证失败：姓名或身份证号有误");
        if (c.s("idCardFrontPicUrl") == null || c.s("idCardBackPicUrl") == null) throw new Fail(400, "请上传身份证照片");
        JsonObject r = Methods.filter("realName", name);
        r.addProperty("cardNo", card);
        r.add("userId", me.get("userId"));
        r.addProperty("idCardFrontPicUrl", c.s("idCardFrontPicUrl"));
        r.addProperty("idCardBackPicUrl", c.s("idCardBackPicUrl"));
        c.server().insert("certs", r);
        me.addProperty("isAuthentication", 1);
        return "认证成功";
    }

    /** A PDD unit link for the goods sign, tagged with the anchor and the buyer; kept for the buyer. */
    static Object pddUnitUrl(Call c) {
        c.me();
        String sign = c.s("goodsSign");
        if (sign == null || sign.isEmpty()) return "";
        JsonObject r = Methods.filter("buyUserId", c.s("buyUserId"));
        r.addProperty("anchorId", c.s("anchorId"));
        r.addProperty("url", "https://mobile.yangkeduo.com/goods.html?goods_sign=" + sign + "&pid=" + c.s("anchorId") + "_" + c.s("buyUserId"));
        c.server().insert("pddPromUrls", r);
        return str(r, "url");
    }

    /** The rule of the event type with today's count; none once today's tasks are done (or, to add, a refusal). */
    static JsonObject rule(Call c, boolean adding) {
        JsonObject me = c.me();
        JsonObject rule = c.server().first("browseRules", "eventType", c.s("eventType"));
        if (rule == null) {
            if (adding) throw new Fail(400, "任务不存在");
            return null;
        }
        JsonObject f = Methods.filter("eventType", c.s("eventType"));
        f.add("userId", me.get("userId"));
        f.addProperty("day", today());
        int done = c.server().match("browseRewards", f).size();
        if (done >= BackendServer.num(str(rule, "dayTotalTask"))) {
            if (adding) throw new Fail(400, "今日任务已完成");
            return null;
        }
        JsonObject r = rule.deepCopy();
        r.addProperty("dayCompletedTask", done);
        return r;
    }

    static String today() { return LocalDate.now(ZoneId.systemDefault()).toString(); }
}
