/*
 * An immutable event carrying a video's file path.
 */
package com.galdelio.module_live.anchor.liveandpublish;

/**
 * 视频路径事件
 */
public class VideoPathEvent {
    public final String path;//视频路径

    public VideoPathEvent(String path) {
        this.path=path;
    }
}
