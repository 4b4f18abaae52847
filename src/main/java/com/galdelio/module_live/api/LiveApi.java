/*
 * Builds and sends the live module's server calls as static, stateless helpers over BaseApi. Each
 * method gets a BaseRequest from getCommonRequestHead, names the server path with setMethod,
 * optionally attaches a body, and returns the raw Observable produced by getResponseApp,
 * postResponseApp or postFormResponseApp. Two ways of placing the argument recur: either it goes
 * into getCommonRequestHead with the body left null, or the head is built from null and the
 * argument becomes the body. Every postFormResponseApp call here passes the same object to both
 * places. Some methods first wrap plain String ids into a request object, and two methods only
 * delegate to others.
 */
package com.galdelio.module_live.api;

import com.galdelio.library_base.base.BaseApi;
import com.galdelio.library_base.http.CourseReq;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.reqeust.BaseRequest;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.CouponReq;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.req.LocalActBeanReq;
import com.galdelio.library_widget.http.req.OffTheShelfReq;
import com.galdelio.library_widget.http.req.ShareRecordReq;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.http.req.Userid2Req;
import com.galdelio.module_live.arouter.model.CommentRequest;
import com.galdelio.module_live.http.entries.StreamUrl;
import com.galdelio.module_live.http.req.AddCommodityListReq;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.AddressReq;
import com.galdelio.module_live.http.req.AnchorIdReq;
import com.galdelio.module_live.http.req.AnchroomSendCouponReq;
import com.galdelio.module_live.http.req.AvatarReq;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.CollectionReq;
import com.galdelio.module_live.http.req.CourseIdReq;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.GraphicInfoReq;
import com.galdelio.module_live.http.req.LikedReq;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.req.LiveCourseReq;
import com.galdelio.module_live.http.req.LivePlanReq;
import com.galdelio.module_live.http.req.LivePopAndWihsGifteq;
import com.galdelio.module_live.http.req.LiveRoomReq;
import com.galdelio.module_live.http.req.LiveStatusReq;
import com.galdelio.module_live.http.req.LotteryReq;
import com.galdelio.module_live.http.req.LotteryTotalReq;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.galdelio.module_live.http.req.MuteUser;
import com.galdelio.module_live.http.req.OffShelfReq;
import com.galdelio.module_live.http.req.PagingReq;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.RecordingReq;
import com.galdelio.module_live.http.req.RedPacketReq;
import com.galdelio.module_live.http.req.ReportReq;
import com.galdelio.module_live.http.req.RestartPkReq;
import com.galdelio.module_live.http.req.StudioListReq;
import com.galdelio.module_live.http.req.StudioManagerUser;
import com.galdelio.module_live.http.req.UpdatePersonalReq;
import com.galdelio.module_live.http.req.UserAuthReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.tencent.http.entries.LivePopAndWishGiftEntry;
import com.tencent.http.req.CustomerReq;

import io.reactivex.Observable;

/**
 * Inheriting from BaseApi lets each method call getCommonRequestHead and the three senders without
 * qualification. The class declares no fields, so no call depends on an earlier one on the client
 * side.
 */
public class LiveApi extends BaseApi {
    /**
     * The head is built from null, so the address travels only as the body of postResponseApp.
     * addShippingAddress sends the same AddressReq type to a sibling path, so one request shape
     * serves both create and update.
     */
    public static Observable updateShippingAddress(AddressReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalConfiguration/updateShippingAddress");
        request.setBody(req);
        return postResponseApp(request);
    }


    /**
     * Takes no input. Unlike many getters here, it never calls setBody, so whatever body the head
     * call leaves in place is what getResponseApp receives.
     */
    public static Observable getShippingAddressList() {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalConfiguration/getShippingAddressList");
        return getResponseApp(request);
    }


