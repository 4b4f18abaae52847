package com.galdelio.module_pay_order.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one private preferences file. A single editor is created once here and shared by every put
 * call, so staged edits from all callers go through the same editor.
 */
public class PreferenceHelper {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * @param context
     * @param name    name of the preferences file
     */
    public PreferenceHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }


    /**
     * Reads a value whose type is taken from the default value; unknown types are read as a string.
     */
    public Object get(String key, Object defaultValue) {
        // The default decides the stored type. A default of any other type, including null or a
        // Double, reaches the last branch and reads a string with a null default, so get(k, 1.5d)
        // returns null for a missing key.
        if (defaultValue instanceof String) {
            return prefs.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            // If the key was stored under a different type, SharedPreferences throws
            // ClassCastException instead of returning the default.
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else {
            return prefs.getString(key, null);
        }
    }

    /**
     * Stores a value by its type and commits at once; unknown types are stored via toString().
     */
    public void put(String key, Object value) {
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
            // A null value reaches this branch and throws NullPointerException.
            editor.putString(key, value.toString());
        }
        // commit writes synchronously on the calling thread, so each put blocks until the file is
        // written.
        editor.commit();
    }
}
