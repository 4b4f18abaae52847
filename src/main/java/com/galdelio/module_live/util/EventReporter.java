/*
 * Sends a Umeng analytics event with its attribute map by handing MobclickAgent.onEvent to
 * BackgroundExecutor, so the calling thread returns at once.
 */
package com.galdelio.module_live.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class EventReporter {

    /**
     * 友盟事件上报，在后台线程中执行上报
     */
    public static void reportEvent(final Context context, final String eventID, final Map<String, String> map) {
        BackgroundExecutor.INSTANCE.execute(() -> MobclickAgent.onEvent(context, eventID, map));
    }
}
