/*
 * Builds a full-screen camera screen that shows a live preview, scrolls teleprompter text while a
 * clip records, and then plays the clip back with a seek bar and elapsed time. The constructor
 * reads styled attributes, creates a CameraPresenter and inflates and wires the layout. Preview
 * surface callbacks open and close the camera through the CameraManager singleton, and button and
 * touch input goes to the presenter. Results come back through the CameraListener and
 * CameraStateListener methods this view overrides (playVideo, showPicture, confirmState,
 * resetState, handlerFoucs, cameraHasOpened). Playback runs a MediaPlayer prepared on a worker
 * thread, and a Timer posts positions to progressHandler, which updates the seek bar. The host
 * must call onPauseView and onResumeView from its own lifecycle.
 */
package com.galdelio.module_home.home.telcamera;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.actionsheet.CameraTelSetSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_home.R;
import com.galdelio.module_home.home.telcamera.listener.ClickListener;
import com.galdelio.module_home.home.telcamera.listener.CaptureListener;
import com.galdelio.module_home.home.telcamera.listener.ErrorListener;
import com.galdelio.module_home.home.telcamera.listener.JCameraListener;
import com.galdelio.module_home.home.telcamera.listener.TypeListener;
import com.galdelio.module_home.home.telcamera.presenter.CameraPresenter;
import com.galdelio.module_home.home.telcamera.callback.CameraListener;
import com.galdelio.module_home.home.telcamera.util.VideoFileUtils;
import com.galdelio.module_home.home.telcamera.util.LogUtils;
import com.galdelio.module_home.home.telcamera.util.ScreenUtils;
import com.galdelio.module_home.home.teleprompter.util.CustomScrollView;
import com.galdelio.module_home.home.teleprompter.util.TelConfiguration;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements three callback interfaces so the camera manager, the preview surface and the
 * presenter all report into this one view. It owns the preview surface, the playback MediaPlayer
 * and the progress timer. The restart, back and surface-loss paths each cancel the timer and clear
 * pending handler messages.
 */
public class NewJCameraView extends FrameLayout implements CameraManager.CameraStateListener, SurfaceHolder.Callback, CameraListener{

    private CameraPresenter cameraPresenter;
    private VideoView videoPreview; //显示预览的videoview
    private NewCaptureLayout captureLayout; //白色圆圈布局
    private FoucsView focusView; //对焦框
    private ImageView editButton; //文字设置按钮
    private ImageView photoView; //拍照后生成的图片显示
    private ImageView switchButton; //切换按钮
    private ImageView flashButton; //切换闪光灯
    private TextView countdownText; //倒计时
    private TextView totalTimeText; //总共时长
    private SeekBar seekBar;
    /**
     * A new Timer is created for each playback in onPrepared and fires every 1000 ms, because a
     * cancelled Timer cannot schedule again.
     */
    Timer progressTimer; //定时任务 用于更新进度条和时间信息


    private String contentText;
    private int flashMode = 35; //33自动 34打开 35关闭

    /**
     * Height-to-width ratio of the preview, taken in onMeasure while it is still 0. It is passed
     * to each presenter and manager call that starts, switches, cancels or records on the preview
     * surface.
     */
    private float aspectRatio = 0.0f;

    private ErrorListener errorListener;
    private Context context;

    private int iconSize = 0;
    private int iconSrc = 0;
    private int iconLeft = 0;
    private int iconRight = 0;
    /**
     * Recording limit in milliseconds from the duration_max attribute, 10000 by default, and
     * handed to the capture layout. maxDuration is different: it holds the played clip's length,
     * set by progressHandler.
     */
    private int maxDurationMs = 0;
    private int maxDuration = 0;
    private int currentProgress;
    private JCameraListener jCameraListener;


