/*
 * Forwards preview, camera switch, flash, focus, zoom, picture and recording requests to the
 * CameraManager singleton, and routes its callbacks back to the CameraListener view. It remembers
 * what the last capture produced, so that confirm or cancel can tell the view which kind of result
 * to keep or discard before clearing it.
 */
package com.galdelio.module_home.home.telcamera.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.galdelio.module_home.home.telcamera.CameraManager;
import com.galdelio.module_home.home.telcamera.callback.CameraListener;

/**
 * Joins the camera view to the CameraManager: each user action goes to the camera, and the
 * results come back to the view (picture shown, clip played, state confirmed or reset).
 * State: 1 picture taken, 2 video recorded.
 */
public class CameraPresenter {
    private final Context context;
    private final CameraManager.CameraStateListener stateListener;
    private final CameraListener view;
    /**
     * 0 means nothing pending, 1 a picture and 2 a video. The capture and record callbacks set it,
     * and confirm and cancle clear it.
     */
    private int state;

    public CameraPresenter(Context context, CameraManager.CameraStateListener stateListener, CameraListener view) {
        this.context = context;
        this.stateListener = stateListener;
        this.view = view;
    }

    public void start(SurfaceHolder holder, float screenProp) {
        CameraManager.getInstance().startPreview(holder, screenProp);
    }

    public void swtich(SurfaceHolder holder, float screenProp) {
        CameraManager.getInstance().switchCamera(holder, screenProp);
    }

    public void flash(String mode) {
        CameraManager.getInstance().setFlashMode(mode);
    }

    public void focus(float x, float y, CameraManager.FocusListener listener) {
        // The view decides first whether it takes the point; only then is the camera asked to
        // focus there.
        if (view.handlerFoucs(x, y)) {
            CameraManager.getInstance().handleFocus(x, y, listener);
        }
    }

    public void zoom(float zoom, int type) {
        CameraManager.getInstance().setZoom(zoom, type);
    }

    public void capture() {
        CameraManager.getInstance().takePicture(new CameraManager.TakePictureCallback() {
            @Override
            public void captureResult(Bitmap bitmap, boolean isVertical) {
                state = 1;
                view.showPicture(bitmap, isVertical);
            }
        });
    }

    public void record(Surface surface, float screenProp) {
        CameraManager.getInstance().startRecord(surface, screenProp);
    }

    public void stopRecord(final boolean isShort, long time) {
        CameraManager.getInstance().stopRecord(isShort, new CameraManager.StopRecordCallback() {
            @Override
            public void recordResult(String url, Bitmap firstFrame) {
                if (isShort) {
                    // A clip stopped as too short is not kept: the view is reset with code 3, and
                    // state keeps its previous value.
                    view.resetState(3);
                } else {
                    state = 2;
                    view.playVideo(firstFrame, url);
                }
            }
        });
    }

    public void confirm() {
        view.confirmState(state);
        state = 0;
    }

    public void cancle(SurfaceHolder holder, float screenProp) {
        // With nothing captured the view gets code 4; otherwise it gets the captured kind, 1 or 2,
        // so it knows what to discard.
        view.resetState(state == 0 ? 4 : state);
        state = 0;
    }
}
