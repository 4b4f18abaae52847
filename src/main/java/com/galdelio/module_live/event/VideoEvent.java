/*
 * Immutable event carrying a path and an optional VideoBean; the one-argument constructor leaves
 * video null, so readers must check it before use.
 */
package com.galdelio.module_live.event;

import com.galdelio.library_video.bean.VideoBean;

public class VideoEvent {

    public final String path;
    public final VideoBean video;

    public VideoEvent(String path) {
        this.path = path;
        this.video = null;
    }

    public VideoEvent(String path, VideoBean video) {
        this.path = path;
        this.video = video;
    }
}
