/*
 * Static entry points for the mall module's server calls. Each builds a BaseRequest with
 * getCommonRequestHead, sets a method path and sometimes a body, and returns a raw Observable from
 * BaseApi's getResponseApp, postResponseApp or postFormResponseApp. Because the Observable is
 * untyped, the caller names the response class when subscribing, as GroupWinningListDelegate does
 * with ISubscriber<GroupPrizeResp>. Two argument shapes recur. In one, the request object goes to
 * getCommonRequestHead, often followed by setBody(null). In the other, the head is built from null
 * and the request is attached with setBody.
 */
package com.galdelio.module_mall.data;

import com.galdelio.library_base.base.BaseApi;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.reqeust.BaseRequest;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.GoodsIdReq;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_mall.http.req.CartDelReq;
import com.galdelio.module_mall.http.req.CategoryReq;
import com.galdelio.module_mall.http.req.CommentReq;
import com.galdelio.module_mall.http.req.CommodityInfoReq;
import com.galdelio.module_mall.http.req.CommodityListReq;
import com.galdelio.module_mall.http.req.GroupReq;
import com.galdelio.module_mall.http.req.GroupSendReq;
import com.galdelio.module_mall.http.req.InquireReq;
import com.galdelio.library_widget.http.req.OffTheShelfReq;
import com.galdelio.module_mall.http.req.ShopGoodsReq;

import io.reactivex.Observable;

/**
 * 商场接口统一入口
 */
public class MallApi extends BaseApi {

    /**
     * 查询商品详情
     */
    public static Observable getCommodityInfo(CommodityInfoReq requestBody) {
        // No setBody call follows, so the body is whatever getCommonRequestHead left in the
        // BaseRequest.
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("lcpublic/home/commodityType/queryCommodityInfo");
        return getResponseApp(baseRequest);
    }

    /**
     * 获取指定福豆官方直播间全部直播商品 查询福豆官方直播间全部直播商品。
     */
    public static Observable getFuDouLives(GroupReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("liveBroadcastCommodity/queryFuDouLives");
        // The body is cleared after the head is built, so requestBody reaches the call only
        // through what getCommonRequestHead took from it.
        baseRequest.setBody(null);
        return getResponseApp(baseRequest);
    }

    /**
     * 查询商品评论
     */
    public static Observable getGoodsComments(CommentReq requestBody) {
        LoggerUtil.i("请求 POST-》liked");
        // Here the head gets null and the comment request becomes the body, the reverse of the
        // head-based calls around it. It is sent through postResponseApp.
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("lcpublic/home/commodityType/queryGoodsComments");
        baseRequest.setBody(requestBody);
        return postResponseApp(baseRequest);
    }

    /**
     * 查询店铺订单列表
     */
    public static Observable getOrderList(InquireReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("home/myShop/queryOrderList");
        return getResponseApp(baseRequest);
    }

    /**
     * 查询拼团商品规格区域
     */
    public static Observable getGroupBuySkuAreas(GoodsIdReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("home/spellGroup/selectGroupBuySkuAreas");
        return getResponseApp(baseRequest);
    }

    /**
     * 获取商品规格
     */
    public static Observable getCommoditySpec(GroupReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("home/commodityType/get/spec");
        baseRequest.setBody(null);
        return getResponseApp(baseRequest);
    }


    /**
     * 获取拼团商品列表
     */
    public static Observable getSpellGroupList(GroupReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("home/spellGroup/spellGroupList");
        baseRequest.setBody(null);
        // The call is a post, but its body is null, so the group parameters travel only through
        // the head.
        return postResponseApp(baseRequest);
    }

    /**
     * 拼团下单
     */
    public static Observable postSpellGroupOrder(GroupSendReq requestBody) {
        // The order request is the body, and the head is built without it.
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("home/spellGroup/spellGroupOrder");
        baseRequest.setBody(requestBody);
        return postResponseApp(baseRequest);
    }