    /**
     * The CartReq reaches the server only through getCommonRequestHead. setBody(null) makes sure
     * no body rides along with getResponseApp.
     */
    public static Observable createCommand(CartReq cartReq) {
        BaseRequest request = getCommonRequestHead(cartReq);
        request.setMethod("app/command/createCommand");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * The method name and the path spell the action differently. The path text is what reaches the
     * server, so keep it exactly as written.
     */
    public static Observable joinAnchorStudio(UserIdReq userIdReq) {
        LoggerUtil.i("请求 get-》jionAnchorStudio");
        BaseRequest request = getCommonRequestHead(userIdReq);
        request.setMethod("liveBroadcastHome/jionAnchorStudio");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Starts a broadcast by posting BeginLiveReq as the body. joinStudio, getBaseStudio and
     * startReserve reuse the same type but hand it to the head instead.
     */
    public static Observable beginLive(BeginLiveReq req) {
        LoggerUtil.i("请求 POST-》beginLive");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/beginLive");
        request.setBody(req);
        return postResponseApp(request);
    }


    /**
     * Same request type as beginLive, but it goes through the head call and the body is cleared
     * before getResponseApp runs.
     */
    public static Observable joinStudio(BeginLiveReq req) {
        LoggerUtil.i("请求 get-》jionStudio");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastHome/jionStudio");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Shares its path with getStudioListForCourse; the two differ only in which request type is
     * posted as the body. The order of setBody and setMethod differs from its neighbours, but each
     * setter stands on its own.
     */
    public static Observable getStudioList(StudioListReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setBody(req);
        request.setMethod("liveBroadcastHome/getStudioList");
        return postResponseApp(request);
    }


    /**
     * This CourseReq is the module_live one, written out in full because
     * com.galdelio.library_base.http.CourseReq is imported for listLiveCoupons. Without the package
     * qualifier the parameter would bind to the imported class.
     */
    public static Observable getStudioListForCourse(com.galdelio.module_live.http.req.CourseReq req) {
        // Posts to the same path as getStudioList, with the module's own CourseReq as the body.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/getStudioList");
        request.setBody(req);
        return postResponseApp(request);
    }


    /**
     * Wraps the single studioId into a LinkeReq, setting no other field. A null studioId is passed
     * through unchecked, and it is up to the server how to treat it.
     */
    public static Observable getPeopleOnline(String studioId) {
        LinkeReq req = new LinkeReq();
        req.setStudioId(studioId);
        LoggerUtil.i("请求 GET-》peopleOnline");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastHome/peopleOnline");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Builds the same one-field LinkeReq as getPeopleOnline, but for the manager path listing
     * muted users. forbidUser is the matching write call.
     */
    public static Observable getForbidList(String studioId) {
        LinkeReq req = new LinkeReq();
        req.setStudioId(studioId);
        LoggerUtil.i("请求 GET-》forbidList");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastManager/forbidList");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Mirrors getForbidList for the block list. blockUser is the matching write call.
     */
    public static Observable getBlockList(String studioId) {
        LinkeReq req = new LinkeReq();
        req.setStudioId(studioId);
        LoggerUtil.i("请求 GET-》blockList");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastManager/blockList");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * The VoteGiftReq goes to the head with an empty body. giftList takes the same type but
     * targets a different path and does not clear the body.
     */
    public static Observable getGiftList(VoteGiftReq req) {
        LoggerUtil.i("请求 GET-》groupList");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastGift/groupList");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Posts MuteUser as the body. forbidUser sends the identical shape to a different path, so the
     * path alone decides between blocking and muting.
     */
    public static Observable blockUser(MuteUser muteUser) {
        LoggerUtil.i("请求 POST-》block");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastManager/block");
        request.setBody(muteUser);
        return postResponseApp(request);
    }


    /**
     * Same body type and sender as blockUser; only the path differs.
     */
    public static Observable forbidUser(MuteUser muteUser) {
        LoggerUtil.i("请求 POST-》forbid");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastManager/forbid");
        request.setBody(muteUser);
        return postResponseApp(request);
    }


    /**
     * The body here is a StreamUrl entity from the module's entries package rather than a req
     * class, and it is posted as is.
     */
    public static Observable applicationDialogue(StreamUrl req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastAction/applicationDialogue");
        request.setBody(req);
        return postResponseApp(request);
    }


    /**
     * The LinkMicReq goes only to the head, yet the call uses postResponseApp with a null body.
     * exitDialogue and closeDialogue follow the same pattern.
     */
    public static Observable agreeDialogue(LinkMicReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAction/agreeDialogue");
        request.setBody(null);
        return postResponseApp(request);
    }


    /**
     * Posts the prize setup as the body. enterLottery is the viewer-side call, and it goes through
     * the head and getResponseApp instead.
     */
    public static Observable initiateLottery(PrizeReq reqBody) {
        LoggerUtil.i("请求 POST-》initiateLottery");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastAction/initiateLottery");
        request.setBody(reqBody);
        return postResponseApp(request);
    }


    /**
     * The method name and the path differ in spelling. The LinkMicReq travels through the head
     * with the body cleared.
     */
    public static Observable enterLottery(LinkMicReq req) {
        LoggerUtil.i("请求 POST-》entryLottery");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAction/entryLottery");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Reuses RestartPkReq, the type restPk builds from a pkId, as the head input for the limit
     * lookup.
     */
    public static Observable searchUserLimit(RestartPkReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastLimit/searchUserLimit");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Same shape as agreeDialogue: a head-only LinkMicReq posted with a null body.
     */
    public static Observable exitDialogue(LinkMicReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAction/exitDialogue");
        request.setBody(null);
        return postResponseApp(request);
    }


    /**
     * Identical in shape to exitDialogue; only the path decides which action the server takes.
     */
    public static Observable closeDialogue(LinkMicReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAction/closeDialogue");
        request.setBody(null);
        return postResponseApp(request);
    }


    /**
     * The UserIdReq reaches the server through the head only.
     */
    public static Observable toppingLiveProduct(UserIdReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastGroupBuy/toppingLiveProduct");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Unlike addStudioStaff, which posts StudioManagerUser as the body, this passes it to the head
     * and posts a null body.
     */
    public static Observable deleteStudioStaff(StudioManagerUser studioManagerUser) {
        LoggerUtil.i("请求 POST-》delStudioStaff");
        BaseRequest request = getCommonRequestHead(studioManagerUser);
        request.setMethod("liveBroadcastManager/delStudioStaff");
        request.setBody(null);
        return postResponseApp(request);
    }


    /**
     * Needs no input; the head is built from null and the body is cleared.
     */
    public static Observable getStreamUrl() {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/getStreamUrl");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Sets only studioId on AnchorIdReq. endLive and getCouponCheck use the id field of the same
     * class instead, so the field chosen is part of each endpoint's contract.
     */
    public static Observable getStreamLike(String studioId) {
        AnchorIdReq req = new AnchorIdReq();
        req.setStudioId(studioId);
        LoggerUtil.i("请求 GET-》getStreamLike");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastHome/getStreamLike");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * The broadcast id goes into AnchorIdReq's id field, not studioId. Passing a studio id here
     * would fill the wrong slot.
     */
    public static Observable endLive(String broadcastId) {
        LoggerUtil.i("请求 GET-》endLive");
        AnchorIdReq req = new AnchorIdReq();
        req.setId(broadcastId);
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastHome/endLive");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Takes a caller-built AnchorIdReq and never calls setBody.
     */
    public static Observable getCommodityList(AnchorIdReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastCommodity/getCommodityList");
        return getResponseApp(request);
    }


    /**
     * As with each form post in this class, the same object is given to both the head and the body
     * before postFormResponseApp.
     */
    public static Observable topCommodity(UserIdReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastCommodity/topCommodity");
        request.setBody(req);
        return postFormResponseApp(request);
    }


    /**
     * OffShelfReq is used as both head input and form body. removeLiveProduct sends the same type
     * through getResponseApp instead.
     */
    public static Observable deleteCommodity(OffShelfReq ids) {
        BaseRequest request = getCommonRequestHead(ids);
        request.setMethod("liveBroadcastCommodity/deleteCommodity");
        request.setBody(ids);
        return postFormResponseApp(request);
    }


    /**
     * The path differs from the method name; the same UserIdReq fills both the head and the form
     * body.
     */
    public static Observable deleteLiveCommodity(UserIdReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastCommodity/delLiveCommodity");
        request.setBody(req);
        return postFormResponseApp(request);
    }


    /**
     * The VoteGiftReq goes to the head, as in getGiftList, here for the course path.
     */
    public static Observable getCourseList(VoteGiftReq req) {
        LoggerUtil.i("请求 GET-》getCourseList");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastCourse/getCourseList");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Wraps the id in a LiveStatusReq with no other field set, then sends it through the head with
     * an empty body.
     */
    public static Observable liveStatus(String id) {
        LiveStatusReq req = new LiveStatusReq();
        req.setId(id);
        LoggerUtil.i("请求 GET-》liveStatus");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastHome/liveStatus");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Shares the giftRanking path with getStudioGiftRanking, but takes a caller-built
     * StudioListReq and leaves the body untouched.
     */
    public static Observable getGiftRanking(StudioListReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastHome/giftRanking");
        return getResponseApp(request);
    }


    /**
     * Builds the same one-field LinkeReq as getPeopleOnline, here for the invite ranking path.
     */
    public static Observable getInviteRanking(String studioId) {
        LinkeReq req = new LinkeReq();
        req.setStudioId(studioId);
        LoggerUtil.i("请求 GET-》peopleOnline");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastHome/inviteRanking");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Reaches the same path as getGiftRanking, but from a bare studioId wrapped in LinkeReq, and
     * it clears the body.
     */
    public static Observable getStudioGiftRanking(String studioId) {
        LinkeReq req = new LinkeReq();
        req.setStudioId(studioId);
        LoggerUtil.i("请求 GET-》giftRanking");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastHome/giftRanking");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * Needs no input; the head is built from null and the body is empty.
     */
    public static Observable userStudio() {
        LoggerUtil.i("请求 GET-》userStudio");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/userStudio");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * Posts with a null body and a head built from null, so the call carries nothing beyond what
     * getCommonRequestHead itself supplies.
     */
    public static Observable addRegisteredAnchor() {
        LoggerUtil.i("请求 POST-》addRegisteredAnchor");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/addRegisteredAnchor");
        request.setBody(null);
        return postResponseApp(request);
    }

    /**
     * Entering a PK posts the LinkMicReq as the body, while studioStartPK and studioEndPk pass the
     * same type through the head with getResponseApp.
     */
    public static Observable studioEntryPK(LinkMicReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastAction/studioEntryPK");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * The path's casing differs from the method name; the LinkMicReq goes to the head and the body
     * is cleared.
     */
    public static Observable studioStartPK(LinkMicReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAction/studioStartPk");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * Same shape as studioStartPK, aimed at the end path.
     */
    public static Observable studioEndPk(LinkMicReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAction/studioEndPk");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * Wraps the pkId into a RestartPkReq, the same type searchUserLimit accepts ready-made.
     */
    public static Observable restPk(String pkId) {
        RestartPkReq req = new RestartPkReq();
        req.setPkId(pkId);
        LoggerUtil.i("请求 GET-》liveStatus");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAction/restPk");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * LikedReq serves as the body for this reward path as well as for the graphic like, cancel and
     * add calls below.
     */
    public static Observable rewardInformation(LikedReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/information/reward");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * The GraphicInfoReq goes to the head and setBody is never called.
     */
    public static Observable getGraphicInfo(GraphicInfoReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("home/graphicInformation/info");
        return getResponseApp(request);
    }

    /**
     * Posts LikedReq as the body, the same type used by the like, cancel and delete calls.
     */
    public static Observable addGraphic(LikedReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/graphicInformation/add");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Same body type and path prefix as addGraphic; only the final path segment selects the
     * action.
     */
    public static Observable likeGraphic(LikedReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/graphicInformation/liked");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Sends the LikedReq shape used by likeGraphic, to the cancel path.
     */
    public static Observable cancelGraphicLike(LikedReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/graphicInformation/cancel");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * The same LikedReq body again, here for deleting a like.
     */
    public static Observable deleteGraphicLiked(LikedReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/graphicInformation/delLiked");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * A form post with LinkeReq as both head input and body. hideNews uses the same type as a
     * plain post body.
     */
    public static Observable deleteNews(LinkeReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("home/release/delews");
        request.setBody(req);
        return postFormResponseApp(request);
    }

    /**
     * Unlike the other LikedReq calls, this one is a form post that also feeds the request to the
     * head, on an lcpublic path.
     */
    public static Observable queryNewsInfos(LikedReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("lcpublic/home/search/queryNewsInfos");
        request.setBody(req);
        return postFormResponseApp(request);
    }

    /**
     * A form post with the same LinkeReq in head and body. deleteUserBlock takes a different type,
     * UnionReq.
     */
    public static Observable addUserBlock(LinkeReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("block/addUserBlock");
        request.setBody(req);
        return postFormResponseApp(request);
    }

    /**
     * UnionReq goes only to the head, and the call uses postResponseApp without setting a body.
     */
    public static Observable deleteUserBlock(UnionReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("block/delUserBlock");
        return postResponseApp(request);
    }

    /**
     * This CourseReq is the library_base import, and it goes to the head for getResponseApp.
     */
    public static Observable listLiveCoupons(CourseReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAction/listLiveCoupon");
        return getResponseApp(request);
    }

    /**
     * Posts the coupon to hand out in the room as the body, with a head built from null.
     */
    public static Observable addLiveCoupon(AnchroomSendCouponReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastAction/addLiveCoupon");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Reading the popularity setting passes the request to the head and posts a null body.
     * setCrossPop writes with a different type, LivePopAndWishGiftEntry, as the body.
     */
    public static Observable getCrossPop(LivePopAndWihsGifteq gifteq) {
        BaseRequest request = getCommonRequestHead(gifteq);
        request.setMethod("fanclub/group/activity/getPopular");
        request.setBody(null);
        return postResponseApp(request);
    }

    /**
     * Posts the entry object as the body; getCrossPop reads it back through a separate request
     * type.
     */
    public static Observable setCrossPop(LivePopAndWishGiftEntry entry) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("fanclub/group/activity/setPopular");
        request.setBody(entry);
        return postResponseApp(request);
    }

    /**
     * Same read pattern as getCrossPop, for the wish setting.
     */
    public static Observable getCrossWish(LivePopAndWihsGifteq gifteq) {
        BaseRequest request = getCommonRequestHead(gifteq);
        request.setMethod("fanclub/group/activity/getWish");
        request.setBody(null);
        return postResponseApp(request);
    }

    /**
     * Writes the wish setting with the same entry type that setCrossPop posts.
     */
    public static Observable setCrossWish(LivePopAndWishGiftEntry entry) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("fanclub/group/activity/setWish");
        request.setBody(entry);
        return postResponseApp(request);
    }

    /**
     * Posts the CustomerReq as the body, with a head built from null.
     */
    public static Observable groupThresholdSorts(CustomerReq customerReq) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("fanclub/group/groupThresholdSorts");
        request.setBody(customerReq);
        return postResponseApp(request);
    }

    /**
     * Posts a CartReq body to the delete path under operation/type. saveComment writes to that
     * prefix with a CommentRequest instead.
     */
    public static Observable deleteOperationType(CartReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("operation/type/del");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * CourseIdReq goes to the head only, with no setBody call.
     */
    public static Observable checkCourseRule(CourseIdReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("home/course/checkRule");
        return getResponseApp(request);
    }

    /**
     * Posts the RecordingReq as the body to record course progress.
     */
    public static Observable addCourseProgressRecording(RecordingReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("course/progress/add/recording");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Wraps the record key into a LotteryTotalReq and sends it through the head with the body
     * cleared.
     */
    public static Observable getLotteryTotal(String record) {
        LotteryTotalReq req = new LotteryTotalReq();
        req.setRecord(record);
        LoggerUtil.i("请求 GET-》lotterytotal");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastManager/lotterytotal");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * Always asks for page 1 with size 100, so a lottery with 150 winners gets only the first 100
     * from this call. Callers have no parameter to reach later pages.
     */
    public static Observable getLotterys(String record) {
        LotteryReq req = new LotteryReq();
        req.setPage(1);
        req.setSize(100);
        req.setRecord(record);
        LoggerUtil.i("请求 GET-》lotterytotal");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastManager/lotterys");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * The AvatarReq is given to both the head and the body, yet sent with postResponseApp rather
     * than the form sender. getCouponDetail reuses the same type as head input.
     */
    public static Observable updatePersonalImage(AvatarReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalHome/updatePersonalImage");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * OffTheShelfReq as the body; updateShopTemplate and queryShopTemplateList post the same type.
     */
    public static Observable updateShopName(OffTheShelfReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/myShop/updateShopName");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Same body type as updateShopName, aimed at the template path.
     */
    public static Observable updateShopTemplate(OffTheShelfReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/myShop/updateTemplate");
        request.setBody(req);
        return postResponseApp(request);
    }

    //查询个人主页
    public static Observable getPersonalByUserId(UserIdReq req) {
        // The UserIdReq reaches the server through the head only.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalHome/getPersonalByUserId");
        return getResponseApp(request);
    }


    //修改用户昵称
    public static Observable setUsername(UpdatePersonalReq req) {
        // A form post with the same UpdatePersonalReq in head and body.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalHome/setUsername");
        request.setBody(req);
        return postFormResponseApp(request);
    }

    /**
     * Needs no input; it reads the current balance figures.
     */
    public static Observable getNowBalanceStatistics() {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalFudou/getNowBalanceStatistics");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * Same shape as getNowBalanceStatistics, on the beans path.
     */
    public static Observable getNowBeansStatistics() {
        LoggerUtil.i("请求 GET-》getNowBeansStatistics");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalBeans/getNowBeansStatistics");
        request.setBody(null);
        return getResponseApp(request);
    }

    //查询用户店铺信息
    public static Observable getShopByUserId(UserIdReq req) {
        // The UserIdReq goes to the head, with no body set.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastCommodity/getShopByUserId");
        return getResponseApp(request);
    }

    /**
     * Unlike getShopByUserId, this posts the UserIdReq as the body.
     */
    public static Observable getUnionProductAll(UserIdReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastCommodity/getUnionProductAll");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * AvatarReq is reused here as head input for the coupon detail path.
     */
    public static Observable getCouponDetail(AvatarReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("home/coupon/detail");
        return getResponseApp(request);
    }

    //领取优惠券
    public static Observable obtainCoupon(CouponReq req) {
        // Posts the CouponReq as the body; getRecreations passes the same type through the head
        // instead.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/coupon/obtain");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Needs no input, in contrast to getCityCoupon, which posts a CartReq.
     */
    public static Observable getCityCouponList() {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("app/city/coupon/list");
        return getResponseApp(request);
    }

    /**
     * The studioId argument is stored with setId, not setStudioId. The log tag reads POST, but the
     * call goes through getResponseApp.
     */
    public static Observable getCouponCheck(String studioId) {
        AnchorIdReq req = new AnchorIdReq();
        req.setId(studioId);
        LoggerUtil.i("请求 POST-》getCouponCheck");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastHome/liveStudio/getCouponCheck");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * The CouponReq goes to the head and the body is cleared.
     */
    public static Observable getRecreations(CouponReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAudiencePortal/getRecreations");
        request.setBody(null);
        return getResponseApp(request);
    }

    //查询城市券
    public static Observable getCityCoupon(CartReq req) {
        // Posts the CartReq body to the commodity path, which differs from the list path used by
        // getCityCouponList.
        LoggerUtil.i("请求 POST-》getCityCoupon");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastCommodity/getCityCoupon");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * The LiveCourseReq goes to the head only, on an lcpublic path.
     */
    public static Observable getCourseInfo(LiveCourseReq liveRequest) {
        BaseRequest request = getCommonRequestHead(liveRequest);
        request.setMethod("lcpublic/home/course/courseInfo");
        return getResponseApp(request);
    }

    /**
     * Posts a Userid2Req, which comes from the widget library, as the body.
     */
    public static Observable queryCourseAllList(Userid2Req req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastCommodity/queryCourseAllList");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Posts the list of commodities to add as the body.
     */
    public static Observable addCommodityList(AddCommodityListReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastCommodity/addCommodityList");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * A form post with the same ReportReq in head and body.
     */
    public static Observable reportCourseUser(ReportReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("home/course/user/report");
        request.setBody(req);
        return postFormResponseApp(request);
    }

    /**
     * Posts the CollectionReq as the body.
     */
    public static Observable collectCourse(CollectionReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/course/collection");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Posts the share record as the body; the log tag names a different action than the path.
     */
    public static Observable addShareRecord(ShareRecordReq req) {
        LoggerUtil.i("请求 POST-》queryGuildByName");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("goodsShare/record/recordAdd");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Posts a CartReq body to list the user's coupons.
     */
    public static Observable queryUserCoupons(CartReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/coupon/queryUserCouponList");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * FindProductReq goes through the head here, while findProductsByUserPage posts the same type
     * as the body.
     */
    public static Observable getGroupTickets(FindProductReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("fanclub/group/getGroupTickets");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * Posts the paging request as the body to the shop product path.
     */
    public static Observable findProductsByUserPage(FindProductReq req) {
        LoggerUtil.i("请求 POST-》addRegisteredAnchor");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/myShop/findProductByUserIdPage");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * A form post with the same UserIdReq in head and body. addFollow and unFollow change the
     * follow state with AddFollowReq.
     */
    public static Observable queryIfFollow(UserIdReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("home/personal/queryIfFollow");
        request.setBody(req);
        return postFormResponseApp(request);
    }

    /**
     * Posts a LikedReq body to the paged cutAKnife query.
     */
    public static Observable queryAllCutAKnifePage(LikedReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("cutAKnife/queryAllPage");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Posts the offline activity item as the body.
     */
    public static Observable addActivityOffline(LocalActBeanReq item) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("activityOffline/addActivityOffline");
        request.setBody(item);
        return postResponseApp(request);
    }

    /**
     * The UserIdReq goes to the head and setBody is never called.
     */
    public static Observable getMerchantByUserId(UserIdReq item) {
        BaseRequest request = getCommonRequestHead(item);
        request.setMethod("activityOffline/merchant/getByUserId");
        return getResponseApp(request);
    }

    /**
     * Needs no input and shares the merchant path prefix with getMerchantByUserId.
     */
    public static Observable checkMerchant() {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("activityOffline/merchant");
        request.setBody(null);
        return getResponseApp(request);
    }


    /**
     * Posts the UserIdReq as the body; getPlatformCommodityList forwards here.
     */
    public static Observable getPlatformCommodityLis(UserIdReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastCommodity/lexiaodian/getPlatformCommodityList");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Only forwards to getPlatformCommodityLis, so both names reach the same path, and any change
     * to that method affects both.
     */
    public static Observable getPlatformCommodityList(UserIdReq req) { return getPlatformCommodityLis(req); }

    /** The lucky-bean (福豆) goods: commodity types' posts, as findPostList. */
    public static Observable findCommodityTypePosts(CartReq req) { return findPostList(req); }

    /**
     * The LiveRoomReq goes to the head; getRecentNote accepts the same type.
     */
    public static Observable liveRoomList(LiveRoomReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastManager/liveRoomList");
        return getResponseApp(request);
    }

    /**
     * The UserIdReq goes to the head. findChooseLiveProductList uses the same shape for the choose
     * step of the same group-buy path.
     */
    public static Observable findConfirmLiveProductList(UserIdReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastGroupBuy/findConfirmLiveProductList");
        return getResponseApp(request);
    }

    /**
     * MakeReserveReq goes to the head only. unLockStudio, checkLock, hasLock and hideStudio use
     * the same shape on their own paths.
     */
    public static Observable inLockStudio(MakeReserveReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAction/inLockStudio");
        return getResponseApp(request);
    }

    /**
     * Posts a CartReq body to the activity page path.
     */
    public static Observable findActivityPage(CartReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("appActivity/findPage");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Posts a CartReq body on an lcpublic path. findCommodityTypePosts forwards here without
     * changes.
     */
    public static Observable findPostList(CartReq req) {
        LoggerUtil.i("请求 POST-》queryGuildByName");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("lcpublic/home/commodityType/findPostList");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Unlike the lock calls, which send MakeReserveReq through the head, this posts it as the
     * body.
     */
    public static Observable makeReserve(MakeReserveReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastNotice/makeReserve");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * The UnionReq goes to the head and the body is cleared, even though the log tag says POST.
     */
    public static Observable findShopRights(UnionReq req) {
        LoggerUtil.i("请求 POST-》findShopRights");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("app/getVipProduct/findShopRights");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * Posts the vote as the body with a head built from null.
     */
    public static Observable pollVote(VoteSendReq req) {
        LoggerUtil.i("请求 POST-》pollVote");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastAction/pollVote");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Same head-only use of BeginLiveReq as joinStudio, on the audience portal path.
     */
    public static Observable getBaseStudio(BeginLiveReq req) {
        LoggerUtil.i("请求 get-》jionStudio");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAudiencePortal/getBaseStudio");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * Posts OffTheShelfReq, the same body type as the shop name and template updates.
     */
    public static Observable queryShopTemplateList(OffTheShelfReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("app/shopTemplate/queryList");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Same shape as findConfirmLiveProductList, for the choose step.
     */
    public static Observable findChooseLiveProductList(UserIdReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastGroupBuy/findChooseLiveProductList");
        return getResponseApp(request);
    }

    /**
     * Needs no input; the head is built from null and the body is empty.
     */
    public static Observable getGuildByUserId() {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("userGuild/getGuildByUserId");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * Posts the LikedReq body to the recording path under graphicInformation.
     */
    public static Observable addGraphicRecording(LikedReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/graphicInformation/recording");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Posts a LikedReq body to the local list path.
     */
    public static Observable getMkLocalList(LikedReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastCommodity/getMkLocalList");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * The studio id goes only into the head through LinkeReq, and the call is sent with
     * postResponseApp and a null body.
     */
    public static Observable getStudioStaffList(String studioId) {
        LinkeReq req = new LinkeReq();
        req.setStudioId(studioId);
        LoggerUtil.i("请求 GET-》StudioStaffList");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastManager/StudioStaffList");
        request.setBody(null);
        return postResponseApp(request);
    }

    /**
     * The parameter order is end first, then start. Both are Strings, so swapped arguments compile
     * without notice and reach the server reversed.
     */
    public static Observable getNearbyNotices(String nearEnd, String nearStart) {
        LivePlanReq req = new LivePlanReq();
        req.setNearStart(nearStart);
        req.setNearEnd(nearEnd);
        LoggerUtil.i("请求 GET-》getNearbyNotices");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastNotice/getNearbyNotices");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * Posts the RedPacketReq as the body to start the rain. seizeGrabRedEnvelope sends the same
     * type through the head to grab one.
     */
    public static Observable redEnvelopeRain(RedPacketReq req) {
        LoggerUtil.i("请求 POST-》redEnvelopeRain");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastAction/redEnvelopeRain");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * The OffShelfReq fills both head and body, yet the call goes through getResponseApp.
     */
    public static Observable removeLiveProduct(OffShelfReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastGroupBuy/removeLiveProduct");
        request.setBody(req);
        return getResponseApp(request);
    }

    /**
     * Posts AddFollowReq as the body; unFollow sends the same shape to the reverse path.
     */
    public static Observable addFollow(AddFollowReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/personal/addFollow");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Posts the CommentRequest body on an lcpublic path; saveComment writes with the same type.
     */
    public static Observable queryGoodsComments(CommentRequest commentRequest) {
        LoggerUtil.i("请求 POST-》liked");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("lcpublic/home/commodityType/queryGoodsComments");
        request.setBody(commentRequest);
        return postResponseApp(request);
    }

    /**
     * The save path sits under operation/type, the same prefix as deleteOperationType.
     */
    public static Observable saveComment(CommentRequest commentRequest) {
        LoggerUtil.i("请求 POST-》saveComment");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("operation/type/save");
        request.setBody(commentRequest);
        return postResponseApp(request);
    }

    /**
     * Posts the new address as the body; updateShippingAddress uses the same type for edits.
     */
    public static Observable addShippingAddress(AddressReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalConfiguration/addShippingAddress");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * The LiveRoomReq goes to the head only.
     */
    public static Observable getRecentNote(LiveRoomReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastNotes/getRecentNote");
        return getResponseApp(request);
    }

    /**
     * Needs no input, unlike getPersonalByUserId, which names the user in a UserIdReq.
     */
    public static Observable getUserInfo() {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalHome/getPersonal");
        return getResponseApp(request);
    }

    /**
     * Posts StudioManagerUser as the body; deleteStudioStaff instead passes it through the head.
     */
    public static Observable addStudioStaff(StudioManagerUser studioManagerUser) {
        LoggerUtil.i("请求 POST-》addStudioStaff");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastManager/addStudioStaff");
        request.setBody(studioManagerUser);
        return postResponseApp(request);
    }

    /**
     * The RedPacketReq goes to the head with the body cleared, unlike redEnvelopeRain, which posts
     * it.
     */
    public static Observable seizeGrabRedEnvelope(RedPacketReq req) {
        LoggerUtil.i("请求 POST-》seizeGrabRedEnvelope");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAction/seizeGrabRedEnvelope");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * The PagingReq goes to the head and setBody is never called.
     */
    public static Observable getReplayList(PagingReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("personalCreation/getReplayList");
        return getResponseApp(request);
    }

    /**
     * The AnchorIdReq goes to the head, and the call is posted with a null body.
     */
    public static Observable getSpellGroupList(AnchorIdReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("home/spellGroup/spellGroupList");
        request.setBody(null);
        return postResponseApp(request);
    }

    /**
     * BeginLiveReq goes to the head with the body cleared, sent through getResponseApp.
     */
    public static Observable startReserve(BeginLiveReq req) {
        LoggerUtil.i("请求 POST-》startReserve");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastNotice/startReserve");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * Posts the GiftReq as the body with a head built from null.
     */
    public static Observable brushGift(GiftReq req) {
        LoggerUtil.i("请求 POST-》brushGift");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastAction/brushGift");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Same head-only MakeReserveReq pattern as inLockStudio.
     */
    public static Observable checkLock(MakeReserveReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAudiencePortal/checkLock");
        return getResponseApp(request);
    }

    /**
     * Posts the UserIdReq as the body; the log tag names another action.
     */
    public static Observable getVipCommodityList(UserIdReq req) {
        LoggerUtil.i("请求 POST-》joinAguild");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastCommodity/getVipCommodityList");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Posts the UserAuthReq as the body with a head built from null.
     */
    public static Observable checkPersonal(UserAuthReq req) {
        LoggerUtil.i("请求 POST-》checkPersonal");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalHome/checkPersonal");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Shares VoteGiftReq with getGiftList but targets giftList and leaves the body unset.
     */
    public static Observable giftList(VoteGiftReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastGift/giftList");
        return getResponseApp(request);
    }

    /**
     * Same AddFollowReq body as addFollow, on the reverse path.
     */
    public static Observable unFollow(AddFollowReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/personal/unFollow");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Same head-only MakeReserveReq pattern as inLockStudio.
     */
    public static Observable unLockStudio(MakeReserveReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAction/unLockStudio");
        return getResponseApp(request);
    }

    /**
     * Posts the LinkeReq as the body, with a head built from null.
     */
    public static Observable updateSequence(LinkeReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/release/updateSequence");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * Same head-only MakeReserveReq shape as checkLock, on the hasLock path.
     */
    public static Observable hasLock(MakeReserveReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastAudiencePortal/hasLock");
        return getResponseApp(request);
    }

    /**
     * Sets only studioId on AnchorIdReq. The path spelling differs from the method name.
     */
    public static Observable getCurrentLiveStatistics(String studioId) {
        AnchorIdReq req = new AnchorIdReq();
        req.setStudioId(studioId);
        LoggerUtil.i("请求 GET-》currenLiveStatistics");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastHome/currenLiveStatistics");
        request.setBody(null);
        return getResponseApp(request);
    }

    /**
     * Posts LinkeReq as a plain body, whereas deleteNews sends the same type as a form post with
     * it in the head as well.
     */
    public static Observable hideNews(LinkeReq req) {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/release/hideNews");
        request.setBody(req);
        return postResponseApp(request);
    }

    /**
     * MakeReserveReq goes to the head only, as in the lock calls.
     */
    public static Observable hideStudio(MakeReserveReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("liveBroadcastManager/hideStudio");
        return getResponseApp(request);
    }

}
