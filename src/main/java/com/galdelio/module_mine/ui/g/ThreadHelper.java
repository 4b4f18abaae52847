/*
 * A process-wide singleton that runs Runnables on one cached thread pool, created on first use. If
 * the pool cannot be created, each task gets a new Thread instead.
 */
package com.galdelio.module_mine.ui.g;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadHelper {
    private ExecutorService executor;
    public static final ThreadHelper instance = new ThreadHelper();

    private ThreadHelper() {}

    /**
     * Creates the pool on first use. If creation throws, the error is logged and null is returned,
     * and the next call tries again.
     */
    private ExecutorService getExecutor() {
        if (this.executor == null) {
            try {
                this.executor = Executors.newCachedThreadPool();
            } catch (Exception e) {
                Log.e("e", "create thread service error:" + e.getMessage());
            }
        }

        return this.executor;
    }

    /**
     * With no pool, each runnable gets its own thread, so tasks still run.
     */
    public void execute(Runnable runnable) {
        ExecutorService executor = this.getExecutor();
        if (executor != null) {
            executor.execute(runnable);
        } else {
            (new Thread(runnable)).start();
        }

    }
}