    private Bitmap captureBitmap; //捕获的图片
    /**
     * First frame of the last recorded clip, stored with its path by playVideo. The play button
     * reuses both to rebuild a released player, confirmState hands both to the listener, and
     * resetState(2) deletes the file at videoPath.
     */
    private Bitmap previewBitmap;
    private String videoPath;


    /**
     * Pinch distance in pixels needed for one zoom call, set to a sixteenth of the screen width.
     */
    private int zoomStep = 0;
    private int screenWidth;
    /**
     * When true, the next two-finger move takes its finger distance as the new baseline in
     * lastPinchDistance instead of comparing against the old one.
     */
    private boolean pointerReset = true;
    private float lastPinchDistance = 0;

    private LinearLayout restartLiveButton;
    private LinearLayout saveToPhoneButton;
    private LinearLayout telSetButton;
    private ClickListener SetClickListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    TelConfiguration telConfiguration;
    private RelativeLayout telContentLayout; //文字设置布局
    private CustomScrollView telScrollView;
    private TextView contentTextView;
    private TextView startButton;
    private TextView stopButton;
    private LinearLayout controlLayout;
    private ImageView playButton;
    private Chronometer recordChronometer; //ui层录制计数器
    private MediaPlayer mediaPlayer;
    /**
     * Posts the player position to progressHandler. It is cancelled on completion, restart, back
     * and surface loss.
     */
    TimerTask progressTask;
    private ImageView backButton;

    public NewJCameraView(Context context) {
        this(context, null);
    }

