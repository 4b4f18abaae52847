/*
 * Builds requests for a set of app service endpoints and hands each one to a send helper,
 * returning the resulting RxJava Observable for the caller to subscribe to. Every method does the
 * same thing: getCommonRequestHead creates a BaseRequest, setMethod stores the endpoint path, and
 * setBody may attach a request object. One of getResponseApp, postResponseApp,
 * postFormResponseApp, postPublic or postjsonLogin then sends it. GET-style calls usually pass the
 * caller's object to getCommonRequestHead and clear the body, while POST-style calls pass null
 * there and carry the object as the body. All methods are static and the class has no fields, so
 * each call builds its own request and calls share no state or required order.
 */
package com.galdelio.library_widget.api;

import com.galdelio.library_base.base.BaseApi;
import com.galdelio.library_base.http.req.PostArticleReq;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.reqeust.BaseRequest;
import com.galdelio.library_widget.http.req.AddFollowReq;
import com.galdelio.library_widget.http.req.AddMerchantReq;
import com.galdelio.library_widget.http.req.AiChangeTextReq;
import com.galdelio.library_widget.http.req.AiHistoryReq;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.CouponReq;
import com.galdelio.library_widget.http.req.DeleteBankCardReq;
import com.galdelio.library_widget.http.req.FansGroupLevelReq;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.req.LoginReq;
import com.galdelio.library_widget.http.req.MakeReserveReq;
import com.galdelio.library_widget.http.req.MrBeanCouponsReq;
import com.galdelio.library_widget.http.req.MrBeanReq;
import com.galdelio.library_widget.http.req.OffTheShelfReq;
import com.galdelio.library_widget.http.req.PayWayReq;
import com.galdelio.library_widget.http.req.QueryMsgReq;

import io.reactivex.Observable;

/**
 * getCommonRequestHead and the send helpers are called unqualified and are not declared here, and
 * there are no static imports, so they come from BaseApi or its ancestors.
 */
public class WidgetApi extends BaseApi {

    /**
     * 发布视频
     *
     * @param reportReq
     * @return
     */
    public static Observable submitVideoRelease(PostArticleReq reportReq) {
        // The head is built from null, so none of reportReq's fields go through
        // getCommonRequestHead; the article data travels only as the body set below.
        BaseRequest<PostArticleReq> request = getCommonRequestHead(null);
        // The path and body are set before the request is passed on, because this method has no
        // later point at which it could still change them.
        request.setMethod("home/release/videoRelease");

        request.setBody(reportReq);

        // The return type is the raw Observable, so subscribers receive untyped items and must
        // cast them to whatever response type they expect.
        return postResponseApp(request);
    }

    /**
     * 添加比赛报名
     *
     * @return
     */
    public static Observable addCompetitionRegistration(CartReq reportReq) {
        // The same reportReq object is used twice: getCommonRequestHead gets it, and it is also
        // the posted body. Changing one use without the other changes what reaches the endpoint.
        BaseRequest<CartReq> request = getCommonRequestHead(reportReq);
        request.setMethod("competition/registration/add");
        request.setBody(reportReq);
        return postResponseApp(request);
    }

    /**
     * 查询转盘活动
     *
     * @return
     */
    public static Observable getTurntableActivity() {
        // The CartReq type argument is only nominal here, since no CartReq is supplied and the
        // body is explicitly set to null.
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("turntable/queryActivity");
        request.setBody(null);
        // With null passed to both the head and the body, the only request data is what
        // getCommonRequestHead(null) produced, sent through the GET-style getResponseApp.
        return getResponseApp(request);
    }

    /**
     * 查询用户标签
     *
     * @return
     */
    public static Observable findUserLabel(AddMerchantReq reportReq) {
        // setBody is never called, so the body stays as getCommonRequestHead(null) left it.
        BaseRequest<AddMerchantReq> request = getCommonRequestHead(null);
        request.setMethod("home/label/findUserLabel");

        return getResponseApp(request);
    }

