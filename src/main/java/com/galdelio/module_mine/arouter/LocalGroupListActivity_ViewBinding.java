/*
 * Binds the activity's seven view fields to views found by id in the source view, and clears them
 * again on unbind.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LocalGroupListActivity_ViewBinding implements Unbinder {
  private LocalGroupListActivity target;

  public LocalGroupListActivity_ViewBinding(LocalGroupListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", TextView.class);
    target.upData = Utils.findRequiredViewAsType(source, R.id.upData, "field 'upData'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
    target.searchbtn = Utils.findRequiredViewAsType(source, R.id.searchbtn, "field 'searchbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalGroupListActivity target = this.target;
    // A second unbind throws because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.title_tv = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.signUp = null;
    target.upData = null;
    target.etSearch = null;
    target.searchbtn = null;
  }
}
