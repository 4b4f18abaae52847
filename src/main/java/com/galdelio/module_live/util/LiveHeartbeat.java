/*
 * Polls a like count on its own background thread. start launches a HandlerThread and schedules
 * heartbeatTask one second later. Each tick with a non-empty heartbeatUrl requests
 * LiveApi.getStreamLike, stores the returned string in a shared LiveEndResultEntry, passes it to
 * LikeCallback, and reposts itself five seconds later. stop quits that thread's looper and nulls
 * handler. A tick that finds the url empty does not reschedule, so the url must be set before the
 * first tick, and clearing it through leaveRoom ends polling until start runs again.
 */
package com.galdelio.module_live.util;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveEndResultEntry;

public class LiveHeartbeat {
    /**
     * One entry is reused on every tick with only its like count replaced, so a callback that
     * keeps the reference will see later values.
     */
    private LiveEndResultEntry result = new LiveEndResultEntry();
    /**
     * Package-private and may be null; it is checked before each call, so results arriving with no
     * callback set are dropped.
     */
    LikeCallback callback;
    private Handler handler;
    private String heartbeatUrl;

    public void setCallback(LikeCallback callback) {
        this.callback = callback;
    }

    public void setHeartbeatUrl(String heartbeatUrl) {
        this.heartbeatUrl = heartbeatUrl;
    }

    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // handler and heartbeatUrl are copied into locals once, so the null and empty checks
            // and their later use within one tick see the same values.
            Handler handler = LiveHeartbeat.this.handler;
            if (null == handler) {
                return;
            }
            String heartbeatUrl = LiveHeartbeat.this.heartbeatUrl;
            if (!TextUtils.isEmpty(heartbeatUrl)) {
                LoggerUtil.i(heartbeatUrl);
                LiveApi.getStreamLike(heartbeatUrl).subscribe(new ISubscriber<StringResp>(StringResp.class) {
                    @Override
                    protected void onSuccess(StringResp liveEndResultEntryStringResp) {
                        String data=  liveEndResultEntryStringResp.getData();
                        result.setLikeNum(data);
                        if (null != callback) {
                            callback.onResult(result);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }
                });
                // The repost follows the subscribe call whatever the request outcome; onError does
                // nothing, so a failure keeps the last like count and polling continues.
                handler.postDelayed(this, 5000);
            }
        }
    };

    /**
     * Synchronized with stop. Any earlier looper is quit first so a restart does not leave two
     * threads polling, and each call then builds a fresh HandlerThread.
     */
    public void start() {
        synchronized (this) {
            if (handler != null) {
                if (handler.getLooper() != null) {
                    // quitSafely exists from API 18; it lets messages already due run and drops
                    // delayed ones, while quit drops every pending message.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        handler.getLooper().quitSafely();
                    } else {
                        handler.getLooper().quit();
                    }
                }
            }

            HandlerThread thread = new HandlerThread("HeartBeatThread");
            thread.start();
            handler = new Handler(thread.getLooper());
            handler.postDelayed(heartbeatTask,1000);
        }
    }

    /**
     * Does nothing if the heartbeat was never started or is already stopped; nulling handler makes
     * the next start build a new thread.
     */
    public void stop() {
        synchronized (this) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(heartbeatTask);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    handler.getLooper().quitSafely();
                } else {
                    handler.getLooper().quit();
                }
                handler = null;
            }
        }
    }

    /**
     * Leaves the room the heartbeat polls: its url is cleared, so no later tick asks about it.
     */
    public void leaveRoom(String studioId) {
        // Clears only on an exact string match with the stored url, so a null or different id
        // leaves polling running.
        if (studioId != null && studioId.equals(heartbeatUrl)) {
            heartbeatUrl = null;
        }
    }

    public interface LikeCallback {
        void onResult(LiveEndResultEntry entry);
    }

}
