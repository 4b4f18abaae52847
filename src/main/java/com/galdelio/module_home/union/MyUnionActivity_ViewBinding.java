/*
 * Binds the views of MyUnionActivity's layout into its fields and routes the search box's editor
 * actions to the activity's OnEditorAction method. The constructor needs the inflated layout as
 * source, because every lookup is required and fails if its id is absent. unbind reverses the work
 * by nulling each field and detaching the listener, and it can run only once per binding.
 */
package com.galdelio.module_home.union;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyUnionActivity_ViewBinding implements Unbinder {
  private MyUnionActivity target;

  /**
   * Kept so that unbind can still detach the editor-action listener after target.etSearch has been
   * set to null.
   */
  private View etSearchView;

  public MyUnionActivity_ViewBinding(final MyUnionActivity target, View source) {
    this.target = target;

    View view;
    target.sure_submit = Utils.findRequiredViewAsType(source, R.id.sure_submit, "field 'sure_submit'", LinearLayout.class);
    // Looked up as a plain View first so that the same instance serves both the field cast below
    // and the listener registration.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'OnEditorAction'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
    etSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The activity's return value tells the keyboard whether the editor action was consumed.
        return target.OnEditorAction(textView, actionId, event);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.create_union = Utils.findRequiredViewAsType(source, R.id.create_union, "field 'create_union'", TextView.class);
    target.sure_submit_text = Utils.findRequiredViewAsType(source, R.id.sure_submit_text, "field 'sure_submit_text'", TextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    target.union_num = Utils.findRequiredViewAsType(source, R.id.union_num, "field 'union_num'", TextView.class);
    target.union_anchor_num = Utils.findRequiredViewAsType(source, R.id.union_anchor_num, "field 'union_anchor_num'", TextView.class);
  }

  @Override
  public void unbind() {
    MyUnionActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure_submit = null;
    target.etSearch = null;
    target.recycler_view = null;
    target.smartRefreshLayout = null;
    target.create_union = null;
    target.sure_submit_text = null;
    target.empty_view = null;
    target.union_num = null;
    target.union_anchor_num = null;

    ((TextView) etSearchView).setOnEditorActionListener(null);
    etSearchView = null;
  }
}
