/*
 * Provides LoadSir's empty-state page: onCreateView hands back the base_layout_empty resource, and
 * onReloadEvent answers false.
 */
package com.galdelio.library_base.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.galdelio.library_base.R;

public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_empty;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }
}
