/*
 * Connects MineActivity's view fields and its poster-share handler to the inflated layout. The
 * constructor looks up each of the nine TextViews by resource id in source and writes it into the
 * matching field of the target. It also puts a DebouncingOnClickListener on the postershare view
 * that forwards taps to target.postershare. unbind reverses all of this once, nulling the fields
 * and removing the listener so no views stay referenced.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private MineActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View postershareView;

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name identifies which binding failed.
    target.myFocus = Utils.findRequiredViewAsType(source, R.id.myFocus, "field 'myFocus'", TextView.class);
    target.setUp = Utils.findRequiredViewAsType(source, R.id.setUp, "field 'setUp'", TextView.class);
    target.homepage = Utils.findRequiredViewAsType(source, R.id.homepage, "field 'homepage'", TextView.class);
    target.wallet = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'wallet'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.zuanqianba = Utils.findRequiredViewAsType(source, R.id.zuanqianba, "field 'zuanqianba'", TextView.class);
    target.poster = Utils.findRequiredViewAsType(source, R.id.poster, "field 'poster'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.afterSaleOrder = Utils.findRequiredViewAsType(source, R.id.afterSaleOrder, "field 'afterSaleOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.postershare, "method 'postershare'");
    postershareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postershare(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFocus = null;
    target.setUp = null;
    target.homepage = null;
    target.wallet = null;
    target.tv_time = null;
    target.zuanqianba = null;
    target.poster = null;
    target.tv_time2 = null;
    target.afterSaleOrder = null;

    postershareView.setOnClickListener(null);
    postershareView = null;
  }
}
