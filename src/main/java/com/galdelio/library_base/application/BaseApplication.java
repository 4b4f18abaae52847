package com.galdelio.library_base.application;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.loadsir.EmptyCallback;
import com.galdelio.library_base.loadsir.ErrorCallback;
import com.galdelio.library_base.loadsir.LoadingCallback;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.manager.RetrofitCreateRxJavaHelper;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.mmkv.MMKV;

/**
 * Base Application of every module: keeps the instance, starts MMKV, the toasts, the HTTP client,
 * ARouter and the LoadSir state pages.
 */
public class BaseApplication extends Application {
    private static BaseApplication application;
    private static Activity activity;

    public static BaseApplication getApplication() {
        return application;
    }

    public static BaseApplication instance() {
        return application;
    }

    /** The activity created last by a BaseFragmentActivity. */
    public static void setActivity(Activity a) {
        activity = a;
    }

    /** Whether this is a development build; the app module overrides it with its build flag. */
    public boolean getDebug() {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        MMKV.initialize(this);
        ToastUtils.init(this);
        RetrofitCreateRxJavaHelper.init(this);
        if (getDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }
}
