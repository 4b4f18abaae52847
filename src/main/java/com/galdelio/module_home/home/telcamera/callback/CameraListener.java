/*
 * Callbacks a camera view sends its host: focus at a point, state confirm or reset by type, and
 * captured picture or video results.
 */
package com.galdelio.module_home.home.telcamera.callback;

import android.graphics.Bitmap;

public interface CameraListener {

    void confirmState(int type);
    boolean handlerFoucs(float x, float y);
    void resetState(int type);
    void showPicture(Bitmap bitmap, boolean isVertical);
    void playVideo(Bitmap bitmap, String url);
}
