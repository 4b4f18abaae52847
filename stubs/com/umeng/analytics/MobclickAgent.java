// Stand-in for Umeng analytics (com.umeng.umsdk:common): the served AAR fails bytecode verification on
// this JVM and reports to Umeng's servers. Keeps the events the app reports, in order.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    /** Each reported event: its id and a copy of its attributes. */
    public static final List<Map.Entry<String, Map<String, String>>> events = Collections.synchronizedList(new ArrayList<>());

    public static void onEvent(Context context, String eventID, Map<String, String> map) {
        events.add(new java.util.AbstractMap.SimpleEntry<>(eventID, map == null ? new HashMap<>() : new HashMap<>(map)));
    }
}
