/*
 * Looks up the title, refresh layout and list views of the negotiation-record screen under a root
 * view and assigns them to its fields, and sets them back to null when unbound.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NegotiationRecordActivity_ViewBinding implements Unbinder {
  private NegotiationRecordActivity target;

  public NegotiationRecordActivity_ViewBinding(NegotiationRecordActivity target, View source) {
    this.target = target;

    // Each view is required: an absent id or a mismatched view class makes ButterKnife throw
    // instead of leaving the field null.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NegotiationRecordActivity target = this.target;
    // Clearing target first means any later unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.smartRefreshLayout = null;
    target.recycler = null;
  }
}
