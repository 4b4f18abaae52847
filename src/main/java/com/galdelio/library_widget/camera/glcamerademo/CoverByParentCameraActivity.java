/*
 * A front-camera capture screen that shows a round preview, waits out a countdown, then turns one
 * preview frame into a bitmap that is saved, posted as Base64 on EventBus, and ends the activity.
 * After the first layout, onGlobalLayout makes the preview square, requests the camera permission
 * when it is missing, and opens the camera through CameraManager. onCameraOpened fits the texture
 * to the preview's aspect ratio, wraps it in a RoundFrameLayout when the ratio differs, overlays a
 * RoundBorderView and starts a five-second countdown. recognizing blocks frame conversion until
 * the countdown ends. finished stops the countdown and drops later results. Both flags and
 * faceBitmap are shared between camera callbacks, the main handler and the worker that ThreadUtils
 * runs.
 */
package com.galdelio.library_widget.camera.glcamerademo;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.camera.glcamerademo.helper.CameraCallback;
import com.galdelio.library_widget.camera.glcamerademo.helper.CameraManager;
import com.galdelio.library_widget.camera.glcamerademo.widget.RoundBorderView;
import com.galdelio.library_widget.camera.glcamerademo.widget.RoundFrameLayout;
import com.galdelio.library_widget.camera.glcamerademo.widget.RoundTextureView;

