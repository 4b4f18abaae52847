/*
 * Binds the order screen's title text, right-hand text, tag list, tab layout and view pager into
 * MyGoodsOrderActivityActivity's fields, and clears them again. The constructor does every lookup
 * in one pass against the given root view. unbind releases the views and the activity, and may run
 * only once.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class MyGoodsOrderActivityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. A null value here means unbind has
   * already run.
   */
  private MyGoodsOrderActivityActivity target;

  public MyGoodsOrderActivityActivity_ViewBinding(MyGoodsOrderActivityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The field name in the message is used in that error. title_tv is read from the
    // home_title_tv id, not from an id of its own name.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.tagList = Utils.findRequiredViewAsType(source, R.id.tagList, "field 'tagList'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MyGoodsOrderActivityActivity target = this.target;
    // A second call to unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.right_text = null;
    target.tagList = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
