/*
 * Finds the heading, refresh layout, list and empty view by id in the given root view and stores
 * them in AiHistoryDetailActivity; unbind sets them back to null. An absent id or a view of
 * another type makes the lookup throw when binding.
 */
package com.galdelio.library_widget.webview.aihistory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AiHistoryDetailActivity_ViewBinding implements Unbinder {
  private AiHistoryDetailActivity target;

  public AiHistoryDetailActivity_ViewBinding(AiHistoryDetailActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // After unbind these fields are null, so activity code that runs later, such as the network
    // callbacks, checks them before use; a second unbind throws.
    AiHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.empty_layout = null;
  }
}