    /**
     * 修改购物车中商品的数量
     */
    public static Observable updateCartQuantity(CartDelReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("home/shoppingTrolley/updateQuantity");
        // The body is nulled before posting, so the new quantity reaches the call only via the
        // head built from requestBody.
        baseRequest.setBody(null);
        return postResponseApp(baseRequest);
    }

    /**
     * Sends the new shop name in the body of a post with a head built from null. It has the same
     * shape as offTheShelf, which takes the same OffTheShelfReq type.
     */
    public static Observable updateShopName(OffTheShelfReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("home/myShop/updateShopName");
        baseRequest.setBody(requestBody);
        return postResponseApp(baseRequest);
    }

    /**
     * 获取拼团活动获奖名单
     */
    public static Observable getWinnersList(GroupReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        // Called from GroupWinningListDelegate with a GroupReq holding only the group number. The
        // response is read there as GroupPrizeResp.
        baseRequest.setMethod("home/spellGroup/ListOfWinners");
        baseRequest.setBody(null);
        return postResponseApp(baseRequest);
    }

    /**
     * 用户查看附近活动的详情
     */
    public static Observable addBrowse(GroupReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        // addBrowse and addForward differ only in path. Both post with the GroupReq in the head
        // and an empty body.
        baseRequest.setMethod("activityOffline/addBrowse");
        baseRequest.setBody(null);
        return postResponseApp(baseRequest);
    }

    /**
     * 分享附近活动的详情
     */
    public static Observable addForward(GroupReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("activityOffline/addForward");
        baseRequest.setBody(null);
        return postResponseApp(baseRequest);
    }

    /**
     * 商家端店铺访问量接口
     */
    public static Observable addVisits(CartReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("lcpublic/shopVisits/addVisits");
        baseRequest.setBody(requestBody);
        // Uses postFormResponseApp instead of postResponseApp. Only addVisits, getCommodityList
        // and getSignUpByUserAndActivity use it in this class.
        return postFormResponseApp(baseRequest);
    }

    /**
     * 访客将商品添加至购物车
     */
    public static Observable putShoppingTrolley(CartDelReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("home/shoppingTrolley/putShoppingTrolley");
        // Unlike addShoppingCart below, which takes a CartReq as the body, this cart call takes a
        // CartDelReq through the head and clears the body.
        baseRequest.setBody(null);
        return postResponseApp(baseRequest);
    }

    /**
     * 获取拼团商品规格详情
     */
    public static Observable getGroupBookingSkuDetail(LinkeReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("lcpublic/home/groupBooking/sku/detail");
        return getResponseApp(baseRequest);
    }

    /**
     * 我中抽奖的详情（锦鲤，锦囊等易耗品）查询物流信息
     */
    public static Observable getLuckyBagExpress(LikedReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("winningRecord/luckybag/express");
        return getResponseApp(baseRequest);
    }

    /**
     * 商品详情-用户获取商家信息
     */
    public static Observable getShopByUserId(LinkeReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("liveBroadcastCommodity/getShopByUserId");
        return getResponseApp(baseRequest);
    }

    /**
     * 获取用户信息
     */
    public static Observable getUserInfo() {
        // Takes no request object, so the head is built from null and no body is set.
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("personalHome/getPersonal");
        return getResponseApp(baseRequest);
    }

    /**
     * 获取助力任务详情
     */
    public static Observable getAppTaskDetail(LikedReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("appAssistanceTask/getAppTaskDatail");
        return getResponseApp(baseRequest);
    }


    /**
     * 查询购物车数据
     */
    public static Observable getShoppingTrolley() {
        BaseRequest baseRequest = getCommonRequestHead(null);
        // The body is set to null explicitly even though the head was built from null.
        baseRequest.setMethod("home/shoppingTrolley");
        baseRequest.setBody(null);
        return getResponseApp(baseRequest);
    }


    /**
     * 商品类型查询
     */
    public static Observable getCategoryType(CategoryReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("lcpublic/category/type");
        return getResponseApp(baseRequest);
    }

    /**
     * 获取线下活动详情
     */
    public static Observable getLocalActivityById(CartReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("activityOffline/getMkLocalById");
        return getResponseApp(baseRequest);
    }

