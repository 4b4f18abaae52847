/*
 * Connects SearchAc to its inflated layout. It finds the search box and both lists by id, assigns
 * them to the activity's fields, and routes the box's editor actions, the search button click and
 * the back click to the activity's methods. The found views are kept so that unbind can detach
 * each listener and clear the fields. unbind may run only once.
 */
package com.galdelio.module_home.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class SearchAc_ViewBinding implements Unbinder {
  private SearchAc target;

  private View etSearchView;

  private View searchBtnView;

  private View backView;

  public SearchAc_ViewBinding(final SearchAc target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'OnEditorAction'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", AppCompatEditText.class);
    etSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns the activity's result. OnEditorAction returns false, so the editor's default
        // handling still runs.
        return target.OnEditorAction(p0, p1, p2);
      }
    });
    target.recyclerViewHis = Utils.findRequiredViewAsType(source, R.id.recyclerViewHis, "field 'recyclerViewHis'", RecyclerView.class);
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recyclerViewHot, "field 'recyclerViewHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.searchbtn, "method 'OnEditorAction'");
    searchBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs, which guards
    // against a double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEditorAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SearchAc target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerViewHis = null;
    target.recyclerViewHot = null;

    ((TextView) etSearchView).setOnEditorActionListener(null);
    etSearchView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
