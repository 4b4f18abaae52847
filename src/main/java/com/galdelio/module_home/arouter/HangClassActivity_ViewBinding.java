/*
 * Binds HangClassActivity's list, refresh layout, empty view, commit button and search box to
 * views found by id in the given source view, and clears them again in unbind(). Each lookup fails
 * if its id is absent or the view has another type. The activity's code null-checks some of these
 * fields because late callbacks can arrive after unbind() has run.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HangClassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(); the null check in unbind() relies
   * on this.
   */
  private HangClassActivity target;

  public HangClassActivity_ViewBinding(HangClassActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", RelativeLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    HangClassActivity target = this.target;
    // Calling unbind() twice lands here, because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler_view = null;
    target.empty_layout = null;
    target.commit = null;
    target.etSearch = null;
  }
}
