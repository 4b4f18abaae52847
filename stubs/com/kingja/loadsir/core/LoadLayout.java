// Stand-in for LoadSir's LoadLayout (com.kingja.loadsir is not served here): holds the target's view
// (the success state) and shows one registered state page over it at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> curCallback;

    public LoadLayout(Context context) {
        this(context, null);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        callbacks.put(callback.getClass(), callback);
        addView(callback.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        curCallback = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        callback.setCallback(null, getContext(), onReloadListener);
        callbacks.put(callback.getClass(), callback);
    }

    public void showCallback(Class<? extends Callback> status) {
        if (!callbacks.containsKey(status)) throw new IllegalArgumentException(status.getSimpleName() + " is not registered");
        if (Looper.myLooper() == Looper.getMainLooper()) show(status);
        else post(() -> show(status));
    }

    private void show(Class<? extends Callback> status) {
        if (status == curCallback) return;
        if (getChildCount() > 1) removeViewAt(1);
        Callback old = callbacks.get(curCallback);
        SuccessCallback success = null;
        for (Callback c : callbacks.values()) if (c instanceof SuccessCallback) success = (SuccessCallback) c;
        Callback next = callbacks.get(status);
        if (next instanceof SuccessCallback) {
            ((SuccessCallback) next).show();
        } else {
            if (success != null) success.showWithCallback(next.getSuccessVisible());
            View root = next.getRootView();
            addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            next.onAttach(getContext(), root);
        }
        // The old page is detached only after the new one is attached. LoadSir's own LoadLayout
        // calls onDetach on the previous page before it shows the next.
        if (old != null && old != next) old.onDetach();
        curCallback = status;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return curCallback;
    }
}
