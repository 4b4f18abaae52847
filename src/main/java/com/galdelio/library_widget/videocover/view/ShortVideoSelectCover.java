/*
 * Shows one frame of a video and lets a touch choose which. setmVideoPath must come first: it
 * reads the duration in ms and shows the frame at 1 ms. Each touch then maps its x to a time, and
 * getFrame opens the file again to fetch that frame. getCover passes the frame at the current time
 * to the listener. A duration of 0, from missing metadata or a failed read, makes touches change
 * nothing.
 */
package com.galdelio.library_widget.videocover.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Picks a video's cover frame: it shows the frame at the chosen time (a touch along the view's
 * width chooses the time) and getCover() hands that frame and time (ms) to the listener.
 */
public class ShortVideoSelectCover extends FrameLayout {

    public interface OnGetSampleImageListener {
        void onGetSampleImage(Bitmap bitmap, double time);

        void start();
    }

    private final ImageView frameView;
    private String videoPath;
    /**
     * The video length in ms; a value of 0 disables touch selection.
     */
    private long duration;
    /**
     * The chosen time in ms, kept within 1..duration by touches.
     */
    private double time;
    private OnGetSampleImageListener listener;

    public ShortVideoSelectCover(Context context) {
        this(context, null);
    }

    public ShortVideoSelectCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnGetSampleImageListener(OnGetSampleImageListener listener) {
        this.listener = listener;
    }

    public void setmVideoPath(String path) {
        videoPath = path;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = d == null ? 0 : Long.parseLong(d);
            time = duration > 0 ? 1 : 0;
            frameView.setImageBitmap(frameAt(retriever, time));
        } catch (Exception e) {
            // Any failure, such as an unreadable path, disables selection, while time keeps its
            // previous value.
            duration = 0;
        } finally {
            try {
                // Release happens in finally so the retriever is freed after both success and
                // failure; errors from release itself are dropped.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration > 0 && getWidth() > 0) {
            // Maps x across the width to a time. For example, a 1000 px view, a 20000 ms video and
            // x 250 give 5000 ms. An x beyond either edge is clamped to 1 ms or to the full
            // duration.
            time = Math.max(1, Math.min(duration, duration * event.getX() / getWidth()));
            // start fires once per gesture, on the down event; later moves only update the frame.
            if (listener != null && event.getAction() == MotionEvent.ACTION_DOWN) listener.start();
            frameView.setImageBitmap(getFrame());
        }
        // Always returns true so the view keeps getting the gesture's move events.
        return true;
    }

    /** Hands the frame at the chosen time to the listener. */
    public void getCover() {
        if (listener != null) listener.onGetSampleImage(getFrame(), time);
    }

    /**
     * Opens a new retriever on each call, so every move rereads the file. It returns null on any
     * failure, and that null clears the shown image.
     */
    private Bitmap getFrame() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return frameAt(retriever, time);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static Bitmap frameAt(MediaMetadataRetriever retriever, double timeMs) {
        // Times are held in ms but getFrameAtTime takes microseconds, hence the * 1000.
        // OPTION_CLOSEST_SYNC returns the nearest sync frame, which may differ from the exact
        // time.
        return retriever.getFrameAtTime((long) (timeMs * 1000), MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }
}
