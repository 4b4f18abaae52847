/*
 * Wraps the server routes behind the account area (guilds, merchants, live rooms, wallet balances,
 * orders, addresses, invoices, team, blocking, follows, medals, offline activities, shop data and
 * news) as static calls that each return an Observable. Every method does the same steps: it gets
 * a BaseRequest from the inherited getCommonRequestHead, names the route with setMethod,
 * optionally attaches a body with setBody, and hands the request to one inherited dispatcher. The
 * dispatcher is getResponseApp, postResponseApp, postFormResponseApp, or getPublic for the upload
 * call. A request object reaches the dispatcher through the header step, through the body, or
 * through both, depending on the method. The class has no fields, so calls share no state here and
 * need no fixed order; the caller subscribes to the returned Observable and handles the reply.
 */
package com.galdelio.module_mine.api;

import com.galdelio.library_base.base.BaseApi;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.reqeust.BaseRequest;
import com.galdelio.library_widget.http.req.CouponReq;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.module_home.http.req.UserIdReq;
import com.galdelio.module_mine.http.req.AddInvoiceTitleReq;
import com.galdelio.library_widget.http.req.AddMerchantReq;
import com.galdelio.module_mine.http.req.AddUserBindingReq;
import com.galdelio.module_mine.http.req.AddressReq;
import com.galdelio.module_live.http.req.AvatarReq;
import com.galdelio.module_home.http.req.BalanceReq;
import com.galdelio.module_mine.http.req.BindReq;
import com.galdelio.module_mine.http.req.CartDelReq;
import com.galdelio.module_mine.http.req.CodeReq;
import com.galdelio.module_mine.http.req.Collect2Req;
import com.galdelio.module_mine.http.req.CollectReq;
import com.galdelio.module_home.http.req.CollectionListReq;
import com.galdelio.module_mine.http.req.CommentReq;
import com.galdelio.module_mine.http.req.CreationReq;
import com.galdelio.module_mine.http.req.DeliverReq;
import com.galdelio.module_mine.http.req.FuliDataReq;
import com.galdelio.module_mine.http.req.GroupReq;
import com.galdelio.module_home.http.req.IdReq;
import com.galdelio.module_mine.http.req.InvoiceRequestReq;
import com.galdelio.module_mine.http.req.InvoiceTitleIdReq;
import com.galdelio.module_mine.http.req.InvoiceTitleListReq;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.http.req.LoginReq;
import com.galdelio.module_mine.http.req.MakeReserveReq;
import com.galdelio.module_mine.http.req.MineUseridReq;
import com.galdelio.module_mine.http.req.OrderListReq;
import com.galdelio.module_mine.http.req.PagingReq;
import com.galdelio.module_mine.http.req.PasswordReq;
import com.galdelio.module_mine.http.req.PayReq;
import com.galdelio.module_mine.http.req.PeriodReq;
import com.galdelio.module_mine.http.req.RepairOrderReq;
import com.galdelio.module_mine.http.req.SerialNumberReq;
import com.galdelio.module_mine.http.req.SetReferrerReq;
import com.galdelio.module_mine.http.req.ShowIdReq;
import com.galdelio.module_mine.http.req.TeamMemberListReq;
import com.galdelio.module_home.http.req.TypeReq;
import com.galdelio.module_mine.http.req.UpdatePersonalReq;
import com.galdelio.module_mine.http.req.VerificationCodeReq;

import io.reactivex.Observable;

/**
 * Adds static methods to BaseApi and nothing else, so no instance is created. Each call asks
 * getCommonRequestHead for a request and keeps nothing between calls.
 */
public class MineApi extends BaseApi {

    // 根据名字查询公会
    public static Observable searchGuildByName(AddMerchantReq option) {
        // The search object is handed to the header step and no body is set, so it reaches the
        // request only through getCommonRequestHead. queryGuildByName uses the same route but also
        // logs and explicitly nulls the body.
        BaseRequest request = getCommonRequestHead(option);
        request.setMethod("userGuild/queryGuildByName");
        // This is dispatched as a POST even though no body has been attached.
        return postResponseApp(request);
    }

    // 按手机号查询用户
    public static Observable findByPhone(AddMerchantReq option) {
        // The route needs only the header step. The AddMerchantReq type is reused here for the
        // phone lookup, and the call is dispatched as a GET.
        BaseRequest request = getCommonRequestHead(option);
        request.setMethod("personalHome/findByPhone");
        return getResponseApp(request);
    }

