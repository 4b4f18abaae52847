package com.galdelio.library_video.progress;

import android.text.TextUtils;
import android.util.LruCache;

import xyz.doikki.videoplayer.player.ProgressManager;

/**
 * Remembers where each video url was left (for the app's lifetime), so playing it again resumes there.
 */
public class PlayProgressManager extends ProgressManager {

    private static final LruCache<String, Long> progress = new LruCache<>(100);

    @Override
    public void saveProgress(String url, long position) {
        if (TextUtils.isEmpty(url)) return;
        if (position == 0) {
            progress.remove(url);
        } else {
            progress.put(url, position);
        }
    }

    @Override
    public long getSavedProgress(String url) {
        if (TextUtils.isEmpty(url)) return 0;
        Long saved = progress.get(url);
        return saved == null ? 0 : saved;
    }
}
