package com.galdelio.library_widget.camera.glcamerademo.helper;

import android.hardware.Camera;

/**
 * What a CameraManager reports: the camera opened (with its id and the display rotation), each
 * preview frame (NV21), closing, and errors.
 */
public interface CameraCallback {
    void onCameraOpened(Camera camera, int cameraId, int rotation, boolean openSuccessfully);

    void onPreviewFrame(byte[] data, Camera camera);

    void onCameraClosed();

    void onCameraError(Exception e);
}
