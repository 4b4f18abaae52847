/*
 * Connects a VipGoodsActivity to the views of its inflated layout and later lets go of them. The
 * constructor looks up twelve views under the source root by resource id and stores each in a
 * package-visible field of the activity, so those fields can be used only after the binder is
 * built. unbind() clears the same fields and the stored target. A binder can be unbound only once.
 */
package com.galdelio.module_mine.smallshop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.CircleImageView;
import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null afterwards marks the binding as
     * released.
     */
    private VipGoodsActivity target;

    public VipGoodsActivity_ViewBinding(VipGoodsActivity target, View source) {
        this.target = target;

        // Each lookup is required: Utils.findRequiredViewAsType fails with an exception naming the
        // field when the id is missing from source or the view is not of the given class, so the
        // layout must contain every one of these ids.
        target.home_title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'home_title_tv'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.introduce_have_vip_layout = Utils.findRequiredViewAsType(source, R.id.introduce_have_vip_layout, "field 'introduce_have_vip_layout'", RelativeLayout.class);
        target.introduce_not_have_vip_layout = Utils.findRequiredViewAsType(source, R.id.introduce_not_have_vip_layout, "field 'introduce_not_have_vip_layout'", RelativeLayout.class);
        target.shop_owner_vip_layout = Utils.findRequiredViewAsType(source, R.id.shop_owner_vip_layout, "field 'shop_owner_vip_layout'", RelativeLayout.class);
        target.vip_member_nums = Utils.findRequiredViewAsType(source, R.id.vip_member_nums, "field 'vip_member_nums'", TextView.class);
        target.vip_member = Utils.findRequiredViewAsType(source, R.id.vip_member, "field 'vip_member'", TextView.class);
        target.circleImage = Utils.findRequiredViewAsType(source, R.id.circleImage, "field 'circleImage'", CircleImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        VipGoodsActivity target = this.target;
        // A second unbind() finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means the binder no longer keeps the activity reachable
        // once this call returns.
        this.target = null;

        // Nulling the view fields lets the old view tree be collected; the activity must not touch
        // these fields after this point.
        target.home_title_tv = null;
        target.recycler_view = null;
        target.smartRefreshLayout = null;
        target.tv_empty = null;
        target.introduce_have_vip_layout = null;
        target.introduce_not_have_vip_layout = null;
        target.shop_owner_vip_layout = null;
        target.vip_member_nums = null;
        target.vip_member = null;
        target.circleImage = null;
        target.time = null;
        target.name = null;
    }
}
