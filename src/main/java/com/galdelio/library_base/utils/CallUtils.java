package com.galdelio.library_base.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

/**
 * Calls a callback method by name on the main thread.
 */
public class CallUtils {

    public interface Callback {
        void onSuccess();

        void onError(int code, String msg);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());

    /** Posts a call of the listener's public method with that name and these arguments. */
    public static void callbackOnThread(final Object listener, final String method, final Object... args) {
        if (listener == null || method == null || method.isEmpty()) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Method m : listener.getClass().getMethods()) {
                    if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
                        try {
                            m.setAccessible(true);
                            m.invoke(listener, args);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }
            }
        });
    }
}
