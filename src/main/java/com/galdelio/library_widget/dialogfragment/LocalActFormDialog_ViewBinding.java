/*
 * A ButterKnife binder for LocalActFormDialog. The constructor finds each view by id under the
 * given root and stores it in a matching non-private field of the dialog. unbind() sets the same
 * fields back to null. The constructor runs once with the inflated layout, and unbind() may run
 * only once after it, because a second call throws.
 */
package com.galdelio.library_widget.dialogfragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.customize.InterceptRadioGroup;
import com.galdelio.library_widget.numbercount.CustomPlusMinusCountComponentView1;
import com.galdelio.library_widget.scorllview.NoScrollView;

public class LocalActFormDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind(); null marks that the bindings are already cleared.
   */
  private LocalActFormDialog target;

  /**
   * source must be the root holding every id below. Lookups run in order, and the first missing id
   * or wrong type throws. Fields assigned before that point keep their views.
   */
  public LocalActFormDialog_ViewBinding(LocalActFormDialog target, View source) {
    this.target = target;

    // The quoted text is used only in the error message when the lookup fails.
    target.noScrollView = Utils.findRequiredViewAsType(source, R.id.noScrollView, "field 'noScrollView'", NoScrollView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.et_district = Utils.findRequiredViewAsType(source, R.id.et_district, "field 'et_district'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", LinearLayout.class);
    target.addContentImg = Utils.findRequiredViewAsType(source, R.id.addContentImg, "field 'addContentImg'", LinearLayout.class);
    // The layout must declare these ids as AntGridView or a subclass, or the cast check fails.
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", AntGridView.class);
    target.conTentNoScrollgridview = Utils.findRequiredViewAsType(source, R.id.conTentNoScrollgridview, "field 'conTentNoScrollgridview'", AntGridView.class);
    target.anonymous = Utils.findRequiredViewAsType(source, R.id.anonymous, "field 'anonymous'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.startTime2 = Utils.findRequiredViewAsType(source, R.id.startTime2, "field 'startTime2'", TextView.class);
    target.endTime2 = Utils.findRequiredViewAsType(source, R.id.endTime2, "field 'endTime2'", TextView.class);
    // This and the radio group below are custom view types, checked the same way as the framework
    // widgets.
    target.componentView = Utils.findRequiredViewAsType(source, R.id.componentView, "field 'componentView'", CustomPlusMinusCountComponentView1.class);
    target.hangGoods = Utils.findRequiredViewAsType(source, R.id.hangGoods, "field 'hangGoods'", CheckBox.class);
    target.selectGoods = Utils.findRequiredViewAsType(source, R.id.selectGoods, "field 'selectGoods'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", InterceptRadioGroup.class);
    target.needPay = Utils.findRequiredViewAsType(source, R.id.needPay, "field 'needPay'", RadioButton.class);
    target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", RadioButton.class);
    target.liveStreamingOnly = Utils.findRequiredViewAsType(source, R.id.liveStreamingOnly, "field 'liveStreamingOnly'", CheckBox.class);
    target.banShare = Utils.findRequiredViewAsType(source, R.id.banShare, "field 'banShare'", CheckBox.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", RelativeLayout.class);
    target.groupMoney = Utils.findRequiredViewAsType(source, R.id.groupMoney, "field 'groupMoney'", EditText.class);
    target.rebate = Utils.findRequiredViewAsType(source, R.id.rebate, "field 'rebate'", RelativeLayout.class);
    target.rebateRatio = Utils.findRequiredViewAsType(source, R.id.rebateRatio, "field 'rebateRatio'", EditText.class);
    target.platformRebate = Utils.findRequiredViewAsType(source, R.id.platformRebate, "field 'platformRebate'", TextView.class);
    target.et_restricted_area = Utils.findRequiredViewAsType(source, R.id.et_restricted_area, "field 'et_restricted_area'", TextView.class);
    target.area_unfold = Utils.findRequiredViewAsType(source, R.id.area_unfold, "field 'area_unfold'", RelativeLayout.class);
    target.area_label = Utils.findRequiredViewAsType(source, R.id.area_label, "field 'area_label'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the dialog reachable after the field is cleared on the next lines.
    LocalActFormDialog target = this.target;
    // A second unbind() lands here because the first one set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call sees null even if the dialog is
    // reused.
    this.target = null;

    // Dropping these references stops the dialog object from holding its views. Any dialog code
    // that touches these fields after unbind() gets null.
    target.noScrollView = null;
    target.ll_back = null;
    target.save = null;
    target.et_district = null;
    target.copy = null;
    target.phone = null;
    target.name = null;
    target.content = null;
    target.addImg = null;
    target.addContentImg = null;
    target.noScrollgridview = null;
    target.conTentNoScrollgridview = null;
    target.anonymous = null;
    target.startTime = null;
    target.endTime = null;
    target.startTime2 = null;
    target.endTime2 = null;
    target.componentView = null;
    target.hangGoods = null;
    target.selectGoods = null;
    target.group = null;
    target.recyclerView = null;
    target.radioGroup = null;
    target.needPay = null;
    target.free = null;
    target.liveStreamingOnly = null;
    target.banShare = null;
    target.pay = null;
    target.groupMoney = null;
    target.rebate = null;
    target.rebateRatio = null;
    target.platformRebate = null;
    target.et_restricted_area = null;
    target.area_unfold = null;
    // This list must name the same fields as the constructor; a field left out here keeps its view
    // after unbind().
    target.area_label = null;
  }
}
