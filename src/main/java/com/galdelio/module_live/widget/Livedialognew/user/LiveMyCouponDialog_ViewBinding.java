/*
 * A ButterKnife view binding for LiveMyCouponDialog. Construction looks up seven views in the
 * inflated layout by id and assigns each to the dialog's matching field. unbind later nulls those
 * same fields and forgets the dialog. The dialog keeps this object as its Unbinder and calls
 * unbind from onDestroyView, so any code that checks those fields for null can tell the view is
 * gone.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveMyCouponDialog_ViewBinding implements Unbinder {
    private LiveMyCouponDialog target;

    public LiveMyCouponDialog_ViewBinding(LiveMyCouponDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or the view has
        // another type, so a layout change fails here on creation rather than later on use.
        target.rl_outside_view = Utils.findRequiredViewAsType(source, R.id.rl_outside_view, "field 'rl_outside_view'", RelativeLayout.class);
        target.my_coupon = Utils.findRequiredViewAsType(source, R.id.my_coupon, "field 'my_coupon'", LinearLayout.class);
        target.enter_change_code = Utils.findRequiredViewAsType(source, R.id.enter_change_code, "field 'enter_change_code'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
        target.close_layout = Utils.findRequiredViewAsType(source, R.id.close_layout, "field 'close_layout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        LiveMyCouponDialog target = this.target;
        // A second unbind is rejected with IllegalStateException, since target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_outside_view = null;
        target.my_coupon = null;
        target.enter_change_code = null;
        target.smartRefreshLayout = null;
        target.recycler_view = null;
        target.empty_layout = null;
        target.close_layout = null;
    }
}
