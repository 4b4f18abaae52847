/*
 * Static builders for the login module's backend calls, each returning the Observable from a
 * BaseApi sender. Every method starts from getCommonRequestHead, names the endpoint with
 * setMethod, and places req in the head, the body or both. Calls sent through getLogin or
 * postjsonLogin log a line first; the others use getResponseApp or postResponseApp. The Observable
 * is untyped, so callers choose the result type.
 */
package com.galdelio.function_login.request;

import com.galdelio.function_login.http.req.LoginPwdReq;
import com.galdelio.function_login.http.req.LoginReq;
import com.galdelio.library_base.base.BaseApi;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.reqeust.BaseRequest;

import io.reactivex.Observable;

public class LoginApi extends BaseApi {


    /**
     * 添加关注
     */
    public static Observable addFollow(LoginPwdReq req) {
        // The head gets null and req goes in as the body, sent with postResponseApp rather than a
        // login sender.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("home/personal/addFollow");
        request.setBody(req);
        return postResponseApp(request);
    }


    /**
     * 查询用户标签
     */
    public static Observable findUserLabel(LoginReq req) {
        // req goes into the head and no body is set, the same shape validateMsg uses.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("home/label/findUserLabel");
        return getResponseApp(request);
    }


    /**
     * 验证码获取
     */
    public static Observable sendSmsCode(LoginReq req) {
        LoggerUtil.i("请求 get-》验证获取");
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("sms/sendcode");
        // The body is cleared explicitly, so req reaches the sender only through the head.
        request.setBody(null);
        return getLogin(request);
    }


    /**
     * 绑定账号并登录
     */
    public static Observable bindAndLogin(LoginReq req) {
        LoggerUtil.i("请求 post-》绑定并登录");
        // Shares its shape with the other social login posts: an empty head, req as the body, sent
        // with postjsonLogin.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("social/bind/login");
        request.setBody(req);
        return postjsonLogin(request);
    }


    /**
     * 密码登录
     */
    public static Observable passwordLogin(LoginPwdReq req) {
        LoggerUtil.i("请求 post-》密码登录");
        // Unlike the social logins, req goes into the head and the body stays null before
        // postjsonLogin sends it.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("oauth/token");
        request.setBody(null);
        return postjsonLogin(request);
    }


    /**
     * 登录注册表单
     */
    public static Observable createLoginForm(LoginReq req) {
        LoggerUtil.i("请求 post-》登录注册表单");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("social/createLogin");
        request.setBody(req);
        return postjsonLogin(request);
    }


    /**
     * 注册并登录
     */
    public static Observable signUpAndLogin(LoginReq req) {
        LoggerUtil.i("请求 post-》注册并登录");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("social/sign/login");
        request.setBody(req);
        return postjsonLogin(request);
    }


    /**
     * 查询用户信息
     */
    public static Observable getUserInfo() {
        // The head is built from null and no body is set, so the call carries only what the common
        // head supplies.
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("personalHome/getPersonal");
        return getResponseApp(request);
    }


    /**
     * 第三方登录
     */
    public static Observable thirdPartyLogin(LoginReq req) {
        LoggerUtil.i("请求 post-》第三方微信登录");
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("social/login");
        request.setBody(req);
        return postjsonLogin(request);
    }


    /**
     * 找回密码
     */
    public static Observable retrievePassword(LoginReq req) {
        // The only method here that passes req both into the head and as the body.
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("lcpublic/user/retrievePassword");
        request.setBody(req);
        return postResponseApp(request);
    }


    /**
     * 获取 universalSig
     */
    public static Observable getUniversalSig() {
        BaseRequest request = getCommonRequestHead(null);
        request.setMethod("liveBroadcastHome/universalSig");
        return getResponseApp(request);
    }


    /**
     * 验证码校验
     */
    public static Observable validateMsg(LoginReq req) {
        BaseRequest request = getCommonRequestHead(req);
        request.setMethod("lcpublic/user/validationMsg");
        return getResponseApp(request);
    }
}
