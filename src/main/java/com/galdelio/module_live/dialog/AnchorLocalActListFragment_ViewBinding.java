/*
 * Connects the four view fields of AnchorLocalActListFragment to the views in the inflated layout
 * by their ids, and clears them again on unbind. Utils.findRequiredViewAsType throws if a view
 * with that id is missing or has another type, so the layout must contain all four views.
 */
package com.galdelio.module_live.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AnchorLocalActListFragment_ViewBinding implements Unbinder {
  private AnchorLocalActListFragment target;

  public AnchorLocalActListFragment_ViewBinding(AnchorLocalActListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
  }

  @Override
  public void unbind() {
    AnchorLocalActListFragment target = this.target;
    // A second unbind throws, because the target reference is cleared right after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the fragment's references to the destroyed views.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.search = null;
  }
}
