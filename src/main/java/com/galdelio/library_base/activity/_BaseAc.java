package com.galdelio.library_base.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galdelio.library_base.interfaces.INetStatusView;
import com.galdelio.library_base.loadsir.EmptyCallback;
import com.galdelio.library_base.loadsir.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.greenrobot.eventbus.EventBus;

import common.event.bus.MessageEvent;

/**
 * Base of BaseActivity: the event hook and the loading / empty / content states, shown with
 * LoadSir over the activity's content; a tap on a state page calls onRetryBtnClick. A picker's OK
 * result (Matisse...forResult on this activity or its fragments) is handed on as the EventBus
 * MessageEvent "data" carrying the result intent, which the screens and sheets that opened it wait for.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            EventBus.getDefault().post(new MessageEvent("data", data));
        }
    }

    @Override
    public void onRetryBtnClick() {
    }
}
