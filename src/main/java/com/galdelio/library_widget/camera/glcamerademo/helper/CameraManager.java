/*
 * Runs a camera preview into a TextureView and passes each preview frame and each open, close or
 * error event to a callback. CameraSetup gathers the camera id, view, view size, rotation and
 * callback, and build makes the manager. start opens the camera now if the texture exists, or
 * later in onSurfaceTextureAvailable; stop closes it, and a destroyed texture closes it but keeps
 * it marked as started so the next texture reopens it.
 */
package com.galdelio.library_widget.camera.glcamerademo.helper;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.TextureView;

import java.util.List;

/**
 * Opens one camera (android.hardware.Camera) into a TextureView and hands every preview frame to
 * the callback. The preview size is the supported one closest to the view's aspect ratio.
 * start opens (once the texture is ready), stop closes, release also forgets the view.
 */
public class CameraManager implements TextureView.SurfaceTextureListener {
    private final CameraSetup setup;
    private Camera camera;
    private Camera.Size previewSize;
    private boolean started;

    private CameraManager(CameraSetup setup) {
        this.setup = setup;
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public synchronized void start() {
        // Already open: a second start does nothing.
        if (camera != null) return;
        started = true;
        TextureView view = setup.previewView;
        if (view.isAvailable()) open(view.getSurfaceTexture());
        else view.setSurfaceTextureListener(this);
    }

    private void open(SurfaceTexture texture) {
        try {
            camera = Camera.open(setup.cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(setup.cameraId, info);
            // The Surface rotation constants run 0 to 3, so multiplying by 90 gives degrees.
            int degrees = setup.rotation * 90;
            int display = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - (info.orientation + degrees) % 360) % 360 : (info.orientation - degrees + 360) % 360;
            camera.setDisplayOrientation(display);
            Camera.Parameters parameters = camera.getParameters();
            previewSize = pickSize(parameters.getSupportedPreviewSizes(), parameters.getPreviewSize());
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            camera.setParameters(parameters);
            camera.setPreviewTexture(texture);
            camera.setPreviewCallback((data, cam) -> {
                if (setup.callback != null) setup.callback.onPreviewFrame(data, cam);
            });
            camera.startPreview();
            if (setup.callback != null) setup.callback.onCameraOpened(camera, setup.cameraId, display, true);
        } catch (Exception e) {
            // A half-opened camera is released so the hardware is freed and a later start can try
            // again.
            if (camera != null) {
                camera.release();
                camera = null;
            }
            if (setup.callback != null) setup.callback.onCameraError(e);
        }
    }

    private Camera.Size pickSize(List<Camera.Size> sizes, Camera.Size fallback) {
        if (sizes == null || sizes.isEmpty() || setup.previewViewSize == null) return fallback;
        // Target is the view's long side over its short side, so view orientation does not matter;
        // max(1, ...) keeps a zero side from dividing by zero.
        float target = (float) Math.max(setup.previewViewSize.x, setup.previewViewSize.y)
                / Math.max(1, Math.min(setup.previewViewSize.x, setup.previewViewSize.y));
        Camera.Size best = sizes.get(0);
        for (Camera.Size s : sizes) {
            float ratio = (float) s.width / s.height;
            // Strict less-than keeps the earlier size on ties. Example: a 1080 by 1920 view gives
            // 1.78, so 1280x720 (1.78) wins over 640x480 (1.33).
            if (Math.abs(ratio - target) < Math.abs((float) best.width / best.height - target)) best = s;
        }
        return best;
    }

    public synchronized void stop() {
        started = false;
        if (camera == null) return;
        // The frame callback is cleared before stopping so no frame reaches the callback after
        // close.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        // onCameraClosed fires only when a camera was actually open.
        if (setup.callback != null) setup.callback.onCameraClosed();
    }

    public synchronized void release() {
        stop();
        setup.previewView.setSurfaceTextureListener(null);
    }

    @Override
    public synchronized void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // If stop ran before the texture appeared, started is false and nothing opens.
        if (started) open(texture);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public synchronized boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        boolean wasStarted = started;
        stop();
        // stop clears started, so it is restored to let the next available texture reopen the
        // camera; returning true tells the TextureView to release the texture itself.
        started = wasStarted;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    public static class CameraSetup {
        CameraCallback callback;
        int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        TextureView previewView;
        Point previewViewSize;
        int rotation = Surface.ROTATION_0;

        public void setCallback(CameraCallback callback) {
            this.callback = callback;
        }

        public void setCameraId(int cameraId) {
            this.cameraId = cameraId;
        }

        public void setPreviewView(TextureView previewView) {
            this.previewView = previewView;
        }

        public void setPreviewViewSize(Point previewViewSize) {
            this.previewViewSize = previewViewSize;
        }

        public void setRotation(int rotation) {
            this.rotation = rotation;
        }

        public CameraManager build() {
            return new CameraManager(this);
        }
    }
}
