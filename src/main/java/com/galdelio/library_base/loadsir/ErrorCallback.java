/*
 * Provides LoadSir's error-state page from base_layout_error and inherits all other behaviour from
 * Callback.
 */
package com.galdelio.library_base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.galdelio.library_base.R;

public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_error;
    }
}
