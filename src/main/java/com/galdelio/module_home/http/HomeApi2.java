/*
 * Wraps each server route in a static helper that returns the raw RxJava Observable produced by
 * one of the dispatchers inherited from BaseApi. A helper that builds its own request runs in a
 * fixed order: getCommonRequestHead creates a BaseRequest, setMethod names the route path, setBody
 * may attach data, and a dispatcher sends it. The request object may go into the head call, into
 * the body, into both, or nowhere, and this differs from route to route, so copy the shape of the
 * matching sibling when editing. Five helpers use the public dispatchers (getPublic, postPublic,
 * postFormPublic); all the others use the app ones. The one-line methods near the end only forward
 * to an earlier helper, so changing a route there changes every name that forwards to it.
 */
package com.galdelio.module_home.http;

import com.galdelio.library_base.base.BaseApi;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.req.PostArticleReq;
import com.galdelio.library_base.http.req.ProactiveUserLabelReq;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.reqeust.BaseRequest;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.DeleteBankCardReq;
import com.galdelio.library_widget.http.req.DetectionReq;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.req.GetDataFromLinkReq;
import com.galdelio.library_widget.http.req.GoodsIdReq;
import com.galdelio.library_widget.http.req.LocalActBeanReq;
import com.galdelio.library_widget.http.req.MakeReserveReq;
import com.galdelio.library_widget.http.req.ShareRecordReq;
import com.galdelio.library_widget.http.req.TelHistoryReq;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.http.req.VoiceTelReq;
import com.galdelio.module_home.http.entries.HomeSetReferrerReq;
import com.galdelio.module_home.http.req.AddFollowReq;
import com.galdelio.module_home.http.req.AddMerchantReq;
import com.galdelio.module_home.http.req.AddressReq;
import com.galdelio.module_home.http.req.AdvertisementsReq;
import com.galdelio.module_home.http.req.BeginLiveReq;
import com.galdelio.module_home.http.req.CategoryReq;
import com.galdelio.module_home.http.req.CollectionListReq;
import com.galdelio.module_home.http.req.CommentReq;
import com.galdelio.module_home.http.req.CommodityListReq;
import com.galdelio.module_home.http.req.CouponReq;
import com.galdelio.module_home.http.req.CourseReq;
import com.galdelio.module_home.http.req.CreationReq;
import com.galdelio.module_home.http.req.GroupReq;
import com.galdelio.module_home.http.req.IdReq;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.req.MineUseridReq;
import com.galdelio.module_home.http.req.NearbyTypeReq;
import com.galdelio.module_home.http.req.PeripheralTypeReq;
import com.galdelio.module_home.http.req.PopularSearchesReq;
import com.galdelio.module_home.http.req.ReportReq;
import com.galdelio.module_home.http.req.SearchReq;
import com.galdelio.module_home.http.req.SignReq;
import com.galdelio.module_home.http.req.StoreOrderReq;
import com.galdelio.module_home.http.req.TopReq;
import com.galdelio.module_home.http.req.TypeReq;
import com.galdelio.module_home.http.req.UpdatePersonalReq;
import com.galdelio.module_home.http.req.UseCouponReq;
import com.galdelio.module_home.http.req.UserAuthReq;
import com.galdelio.module_home.http.req.UserIdReq;
import com.galdelio.module_home.http.req.ZQBReq;
import com.galdelio.module_home.http.req.courseTypeIdReq;
import com.galdelio.module_live.http.req.GraphicInfoReq;
import com.galdelio.module_live.http.req.PagingReq;
import com.tencent.http.req.CustomerReq;

import io.reactivex.Observable;

/**
 * Declares no fields, so every call builds a fresh BaseRequest and no call depends on an earlier
 * one.
 */
public class HomeApi2 extends BaseApi {

