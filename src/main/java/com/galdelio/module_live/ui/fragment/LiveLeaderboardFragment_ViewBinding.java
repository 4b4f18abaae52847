/*
 * Links LiveLeaderboardFragment's annotated view fields to the views in its inflated layout and
 * later clears them. The constructor looks up each id in the source view and assigns the view to
 * its field. unbind nulls every field, which is what the fragment's null checks on rank and
 * smartRefreshLayout detect after the view is gone.
 */
package com.galdelio.module_live.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveLeaderboardFragment_ViewBinding implements Unbinder {
  private LiveLeaderboardFragment target;

  @UiThread
  public LiveLeaderboardFragment_ViewBinding(LiveLeaderboardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has a different type, so the
    // layout must contain all seven views with these types.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.operate = Utils.findRequiredViewAsType(source, R.id.operate, "field 'operate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLeaderboardFragment target = this.target;
    // A second unbind fails at once with this exception, because the first call already dropped
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.rank = null;
    target.avatar = null;
    target.name = null;
    target.title = null;
    target.operate = null;
  }
}
