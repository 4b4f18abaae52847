// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// startActivity opens the stand-in chat pages by their TUIKit names; events and service calls are kept.
package com.tencent.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TUICore {
    /** Events and service calls made, in order: {key, subKey or method, param map}. */
    public static final List<Object[]> EVENTS = new ArrayList<>();

    public static void startActivity(String activityName, Bundle param) {
        Context context = TUILogin.getAppContext();
        if (context == null) return;
        Intent intent = new Intent();
        intent.setClassName(context, "com.tencent.tuichat.ui.page." + activityName);
        if (param != null) intent.putExtras(param);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        EVENTS.add(new Object[]{key, subKey, param});
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        EVENTS.add(new Object[]{serviceName, method, param});
        return null;
    }
}
