// Stand-in for EasyWindow (JitPack only, not served here): a floating window over other apps, added
// through the WindowManager, with a layout, text, a drag handle, and show/cancel callbacks.
package com.hjq.window;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds a floating window from the Application's WindowManager, as an overlay on API 26 and up
 * and as a phone window below that, centred, not focusable and wrap-sized. The setters return the
 * window for chaining. Layout changes made before show are only stored and applied by addView.
 * show and cancel each act once per state change and then call the lifecycle callback.
 */
@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {
    public interface OnWindowLifecycle {
        default void onWindowShow(EasyWindow<?> window) {
        }

        default void onWindowCancel(EasyWindow<?> window) {
        }
    }

    private final Context context;
    private final WindowManager windowManager;
    private final FrameLayout decorView;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private OnWindowLifecycle lifecycle;
    private boolean showing;
    private float downX, downY;
    private int startX, startY;

    private EasyWindow(Application application) {
        context = application;
        windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        decorView = new FrameLayout(application);
        params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }

    public static EasyWindow<?> with(Application application) {
        return new EasyWindow<>(application);
    }

    public X setContentView(int layoutId) {
        decorView.removeAllViews();
        LayoutInflater.from(context).inflate(layoutId, decorView, true);
        return (X) this;
    }

    public X setWidth(int width) {
        params.width = width;
        update();
        return (X) this;
    }

    /** The window follows the finger. */
    public X setDraggable() {
        decorView.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                downX = e.getRawX();
                downY = e.getRawY();
                startX = params.x;
                startY = params.y;
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                params.x = startX + (int) (e.getRawX() - downX);
                params.y = startY + (int) (e.getRawY() - downY);
                update();
            }
            return false;
        });
        return (X) this;
    }

    public X setText(int viewId, CharSequence text) {
        ((TextView) findViewById(viewId)).setText(text);
        return (X) this;
    }

    public X setOnWindowLifecycle(OnWindowLifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return (X) this;
    }

    public <V extends View> V findViewById(int id) {
        return (V) decorView.findViewById(id);
    }

    public View getDecorView() {
        return decorView;
    }

    public boolean isShowing() {
        return showing;
    }

    private void update() {
        if (showing) windowManager.updateViewLayout(decorView, params);
    }

    public void show() {
        if (showing) return;
        windowManager.addView(decorView, params);
        showing = true;
        if (lifecycle != null) lifecycle.onWindowShow(this);
    }

    public void cancel() {
        if (!showing) return;
        windowManager.removeViewImmediate(decorView);
        showing = false;
        if (lifecycle != null) lifecycle.onWindowCancel(this);
    }

    public void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
