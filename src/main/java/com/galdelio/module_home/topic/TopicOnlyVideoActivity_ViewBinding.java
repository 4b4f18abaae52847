/*
 * Butter Knife binding for `TopicOnlyVideoActivity`: the constructor finds six views by id under
 * `source`, casts each one and stores it in the activity's fields. `unbind` nulls them all again
 * and can run only once per binding.
 */
package com.galdelio.module_home.topic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopicOnlyVideoActivity_ViewBinding implements Unbinder {
  private TopicOnlyVideoActivity target;

  public TopicOnlyVideoActivity_ViewBinding(TopicOnlyVideoActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails at once if the id is absent or the view has the wrong type;
    // the quoted field name goes into that error message.
    target.topic_round_img = Utils.findRequiredViewAsType(source, R.id.topic_round_img, "field 'topic_round_img'", RoundImageView.class);
    target.topic_text = Utils.findRequiredViewAsType(source, R.id.topic_text, "field 'topic_text'", TextView.class);
    target.topic_plays = Utils.findRequiredViewAsType(source, R.id.topic_plays, "field 'topic_plays'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicOnlyVideoActivity target = this.target;
    // A second `unbind` throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds the activity even
    // while the fields are being cleared.
    this.target = null;

    target.topic_round_img = null;
    target.topic_text = null;
    target.topic_plays = null;
    target.tabLayout = null;
    target.smartRefreshLayout = null;
    target.recycler_view = null;
  }
}
