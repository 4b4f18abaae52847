/*
 * Binds the four activity view fields from a source view and clears them on unbind. The
 * constructor looks each one up with findRequiredViewAsType, which throws if the id is missing or
 * the view has another type; unbind may run only once.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AIAssistantOrderListActivity_ViewBinding implements Unbinder {
  private AIAssistantOrderListActivity target;

  public AIAssistantOrderListActivity_ViewBinding(AIAssistantOrderListActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AIAssistantOrderListActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call is caught even though the local copy is still
    // used below.
    this.target = null;

    target.title_tv = null;
    target.right_text = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