    /**
     * 获取开通商家信息
     *
     * @return
     */
    public static Observable checkMerchant() {
        // Parameterless lookups like this one and getOfflinePlatformRate differ only in their path
        // strings; the head and the body are both built from null.
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("activityOffline/merchant");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 获取线下平台费率
     *
     * @return
     */
    public static Observable getOfflinePlatformRate() {
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("activityOffline/getOfflinePlatformRate");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 删除优惠券
     *
     * @return
     */
    public static Observable deleteCoupon(CartReq cartReq) {
        // This call sends through getResponseApp with the body cleared, so the only caller data
        // that goes out is whatever getCommonRequestHead takes from cartReq.
        BaseRequest<CartReq> request = getCommonRequestHead(cartReq);
        request.setMethod("home/coupon/deleteCoupon");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * 选择优惠券
     *
     * @return
     */
    public static Observable chooseCoupon(CartReq cartReq) {
        // This is the POST counterpart of deleteCoupon: the head gets null and cartReq becomes the
        // body, sent with postResponseApp.
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("home/coupon/choiceCoupon");
        request.setBody(cartReq);
        return postResponseApp(request);
    }

    /**
     * 获取线下商家
     *
     * @return
     */
    public static Observable getMkLocalById(CartReq reportReq) {
        // Unlike most GET calls in this class, setBody is not called here, so the body keeps the
        // value getCommonRequestHead gave it.
        BaseRequest<CartReq> request = getCommonRequestHead(reportReq);
        request.setMethod("activityOffline/getMkLocalById");
        return getResponseApp(request);
    }

    /**
     * 查询是否已加入公会
     *
     * @return
     */
    public static Observable queryIfJoinGuild() {
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        // The path string "userGuild/queryIfJoinAguild" must match the endpoint exactly as
        // written, including its letter case.
        request.setMethod("userGuild/queryIfJoinAguild");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 有直播间吗
     *
     * @return
     */
    public static Observable userStudio() {
        // The log line runs before the request is built, so it is written even if
        // getCommonRequestHead or the send helper later throws.
        LoggerUtil.i("请求 GET-》userStudio");
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/userStudio");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 查询公会信息
     *
     * @return
     */
    public static Observable getGuildInfo() {
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("userGuild/queryGuildInfo");
        request.setBody(null);
        // Sent with postResponseApp even though the body is null. The POST carries only what
        // getCommonRequestHead(null) built.
        return postResponseApp(request);
    }

    /**
     * 绑定账号并登录
     */
    public static Observable bindAndLogin(LoginReq req) {
        LoggerUtil.i("请求 post-》绑定并登录");
        // The raw BaseRequest has no type argument, so setBody accepts the LoginReq without any
        // generic check.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("social/bind/login");
        request.setBody(req);
        // Sent through postjsonLogin rather than postResponseApp. socialLogin uses the same helper
        // but the path "social/login", while this one uses "social/bind/login".
        return postjsonLogin(request);
    }

    /**
     * 获取个人信息
     *
     * @return
     */
    public static Observable getUserInfo() {
        // The FansGroupLevelReq type argument is nominal: no object is supplied, and setBody is
        // never called.
        BaseRequest<FansGroupLevelReq> request = getCommonRequestHead(null);
        request.setMethod("personalHome/getPersonal");
        return getResponseApp(request);
    }

    /**
     * 添加注册主播
     *
     * @return
     */
    public static Observable addRegisteredAnchor() {
        LoggerUtil.i("请求 POST-》addRegisteredAnchor");
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/addRegisteredAnchor");
        request.setBody(null);
        // A POST with a null body, like getGuildInfo, so the request data comes only from
        // getCommonRequestHead(null).
        return postResponseApp(request);
    }

    /**
     * 首页领取优惠券
     *
     * @param cartReq
     * @return
     */
    public static Observable obtainHomeCoupon(CartReq cartReq) {
        // The caller's cartReq is posted as the body, and the head is built from null.
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("home/coupon/obtain");
        request.setBody(cartReq);
        return postResponseApp(request);
    }

    /**
     * 按类型查询创作者收益
     *
     * @param cartReq
     * @return
     */
    public static Observable getCreatorYieldByType(CartReq cartReq) {
        // cartReq goes only to the head, setBody is not called, and the request is sent with
        // getResponseApp.
        BaseRequest<CartReq> request = getCommonRequestHead(cartReq);
        request.setMethod("appCreatorYield/queryCreatorYieldByType");
        return getResponseApp(request);
    }

    /**
     * getBrowseRule
     *
     * @param cartReq
     * @return
     */
    public static Observable getBrowseRule(BrowseRewardReq cartReq) {
        // The logged text names browseRule; it is written before the request object exists.
        LoggerUtil.i("请求 GET-》browseRule");
        BaseRequest<BrowseRewardReq> request = getCommonRequestHead(cartReq);
        request.setMethod("appCreatorYield/browseRule");
        // The body is explicitly cleared, so cartReq reaches the endpoint only through what
        // getCommonRequestHead takes from it.
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 添加浏览奖励任务
     *
     * @param cartReq
     * @return
     */
    public static Observable addBrowseRewardTask(BrowseRewardReq cartReq) {
        LoggerUtil.i("请求 POST-》addBrowseRewardTask");
        // This uses the same BrowseRewardReq type as getBrowseRule, but here the object travels as
        // the POST body and the head gets null.
        BaseRequest<BrowseRewardReq> request = getCommonRequestHead(null);
        request.setMethod("appCreatorYield/addBrowseRewardTask");

        request.setBody(cartReq);
        return postResponseApp(request);
    }

    /**
     * 优惠券
     *
     * @param couponReq
     * @return
     */
    public static Observable getCouponList(CouponReq couponReq) {
        BaseRequest<CouponReq> request = getCommonRequestHead(null);
        // The path "lcpublic/home/coupon/couponList" is also used by getLcpublicCouponList, which
        // posts a MrBeanReq instead of a CouponReq.
        request.setMethod("lcpublic/home/coupon/couponList");
        request.setBody(couponReq);
        return postResponseApp(request);
    }

    /**
     * 用户优惠券
     *
     * @param couponReq
     * @return
     */
    public static Observable getMyCouponList(MrBeanCouponsReq couponReq) {
        BaseRequest<MrBeanCouponsReq> request = getCommonRequestHead(null);
        // The path is also used by getUserCouponList; the two methods differ only in the body
        // type, MrBeanCouponsReq here and MrBeanReq there.
        request.setMethod("home/coupon/queryUserCouponList");
        request.setBody(couponReq);
        return postResponseApp(request);
    }

    /**
     * 用户优惠券
     *
     * @param couponReq
     * @return
     */
    public static Observable getUserCouponList(MrBeanReq couponReq) {
        // This reaches the same endpoint as getMyCouponList with a different request class, so the
        // endpoint receives whichever field set the chosen class carries.
        BaseRequest<MrBeanReq> request = getCommonRequestHead(null);
        request.setMethod("home/coupon/queryUserCouponList");
        request.setBody(couponReq);
        return postResponseApp(request);
    }

    /**
     * 可用优惠券
     *
     * @param couponReq
     * @return
     */
    public static Observable getLcpublicCouponList(MrBeanReq couponReq) {
        BaseRequest<MrBeanReq> request = getCommonRequestHead(null);
        // The path is the same as in getCouponList, and it is posted the same way with
        // postResponseApp.
        request.setMethod("lcpublic/home/coupon/couponList");
        request.setBody(couponReq);
        return postResponseApp(request);
    }

    /**
     * 取消关注用户
     *
     * @param followReq
     * @return
     */
    public static Observable unFollow(AddFollowReq followReq) {
        // unFollow and addFollow are built the same way, with the AddFollowReq as a POST body;
        // only the path decides which action the endpoint performs.
        BaseRequest<AddFollowReq> request = getCommonRequestHead(null);
        request.setMethod("home/personal/unFollow");
        request.setBody(followReq);
        return postResponseApp(request);

    }

    /**
     * 关注用户
     *
     * @param followReq
     * @return
     */
    public static Observable addFollow(AddFollowReq followReq) {
        BaseRequest<AddFollowReq> request = getCommonRequestHead(null);
        request.setMethod("home/personal/addFollow");
        request.setBody(followReq);
        return postResponseApp(request);
    }

    /**
     * 查询是否关注
     *
     * @param findProductReq
     * @return
     */
    public static Observable queryIfFollow(FindProductReq findProductReq) {
        // findProductReq is passed to the head and also posted as the body, through
        // postFormResponseApp rather than postResponseApp.
        BaseRequest<FindProductReq> request = getCommonRequestHead(findProductReq);
        request.setMethod("home/personal/queryIfFollow");
        request.setBody(findProductReq);
        return postFormResponseApp(request);

    }

    /**
     * 校验认证
     *
     * @param cartReq
     * @return
     */
    public static Observable verifyCert(CartReq cartReq) {
        // The head is built from null and cartReq is posted with postResponseApp to the
        // "xinpay/verifyCert" path.
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("xinpay/verifyCert");
        request.setBody(cartReq);
        return postResponseApp(request);
    }

    /**
     * 查询用户所在公会
     *
     * @return
     */
    public static Observable getGuildByUserId() {
        // getGuildByUserIdWithParam uses the same path; this variant passes null to the head, so
        // the request carries no caller fields.
        BaseRequest<FindProductReq> request = getCommonRequestHead(null);
        request.setMethod("userGuild/getGuildByUserId");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 查询用户所在公会
     *
     * @param findProductReq
     * @return
     */
    public static Observable getGuildByUserIdWithParam(FindProductReq findProductReq) {
        // The only difference from getGuildByUserId is that findProductReq goes to the head; the
        // body is cleared in both.
        BaseRequest<FindProductReq> request = getCommonRequestHead(findProductReq);
        request.setMethod("userGuild/getGuildByUserId");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 查询个人商品订单
     *
     * @param reportReq
     * @return
     */
    public static Observable getPersonalCommodityOrder(CartReq reportReq) {
        // The path "personalCommodityOrder" has no sub-path, whereas getOrderLogistics appends
        // "/getOrderLogistics" to the same prefix.
        BaseRequest<CartReq> request = getCommonRequestHead(reportReq);
        request.setMethod("personalCommodityOrder");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 查询直播间列表
     *
     * @param reportReq
     * @return
     */
    public static Observable getStudioList(CartReq reportReq) {
        // getStudioList, addLocalSignUp and createCityCouponOrder all post a CartReq as the body
        // with a null head; only their paths differ.
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/getStudioList");
        request.setBody(reportReq);
        return postResponseApp(request);
    }

    /**
     * 添加开播
     *
     * @param reportReq
     * @return
     */
    public static Observable addLocalSignUp(CartReq reportReq) {
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("mkLocalSignUp/add");
        request.setBody(reportReq);
        return postResponseApp(request);
    }

    /**
     * 创建优惠券订单
     *
     * @param reportReq
     * @return
     */
    public static Observable createCityCouponOrder(CartReq reportReq) {
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("cityCoupon/order/create");
        request.setBody(reportReq);
        return postResponseApp(request);
    }

    /**
     * 查询用户在活动中的报名
     *
     * @param reportReq
     * @return
     */
    public static Observable getSignUpByUserIdAndActivityId(CartReq reportReq) {
        // As in queryIfFollow, the same object goes to both the head and the body, and the request
        // is sent with postFormResponseApp.
        BaseRequest<CartReq> request = getCommonRequestHead(reportReq);
        request.setMethod("mkLocalSignUp/queryByUserIdAndActivityId");
        request.setBody(reportReq);
        return postFormResponseApp(request);
    }

    /**
     * 支付方式
     *
     * @return
     */
    public static Observable getPaymentType() {
        // Caller input is ignored here: each call builds a new PayWayReq whose tradeType is always
        // "APP" and hands it to the head. setBody is not called.
        PayWayReq payWayReq = new PayWayReq();
        payWayReq.setTradeType("APP");
        BaseRequest<PayWayReq> request = getCommonRequestHead(payWayReq);
        request.setMethod("api/pay/getPaymentType");

        return getResponseApp(request);
    }

    /**
     * 同城优惠券订单列表
     *
     * @param findProductReq
     * @return
     */

    public static Observable getCityCouponOrderList(FindProductReq findProductReq) {
        // This mixes the two patterns: findProductReq goes to the head and the body is cleared,
        // yet the request is sent with postResponseApp rather than getResponseApp.
        BaseRequest<FindProductReq> request = getCommonRequestHead(findProductReq);
        request.setMethod("cityCoupon/order/List");
        request.setBody(null);
        return postResponseApp(request);
    }

    /**
     * 团券订单列表
     *
     * @param findProductReq
     * @return
     */
    public static Observable getGroupCouponOrderList(FindProductReq findProductReq) {
        // The head gets null and findProductReq is sent as the body through postFormResponseApp.
        BaseRequest<FindProductReq> request = getCommonRequestHead(null);
        request.setMethod("groupCoupon/order/orderList");
        request.setBody(findProductReq);
        return postFormResponseApp(request);
    }

    /**
     * 查询团券码信息
     *
     * @param cartReq
     * @return
     */
    public static Observable getGroupCouponDetailByCode(CartReq cartReq) {
        // cartReq is passed only to the head and the request goes out through getResponseApp with
        // no body.
        BaseRequest<CartReq> request = getCommonRequestHead(cartReq);
        request.setMethod("groupCoupon/groupCouponDetailByCode");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 更新团券订单的支付方式
     *
     * @param cartReq
     * @return
     */
    public static Observable updatePaymentTypeByCode(DeleteBankCardReq cartReq) {
        // Although the path is an update, the request is sent with getResponseApp. The
        // DeleteBankCardReq reaches the endpoint only through the head.
        BaseRequest<DeleteBankCardReq> request = getCommonRequestHead(cartReq);
        request.setMethod("groupCoupon/order/updatePaymentTypeByCode");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 提词器分页
     *
     * @param cartReq
     * @return
     */
    public static Observable getAutocuePage(FindProductReq cartReq) {
        // Page parameters come from the FindProductReq, which is passed to the head; the body is
        // cleared.
        BaseRequest<FindProductReq> request = getCommonRequestHead(cartReq);
        request.setMethod("autocue/page");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 话费充值订单列表
     *
     * @param findProductReq
     * @return
     */
    public static Observable getTelephoneRechargeOrderList(FindProductReq findProductReq) {
        // Same pattern as getGroupCouponOrderList: a null head, and the FindProductReq as the body
        // sent through postFormResponseApp.
        BaseRequest<FindProductReq> request = getCommonRequestHead(null);
        request.setMethod("telephoneRecharge/orderList");
        request.setBody(findProductReq);
        return postFormResponseApp(request);
    }

    /**
     * 直播大赛报名
     *
     * @param cartReq
     * @return
     */
    public static Observable getLiveMegagame(CartReq cartReq) {
        // cartReq is used for both the head and the POST body, as in addCompetitionRegistration.
        BaseRequest<CartReq> request = getCommonRequestHead(cartReq);
        request.setMethod("activitySignup/liveMegagame");
        request.setBody(cartReq);
        return postResponseApp(request);
    }

    /**
     * 我的团券码信息
     * @param cartReq
     * @return
     */
    public static Observable getMyGroupCouponDetail(CartReq cartReq) {
        // getMyGroupCouponDetail and getMyGroupCouponList are built the same way and differ only
        // in their path.
        BaseRequest<CartReq> request = getCommonRequestHead(cartReq);
        request.setMethod("groupCoupon/myGroupCouponDetail");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 我的团券码列表
     * @param cartReq
     * @return
     */
    public static Observable getMyGroupCouponList(CartReq cartReq) {
        BaseRequest<CartReq> request = getCommonRequestHead(cartReq);
        request.setMethod("groupCoupon/myGroupCouponList");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 配送地址
     *
     * @return
     */
    public static Observable getShippingAddressList() {
        // BrowseRewardReq is only the type argument here; no object is supplied and setBody is not
        // called.
        BaseRequest<BrowseRewardReq> request = getCommonRequestHead(null);
        request.setMethod("personalConfiguration/getShippingAddressList");
        return getResponseApp(request);
    }

    /**
     * 获取报告课程数量
     *
     * @return
     */
    public static Observable getReportCourseCount() {
        // A form-style POST with a null body and a head built from null.
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("personalLearn/getReportCourseCount");
        request.setBody(null);
        return postFormResponseApp(request);
    }

    /**
     * 提现记录
     *
     * @param findProductReq
     * @return
     */
    public static Observable getWithdrawlList(FindProductReq findProductReq) {
        // getWithdrawlList and getWithdrawalCount post the same FindProductReq shape as the body;
        // only the path differs.
        BaseRequest<FindProductReq> request = getCommonRequestHead(null);
        request.setMethod("personalBalance/getWithdrawlList");
        request.setBody(findProductReq);
        return postResponseApp(request);
    }

    /**
     * 商品详情
     *
     * @param commodityId
     * @param skuId
     * @return
     */
    public static Observable getCommodityDetail(String commodityId, String skuId) {
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        // The two ids become path segments. For example, commodityId "12" and skuId "3" give
        // "liveBroadcastCommodity/getCommodityDetail/12/3". A null argument is concatenated as the
        // text "null".
        request.setMethod("liveBroadcastCommodity/getCommodityDetail/" + commodityId + "/" + skuId);
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 提现统计
     *
     * @param findProductReq
     * @return
     */
    public static Observable getWithdrawalCount(FindProductReq findProductReq) {
        BaseRequest<FindProductReq> request = getCommonRequestHead(null);
        request.setMethod("personalBalance/getWithdrawalCount");
        request.setBody(findProductReq);
        return postResponseApp(request);
    }

    /**
     * 粉丝团成员统计
     *
     * @param fansGroupLevelReq
     * @return
     */

    public static Observable getMemberStatistic(FansGroupLevelReq fansGroupLevelReq) {
        // getMemberStatistic and getGroupStatistic pass the FansGroupLevelReq only to the head and
        // clear the body before the GET.
        BaseRequest<FansGroupLevelReq> request = getCommonRequestHead(fansGroupLevelReq);
        request.setMethod("fanclub/group/memberStatistic");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 粉丝团统计
     *
     * @param fansGroupLevelReq
     * @return
     */

    public static Observable getGroupStatistic(FansGroupLevelReq fansGroupLevelReq) {
        BaseRequest<FansGroupLevelReq> request = getCommonRequestHead(fansGroupLevelReq);
        request.setMethod("fanclub/group/groupStatistic");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 文本审核分页
     *
     * @param fansGroupLevelReq
     * @return
     */

    public static Observable getTextModerationPage(FindProductReq fansGroupLevelReq) {
        // The FindProductReq parameter is named fansGroupLevelReq, but it is used like any other
        // page query: it goes to the head, and the body is cleared.
        BaseRequest<FindProductReq> request = getCommonRequestHead(fansGroupLevelReq);
        request.setMethod("textModeration/page");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 获取订单物流信息
     *
     * @param cartReq
     * @return
     */
    public static Observable getOrderLogistics(CartReq cartReq) {
        // setBody is not called, so the body stays as getCommonRequestHead(cartReq) produced it.
        BaseRequest<CartReq> request = getCommonRequestHead(cartReq);
        request.setMethod("personalCommodityOrder/getOrderLogistics");
        return getResponseApp(request);
    }

    /**
     * 粉丝团门槛排序
     *
     * @param fansGroupLevelReq
     * @return
     */

    public static Observable groupThresholdSorts(FindProductReq fansGroupLevelReq) {
        // Unlike the other fanclub/group calls here, this one posts its object as the body, with a
        // null head.
        BaseRequest<FindProductReq> request = getCommonRequestHead(null);
        request.setMethod("fanclub/group/groupThresholdSorts");
        request.setBody(fansGroupLevelReq);
        return postResponseApp(request);
    }

    /**
     * Sends fansGroupLevelReq through the head to "fanclub/group/activity/acceptAward" with the
     * body cleared, using getResponseApp even though the path is an action.
     */
    public static Observable acceptFanGroupAward(FansGroupLevelReq fansGroupLevelReq) {
        BaseRequest<FansGroupLevelReq> request = getCommonRequestHead(fansGroupLevelReq);
        request.setMethod("fanclub/group/activity/acceptAward");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 粉丝团等级配置
     *
     * @return
     */

    public static Observable getFanGroupLevelConfig() {
        // No input is supplied: the head is built from null and the body is cleared.
        BaseRequest<FindProductReq> request = getCommonRequestHead(null);
        request.setMethod("fanclub/group/fanGroupLevelConfig");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * AI文本订单列表
     *
     * @param req
     * @return
     */
    public static Observable getAiShootTextOrderList(DeleteBankCardReq req) {
        // The DeleteBankCardReq serves only as a container for the head here; the body is cleared
        // before the GET.
        BaseRequest<DeleteBankCardReq> request = getCommonRequestHead(req);
        request.setMethod("aiShootTextOrder/orderList");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * AI服务详情分页
     *
     * @return
     */
    public static Observable getServeDetailPage(AiHistoryReq req) {
        // getServeDetailPage, getAiDetailPage and getDialoguePage share the same shape: an
        // AiHistoryReq posted as the body with a null head, under different "ai/operation" paths.
        BaseRequest<AiHistoryReq> request = getCommonRequestHead(null);
        request.setMethod("ai/operation/serveDetailPage");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * AIHistoryPage
     *
     * @return
     */
    public static Observable getAiDetailPage(AiHistoryReq req) {
        BaseRequest<AiHistoryReq> request = getCommonRequestHead(null);
        request.setMethod("ai/operation/detailPage");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * DialoguePage
     *
     * @return
     */
    public static Observable getDialoguePage(AiHistoryReq req) {
        BaseRequest<AiHistoryReq> request = getCommonRequestHead(null);
        request.setMethod("ai/operation/dialoguePage");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * 获取单品券的优惠卷
     *
     * @param findProductReq
     * @return
     */
    public static Observable getGroupTickets(FindProductReq findProductReq) {
        // findProductReq goes to the head and the body is cleared before the GET.
        BaseRequest<FindProductReq> request = getCommonRequestHead(findProductReq);
        request.setMethod("fanclub/group/getGroupTickets");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 直播间礼物列表
     *
     * @param findProductReq
     * @return
     */
    public static Observable getGiftList(GiftListReq findProductReq) {
        // The GiftListReq is passed to the head, and setBody is never called.
        BaseRequest<GiftListReq> request = getCommonRequestHead(findProductReq);
        request.setMethod("liveBroadcastGift/giftList");
        return getResponseApp(request);
    }

    /**
     * 查询直播间是否加锁
     *
     * @param findProductReq
     * @return
     */
    public static Observable hasLock(MakeReserveReq findProductReq) {
        // hasLock and getBaseStudio both put the MakeReserveReq in the head; this method does not
        // call setBody, while getBaseStudio clears it.
        BaseRequest<MakeReserveReq> request = getCommonRequestHead(findProductReq);
        request.setMethod("liveBroadcastAudiencePortal/hasLock");
        return getResponseApp(request);
    }

    /**
     * 获取直播间基础信息
     *
     * @param findProductReq
     * @return
     */
    public static Observable getBaseStudio(MakeReserveReq findProductReq) {
        // The log text is written before the request is built and is independent of the path that
        // is set.
        LoggerUtil.i("请求 get-》jionStudio");
        BaseRequest<MakeReserveReq> request = getCommonRequestHead(findProductReq);
        request.setMethod("liveBroadcastAudiencePortal/getBaseStudio");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 获取佣金
     *
     * @return
     */
    public static Observable getBrokerage() {
        BaseRequest<MakeReserveReq> request = getCommonRequestHead(null);
        // The path string "personalFudou/getBrokrage" is sent exactly as written.
        request.setMethod("personalFudou/getBrokrage");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 获取用户绑定的银行卡
     *
     * @return
     */
    public static Observable getBankCardList() {
        // The three bank-card calls use different helpers: listing uses getResponseApp, adding
        // uses postResponseApp, and deleting uses postFormResponseApp, all with a
        // DeleteBankCardReq.
        BaseRequest<DeleteBankCardReq> request = getCommonRequestHead(null);
        request.setMethod("personalBankCard/getBankCardList");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 添加银行卡
     *
     * @return
     */
    public static Observable addBankCard(DeleteBankCardReq deleteBankCardReq) {
        BaseRequest<DeleteBankCardReq> request = getCommonRequestHead(null);
        request.setMethod("personalBankCard/addBankCard");
        request.setBody(deleteBankCardReq);
        // The card data is posted as a JSON-style body through postResponseApp, unlike
        // deleteBankCard's form post.
        return postResponseApp(request);
    }

    /**
     * 删除用户绑定银行卡
     *
     * @return
     */
    public static Observable deleteBankCard(DeleteBankCardReq deleteBankCardReq) {
        BaseRequest<DeleteBankCardReq> request = getCommonRequestHead(null);
        request.setMethod("personalBankCard/deleteBankCard");
        request.setBody(deleteBankCardReq);
        return postFormResponseApp(request);
    }

    /**
     * 文生图分页
     *
     * @return
     */
    public static Observable getDrawTextPage(FindProductReq findProductReq) {
        // The "ai/drawtext" calls here, in updateDrawText and in getDrawTextDialogue are sent
        // through postPublic rather than postResponseApp.
        BaseRequest<FindProductReq> request = getCommonRequestHead(null);
        request.setMethod("ai/drawtext/selectPage");
        request.setBody(findProductReq);
        return postPublic(request);
    }

    /**
     * 验证支付密码
     *
     * @return
     */
    public static Observable validatePayPassword(DeleteBankCardReq deleteBankCardReq) {
        BaseRequest<DeleteBankCardReq> request = getCommonRequestHead(null);
        request.setMethod("personalBankCard/validationPayPassword");
        request.setBody(deleteBankCardReq);
        // Both payment-password validation and bank-card validation post the DeleteBankCardReq as
        // the body through postFormResponseApp.
        return postFormResponseApp(request);
    }


    /**
     * 银行卡验证消息
     *
     * @return
     */
    public static Observable getValidationMsg(DeleteBankCardReq deleteBankCardReq) {
        // Between those two form posts, this message lookup puts the object in the head and clears
        // the body for a GET.
        BaseRequest<DeleteBankCardReq> request = getCommonRequestHead(deleteBankCardReq);
        request.setMethod("personalBankCard/validationMsg");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 验证银行卡
     *
     * @return
     */
    public static Observable validateBankCard(DeleteBankCardReq deleteBankCardReq) {
        BaseRequest<DeleteBankCardReq> request = getCommonRequestHead(null);
        // The path segment "volidationBankCard" is sent as written.
        request.setMethod("personalBankCard/volidationBankCard");
        request.setBody(deleteBankCardReq);
        return postFormResponseApp(request);
    }

    /**
     * 更新文生图
     *
     * @return
     */
    public static Observable updateDrawText(AiChangeTextReq aiChangeTextReq) {
        BaseRequest<AiChangeTextReq> request = getCommonRequestHead(null);
        request.setMethod("ai/drawtext/update");
        request.setBody(aiChangeTextReq);
        // The AiChangeTextReq is the body and the head gets null, the same shape as
        // getDrawTextDialogue.
        return postPublic(request);
    }

    /**
     * 文生图对话
     *
     * @return
     */
    public static Observable getDrawTextDialogue(AiChangeTextReq aiChangeTextReq) {
        BaseRequest<AiChangeTextReq> request = getCommonRequestHead(null);
        request.setMethod("ai/drawtext/dialogue");
        request.setBody(aiChangeTextReq);
        return postPublic(request);
    }


    /**
     * 分类类型查询
     *
     * @return
     */
    public static Observable getCategoryType(DeleteBankCardReq deleteBankCardReq) {
        // A DeleteBankCardReq supplies the head for the "lcpublic/category/type" lookup, and the
        // body is cleared.
        BaseRequest<DeleteBankCardReq> request = getCommonRequestHead(deleteBankCardReq);
        request.setMethod("lcpublic/category/type");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * 查询互动消息
     *
     * @return
     */
    public static Observable queryInfoMsg(QueryMsgReq queryMsgReq) {
        BaseRequest<QueryMsgReq> request = getCommonRequestHead(null);
        request.setMethod("app/Interaction/messages/queryInfoMsg");
        request.setBody(queryMsgReq);
        // The QueryMsgReq is posted as the body with postResponseApp.
        return postResponseApp(request);
    }

    /**
     * 更新全部消息状态
     *
     * @return
     */
    public static Observable updateAllMessageState() {
        BaseRequest<PayWayReq> request = getCommonRequestHead(null);
        request.setMethod("app/Interaction/messages/updateAllState");
        request.setBody(null);
        // A POST with a null body: the update applies without any caller-specified filter in the
        // body.
        return postResponseApp(request);
    }

    /**
     * 查询我的店铺列表
     *
     * @return
     */
    public static Observable getMyShopList(CartReq cartReq) {
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("home/myShop/queryShopList");
        request.setBody(cartReq);
        // getMyShopList and getShopCollectionPage post a CartReq as the body with a null head;
        // only their paths differ.
        return postResponseApp(request);
    }

    /**
     * 个人收藏店铺分页
     *
     * @param cartReq
     * @return
     */
    public static Observable getShopCollectionPage(CartReq cartReq) {
        BaseRequest<CartReq> request = getCommonRequestHead(null);
        request.setMethod("app/shopCollection/queryShopCollectionPage");
        request.setBody(cartReq);
        return postResponseApp(request);
    }

    /**
     * 查询店铺模板列表
     *
     * @param findProductReq
     * @return
     */
    public static Observable getShopTemplateList(OffTheShelfReq findProductReq) {
        BaseRequest<OffTheShelfReq> request = getCommonRequestHead(null);
        request.setMethod("app/shopTemplate/queryList");
        request.setBody(findProductReq);
        // getShopTemplateList, getAppOrderPage and updateShopTemplate all reuse OffTheShelfReq as
        // the POST body with a null head.
        return postResponseApp(request);
    }

    /**
     * 获取分页订单
     *
     * @param findProductReq
     * @return
     */
    public static Observable getAppOrderPage(OffTheShelfReq findProductReq) {
        BaseRequest<OffTheShelfReq> request = getCommonRequestHead(null);
        request.setMethod("appLeOrder/getAppOrderPage");
        request.setBody(findProductReq);
        return postResponseApp(request);
    }

    /**
     * 更改商家模板
     *
     * @param findProductReq
     * @return
     */
    public static Observable updateShopTemplate(OffTheShelfReq findProductReq) {
        BaseRequest<OffTheShelfReq> request = getCommonRequestHead(null);
        request.setMethod("home/myShop/updateTemplate");
        request.setBody(findProductReq);
        return postResponseApp(request);
    }

    /**
     * 绑定并登录
     *
     * @param loginReq
     * @return
     */
    public static Observable socialLogin(LoginReq loginReq) {
        // The log text is identical to bindAndLogin's, so the log line alone does not show which
        // of the two login paths was called.
        LoggerUtil.i("请求 post-》绑定并登录");
        BaseRequest<LoginReq> request = getCommonRequestHead(null);
        request.setMethod("social/login");
        request.setBody(loginReq);
        // Sent through postjsonLogin, the same helper as bindAndLogin, but to "social/login" and
        // with a typed BaseRequest<LoginReq>.
        return postjsonLogin(request);
    }

    /**
     * 音乐分页
     *
     * @param postArticleReq
     * @return
     */
    public static Observable getMusicPage(PostArticleReq postArticleReq) {
        // The PostArticleReq is passed only to the head, and the body is cleared before the GET to
        // "public/music/page".
        BaseRequest<PostArticleReq> request = getCommonRequestHead(postArticleReq);
        request.setMethod("public/music/page");
        request.setBody(null);
        return getResponseApp(request);
    }
}
