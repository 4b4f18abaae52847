/*
 * Wraps one private SharedPreferences file for typed reads and writes, choosing the String, int,
 * boolean, float or long accessor from the runtime class of the value passed in. The constructor
 * opens the file and keeps a single editor, which every putValue call reuses and commits at once.
 */
package com.galdelio.module_mall.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SharedPrefsHelper(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * The class of defaultValue decides which getter runs, so callers must pass a default of the
     * same type the key was stored with. Any other class, including null, falls through to reading
     * a String with a null default.
     */
    public Object getValue(String key, Object defaultValue) {
        if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        return preferences.getString(key, null);
    }

    /**
     * value must not be null, since any type not listed below is stored as value.toString().
     */
    public void putValue(String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // 默认转化为字符串
            editor.putString(key, value.toString());
        }
        // commit writes the change before putValue returns.
        editor.commit();
    }
}
