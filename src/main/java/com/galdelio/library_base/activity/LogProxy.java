/*
 * Wraps an object in a dynamic proxy that checks annotations on each interface method before
 * deciding whether to call the real object. Depending on the annotation it may route to another
 * screen instead, start a network request built from the shared CommonUtils.req string and then
 * call through, or simply call through. Only the first matching annotation takes effect, in the
 * order YoungMode, CheckAuth, DumpKefu, CheckLogin, SingleTypeClick, SingleRecreationClick,
 * CheckRegister. Exceptions thrown by the real method reach the caller unwrapped.
 */
package com.galdelio.library_base.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.annotations.CheckAuth;
import com.galdelio.library_base.annotations.CheckLogin;
import com.galdelio.library_base.annotations.CheckRegister;
import com.galdelio.library_base.annotations.DumpKefu;
import com.galdelio.library_base.annotations.SingleRecreationClick;
import com.galdelio.library_base.annotations.SingleTypeClick;
import com.galdelio.library_base.annotations.YoungMode;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.DumpResp;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.base.db.DB.YoungModeDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class LogProxy implements InvocationHandler {
    //被代理的对象
    private Object target;

    /**
     * Private, so instances come only from getInstance.
     */
    private LogProxy() {

    }

    //获取代理对象
    public static Object getInstance(Object target) {
        LogProxy logProxy = new LogProxy();
        logProxy.target = target;
        // The proxy implements only the interfaces the target's own class declares, not those of
        // its superclasses, so callers must cast the result to one of those.
        Object result = Proxy.newProxyInstance(
                target.getClass().getClassLoader(),
                target.getClass().getInterfaces(),
                logProxy);
        return result;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws Throwable {
        // Rethrows the target's own exception rather than an UndeclaredThrowableException.
        try {
            return dispatch(method, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Annotations are read from the Method the proxy receives, which is the interface's
     * declaration, so they must sit on the interface method, not on the implementation.
     */
    private Object dispatch(Method method, Object[] args) throws Throwable {
        Object result = null;
        // Only navigates to a home screen and never calls the target; a missing young-mode record
        // counts as not young.
        if (method.isAnnotationPresent(YoungMode.class)) {
            YoungModeDB youngModeDB = MMkvHelper.getInstance().getYoungModeDB();
            if (youngModeDB != null) {
                LoggerUtil.i("TAG", "青少年模式：---" + youngModeDB.isYoung());
                if (youngModeDB.isYoung()) {
                    ARouter.getInstance().build("/module_home/HomeYoung").navigation();
                } else {
                    ARouter.getInstance().build("/module_home/Home").navigation();
                }
            } else {
                ARouter.getInstance().build("/module_home/Home").navigation();
            }
            return null;
        }
        // A separate if rather than part of the else-if chain, but YoungMode has already returned,
        // so at most one branch runs.
        if (method.isAnnotationPresent(CheckAuth.class)) {
            CheckAuth checkAuth = method.getAnnotation(CheckAuth.class);
            LoggerUtil.i("--->执行的是" + method.getName() + "方法.");
            UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
            if (userInfoDB != null) {
                LoggerUtil.i("TAG", "去认证---" + userInfoDB.getIsAuthentication());
                // The target runs only when the authentication value is exactly 1; null, 0 or any
                // other value sends the user to the anchor application screen, passing
                // CommonUtils.zhubo as the zhubo extra.
                if (userInfoDB.getIsAuthentication() != null && userInfoDB.getIsAuthentication() == 1) {
                    result = method.invoke(target, args);
                } else {

                    ARouter.getInstance().build("/module_live/AnchorApply")
                            .withBoolean("zhubo", CommonUtils.zhubo).navigation();
                    return null;
                }

            } else {
                ARouter.getInstance().build("/module_live/AnchorApply")
                        .withBoolean("zhubo", CommonUtils.zhubo).navigation();
                LoggerUtil.i("TAG", "去认证--1");
                return null;
            }

        } else if (method.isAnnotationPresent(DumpKefu.class)) {
            LoggerUtil.i("--->执行的是" + method.getName() + "方法.");
            // CommonUtils.req must hold the request JSON before the proxied call; both callbacks
            // reset it, so each request string serves one call.
            KefuReq likeReq = GsonUtils.stringToObject(CommonUtils.req, KefuReq.class);
            HomeApiSimple.queryCustomer(likeReq).subscribe(new ISubscriber<DumpResp>(DumpResp.class) {
                @Override
                protected void onSuccess(DumpResp tObject) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setId(tObject.getData().getUserId());
                    chatInfo.setChatName(tObject.getData().getUsername());
                    ARouter.getInstance().build("/library_tencent_tuikit/main")
                            .withString("user", GsonUtils.objectToString(chatInfo))
                            .navigation();
                    CommonUtils.req = "";
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                    CommonUtils.req = "";
                }
            });
            // Called right away, without waiting for the customer lookup; the chat screen opens
            // later from onSuccess.
            result = method.invoke(target, args);

        } else if (method.isAnnotationPresent(CheckLogin.class)) {
            LoggerUtil.i("--->执行的是" + method.getName() + "方法.");
            // No stored login means the login screen opens and the target is skipped.
            if (MMkvHelper.getInstance().getLogin() == null) {
                ARouter.getInstance().build("/function_login/login2").navigation();
                LoggerUtil.i("TAG", "未登录");
                return null;
            } else {
                result = method.invoke(target, args);
            }
        } else if (method.isAnnotationPresent(SingleTypeClick.class)) {
            LinkeReq likeReq = GsonUtils.stringToObject(CommonUtils.req, LinkeReq.class);
            // isLike chooses between the like and unlike requests; either outcome shows a toast
            // and resets the shared request string, while the target runs immediately.
            if (likeReq.isLike()) {
                HomeApiSimple.getApi(likeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                    @Override
                    protected void onSuccess(LineResp tObject) {
                        ToastUtils.showToastCenter("操作成功");
                        CommonUtils.req = "";
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        CommonUtils.req = "";
                    }
                });
            } else {
                HomeApiSimple.unLike(likeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                    @Override
                    protected void onSuccess(LineResp tObject) {
                        ToastUtils.showToastCenter("操作成功");
                        CommonUtils.req = "";
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        CommonUtils.req = "";
                    }
                });
            }
            result = method.invoke(target, args);

        } else if (method.isAnnotationPresent(SingleRecreationClick.class)) {
            // Same pattern without any toast: the request result only resets the shared string.
            HomeApiSimple.recreation(GsonUtils.stringToObject(CommonUtils.req, LinkeReq.class)).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                @Override
                protected void onSuccess(LineResp tObject) {
                    CommonUtils.req = "";
                }

                @Override
                protected void onError(ApiException e) {
                    CommonUtils.req = "";
                }
            });
            result = method.invoke(target, args);
        } else if (method.isAnnotationPresent(CheckRegister.class)) {
            // The target is never invoked for this annotation; the call only opens the
            // registration-check screen.
            ARouter.getInstance().build("/module_home/checkRegister").navigation();
            return null;
        } else {
            // Unannotated methods, including Object methods such as toString, go straight to the
            // target.
            result = method.invoke(target, args);
        }

        return result;
    }
}
