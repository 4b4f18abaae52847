/*
 * Connects IAttendedFragment's recycler and refresh-layout fields to views in the root view and
 * clears them on unbind. Each lookup throws if the view is missing or of another class. unbind
 * clears the target first, so a second call throws IllegalStateException.
 */
package com.galdelio.module_mine.ui.localgroup.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IAttendedFragment_ViewBinding implements Unbinder {
  private IAttendedFragment target;

  @UiThread
  public IAttendedFragment_ViewBinding(IAttendedFragment target, View source) {
    this.target = target;

    // The lookups use R.id, while the fragment's @BindView annotations name the matching R2.id
    // constants.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_focus, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IAttendedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point both fields are null, which is why the fragment null-checks
    // smartRefreshLayout in its request callbacks.
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
