// Stand-in for UGCKit's SharedPreferenceUtils (UGCKit is a source module of Tencent's demo, never
// published): typed values in one named SharedPreferences file.
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtils {
    private final SharedPreferences prefs;

    public SharedPreferenceUtils(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value == null) editor.remove(key);
        else editor.putString(key, value.toString());
        editor.apply();
    }

    /** The stored value, else the default; a Class as the default names the type and gives null when nothing is stored. */
    public Object getSharedPreference(String key, Object defaultObject) {
        Object stored = prefs.getAll().get(key);
        return stored != null ? stored : defaultObject instanceof Class ? null : defaultObject;
    }
}
