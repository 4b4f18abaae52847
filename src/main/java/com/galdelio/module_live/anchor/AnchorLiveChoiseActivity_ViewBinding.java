/*
 * Binds the activity's title and its three clickable layouts from the inflated view and clears
 * them on unbind. Utils.findRequiredViewAsType throws if an id is missing or has another view
 * type, naming the field in the message.
 */
package com.galdelio.module_live.anchor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

public class AnchorLiveChoiseActivity_ViewBinding implements Unbinder {
  private AnchorLiveChoiseActivity target;

  public AnchorLiveChoiseActivity_ViewBinding(AnchorLiveChoiseActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
    target.daihuobtn = Utils.findRequiredViewAsType(source, R.id.daihuobtn, "field 'daihuobtn'", RelativeLayout.class);
    target.jiangkebtn = Utils.findRequiredViewAsType(source, R.id.jiangkebtn, "field 'jiangkebtn'", RelativeLayout.class);
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'noticeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnchorLiveChoiseActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.titleText = null;
    target.daihuobtn = null;
    target.jiangkebtn = null;
    target.noticeLayout = null;
  }
}
