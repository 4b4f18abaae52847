/*
 * Binds OneCommentActivity's five view fields by id from a source view, and unbind clears them all
 * again.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OneCommentActivity_ViewBinding implements Unbinder {
  private OneCommentActivity target;

  public OneCommentActivity_ViewBinding(OneCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or has another type, so the
    // layout must contain all five ids.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv_dialog_lists = Utils.findRequiredViewAsType(source, R.id.dialog_bottomsheet_rv_lists, "field 'rv_dialog_lists'", RecyclerView.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OneCommentActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rv_dialog_lists = null;
    target.rl_comment = null;
    target.titleText = null;
    target.back = null;
  }
}
