/*
 * Binds twelve views of a RegisterSmallShopActivity layout onto the activity's fields through
 * ButterKnife's Utils lookups, and sets the same fields back to null in unbind(). The fields are
 * non-null only after the constructor has completed, and unbind() may run only once per instance.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.module_mine.R;

public class RegisterSmallShopActivity_ViewBinding implements Unbinder {
  private RegisterSmallShopActivity target;

  /**
   * Lookups run in declaration order, and each throws if its id is absent under source or the
   * found view is not the named type. The activity's layout must therefore contain all twelve ids,
   * including the four ClearAndErrorEditText inputs and the three CheckBox views.
   */
  public RegisterSmallShopActivity_ViewBinding(RegisterSmallShopActivity target, View source) {
    this.target = target;

    target.is_real_name_text = Utils.findRequiredViewAsType(source, R.id.is_real_name_text, "field 'is_real_name_text'", TextView.class);
    target.to_real_name = Utils.findRequiredViewAsType(source, R.id.to_real_name, "field 'to_real_name'", TextView.class);
    target.namelab = Utils.findRequiredViewAsType(source, R.id.namelab, "field 'namelab'", ClearAndErrorEditText.class);
    target.tellab = Utils.findRequiredViewAsType(source, R.id.tellab, "field 'tellab'", ClearAndErrorEditText.class);
    target.id_card_lab = Utils.findRequiredViewAsType(source, R.id.id_card_lab, "field 'id_card_lab'", ClearAndErrorEditText.class);
    target.checkBox_recommend = Utils.findRequiredViewAsType(source, R.id.checkBox_recommend, "field 'checkBox_recommend'", CheckBox.class);
    target.checkBox_union = Utils.findRequiredViewAsType(source, R.id.checkBox_union, "field 'checkBox_union'", CheckBox.class);
    target.checkBox_none = Utils.findRequiredViewAsType(source, R.id.checkBox_none, "field 'checkBox_none'", CheckBox.class);
    target.recommend_lab = Utils.findRequiredViewAsType(source, R.id.recommend_lab, "field 'recommend_lab'", ClearAndErrorEditText.class);
    target.id_card_img = Utils.findRequiredViewAsType(source, R.id.id_card_img, "field 'id_card_img'", ImageView.class);
    target.business_license_img = Utils.findRequiredViewAsType(source, R.id.business_license_img, "field 'business_license_img'", ImageView.class);
    target.sure_submit = Utils.findRequiredViewAsType(source, R.id.sure_submit, "field 'sure_submit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterSmallShopActivity target = this.target;
    // Guards against a double unbind: the first call leaves this.target null, so any later call
    // stops here before touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A view added to the constructor needs a
    // matching line in this list.
    target.is_real_name_text = null;
    target.to_real_name = null;
    target.namelab = null;
    target.tellab = null;
    target.id_card_lab = null;
    target.checkBox_recommend = null;
    target.checkBox_union = null;
    target.checkBox_none = null;
    target.recommend_lab = null;
    target.id_card_img = null;
    target.business_license_img = null;
    target.sure_submit = null;
  }
}
