// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// Login goes to the IM stand-in, which completes it with the identity passed.
package com.tencent.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public class TUILogin {
    private static Context appContext;

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        appContext = context.getApplicationContext();
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, config, listener);
    }

    public static void unInit() { V2TIMManager.getInstance().unInitSDK(); }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void logout(V2TIMCallback callback) { V2TIMManager.getInstance().logout(callback); }

    /** The running application (the process has one; a JVM running tests has one per test). */
    public static Context getAppContext() {
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (application != null) return application;
        } catch (ReflectiveOperationException ignored) {
        }
        return appContext;
    }
}
