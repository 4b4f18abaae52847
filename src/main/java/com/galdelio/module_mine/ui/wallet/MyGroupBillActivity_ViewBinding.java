/*
 * Looks up the thirteen annotated view fields of MyGroupBillActivity by id in the source view and
 * assigns them, then sets them all back to null on unbind.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.tencent.tuicontact.component.CircleImageView;

public class MyGroupBillActivity_ViewBinding implements Unbinder {
  private MyGroupBillActivity target;

  /**
   * findRequiredViewAsType fails when an id is missing or the view has the wrong type. The quoted
   * field name is only used in that error message. This class uses R.id, whereas the activity's
   * annotations use R2.id.
   */
  public MyGroupBillActivity_ViewBinding(MyGroupBillActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.qrcode_for_save = Utils.findRequiredViewAsType(source, R.id.qrcode_for_save, "field 'qrcode_for_save'", ImageView.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", CircleImageView.class);
    target.head_img_for_save = Utils.findRequiredViewAsType(source, R.id.head_img_for_save, "field 'head_img_for_save'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.name_for_save = Utils.findRequiredViewAsType(source, R.id.name_for_save, "field 'name_for_save'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.tel_for_save = Utils.findRequiredViewAsType(source, R.id.tel_for_save, "field 'tel_for_save'", TextView.class);
    target.tdownload_layoutel = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'tdownload_layoutel'", LinearLayout.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
    target.layout_bg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layout_bg'", RelativeLayout.class);
    target.layout_bg_for_save = Utils.findRequiredViewAsType(source, R.id.layout_bg_for_save, "field 'layout_bg_for_save'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyGroupBillActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above instead
    // of touching the activity.
    this.target = null;

    target.title_tv = null;
    target.qrcode = null;
    target.qrcode_for_save = null;
    target.head_img = null;
    target.head_img_for_save = null;
    target.name = null;
    target.name_for_save = null;
    target.tel = null;
    target.tel_for_save = null;
    target.tdownload_layoutel = null;
    target.share_layout = null;
    target.layout_bg = null;
    target.layout_bg_for_save = null;
  }
}
