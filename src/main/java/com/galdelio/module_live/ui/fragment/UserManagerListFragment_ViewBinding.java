/*
 * Connects UserManagerListFragment's annotated fields to the views of an inflated layout and
 * clears them again. The constructor looks up each of the six views by id and assigns it to the
 * fragment. unbind nulls those fields and drops the fragment reference, so it can run only once.
 */
package com.galdelio.module_live.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserManagerListFragment_ViewBinding implements Unbinder {
	private UserManagerListFragment target;

	public UserManagerListFragment_ViewBinding(UserManagerListFragment target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view has another type, so the layout must
		// contain all six views.
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
		target.Retry1 = Utils.findRequiredViewAsType(source, R.id.Retry1, "field 'Retry1'", TextView.class);
		target.gift_view = Utils.findRequiredViewAsType(source, R.id.gift_view, "field 'gift_view'", TextView.class);
		target.live_open = Utils.findRequiredViewAsType(source, R.id.live_open, "field 'live_open'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		UserManagerListFragment target = this.target;
		// A second unbind throws at once instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.smartRefreshLayout = null;
		target.recyclerView = null;
		target.ll_empty = null;
		target.Retry1 = null;
		target.gift_view = null;
		target.live_open = null;
	}
}
