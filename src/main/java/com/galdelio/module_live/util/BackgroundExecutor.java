/*
 * Runs background tasks on one lazily created cached thread pool owned by the INSTANCE singleton;
 * if the pool cannot be made, execute starts a new Thread for that task.
 */
package com.galdelio.module_live.util;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {

    public final static BackgroundExecutor INSTANCE = new BackgroundExecutor();
    private ExecutorService executor;

    private BackgroundExecutor() {

    }

    /**
     * Synchronized so concurrent first calls build only one pool; a failed creation leaves
     * executor null and is retried on the next call.
     */
    private synchronized ExecutorService getExecutor() {
        if (executor == null) {
            try {
                executor = Executors.newCachedThreadPool();
            } catch (Exception e) {
                Log.e("e", "create thread service error:" + e.getMessage());
            }
        }
        return executor;
    }

    public void execute(Runnable action) {
        ExecutorService service = getExecutor();
        if (service != null) {
            service.execute(action);
        } else {
            new Thread(action).start();
        }
    }
}
