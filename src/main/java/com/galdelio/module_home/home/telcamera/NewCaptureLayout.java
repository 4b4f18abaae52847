/*
 * Builds a bottom bar in code with a 64 dp capture square, two smaller side icons, a tip line and
 * a cancel/confirm pair, and turns touches on the capture square into CaptureListener calls. A
 * press arms a 500 ms long-press runnable. If that runnable fires and recording is allowed,
 * recording starts and a timeout runnable is armed for the duration. Release and timeout both go
 * through endPress, which reports a picture, a short recording or a finished recording and clears
 * the press state. The host switches between the capture look and the result look with
 * resetLayout, showCaptureResult and showResultButtons.
 */
package com.galdelio.module_home.home.telcamera;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.module_home.home.telcamera.listener.CaptureListener;
import com.galdelio.module_home.home.telcamera.listener.ClickListener;
import com.galdelio.module_home.home.telcamera.listener.TypeListener;

/**
 * The bottom bar of the camera view: a round capture button (tap = picture, hold = record up to
 * the duration), left/right buttons, a tip, and after a capture the cancel/confirm pair.
 * Button features: 257 picture only, 258 record only, 259 both.
 */
public class NewCaptureLayout extends FrameLayout {
    /**
     * These values are passed to setButtonFeatures. The default is both, so a tap takes a picture
     * and a hold records.
     */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 257;
    public static final int BUTTON_STATE_ONLY_RECORDER = 258;
    public static final int BUTTON_STATE_BOTH = 259;
    /**
     * This limit is measured from touch down, so it includes the 500 ms before recording starts: a
     * hold under 1.5 s, which is under about 1 s of actual recording, is reported as recordShort.
     */
    private static final int MIN_RECORD_MS = 1500;

    private CaptureListener captureListener;
    private TypeListener typeListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private final TextView tipView;
    private final View captureButton;
    private final ImageView leftButton;
    private final ImageView rightButton;
    private final TextView cancelButton;
    private final TextView confirmButton;
    /**
     * Maximum recording time in ms after recording starts; with the default 10000, the timeout
     * ends the press about 10.5 s after touch down.
     */
    private int duration = 10000;
    private int buttonFeatures = BUTTON_STATE_BOTH;
    /**
     * Press state shared by the touch listener, the two runnables and endPress; all of them run on
     * the UI thread, the runnables through the view's postDelayed queue.
     */
    private long pressTime;
    private boolean recording;
    private boolean pressed;
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            // With picture-only features or no listener, the hold does nothing here, and the later
            // release is handled as a tap.
            if (buttonFeatures != BUTTON_STATE_ONLY_CAPTURE && captureListener != null) {
                recording = true;
                captureListener.recordStart();
                // Bounds the recording: if the finger is still down after duration ms,
                // recordTimeout ends the press.
                postDelayed(recordTimeout, duration);
            }
        }
    };
    private final Runnable recordTimeout = new Runnable() {
        @Override
        public void run() {
            endPress();
        }
    };

    public NewCaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        captureButton = new View(context);
        captureButton.setBackgroundColor(Color.WHITE);
        int size = (int) (getResources().getDisplayMetrics().density * 64);
        addView(captureButton, new LayoutParams(size, size, Gravity.CENTER));
        leftButton = new ImageView(context);
        addView(leftButton, new LayoutParams(size / 2, size / 2, Gravity.CENTER_VERTICAL | Gravity.START));
        rightButton = new ImageView(context);
        addView(rightButton, new LayoutParams(size / 2, size / 2, Gravity.CENTER_VERTICAL | Gravity.END));
        cancelButton = new TextView(context);
        cancelButton.setText("取消");
        addView(cancelButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        confirmButton = new TextView(context);
        confirmButton.setText("确定");
        addView(confirmButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END));
        captureButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction is compared whole, so pointer actions of a second finger match none of
                // these branches and are ignored.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    pressTime = SystemClock.elapsedRealtime();
                    pressed = true;
                    postDelayed(longPress, 500);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    endPress();
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // A cancelled press that is already recording is finished like a release. One
                    // that is not yet recording is dropped without taking a picture.
                    if (recording) {
                        endPress();
                    } else {
                        removeCallbacks(longPress);
                        pressed = false;
                    }
                }
                // Consuming every event keeps the following move, up and cancel events coming to
                // this listener.
                return true;
            }
        });
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick();
                }
            }
        });
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeListener != null) {
                    typeListener.cancel();
                }
            }
        });
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeListener != null) {
                    typeListener.confirm();
                }
            }
        });
        resetLayout();
    }

    private void endPress() {
        // This flag makes endPress act once per press: after the timeout has ended a recording,
        // the later ACTION_UP returns here instead of also taking a picture.
        if (!pressed) {
            return;
        }
        pressed = false;
        removeCallbacks(longPress);
        removeCallbacks(recordTimeout);
        // With no capture listener, the press is cleared but nothing is reported.
        if (captureListener == null) {
            return;
        }
        long time = SystemClock.elapsedRealtime() - pressTime;
        // Example: with recording running from 500 ms after touch down, a release 2300 ms after
        // touch down gives recordEnd(2300), while a release at 1200 ms gives recordShort(1200).
        if (recording) {
            recording = false;
            if (time < MIN_RECORD_MS) {
                captureListener.recordShort(time);
            } else {
                captureListener.recordEnd(time);
            }
        } else if (buttonFeatures != BUTTON_STATE_ONLY_RECORDER) {
            captureListener.takePictures();
        }
    }

    /**
     * The constructor calls this, so the cancel/confirm pair starts hidden.
     */
    public void resetLayout() {
        captureButton.setVisibility(VISIBLE);
        leftButton.setVisibility(VISIBLE);
        rightButton.setVisibility(VISIBLE);
        cancelButton.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
    }

    /**
     * Hides only the capture controls; the cancel/confirm pair is shown separately by
     * showResultButtons.
     */
    public void showCaptureResult() {
        captureButton.setVisibility(GONE);
        leftButton.setVisibility(GONE);
        rightButton.setVisibility(GONE);
    }

    public void showResultButtons() {
        cancelButton.setVisibility(VISIBLE);
        confirmButton.setVisibility(VISIBLE);
    }

    public void setTextWithAnimation(String tip) {
        tipView.setText(tip);
        // The four alpha keyframes are spread evenly over 2.5 s, about 833 ms per step: fade in,
        // hold, then fade out, leaving the tip at alpha 0.
        ObjectAnimator.ofFloat(tipView, "alpha", 0f, 1f, 1f, 0f).setDuration(2500).start();
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setButtonFeatures(int state) {
        this.buttonFeatures = state;
    }

    public void setIconSize(int iconSize) {
        // Only the existing layout params objects are changed, so the new size shows on the next
        // layout pass.
        leftButton.getLayoutParams().width = iconSize;
        leftButton.getLayoutParams().height = iconSize;
        rightButton.getLayoutParams().width = iconSize;
        rightButton.getLayoutParams().height = iconSize;
    }

    public void setLeftRightIcons(int iconLeft, int iconRight) {
        // A resource id of 0 keeps the current icon on that side.
        if (iconLeft != 0) {
            leftButton.setImageResource(iconLeft);
        }
        if (iconRight != 0) {
            rightButton.setImageResource(iconRight);
        }
    }

    public void setCaptureLisenter(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    public void setTypeLisenter(TypeListener typeListener) {
        this.typeListener = typeListener;
    }

    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(ClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }
}
