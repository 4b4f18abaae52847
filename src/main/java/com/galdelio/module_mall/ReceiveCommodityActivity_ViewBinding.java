/*
 * Fills the activity's five view fields by looking each one up by id in the source view with its
 * expected type, and clears them again on unbind. findRequiredViewAsType takes the field
 * description string for the error it raises when a view is missing. unbind may run only once: a
 * second call finds target null and throws IllegalStateException.
 */
package com.galdelio.module_mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReceiveCommodityActivity_ViewBinding implements Unbinder {
    private ReceiveCommodityActivity target;

    public ReceiveCommodityActivity_ViewBinding(ReceiveCommodityActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tools = Utils.findRequiredViewAsType(source, R.id.tools, "field 'tools'", LinearLayout.class);
        target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", NoScrollViewPager.class);

    }

    @Override
    public void unbind() {
        ReceiveCommodityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so any later unbind hits the check
        // above.
        this.target = null;

        target.back = null;
        target.smartRefreshLayout = null;
        target.scrollView =null;
        target.tools = null;
        target.goods = null;

    }
}