    /**
     * 查询用户订单物流信息
     */
    public static Observable getOrderLogistics(CartReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("personalCommodityOrder/getOrderLogistics");
        return getResponseApp(baseRequest);
    }

    /**
     * 查询在售的商品列表
     */
    public static Observable getProductsOnSaleList(InquireReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("home/myShop/productsOnSaleList");
        return getResponseApp(baseRequest);
    }

    /**
     * 获取收货地址列表
     */
    public static Observable getShippingAddressList() {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("personalConfiguration/getShippingAddressList");
        return getResponseApp(baseRequest);
    }

    /**
     * 店铺商品
     */
    public static Observable getShopsByIds(OffTheShelfReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("home/myShop/getShopByids");
        // The same OffTheShelfReq is used for both the head and the body, yet the call goes
        // through getResponseApp, not a post.
        baseRequest.setBody(requestBody);
        return getResponseApp(baseRequest);
    }

    /**
     * 访客将商品添加至购物车
     */
    public static Observable addShoppingCart(CartReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("home/shoppingTrolley/addShopping");
        baseRequest.setBody(requestBody);
        return postResponseApp(baseRequest);
    }

    /**
     * 获取拼团规则
     */
    public static Observable getGroupBookingRule(GoodsIdReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("home/spellGroup/groupBookingRule");
        return getResponseApp(baseRequest);
    }

    /**
     * 获得本地活动详情
     */
    public static Observable getMyActivityOfflineDetail(GroupReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("activityOffline/myActivityOfflineDetail");
        baseRequest.setBody(null);
        return getResponseApp(baseRequest);
    }

    /**
     * 我的店铺
     */
    public static Observable getMyShop() {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("home/myShop");
        return getResponseApp(baseRequest);
    }

    /**
     * 下柜商品
     */
    public static Observable offTheShelf(OffTheShelfReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("home/myShop/offTheShelf");
        baseRequest.setBody(requestBody);
        return postResponseApp(baseRequest);
    }

    /**
     * 平台商品
     */
    public static Observable getPlatformProducts(ShopGoodsReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("home/myShop/platformProducts");
        return getResponseApp(baseRequest);
    }

    /**
     * 平台商品列表
     */
    public static Observable getCommodityList(CommodityListReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("lcpublic/home/commodityType/list");
        baseRequest.setBody(requestBody);
        // The request is passed both to the head and as the body, then sent through
        // postFormResponseApp.
        return postFormResponseApp(baseRequest);
    }


    /**
     * 查询幸运大抽奖活动
     */
    public static Observable getTurntableActivity() {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("turntable/queryActivity");
        baseRequest.setBody(null);
        return getResponseApp(baseRequest);
    }

    /**
     * The other GroupReq calls in this class pass the request to the head and null the body. This
     * one does the reverse: it builds the head from null and puts the GroupReq in the body of a
     * post.
     */
    public static Observable getSignUpPage(GroupReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("mkLocalSignUp/queryAllPage");
        baseRequest.setBody(requestBody);
        return postResponseApp(baseRequest);
    }

    /**
     * 根据ID查询砍一刀详情
     */
    public static Observable getCutKnifeById(String requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        // The id is appended to the path instead of sent as a parameter. For example, "42" gives
        // the method "cutAKnife/queryById/42", so the method string changes for each id.
        baseRequest.setMethod("cutAKnife/queryById/" + requestBody);
        baseRequest.setBody(null);
        return postResponseApp(baseRequest);
    }

    /**
     * 获取我的报名
     */
    public static Observable getSignUpByUserAndActivity(CartReq requestBody) {
        BaseRequest baseRequest = getCommonRequestHead(requestBody);
        baseRequest.setMethod("mkLocalSignUp/queryByUserIdAndActivityId");
        baseRequest.setBody(requestBody);
        // Like getCommodityList, the CartReq goes to both the head and the body before a
        // postFormResponseApp call.
        return postFormResponseApp(baseRequest);
    }
}
