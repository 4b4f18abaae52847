/*
 * Binds the five view fields of LearnRecordActivity from a source view by id and clears them again
 * on unbind. The constructor fills each field with findRequiredViewAsType, which fails when a view
 * with that id is missing or has another type. unbind sets every field to null.
 */
package com.galdelio.module_home.learn;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LearnRecordActivity_ViewBinding implements Unbinder {
  private LearnRecordActivity target;

  public LearnRecordActivity_ViewBinding(LearnRecordActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LearnRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the IllegalStateException
    // above.
    this.target = null;

    target.title = null;
    target.tv_empty = null;
    target.remove = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
