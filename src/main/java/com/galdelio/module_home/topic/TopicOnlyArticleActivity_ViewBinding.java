/*
 * Binds TopicOnlyArticleActivity's five annotated view fields from a root view and clears them on
 * unbind. Each lookup uses Utils.findRequiredViewAsType, which fails if the id is missing or bound
 * to a view of another type. unbind nulls the activity reference before the fields, so calling it
 * again throws IllegalStateException.
 */
package com.galdelio.module_home.topic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopicOnlyArticleActivity_ViewBinding implements Unbinder {
  private TopicOnlyArticleActivity activity;

  public TopicOnlyArticleActivity_ViewBinding(TopicOnlyArticleActivity activity, View view) {
    this.activity = activity;
    activity.topic_round_img = Utils.findRequiredViewAsType(view, R.id.topic_round_img, "field 'topic_round_img'", RoundImageView.class);
    activity.topic_text = Utils.findRequiredViewAsType(view, R.id.topic_text, "field 'topic_text'", TextView.class);
    activity.topic_plays = Utils.findRequiredViewAsType(view, R.id.topic_plays, "field 'topic_plays'", TextView.class);
    activity.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    activity.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicOnlyArticleActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first is what makes a second unbind fail at the check above instead of
    // clearing fields twice.
    this.activity = null;
    activity.topic_round_img = null;
    activity.topic_text = null;
    activity.topic_plays = null;
    activity.smartRefreshLayout = null;
    activity.recycler_view = null;
  }
}
