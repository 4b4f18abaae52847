/*
 * Binds TopicActivity's annotated view fields to views found by id under a root view, and clears
 * them again on unbind. The constructor fills each field with Utils.findRequiredViewAsType, which
 * fails when a required view is absent or of the wrong type. unbind drops the activity reference
 * first, so a second call throws IllegalStateException.
 */
package com.galdelio.module_home.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity activity;

  public TopicActivity_ViewBinding(TopicActivity activity, View view) {
    this.activity = activity;
    activity.topic_round_img = Utils.findRequiredViewAsType(view, R.id.topic_round_img, "field 'topic_round_img'", RoundImageView.class);
    activity.topic_text = Utils.findRequiredViewAsType(view, R.id.topic_text, "field 'topic_text'", TextView.class);
    activity.topic_plays = Utils.findRequiredViewAsType(view, R.id.topic_plays, "field 'topic_plays'", TextView.class);
    activity.topic_likes = Utils.findRequiredViewAsType(view, R.id.topic_likes, "field 'topic_likes'", TextView.class);
    activity.topic_introduce = Utils.findRequiredViewAsType(view, R.id.topic_introduce, "field 'topic_introduce'", TextView.class);
    activity.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
    activity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    activity.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    TopicActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what lets the null check above detect a repeated
    // unbind.
    this.activity = null;
    activity.topic_round_img = null;
    activity.topic_text = null;
    activity.topic_plays = null;
    activity.topic_likes = null;
    activity.topic_introduce = null;
    activity.image = null;
    activity.tabLayout = null;
    activity.viewpager = null;
  }
}
