package com.galdelio.module_home.home.telcamera.listener;

import android.graphics.Bitmap;

/** Receives the confirmed result of the camera view: a picture or a recorded video. */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
