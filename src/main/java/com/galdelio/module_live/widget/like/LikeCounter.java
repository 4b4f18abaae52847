package com.galdelio.module_live.widget.like;

import java.util.ArrayDeque;

/**
 * Limits how often likes are reported: setLimit(count, seconds) lets at most count reports pass in
 * any window of that many seconds; shouldReport() answers whether one may pass now and, if so,
 * counts it. The pages batch the taps made in between into the next report.
 */
public class LikeCounter {
    private int count = 1;
    private long windowMillis = 1000;
    private final ArrayDeque<Long> passed = new ArrayDeque<>();

    public void setLimit(int count, int seconds) {
        this.count = Math.max(1, count);
        this.windowMillis = seconds * 1000L;
        passed.clear();
    }

    public void configure(int count, int seconds) { setLimit(count, seconds); }

    public void setup(int count, int seconds) { setLimit(count, seconds); }

    public boolean shouldReport() {
        long now = System.currentTimeMillis();
        while (!passed.isEmpty() && now - passed.peekFirst() >= windowMillis) passed.pollFirst();
        if (passed.size() >= count) return false;
        passed.addLast(now);
        return true;
    }

    public boolean canLike() { return shouldReport(); }

    /** True when the limit of the current window is used up (nothing is counted). */
    public boolean isThresholdReached() {
        long now = System.currentTimeMillis();
        while (!passed.isEmpty() && now - passed.peekFirst() >= windowMillis) passed.pollFirst();
        return passed.size() >= count;
    }
}
