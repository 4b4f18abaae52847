package com.galdelio.library_widget.service;

/**
 * 播放事件监听
 */
public interface PlayEventListener {

    /**
     * 开始播放
     */
    void onStart();

    /**
     * 播放进度变化
     */
    void onProgress(int progress);

    /**
     * 暂停播放
     */

    void onPause();

    /**
     * 歌曲切换
     */
    void onSongChanged(Song newSong);
}
