package com.galdelio.library_base.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galdelio.library_base.interfaces.INetStatusView;
import com.galdelio.library_base.loadsir.EmptyCallback;
import com.galdelio.library_base.loadsir.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

/**
 * Base of BaseActivity: the event hook and the loading / empty / content states, shown with
 * LoadSir over the activity's content; a tap on a state page calls onRetryBtnClick.
 */
public abstract class _BaseAc extends AppCompatActivity implements INetStatusView {
    private LoadService loadService;

    /** Hook for setting listeners, run in onCreate after the views are bound. */
    public void initEvents() {
    }

    private LoadService loadService() {
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    onRetryBtnClick();
                }
            });
        }
        return loadService;
    }

    @Override
    public void showLoading() {
        loadService().showCallback(LoadingCallback.class);
    }

    /** Shows the content again; nothing to do before a state page was shown. */
    @Override
    public void showSuccess() {
        if (loadService != null) loadService.showSuccess();
    }

    @Override
    public void showEmpty() {
        loadService().showCallback(EmptyCallback.class);
    }

    @Override
    public void onRetryBtnClick() {
    }
}
