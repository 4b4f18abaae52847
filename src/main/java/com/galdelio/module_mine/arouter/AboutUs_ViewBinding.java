/*
 * Binds the AboutUs screen's views to its fields and sends clicks on the llNetContent view to its
 * onViewClicked method; unbind reverses this. The constructor must run before the fields are used,
 * and unbind may run only once per binding.
 */
package com.galdelio.module_mine.arouter;

import com.galdelio.module_mine.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class AboutUs_ViewBinding implements Unbinder {
  private AboutUs target;

  /**
   * Kept so that unbind can detach the click listener the constructor set.
   */
  private View llNetContentView;

  public AboutUs_ViewBinding(final AboutUs target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from source or the view is not of the given
    // type, and the quoted text names the field in that error.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.log = Utils.findRequiredViewAsType(source, R.id.log, "field 'log'", LinearLayout.class);
    target.log22 = Utils.findRequiredViewAsType(source, R.id.log22, "field 'log22'", LinearLayout.class);
    target.log33 = Utils.findRequiredViewAsType(source, R.id.log33, "field 'log33'", LinearLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.app_icon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'app_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llNetContent, "method 'onViewClicked'");
    llNetContentView = view;
    // DebouncingOnClickListener passes the click to doClick, which hands the clicked view on to
    // the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AboutUs target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.log = null;
    target.log22 = null;
    target.log33 = null;
    target.edit = null;
    target.confirm = null;
    target.app_icon = null;

    llNetContentView.setOnClickListener(null);
    llNetContentView = null;
  }
}
