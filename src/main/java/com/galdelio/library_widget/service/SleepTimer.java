/*
 * Lazily created singleton that holds a main-looper Handler and a TimerListener. init creates the
 * Handler, and setOnTimerListener replaces any earlier listener.
 */
package com.galdelio.library_widget.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SleepTimer {

    private static class SleepTimerHolder {
        /**
         * The holder class is initialized only once, on the first getInstance call, so every
         * caller gets the same instance.
         */
        private static final SleepTimer instance = new SleepTimer();
    }

    public static SleepTimer getInstance() {
        return SleepTimerHolder.instance;
    }

    private Handler handler;
    private TimerListener listener;


    private SleepTimer() {

    }

    public void init(Context context) {
        context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
    }

    public void setOnTimerListener(SleepTimer.TimerListener listener) {
        this.listener = listener;
    }

    public interface TimerListener {
    }
}
