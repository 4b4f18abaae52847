/*
 * Finds each annotated view of GroupCouponsDetailsActivity by id in the given root view and
 * assigns it to the matching field, then clears those fields on unbind.
 * Utils.findRequiredViewAsType fails with an error naming the field if an id is missing or the
 * view has another type, so the layout must contain all ten ids. The binding keeps a reference to
 * the activity until unbind runs.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupCouponsDetailsActivity_ViewBinding implements Unbinder {
  private GroupCouponsDetailsActivity target;

  /**
   * The activity's initViews and the later callbacks dereference these fields, so every lookup
   * here must succeed before they run.
   */
  public GroupCouponsDetailsActivity_ViewBinding(GroupCouponsDetailsActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_qrCode = Utils.findRequiredViewAsType(source, R.id.ll_qrCode, "field 'll_qrCode'", LinearLayout.class);
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.ll_ruleDesc = Utils.findRequiredViewAsType(source, R.id.ll_ruleDesc, "field 'll_ruleDesc'", LinearLayout.class);
    target.ruleDesc = Utils.findRequiredViewAsType(source, R.id.ruleDesc, "field 'ruleDesc'", TextView.class);
    target.ll_cover = Utils.findRequiredViewAsType(source, R.id.ll_cover, "field 'll_cover'", LinearLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", SubsamplingScaleImageView.class);
  }

  @Override
  public void unbind() {
    GroupCouponsDetailsActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the guard above catches any repeated call.
    this.target = null;

    target.title_tv = null;
    target.right_text = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.ll_qrCode = null;
    target.qrcode = null;
    target.ll_ruleDesc = null;
    target.ruleDesc = null;
    target.ll_cover = null;
    target.cover = null;
  }
}
