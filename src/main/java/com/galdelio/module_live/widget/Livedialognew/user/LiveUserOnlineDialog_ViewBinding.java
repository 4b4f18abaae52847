/*
 * Connects LiveUserOnlineDialog's annotated fields to the views of an inflated layout and clears
 * them again. The constructor fills all five fields, and unbind may run only once per binding.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveUserOnlineDialog_ViewBinding implements Unbinder {
    private LiveUserOnlineDialog target;

    public LiveUserOnlineDialog_ViewBinding(LiveUserOnlineDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up each id in the source view and casts the result to the
        // field's type. It fails with the quoted field name when the view is missing or has
        // another type.
        target.rl_outside_view = Utils.findRequiredViewAsType(source, R.id.rl_outside_view, "field 'rl_outside_view'", RelativeLayout.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveUserOnlineDialog target = this.target;
        // A second unbind throws, because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the dialog's null checks detect that its views are gone.
        target.rl_outside_view = null;
        target.close = null;
        target.title = null;
        target.smartRefreshLayout = null;
        target.recycler_view = null;
    }
}
