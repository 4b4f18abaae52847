/*
 * Copies params into a map of strings before the Umeng call. reportEvent makes the same call.
 */
package com.galdelio.module_home.widget;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/** Reports a user action with its parameters to the analytics service (Umeng). */
public class StatsReporter {
    public static void onEvent(Context context, String eventId, Map<?, ?> params) {
        Map<String, String> values = new HashMap<>();
        // String.valueOf turns null into "null", so {count=3, from=null} reports as "count"="3",
        // "from"="null". Keys with the same string keep the last value. params must not be null.
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            values.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        MobclickAgent.onEvent(context, eventId, values);
    }

    public static void reportEvent(Context context, String eventId, Map<?, ?> params) {
        onEvent(context, eventId, params);
    }
}
