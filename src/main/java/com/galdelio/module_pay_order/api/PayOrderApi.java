/*
 * Exposes the app's order, payment, balance, withdrawal, refund, membership and coupon endpoints
 * as static calls that each return a raw RxJava Observable for the caller to subscribe to. The
 * class declares no fields, so calls share no state here and no method needs another to run first.
 * Callers hand in request objects that go to the head, the body or both as given. The only
 * exceptions are getPaymentType, getOrderDetailBySn and uploadFile4, which build their own request
 * object from a constant or a plain argument. The Observable is untyped, so each caller decides
 * what payload to expect.
 */
package com.galdelio.module_pay_order.api;

import com.galdelio.library_base.base.BaseApi;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.reqeust.BaseRequest;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.module_pay_order.http.entries.LedouEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.BookingReq;
import com.galdelio.module_pay_order.http.req.CartDelReq;
import com.galdelio.module_pay_order.http.req.CodeReq;
import com.galdelio.module_pay_order.http.req.CollectionReq;
import com.galdelio.module_pay_order.http.req.CommentReq;
import com.galdelio.module_pay_order.http.req.CreateCoursesOrderReq;
import com.galdelio.module_pay_order.http.req.GroupReq;
import com.galdelio.module_pay_order.http.req.MineUseridReq;
import com.galdelio.module_pay_order.http.req.MoneyReq;
import com.galdelio.module_pay_order.http.req.OrderCodeReq;
import com.galdelio.module_pay_order.http.req.OrderDetailReq;
import com.galdelio.module_pay_order.http.req.OrderIdReq;
import com.galdelio.module_pay_order.http.req.OrderReq;
import com.galdelio.module_pay_order.http.req.OrderReturnReq;
import com.galdelio.module_pay_order.http.req.PasswordReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.req.PayWayReq;
import com.galdelio.module_pay_order.http.req.TypeReq;
import com.galdelio.module_pay_order.http.req.VerificationCodeReq;
import com.galdelio.module_pay_order.http.req.VipOrder;

import io.reactivex.Observable;

/**
 * Each method builds one BaseRequest from getCommonRequestHead, sets the endpoint path with
 * setMethod, and returns the Observable from one BaseApi sender. Parameters travel either as the argument
 * to getCommonRequestHead or as the body through setBody, and some methods use both. Every
 * endpoint keeps its own pairing of path, carrier and sender, so change these together, never one
 * alone.
 */
public class PayOrderApi extends BaseApi {

    /**
     * The same CommentReq is both the head argument and the body, and the request goes through
     * getResponseApp.
     */
    public static Observable getAppTaskNum(CommentReq json) {
        BaseRequest bar = getCommonRequestHead(json);
        bar.setMethod("appLeOrder/getAppTaskNum");
        bar.setBody(json);
        return getResponseApp(bar);
    }

    /**
     * Follows the getAppTaskNum pattern with an OrderReturnReq in both places. The path segment is
     * getDail and does not match the method name, so rename neither side alone.
     */
    public static Observable getLeOrderDetail(OrderReturnReq json) {
        BaseRequest bar = getCommonRequestHead(json);
        bar.setMethod("appLeOrder/getDail");
        bar.setBody(json);
        return getResponseApp(bar);
    }

