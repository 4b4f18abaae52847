/*
 * Connects SearchResultAc to its layout. It finds the refresh layout, the result list, the search
 * box, both tab layouts and their container view, the back icon, the search button and the
 * empty-state view, and assigns each one to the activity's fields. Focus changes on the search box
 * are forwarded to onFocusChange. ivBack and searchbtn are only assigned to fields, and no
 * listener is attached to them here. unbind clears every field and the focus listener, and throws
 * if called twice.
 */
package com.galdelio.module_home.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchResultAc_ViewBinding implements Unbinder {
  private SearchResultAc target;

  private View etSearchView;

  public SearchResultAc_ViewBinding(final SearchResultAc target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onFocusChange'");
    // castView checks the found view against TextView and fails with the field description if it
    // is not one.
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", TextView.class);
    etSearchView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Forwards the view and its new focus state to the activity.
        target.onFocusChange(p0, p1);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.localGroupTabLayout_view = Utils.findRequiredView(source, R.id.localGroupTabLayout_view, "field 'localGroupTabLayout_view'");
    target.localGroupTabLayout = Utils.findRequiredViewAsType(source, R.id.localGroupTabLayout, "field 'localGroupTabLayout'", HomeTabLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.searchbtn = Utils.findRequiredViewAsType(source, R.id.searchbtn, "field 'searchbtn'", TextView.class);
    // The searchEmpty id is bound to the field named empty.
    target.empty = Utils.findRequiredViewAsType(source, R.id.searchEmpty, "field 'empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultAc target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.tabLayout = null;
    target.localGroupTabLayout_view = null;
    target.localGroupTabLayout = null;
    target.ivBack = null;
    target.searchbtn = null;
    target.empty = null;

    // The stored view reference lets the listener be removed after the activity's field has
    // already been cleared.
    etSearchView.setOnFocusChangeListener(null);
    etSearchView = null;
  }
}
