package com.galdelio.library_base.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galdelio.library_base.interfaces.INetStatusFGView;
import com.galdelio.library_base.loadsir.EmptyCallback;
import com.galdelio.library_base.loadsir.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

/**
 * Base of BaseFragment: the loading / empty / content states, shown with LoadSir over the view
 * the fragment names (registered on first use); a tap on a state page calls onRetryBtnClick.
 */
public abstract class _BaseFragment extends Fragment implements INetStatusFGView {
    private LoadService loadService;
    private View loadTarget;

    /** Hook for setting listeners on the fragment's views. */
    public void initEvents(View view) {
    }

    private LoadService loadService(View target) {
        if (loadService == null || target != null && target != loadTarget) {
            loadTarget = target;
            loadService = LoadSir.getDefault().register(target, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    onRetryBtnClick();
                }
            });
        }
        return loadService;
    }

    @Override
    public void showLoading(View target) {
        loadService(target).showCallback(LoadingCallback.class);
    }

    /** Shows the content again; nothing to do before a state page was shown. */
    @Override
    public void showSuccess() {
        if (loadService != null) loadService.showSuccess();
    }

    @Override
    public void showEmpty(View target) {
        loadService(target).showCallback(EmptyCallback.class);
    }

    @Override
    public void onRetryBtnClick() {
    }
}