    /**
     * Creates a merchant by posting the whole AddMerchantReq as the body. The header step receives
     * null, so no field of the request object is added there.
     */
    public static Observable addMerchant(AddMerchantReq option) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("activityOffline/add/merchant");
        request.setBody(option);
        return postResponseApp(request);
    }

    /**
     * Uses the same route and GET verb as getMerchant. It differs only by explicitly setting a
     * null body before dispatch.
     */
    public static Observable checkMerchant() {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("activityOffline/merchant");
        request.setBody(null);
        return getResponseApp(request);
    }

    public static Observable getMerchant() {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("activityOffline/merchant");
        return getResponseApp(request);
    }

    /**
     * Reads a merchant by user: the UserIdReq goes to the header step of a GET. getMerchant and
     * checkMerchant pass null there instead.
     */
    public static Observable getMerchantByUserId(UserIdReq body) {
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("activityOffline/merchant/getByUserId");
        return getResponseApp(request);
    }

    /**
     * Joining and quitting a guild have the same shape: log the route name, pass null to the
     * header step, then POST the UnionReq as the body.
     */
    public static Observable joinGuild(UnionReq body) {
        LoggerUtil.i("请求 POST-》joinAguild");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("userGuild/joinAguild");
        request.setBody(body);
        return postResponseApp(request);
    }

    /**
     * Mirrors joinGuild on the quitApply route with the same UnionReq type, so one request object
     * of that type fits either call.
     */
    public static Observable quitGuildApply(UnionReq body) {
        LoggerUtil.i("请求 POST-》quitApply");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("userGuild/quitApply");
        request.setBody(body);
        return postResponseApp(request);
    }

    // 查询是否加入公会
    public static Observable selectIfJoinGuild() {
        // Takes no argument, so nothing caller-specific is added. The request carries only what
        // getCommonRequestHead builds from null, and the body is explicitly empty.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("userGuild/selectIfJoinAguild");
        request.setBody(null);
        return getResponseApp(request);
    }

    // 查询是否加入公会（优惠券）
    public static Observable selectIfJoinGuildWithCoupon(CouponReq body) {
        // Uses the same route and verb as selectIfJoinGuild. The difference is that the CouponReq
        // goes to the header step while the body is still set to null.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("userGuild/selectIfJoinAguild");
        request.setBody(null);
        return getResponseApp(request);
    }

    // 查询公会(详情）
    public static Observable queryGuildInfo() {
        // This POST has a null header argument and a null body, so it carries nothing beyond the
        // common head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("userGuild/queryGuildInfo");
        request.setBody(null);
        return postResponseApp(request);
    }

    // 查询用户所在公会
    public static Observable getGuildByUserId() {
        // This is the first of three calls on the getGuildByUserId route, and it adds no caller
        // data at all.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("userGuild/getGuildByUserId");
        request.setBody(null);
        return getResponseApp(request);
    }

    // 查询用户所在公会（优惠券）
    public static Observable getGuildByUserIdWithCoupon(CouponReq body) {
        // Variant of getGuildByUserId that feeds a CouponReq to the header step. The verb, the
        // route and the null body are unchanged.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("userGuild/getGuildByUserId");
        request.setBody(null);
        return getResponseApp(request);
    }

    // 查询用户所在公会（搜索）
    public static Observable getGuildByUserIdWithParam(FindProductReq body) {
        // Third variant of the same GET, this time with a FindProductReq in the header step. Any
        // of the three request types can drive the lookup.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("userGuild/getGuildByUserId");
        request.setBody(null);
        return getResponseApp(request);
    }

    // 新的首页面
    // 获取用户信息
    public static Observable getPersonalHomepageDetails() {
        // Form POST with no body and no header data. The LinkeReq overload further down targets
        // the getPersonalHomepageDetails route, not this one, and also sends a body.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("lcpublic/home/personal/getPersonalHomeDetails");
        return postFormResponseApp(request);
    }

    // 按名称查询公会
    public static Observable queryGuildByName(AddMerchantReq body) {
        LoggerUtil.i("请求 POST-》queryGuildByName");
        // Same route as searchGuildByName, with the request object in the header step. This
        // version also logs and explicitly nulls the body before the POST.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("userGuild/queryGuildByName");
        request.setBody(null);
        return postResponseApp(request);
    }

    // 返佣账单列表
    public static Observable getRebateBillList(PeriodReq body) {
        // The PeriodReq is handed to the header step of a GET and no body is set.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalRebate/getRebateBileList");
        return getResponseApp(request);
    }

    // 创作中心-视频
    public static Observable getVideoList(PagingReq body) {
        // The four creation-center lists (video, news, graphic, replay) differ only in route. Each
        // passes its PagingReq to the header step of a GET, so the same PagingReq shape works for
        // all four.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalCreation/getvideoList");
        return getResponseApp(request);
    }

    // 创作中心-新闻
    public static Observable getNewsList(PagingReq body) {
        // Same shape as getVideoList; only the route segment differs.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalCreation/getNewsList");
        return getResponseApp(request);
    }

    // 创作中心-图文
    public static Observable getGraphicList(PagingReq body) {
        // Same shape as the other creation-center lists, on the graphic route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalCreation/getGraphicList");
        return getResponseApp(request);
    }

    // 创作中心-回放
    public static Observable getReplayList(PagingReq body) {
        // This is the last creation-center list, and it passes its PagingReq through the header
        // step like the others.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalCreation/getReplayList");
        return getResponseApp(request);
    }

    // 上传文件
    public static Observable uploadFile3(String type) {
        // Wraps the plain type string in a TypeReq so that the header step can take it. A null
        // type is set on the TypeReq unchanged.
        TypeReq option = new TypeReq();
        option.setType(type);
        BaseRequest request = getCommonRequestHead(option);
        request.setMethod("public/app/file/hw/app/uploadfile");
        request.setBody(null);
        // This is the one call here that dispatches through getPublic instead of an app
        // dispatcher. The body was set to null, so the request carries only the TypeReq from the
        // header step.
        return getPublic(request);
    }

    // ---- 直播 start -----

    // 直播主页
    public static Observable getUniversalSig() {
        // Plain GET that has only the common head and no caller data.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/universalSig");
        return getResponseApp(request);
    }

    // 分类查询直播间
    public static Observable getBaseStudio(MakeReserveReq body) {
        LoggerUtil.i("请求 get-》jionStudio");
        // The MakeReserveReq goes to the header step and the body is cleared, so the GET carries
        // the object only through the head.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("liveBroadcastAudiencePortal/getBaseStudio");
        request.setBody(null);
        return getResponseApp(request);
    }

    // 查询直播间是否上锁/查询直播间密码
    public static Observable hasLock(MakeReserveReq bean) {
        // Takes the same MakeReserveReq type as the reservation calls, so one object can serve the
        // lock check, the reservation and its update. The object goes only to the header step.
        BaseRequest request = getCommonRequestHead(bean);
        request.setMethod("liveBroadcastAudiencePortal/hasLock");
        return getResponseApp(request);
    }

    // 立即预约
    public static Observable makeReserve(MakeReserveReq bean) {
        // Reservation writes POST the MakeReserveReq as the body with a null header argument.
        // showReserve sends the same type through the head instead.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastNotice/makeReserve");
        request.setBody(bean);
        return postResponseApp(request);
    }


    // 查询这个直播间之前由没有被预约过
    public static Observable showReserve(MakeReserveReq bean) {
        // This POST has no body, so the reservation object is given only to the header step.
        BaseRequest request = getCommonRequestHead(bean);
        request.setMethod("liveBroadcastNotice/showReserve");
        request.setBody(null);
        return postResponseApp(request);
    }
    // 修改预约提醒
    public static Observable updateReserve(MakeReserveReq bean) {
        // Same body-only POST shape as makeReserve; only the route differs.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastNotice/updateReserve");
        request.setBody(bean);
        return postResponseApp(request);
    }

    // 删除预约直播间
    public static Observable deleteReserve(ShowIdReq bean) {
        // Deletion is a GET whose ShowIdReq is given to the header step. Creating and updating a
        // reservation use body POSTs instead.
        BaseRequest request = getCommonRequestHead(bean);
        request.setMethod("liveBroadcastNotice/deleteReserve");
        return getResponseApp(request);
    }

    // 查询所预约的直播间
    public static Observable listReserve() {
        // Lists reservations with no argument. The explicit null body leaves the GET without a
        // payload.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastNotice/listReserve");
        request.setBody(null);
        return getResponseApp(request);
    }

    // 用户申请主播
    public static Observable addRegisteredAnchor() {
        LoggerUtil.i("请求 POST-》addRegisteredAnchor");
        // The anchor application sends no data of its own, so the POST carries only the common
        // head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/addRegisteredAnchor");
        request.setBody(null);
        return postResponseApp(request);
    }

    // 申请直播间
    public static Observable userStudio() {
        LoggerUtil.i("请求 GET-》userStudio");
        // Dispatched as a GET with no body and a null header argument; compare
        // addRegisteredAnchor, which POSTs.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/userStudio");
        request.setBody(null);
        return getResponseApp(request);
    }

    // ---- 直播 end --------

    // -------- 直播笔记 start --------

    // 笔记分类分页查询
    public static Observable getNotePage(LikedReq body) {
        // Note pages are requested by posting the LikedReq as the body, while the header step
        // receives null.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastNotes/getNotePage");
        request.setBody(body);
        return postResponseApp(request);
    }

    // -------- 直播笔记 end --------

    // 发送支付亲求
    public static Observable preOrder(PayReq resp) {
        // Starts a payment by posting the PayReq as the body with a null header argument.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("api/pay/preOrder");
        request.setBody(resp);
        return postResponseApp(request);
    }

    // 余额支付
    public static Observable balancePay(BalanceReq bean) {
        // Balance payment uses the same body-only POST shape as preOrder, but on a different route
        // and with a BalanceReq.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/order/balancePay");
        request.setBody(bean);
        return postResponseApp(request);
    }

    public static Observable checkPayPassword(PasswordReq req) {
        // The PasswordReq goes only to the header step and the body is cleared before the GET.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("api/pay/payPassword/check");
        request.setBody(null);
        return getResponseApp(request);
    }

    // 重新获取支付宝手机验证码
    public static Observable sendAlipaySms() {
        // All five Alipay calls use the form-post dispatcher. This one, like the seal,
        // open-account and creation calls, sends no caller data.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalAlipay/sendSms");
        request.setBody(null);
        return postFormResponseApp(request);
    }

    // 校验支付宝验证码
    public static Observable checkAlipayCode(PasswordReq req) {
        // This is the one Alipay call with caller data: the PasswordReq is the form body and the
        // header step gets null.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalAlipay/checkCode");
        request.setBody(req);
        return postFormResponseApp(request);
    }

    // 获取支付宝电子印章
    public static Observable getElectSeal() {
        // Form POST that carries only the common head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalAlipay/getElectSeal");
        request.setBody(null);
        return postFormResponseApp(request);
    }

    // 开启支付宝签约
    public static Observable openAlipayAccount() {
        // Form POST that carries only the common head, on the openAccount route.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalAlipay/openAccount");
        request.setBody(null);
        return postFormResponseApp(request);
    }

    // 创建并绑定支付宝
    public static Observable createAlipay() {
        // Form POST that carries only the common head, on the creation route.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalAlipay/creation");
        request.setBody(null);
        return postFormResponseApp(request);
    }


    // 查询是否开启打赏
    public static Observable getPersonalize() {
        LoggerUtil.i("请求 POST-》user/personalize/get");
        // The reward setting is read here with a GET. openPersonalize and closePersonalize toggle
        // it with body-less POSTs under the same user/personalize prefix.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("user/personalize/get");
        request.setBody(null);
        return getResponseApp(request);
    }

    // 开启打赏
    public static Observable openPersonalize() {
        LoggerUtil.i("请求 POST-》user/personalize/open");
        // Body-less POST with a null header argument; it pairs with closePersonalize.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("user/personalize/open");
        request.setBody(null);
        return postResponseApp(request);
    }

    // 关闭打赏
    public static Observable closePersonalize() {
        LoggerUtil.i("请求 POST-》user/personalize/close");
        // Counterpart of openPersonalize with the same empty request on the close route.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("user/personalize/close");
        request.setBody(null);
        return postResponseApp(request);
    }


    // --------------  个人信息 start --------------------

    // 个人主页详情
    public static Observable getHomepageDetails(CreationReq req) {
        // Homepage details are fetched by posting the CreationReq as the body, with null for the
        // header step.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("lcpublic/home/personal/homepageDetails");
        request.setBody(req);
        return postResponseApp(request);
    }
    // 更新个签
    public static Observable updateSynopsis(LikedReq option) {
        LoggerUtil.i("请求 POST-》addRegisteredAnchor");
        // Form POST with the LikedReq as the body and null for the header step.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalHome/updateSynopsis");
        request.setBody(option);
        return postFormResponseApp(request);
    }

    // 更新昵称
    public static Observable setUsername(UpdatePersonalReq update) {
        // The same UpdatePersonalReq is handed to both the header step and the form body.
        BaseRequest request = getCommonRequestHead(update);
        request.setMethod("personalHome/setUsername");
        request.setBody(update);
        return postFormResponseApp(request);
    }

    // 更新个人资料
    public static Observable updatePersonal(UpdatePersonalReq update) {
        // Takes the same request type as setUsername but sends it only as a body, through
        // postResponseApp rather than the form dispatcher.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalHome/updatePersonal");
        request.setBody(update);
        return postResponseApp(request);
    }

    // 绑定手机号
    public static Observable bindPersonal(BindReq req) {
        // Like setUsername, the BindReq is handed to both the header step and the form body.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalHome/bind");
        request.setBody(req);
        return postFormResponseApp(request);
    }

    // 更新头像
    public static Observable updatePersonalImage(AvatarReq bean) {
        // The AvatarReq also goes to both the head and the body, but it is posted through
        // postResponseApp rather than the form variant.
        BaseRequest request = getCommonRequestHead(bean);
        request.setMethod("personalHome/updatePersonalImage");
        request.setBody(bean);
        return postResponseApp(request);
    }

    // 账户注销
    public static Observable deletePersonal() {
        // Account deletion carries no caller data. The form POST is dispatched with only the
        // common head and no confirmation step in this method.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalHome/deletePersonal");
        return postFormResponseApp(request);
    }

    // 用户个人标签
    public static Observable findUserLabel(AddMerchantReq option) {
        // The two label lookups use the same GET route and differ only in the request type given
        // to the header step.
        BaseRequest request = getCommonRequestHead(option);
        request.setMethod("home/label/findUserLabel");
        return getResponseApp(request);
    }

    // 用户个人标签
    public static Observable findUserLabelWithLogin(LoginReq option) {
        // Same route as findUserLabel; it accepts a LoginReq in place of an AddMerchantReq.
        BaseRequest request = getCommonRequestHead(option);
        request.setMethod("home/label/findUserLabel");
        return getResponseApp(request);
    }

    // 设置密码
    public static Observable updatePassword(PasswordReq option) {
        // The PasswordReq is handed to both the header step and the form body.
        BaseRequest request = getCommonRequestHead(option);
        request.setMethod("personalHome/password");
        request.setBody(option);
        return postFormResponseApp(request);
    }

    // 推荐人
    public static Observable setReferrer(SetReferrerReq option) {
        // Setting a referrer uses the same shape: the request goes to the header step and is also
        // the form body.
        BaseRequest request = getCommonRequestHead(option);
        request.setMethod("personalTeam/setReferrer");
        request.setBody(option);
        return postFormResponseApp(request);
    }

    // ---------- 我的 钱包 start ------------

    // 资产类型统计
    public static Observable getAssetsTypeStatistics() {
        // Asset-type totals come from a plain GET with no period or paging data.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalWalletHome/getAssetsTypeStatistics");
        return getResponseApp(request);
    }

    // 统计余额收益
    public static Observable getNowBalanceStatistics() {
        // Plain GET for the balance summary; it sends no caller data.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalBalance/getNowBalanceStatistics");
        return getResponseApp(request);
    }

    // 余额返利
    public static Observable getBalanceIncomeDetails(PeriodReq bean) {
        // Income details send a PeriodReq through the header step of a GET.
        BaseRequest request = getCommonRequestHead(bean);
        request.setMethod("personalBalance/getIncomeDetails");
        return getResponseApp(request);
    }

    // 冻结返利
    public static Observable getFrozenRegionalRebate(PagingReq body) {
        // The five frozen-amount lists (regional, team, anchor, group, share) differ only in
        // route. Each sends its PagingReq through the header step of a GET.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalFrozenAmount/getFrozenRegionalRebate");
        return getResponseApp(request);
    }

    // 冻结返利
    public static Observable getFrozenTeamRebate(PagingReq body) {
        // Same shape as getFrozenRegionalRebate, on the team route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalFrozenAmount/getFrozenTeamRebate");
        return getResponseApp(request);
    }

    // 主播冻结返利
    public static Observable getFrozenAnchorRebates(PagingReq body) {
        // Same shape as the other frozen-amount lists, on the anchor route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalFrozenAmount/getFrozenAnchorRebates");
        return getResponseApp(request);
    }

    // 团队绩效
    public static Observable getFrozenGroupRebate(PagingReq body) {
        // Same shape as the other frozen-amount lists, on the group route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalFrozenAmount/getFrozenGroupRebate");
        return getResponseApp(request);
    }

    // 分享收益
    public static Observable getShareRebate(PagingReq body) {
        // Same shape as the other frozen-amount lists, on the share route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalFrozenAmount/getShareRebate");
        return getResponseApp(request);
    }

    // 获取冻结金额统计数据
    public static Observable getNowFrozenAmountStatistics() {
        // Frozen-amount totals, sent with no caller data, unlike the five paged lists above.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalFrozenAmount/getNowFrozenAmountStatistics");
        return getResponseApp(request);
    }

    // 余额提现
    public static Observable getBalanceDisburseDetails(PeriodReq body) {
        // Mirrors getBalanceIncomeDetails, with the PeriodReq in the header step and a different
        // route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalBalance/getDisburseDetails");
        return getResponseApp(request);
    }

    // 校验短信验证码
    public static Observable validateMsg(CodeReq body) {
        // The CodeReq goes to the header step of a GET. The pay-password check below uses a form
        // POST that carries its object in both the head and the body.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalBalance/validationMsg");
        return getResponseApp(request);
    }

    // 校验支付密码
    public static Observable validatePayPassword(VerificationCodeReq body) {
        // The VerificationCodeReq is handed to both the header step and the form body.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalBalance/validationPayPassword");
        request.setBody(body);
        return postFormResponseApp(request);
    }

    // 更新支付密码
    public static Observable updatePayPassword(PasswordReq body) {
        // Same head-plus-form-body shape as validatePayPassword, on the update route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalBalance/updatePayPassword");
        request.setBody(body);
        return postFormResponseApp(request);
    }

    // ---------- 我的 钱包 end ------------

    // ---------- 我的 福豆 start ------------

    // 统计福豆收益
    public static Observable getNowFudouBalanceStatistics() {
        // GET with a null header argument and an explicitly null body.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalFudou/getNowBalanceStatistics");
        request.setBody(null);
        return getResponseApp(request);
    }
    // 福豆收入明细
    public static Observable getFudouIncomeDetails(PeriodReq bean) {
        // Income details send a PeriodReq through the header step of a GET, the same pattern as
        // the balance calls.
        BaseRequest request = getCommonRequestHead(bean);
        request.setMethod("personalFudou/getIncomeDetails");
        return getResponseApp(request);
    }

    // 福豆支出明细
    public static Observable getFudouDisburseDetails(PeriodReq body) {
        // Same shape as getFudouIncomeDetails, on the disburse route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalFudou/getDisburseDetails");
        return getResponseApp(request);
    }

    // 个人公益积累
    public static Observable getBrokerage() {
        // Plain GET on the personalFudou prefix with an explicitly null body.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalFudou/getBrokrage");
        request.setBody(null);
        return getResponseApp(request);
    }

    // ---------- 我的 福豆 end ------------

    // ---------- 我的 尾币 start ------------

    // 统计尾币收益
    public static Observable getNowBeansStatistics(MineUseridReq req) {
        // Unlike the other statistics calls, this one gives a MineUseridReq to the header step, so
        // caller data is part of the request.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalBeans/getNowBeansStatistics");
        return getResponseApp(request);
    }
    // 尾币收入明细
    public static Observable getBeansIncomeDetails(PeriodReq bean) {
        // The income, disburse and exchange lists for this prefix each pass a PeriodReq through
        // the header step of a GET.
        BaseRequest request = getCommonRequestHead(bean);
        request.setMethod("personalBeans/getIncomeDetails");
        return getResponseApp(request);
    }

    // 尾币支出明细
    public static Observable getBeansDisburseDetails(PeriodReq body) {
        // Same shape as getBeansIncomeDetails, on the disburse route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalBeans/getDisburseDetails");
        return getResponseApp(request);
    }

    // 尾币兑换明细
    public static Observable getBeansExchangeDetails(PeriodReq body) {
        // Same shape as the other personalBeans lists, on the exchange route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("personalBeans/getExchangeDetails");
        return getResponseApp(request);
    }

    // ---------- 我的 尾币 end ------------

    // ----------- 我的 返佣 start ----------------

    // 统计返佣收益
    public static Observable getNowRebateStatistics() {
        // Rebate totals, fetched with a GET that carries no caller data.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalRebate/getNowRebateStatistics");
        return getResponseApp(request);
    }

    // ----------- 我的 返佣 end ----------------

    // ----------  check start ------------

    public static Observable getCreationCenterStatistics() {
        // Creation-center statistics, fetched with a plain GET.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalHome/getCreationCenterStatistics");
        return getResponseApp(request);
    }

    /**
     * Reads the current profile with a GET that carries only the common head.
     */
    public static Observable getUserInfo() {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalHome/getPersonal");
        return getResponseApp(request);
    }

    // 个人主页用户数据
    public static Observable getHomepageUserData() {
        // Plain GET that carries no caller data.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalHome/homepageUserData");
        return getResponseApp(request);
    }
    // ----------  check end --------------
    // ------------ 购物车 start -------------

    // 订单列表
    public static Observable getOrderList(OrderListReq req) {
        // The order list and the after-sale list share OrderListReq and the GET-through-head
        // shape; only the route differs.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalCommodityOrder/getOrderList");
        return getResponseApp(request);
    }

    // 订单售后列表
    public static Observable getOrderAfterSaleList(OrderListReq req) {
        // Same shape as getOrderList, on the after-sale route.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalCommodityOrder/getOrderAfterSaleList");
        return getResponseApp(request);
    }

    // 取消退货申请
    public static Observable cancelRefundsApply(CartDelReq reqBody) {
        // Cancelling a refund is a POST with no body, so the CartDelReq is given only to the
        // header step.
        BaseRequest request = getCommonRequestHead(reqBody);
        request.setMethod("personalCommodityOrder/refundsApplyCancel");
        request.setBody(null);
        return postResponseApp(request);
    }

    // 查询全部快递
    public static Observable findAllExpress() {
        // Plain GET for the carrier list.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalCommodityOrder/findAllExpress");
        return getResponseApp(request);
    }

    // 订单确认收货
    public static Observable confirmOrder(CartDelReq req) {
        // Same body-less POST as cancelRefundsApply, with the CartDelReq given to the head.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("home/order/confirm");
        request.setBody(null);
        return postResponseApp(request);
    }

    // 特权订单列表
    public static Observable getPrivilegeOrderList() {
        // GET with no caller data and an explicitly null body.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalPrivilegeOrder/orderList");
        request.setBody(null);
        return getResponseApp(request);
    }

    // ------------ 购物车 end -------------

    // 新增收货地址
    public static Observable addShippingAddress(AddressReq req) {
        // Creating and updating an address POST the AddressReq as the body with a null head.
        // Deletion instead sends an IdReq as both the head and the form body.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalConfiguration/addShippingAddress");
        request.setBody(req);
        return postResponseApp(request);
    }

    // 查询收货地址列表
    public static Observable getShippingAddressList() {
        // Plain GET for the address list.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalConfiguration/getShippingAddressList");
        return getResponseApp(request);
    }

    // 编辑收货地址列表
    public static Observable updateShippingAddress(AddressReq req) {
        // Same body-only POST as addShippingAddress, on the update route.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalConfiguration/updateShippingAddress");
        request.setBody(req);
        return postResponseApp(request);
    }

    // 删除收货地址列表
    public static Observable deleteShippingAddress(IdReq req) {
        // The IdReq is handed to both the header step and the form body.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalConfiguration/deleteShippingAddress");
        request.setBody(req);
        return postFormResponseApp(request);
    }

    // 新增补开发票申请
    public static Observable addInvoiceRequest(InvoiceRequestReq req) {
        // The InvoiceRequestReq is posted as the body with a null head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalInvoice/addInvoiceRequest");
        request.setBody(req);
        return postResponseApp(request);
    }

    // 添加发票抬头信息
    public static Observable addInvoiceTitle(AddInvoiceTitleReq req) {
        // The AddInvoiceTitleReq is posted as the body with a null head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalInvoiceTitle/addInvoiceTitle");
        request.setBody(req);
        return postResponseApp(request);
    }

    // 已完成订单列表
    public static Observable getCompletedOrderList(PagingReq req) {
        // The PagingReq is sent through the header step of a GET.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalInvoice/getCompletedOrderList");
        return getResponseApp(request);
    }

    // 获取商城城市订单
    public static Observable getCityOrderList(RepairOrderReq req) {
        // A RepairOrderReq goes through the header step of a GET.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalCityOrder/getOrderList");
        return getResponseApp(request);
    }

    // 开票列表
    public static Observable getInvoiceList(PagingReq req) {
        // Sends its PagingReq as a POST body. getCompletedOrderList sends the same type through
        // the head of a GET.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalInvoice/getInvoiceList");
        request.setBody(req);
        return postResponseApp(request);
    }

    // 发票抬头列表查询
    public static Observable getInvoiceTitleList(InvoiceTitleListReq bean) {
        // The InvoiceTitleListReq is posted as the body.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalInvoiceTitle/getInvoiceTitleList");
        request.setBody(bean);
        return postResponseApp(request);
    }

    // 主播发货
    public static Observable deliverAnchorPrize(DeliverReq bean) {
        // Posts the DeliverReq as the body. sendGift sends the same request type on another route.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("winningRecord/anchor/deliver");
        request.setBody(bean);
        return postResponseApp(request);
    }

    // 获取关注列表
    public static Observable getFollowList(GroupReq bean) {
        // Posts a GroupReq body with a null head; queryAllLocalSignUp takes the same type.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/personal/getFollowList");
        request.setBody(bean);
        return postResponseApp(request);
    }

    // 删除发票抬头信息
    public static Observable deleteInvoiceTitle(InvoiceTitleIdReq req) {
        // The InvoiceTitleIdReq is handed to both the header step and the form body.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalInvoiceTitle/deleteInvoiceTitle");
        request.setBody(req);
        return postFormResponseApp(request);
    }

    // 查询发票信息
    public static Observable queryInvoiceInfo(SerialNumberReq req) {
        // Same head-plus-form-body shape, with a SerialNumberReq.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalInvoice/queryInvoiceInfo");
        request.setBody(req);
        return postFormResponseApp(request);
    }

    // 屏蔽用户获取
    public static Observable queryUserList() {
        // POST with no body and a null header argument.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("block/queryUserList");
        request.setBody(null);
        return postResponseApp(request);
    }

    // 屏蔽用户check
    public static Observable queryBlockByUserId(UserIdReq body) {
        // The two block checks pass a UserIdReq through the header step of a GET and differ only
        // in route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("block/queryBlockByUserId");
        return getResponseApp(request);
    }

    // 屏蔽用户check
    public static Observable queryBlockedByOpponent(UserIdReq body) {
        // Same shape as queryBlockByUserId, on the opponent route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("block/queryBlockedByTheOpponentByAuthorId");
        return getResponseApp(request);
    }
    // 屏蔽用户
    public static Observable addUserBlock(LinkeReq req) {
        // The LinkeReq is handed to both the header step and the form body.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("block/addUserBlock");
        request.setBody(req);
        return postFormResponseApp(request);
    }

    // 取消屏蔽
    public static Observable deleteUserBlock(UnionReq req) {
        // This POST has no body, so the UnionReq is given only to the head. The request type also
        // differs from addUserBlock's LinkeReq.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("block/delUserBlock");
        return postResponseApp(request);
    }

    // ------ 团队 start ------------

    // 获取团队
    public static Observable getTeam() {
        // Plain GET with no caller data.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalTeam/getTeam");
        return getResponseApp(request);
    }

    // 查询团队成员列表
    public static Observable getTeamMemberList(TeamMemberListReq body) {
        // Posts the TeamMemberListReq as the body with a null head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalTeam/getTeamMemberList");
        request.setBody(body);
        return postResponseApp(request);
    }

    // 邀请用户
    public static Observable addUserBinding(AddUserBindingReq body) {
        // Posts the AddUserBindingReq as the body with a null head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalTeam/addUserBinding");
        request.setBody(body);
        return postResponseApp(request);
    }

    // ------ 团队 end --------------

    // MARK: --- 消息通知 start ---

    // 查询消息通知设置列表
    public static Observable getMessageNoticeSetList() {
        // Plain GET for the settings list.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalMessageNoticeSet/list");
        return getResponseApp(request);
    }

    // 开启消息通知
    public static Observable openMessageNotice(OrderListReq req) {
        // Open and close give an OrderListReq to the header step, clear the body and POST. Their
        // routes differ only in the last segment.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalMessageNoticeSet/open");
        request.setBody(null);
        return postResponseApp(request);
    }

    // 关闭通知设置列表
    public static Observable closeMessageNotice(OrderListReq req) {
        // Same shape as openMessageNotice, on the close route.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalMessageNoticeSet/close");
        request.setBody(null);
        return postResponseApp(request);
    }

    // MARK: --- 消息通知 end ---

    // MARK: --- 我的收藏 start ---
    // 我的收藏
    public static Observable getMyCollection(PagingReq body) {
        // The PagingReq goes through the header step of a GET.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("home/course/myCollection");
        return getResponseApp(request);
    }

    // 取消收藏
    public static Observable unCollectCourse(CollectReq req) {
        // Posts the CollectReq as the body with a null head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/course/unCollection");
        request.setBody(req);
        return postResponseApp(request);
    }

    // MARK: --- 我的收藏 end ---
    // MARK: --- 我的关注 start ---
    // 获取我的粉丝列表
    public static Observable getMyFans(LinkeReq req) {
        // The fans list, follow and unfollow each POST a LinkeReq body with a null head, so one
        // LinkeReq shape serves all three.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/personal/myFans");
        request.setBody(req);
        return postResponseApp(request);
    }

    // 关注用户
    public static Observable addFollow(LinkeReq req) {
        // Same shape as getMyFans, on the addFollow route.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/personal/addFollow");
        request.setBody(req);
        return postResponseApp(request);
    }

    // 取消关注用户
    public static Observable unFollow(LinkeReq req) {
        // Same shape as addFollow, on the unFollow route.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/personal/unFollow");
        request.setBody(req);
        return postResponseApp(request);
    }

    // 用户个人信息
    public static Observable getPersonalHomepageDetails(LinkeReq req) {
        // This overload of the no-argument call targets a different route. The LinkeReq goes to
        // both the header step and the form body.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("lcpublic/home/personal/getPersonalHomepageDetails");
        request.setBody(req);
        return postFormResponseApp(request);
    }

    // MARK: --- 我的关注 end ---

    // MARK: --- 直播主播间 start ---
    // 查询关注主播的直播间商品
    public static Observable getShopByUserId(LinkeReq req) {
        // The LinkeReq goes through the header step of a GET and no body is set.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastCommodity/getShopByUserId");
        return getResponseApp(request);
    }

    // 审核列表
    public static Observable getMyActivityOffline(LikedReq body) {
        // The LikedReq goes through the header step of a GET.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("activityOffline/myActivityOffline");
        return getResponseApp(request);
    }

    // 对某个用户的勋章墙
    public static Observable getMedalByUserId(LikedReq body) {
        // Posts the LikedReq as the body with a null head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("appMedal/getByUserId");
        request.setBody(body);
        return postResponseApp(request);
    }

    // 修改头像还是勋章
    public static Observable setMedalAvatar(LikedReq body) {
        // The LikedReq is handed to both the header step and the form body.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("appMedal/setIavatar");
        request.setBody(body);
        return postFormResponseApp(request);
    }

    // 我参加的公益
    public static Observable getMyJoinActivityOffline(LikedReq req) {
        // The LikedReq goes through the header step of a GET.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("activityOffline/myJoinActivityOffline");
        return getResponseApp(request);
    }

    // 取消公益审核（小编）
    public static Observable deleteActivityOffline(AvatarReq body) {
        // The AvatarReq goes to both the head and the body, and is posted with postResponseApp.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("activityOffline/delete");
        request.setBody(body);
        return postResponseApp(request);
    }

    // 获取所有公益信息
    public static Observable getOfflineAll(LikedReq body) {
        // The LikedReq goes through the header step of a GET.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("activityOffline/getOfflineAll");
        return getResponseApp(request);
    }

    // 传递展览次数
    public static Observable countBrowse(FuliDataReq body) {
        // The three counter calls POST with no body and pass the FuliDataReq only to the head.
        // getSumMoney reads the same way with a GET.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("activityOffline/countBrowse");
        return postResponseApp(request);
    }

    // 传递报名统计次数
    public static Observable countSignUp(FuliDataReq body) {
        // Same shape as countBrowse, on the sign-up route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("activityOffline/countSignUp");
        return postResponseApp(request);
    }

    // 传递报名数据次数
    public static Observable countRecord(FuliDataReq body) {
        // Same shape as countBrowse, on the record route.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("activityOffline/countRecord");
        return postResponseApp(request);
    }

    // 查询收益金额
    public static Observable getSumMoney(FuliDataReq body) {
        // The FuliDataReq goes through the header step of a GET.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("activityOffline/getSumMoney");
        return getResponseApp(request);
    }

    // MARK: --- 直播主播间 end ---
    // MARK: --- 本班级 start ---
    // 全部报名列表
    public static Observable queryAllLocalSignUp(GroupReq body) {
        // Posts the GroupReq as the body with a null head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("mkLocalSignUp/queryAllPage");
        request.setBody(body);
        return postResponseApp(request);
    }

    // MARK: --- 本班级 end ---
    // MARK: --- 我的战绩 start ---
    // 获胜名单
    public static Observable getWinningRecordUser(LikedReq body) {
        // The LikedReq goes through the header step of a GET.
        BaseRequest request = getCommonRequestHead(body);
        request.setMethod("winningRecord/user");
        return getResponseApp(request);
    }
    // MARK: --- 我的战绩 end ---

    // MARK: --- 我的商城 start ---
    // 查询订单数量
    public static Observable queryAppOrderNumber() {
        // Plain GET with an explicitly null body.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/order/queryAppOrderNumber");
        request.setBody(null);
        return getResponseApp(request);
    }

    // 获取销量榜
    public static Observable getHotProduct(UnionReq req) {
        LoggerUtil.i("请求 POST-》sumdata");
        // Hot products and shop totals both give a UnionReq to the header step and clear the body
        // before a GET.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("home/myShop/hotproduct");
        request.setBody(null);
        return getResponseApp(request);
    }

    // 获取商城数据
    public static Observable getShopSumData(UnionReq req) {
        LoggerUtil.i("请求 POST-》sumdata");
        // Same shape as getHotProduct, on the sumdata route.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("home/myShop/sumdata");
        request.setBody(null);
        return getResponseApp(request);
    }

    // 查询全部商品id商品图片
    public static Observable findProductByUserIdPage(FindProductReq req) {
        LoggerUtil.i("请求 POST-》addRegisteredAnchor");
        // Posts the FindProductReq as the body with a null head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/myShop/findProductByUserIdPage");
        request.setBody(req);
        return postResponseApp(request);
    }

    // 获取商城团购信息
    public static Observable getGroupTickets(FindProductReq req) {
        // Takes the same FindProductReq type as findProductByUserIdPage but passes it through the
        // head of a GET, so one object of that type can be passed to both.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("fanclub/group/getGroupTickets");
        request.setBody(null);
        return getResponseApp(request);
    }

    // MARK: --- 我的商城 end ---

    // MARK: --- 图文详情服务 start ---
    // 记录图文详情
    public static Observable recordGraphicInformation(LikedReq req) {
        // Posts the LikedReq as the body with a null head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/graphicInformation/recording");
        request.setBody(req);
        return postResponseApp(request);
    }

    // 取消关注详情
    public static Observable cancelGraphicInformation(Collect2Req req) {
        // Posts a Collect2Req body, a different type from the CollectReq used by unCollectCourse.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/graphicInformation/cancel");
        request.setBody(req);
        return postResponseApp(request);
    }

    // 收藏详情列表
    public static Observable getCollectionList(CollectionListReq req) {
        // Posts the CollectionListReq as the body.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/graphicInformation/collectionList");
        request.setBody(req);
        return postResponseApp(request);
    }

    // 保存评论
    public static Observable saveComment(CommentReq req) {
        LoggerUtil.i("请求 POST-》saveComment");
        // Logs the route name, then posts the CommentReq as the body with a null head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("operation/type/save");
        request.setBody(req);
        return postResponseApp(request);
    }
    // MARK: --- 图文详情服务 end ---


    // MARK: --- 删除或显示新闻 start ---
    // 更新新闻排序
    public static Observable updateSequence(LinkeReq req) {
        // Reordering and hiding POST a LinkeReq body with a null head. Deleting instead uses the
        // head plus a form body.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/release/updateSequence");
        request.setBody(req);
        return postResponseApp(request);
    }
    // 隐藏新闻
    public static Observable hideNews(LinkeReq req) {
        // Same shape as updateSequence, on the hideNews route.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/release/hideNews");
        request.setBody(req);
        return postResponseApp(request);
    }
    // 删除新闻
    public static Observable deleteNews(LinkeReq req) {
        // The LinkeReq is handed to both the header step and the form body.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("home/release/delews");
        request.setBody(req);
        return postFormResponseApp(request);
    }
    // MARK: --- 删除或显示新闻 end ---

    // MARK: --- 用户竞拍 start ---
    // 拿出所有礼物表单
    public static Observable getAnchorPresent(LikedReq req) {
        // The present list and its detail both pass a LikedReq through the head of a GET. The
        // detail route extends the list route by one segment.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("winningRecord/anchor/present");
        return getResponseApp(request);
    }

    // 所有生成的订单
    public static Observable getAnchorPresentDetail(LikedReq req) {
        // Same shape as getAnchorPresent, on the detail route.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("winningRecord/anchor/present/detail");
        return getResponseApp(request);
    }

    // 赠送一个礼物
    public static Observable sendGift(DeliverReq req) {
        // Posts the DeliverReq as the body, the same type that deliverAnchorPrize uses.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("winningRecord/anchor/sendGift");
        request.setBody(req);
        return postResponseApp(request);
    }
    // MARK: --- 用户竞拍 end ---

    // MARK: --- 获取用户权限 start ---
    // 获取用户权限
    public static Observable getTopRights(LikedReq option) {
        // Sends the LikedReq as the form body with a null head.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("userRightsApply/getTopRights");
        request.setBody(option);
        return postFormResponseApp(request);
    }
    // MARK: --- 获取用户权限 end ---

    // MARK: --- 获取版本 start ---
    // 获取所有版本
    public static Observable getVersionDownload(LinkeReq option) {
        // The LinkeReq goes through the header step of a GET.
        BaseRequest request = getCommonRequestHead(option);
        request.setMethod("version/download");
        return getResponseApp(request);
    }
    // MARK: --- 获取版本 end ---

    public static Observable getTotalLiveStatistics() {
        // The three live statistics calls (total, last week, yesterday) are plain GETs that differ
        // only in route suffix.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/totalLiveStatistics");
        return getResponseApp(request);
    }

    /**
     * Same shape as getTotalLiveStatistics, on the last-week route.
     */
    public static Observable getTotalLiveStatisticsLastWeek() {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/totalLiveStatisticsLastWeek");
        return getResponseApp(request);
    }

    /**
     * Same shape as getTotalLiveStatistics, on the yesterday route.
     */
    public static Observable getTotalLiveStatisticsYesterday() {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/totalLiveStatisticsYesterday");
        return getResponseApp(request);
    }



}
