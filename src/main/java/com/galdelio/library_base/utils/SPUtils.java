package com.galdelio.library_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdelio.library_base.application.BaseApplication;

/**
 * String settings kept in the app's shared preferences.
 */
public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        sp = BaseApplication.getApplication().getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils get() {
        if (instance == null) instance = new SPUtils();
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** The stored value, or "" when none is stored. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
