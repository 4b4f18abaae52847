/*
 * Builds a request for each endpoint path below and returns the Observable that the BaseApi
 * helpers produce for it. Each method follows the same steps: it gets a common request from
 * getCommonRequestHead, sets the endpoint path with setMethod, then hands the request to
 * getResponseApp, postResponseApp or, for the two login calls, postjsonLogin. The caller's request
 * object reaches the helper in one of two ways: as the argument of getCommonRequestHead, or as the
 * body through setBody with a null head argument. The class keeps no state of its own; every
 * method is static and builds a fresh BaseRequest per call.
 */
package com.galdelio.library_base.http;

import com.galdelio.library_base.base.BaseApi;
import com.galdelio.library_base.http.req.FindProductReq;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.req.LoginReq;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.reqeust.BaseRequest;

import io.reactivex.Observable;

/***
 * 直播Api
 */
public class HomeApiSimple extends BaseApi {


    /**
     * Sends the request object as the POST body with a null head argument. getApi, unLike,
     * zsUnitUrlGen, getStudioList, recreation, addFollow and addPersonalLikes use this same
     * pattern.
     */
    public static Observable getPddPromUrl(LinkeReq linkeReq) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("liveBroadcastCommodity/getPddPromUrl");
        baseRequest.setBody(linkeReq);
        return postResponseApp(baseRequest);
    }

    /**
     * 检查是否是商家
     */
    public static Observable checkMerchant() {
        // Takes no parameters, so only what getCommonRequestHead(null) supplies, plus the path,
        // reaches getResponseApp.
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("activityOffline/merchant");
        return getResponseApp(baseRequest);
    }

    public static Observable getApi(LinkeReq linkeReq) {
        LoggerUtil.i("请求 POST-》liked");
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("operation/type/liked");
        baseRequest.setBody(linkeReq);
        return postResponseApp(baseRequest);
    }

    public static Observable unLike(LinkeReq linkeReq) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("operation/type/unLike");
        baseRequest.setBody(linkeReq);
        return postResponseApp(baseRequest);
    }
    public static Observable check(LinkeReq linkeReq) {
        // Unlike the POST methods, this one puts the request object into getCommonRequestHead and
        // explicitly nulls the body before getResponseApp; queryCustomer does the same.
        // getShopByUserId, graphicInformation, getByUserId and hasLock also pass their argument to
        // the head but leave the body untouched.
        BaseRequest baseRequest = getCommonRequestHead(linkeReq);
        baseRequest.setMethod("competition/registration/check");
        baseRequest.setBody(null);
        return getResponseApp(baseRequest);
    }

    /**
     * getCurrentPeriodType and livePeriodLast take no arguments; both null the body and send with
     * getResponseApp, so they differ only in the method path.
     */
    public static Observable getCurrentPeriodType() {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("api/activity/period/getCurrentPeriodType");
        baseRequest.setBody(null);
        return getResponseApp(baseRequest);
    }

    public static Observable livePeriodLast() {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("api/activity/period/livePeriodLast");
        baseRequest.setBody(null);
        return getResponseApp(baseRequest);
    }

    public static Observable getShopByUserId(LinkeReq linkeReq) {
        BaseRequest baseRequest = getCommonRequestHead(linkeReq);
        baseRequest.setMethod("liveBroadcastCommodity/getShopByUserId");
        return getResponseApp(baseRequest);
    }

    /**
     * 获取个人信息
     */
    public static Observable getUserInfo() {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("personalHome/getPersonal");
        return getResponseApp(baseRequest);
    }

    public static Observable graphicInformation(FindProductReq linkeReq) {
        BaseRequest baseRequest = getCommonRequestHead(linkeReq);
        baseRequest.setMethod("home/graphicInformation/info");
        return getResponseApp(baseRequest);
    }

    public static Observable getByUserId(CourseReq linkeReq) {
        BaseRequest baseRequest = getCommonRequestHead(linkeReq);
        baseRequest.setMethod("activityOffline/merchant/getByUserId");
        return getResponseApp(baseRequest);
    }

    public static Observable zsUnitUrlGen(LinkeReq linkeReq) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("liveBroadcastCommodity/zsUnitUrlGen");
        baseRequest.setBody(linkeReq);
        return postResponseApp(baseRequest);
    }

    /**
     * 第三方微信登录
     */
    public static Observable loginWX(LoginReq loginReq) {
        // Login goes through postjsonLogin rather than postResponseApp, with the LoginReq as the
        // body and not as the head argument; loginBindWX does the same with a different path.
        LoggerUtil.i("请求 post-》第三方微信登录");
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("social/login");
        baseRequest.setBody(loginReq);
        return postjsonLogin(baseRequest);
    }

    public static Observable loginBindWX(LoginReq loginReq) {
        LoggerUtil.i("请求 post-》绑定并登录");
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("social/bind/login");
        baseRequest.setBody(loginReq);
        return postjsonLogin(baseRequest);
    }

    public static Observable queryCustomer(KefuReq loginReq) {
        LoggerUtil.i("请求 POST-》queryCustomer");
        BaseRequest baseRequest = getCommonRequestHead(loginReq);
        baseRequest.setMethod("customerService/queryCustomer");
        baseRequest.setBody(null);
        return getResponseApp(baseRequest);
    }

    /**
     * Takes a CourseReq but sends it as the POST body, whereas getByUserId and hasLock pass their
     * CourseReq to getCommonRequestHead and use getResponseApp.
     */
    public static Observable getStudioList(CourseReq loginReq) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("liveBroadcastHome/getStudioList");
        baseRequest.setBody(loginReq);
        return postResponseApp(baseRequest);
    }

    public static Observable hasLock(CourseReq loginReq) {
        BaseRequest baseRequest = getCommonRequestHead(loginReq);
        baseRequest.setMethod("liveBroadcastAudiencePortal/hasLock");
        return getResponseApp(baseRequest);
    }


    /**
     * Declared synchronized, so callers on different threads take turns on the HomeApiSimple class
     * lock while the request is built. No other method here is synchronized, so this lock does not
     * exclude calls to them. The lock is released on return, so it does not cover any work done
     * after the Observable is handed back.
     */
    public static synchronized Observable recreation(LinkeReq loginReq) {
        LoggerUtil.i("请求 POST-》recreation");
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("liveBroadcastHome/recreation");
        baseRequest.setBody(loginReq);
        return postResponseApp(baseRequest);
    }

    public static Observable getPersonalHomepageDetails(LinkeReq loginReq) {
        LoggerUtil.i("请求 POST-》recreation");
        // Combines the GET-style setup (request object in getCommonRequestHead, body set to null)
        // with postResponseApp; no other method here pairs those two.
        BaseRequest baseRequest = getCommonRequestHead(loginReq);
        baseRequest.setMethod("lcpublic/home/personal/getPersonalHomepageDetails");
        baseRequest.setBody(null);
        return postResponseApp(baseRequest);
    }

    public static Observable addRegisteredAnchor() {
        LoggerUtil.i("请求 POST-》addRegisteredAnchor");
        // Posts with neither a head argument nor a body, so only the common head data and the path
        // reach postResponseApp.
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("liveBroadcastHome/addRegisteredAnchor");
        baseRequest.setBody(null);
        return postResponseApp(baseRequest);
    }

    public static Observable userStudio() {
        LoggerUtil.i("请求 GET-》userStudio");
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("liveBroadcastHome/userStudio");
        baseRequest.setBody(null);
        return getResponseApp(baseRequest);
    }

    public static Observable addFollow(LinkeReq linkeReq) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("home/personal/addFollow");
        baseRequest.setBody(linkeReq);
        return postResponseApp(baseRequest);
    }
    public static Observable addPersonalLikes(LinkeReq linkeReq) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("lcpublic/home/personal/addPersonalLikes");
        baseRequest.setBody(linkeReq);
        return postResponseApp(baseRequest);
    }

}
