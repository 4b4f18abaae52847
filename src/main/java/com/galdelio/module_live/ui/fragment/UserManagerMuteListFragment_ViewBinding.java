/*
 * Connects UserManagerMuteListFragment's refresh layout, list and empty view to an inflated layout
 * and clears them on unbind. unbind also drops the fragment reference, so it can run only once.
 */
package com.galdelio.module_live.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserManagerMuteListFragment_ViewBinding implements Unbinder {
	private UserManagerMuteListFragment target;

	public UserManagerMuteListFragment_ViewBinding(UserManagerMuteListFragment target, View source) {
		this.target = target;

		// Throws if any required view is missing or has another type.
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		UserManagerMuteListFragment target = this.target;
		// A repeated unbind throws rather than clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.smartRefreshLayout = null;
		target.recyclerView = null;
		target.ll_empty = null;
	}
}