    //获取平台优惠券
    public static Observable getCouponList(CouponReq req) {
        // The head is built from null and the coupon filter goes in as the body; obtainCoupon
        // posts the same way, but on a route without the lcpublic prefix.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/home/coupon/couponList");
        body.setBody(req);
        return postResponseApp(body);
    }
    /**
     * Puts the VoiceTelReq into the head, leaves the body null and sends it through getPublic.
     * createTextToSpeech below sends the same type as a body through postResponseApp, so a change
     * to one does not carry over to the other.
     */
    public static Observable queryTextToSpeechById(VoiceTelReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("ai/tts/create/queryById");
        body.setBody(null);
        return getPublic(body);
    }
    public static Observable createTextToSpeech(VoiceTelReq req) {
        // Shares its request type with queryTextToSpeechById, but its route and dispatcher differ,
        // so keep the two in step by hand.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("tts/create/textToSpeech");
        body.setBody(req);
        return postResponseApp(body);
    }
    //领取优惠券
    public static Observable obtainCoupon(UseCouponReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/coupon/obtain");
        body.setBody(req);
        return postResponseApp(body);
    }
    //搜索资源
    public static Observable searchResource(SearchReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/home/search/resource");
        body.setBody(req);
        return postResponseApp(body);
    }
    //精选视频推荐
    public static Observable recommendVideo(CourseReq req) {
        // recommendVideo, recommendCourse, recommendHotCourses and selectNearbyPage all post a
        // CourseReq body on lcpublic/home/search routes and differ only in the last path segment.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/home/search/recommendVideo");
        body.setBody(req);
        return postResponseApp(body);
    }
    //精选课程推荐
    public static Observable recommendCourse(CourseReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/home/search/recommendCourse");
        body.setBody(req);
        return postResponseApp(body);
    }
    //直播课程列表
    public static Observable selectLiveCourse() {
        // Takes no argument and never calls setBody, so nothing but the route and what
        // getCommonRequestHead(null) builds distinguishes this request.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/home/course/selectLiveCourse");
        return getResponseApp(body);
    }
    //热门课程推荐
    public static Observable recommendHotCourses(CourseReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/home/search/recommendHot");
        body.setBody(req);
        return postResponseApp(body);
    }
    //直播间列表
    public static Observable getStudioList(CourseReq req) {
        // Takes the same CourseReq as the search recommendations above, but targets the
        // liveBroadcastHome route family.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("liveBroadcastHome/getStudioList");
        body.setBody(req);
        return postResponseApp(body);
    }
    //附近推荐分页
    public static Observable selectNearbyPage(CourseReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/home/search/selectNearbyPage");
        body.setBody(req);
        return postResponseApp(body);
    }
    //添加分享记录
    public static Observable addShareRecord(ShareRecordReq req) {
        LoggerUtil.i("请求 POST-》queryGuildByName");
        // The log line above only writes text; it has no effect on the request that is built here.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("goodsShare/record/recordAdd");
        body.setBody(req);
        return postResponseApp(body);
    }
    //查询VIP列表
    public static Observable getVipList() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("personalVip/getVipList");
        body.setBody(null);
        return getResponseApp(body);
    }

    //分页查询活动
    public static Observable findAppActivityPage(CartReq req) {
        // CartReq is shared by many unrelated routes in this class (getAppOneCommand,
        // operationTypeDel, queryOperation, findPostList, getMenuList and others), so changing
        // that type touches all of these calls.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("appActivity/findPage");
        body.setBody(req);
        return postResponseApp(body);
    }
    //判断是否关联商户
    public static Observable checkMerchant() {
        // Takes no argument and sets an explicit null body; addMerchant and getMerchantByUserId
        // work on related merchant routes.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("activityOffline/merchant");
        body.setBody(null);
        return getResponseApp(body);
    }
    //新增线下活动
    public static Observable addActivityOffline(LocalActBeanReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("activityOffline/addActivityOffline");
        body.setBody(req);
        return postResponseApp(body);
    }
    //获取最新动态
    public static Observable getLatestNews(GroupReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/personal/getTheLatestNews");
        body.setBody(req);
        return postResponseApp(body);
    }
    //获取课程授权证书
    public static Observable getCourseCertificate() {
        // No argument and no setBody call; only the route path tells this request apart.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/course/certificate");
        return getResponseApp(body);
    }

    //我的课程收藏列表
    public static Observable getMyCourseCollection(CourseReq req) {
        // The CourseReq goes into the head and setBody is never called, unlike recommendCourse,
        // which posts the same type as a body; BaseApi decides what the head does with it.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("home/course/myCollection");
        return getResponseApp(body);
    }
    //获取口令
    public static Observable getAppOneCommand(CartReq req) {
        // Same shape as createCommand further down: CartReq in the head, null body,
        // getResponseApp.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("app/command/getAppOne");
        body.setBody(null);
        return getResponseApp(body);
    }
    //个人主页详情
    public static Observable getHomepageDetails(CreationReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/home/personal/homepageDetails");
        body.setBody(req);
        return postResponseApp(body);
    }
    //置顶商品
    public static Observable setProductTop(FindProductReq req) {
        // The same FindProductReq is handed to both the head and setBody and then sent through the
        // form dispatcher; offlineProduct posts the same type as a body only.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("home/myShop/product/setTop");
        body.setBody(req);
        return postFormResponseApp(body);
    }

    //我的商品列表
    public static Observable findProductByUserIdPage(FindProductReq req) {
        LoggerUtil.i("请求 POST-》addRegisteredAnchor");
        // findProducts forwards here, so both names produce this identical request.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/myShop/findProductByUserIdPage");
        body.setBody(req);
        return postResponseApp(body);
    }
    //个人商品收藏
    public static Observable addShopCollection(FindProductReq req) {
        // The three shop-collection calls (add, del, queryIfCollection) put the FindProductReq
        // only in the head, never call setBody, and still dispatch through postResponseApp;
        // checkShopCollected forwards to the query.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("app/shopCollection/add");
        return postResponseApp(body);
    }
    //取消个人商品收藏
    public static Observable deleteShopCollection(FindProductReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("app/shopCollection/del");
        return postResponseApp(body);
    }
    //判断是否某个商品是否已经被收藏
    public static Observable queryIfShopCollection(FindProductReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("app/shopCollection/queryIfCollection");
        return postResponseApp(body);
    }

    //用户直播间信息
    public static Observable userStudio() {
        LoggerUtil.i("请求 GET-》userStudio");
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("liveBroadcastHome/userStudio");
        body.setBody(null);
        return getResponseApp(body);
    }

    //获取AI会员信息
    public static Observable getAiMember() {
        // No argument and a null body, yet it is sent as a form post; getAiByUserId and
        // getAiMemberByUserId both forward here.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("ai-member/getByUserId");
        body.setBody(null);
        return postFormResponseApp(body);
    }

    //查询某用户是否加入公会
    public static Observable queryIfJoinGuild() {
        // Uses the queryIfJoinAguild route, which is distinct from the selectIfJoinAguild route
        // shared by the next method and selectIfJoinGuild.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userGuild/queryIfJoinAguild");
        body.setBody(null);
        return getResponseApp(body);
    }

    //查询此用户是否加入一个公会
    public static Observable queryIfJoinGuildByCoupon(CouponReq req) {
        BaseRequest body = getCommonRequestHead(req);
        // Shares userGuild/selectIfJoinAguild with selectIfJoinGuild; this one passes the
        // CouponReq into the head, while that one passes null, so the argument is their only
        // difference.
        body.setMethod("userGuild/selectIfJoinAguild");
        body.setBody(null);
        return getResponseApp(body);
    }
    //获取公会及成员数
    public static Observable getGuildAndMemberNum() {
        LoggerUtil.i("请求 POST-》queryGuildByName");
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userGuild/getGuildAndMemberNum");
        body.setBody(null);
        return getResponseApp(body);
    }
    //开通公会申请
    public static Observable openGuildApplication(UnionReq req) {
        LoggerUtil.i("请求 POST-》queryGuildByName");
        // applyGuild forwards here, so both names post the UnionReq as the body on the
        // openApplication route.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userGuild/openApplication");
        body.setBody(req);
        return postResponseApp(body);
    }
    //根据名字查询公会
    public static Observable queryGuildByName(UnionReq req) {
        LoggerUtil.i("请求 POST-》queryGuildByName");
        // UnionReq goes into the head with a null body, yet the request is posted;
        // queryGuildByUserName just below posts the same type as a body, so the two lookups do not
        // share a shape.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("userGuild/queryGuildByName");
        body.setBody(null);
        return postResponseApp(body);
    }
    //根据用户名查询公会
    public static Observable queryGuildByUserName(UnionReq req) {
        LoggerUtil.i("请求 POST-》queryGuildByName");
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userGuild/queryGuildByUserName");
        body.setBody(req);
        return postResponseApp(body);
    }
    //加入某个公会申请
    public static Observable joinGuild(UnionReq req) {
        LoggerUtil.i("请求 POST-》joinAguild");
        // joinGuild and quitApply both post a UnionReq body on sibling userGuild routes.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userGuild/joinAguild");
        body.setBody(req);
        return postResponseApp(body);
    }
    //退出公会
    public static Observable quitApply(UnionReq req) {
        LoggerUtil.i("请求 POST-》quitApply");
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userGuild/quitApply");
        body.setBody(req);
        return postResponseApp(body);
    }
    //判断用户是否申请
    public static Observable queryIfApply() {
        // Posted with no argument and no setBody call, so the request carries only what
        // getCommonRequestHead(null) produced.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userGuild/queryIfApply");
        return postResponseApp(body);
    }
    //保存操作类别
    public static Observable operationTypeSave(CommentReq req) {
        LoggerUtil.i("请求 POST-》saveComment");
        // Target of both addComment and saveOperationType below; changing the route or dispatcher
        // here changes all three names.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("operation/type/save");
        body.setBody(req);
        return postResponseApp(body);
    }
    //删除
    public static Observable operationTypeDel(CartReq req) {
        // Target of deleteComment and deleteOperationType below, which both return this method's
        // result unchanged.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("operation/type/del");
        body.setBody(req);
        return postResponseApp(body);
    }
    //查询操作案例
    public static Observable queryOperation(CartReq req) {
        LoggerUtil.i("请求 POST-》queryGuildByName");
        // The route sits under ai/ even though the method name does not say so;
        // getOperationCasePage forwards here.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("ai/operation/casePage");
        body.setBody(req);
        return postResponseApp(body);
    }
    //课程分类列表
    public static Observable getCourseTypeList() {
        BaseRequest body = getCommonRequestHead(null);
        // Takes no argument; getCourseByTypeList takes a courseTypeIdReq in the head on the
        // sibling study route.
        body.setMethod("lcpublic/study/getCourseTypeList");
        return getResponseApp(body);
    }
    //关注
    public static Observable addFollow(AddFollowReq req) {
        // addFollow and unFollow post the same AddFollowReq type to sibling home/personal routes;
        // cancelFollow forwards to unFollow.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/personal/addFollow");
        body.setBody(req);
        return postResponseApp(body);
    }

    public static Observable findPersonalByPhone(TopReq req) {
        // TopReq goes only into the head; getTopAppPage takes the same type the same way on the
        // top/appPage route.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("personalHome/findByPhone");
        return getResponseApp(body);
    }
    //课程列表
    public static Observable getCourseByTypeList(courseTypeIdReq req) {
        // courseTypeIdReq is used as it stands; it goes only into the head and setBody is never
        // called.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("lcpublic/study/getCourseByTypeList");
        return getResponseApp(body);
    }

    //本人参加的拼团记录
    public static Observable joinSelfGroupRecord(GroupReq req) {
        // Pairs with createSelfGroupRecord: the GroupReq body and the dispatcher are the same, and
        // the routes differ only in self-join versus self-create.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/groupBooking/record/self-join");
        body.setBody(req);
        return postResponseApp(body);
    }

  //取消关注
    public static Observable unFollow(AddFollowReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/personal/unFollow");
        body.setBody(req);
        return postResponseApp(body);
    }

    //我的课程分页
    public static Observable getMyCoursesPage(CourseReq req) {
        // Hands the CourseReq to both the head and the body before posting; getCourseOrderList
        // forwards here.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("lean/myCourses/page");
        body.setBody(req);
        return postResponseApp(body);
    }

    //开通赚钱宝
    public static Observable openMakeMoney(ZQBReq req) {
        // The three ZQBReq calls (open, binding, help) put the request only in the head with a
        // null body yet post it; getMakeMoneyHomePage and getMakeMoneyTask take no argument.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("makeMoney/open");
        body.setBody(null);
        return postResponseApp(body);
    }
    //绑定赚钱宝
    public static Observable bindMakeMoney(ZQBReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("makeMoney/binding");
        body.setBody(null);
        return postResponseApp(body);
    }
    //赚钱宝首页
    public static Observable getMakeMoneyHomePage() {
        BaseRequest body = getCommonRequestHead(null);
        // Uses getResponseApp, while getMakeMoneyTask below posts with the same empty inputs, so
        // keep each dispatcher with its route.
        body.setMethod("makeMoney/homePage");
        body.setBody(null);
        return getResponseApp(body);
    }
    //赚钱宝帮助
    public static Observable getMakeMoneyHelp(ZQBReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("makeMoney/help");
        body.setBody(null);
        return postResponseApp(body);
    }
    //赚钱宝任务
    public static Observable getMakeMoneyTask() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("makeMoney/task");
        body.setBody(null);
        return postResponseApp(body);
    }
    //拼团红包转账
    public static Observable transferGroupRedPack(IdReq req) {
        // IdReq goes to both the head and the body and is sent as a form post; the route shares
        // the lcpublic/home/groupBooking prefix with groupBookingList and
        // findNoWithdrawalMemberRed.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("lcpublic/home/groupBooking/redPackTransfers");
        body.setBody(req);
        return postFormResponseApp(body);
    }

    //学习地图
    public static Observable getStudyMap(LikedReq req) {
        // LikedReq is sent as the form body with a null head argument; getStudyingMap forwards
        // here.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("personalLearn/studing/map");
        body.setBody(req);
        return postFormResponseApp(body);
    }

    //本人发起的拼团记录
    public static Observable createSelfGroupRecord(GroupReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/groupBooking/record/self-create");
        body.setBody(req);
        return postResponseApp(body);
    }
    //更新发布排序
    public static Observable updateSequence(LinkeReq req) {
        // LinkeReq is used as it stands; here and in hideNews it is only the body, while
        // deleteNews and updateBackgroundImage put it in both the head and the body.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/release/updateSequence");
        body.setBody(req);
        return postResponseApp(body);
    }
    //赞赏
    public static Observable rewardInformation(LikedReq req) {
        // LikedReq is reused across many routes (reward, graphic information, tasks, offline
        // activities, recommendations), each with its own placement of the request.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/information/reward");
        body.setBody(req);
        return postResponseApp(body);
    }
    //设置签约
    public static Observable setContract(UnionReq req) {
        BaseRequest body = getCommonRequestHead(null);
        // setVipContract forwards here; findShopRights and findShopRightsPage sit on the same
        // app/getVipProduct route family.
        body.setMethod("app/getVipProduct/setContract");
        body.setBody(req);
        return postResponseApp(body);
    }
    //查询此用户是否加入一个公会
    public static Observable selectIfJoinGuild() {
        // Same route as queryIfJoinGuildByCoupon above, but with a null head argument, for callers
        // that have no CouponReq.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userGuild/selectIfJoinAguild");
        body.setBody(null);
        return getResponseApp(body);
    }
    public static Observable getPurchasedCurriculumList(CourseReq req) {
        // CourseReq goes only into the head here, while getMyCoursesPage puts the same type in
        // both the head and the body.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("personalLearn/getPurchasedCurriculumList");
        return getResponseApp(body);
    }
    public static Observable findShopRights(UnionReq req) {
        LoggerUtil.i("请求 POST-》findShopRights");
        // UnionReq in the head, null body, getResponseApp; findShopRightsPage below posts the
        // UnionReq as a body instead, so the paged and unpaged variants carry the request
        // differently.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("app/getVipProduct/findShopRights");
        body.setBody(null);
        return getResponseApp(body);
    }
    //分页查询店铺权益
    public static Observable findShopRightsPage(UnionReq req) {
        BaseRequest body = getCommonRequestHead(null);;
        body.setMethod("app/getVipProduct/findShopRightsPage");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable findPostList(CartReq req) {
        LoggerUtil.i("请求 POST-》queryGuildByName");
        // findCommodityTypePostList forwards here; the CartReq is posted as the body under the
        // lcpublic commodityType routes.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/home/commodityType/findPostList");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getBaseStudio(BeginLiveReq req) {
        LoggerUtil.i("请求 get-》jionStudio");
        // getLiveStudio forwards here; the BeginLiveReq travels only in the head, with a null
        // body.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("liveBroadcastAudiencePortal/getBaseStudio");
        body.setBody(null);
        return getResponseApp(body);
    }

    //打卡
    public static Observable clockIn(SignReq req) {
        // clockIn posts a SignReq body, while getSignCount and checkSign put a SignReq in the head
        // with a null body and use getResponseApp; the three share the type but not its placement.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/punchTheClock/clockIn");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getStore(IdReq req) {
        // getStoreDetail forwards here; the IdReq goes only into the head.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("storeHome/getStore");
        body.setBody(null);
        return getResponseApp(body);
    }
    public static Observable storeOrder(StoreOrderReq req) {
        BaseRequest body = getCommonRequestHead(null);
        // The route is a single segment with no family prefix; addStoreOrder forwards here.
        body.setMethod("storeOrder");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable findLabelByType(CartReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("home/label/findLabelByType");
        return getResponseApp(body);
    }
    public static Observable findNoWithdrawalMemberRed() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/home/groupBooking/findNoWithdrawalMemberRed");
        return getResponseApp(body);
    }
    public static Observable recordGraphicInformation(LikedReq req) {
        // Each of the five graphicInformation writes (recording, add, liked, cancel, delLiked)
        // posts a LikedReq body with a null head argument, and each has a forwarding alias later
        // in the class.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/graphicInformation/recording");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getTopRights(LikedReq req) {
        // Sent as a form post with the LikedReq as the body; getRightList uses the same form
        // dispatcher with no argument.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userRightsApply/getTopRights");
        body.setBody(req);
        return postFormResponseApp(body);
    }
    public static Observable getVipCommodityList(UnionReq req) {
        LoggerUtil.i("请求 POST-》joinAguild");
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("liveBroadcastCommodity/getVipCommodityList");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getVideoList(PagingReq req) {
        // PagingReq from the live module goes only into the head; getReplayList takes the same
        // type the same way, and getPersonalVideoList forwards here.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("personalCreation/getvideoList");
        return getResponseApp(body);
    }
    public static Observable findUserLabel(AddMerchantReq req) {
        // AddMerchantReq is reused here as a label lookup argument, in the head only, while
        // addMerchant posts the same type as a body.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("home/label/findUserLabel");
        return getResponseApp(body);
    }
    public static Observable getGraphicInfo(GraphicInfoReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("home/graphicInformation/info");
        return getResponseApp(body);
    }
    public static Observable getActivityOfflineRandom() {
        // getRandomOfflineActivity forwards here; getActivityOfflineTop is the other argument-free
        // offline activity read.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("activityOffline/getActivityOfflineRandom");
        return getResponseApp(body);
    }
    //公会公告
    public static Observable showGuildPlacard(UnionReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("guild/placard/show");
        return getResponseApp(body);
    }
    public static Observable getAdvertisementList() {
        BaseRequest body = getCommonRequestHead(null);
        // getStoreAdvertisements forwards here; getAdvertisements, which posts an
        // AdvertisementsReq, is a separate route.
        body.setMethod("storeHome/advertosementList");
        return getResponseApp(body);
    }
    public static Observable hasLock(MakeReserveReq req) {
        // hasLock and checkLock take the same MakeReserveReq in the head on sibling routes;
        // hasLiveLock and checkLiveLock forward to them.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("liveBroadcastAudiencePortal/hasLock");
        return getResponseApp(body);
    }
    public static Observable addDrawText(GetDataFromLinkReq req) {
        // Sent through postPublic instead of an app dispatcher; saveCopyWriting forwards here, and
        // getDrawTextDetail reads by id on the sibling detail route.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("ai/drawtext/add/");
        body.setBody(req);
        return postPublic(body);
    }
    public static Observable getDrawTextDetail(String id) {
        BaseRequest body = getCommonRequestHead(null);
        // The id is joined to the path by string concatenation: id "42" gives
        // ai/drawtext/detail/42, and a null id gives ai/drawtext/detail/null, since Java renders
        // null as that text.
        body.setMethod("ai/drawtext/detail/" + id);
        body.setBody(null);
        return getPublic(body);
    }
    public static Observable hideNews(LinkeReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/release/hideNews");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable setReferrer(HomeSetReferrerReq req) {
        // HomeSetReferrerReq comes from the entries package rather than req, and the same object
        // is passed to the head and the body before the form post.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("personalTeam/setReferrer");
        body.setBody(req);
        return postFormResponseApp(body);
    }
    public static Observable getAppTaskList(LikedReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("appAssistanceTask/getAppTaskList");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getHomepageUserData() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("personalHome/homepageUserData");
        return getResponseApp(body);
    }
    public static Observable getLabelByName(LikedReq req) {
        // getTopicInfo forwards here; the LikedReq goes into the head and the body is set to null.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("lcpublic/label/getByName");
        body.setBody(null);
        return getResponseApp(body);
    }
    public static Observable ifCoCreators(CartReq req) {
        LoggerUtil.i("请求 POST-》ifCoCreators");
        // CartReq in the head, null body, but posted; checkIfCoCreators forwards here.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("home/release/ifCoCreators");
        body.setBody(null);
        return postResponseApp(body);
    }
    //研学报名
    public static Observable signUpStudyTour(IdReq req) {
        // IdReq goes into both the head and the body for a form post, while the study tour reads
        // (getCourseTypeDetails, getRecent, getRegisteredList) use getResponseApp.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("app/studyTour/signUpTudyTour");
        body.setBody(req);
        return postFormResponseApp(body);
    }
    public static Observable getMerchantByUserId(UserIdReq req) {
        // isOpenLocalGroup forwards here; the UserIdReq travels only in the head.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("activityOffline/merchant/getByUserId");
        return getResponseApp(body);
    }
    public static Observable getLeShopList(CommodityListReq req) {
        // Same shape as getCommodityTypeList further down: CommodityListReq in the head and the
        // body, form post, routes differing by the leShop segment.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("lcpublic/home/commodityType/leShop/list");
        body.setBody(req);
        return postFormResponseApp(body);
    }
    public static Observable getCategoryType(CategoryReq req) {
        // Shares lcpublic/category/type with queryCategoryType, which takes a DeleteBankCardReq
        // instead; both put the argument in the head and use getResponseApp.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("lcpublic/category/type");
        return getResponseApp(body);
    }
    public static Observable likeGraphicInformation(LikedReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/graphicInformation/liked");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getActivityOfflineTop() {
        // getTopActivityOffline forwards here.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("activityOffline/top");
        return getResponseApp(body);
    }
    public static Observable getSignCount(SignReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("home/punchTheClock/getSignCount");
        body.setBody(null);
        return getResponseApp(body);
    }
    //商品下架
    public static Observable offlineProduct(FindProductReq req) {
        // Null head argument and a FindProductReq form body, unlike setProductTop, which passes
        // the same type to both.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/myShop/product/offline");
        body.setBody(req);
        return postFormResponseApp(body);
    }
    public static Observable queryCategoryType(DeleteBankCardReq req) {
        // getCategoryTypeWithBody forwards here, though the argument still goes into the head and
        // the body is set to null.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("lcpublic/category/type");
        body.setBody(null);
        return getResponseApp(body);
    }
    public static Observable updatePersonal(UpdatePersonalReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("personalHome/updatePersonal");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getStudyTourCourseTypeDetails(IdReq req) {
        // getCourseTypeDetails forwards here.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("app/studyTour/getCourseTypeDetails");
        return getResponseApp(body);
    }
    public static Observable addGraphicInformation(LikedReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/graphicInformation/add");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getAdvertisements(AdvertisementsReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/translate/advertisements");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable updateShippingAddress(AddressReq req) {
        // Pairs with getShippingAddressList, which takes no argument and uses getResponseApp.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("personalConfiguration/updateShippingAddress");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable addRegisteredAnchor() {
        LoggerUtil.i("请求 POST-》addRegisteredAnchor");
        // Posted with no argument and an explicit null body, on the liveBroadcastHome family
        // shared with userStudio and getStudioList.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("liveBroadcastHome/addRegisteredAnchor");
        body.setBody(null);
        return postResponseApp(body);
    }
    public static Observable getGroupTickets(FindProductReq req) {
        // payJoinGroup forwards here; the FindProductReq rides in the head with a null body
        // through getResponseApp.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("fanclub/group/getGroupTickets");
        body.setBody(null);
        return getResponseApp(body);
    }
    //发布文章
    public static Observable publishArticle(PostArticleReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/release/articlePublishing");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable updateBackgroundImage(LinkeReq req) {
        // LinkeReq goes into both the head and the body for a form post; updateBackground forwards
        // here.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("personalHome/updatebackgroundImage");
        body.setBody(req);
        return postFormResponseApp(body);
    }
    public static Observable getCommodityTypeList(CommodityListReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("lcpublic/home/commodityType/list");
        body.setBody(req);
        return postFormResponseApp(body);
    }
    //按类型请求上传文件接口
    public static Observable requestUploadFile(String type) {
        // Wraps the type string in a fresh TypeReq so callers need not build one; the string
        // reaches setType unchanged, null included.
        TypeReq req = new TypeReq();
        req.setType(type);
        // The TypeReq goes only into the head with a null body, and getPublic dispatches it rather
        // than an app dispatcher.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("public/app/file/hw/app/uploadfile");
        body.setBody(null);
        return getPublic(body);
    }
    //添加商户
    public static Observable addMerchant(AddMerchantReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("activityOffline/add/merchant");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getGuildByUserId() {
        // Same route as getGuildByUserIdWithParam, which passes a FindProductReq into the head;
        // this one passes null.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userGuild/getGuildByUserId");
        body.setBody(null);
        return getResponseApp(body);
    }
    //团购券核销
    public static Observable verifyGroupCoupon(UserIdReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("groupCoupon/verification");
        return getResponseApp(body);
    }
    public static Observable addProductToShop(FindProductReq req) {
        // Even though the name says it adds, it goes through getResponseApp with the
        // FindProductReq in the head only.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("home/myShop/addProductToShop");
        return getResponseApp(body);
    }
    public static Observable getMenuList(CartReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("api/menu/config/getMenuList");
        return getResponseApp(body);
    }
    public static Observable getFollowList(GroupReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/personal/getFollowList");
        body.setBody(req);
        return postResponseApp(body);
    }
    //举报
    public static Observable addReportRecord(ReportReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("report/addRecord");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getMkLocalById(CartReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("activityOffline/getMkLocalById");
        return getResponseApp(body);
    }
    public static Observable getGroupBookingList(GroupReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/home/groupBooking/groupBookingList");
        body.setBody(req);
        return postResponseApp(body);
    }
    //添加提词
    public static Observable addAutocue(TelHistoryReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("autocue/add");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getNowBalanceStatistics() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("personalBalance/getNowBalanceStatistics");
        return getResponseApp(body);
    }
    public static Observable getGuildByUserIdWithParam(FindProductReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("userGuild/getGuildByUserId");
        body.setBody(null);
        return getResponseApp(body);
    }
    public static Observable getPersonalHomepageDetails(LinkeReq req) {
        // LinkeReq in the head and the body, form post under lcpublic; getHomepageDetails posts a
        // CreationReq to a separate route, and getPersonalHomeDetails takes no argument.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("lcpublic/home/personal/getPersonalHomepageDetails");
        body.setBody(req);
        return postFormResponseApp(body);
    }
    public static Observable getShopByUserId(LinkeReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("liveBroadcastCommodity/getShopByUserId");
        return getResponseApp(body);
    }
    public static Observable getUserInfo() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("personalHome/getPersonal");
        return getResponseApp(body);
    }
    public static Observable groupThresholdSorts(CustomerReq req) {
        // CustomerReq comes from another module's package; here it is posted as the body on a
        // fanclub/group route, next to getGroupTickets.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("fanclub/group/groupThresholdSorts");
        body.setBody(req);
        return postResponseApp(body);
    }
    //拉黑用户
    public static Observable addUserBlock(LinkeReq req) {
        // Target of both block and pullBlack, so those two names send identical requests.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("block/addUserBlock");
        body.setBody(req);
        return postFormResponseApp(body);
    }
    public static Observable getNowBeansStatistics() {
        LoggerUtil.i("请求 GET-》getNowBeansStatistics");
        // Same route as getNowBeansStatisticsByUser, which passes a MineUseridReq into the head;
        // this one passes null.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("personalBeans/getNowBeansStatistics");
        body.setBody(null);
        return getResponseApp(body);
    }
    public static Observable getNearbyType(NearbyTypeReq req) {
        // getNearbyTypes forwards here.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("storeHome/typeNearby");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable addShopVisits(CartReq req) {
        // Form post with a null head argument and the CartReq as the body; addShopVisit forwards
        // here.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/shopVisits/addVisits");
        body.setBody(req);
        return postFormResponseApp(body);
    }
    public static Observable getNowBeansStatisticsByUser(MineUseridReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("personalBeans/getNowBeansStatistics");
        return getResponseApp(body);
    }
    public static Observable proactiveUserLabel(ProactiveUserLabelReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/label/proactiveUserLabel");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getTopAppPage(TopReq req) {
        // getAppTopPage forwards here.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("top/appPage");
        return getResponseApp(body);
    }
    public static Observable getOfflineAll(LikedReq req) {
        // getOfflineActivityAll forwards here; the LikedReq goes only into the head.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("activityOffline/getOfflineAll");
        return getResponseApp(body);
    }
    //转盘活动
    public static Observable queryTurntableActivity() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("turntable/queryActivity");
        body.setBody(null);
        return getResponseApp(body);
    }
    public static Observable getOfflinePlatformRate() {
        // getPlatformRate forwards here.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("activityOffline/getOfflinePlatformRate");
        body.setBody(null);
        return getResponseApp(body);
    }
    //砍一刀分页
    public static Observable queryCutAKnifePage(LikedReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("cutAKnife/queryAllPage");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable cancelGraphicInformation(LikedReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/graphicInformation/cancel");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getStoreType(PeripheralTypeReq req) {
        // getStoreTypes forwards here; the PeripheralTypeReq goes only into the head.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("storeHome/type");
        body.setBody(null);
        return getResponseApp(body);
    }
    public static Observable queryAppApplyRecord(UnionReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userGuild/queryAppApplyRecor");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getPersonalHomeDetails() {
        // No argument and no setBody call, yet it is sent as a form post.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/home/personal/getPersonalHomeDetails");
        return postFormResponseApp(body);
    }
    public static Observable queryBlockByUserId(UserIdReq req) {
        // Sits in the block route family with addUserBlock and delUserBlock; the UserIdReq goes
        // only into the head.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("block/queryBlockByUserId");
        return getResponseApp(body);
    }
    public static Observable checkLock(MakeReserveReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("liveBroadcastAudiencePortal/checkLock");
        return getResponseApp(body);
    }
    public static Observable getPopularSearches(PopularSearchesReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("lcpublic/home/search/popularSearches");
        return getResponseApp(body);
    }
    public static Observable queryFuDouCategoryAll() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/category/queryFuDouCategoryAll");
        body.setBody(null);
        return getResponseApp(body);
    }
    public static Observable checkPersonal(UserAuthReq req) {
        LoggerUtil.i("请求 POST-》checkPersonal");
        // UserAuthReq is posted as the body on the personalHome route family.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("personalHome/checkPersonal");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable queryGoodsComments(CommentReq req) {
        LoggerUtil.i("请求 POST-》queryGoodsComments");
        // CommentReq, the type operationTypeSave saves, is posted here as the body of a separate
        // lcpublic read route.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("lcpublic/home/commodityType/queryGoodsComments");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable checkSign(SignReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("home/punchTheClock/checkSign");
        body.setBody(null);
        return getResponseApp(body);
    }
    public static Observable getPunchRandom() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/punchTheClock/getRandom");
        body.setBody(null);
        return getResponseApp(body);
    }
    //清空学习记录
    public static Observable clearLearnRecord() {
        // No argument and a null body, yet sent as a form post.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("personalLearn/record/clear");
        body.setBody(null);
        return postFormResponseApp(body);
    }
    public static Observable getRecentStudyTour() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("app/studyTour/getRecent");
        return getResponseApp(body);
    }
    public static Observable getCollectionList(CollectionListReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/graphicInformation/collectionList");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable recommendCouponByGoodsId(GoodsIdReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("lcpublic/home/coupon/recommendCouponByGoodsId");
        return getResponseApp(body);
    }
    public static Observable queryGuildInfo() {
        // Posted with no argument and a null body, unlike getGuildByUserId, which uses
        // getResponseApp.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userGuild/queryGuildInfo");
        body.setBody(null);
        return postResponseApp(body);
    }
    public static Observable getRegisteredList() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("app/studyTour/getRegisteredList");
        return getResponseApp(body);
    }
    public static Observable createCommand(CartReq req) {
        // Mirrors getAppOneCommand: CartReq in the head, null body, getResponseApp.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("app/command/createCommand");
        body.setBody(null);
        return getResponseApp(body);
    }
    public static Observable getReplayList(PagingReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("personalCreation/getReplayList");
        return getResponseApp(body);
    }
    public static Observable getRightList() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userRightsApply/getRightList");
        body.setBody(null);
        return postFormResponseApp(body);
    }
    public static Observable queryIfFollow(UserIdReq req) {
        // UserIdReq goes into both the head and the body for a form post, while the follow writes
        // addFollow and unFollow post an AddFollowReq instead.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("home/personal/queryIfFollow");
        body.setBody(req);
        return postFormResponseApp(body);
    }
    public static Observable delLiked(LikedReq req) {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/graphicInformation/delLiked");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable getRightsUserNum() {
        LoggerUtil.i("请求 POST-》getRithtsUserNum");
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("app/getVipProduct/getRithtsUserNum");
        body.setBody(null);
        return getResponseApp(body);
    }
    //取消拉黑
    public static Observable delUserBlock(UnionReq req) {
        // UnionReq only in the head, no setBody call, posted; cancelPullBlack and deleteUserBlock
        // both forward here, while addUserBlock takes a LinkeReq, so blocking and unblocking use
        // different request types.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("block/delUserBlock");
        return postResponseApp(body);
    }
    public static Observable queryNewsInfos(LikedReq req) {
        // queryNewsInfo forwards here; the LikedReq goes into both the head and the body.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("lcpublic/home/search/queryNewsInfos");
        body.setBody(req);
        return postFormResponseApp(body);
    }
    public static Observable deleteGroupCouponOrder(CartReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("groupCoupon/order/delete");
        body.setBody(null);
        return getResponseApp(body);
    }
    public static Observable getServePage(CartReq req) {
        LoggerUtil.i("请求 POST-》queryGuildByName");
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("appAiserve/getServePage");
        body.setBody(req);
        return postResponseApp(body);
    }
    public static Observable queryRecommendRequest(LikedReq req) {
        // queryUserRecommendRequest forwards here.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("userRecommend/queryRequest");
        body.setBody(req);
        return postResponseApp(body);
    }
    //删除动态
    public static Observable deleteNews(LinkeReq req) {
        // LinkeReq in the head and the body for a form post, while hideNews sends the same type
        // only as a body.
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("home/release/delews");
        body.setBody(req);
        return postFormResponseApp(body);
    }
    public static Observable getShippingAddressList() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("personalConfiguration/getShippingAddressList");
        return getResponseApp(body);
    }
    public static Observable queryUserEnergy() {
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("home/punchTheClock/queryUserEnergy");
        body.setBody(null);
        return getResponseApp(body);
    }
    //文本内容审核
    public static Observable textDetection(DetectionReq req) {
        // The only caller of postFormPublic in this class; detectTextModeration forwards here.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("ai/textModeration/detection");
        body.setBody(req);
        return postFormPublic(body);
    }
    public static Observable getProductCategory(CategoryReq req) {
        BaseRequest body = getCommonRequestHead(req);
        body.setMethod("home/myShop/product/category");
        return getResponseApp(body);
    }

    // Names the screens call, each sending the same route as the sibling it names.
    // operation/type/save: a comment is saved as an operation record
    public static Observable addComment(CommentReq req) {
        // Returns operationTypeSave(req) unchanged, so addComment and saveOperationType build the
        // same request from the same CommentReq.
        return operationTypeSave(req);
    }
    public static Observable addGraphicInfo(LikedReq req) {
        return addGraphicInformation(req);
    }
    public static Observable addProactiveUserLabel(ProactiveUserLabelReq req) {
        return proactiveUserLabel(req);
    }
    public static Observable addShopVisit(CartReq req) {
        return addShopVisits(req);
    }
    public static Observable addStoreOrder(StoreOrderReq req) {
        return storeOrder(req);
    }
    public static Observable applyGuild(UnionReq req) {
        return openGuildApplication(req);
    }
    public static Observable block(LinkeReq req) {
        return addUserBlock(req);
    }
    public static Observable cancelFollow(AddFollowReq req) {
        return unFollow(req);
    }
    public static Observable cancelGraphicInfo(LikedReq req) {
        return cancelGraphicInformation(req);
    }
    public static Observable cancelPullBlack(UnionReq req) {
        return delUserBlock(req);
    }
    public static Observable checkIfCoCreators(CartReq req) {
        return ifCoCreators(req);
    }
    public static Observable checkLiveLock(MakeReserveReq req) {
        return checkLock(req);
    }
    public static Observable checkShopCollected(FindProductReq req) {
        return queryIfShopCollection(req);
    }
    // operation/type/del removes a comment record
    public static Observable deleteComment(CartReq req) {
        // deleteComment and deleteOperationType both return operationTypeDel(req) unchanged, so
        // they cannot diverge unless one stops forwarding.
        return operationTypeDel(req);
    }
    public static Observable deleteLikedInfo(LikedReq req) {
        return delLiked(req);
    }
    public static Observable deleteOperationType(CartReq req) {
        return operationTypeDel(req);
    }
    public static Observable deleteUserBlock(UnionReq req) {
        return delUserBlock(req);
    }
    public static Observable detectTextModeration(DetectionReq req) {
        return textDetection(req);
    }
    public static Observable findCommodityTypePostList(CartReq req) {
        return findPostList(req);
    }
    // the shop's goods of a user, paged
    public static Observable findProducts(FindProductReq req) {
        // Forwards to findProductByUserIdPage, which also writes its own info log before building
        // the request.
        return findProductByUserIdPage(req);
    }
    public static Observable getAiByUserId() {
        // getAiByUserId and getAiMemberByUserId both return getAiMember() and take no argument.
        return getAiMember();
    }
    public static Observable getAiMemberByUserId() {
        return getAiMember();
    }
    public static Observable getAppTopPage(TopReq req) {
        return getTopAppPage(req);
    }
    public static Observable getCategoryTypeWithBody(DeleteBankCardReq req) {
        // Despite its name, this forwards to queryCategoryType, which sets a null body.
        return queryCategoryType(req);
    }
    public static Observable getCourseOrderList(CourseReq req) {
        return getMyCoursesPage(req);
    }
    public static Observable getCourseTypeDetails(IdReq req) {
        return getStudyTourCourseTypeDetails(req);
    }
    public static Observable getLiveStudio(BeginLiveReq req) {
        return getBaseStudio(req);
    }
    public static Observable getLocalActivityById(CartReq req) {
        return getMkLocalById(req);
    }
    public static Observable getNearbyTypes(NearbyTypeReq req) {
        return getNearbyType(req);
    }
    public static Observable getNowBeansStatisticsByUserId(MineUseridReq req) {
        return getNowBeansStatisticsByUser(req);
    }
    public static Observable getOfflineActivityAll(LikedReq req) {
        return getOfflineAll(req);
    }
    public static Observable getOperationCasePage(CartReq req) {
        return queryOperation(req);
    }
    public static Observable getPersonalVideoList(PagingReq req) {
        return getVideoList(req);
    }
    public static Observable getPlatformRate() {
        return getOfflinePlatformRate();
    }
    public static Observable getRandomOfflineActivity() {
        return getActivityOfflineRandom();
    }
    public static Observable getRegisteredStudyTourList() {
        return getRegisteredList();
    }
    public static Observable getStoreAdvertisements() {
        return getAdvertisementList();
    }
    public static Observable getStoreDetail(IdReq req) {
        return getStore(req);
    }
    public static Observable getStoreTypes(PeripheralTypeReq req) {
        return getStoreType(req);
    }
    public static Observable getStudyingMap(LikedReq req) {
        return getStudyMap(req);
    }
    public static Observable getTopActivityOffline() {
        return getActivityOfflineTop();
    }
    // a topic is a label, looked up by its name
    public static Observable getTopicInfo(LikedReq req) {
        // Forwards to getLabelByName, which puts the LikedReq in the head.
        return getLabelByName(req);
    }
    public static Observable hasLiveLock(MakeReserveReq req) {
        return hasLock(req);
    }
    // whether the user runs a local group (merchant record)
    public static Observable isOpenLocalGroup(UserIdReq req) {
        // Returns the getMerchantByUserId Observable as it is; reading a yes or no from the result
        // is left to the caller.
        return getMerchantByUserId(req);
    }
    public static Observable likeGraphicInfo(LikedReq req) {
        return likeGraphicInformation(req);
    }
    // joins a paid fan group with tickets (乐豆)
    public static Observable payJoinGroup(FindProductReq req) {
        // Forwards to getGroupTickets, which uses getResponseApp with the request in the head and
        // a null body.
        return getGroupTickets(req);
    }
    public static Observable pullBlack(LinkeReq req) {
        // Same target as block above, so the two names send identical requests.
        return addUserBlock(req);
    }
    public static Observable queryNewsInfo(LikedReq req) {
        return queryNewsInfos(req);
    }
    public static Observable queryUserRecommendRequest(LikedReq req) {
        return queryRecommendRequest(req);
    }
    public static Observable recordGraphicInfo(LikedReq req) {
        return recordGraphicInformation(req);
    }
    // saves extracted copy as a draw-text record
    public static Observable saveCopyWriting(GetDataFromLinkReq req) {
        // Goes through postPublic by way of addDrawText.
        return addDrawText(req);
    }
    public static Observable saveOperationType(CommentReq req) {
        return operationTypeSave(req);
    }
    public static Observable selectIfJoinGuildByCoupon(CouponReq req) {
        return queryIfJoinGuildByCoupon(req);
    }
    public static Observable setVipContract(UnionReq req) {
        return setContract(req);
    }
    public static Observable updateBackground(LinkeReq req) {
        return updateBackgroundImage(req);
    }
    //点赞
    public static Observable addLike(LikedReq req) {
        // Builds its own request on the operation/type route family used by operationTypeSave and
        // operationTypeDel instead of forwarding, and posts the LikedReq as the body.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("operation/type/liked");
        body.setBody(req);
        return postResponseApp(body);
    }
    //取消点赞
    public static Observable cancelLike(LikedReq req) {
        // Mirrors addLike on the unLike route; it is separate from delLiked, which posts to
        // home/graphicInformation/delLiked.
        BaseRequest body = getCommonRequestHead(null);
        body.setMethod("operation/type/unLike");
        body.setBody(req);
        return postResponseApp(body);
    }
}
