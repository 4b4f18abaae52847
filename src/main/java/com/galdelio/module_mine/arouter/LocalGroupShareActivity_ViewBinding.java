/*
 * Butter Knife binding for LocalGroupShareActivity. The constructor finds the title, search box,
 * search button, tab layout, refresh layout, list and empty-data container in the root view by
 * resource id. It assigns them to the activity's package-visible fields. unbind sets every one of
 * those fields to null. That is why the activity null-checks smartRefreshLayout in its load
 * callbacks.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LocalGroupShareActivity_ViewBinding implements Unbinder {
  private LocalGroupShareActivity target;

  /**
   * Each view is checked against its expected class, including the custom ClearEditText and
   * HomeTabLayout types. The quoted field name identifies which binding failed.
   */
  public LocalGroupShareActivity_ViewBinding(LocalGroupShareActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LocalGroupShareActivity target = this.target;
    // Only one unbind is allowed. The first call clears target, and any later call throws
    // IllegalStateException before touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.etSearch = null;
    target.search = null;
    target.tabLayout = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.empty = null;
  }
}
