/*
 * Binds the activity's eight view fields to views found by id under a source view.
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type. unbind nulls all
 * eight fields and the stored activity.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BeanMallActivity_ViewBinding implements Unbinder {
  private BeanMallActivity target;

  public BeanMallActivity_ViewBinding(BeanMallActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    target.priceRanking = Utils.findRequiredViewAsType(source, R.id.priceRanking, "field 'priceRanking'", TextView.class);
    target.salesRanking = Utils.findRequiredViewAsType(source, R.id.salesRanking, "field 'salesRanking'", TextView.class);
  }

  @Override
  public void unbind() {
    BeanMallActivity target = this.target;
    // Unbinding works once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that touches them later
    // must check for null first.
    target.back = null;
    target.ll_search = null;
    target.tabLayout = null;
    target.smartRefreshLayout = null;
    target.recycler = null;
    target.empty = null;
    target.priceRanking = null;
    target.salesRanking = null;
  }
}
