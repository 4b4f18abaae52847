/*
 * Links AnchorLiveOverCardFragment's title, list and two button fields to views found by id in the
 * inflated layout. On unbind it nulls them, so the fragment drops its references to a destroyed
 * view.
 */
package com.galdelio.module_live.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

public class AnchorLiveOverCardFragment_ViewBinding implements Unbinder {
  private AnchorLiveOverCardFragment target;

  @UiThread
  public AnchorLiveOverCardFragment_ViewBinding(AnchorLiveOverCardFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all four views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stopbtn = Utils.findRequiredViewAsType(source, R.id.stopbtn, "field 'stopbtn'", TextView.class);
    target.continuebtn = Utils.findRequiredViewAsType(source, R.id.continuebtn, "field 'continuebtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorLiveOverCardFragment target = this.target;
    // target is cleared on the first call, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.stopbtn = null;
    target.continuebtn = null;
  }
}
