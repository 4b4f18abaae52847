/*
 * Static wrapper around the default SharedPreferences that stores the play mode and the current
 * playlist index. init must run before any getter or saver, because getPrefs uses the stored
 * application context. getPlayMode defaults to LOOP's code and getPlayPosition defaults to 0.
 */
package com.galdelio.library_widget.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PlayerSettings {

    private static Context context;

    //播放模式的Key
    private static final String PLAY_MODE = "play_mode";
    //当前音乐的角标
    private static final String PLAY_POSITION = "play_position";

    private static int getInt2(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    public static int getPlayMode() {
        return getInt2(PLAY_MODE, PlayMode.LOOP.value());
    }

    public static int getPlayPosition() {
        return getInt2(PLAY_POSITION, 0);
    }

    private static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void init(Context context1) {
        // The application context is stored so the static field does not keep a shorter-lived
        // context.
        context = context1.getApplicationContext();
    }

    private static void putInt2(String key, int value) {
        // apply writes to disk in the background, but the next getInt already sees the new value.
        getPrefs().edit().putInt(key, value).apply();
    }

    public static void savePlayPosition(int position) {
        putInt2(PLAY_POSITION, position);
    }
}
