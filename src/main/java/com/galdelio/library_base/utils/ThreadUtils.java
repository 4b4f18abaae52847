package com.galdelio.library_base.utils;

/**
 * Background tasks on UtilCode's single-thread pool; results are delivered on the main thread.
 */
public final class ThreadUtils {

    public abstract static class Task<T> extends com.blankj.utilcode.util.ThreadUtils.Task<T> {
    }

    /** A task whose cancel and failure are ignored. */
    public abstract static class SimpleTask<T> extends Task<T> {
        @Override
        public void onCancel() {
        }

        @Override
        public void onFail(Throwable t) {
        }
    }

    public static <T> void executeBySingle(Task<T> task) {
        com.blankj.utilcode.util.ThreadUtils.executeBySingle(task);
    }

    public static void runOnUiThread(Runnable runnable) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(runnable);
    }
}
