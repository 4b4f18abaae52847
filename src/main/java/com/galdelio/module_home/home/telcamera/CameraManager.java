/*
 * Wraps one android.hardware.Camera behind a lazily created shared instance. Callers attach a
 * Context, open the camera (success is reported through cameraHasOpened), then start the preview,
 * and end with closeCamera or release; switchCamera chains close, open and preview for the other
 * facing. Recording hands the camera to a MediaRecorder through unlock, relocking it if setup
 * fails. stopRecord either deletes the clip or returns its path with a frame read back from the
 * file. Facing, flash mode and zoom step are kept in fields that outlive closeCamera. Open,
 * preview, close and switch hold the instance lock; the other methods do not.
 */
package com.galdelio.module_home.home.telcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.galdelio.module_home.home.telcamera.listener.ErrorListener;
import com.galdelio.module_home.home.telcamera.util.LogUtils;

import java.io.File;
import java.util.List;

/**
 * The device camera of the teleprompter camera view (android.hardware.Camera): opening, preview,
 * switching, flash, focus and zoom, pictures and recording through MediaRecorder.
 */
public class CameraManager {
    /** Told once the camera opened, so the preview can start. */
    public interface CameraStateListener {
        void cameraHasOpened();
    }

    public interface FocusListener {
        void focusSuccess();
    }

    public interface TakePictureCallback {
        void captureResult(Bitmap bitmap, boolean isVertical);
    }

    public interface StopRecordCallback {
        void recordResult(String url, Bitmap firstFrame);
    }

    /**
     * Created on first getInstance and shared by every caller afterwards.
     */
    private static CameraManager instance;
    private Camera camera;
    /**
     * Survives closeCamera, so the next openCamera reopens the facing last chosen by switchCamera.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * When false, startPreview returns without doing anything; attach sets it back to true.
     */
    private boolean previewEnabled = true;
    /**
     * Set only after MediaRecorder.start succeeds, and cleared by stopRecorder; it guards both
     * startRecord and stopRecord.
     */
    private boolean recording;
    private ErrorListener errorListener;
    /**
     * Video bit rate in bits per second for setVideoEncodingBitRate; 1600000 is 1.6 Mbit/s.
     */
    private int mediaQuality = 1600000;
    private String saveVideoPath;
    /**
     * Path of the current or last recording; stopRecord deletes or reads this file.
     */
    private String videoFile;
    /**
     * Remembered so that startPreview reapplies it after the camera is reopened.
     */
    private String flashMode = Camera.Parameters.FLASH_MODE_OFF;
    private MediaRecorder recorder;
    private Context context;
    /**
     * Current zoom step; it is not reset when the camera is closed or switched.
     */
    private int zoom;

    public static synchronized CameraManager getInstance() {
        if (instance == null) {
            instance = new CameraManager();
        }
        return instance;
    }

    public void attach(Context context) {
        // The application context is kept so that the shared instance does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        previewEnabled = true;
    }

    public synchronized void openCamera(CameraStateListener listener) {
        // An already open camera is reused and the listener is still told. When opening fails, the
        // method returns without calling the listener, so no preview follows.
        if (camera == null) {
            try {
                camera = Camera.open(cameraId);
            } catch (RuntimeException e) {
                LogUtils.d("open camera failed: " + e.getMessage());
                return;
            }
        }
        if (listener != null) {
            listener.cameraHasOpened();
        }
    }

    public synchronized void startPreview(SurfaceHolder holder, float screenProp) {
        // Returns silently when there is no camera, preview is disabled, or there is no surface
        // holder.
        if (camera == null || !previewEnabled || holder == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            // A flash mode the device does not list is skipped, leaving the device's own setting
            // in place.
            if (modes != null && modes.contains(flashMode)) {
                parameters.setFlashMode(flashMode);
                camera.setParameters(parameters);
            }
            // The preview is rotated a fixed 90 degrees, whatever the facing.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            LogUtils.d("preview failed: " + e.getMessage());
        }
    }

    public void setPreviewEnabled(boolean enabled) {
        previewEnabled = enabled;
    }

    public synchronized void closeCamera() {
        if (camera != null) {
            try {
                // The preview callback is cleared and the preview stopped and detached before
                // release. A failure here is only logged, and release still runs.
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.setPreviewDisplay(null);
            } catch (Exception e) {
                LogUtils.d("close camera: " + e.getMessage());
            }
            camera.release();
            // Cleared so that openCamera opens a fresh camera next time.
            camera = null;
        }
    }

