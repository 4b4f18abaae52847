package com.galdelio.library_video.cache.preload;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Preload queue of the short-video pagers: each page's video url is queued with its page position.
 * While the user scrolls, the tasks ahead of the scroll are paused and the others resumed. There is
 * no cache proxy in this build (the video cache library is not available), so the play url is the
 * source url itself.
 */
public class TikTokPlayManager {

    private static TikTokPlayManager instance;

    /** Url to page position, in the order queued. */
    private final Map<String, Integer> tasks = new LinkedHashMap<>();
    /** Url to whether the task may run. */
    private final Map<String, Boolean> running = new LinkedHashMap<>();

    public static synchronized TikTokPlayManager getInstance(Context context) {
        if (instance == null) {
            instance = new TikTokPlayManager();
        }
        return instance;
    }

    public void addPreloadTask(String url, int position) {
        if (TextUtils.isEmpty(url) || tasks.containsKey(url)) return;
        tasks.put(url, position);
        running.put(url, true);
    }

    public void removePreloadTask(String url) {
        tasks.remove(url);
        running.remove(url);
    }

    /** Stops the tasks at or past the current page in the scroll direction. */
    public void pausePreload(int position, boolean isReverseScroll) {
        for (Map.Entry<String, Integer> task : tasks.entrySet()) {
            int p = task.getValue();
            if (isReverseScroll ? p >= position : p <= position) running.put(task.getKey(), false);
        }
    }

    /** Runs again the tasks beyond the current page in the scroll direction. */
    public void resumePreload(int position, boolean isReverseScroll) {
        for (Map.Entry<String, Integer> task : tasks.entrySet()) {
            int p = task.getValue();
            if (isReverseScroll ? p < position : p > position) running.put(task.getKey(), true);
        }
    }

    public String getPlayUrl(String url) {
        return url;
    }

    public String getProxyUrl(String url) {
        return getPlayUrl(url);
    }
}
