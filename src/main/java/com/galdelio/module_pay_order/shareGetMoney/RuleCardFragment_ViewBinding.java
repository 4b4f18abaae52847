/*
 * Binds a RuleCardFragment's title text view and close button to the inflated layout, and undoes
 * that binding later. The constructor looks up both views by id and routes close taps through a
 * debouncing listener to the fragment's onClick. unbind clears the title, removes the listener and
 * drops the references, and it may run only once.
 */
package com.galdelio.module_pay_order.shareGetMoney;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class RuleCardFragment_ViewBinding implements Unbinder {
  private RuleCardFragment target;

  /**
   * Kept so that unbind can remove the click listener set on the close button.
   */
  private View closeView;

  public RuleCardFragment_ViewBinding(final RuleCardFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the layout lacks this id or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RuleCardFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