import common.bus.appEvents.ResultEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CoverByParentCameraActivity extends BaseActivity
        implements ViewTreeObserver.OnGlobalLayoutListener, CameraCallback, SeekBar.OnSeekBarChangeListener {

    /**
     * Only the camera permission is checked and requested.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA
    };

    private CameraManager cameraManager;
    private RoundFrameLayout roundLayout;
    private RoundTextureView previewTexture;
    private RoundBorderView borderView;
    private Camera.Size previewSize;
    private SeekBar seekBar;
    private TextView text;
    /**
     * Wall-clock milliseconds at which the countdown reaches zero; it is set to open time plus
     * 5000.
     */
    long deadline;
    /**
     * Self-rescheduling once-a-second tick; onDestroy removes it from the handler.
     */
    private Runnable countdownTask;
    private Bitmap faceBitmap;
    /**
     * Makes sure the countdown and its text are set up only on the first onCameraOpened call.
     */
    private volatile boolean detectionStarted;
    /**
     * Time of the last frame that got past the throttle; frames within 500 ms of it are dropped.
     */
    private long lastFrameTime;

    /**
     * Turns one NV21 frame into a bitmap: JPEG at quality 50, decode, then rotate by -90 degrees.
     * If the frame is at least as wide and as tall as borderView, only its top-left region of
     * borderView's size is kept; otherwise the whole frame
     * is used. borderView exists only after onCameraOpened's UI block has run. The result is also
     * kept in faceBitmap.
     */
    private Bitmap convertToBitmap(byte[] data) {
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, cameraManager.getPreviewSize().width, cameraManager.getPreviewSize().height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuv.compressToJpeg(new Rect(0, 0, cameraManager.getPreviewSize().width, cameraManager.getPreviewSize().height), 50, out);
        byte[] bytes = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Matrix m = new Matrix();
        m.reset();
        m.setRotate(-90);
        if (bitmap.getWidth() >= borderView.getWidth() && bitmap.getHeight() >= borderView.getHeight()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, borderView.getWidth(), borderView.getHeight(), m, true);
        } else {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }

        // RGB_565 stores 2 bytes per pixel, half of ARGB_8888; this copy is both the returned
        // value and faceBitmap.
        Bitmap copy = bitmap.copy(Bitmap.Config.RGB_565, true);
        faceBitmap = copy;
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return copy;
    }

    /**
     * Sizing waits for a global layout pass, because previewTexture has no measured width or
     * height before then.
     */
    private void initView() {
        previewTexture = findViewById(R.id.texture_preview);
        text = findViewById(R.id.text);

        previewTexture.getViewTreeObserver()
                .addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onPermissionResult(int requestCode, boolean allGranted) {
        // Code 1 matches the 0x01 passed to requestPermissions in onGlobalLayout; other codes are
        // ignored.
        if (requestCode == 1) {
            if (allGranted) {
                openCamera();
            } else {
                Toast.makeText(CoverByParentCameraActivity.this, "权限被拒绝", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Uses previewTexture's layout-params size, so it must run after onGlobalLayout has set those
     * to the square pixel size. CameraManager then reports back through this activity's
     * CameraCallback methods.
     */
    void openCamera() {
        CameraManager.CameraSetup cameraSetup = new CameraManager.CameraSetup();
        cameraSetup.setCallback(CoverByParentCameraActivity.this);
        cameraSetup.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
        cameraSetup.setPreviewView(previewTexture);
        cameraSetup.setPreviewViewSize(new Point(previewTexture.getLayoutParams().width, previewTexture.getLayoutParams().height));
        cameraSetup.setRotation(getWindowManager().getDefaultDisplay().getRotation());

        cameraManager = cameraSetup.build();
        cameraManager.start();
    }

    /**
     * A radius of half the shorter side turns a square view into a circle; for example, 300x300
     * gives 150. This reads borderView's measured size, so it is only called from borderView.post.
     */
    public void applyRoundRadius() {
        if (roundLayout != null) {
            roundLayout.setRadius(Math.min(roundLayout.getWidth(), roundLayout.getHeight()) / 2);
            roundLayout.turnRound();
        } else {
            previewTexture.setRadius(Math.min(previewTexture.getWidth(), previewTexture.getHeight()) / 2);
            previewTexture.turnRound();
        }

        borderView.setRadius(Math.min(borderView.getWidth(), borderView.getHeight()) / 2);
        borderView.turnRound();
    }

    public void startCountdown() {
        // Each tick computes whole seconds left by integer division; 4300 ms left gives 4. While
        // that is positive, the text shows it. At zero or below, recognizing is cleared so
        // onPreviewFrame may queue a conversion. Ticks keep rescheduling until finished is true.
        countdownTask = new Runnable() {
            @Override
            public void run() {
                if (finished) {
                    return;
                }
                long now = System.currentTimeMillis();
                long secondsLeft = (deadline - now) / 1000;
                if (secondsLeft == 0) {
                    recognizing=false;
                } else if (secondsLeft < 0) {
                    recognizing=false;
                } else {
                    text.setText("检测到人脸请稍等" + secondsLeft + "秒");
                }
                //每秒执行一次
                long last = SystemClock.uptimeMillis();
                final long MILLIS_INTERVAL = 1000L;
                // Aligns the next tick to the next whole second of uptime; for example, last 12345
                // gives 12345 + 655 = 13000.
                long next = last + (MILLIS_INTERVAL - (last % MILLIS_INTERVAL));
                handler.postAtTime(countdownTask, next);
            }
        };
        // The first tick runs at once, so the remaining seconds show without waiting a second.
        countdownTask.run();
        finished = false;
    }

    /**
     * Set by onSuccess; it ends the countdown and makes later conversion results return early.
     */
    boolean finished;
    @Override
    public void onCameraClosed() {
        Log.i("CameraActivity", "onCameraClosed: ");
    }
    /**
     * Main-looper handler used only to schedule countdownTask at exact uptimes.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };
    private volatile boolean recognizing;

    @Override
    public void onPreviewFrame(final byte[] data, final Camera cam) {
        Camera.Parameters parameters = cam.getParameters();
        Camera.Size previewSize1 = parameters.getPreviewSize();
        // Throttle: with the last frame at 1000 ms, a frame at 1400 returns here and a frame at
        // 1600 goes on.
        if ((System.currentTimeMillis() - lastFrameTime) <= 500) {
            return;
        }
        if (data == null || data.length == 0) {
            return;
        }
        // recognizing is true from camera open until the countdown ends, and again from the moment
        // each conversion is queued.
        if (!recognizing) {//是否有正在检测
            recognizing = true;
            // The frame bytes are captured as final and converted away from the camera callback;
            // the result comes back to onSuccess.
            ThreadUtils.executeBySingle(new ThreadUtils.Task<Bitmap>() {
                @Override
                public Bitmap doInBackground() throws Throwable {
                    LoggerUtil.i("onPreviewFrame检测中");
                    return convertToBitmap(data);
                }

                @Override
                public void onSuccess(Bitmap result) {
                    // A bitmap ends the capture. finished stops the countdown, and faceBitmap, set
                    // by convertToBitmap, is compressed with the limit 1024, saved, encoded and
                    // posted before the activity closes. A null result clears recognizing so a
                    // later frame is tried. A result after the first one is dropped.
                    if (finished) {
                        return;
                    }
                    if (result != null) {
                        finished = true;
                        Bitmap bitmap = FileUtils.compressImageSize(faceBitmap,1024);
                        FileUtils.saveToSDCard(bitmap);
                        String base64 = FileUtils.bitmapToBase64(bitmap);
                        EventBus.getDefault().post(new ResultEvent("ok",base64));
                        ToastUtils.showToastCenter("识别成功");
                        finish();
                    }else {
                        recognizing = false;
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onFail(Throwable t) {
                }
            });
        }

        // Updated for every frame that passes the throttle and data checks, whether or not a
        // conversion was queued.
        lastFrameTime = System.currentTimeMillis();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recognizer);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Orientation is locked, so the display rotation that openCamera reads stays in effect.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        initView();

    }

    @Override
    protected void onDestroy() {
        // The pending tick is removed and the camera released before the activity is torn down.
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        if (cameraManager != null) {
            cameraManager.release();
        }
        super.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first means the resize below, which triggers another layout, is
        // applied only once. Example: 1080x1920 gives a square of 1080 * 3 / 4 = 810.
        previewTexture.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) previewTexture.getLayoutParams();
        params.width = params.height = Math.min(previewTexture.getWidth(), previewTexture.getHeight()) * 3 / 4;
        previewTexture.setLayoutParams(params);
        previewTexture.turnRound();

        // Permission is checked only after sizing, because openCamera reads the square layout
        // params.
        if (!checkPermissions(PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 0x01);
        } else {
            openCamera();
        }

    }

    @Override
    protected void onPause() {
        // The camera stops on pause and restarts in onResume once cameraManager exists; the first
        // start comes from openCamera.
        if (cameraManager != null) {
            cameraManager.stop();
        }
        super.onPause();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The radius scales with the bar's position. For a 300 side at progress 50 of 100, the
        // radius is 300 * 50 / 2 / 100 = 75.
        if (roundLayout != null) {
            roundLayout.setRadius(Math.min(roundLayout.getWidth(),
                    roundLayout.getHeight()) * progress / 2 / seekBar.getMax());
            roundLayout.turnRound();
        } else {
            previewTexture.setRadius(Math.min(previewTexture.getWidth(),
                    previewTexture.getHeight()) * progress / 2 / seekBar.getMax());
            previewTexture.turnRound();
        }

        borderView.setRadius(Math.min(borderView.getWidth(),
                borderView.getHeight()) * progress / 2 / seekBar.getMax());
        borderView.turnRound();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraManager != null) {
            cameraManager.start();
        }
    }

    @Override
    public void onCameraOpened(Camera camera, int cameraId, final int rotation, boolean openSuccessfully) {
        Camera.Parameters parameters = camera.getParameters();
        previewSize = parameters.getPreviewSize();
        Log.i("CameraActivity", "onCameraOpened:  previewSize = " + previewSize.width + 'x' + previewSize.height);

        // 调整 previewTexture 大小，以完整显示预览图像
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) previewTexture.getLayoutParams();
                int width = params.width;
                int height;
                // At rotation 0 or 180, height = width * previewHeight / previewWidth. Otherwise
                // the ratio flips: width 810 with a 640x480 preview at rotation 90 gives 810 * 640
                // / 480 = 1080.
                if (rotation % 180 == 0) {
                    height = width * previewSize.height / previewSize.width;
                } else {
                    height = width * previewSize.width / previewSize.height;
                }

                // When the ratio is not square, the texture keeps its full size inside a square
                // wrapper whose side is the shorter one, and a negative margin centers it. For
                // 810x1080 the top margin is -(270)/2 = -135. For width 810 and height 607, the
                // left margin is (607-810)/2 = -101.
                if (height != params.height) {
                    roundLayout = new RoundFrameLayout(CoverByParentCameraActivity.this);
                    int l = Math.min(width, height);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(l, l);
                    roundLayout.setLayoutParams(layoutParams);

                    FrameLayout parent = (FrameLayout) previewTexture.getParent();
                    parent.removeView(previewTexture);
                    parent.addView(roundLayout);
                    roundLayout.addView(previewTexture);

                    params = new FrameLayout.LayoutParams(width, height);
                    if (rotation % 180 == 0) {
                        params.leftMargin = (height - width) / 2;
                    } else {
                        params.topMargin = -(height - width) / 2;
                    }
                    previewTexture.setLayoutParams(params);
                }

                // A non-null seekBar skips creating the border view.
                if (seekBar != null) {
                    return;
                }

                View border;
                if (roundLayout != null) {
                    border = roundLayout;
                } else {
                    border = previewTexture;
                }
                // The border gets the same parent and layout params as the round view, so it
                // overlays that view exactly. Its radius is applied in post, after its first
                // layout.
                borderView = new RoundBorderView(CoverByParentCameraActivity.this);
                FrameLayout frame = (FrameLayout) border.getParent();
                frame.addView(borderView, border.getLayoutParams());
                borderView.post(new Runnable() {
                    @Override
                    public void run() {
                        applyRoundRadius();
                    }
                });
            }
        });
        // recognizing is set true here, so no frame is converted until the countdown reaches zero.
        if (!detectionStarted) {
            detectionStarted=true;
            //开始检测人脸
            text.setText("检测人脸中...");
            deadline = System.currentTimeMillis() + 5000;
            recognizing=true;
            startCountdown();
        }
    }

    @Override
    public void onCameraError(Exception e) {
        e.printStackTrace();
    }
}