    public NewJCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewJCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.JCameraView, defStyleAttr, 0);
        //icon大小
        iconSize = a.getDimensionPixelSize(R.styleable.JCameraView_iconSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35, getResources().getDisplayMetrics()));
        //icon的外边距
        int iconMargin = a.getDimensionPixelSize(R.styleable.JCameraView_iconMargin, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        //拍照录像切换icon
        iconSrc = a.getResourceId(R.styleable.JCameraView_iconSrc, R.drawable.ic_camera);
        //左按钮icon
        iconLeft = a.getResourceId(R.styleable.JCameraView_iconLeft, 0);
        //右按钮icon
        iconRight = a.getResourceId(R.styleable.JCameraView_iconRight, 0);
        //默认录制时长
        maxDurationMs = a.getInteger(R.styleable.JCameraView_duration_max, 10 * 1000);
        //回收
        a.recycle();
        // initPresenter must run before initView. initView calls updateFlashMode and wires clicks
        // that use cameraPresenter, which would still be null otherwise.
        initPresenter();
        initView();
    }

    private void initPresenter(){
        //初始化Presenter
        screenWidth = ScreenUtils.getScreenWidth(context);
        // For example, a 1080 px wide screen gives 1080 / 16 = 67.5, truncated to 67 px.
        zoomStep = (int) (screenWidth / 16f);
        LogUtils.d("zoom = " + zoomStep);
        // The view passes itself as both callback targets, which is how the overridden listener
        // methods below receive results.
        cameraPresenter = new CameraPresenter(getContext(), this, this);
    }

    private void initView() {
        setWillNotDraw(false);
        telConfiguration = new TelConfiguration();
        // Inflating with this view as root attaches the layout's children directly to it, so
        // view.findViewById searches this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.new_camera_view, this);
        videoPreview = view.findViewById(R.id.video_preview); //用于显示拍摄的画面和播放录制的视频
        editButton = view.findViewById(R.id.image_camera_edit); //修改
        photoView = view.findViewById(R.id.image_photo); //用于展示拍摄的画面
        switchButton = view.findViewById(R.id.image_switch); //切换前后摄像头
        switchButton.setImageResource(iconSrc);
        flashButton = view.findViewById(R.id.image_flash); //闪光灯
        backButton = view.findViewById(R.id.back);
        startButton = view.findViewById(R.id.start_camera);
        stopButton = view.findViewById(R.id.stop_camera);
        recordChronometer = view.findViewById(R.id.chargerTime);
        telContentLayout = view.findViewById(R.id.camera_tel_content);
        controlLayout = view.findViewById(R.id.control_layout);
        playButton = view.findViewById(R.id.control_play);
        countdownText = view.findViewById(R.id.countdown_time);
        totalTimeText = view.findViewById(R.id.all_time);
        seekBar = view.findViewById(R.id.seekbar);
        restartLiveButton = view.findViewById(R.id.restart_live);
        saveToPhoneButton = view.findViewById(R.id.save_to_phone);

        telSetButton = view.findViewById(R.id.tel_set);
        telScrollView = view.findViewById(R.id.camera_custom_scroll_view);
        contentTextView = view.findViewById(R.id.fullscreen_content);
        // contentText is filled only by setmContent, which also updates this TextView, so text set
        // after construction still appears.
        contentTextView.setText(contentText);
        updateFlashMode();
        flashButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cycle runs 35 (off), then 33 (auto), then 34 (on), then back to 35. Any
                // value past 35 wraps to 33 before the icon and camera mode are refreshed.
                flashMode++;
                if (flashMode > 35) {
                    flashMode = 33;
                }
                updateFlashMode();
            }
        });
        captureLayout = view.findViewById(R.id.new_capture_layout);
        captureLayout.setDuration(maxDurationMs);
        captureLayout.setLeftRightIcons(iconLeft, iconRight);
        captureLayout.setIconSize(iconSize);
        focusView = view.findViewById(R.id.fouce_view);
        // Registering this view as the surface callback ties opening and closing the camera to the
        // lifetime of the preview surface.
        videoPreview.getHolder().addCallback(this);
        switchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching cameras reuses the same holder and aspect ratio, so the other camera
                // previews into the same surface.
                cameraPresenter.swtich(videoPreview.getHolder(), aspectRatio);
            }
        });
        telSetButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                SheetUtils.showActionSheetCameraTelSet(context, new CameraTelSetSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(int fontSize, int lineSpace, float alpha, String color, String bgColor) {
                        // All five chosen values are stored in telConfiguration, which is handed
                        // to the scroll view. Only the font size and text color are applied to the
                        // TextView directly here.
                        SheetUtils.hidden();
                        //修改值
                        telConfiguration.setFontSize(fontSize);
                        telConfiguration.setTextColor(color);
                        telConfiguration.setBgColor(bgColor);
                        telConfiguration.setLineSpace(lineSpace);
                        telConfiguration.setAlpha(alpha);
                        contentTextView.setTextSize(fontSize);
                        // Only the two color labels handled below set a color. Any other label
                        // keeps the white default, #ffffff.
                        int textColor = Color.parseColor("#ffffff");
                        switch (color) {
                            case "白色":
                                textColor = Color.parseColor("#ffffff");
                                break;
                            case "黑色":
                                textColor = Color.parseColor("#000000");
                                break;
                            default:
                                break;
                        }
                        contentTextView.setTextColor(textColor);
                        telScrollView.setTelConfiguration(telConfiguration);
                        // Restarting the scroll applies the new settings at once, without waiting
                        // for the next recording.
                        telScrollView.startScroll(contentTextView, true);

                    }
                });
            }
        });
        startButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Hides the controls not meant for use while recording, then starts recording on
                // the preview surface, the on-screen chronometer and the teleprompter. setContent
                // and setTelConfiguration must come before startScroll so the scroll uses the
                // current text and settings.
                startButton.setVisibility(GONE);
                stopButton.setVisibility(VISIBLE);
                editButton.setVisibility(INVISIBLE);
                switchButton.setVisibility(INVISIBLE);
                cameraPresenter.record(videoPreview.getHolder().getSurface(), aspectRatio);
                startRecordTimer();
                telScrollView.setContent(contentTextView);
                telScrollView.setTelConfiguration(telConfiguration);
                telScrollView.startScroll(contentTextView, true);
            }
        });
        stopButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Freezes the teleprompter and chronometer and swaps the teleprompter for the
                // playback controls. It then stops recording with the arguments false and 0, the
                // same values the back button passes.
                telScrollView.stopScroll();
                stopButton.setVisibility(GONE);
                startButton.setVisibility(VISIBLE);
                recordChronometer.stop();
                recordChronometer.setVisibility(INVISIBLE);
                controlLayout.setVisibility(VISIBLE);
                switchButton.setVisibility(GONE);
                telContentLayout.setVisibility(GONE);
                cameraPresenter.stopRecord(false, 0);
            }
        });
        restartLiveButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                telScrollView.stopScroll();
                // Rewinds the teleprompter to the top and resets the chronometer base so the next
                // recording counts from zero. The chronometer is shown here but not started.
                telScrollView.smoothScrollTo(0, 0);
                recordChronometer.setBase(SystemClock.elapsedRealtime());
                recordChronometer.setVisibility(VISIBLE);
                switchButton.setVisibility(VISIBLE);
                // progressTimer and progressTask may not exist yet. progressTask is only created
                // in onPrepared, after a recorded clip has been played once.
                if (progressTimer != null) {
                    progressTimer.cancel();
                }
                if (progressTask != null) {
                    progressTask.cancel();
                }
                // Dropping queued messages stops a pending timer tick from moving the seek bar
                // after the controls are hidden. The presenter is then cancelled with the same
                // holder and ratio, and the view returns to the teleprompter layout.
                progressHandler.removeCallbacksAndMessages(null);
                cameraPresenter.cancle(videoPreview.getHolder(), aspectRatio);
                controlLayout.setVisibility(GONE);
                telContentLayout.setVisibility(VISIBLE);
                editButton.setVisibility(VISIBLE);

            }
        });
        playButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Three cases: pause a running player; resume a paused one; or, after onCompletion
                // has released it, build a new player from videoPath. The last case keeps
                // previewBitmap, because it is passed back as the first frame.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playButton.setImageResource(R.drawable.icon_tel_play_white);
                } else {
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    } else {
                        playVideo(previewBitmap, videoPath);
                    }
                    playButton.setImageResource(R.drawable.icon_tel_stop_white);

                }
            }
        });
        saveToPhoneButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Saves the clip at videoPath, the path playVideo last stored.
                StringUtils.saveVideoToSystemAlbum(videoPath + "", context);
            }
        });
        editButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Does nothing until a host has supplied a listener through setSetClickListener.
                if (SetClickListener != null) {
                    SetClickListener.onClick();
                }
            }
        });
        captureLayout.setCaptureLisenter(new CaptureListener() {
            @Override
            public void takePictures() {
                // The still comes back through showPicture. The switch button stays hidden until
                // resetState shows it again.
                switchButton.setVisibility(INVISIBLE);
                cameraPresenter.capture();
            }

            @Override
            public void recordShort(final long time) {
                captureLayout.setTextWithAnimation("录制时间过短");
                switchButton.setVisibility(VISIBLE);
                // The stop is timed to land about 1500 ms after recording began. A 400 ms
                // recording waits another 1100 ms, and a time over 1500 gives a negative delay,
                // which the Handler runs as soon as it can.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cameraPresenter.stopRecord(true, time);
                    }
                }, 1500 - time);
            }

            @Override
            public void recordStart() {
                switchButton.setVisibility(INVISIBLE);
                cameraPresenter.record(videoPreview.getHolder().getSurface(), aspectRatio);
            }

            @Override
            public void recordEnd(long time) {
                cameraPresenter.stopRecord(false, time);
            }

            @Override
            public void recordZoom(float zoom) {
                LogUtils.d("recordZoom");
                // Zoom from the capture layout passes 144 as the second argument, where the pinch
                // gesture passes 145.
                cameraPresenter.zoom(zoom, 144);
            }

            @Override
            public void recordError() {
                if (errorListener != null) {
                    // A recording error is reported as an audio permission error, and only when an
                    // error listener has been set.
                    errorListener.AudioPermissionError();
                }
            }
        });
        captureLayout.setTypeLisenter(new TypeListener() {
            @Override
            public void cancel() {
                // Discarding and confirming a capture result are forwarded to the presenter
                // unchanged.
                cameraPresenter.cancle(videoPreview.getHolder(), aspectRatio);
            }

            @Override
            public void confirm() {
                cameraPresenter.confirm();
            }
        });
        captureLayout.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });
        backButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Cleanup runs only when a host listener is set. Recording is stopped, the
                // presenter is cancelled, and the progress messages, timer and task are cleared
                // before the host is told. This way no timer tick reaches the UI after leaving.
                if (leftClickListener != null) {
                    cameraPresenter.stopRecord(false, 0);
                    cameraPresenter.cancle(videoPreview.getHolder(), aspectRatio);
                    if (progressHandler != null) {
                        progressHandler.removeCallbacksAndMessages(null);
                    }
                    if (progressTimer != null) {
                        progressTimer.cancel();
                    }
                    if (progressTask != null) {
                        progressTask.cancel();
                    }
                    leftClickListener.onClick();
                }
            }
        });
        captureLayout.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                if (rightClickListener != null) {
                    rightClickListener.onClick();
                }
            }
        });
    }

    //根据flashMode的值切换闪光灯模式
    private void updateFlashMode() {
        // Values outside 33 to 35 match no case and change neither the icon nor the flash.
        switch (flashMode) {
            case 33: //自动
                flashButton.setImageResource(R.drawable.ic_flash_auto);
                cameraPresenter.flash(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            case 34: //打开
                flashButton.setImageResource(R.drawable.ic_flash_on);
                cameraPresenter.flash(Camera.Parameters.FLASH_MODE_ON);
                break;
            case 35: //关闭
                flashButton.setImageResource(R.drawable.ic_flash_off);
                cameraPresenter.flash(Camera.Parameters.FLASH_MODE_OFF);
                break;
            default:
                break;
        }
    }

    //开始聚焦
    private void startFocus(float x, float y) {
        // The focus frame is hidden only from focusSuccess; nothing else here hides it.
        cameraPresenter.focus(x, y, new CameraManager.FocusListener() {
            @Override
            public void focusSuccess() {
                focusView.setVisibility(INVISIBLE);
            }
        });
    }

    private void adjustVideoLayout(float videoWidth, float videoHeight){ //调整videoplayer
        // Only landscape clips are resized. For a 1920×1080 clip in a 1080 px wide view, the
        // height becomes 1080 / 1920 × 1080 = 607 px, centered. Portrait and square clips keep the
        // current size; resetState and confirmState set it back to full screen.
        if (videoWidth > videoHeight) {
            // 横向视频按宽度等比缩放高度并居中
            int innerHeight = (int)((videoHeight/videoWidth)*getWidth());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight);
            layoutParams.gravity = Gravity.CENTER;
            videoPreview.setLayoutParams(layoutParams);
        }
    }


    public void onPauseView() { //onpause 事件调用
        LogUtils.d("NewJCameraView onPause");
        // Releases playback, hides any photo, resets the capture layout, and then stops the
        // preview and frees the camera. onResumeView reverses these steps and must be called for
        // the camera to return.
        releasePlayer();
        resetState(1);
        CameraManager.getInstance().setPreviewEnabled(false);
        CameraManager.getInstance().release(context);
    }

    public void onResumeView() { //onresume 事件调用
        LogUtils.d("NewJCameraView onResume");
        // Restores the full-size preview layout, in case adjustVideoLayout shrank it, before
        // reattaching the camera and restarting the preview.
        resetState(4);
        CameraManager.getInstance().attach(context);
        cameraPresenter.start(videoPreview.getHolder(), aspectRatio);
    }


    public void startRecordTimer() {
        // Setting the base to the current elapsed time makes the chronometer start from zero. The
        // base is set again after the format.
        recordChronometer.setBase(SystemClock.elapsedRealtime());
        recordChronometer.setFormat("%m:%s");
        recordChronometer.setBase(SystemClock.elapsedRealtime());
        recordChronometer.start();
    }


    public void releasePlayer() {
        // Leaving mediaPlayer null after release tells playButton and playVideo to build a fresh
        // player. Calling this again while it is already null does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void cameraHasOpened() {
        // Runs once the camera manager reports the camera open. The preview starts on this view's
        // holder with the measured ratio.
        CameraManager.getInstance().startPreview(videoPreview.getHolder(), aspectRatio);
    }

    @Override
    public void confirmState(int type) {
        // For a video, playback is released and the preview is restored to full size and restarted
        // before the listener gets the path and first frame. For a picture, the still is hidden
        // and captureBitmap is delivered. Any type then resets the capture layout.
        switch (type) {
            case 2: //视频
                releasePlayer();
                videoPreview.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                cameraPresenter.start(videoPreview.getHolder(), aspectRatio);
                if (jCameraListener != null) {
                    jCameraListener.recordSuccess(videoPath, previewBitmap);
                }
                break;
            case 1: //图片
                photoView.setVisibility(INVISIBLE);
                if (jCameraListener != null) {
                    jCameraListener.captureSuccess(captureBitmap);
                }
                break;
        }
        captureLayout.resetLayout();
    }


    @Override
    public boolean handlerFoucs(float x, float y) { //设置聚焦框位置
        // Taps below the top edge of the capture layout are refused with false and show no frame.
        if (y > captureLayout.getTop()) {
            return false;
        }
        focusView.setVisibility(VISIBLE);
        // The frame's center is clamped half a frame width inside the screen and above the capture
        // layout. With a 120 px frame on a 1080 px screen, x = 20 becomes 60 and x = 1070 becomes
        // 1020. The vertical limits use the frame width too.
        if (x < focusView.getWidth() / 2) {
            x = focusView.getWidth() / 2;
        }
        if (x > screenWidth - focusView.getWidth() / 2) {
            x = screenWidth - focusView.getWidth() / 2;
        }
        if (y < focusView.getWidth() / 2) {
            y = focusView.getWidth() / 2;
        }
        if (y > captureLayout.getTop() - focusView.getWidth() / 2) {
            y = captureLayout.getTop() - focusView.getWidth() / 2;
        }
        // x and y hold the frame's center, so half its size is subtracted to get the top-left
        // corner.
        focusView.setX(x - focusView.getWidth() / 2);
        focusView.setY(y - focusView.getHeight() / 2);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(focusView, "scaleX", 1, 0.6f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(focusView, "scaleY", 1, 0.6f);
        //缩小后闪烁
        ObjectAnimator alpha = ObjectAnimator.ofFloat(focusView, "alpha", 1f, 0.4f, 1f, 0.4f, 1f, 0.4f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        //组合
        animSet.play(scaleX).with(scaleY).before(alpha);
        animSet.setDuration(400);
        animSet.start();
        return true;
    }

    @Override
    public void showPicture(Bitmap bitmap, boolean isVertical) {
        // Vertical shots are stretched to fill the view, and others are fitted whole and centered.
        // The bitmap stays in captureBitmap until confirmState hands it over.
        if (isVertical) {
            photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        captureBitmap = bitmap;
        photoView.setImageBitmap(bitmap);
        photoView.setVisibility(VISIBLE);
        captureLayout.showCaptureResult();
        captureLayout.showResultButtons();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float videoWidth = videoPreview.getMeasuredWidth();
        float videoHeight = videoPreview.getMeasuredHeight();
        // Taken once, from the first measure while the ratio is still 0, as height over width. A
        // 1080×1920 preview gives 1920 / 1080 ≈ 1.78, and later layout changes do not update it.
        if (aspectRatio == 0) {
            aspectRatio = videoHeight / videoWidth;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        LogUtils.d("NewJCameraView SurfaceCreated");
        // The camera opens on a new thread, with this view passed as the CameraStateListener,
        // whose cameraHasOpened starts the preview.
        new Thread() {
            public void run() {
                CameraManager.getInstance().openCamera(NewJCameraView.this);
            }
        }.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        LogUtils.d("NewJCameraView SurfaceDestroyed");
        // With the surface gone, playback progress updates stop and the camera is closed.
        // surfaceCreated opens it again.
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (progressTask != null) {
            progressTask.cancel();
        }
        CameraManager.getInstance().closeCamera();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true consumes every event, so this view receives the MOVE and UP events of
        // each gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // A single-finger press focuses at the touch point; a two-finger press is only
                // logged.
                if (event.getPointerCount() == 1) {
                    startFocus(event.getX(), event.getY());
                }
                if (event.getPointerCount() == 2) {
                    Log.i("CJT", "ACTION_DOWN = " + 2);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    pointerReset = true;
                }
                if (event.getPointerCount() == 2) {
                    float x1 = event.getX(0);
                    float y1 = event.getY(0);
                    float x2 = event.getX(1);
                    float y2 = event.getY(1);
                    float p = (float) Math.sqrt(Math.pow((x1 - x2), 2) + Math.pow((y1 - y2), 2));
                    // The first two-finger move after a reset only records the baseline distance.
                    if (pointerReset) {
                        lastPinchDistance = p;
                        pointerReset = false;
                    }
                    // The cast truncates the pixel difference before the integer division, so zoom
                    // fires only once the fingers move at least zoomStep apart or together. With
                    // zoomStep 67, a change of 70 px gives 1 and zooms by 70, while a change of
                    // −30 gives 0 and waits. After each zoom the baseline is taken again.
                    if ((int) (p - lastPinchDistance) / zoomStep != 0) {
                        pointerReset = true;
                        float dis = p - lastPinchDistance;
                        cameraPresenter.zoom(dis, 145);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting a finger resets the baseline, so the next pinch does not compare against
                // the last one.
                pointerReset = true;
                break;
        }
        return true;
    }

    //录制与播放
    @Override
    public void playVideo(final Bitmap firstFrame, final String url) {
        // The path and first frame are stored before the thread starts, so the play and save
        // buttons can use them right away.
        videoPath = url;
        previewBitmap = firstFrame;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An existing player is reset and reused; otherwise a new one is built. The
                    // data source and surface must be set before prepare().
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    } else {
                        mediaPlayer.reset();
                    }
                    mediaPlayer.setDataSource(url);
                    mediaPlayer.setSurface(videoPreview.getHolder().getSurface());
                    // 拉伸填满显示区域
                    mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    // 使用音乐音频流
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener(){
                        @Override
                        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                            Log.e("size", "" + mp.getCurrentPosition());
                            // Resizes the preview to the clip's proportions once the video size is
                            // known.
                            adjustVideoLayout(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());

                        }
                    });
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            Log.e("onPrepared", "" + mp.getCurrentPosition());
                            // After playback starts, message 0 carries the duration in ms to set
                            // the seek bar maximum. Then a task posts the position as message 1
                            // every 1000 ms, starting at once. The values travel through
                            // progressHandler because the Timer runs on its own thread.
                            mediaPlayer.start(); // 开始播放视频
                            // 开启一个定时任务，每隔1秒刷新一次进度条
                            totalTimeText.setText("" + TimeUitls.timeParse(mp.getDuration()));
                            Message message = Message.obtain();
                            message.what = 0;
                            message.arg1 = mp.getDuration();
                            progressHandler.sendMessage(message);
                            progressTask = new TimerTask() {
                                public void run() {
                                    if (mediaPlayer != null) {
                                        int currentPosition = mediaPlayer.getCurrentPosition();
                                        Message message = Message.obtain();
                                        message.what = 1;
                                        message.arg1 = currentPosition;
                                        Log.e("onPrepared", "" + currentPosition);
                                        progressHandler.sendMessage(message);
                                    }
                                }
                            };
                            progressTimer = new Timer();
                            progressTimer.schedule(progressTask, 0, 1000);

                        }
                    });
                    //播放信息日志
                    mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            Log.e("onInfo", "" + mp.getCurrentPosition());
                            // Returning false marks info events as not handled; they are only
                            // logged.
                            return false;
                        }
                    });
                    //播放完毕
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            Log.e("onCompletion", "onCompletion");
                            // postDelayed runs the cleanup on the view's thread 1000 ms after
                            // completion. It cancels the timer and task, resets the controls to
                            // 00:00 and releases the player, so the next play press rebuilds the
                            // player from videoPath.
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressTimer.cancel();
                                    progressTask.cancel();
                                    playButton.setImageResource(R.drawable.icon_tel_play_white);
                                    countdownText.setText("00:00");
                                    seekBar.setProgress(0);
                                    releasePlayer();
                                }
                            }, 1000);
                        }
                    });
                    //不循环播放
                    mediaPlayer.setLooping(false);
                    //对播放器进行同步准备，异步准备为prepareAsync
                    mediaPlayer.prepare();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    @Override
    public void resetState(int type) {
        // Type 2 releases playback, deletes the recorded file at videoPath, restores the full-size
        // preview and restarts it. Type 1 hides the still, and type 4 only restores the full-size
        // layout. Every type, including unknown ones, then shows the switch button and resets the
        // capture layout.
        switch (type) {
            case 2: //视频
                releasePlayer();
                VideoFileUtils.deleteVideo(videoPath);
                videoPreview.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                cameraPresenter.start(videoPreview.getHolder(), aspectRatio);
                break;
            case 1: //图片
                photoView.setVisibility(INVISIBLE);
                break;
            case 4:
                videoPreview.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                break;
        }
        switchButton.setVisibility(VISIBLE);
        captureLayout.resetLayout();
    }

    // 设置相关监听
    public void setErrorLisenter(ErrorListener errorListener) {
        // Kept here for recordError and also handed to the camera manager singleton.
        this.errorListener = errorListener;
        CameraManager.getInstance().setErrorListener(errorListener);
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setFeatures(int state) {
        this.captureLayout.setButtonFeatures(state);
    }

    public void setTip(String tip) {
        captureLayout.setTip(tip);
    }

    public void setMediaQuality(int quality) {
        // Stored on the CameraManager singleton rather than in this view.
        CameraManager.getInstance().setMediaQuality(quality);
    }

    public void setRightClickListener(ClickListener clickListener) {
        this.rightClickListener = clickListener;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        this.leftClickListener = clickListener;
    }

    public void setSaveVideoPath(String path) {
        // Stored on the CameraManager singleton rather than in this view.
        CameraManager.getInstance().setSaveVideoPath(path);
    }

    public void setSetClickListener(ClickListener setClickListener) {
        this.SetClickListener = setClickListener;
    }

    public void setmContent(String mContent) {
        this.contentText = mContent;
        // Shown immediately; telScrollView picks up this TextView when the next recording starts.
        contentTextView.setText(mContent);
    }

    /**
     * Created in a field initializer, so it binds to the Looper of the thread that constructs the
     * view, and timer threads post here. Message 0 sets the seek bar maximum to the clip length in
     * ms. Message 1 sets the progress and writes the elapsed position, not a remaining time, into
     * countdownText.
     */
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    maxDuration = msg.arg1;
                    seekBar.setMax(maxDuration);
                    break;
                case 1:
                    currentProgress = msg.arg1;
                    seekBar.setProgress(currentProgress);
                    countdownText.setText("" + TimeUitls.timeParse(currentProgress));
                    break;
            }

        }
    };
}