    public void release(Context context) {
        // The recorder is stopped first, since during recording the unlocked camera is in its
        // hands.
        stopRecorder();
        closeCamera();
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
        File dir = new File(path);
        // Creates the directory, including parents, only when it does not exist yet.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public void setFlashMode(String mode) {
        // Stored even with no camera open or an unsupported mode, so the next startPreview can
        // apply it.
        flashMode = mode;
        if (camera != null) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                List<String> modes = parameters.getSupportedFlashModes();
                if (modes != null && modes.contains(mode)) {
                    parameters.setFlashMode(mode);
                    camera.setParameters(parameters);
                }
            } catch (RuntimeException e) {
                LogUtils.d("flash: " + e.getMessage());
            }
        }
    }

    public synchronized void switchCamera(SurfaceHolder holder, float screenProp) {
        // Toggles the facing, for example back to front, before closing, so openCamera opens the
        // new one.
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        closeCamera();
        // No listener is passed. If opening fails, the camera stays null and the following
        // startPreview returns early.
        openCamera(null);
        startPreview(holder, screenProp);
    }

    public void takePicture(final TakePictureCallback callback) {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                // Null data gives a null bitmap instead of a decode attempt.
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (callback != null) {
                    // Reported as vertical when height ≥ width, and also when decoding failed:
                    // 3000×4000 gives true, 4000×3000 gives false.
                    callback.captureResult(bitmap, bitmap == null || bitmap.getHeight() >= bitmap.getWidth());
                }
            }
        });
    }

    public void startRecord(Surface surface, float screenProp) {
        if (recording || camera == null) {
            return;
        }
        try {
            // The camera must be unlocked before MediaRecorder.setCamera can use it.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            // MediaRecorder requires the sources before the output format, and the format before
            // the encoders; reordering these calls throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncodingBitRate(mediaQuality);
            // Front camera output is tagged 270 degrees and back camera output 90, matching the
            // portrait preview.
            recorder.setOrientationHint(cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            recorder.setPreviewDisplay(surface);
            // The output directory falls back from saveVideoPath to the attached context's cache
            // directory, then to the JVM temp directory.
            String dir = saveVideoPath != null ? saveVideoPath
                    : context != null ? context.getCacheDir().getAbsolutePath() : System.getProperty("java.io.tmpdir");
            videoFile = dir + File.separator + "video_" + System.currentTimeMillis() + ".mp4";
            recorder.setOutputFile(videoFile);
            recorder.prepare();
            recorder.start();
            // Marked only after start succeeds, so a failed setup leaves stopRecord as a no-op.
            recording = true;
        } catch (Exception e) {
            LogUtils.d("record failed: " + e.getMessage());
            // A half-configured recorder is released and the camera relocked to this process, so
            // preview and pictures keep working.
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            try {
                camera.lock();
            } catch (RuntimeException lockError) {
                LogUtils.d("lock camera: " + lockError.getMessage());
            }
            if (errorListener != null) {
                // Every setup failure is reported as an audio permission error, whatever its
                // cause.
                errorListener.AudioPermissionError();
            }
        }
    }

    private void stopRecorder() {
        if (recorder != null) {
            try {
                // stop throws a RuntimeException when no valid data was recorded; this is logged
                // and the recorder is still released.
                recorder.stop();
            } catch (RuntimeException e) {
                LogUtils.d("stop record: " + e.getMessage());
            }
            recorder.release();
            recorder = null;
        }
        // Cleared even when no recorder existed.
        recording = false;
    }

    /** Stops recording; a too short clip is deleted and reported as null. */
    public void stopRecord(boolean isShort, StopRecordCallback callback) {
        // Nothing happens and the callback is not called when no recording is running.
        if (!recording) {
            return;
        }
        stopRecorder();
        // The caller decides what counts as short; that file is deleted and reported as (null,
        // null).
        if (isShort) {
            new File(videoFile).delete();
            if (callback != null) {
                callback.recordResult(null, null);
            }
            return;
        }
        Bitmap firstFrame = null;
        // Reads a frame back from the saved file; firstFrame stays null if this fails.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile);
            firstFrame = retriever.getFrameAtTime();
        } catch (Exception e) {
            LogUtils.d("first frame: " + e.getMessage());
        } finally {
            // The retriever is released in finally, so a failed read does not leave it open.
            try {
                retriever.release();
            } catch (Exception e) {
                LogUtils.d("release retriever: " + e.getMessage());
            }
        }
        if (callback != null) {
            callback.recordResult(videoFile, firstFrame);
        }
    }

    public void handleFocus(float x, float y, final FocusListener listener) {
        if (camera == null) {
            return;
        }
        try {
            // focusSuccess is called when autofocus completes, whether or not focusing succeeded.
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera cam) {
                    if (listener != null) {
                        listener.focusSuccess();
                    }
                }
            });
        } catch (RuntimeException e) {
            LogUtils.d("focus: " + e.getMessage());
        }
    }

    /** Zooms by one step in the direction of the pinch distance or record drag. */
    public void setZoom(float distance, int type) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        // One step per call: +1 when distance > 0, otherwise -1, clamped to 0..getMaxZoom(). At
        // zoom 5 with max 5, a distance of 12 stays at 5, and a distance of -3 goes to 4.
        zoom = Math.max(0, Math.min(parameters.getMaxZoom(), zoom + (distance > 0 ? 1 : -1)));
        parameters.setZoom(zoom);
        camera.setParameters(parameters);
    }
}
