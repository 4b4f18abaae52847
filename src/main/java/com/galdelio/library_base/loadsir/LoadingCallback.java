/*
 * Defines LoadSir's loading-state page: it inflates base_layout_loading, keeps the success content
 * visible and returns true from onReloadEvent.
 */
package com.galdelio.library_base.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.galdelio.library_base.R;

/**
 * 功能描述：加载中界面
 */
public class LoadingCallback extends Callback {

    /**
     * Only delegates to super, as onDetach does below, so attach and detach behave as in Callback.
     */
    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
    }

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_loading;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Returning true leaves the success content showing beneath this layout while loading.
     */
    @Override
    public boolean getSuccessVisible() {
        return true;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
