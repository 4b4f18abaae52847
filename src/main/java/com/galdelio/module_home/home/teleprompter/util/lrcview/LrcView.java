/*
 * Parses the transcript into two parallel lists, start times in ms and texts. Each line is drawn
 * centred, offset from the middle by its distance from the current line. updateTime moves the
 * highlight as playback progresses. A vertical move of more than a quarter line counts as a drag;
 * anything less ends as a tap. A released drag picks the line nearest the centre and asks the play
 * listener whether to jump there.
 */
package com.galdelio.module_home.home.teleprompter.util.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a timed transcript ("[mm:ss.xx]text" per line) with the line being spoken highlighted and
 * centred. While draggable, a drag moves through the lines and releasing plays from the centred
 * line; a tap is reported to the tap listener.
 */
public class LrcView extends View {
    public interface OnPlayClickListener {
        /**
         * Returning true moves the highlight to the chosen line; returning false lets it snap
         * back.
         */
        boolean onPlayClick(LrcView view, long time);
    }

    public interface OnTapListener {
        void onTap(LrcView view, float x, float y);
    }

    /**
     * The groups are minutes, seconds, optional fraction digits and text: "[01:02.5]Hi" gives
     * 60000 + 2000 + 500 = 62500 ms.
     */
    private static final Pattern LINE = Pattern.compile("\\[(\\d+):(\\d+)(?:\\.(\\d+))?](.*)");
    /**
     * Kept in step: index i of times is the start of texts at index i.
     */
    private final List<Long> times = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentLine;
    private float dragOffset;
    private float downY;
    private boolean dragging;
    private boolean draggable;
    private OnPlayClickListener playClickListener;
    private OnTapListener tapListener;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float size = getResources().getDisplayMetrics().scaledDensity * 16;
        normalPaint.setTextSize(size);
        normalPaint.setColor(Color.GRAY);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextSize(size);
        currentPaint.setColor(Color.WHITE);
        currentPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Reads the transcript; lines without a time are skipped. */
    public void loadLrc(String lrc) {
        times.clear();
        texts.clear();
        currentLine = 0;
        if (lrc != null) {
            for (String line : lrc.split("\n")) {
                Matcher m = LINE.matcher(line.trim());
                if (m.matches()) {
                    // The fraction digits are read as a decimal fraction, so .5 and .50 both give
                    // 500 ms, and .05 gives 50.
                    String frac = m.group(3) == null ? "0" : m.group(3);
                    long ms = Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000
                            + (long) (Double.parseDouble("0." + frac) * 1000);
                    times.add(ms);
                    texts.add(m.group(4).trim());
                }
            }
        }
        invalidate();
    }

    public boolean hasLrc() {
        return !texts.isEmpty();
    }

    public int getCurrentLine() {
        return currentLine;
    }

    /**
     * line must lie between 0 and the line count minus one, or ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public String getLineText(int line) {
        return texts.get(line);
    }

    /** Highlights the line spoken at time (ms). */
    public void updateTime(long time) {
        int line = 0;
        for (int i = 0; i < times.size(); i++) {
            if (times.get(i) <= time) {
                line = i;
            }
        }
        if (line != currentLine) {
            currentLine = line;
            invalidate();
        }
    }

    public void setDraggable(boolean draggable, OnPlayClickListener listener) {
        this.draggable = draggable;
        this.playClickListener = listener;
    }

    public void setOnTapListener(OnTapListener listener) {
        this.tapListener = listener;
    }

    private float lineHeight() {
        return normalPaint.getTextSize() * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        int shown = dragging ? Math.round(currentLine - dragOffset / lineHeight()) : currentLine;
        for (int i = 0; i < texts.size(); i++) {
            // Lines sit one line height apart around the centre, shifted by the drag offset while
            // a drag is in progress.
            float y = centerY + (i - currentLine) * lineHeight() + (dragging ? dragOffset : 0);
            canvas.drawText(texts.get(i), getWidth() / 2f, y, i == shown ? currentPaint : normalPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move must exceed a quarter line height to count as a drag, so small finger
                // jitter still ends as a tap.
                if (draggable && hasLrc() && Math.abs(event.getY() - downY) > lineHeight() / 4) {
                    dragging = true;
                    dragOffset = event.getY() - downY;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // The chosen line is clamped to the transcript, so dragging past either end
                    // picks the first or last line.
                    int line = Math.max(0, Math.min(texts.size() - 1, Math.round(currentLine - dragOffset / lineHeight())));
                    dragging = false;
                    dragOffset = 0;
                    if (playClickListener != null && playClickListener.onPlayClick(this, times.get(line))) {
                        currentLine = line;
                    }
                    invalidate();
                } else if (tapListener != null) {
                    tapListener.onTap(this, event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag is dropped without asking the play listener.
                dragging = false;
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
