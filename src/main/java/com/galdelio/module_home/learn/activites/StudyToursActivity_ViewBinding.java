/*
 * Connects the fifteen view fields of StudyToursActivity to views found in the given root, and
 * releases them on unbind. The constructor looks up each id and assigns the view, cast to the
 * field's type, to the matching field. unbind nulls the same fields in the same order. The ids
 * must all exist in the layout the activity inflates. The field named name is bound to the view
 * with id title, so renaming either side has to be kept in step here.
 */
package com.galdelio.module_home.learn.activites;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.scorllview.NoScrollView;
import com.galdelio.module_home.R;

public class StudyToursActivity_ViewBinding implements Unbinder {
  private StudyToursActivity target;

  /**
   * Each lookup is required: if an id is missing from the root, or its view has a different type,
   * binding fails with a message naming the field instead of leaving it null. Lookups run in field
   * order, so the first failing one stops the rest.
   */
  public StudyToursActivity_ViewBinding(StudyToursActivity target, View source) {
    this.target = target;

    target.course = Utils.findRequiredViewAsType(source, R.id.course, "field 'course'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NoScrollView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
    target.classNums = Utils.findRequiredViewAsType(source, R.id.classNums, "field 'classNums'", TextView.class);
    target.buyCount = Utils.findRequiredViewAsType(source, R.id.buyCount, "field 'buyCount'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.Signup = Utils.findRequiredViewAsType(source, R.id.Signup, "field 'Signup'", TextView.class);
    target.type1 = Utils.findRequiredViewAsType(source, R.id.type1, "field 'type1'", LinearLayout.class);
    target.baoming = Utils.findRequiredViewAsType(source, R.id.baoming, "field 'baoming'", TextView.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    StudyToursActivity target = this.target;
    // Unbinding is allowed once. The target reference is cleared before the fields, so a second
    // call throws instead of silently nulling again, and the binding no longer keeps the activity
    // reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.course = null;
    target.back = null;
    target.title_tv = null;
    target.scrollView = null;
    target.empty = null;
    target.avatar = null;
    target.name = null;
    target.classNums = null;
    target.buyCount = null;
    target.price = null;
    target.oldprice = null;
    target.Signup = null;
    target.type1 = null;
    target.baoming = null;
    target.myWebView = null;
  }
}