    /**
     * This method has no input at all: the head is built from null and the body is set to null. It
     * still goes through postResponseApp, unlike the other parameterless queries here, which use
     * getResponseApp.
     */
    public static Observable getTechnicalServiceTariffing() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("personalBalance/getTechnicalServiceTariffing");
        bar.setBody(null);
        return postResponseApp(bar);
    }

    //查询所有的充值价格
    public static Observable getPriceList() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("appAiserve/getPriceList");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    public static Observable getSConfig(int sconfigId) {
        BaseRequest bar = getCommonRequestHead(null);
        // The id becomes a trailing path segment, not a parameter. For example, sconfigId 5 gives
        // "ai/sconfig/getSConfig/5", and a negative id is appended with its minus sign.
        bar.setMethod("ai/sconfig/getSConfig/" + sconfigId);
        bar.setBody(null);
        return getPublic(bar);
    }

    /**
     * setBody is never called, so the body stays as getCommonRequestHead left it. This differs
     * from methods that explicitly set it to null.
     */
    public static Observable getConsultPayMoney() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("consult/getPayMoney");
        return getResponseApp(bar);
    }

    /**
     * The PayReq travels only as the head argument. preOrder sends the same type only as the body,
     * so the carrier depends on the endpoint, not the type.
     */
    public static Observable validatePaymentMsg(PayReq json) {
        BaseRequest bar = getCommonRequestHead(json);
        bar.setMethod("personalBalance/validationMsg");
        return getResponseApp(bar);
    }

    //查询支付方式
    public static Observable getPaymentType() {
        // Builds its own PayWayReq, so callers pass nothing. "APP" is the only trade type this
        // method can send.
        PayWayReq json = new PayWayReq();
        json.setTradeType("APP");
        BaseRequest bar = getCommonRequestHead(json);
        bar.setMethod("api/pay/getPaymentType");
        return getResponseApp(bar);
    }

    //查询充值配置
    public static Observable getTelephoneRechargeConfig() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("telephoneRecharge/getTelephoneRechargeConfig");
        return getResponseApp(bar);
    }

    //创建订单
    public static Observable createGroupCouponOrder(CommentReq json) {
        // The log text is a fixed string and includes none of the request's fields.
        LoggerUtil.i("请求 POST-》saveComment");
        // The head is built from null, so the CommentReq reaches the server only as the body.
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("groupCoupon/order/create");
        bar.setBody(json);
        return postResponseApp(bar);
    }

    //创建订单
    public static Observable createMyCoursesOrder(CreateCoursesOrderReq json) {
        // The course order goes as the body under a null head and is sent through postResponseApp,
        // the same carriage as the other create endpoints.
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("lean/myCourses/create");
        bar.setBody(json);
        return postResponseApp(bar);
    }

    //订单详情
    public static Observable getOrderDetailBySn(String sn) {
        // Wraps the bare sn in an OrderDetailReq so it travels as the head argument, with the body
        // explicitly null. A null sn is stored into the request as is.
        OrderDetailReq reqBean = new OrderDetailReq();
        reqBean.setSn(sn);
        BaseRequest bar = getCommonRequestHead(reqBean);
        bar.setMethod("home/order/detailBySn");
        bar.setBody(null);
        return getResponseApp(bar);
    }


    //查询订单申请售后详情
    public static Observable getRefundsApplyDetail(CartDelReq json) {
        // The CartDelReq goes in the head only. The body is nulled and the sender is
        // getResponseApp.
        BaseRequest bar = getCommonRequestHead(json);
        bar.setMethod("personalCommodityOrder/refundsApplyDetail");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    public static Observable addOrderAfterSale(OrderReturnReq json) {
        LoggerUtil.i("请求 POST-》addOrderAfterSale");
        // Body-only carriage: the after-sale request goes through setBody, and the head carries
        // nothing of it.
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("personalCommodityOrder/addOrderAfterSale");
        bar.setBody(json);
        return postResponseApp(bar);
    }

    //寄回售后的快递单号
    public static Observable fillExpressNo(OrderReturnReq json) {
        LoggerUtil.i("请求 POST-》addOrderAfterSale");
        // The express number request goes as the body, so any field added to OrderReturnReq
        // reaches this endpoint through setBody, not the head.
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("home/order/fillExpressNo");
        bar.setBody(json);
        return postResponseApp(bar);
    }

    public static Observable findAllExpress() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("personalCommodityOrder/findAllExpress");
        return getResponseApp(bar);
    }

    //上传图片
    public static Observable uploadFile4(String type) {
        // Only the type string is sent, wrapped in a TypeReq and carried in the head. The body is
        // null and the sender is getPublic rather than an App sender.
        TypeReq json = new TypeReq();
        json.setType(type);
        BaseRequest bar = getCommonRequestHead(json);
        bar.setMethod("public/app/file/hw/app/uploadfile");
        bar.setBody(null);
        return getPublic(bar);
    }

    //线下活动加盟商申请支付
    public static Observable payOfflineMerchant(OrderCodeReq orderCodeReq) {
        // The order code travels in the head only, and the body is left untouched.
        BaseRequest bar = getCommonRequestHead(orderCodeReq);
        bar.setMethod("activityOffline/merchant/pay");
        return getResponseApp(bar);
    }

    public static Observable getFranchiseFee() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("activityOffline/getFranchiseFee");
        return getResponseApp(bar);
    }

    public static Observable getOfflineActivityIndate() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("activityOffline/getIndate");
        return getResponseApp(bar);
    }

    //发起团购
    public static Observable createAdvancePaymentOrder(GroupReq reqBean) {
        // The group purchase request is carried only as the body.
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("home/spellGroup/createAdvancePaymentOrder");
        bar.setBody(reqBean);
        return postResponseApp(bar);
    }

    public static Observable getMemberByUserId() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("ai-member/getByUserId");
        bar.setBody(null);
        // The form sender is used with no parameters in either the head or the body.
        return postFormResponseApp(bar);
    }

    //团购余额支付
    public static Observable paySpellGroupByBalance(BalanceReq balanceReq) {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("home/spellGroup/balancePay");
        bar.setBody(balanceReq);
        return postResponseApp(bar);
    }


    public static Observable getStoreOrder(OrderCodeReq orderCodeReq) {
        // getStoreOrder carries the code in the head with a null body. payStoreOrder below sends
        // the same object in both places through the form sender.
        BaseRequest bar = getCommonRequestHead(orderCodeReq);
        bar.setMethod("storeOrder/get");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    public static Observable payStoreOrder(OrderCodeReq orderCodeReq) {
        BaseRequest bar = getCommonRequestHead(orderCodeReq);
        bar.setMethod("storeOrder/pay");
        bar.setBody(orderCodeReq);
        return postFormResponseApp(bar);
    }

    public static Observable createOfflineMerchantOrder(CommentReq json) {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("activityOffline/merchant/createOrder");
        bar.setBody(json);
        return postResponseApp(bar);
    }

    public static Observable getVipUserCardDetail(String sn) {
        BaseRequest bar = getCommonRequestHead(null);
        // The sn is appended as a path segment, so "A1" gives
        // "personalVip/getVipUserCardDetail/A1", and a null sn gives ".../null".
        bar.setMethod("personalVip/getVipUserCardDetail/" + sn);
        bar.setBody(null);
        return getResponseApp(bar);
    }

    public static Observable getVipList() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("personalVip/getVipList");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    //拼团
    public static Observable settleGroupBookingOrder(BookingReq json) {
        BaseRequest bar = getCommonRequestHead(null);
        // The lcpublic path prefix does not pick the sender. This call still uses postResponseApp
        // with the booking request as the body.
        bar.setMethod("lcpublic/home/groupBooking/orderSettlement");
        bar.setBody(json);
        return postResponseApp(bar);
    }

    public static Observable getWithdraw() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("makeMoney/getWithdraw");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    //完成提现申请
    public static Observable withdrawMoney(MoneyReq moneyReq) {
        // The withdrawal amount travels in the head while postResponseApp is given a null body.
        BaseRequest bar = getCommonRequestHead(moneyReq);
        bar.setMethod("makeMoney/withdraw");
        bar.setBody(null);
        return postResponseApp(bar);
    }

    public static Observable addLeOrder(CommentReq json) {
        LoggerUtil.i("请求 POST-》saveComment");
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("appLeOrder/addLeOrder");
        bar.setBody(json);
        return postResponseApp(bar);
    }

    //本地报名订单
    public static Observable addLocalSignUp(CartReq json) {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("mkLocalSignUp/add");
        bar.setBody(json);
        return postResponseApp(bar);
    }

    //修改订单
    public static Observable updateOrderAddress(OrderDetailReq reqBean) {
        // Address changes travel in the head only through postResponseApp, and setBody is never
        // called.
        BaseRequest bar = getCommonRequestHead(reqBean);
        bar.setMethod("home/order/updateAddress");
        return postResponseApp(bar);
    }

    //查询自己订单
    public static Observable getPersonalCommodityOrder(CartDelReq json) {
        BaseRequest bar = getCommonRequestHead(json);
        // The path is the bare resource name with no action segment, and the query data rides in
        // the head.
        bar.setMethod("personalCommodityOrder");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    //更改手机号支付方式
    public static Observable updatePaymentType(OrderCodeReq orderCodeReq) {
        BaseRequest bar = getCommonRequestHead(orderCodeReq);
        bar.setMethod("telephoneRecharge/updatePaymentType");
        return getResponseApp(bar);
    }

    public static Observable addBeans(LedouEntry ledouEntry) {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("personalBeans");
        bar.setBody(ledouEntry);
        return postResponseApp(bar);
    }

    //支付订单
    public static Observable preOrder(PayReq payReq) {
        // The PayReq goes as the body under a null head. This is the reverse of
        // validatePaymentMsg.
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("api/pay/preOrder");
        bar.setBody(payReq);
        return postResponseApp(bar);
    }

    //验证码修改支付密码
    public static Observable updatePayPassword(PasswordReq passwordReq) {
        // The PasswordReq is used as both the head argument and the body, and is sent through the
        // form sender.
        BaseRequest bar = getCommonRequestHead(passwordReq);
        bar.setMethod("personalBalance/updatePayPassword");
        bar.setBody(passwordReq);
        return postFormResponseApp(bar);
    }

    /**
     * Same PasswordReq type as updatePayPassword, but head only and through getResponseApp.
     */
    public static Observable checkPayPassword(PasswordReq passwordReq) {
        BaseRequest bar = getCommonRequestHead(passwordReq);
        bar.setMethod("api/pay/payPassword/check");
        return getResponseApp(bar);
    }

    /**
     * The verification request goes in both places through postFormResponseApp, the same carriage
     * as updatePayPassword.
     */
    public static Observable validatePayPassword(VerificationCodeReq passwordReq) {
        BaseRequest bar = getCommonRequestHead(passwordReq);
        bar.setMethod("personalBalance/validationPayPassword");
        bar.setBody(passwordReq);
        return postFormResponseApp(bar);
    }

    public static Observable getUserInfo() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("personalHome/getPersonal");
        return getResponseApp(bar);
    }

    public static Observable getBankCardList() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("personalBankCard/getBankCardList");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    public static Observable getFreeGoodsForward(String orderId) {
        BaseRequest bar = getCommonRequestHead(null);
        // orderId is appended as given after "list=". For example, "A1" gives
        // "forward/free/goods/forward?list=A1", and null gives "list=null".
        bar.setMethod("forward/free/goods/forward?list=" + orderId);
        bar.setBody(null);
        return getResponseApp(bar);
    }

    public static Observable getToReceiveGoodsList() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("forward/free/goods/toReceiveGoodsList");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    public static Observable getWithdrawTotal() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("personalBalance/app/balance/getWithdrawTotal");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    //获取用户当前余额收益以及提现
    public static Observable getNowBalanceStatistics() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("personalBalance/getNowBalanceStatistics");
        return getResponseApp(bar);
    }

    //提现
    public static Observable withdrawBalance(BalanceReq moneyReq) {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("personalBalance/withdrawal");
        bar.setBody(moneyReq);
        return postResponseApp(bar);
    }

    //查询用户当前乐豆以及支出
    public static Observable getNowBeansStatistics() {
        LoggerUtil.i("请求 GET-》getNowBeansStatistics");
        // The qualified PayOrderApi.getCommonRequestHead is the same static helper the other
        // methods call unqualified.
        BaseRequest bar = PayOrderApi.getCommonRequestHead(null);
        bar.setMethod("personalBeans/getNowBeansStatistics");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    /**
     * Uses the same path as getNowBeansStatistics. The difference is the MineUseridReq passed as
     * the head argument and the body left unset.
     */
    public static Observable getNowBeansStatisticsByUser(MineUseridReq reqBean) {
        BaseRequest bar = PayOrderApi.getCommonRequestHead(reqBean);
        bar.setMethod("personalBeans/getNowBeansStatistics");
        return getResponseApp(bar);
    }

    public static Observable getBrokerage() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("personalFudou/getBrokrage");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    /**
     * Freight calculation and createOrder both send an OrderReq as the body under a null head.
     * Only the path differs.
     */
    public static Observable calculateFreight(OrderReq orderReq) {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("home/order/calculateFreight");
        bar.setBody(orderReq);
        return postResponseApp(bar);
    }

    //创建订单
    public static Observable createOrder(OrderReq orderReq) {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("home/order/create");
        bar.setBody(orderReq);
        return postResponseApp(bar);
    }

    //订单物流详情
    public static Observable getOrderLogistics(CartReq orderReq) {
        // The CartReq travels in the head only, and the body is left as the head helper set it.
        BaseRequest bar = getCommonRequestHead(orderReq);
        bar.setMethod("personalCommodityOrder/getOrderLogistics");
        return getResponseApp(bar);
    }

    public static Observable getBeansOrder(BalanceReq json) {
        BaseRequest bar = getCommonRequestHead(json);
        bar.setMethod("personalBeans/getOrder");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    public static Observable getBeansOrderTypeList() {
        LoggerUtil.i("请求 GET-》beansOrderTypeList");
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("personalBeans/beansOrderTypeListForAndroid");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    /**
     * Cancel and confirm both put the CartDelReq in the head and null the body while using
     * postResponseApp.
     */
    public static Observable cancelHomeOrder(CartDelReq cartReq) {
        BaseRequest bar = getCommonRequestHead(cartReq);
        bar.setMethod("home/order/cancel");
        bar.setBody(null);
        return postResponseApp(bar);
    }

    public static Observable confirmHomeOrder(CartDelReq cartReq) {
        BaseRequest bar = getCommonRequestHead(cartReq);
        bar.setMethod("home/order/confirm");
        bar.setBody(null);
        return postResponseApp(bar);
    }

    /**
     * Delete sends the code in both the head and the body but through getResponseApp, unlike
     * cancelStoreOrder, which uses postResponseApp.
     */
    public static Observable deleteHomeOrder(OrderCodeReq orderCodeReq) {
        BaseRequest bar = getCommonRequestHead(orderCodeReq);
        bar.setMethod("home/order/deleteOrder");
        bar.setBody(orderCodeReq);
        return getResponseApp(bar);
    }

    //余额支付
    public static Observable payBeansByBalance(BalanceReq balanceReq) {
        // Balance payment of beans carries the BalanceReq in the head only, with a null body.
        BaseRequest bar = getCommonRequestHead(balanceReq);
        bar.setMethod("personalBeans/payBeansByBalance");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    public static Observable cancelStoreOrder(OrderCodeReq orderCodeReq) {
        BaseRequest bar = getCommonRequestHead(orderCodeReq);
        bar.setMethod("storeOrder/cancel");
        bar.setBody(orderCodeReq);
        return postResponseApp(bar);
    }

    /**
     * Home orders pay by balance with the BalanceReq as the body. payStoreOrderByBalance below
     * carries it in the head instead.
     */
    public static Observable payHomeOrderByBalance(BalanceReq reqBean) {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("home/order/balancePay");
        bar.setBody(reqBean);
        return postResponseApp(bar);
    }

    public static Observable payStoreOrderByBalance(BalanceReq balanceReq) {
        BaseRequest bar = getCommonRequestHead(balanceReq);
        bar.setMethod("storeOrder/payByBalance");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    /**
     * The AI shoot text order code is carried in the head, and the body is not set.
     */
    public static Observable payAiShootTextByBalance(OrderCodeReq orderCodeReq) {
        BaseRequest bar = getCommonRequestHead(orderCodeReq);
        bar.setMethod("aiShootTextOrder/balance-pay");
        return getResponseApp(bar);
    }

    /**
     * Same head-only carriage as payStoreOrderByBalance, with an explicitly null body.
     */
    public static Observable payAiUseNumOrderByBalance(BalanceReq balanceReq) {
        BaseRequest bar = getCommonRequestHead(balanceReq);
        bar.setMethod("aiUseNumOrder/balance-pay");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    public static Observable createTelephoneRechargeOrder(CommentReq json) {
        LoggerUtil.i("请求 POST-》saveComment");
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("telephoneRecharge/createOrder");
        bar.setBody(json);
        return postResponseApp(bar);
    }

    /**
     * The CommentReq is both the head argument and the body.
     */
    public static Observable getGroupCouponOrderDetail(CommentReq filePathReq) {
        BaseRequest bar = getCommonRequestHead(filePathReq);
        bar.setMethod("groupCoupon/order/orderDetail");
        bar.setBody(filePathReq);
        return getResponseApp(bar);
    }

    public static Observable getGroupCouponRefundDetail(BalanceReq balanceReq) {
        BaseRequest bar = getCommonRequestHead(balanceReq);
        bar.setMethod("groupCoupon/order/refundDetail");
        bar.setBody(balanceReq);
        return getResponseApp(bar);
    }

    /**
     * Cancel and refund carry the BalanceReq in the head only. refundDetail above sends it in both
     * places.
     */
    public static Observable cancelGroupCouponOrder(BalanceReq balanceReq) {
        BaseRequest bar = getCommonRequestHead(balanceReq);
        bar.setMethod("groupCoupon/order/cancle");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    public static Observable refundGroupCouponOrder(BalanceReq balanceReq) {
        BaseRequest bar = getCommonRequestHead(balanceReq);
        bar.setMethod("groupCoupon/order/refund");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    //余额支付
    public static Observable payGroupCouponByBalance(OrderCodeReq orderCodeReq) {
        BaseRequest bar = getCommonRequestHead(orderCodeReq);
        bar.setMethod("groupCoupon/balance-pay");
        return getResponseApp(bar);
    }

    //余额支付
    public static Observable payVipByBalance(BalanceReq balanceReq) {
        BaseRequest bar = getCommonRequestHead(balanceReq);
        bar.setMethod("personalVip/payVipByBalance");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    //余额支付
    public static Observable payConsultByBalance() {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("consult/balance-pay");
        return getResponseApp(bar);
    }

    /**
     * Sent through postPublic with the BalanceReq in the head and a null body.
     */
    public static Observable checkYearMember(BalanceReq balanceReq) {
        BaseRequest bar = getCommonRequestHead(balanceReq);
        bar.setMethod("ai/aiMember/checkYearMember");
        bar.setBody(null);
        return postPublic(bar);
    }

    /**
     * Le orders pay by balance with the request as the body only, through postResponseApp.
     */
    public static Observable payLeOrderByBalance(BalanceReq balanceReq) {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("appLeOrder/balancePay");
        bar.setBody(balanceReq);
        return postResponseApp(bar);
    }

    public static Observable createAiShootTextOrder(CommentReq json) {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("aiShootTextOrder/create");
        bar.setBody(json);
        return postResponseApp(bar);
    }

    /**
     * Creation sends the BalanceReq as the body, while payAiUseNumOrderByBalance sends the same
     * type in the head.
     */
    public static Observable createAiUseNumOrder(BalanceReq reqBean) {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("aiUseNumOrder/create");
        bar.setBody(reqBean);
        return postResponseApp(bar);
    }

    /**
     * The OrderIdReq goes both as the head argument and as the body through the form sender.
     */
    public static Observable getMyCoursesOrderInfo(OrderIdReq reqBean) {
        BaseRequest bar = getCommonRequestHead(reqBean);
        bar.setMethod("lean/myCourses/orderInfo");
        bar.setBody(reqBean);
        return postFormResponseApp(bar);
    }

    /**
     * The CodeReq uses the same dual carriage and form sender as getMyCoursesOrderInfo.
     */
    public static Observable payMyCoursesByBalance(CodeReq reqBean) {
        BaseRequest bar = getCommonRequestHead(reqBean);
        bar.setMethod("lean/myCourses/payByBalance");
        bar.setBody(reqBean);
        return postFormResponseApp(bar);
    }

    public static Observable unCollectCourse(CollectionReq collectionReq) {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("home/course/unCollection");
        bar.setBody(collectionReq);
        return postResponseApp(bar);
    }

    /**
     * The VipOrder travels as the body only. payVipByBalance carries its request in the head.
     */
    public static Observable addVipOrder(VipOrder vo) {
        BaseRequest bar = getCommonRequestHead(null);
        bar.setMethod("personalVip/addVipOrder");
        bar.setBody(vo);
        return postResponseApp(bar);
    }

    /**
     * The CartDelReq goes in the head while postResponseApp gets a null body.
     */
    public static Observable cancelRefundsApply(CartDelReq json) {
        BaseRequest bar = getCommonRequestHead(json);
        bar.setMethod("personalCommodityOrder/refundsApplyCancel");
        bar.setBody(null);
        return postResponseApp(bar);
    }

    /**
     * The recharge request is carried in the head with a null body through getResponseApp.
     */
    public static Observable rechargeTelephone(BalanceReq json) {
        BaseRequest bar = getCommonRequestHead(json);
        bar.setMethod("telephoneRecharge/recharge");
        bar.setBody(null);
        return getResponseApp(bar);
    }

    //查询订单申请售后详情
    public static Observable getRefundsApplyDetailByOrderId(OrderCodeReq json) {
        // The order code is sent in both places through the form sender.
        BaseRequest bar = getCommonRequestHead(json);
        bar.setMethod("home/order/queryRefundsApplyDetailByOrderId");
        bar.setBody(json);
        return postFormResponseApp(bar);
    }

    /**
     * The order code goes in the head only, and setBody is never called.
     */
    public static Observable payCityCouponByBalance(OrderCodeReq orderCodeReq) {
        BaseRequest bar = getCommonRequestHead(orderCodeReq);
        bar.setMethod("cityCoupon/order/balancePay");
        return getResponseApp(bar);
    }
}
