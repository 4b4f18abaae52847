/*
 * Connects the homepage fragment's view fields to views found in a given root view, and later
 * clears them. The constructor looks up each id with findRequiredViewAsType, which throws if the
 * view is absent or not of the stated class. For that reason, the layout ids and the field types
 * must agree. unbind nulls every field and can run only once per binding.
 */
package com.galdelio.module_mine.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class MyHomepageFragement_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound; it becomes null after unbind, which marks the binding as
   * spent.
   */
  private MyHomepageFragement target;

  @UiThread
  public MyHomepageFragement_ViewBinding(MyHomepageFragement target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'username'", TextView.class);
    target.fansCount = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fansCount'", TextView.class);
    target.like_count = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'like_count'", TextView.class);
    target.goinLive = Utils.findRequiredViewAsType(source, R.id.goin_live, "field 'goinLive'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'more'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", TextView.class);
    target.information = Utils.findRequiredViewAsType(source, R.id.information, "field 'information'", TextView.class);
    target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomepageFragement target = this.target;
    // A second call to unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above fires on any later call.
    this.target = null;

    // Nulling the fields releases the fragment's references to the views of the torn-down
    // hierarchy.
    target.avatar = null;
    target.username = null;
    target.fansCount = null;
    target.like_count = null;
    target.goinLive = null;
    target.more = null;
    target.share = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.back = null;
    target.focus = null;
    target.information = null;
    target.live = null;
  }
}
