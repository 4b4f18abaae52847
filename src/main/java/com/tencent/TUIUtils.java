/*
 * Static helpers that forward to TUILogin for SDK setup, login, logout and teardown, and to
 * TUICore for opening screens by component name and for starting calls through a named service. No
 * state is kept here, so every call just builds its arguments and delegates.
 */
package com.tencent;

import android.content.Context;
import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.tuicore.TUICore;
import com.tencent.tuicore.TUILogin;

import java.util.HashMap;
import java.util.Map;

public class TUIUtils {
    public static final String TAG = "TUIUtils";

    /**
     * 以应用程序的Context形式获取该应用程序的Context。
     */
    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }

    /**
     * 基础组件初始化方法
     */
    public static void init(Context appContext, int sdkAppID, V2TIMSDKConfig configs, V2TIMSDKListener v2TIMSDKListenerListener) {
        TUILogin.init(appContext, sdkAppID, configs, v2TIMSDKListenerListener);
    }

    /**
     * 基础组件登录方法
     */
    public static void login(String userID, String userSig, V2TIMCallback callback) {
        // The wrapper lets callers pass a null callback: the result is still received, and it is
        // forwarded only when a callback was given.
        TUILogin.login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * 基础组件注销方法
     */
    public static void logout(V2TIMCallback callback) {
        // Unlike login, the callback goes straight to TUILogin.logout with no null guard in this
        // method.
        TUILogin.logout(callback);
    }

    /**
     * 根据映射，打开产品立即聊天界面
     */
    public static void startChat(String chatID, String chatName, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatID);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        // Only the C2C and group types open a screen; any other chatType builds the bundle and
        // then returns without starting anything.
        if (chatType == V2TIMConversation.V2TIM_C2C) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (chatType == V2TIMConversation.V2TIM_GROUP) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }

    }

    /**
     * 根据映射，打开指定界面
     *
     * @param componentName Activity指定界面componentName
     * @param bundle        Activity跳转所携带信息
     */
    public static void startActivity(String componentName, Bundle bundle) {
        TUICore.startActivity(componentName, bundle);
    }

    /**
     * 调用 TUICallingService 发起通话
     */
    public static void startCall(String userID, String callType) {
        // The service receives the user ID under "sender" and the call type under
        // "call_model_data"; TUICore then dispatches "startCall" to the service registered as
        // TUICallingService.
        Map<String, Object> param = new HashMap<>();
        param.put("sender", userID);
        param.put("call_model_data", callType);
        TUICore.callService("TUICallingService", "startCall", param);
    }

    public static void unInit() {
        TUILogin.unInit();
    }

}
