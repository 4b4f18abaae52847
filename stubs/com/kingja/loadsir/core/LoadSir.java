// Stand-in for LoadSir (com.kingja.loadsir is not served here): registers the app's state pages once
// and wraps a target (an Activity's content or a View) in a LoadLayout.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir defaultInstance;
    private Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) defaultInstance = new LoadSir(new Builder());
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        // Only an Activity or a View is accepted, and any other target fails on the cast. LoadSir
        // itself matches the target against its registered targets and throws
        // IllegalArgumentException when none fits.
        View old = target instanceof Activity
                ? ((ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0) : (View) target;
        ViewGroup parent = (ViewGroup) old.getParent();
        int index = parent == null ? 0 : parent.indexOfChild(old);
        ViewGroup.LayoutParams params = old.getLayoutParams();
        if (parent != null) parent.removeView(old);
        LoadLayout layout = new LoadLayout(old.getContext(), onReloadListener);
        layout.setupSuccessLayout(new SuccessCallback(old, old.getContext(), onReloadListener));
        if (parent != null) parent.addView(layout, index, params);
        return new LoadService(layout, builder);
    }

    /** A fresh copy of a registered page for each LoadLayout (the registered one when it has no public no-arg constructor). */
    static Callback copy(Callback callback) {
        try {
            // LoadSir's own Callback is copied by serialization, so its field values carry over.
            // This fresh construction keeps none of them.
            return callback.getClass().getConstructor().newInstance();
        } catch (Exception e) {
            return callback;
        }
    }

    public static class Builder {
        final List<Callback> callbacks = new ArrayList<>();
        Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            getDefault().builder = this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
