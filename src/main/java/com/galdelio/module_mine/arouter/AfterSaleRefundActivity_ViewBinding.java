/*
 * ButterKnife binding for AfterSaleRefundActivity that finds the title, refresh layout and
 * recycler by id when it is constructed. unbind sets those three fields back to null, after which
 * initData's callbacks find smartRefreshLayout null and skip it; unbind throws if called twice.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AfterSaleRefundActivity_ViewBinding implements Unbinder {
  private AfterSaleRefundActivity target;

  public AfterSaleRefundActivity_ViewBinding(AfterSaleRefundActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    // The layout ids end in 2; the lookup fails at bind time if they are absent or the view types
    // differ.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout2, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.smartRefreshLayout = null;
    target.recycler = null;
  }
}
