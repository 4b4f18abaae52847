/*
 * Wires the views of CreateLocalGroupActivity's layout to its fields and later clears them. The
 * constructor looks up each view by resource id in the given source view and assigns it, with its
 * expected type, to the matching activity field. unbind then sets each of those fields back to
 * null and detaches the activity, and a second unbind call throws. The constructor must run before
 * the activity touches any bound field, and those fields read as null after unbind. The bound
 * views include the six image slots and three delete icons that the cover image upload path writes
 * into.
 */
package com.galdelio.module_home.arouter;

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

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.customize.InterceptRadioGroup;
import com.galdelio.library_widget.numbercount.CustomPlusMinusCountComponentView1;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

public class CreateLocalGroupActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which uses null to
   * detect a repeated call.
   */
  private CreateLocalGroupActivity target;

  /**
   * Binds every field in one pass. findRequiredViewAsType throws IllegalStateException, naming the
   * field from the quoted description, when an id is absent from source or the view found is not
   * of the requested class. A layout change that drops or retypes any of these views therefore
   * fails here instead of at first use.
   */
  public CreateLocalGroupActivity_ViewBinding(CreateLocalGroupActivity target, View source) {
    this.target = target;

    // Some field names differ from their ids: title_tv comes from home_title_tv, and below,
    // title_edt comes from title and phone_edt from phone. Lookup goes by the id, so renaming a
    // field alone does not change which view is bound.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.title_edt = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_edt'", ClearEditText.class);
    target.activityType = Utils.findRequiredViewAsType(source, R.id.activityType, "field 'activityType'", TextView.class);
    // activityPlaces and the later radio groups are cast to InterceptRadioGroup, so the layout
    // must declare that class for these ids; a plain RadioGroup there would fail the cast.
    target.activityPlaces = Utils.findRequiredViewAsType(source, R.id.activityPlaces, "field 'activityPlaces'", InterceptRadioGroup.class);
    target.anonymous = Utils.findRequiredViewAsType(source, R.id.anonymous, "field 'anonymous'", RadioButton.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", RadioButton.class);
    // componentView must be a CustomPlusMinusCountComponentView1 in the layout. Its type is
    // checked the same way as the platform views.
    target.componentView = Utils.findRequiredViewAsType(source, R.id.componentView, "field 'componentView'", CustomPlusMinusCountComponentView1.class);
    target.phone_edt = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone_edt'", ClearEditText.class);
    target.selectAddress_txt = Utils.findRequiredViewAsType(source, R.id.selectAddress, "field 'selectAddress_txt'", TextView.class);
    target.signUpStartTime_txt = Utils.findRequiredViewAsType(source, R.id.signUpStartTime, "field 'signUpStartTime_txt'", TextView.class);
    target.signUpEndTime_txt = Utils.findRequiredViewAsType(source, R.id.signUpEndTime, "field 'signUpEndTime_txt'", TextView.class);
    target.useStartTime_txt = Utils.findRequiredViewAsType(source, R.id.useStartTime, "field 'useStartTime_txt'", TextView.class);
    target.useEndTime_txt = Utils.findRequiredViewAsType(source, R.id.useEndTime, "field 'useEndTime_txt'", TextView.class);
    // Only the references to both lists are taken here; no adapter or layout manager is set.
    target.headRecycler = Utils.findRequiredViewAsType(source, R.id.headRecycler, "field 'headRecycler'", RecyclerView.class);
    target.detailsRecycler = Utils.findRequiredViewAsType(source, R.id.detailsRecycler, "field 'detailsRecycler'", RecyclerView.class);
    target.copy_txt = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy_txt'", TextView.class);
    target.description_edt = Utils.findRequiredViewAsType(source, R.id.description, "field 'description_edt'", ClearEditText.class);
    // These two are bound as CheckBox, while several fields ending in _chb, such as free_chb,
    // selectGoods_chb and noGoods_chb, are RadioButton. The bound type follows the class argument,
    // not the suffix.
    target.liveStreamingOnly_chb = Utils.findRequiredViewAsType(source, R.id.liveStreamingOnly, "field 'liveStreamingOnly_chb'", CheckBox.class);
    target.banShare_chb = Utils.findRequiredViewAsType(source, R.id.banShare, "field 'banShare_chb'", CheckBox.class);
    target.activityTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.activityTypeRadioGroup, "field 'activityTypeRadioGroup'", InterceptRadioGroup.class);
    target.free_chb = Utils.findRequiredViewAsType(source, R.id.free, "field 'free_chb'", RadioButton.class);
    target.needPay = Utils.findRequiredViewAsType(source, R.id.needPay, "field 'needPay'", RadioButton.class);
    target.activityModel = Utils.findRequiredViewAsType(source, R.id.activityModel, "field 'activityModel'", LinearLayout.class);
    target.expense_ll = Utils.findRequiredViewAsType(source, R.id.expense_ll, "field 'expense_ll'", LinearLayout.class);
    target.expense_edt = Utils.findRequiredViewAsType(source, R.id.expense, "field 'expense_edt'", ClearEditText.class);
    target.marketingModelRadioGroup = Utils.findRequiredViewAsType(source, R.id.marketingModelRadioGroup, "field 'marketingModelRadioGroup'", InterceptRadioGroup.class);
    target.groupLeader = Utils.findRequiredViewAsType(source, R.id.groupLeader, "field 'groupLeader'", RadioButton.class);
    target.normalPromotion = Utils.findRequiredViewAsType(source, R.id.normalPromotion, "field 'normalPromotion'", RadioButton.class);
    target.rebate = Utils.findRequiredViewAsType(source, R.id.rebate, "field 'rebate'", RelativeLayout.class);
    // rebateRatio is bound as a plain EditText, unlike the ClearEditText inputs above, so code
    // reading it can use only EditText members.
    target.rebateRatio = Utils.findRequiredViewAsType(source, R.id.rebateRatio, "field 'rebateRatio'", EditText.class);
    target.platformRebate = Utils.findRequiredViewAsType(source, R.id.platformRebate, "field 'platformRebate'", TextView.class);
    target.restrictedArea_txt = Utils.findRequiredViewAsType(source, R.id.restrictedArea, "field 'restrictedArea_txt'", TextView.class);
    target.modelHelp = Utils.findRequiredViewAsType(source, R.id.modelHelp, "field 'modelHelp'", ImageView.class);
    target.goodsRadioGroup = Utils.findRequiredViewAsType(source, R.id.goodsRadioGroup, "field 'goodsRadioGroup'", InterceptRadioGroup.class);
    target.selectGoods_chb = Utils.findRequiredViewAsType(source, R.id.selectGoods, "field 'selectGoods_chb'", RadioButton.class);
    target.noGoods_chb = Utils.findRequiredViewAsType(source, R.id.noGoods, "field 'noGoods_chb'", RadioButton.class);
    // The goods block binds a RelativeLayout, a cover ImageView and five TextViews. Each of these
    // must exist in the layout whichever goods option is checked, since every lookup here is
    // unconditional.
    target.goods_rl = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods_rl'", RelativeLayout.class);
    target.goodsCover_img = Utils.findRequiredViewAsType(source, R.id.goodsCover, "field 'goodsCover_img'", ImageView.class);
    target.goodsName_txt = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName_txt'", TextView.class);
    target.salesPrice_txt = Utils.findRequiredViewAsType(source, R.id.salesPrice, "field 'salesPrice_txt'", TextView.class);
    target.marketPrice_txt = Utils.findRequiredViewAsType(source, R.id.marketPrice, "field 'marketPrice_txt'", TextView.class);
    target.sales_txt = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales_txt'", TextView.class);
    target.remove_txt = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove_txt'", TextView.class);
    target.ic_mandatory = Utils.findRequiredViewAsType(source, R.id.ic_mandatory, "field 'ic_mandatory'", ImageView.class);
    target.submit_txt = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit_txt'", TextView.class);
    // The three fuli slots each bind a LinearLayout, a RoundImageView, a name field and a value
    // field. fuli_one_value is a plain EditText, while the value fields of slots two and three are
    // ClearEditText. Slot one has no delete TextView; delete_two and delete_three belong to the
    // other two slots.
    target.fuli_one = Utils.findRequiredViewAsType(source, R.id.fuli_one, "field 'fuli_one'", LinearLayout.class);
    // fuli_one_img, fuli_two_img and fuli_three_img are the views CoverImageDisplayRunnable loads
    // for upload indexes 1, 2 and 3.
    target.fuli_one_img = Utils.findRequiredViewAsType(source, R.id.fuli_one_img, "field 'fuli_one_img'", RoundImageView.class);
    target.fuli_one_name = Utils.findRequiredViewAsType(source, R.id.fuli_one_name, "field 'fuli_one_name'", ClearEditText.class);
    target.fuli_one_value = Utils.findRequiredViewAsType(source, R.id.fuli_one_value, "field 'fuli_one_value'", EditText.class);
    target.fuli_two = Utils.findRequiredViewAsType(source, R.id.fuli_two, "field 'fuli_two'", LinearLayout.class);
    target.fuli_two_img = Utils.findRequiredViewAsType(source, R.id.fuli_two_img, "field 'fuli_two_img'", RoundImageView.class);
    target.fuli_two_name = Utils.findRequiredViewAsType(source, R.id.fuli_two_name, "field 'fuli_two_name'", ClearEditText.class);
    target.fuli_two_value = Utils.findRequiredViewAsType(source, R.id.fuli_two_value, "field 'fuli_two_value'", ClearEditText.class);
    target.delete_two = Utils.findRequiredViewAsType(source, R.id.delete_two, "field 'delete_two'", TextView.class);
    target.fuli_three = Utils.findRequiredViewAsType(source, R.id.fuli_three, "field 'fuli_three'", LinearLayout.class);
    target.fuli_three_img = Utils.findRequiredViewAsType(source, R.id.fuli_three_img, "field 'fuli_three_img'", RoundImageView.class);
    target.fuli_three_name = Utils.findRequiredViewAsType(source, R.id.fuli_three_name, "field 'fuli_three_name'", ClearEditText.class);
    target.fuli_three_value = Utils.findRequiredViewAsType(source, R.id.fuli_three_value, "field 'fuli_three_value'", ClearEditText.class);
    target.delete_three = Utils.findRequiredViewAsType(source, R.id.delete_three, "field 'delete_three'", TextView.class);
    // add_fuli is a TextView, like the delete entries around it.
    target.add_fuli = Utils.findRequiredViewAsType(source, R.id.add_fuli, "field 'add_fuli'", TextView.class);
    // Next come fushu_layout and three fushu slots. Unlike the fuli slots, each of these has its
    // own delete TextView, slot one included. Their images are the views loaded for upload indexes
    // 4, 5 and 6.
    target.fushu_layout = Utils.findRequiredViewAsType(source, R.id.fushu_layout, "field 'fushu_layout'", LinearLayout.class);
    target.fushu_fuli_one = Utils.findRequiredViewAsType(source, R.id.fushu_fuli_one, "field 'fushu_fuli_one'", LinearLayout.class);
    target.fushu_delete_one = Utils.findRequiredViewAsType(source, R.id.fushu_delete_one, "field 'fushu_delete_one'", TextView.class);
    target.fushu_fuli_one_img = Utils.findRequiredViewAsType(source, R.id.fushu_fuli_one_img, "field 'fushu_fuli_one_img'", RoundImageView.class);
    target.fushu_fuli_one_name = Utils.findRequiredViewAsType(source, R.id.fushu_fuli_one_name, "field 'fushu_fuli_one_name'", ClearEditText.class);
    target.fushu_fuli_one_value = Utils.findRequiredViewAsType(source, R.id.fushu_fuli_one_value, "field 'fushu_fuli_one_value'", ClearEditText.class);
    target.fushu_fuli_two = Utils.findRequiredViewAsType(source, R.id.fushu_fuli_two, "field 'fushu_fuli_two'", LinearLayout.class);
    target.fushu_delete_two = Utils.findRequiredViewAsType(source, R.id.fushu_delete_two, "field 'fushu_delete_two'", TextView.class);
    target.fushu_fuli_two_img = Utils.findRequiredViewAsType(source, R.id.fushu_fuli_two_img, "field 'fushu_fuli_two_img'", RoundImageView.class);
    target.fushu_fuli_two_name = Utils.findRequiredViewAsType(source, R.id.fushu_fuli_two_name, "field 'fushu_fuli_two_name'", ClearEditText.class);
    target.fushu_fuli_two_value = Utils.findRequiredViewAsType(source, R.id.fushu_fuli_two_value, "field 'fushu_fuli_two_value'", ClearEditText.class);
    target.fushu_fuli_three = Utils.findRequiredViewAsType(source, R.id.fushu_fuli_three, "field 'fushu_fuli_three'", LinearLayout.class);
    target.fushu_delete_three = Utils.findRequiredViewAsType(source, R.id.fushu_delete_three, "field 'fushu_delete_three'", TextView.class);
    target.fushu_fuli_three_img = Utils.findRequiredViewAsType(source, R.id.fushu_fuli_three_img, "field 'fushu_fuli_three_img'", RoundImageView.class);
    target.fushu_fuli_three_name = Utils.findRequiredViewAsType(source, R.id.fushu_fuli_three_name, "field 'fushu_fuli_three_name'", ClearEditText.class);
    target.fushu_fuli_three_value = Utils.findRequiredViewAsType(source, R.id.fushu_fuli_three_value, "field 'fushu_fuli_three_value'", ClearEditText.class);
    // The three image delete icons are bound last and in reverse slot order; the order has no
    // effect because each lookup is independent. CoverImageDisplayRunnable makes these icons
    // visible after an upload into slots 1 to 3.
    target.fuli_three_img_del = Utils.findRequiredViewAsType(source, R.id.fuli_three_img_del, "field 'fuli_three_img_del'", ImageView.class);
    target.fuli_two_img_del = Utils.findRequiredViewAsType(source, R.id.fuli_two_img_del, "field 'fuli_two_img_del'", ImageView.class);
    target.fuli_one_img_del = Utils.findRequiredViewAsType(source, R.id.fuli_one_img_del, "field 'fuli_one_img_del'", ImageView.class);
  }

  /**
   * Detaches the activity first, so a repeat call hits the guard below. It then clears each field
   * bound in the constructor, in the same order, leaving the activity with no view references.
   */
  @Override
  public void unbind() {
    // A local copy is kept because this.target is nulled next, while the fields are still cleared
    // through it.
    CreateLocalGroupActivity target = this.target;
    // Thrown on a second unbind, or on any call after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The clears mirror the constructor one for one. A field added to the constructor must also be
    // cleared here, or the activity keeps that view after unbind.
    target.title_tv = null;
    target.ll_back = null;
    target.title_edt = null;
    target.activityType = null;
    target.activityPlaces = null;
    target.anonymous = null;
    target.number = null;
    target.componentView = null;
    target.phone_edt = null;
    target.selectAddress_txt = null;
    target.signUpStartTime_txt = null;
    target.signUpEndTime_txt = null;
    target.useStartTime_txt = null;
    target.useEndTime_txt = null;
    target.headRecycler = null;
    target.detailsRecycler = null;
    target.copy_txt = null;
    target.description_edt = null;
    target.liveStreamingOnly_chb = null;
    target.banShare_chb = null;
    target.activityTypeRadioGroup = null;
    target.free_chb = null;
    target.needPay = null;
    target.activityModel = null;
    target.expense_ll = null;
    target.expense_edt = null;
    target.marketingModelRadioGroup = null;
    target.groupLeader = null;
    target.normalPromotion = null;
    target.rebate = null;
    target.rebateRatio = null;
    target.platformRebate = null;
    target.restrictedArea_txt = null;
    target.modelHelp = null;
    target.goodsRadioGroup = null;
    target.selectGoods_chb = null;
    target.noGoods_chb = null;
    target.goods_rl = null;
    target.goodsCover_img = null;
    target.goodsName_txt = null;
    target.salesPrice_txt = null;
    target.marketPrice_txt = null;
    target.sales_txt = null;
    target.remove_txt = null;
    target.ic_mandatory = null;
    target.submit_txt = null;
    target.fuli_one = null;
    target.fuli_one_img = null;
    target.fuli_one_name = null;
    target.fuli_one_value = null;
    target.fuli_two = null;
    target.fuli_two_img = null;
    target.fuli_two_name = null;
    target.fuli_two_value = null;
    target.delete_two = null;
    target.fuli_three = null;
    target.fuli_three_img = null;
    target.fuli_three_name = null;
    target.fuli_three_value = null;
    target.delete_three = null;
    target.add_fuli = null;
    target.fushu_layout = null;
    target.fushu_fuli_one = null;
    target.fushu_delete_one = null;
    target.fushu_fuli_one_img = null;
    target.fushu_fuli_one_name = null;
    target.fushu_fuli_one_value = null;
    target.fushu_fuli_two = null;
    target.fushu_delete_two = null;
    target.fushu_fuli_two_img = null;
    target.fushu_fuli_two_name = null;
    target.fushu_fuli_two_value = null;
    target.fushu_fuli_three = null;
    target.fushu_delete_three = null;
    target.fushu_fuli_three_img = null;
    target.fushu_fuli_three_name = null;
    target.fushu_fuli_three_value = null;
    target.fuli_three_img_del = null;
    target.fuli_two_img_del = null;
    target.fuli_one_img_del = null;
  }
}
