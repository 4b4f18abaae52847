/*
 * A TextureView that sizes itself through a MeasureHelper and hands its SurfaceTexture lifecycle
 * to a nested SurfaceCallback. onMeasure records the incoming specs so that requestLayout can
 * remeasure at once and re-centre the view vertically; setAspectRatio and setVideoRotation forward
 * to the helper. SurfaceCallback keeps the latest SurfaceTexture and wraps it with the view in a
 * SurfaceHolderImpl for each registered SizeChangeListener. It also decides whether the view or
 * the caller releases a texture. onDetachedFromWindow brackets the superclass call with
 * onWillDetach and onDidDetach, and releaseSurfaceTexture reads those flags to pick a branch.
 */
package com.galdelio.module_live.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.ISurfaceTextureHost;

@TargetApi(14)
public class TextureRenderView extends TextureView {
    private static final String TAG = "TextureRenderView";

    private SurfaceCallback surfaceListener;
    /**
     * Last measure specs from onMeasure. They are 0 until the first measure pass, which
     * requestLayout treats as not yet measured.
     */
    private int specHeight;
    private int specWidth;
    private MeasureHelper measureHelper;

    public TextureRenderView(Context context) {
        super(context);
        initView(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        measureHelper = new MeasureHelper(this);
        surfaceListener = new SurfaceCallback(this);
        setSurfaceTextureListener(surfaceListener);
    }

    /**
     * requestLayout, overridden below, remeasures at once when specs are known.
     */
    public void setAspectRatio(int aspectRatio) {
        measureHelper.setAspectRatio(aspectRatio);
        requestLayout();
    }

    /**
     * Rotates the view itself as well as passing the angle to the helper.
     */
    public void setVideoRotation(int degree) {
        measureHelper.setVideoRotation(degree);
        setRotation(degree);
    }

    public View getView() {
        return this;
    }

    /**
     * Both accessibility overrides report this subclass's class name rather than TextureView's.
     */
    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(TextureRenderView.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo myNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(myNodeInfo);
        myNodeInfo.setClassName(TextureRenderView.class.getName());
    }

    /**
     * Builds a new holder on each call from the callback's current texture, which stays null until
     * onSurfaceTextureAvailable has run.
     */
    public Target2 getSurfaceHolder() {
        return new SurfaceHolderImpl(this, surfaceListener.surfaceTexture, surfaceListener);
    }


    /**
     * onWillDetach runs before super, so any release that happens during the superclass detach
     * sees the detaching state; onDidDetach runs after super returns.
     */
    @Override
    protected void onDetachedFromWindow() {
        surfaceListener.onWillDetach();
        super.onDetachedFromWindow();
        surfaceListener.onDidDetach();
    }

    /**
     * Pairs the view with one texture for listeners; it stores only those two, not the host passed
     * in.
     */
    private static final class SurfaceHolderImpl implements Target2 {
        private TextureRenderView view;
        private SurfaceTexture texture;

        public SurfaceHolderImpl(TextureRenderView view, SurfaceTexture texture,
                                 ISurfaceTextureHost host) {
            this.view = view;
            this.texture = texture;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Saved so that requestLayout can call measure with the same constraints later.
        specWidth = widthMeasureSpec;
        specHeight = heightMeasureSpec;
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.e(TAG,"setMeasuredDimension: "+measureHelper.getMeasuredWidth()+" "+measureHelper.getMeasuredHeight());
        setMeasuredDimension(measureHelper.getMeasuredWidth(),
                measureHelper.getMeasuredHeight());
    }

    @Override
    public void requestLayout() {
        Log.d(TAG, "Overrided requestLayout called");
        super.requestLayout();
        // Without recorded specs there is nothing to remeasure, so only the normal layout request
        // is made.
        if (specWidth != 0 && specHeight != 0) {
            Log.d(TAG, "ui measureAndLayout");
            measure(specWidth, specHeight);
            Log.e(TAG, String.format("getLeft(), getTop(), getRight(), getBottom() %d %d %d %d",
                    getLeft(), getTop(), getRight(), getBottom()));
            Log.e(TAG, String.format("getLeft(), getTop(), getRight(), getBottom() %d %d %d %d",
                    getMeasuredHeight(), getMeasuredWidth(), MeasureSpec.getSize(getMeasuredHeight()), MeasureSpec.getSize(getMeasuredWidth())));
            // Center vertically using the measured height
            int left =getLeft();
            // Keeps the current vertical centre: with top 0, bottom 1000 and a new measured height
            // of 600, top becomes 200 and bottom 800. Left and right stay as they are.
            int top =getTop() + (getBottom() - getTop() - MeasureSpec.getSize(getMeasuredHeight())) / 2;
            int right = getRight();
            int bottom = top + MeasureSpec.getSize(getMeasuredHeight());
            layout(left, top, right, bottom);

        }
    }

    /**
     * Serves as the TextureView's listener and as the ISurfaceTextureHost through which textures
     * are released. The view is held weakly, so a holder built after the view is collected carries
     * null.
     */
    private static final class SurfaceCallback  implements SurfaceTextureListener, ISurfaceTextureHost {
        private SurfaceTexture surfaceTexture;
        /**
         * Returned from onSurfaceTextureDestroyed: true lets the TextureView release the texture,
         * and false leaves the release to releaseSurfaceTexture.
         */
        private boolean shouldDestroy = true;
        private boolean detaching = false;
        private boolean detached = false;
        /**
         * Only the keys are used, as a set; the concurrent map lets listeners change while
         * callbacks iterate over it.
         */
        private Map<SizeChangeListener, Object> listeners;
        private WeakReference<TextureRenderView> viewRef;

        public SurfaceCallback(TextureRenderView view) {
            this.listeners = new ConcurrentHashMap<SizeChangeListener, Object>();
            this.viewRef = new WeakReference<TextureRenderView>(view);
        }

        public void onDidDetach() {
            Log.d(TAG, "didDetachFromWindow()");
            detached = true;
        }

        public void setShouldDestroy(boolean shouldDestroy) {
            this.shouldDestroy = shouldDestroy;
        }

        public void onWillDetach() {
            Log.d(TAG, "willDetachFromWindow()");
            detaching = true;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Remembered so that getSurfaceHolder and releaseSurfaceTexture can compare against
            // the live texture.
            surfaceTexture = surface;
            SurfaceHolderImpl surfaceHolder = new SurfaceHolderImpl(viewRef.get(), surface, this);
            Iterator<SizeChangeListener> it = listeners.keySet().iterator();
            while (it.hasNext()) {
                // Width and height are passed as 0 here; only size changes report real dimensions.
                it.next().onSizeChanged(surfaceHolder, 0, 0);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            surfaceTexture = surface;
            SurfaceHolderImpl surfaceHolder = new SurfaceHolderImpl(viewRef.get(), surface, this);
            Iterator<SizeChangeListener> it = listeners.keySet().iterator();
            while (it.hasNext()) {
                it.next().onLayoutChanged(surfaceHolder, 0, width, height);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            surfaceTexture = surface;
            SurfaceHolderImpl surfaceHolder = new SurfaceHolderImpl(viewRef.get(), surface, this);
            Iterator<SizeChangeListener> it = listeners.keySet().iterator();
            while (it.hasNext()) {
                it.next().onDismissed(surfaceHolder);
            }
            Log.d(TAG, "onSurfaceTextureDestroyed: destroy: " + shouldDestroy);
            // Under the TextureView contract, returning true makes the view release the texture
            // after this call.
            return shouldDestroy;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }

        @Override
        public void releaseSurfaceTexture(SurfaceTexture surfaceTexture) {
            // Any texture other than the current one is released here in every state. For the
            // current texture, shouldDestroy false means the view will not release it: after
            // detach it is released here, and otherwise shouldDestroy is set true so the view
            // releases it on destroy. With shouldDestroy true the view releases it, so nothing is
            // done here.
            if (surfaceTexture == null) {
                Log.d(TAG, "releaseSurfaceTexture: null");
            } else if (detached) {
                if (surfaceTexture != this.surfaceTexture) {
                    Log.d(TAG, "releaseSurfaceTexture: didDetachFromWindow(): release different SurfaceTexture");
                    surfaceTexture.release();
                } else if (!shouldDestroy) {
                    Log.d(TAG, "releaseSurfaceTexture: didDetachFromWindow(): release detached SurfaceTexture");
                    surfaceTexture.release();
                } else {
                    Log.d(TAG, "releaseSurfaceTexture: didDetachFromWindow(): already released by TextureView");
                }
            } else if (detaching) {
                if (surfaceTexture != this.surfaceTexture) {
                    Log.d(TAG, "releaseSurfaceTexture: willDetachFromWindow(): release different SurfaceTexture");
                    surfaceTexture.release();
                } else if (!shouldDestroy) {
                    Log.d(TAG, "releaseSurfaceTexture: willDetachFromWindow(): re-attach SurfaceTexture to TextureView");
                    setShouldDestroy(true);
                } else {
                    Log.d(TAG, "releaseSurfaceTexture: willDetachFromWindow(): will released by TextureView");
                }
            } else {
                if (surfaceTexture != this.surfaceTexture) {
                    Log.d(TAG, "releaseSurfaceTexture: alive: release different SurfaceTexture");
                    surfaceTexture.release();
                } else if (!shouldDestroy) {
                    Log.d(TAG, "releaseSurfaceTexture: alive: re-attach SurfaceTexture to TextureView");
                    setShouldDestroy(true);
                } else {
                    Log.d(TAG, "releaseSurfaceTexture: alive: will released by TextureView");
                }
            }
        }
    }
}
