/*
 * ButterKnife binding for FillWorkOrderActivityLabel: the constructor assigns the back area, map
 * view and call button from source by id, throwing if any is missing or of the wrong type, and
 * unbind clears them again.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galdelio.module_home.R;

public class FillWorkOrderActivityLabel_ViewBinding implements Unbinder {
    private FillWorkOrderActivityLabel target;

    public FillWorkOrderActivityLabel_ViewBinding(FillWorkOrderActivityLabel target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.rl, "field 'back'", RelativeLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
        target.contactStore = Utils.findRequiredViewAsType(source, R.id.contactStore, "field 'contactStore'", TextView.class);
    }

    @Override
    public void unbind() {
        FillWorkOrderActivityLabel target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.mapView = null;
        target.contactStore = null;
    }
}
