/*
 * Links MyGroupActivity's view fields to views found under a given root and later clears them. The
 * constructor looks up each id under source and assigns the view to the matching field, checked
 * against the field's type. unbind sets every field to null, drops the target, and may only run
 * once per instance.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.module_mine.R;

/** @noinspection ALL*/
public class MyGroupActivity_ViewBinding implements Unbinder {
  private MyGroupActivity target;

  /**
   * findRequiredViewAsType throws when an id is missing or the view has another type; the quoted
   * field name is used in that error message. Ids come from R here, matching the R2 ids in the
   * activity's annotations.
   */
  public MyGroupActivity_ViewBinding(MyGroupActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.piliang = Utils.findRequiredViewAsType(source, R.id.piliang, "field 'piliang'", TextView.class);
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.Number = Utils.findRequiredViewAsType(source, R.id.Number, "field 'Number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.memberNum = Utils.findRequiredViewAsType(source, R.id.memberNum, "field 'memberNum'", TextView.class);
    target.teamNum = Utils.findRequiredViewAsType(source, R.id.teamNum, "field 'teamNum'", TextView.class);
    target.teamAward = Utils.findRequiredViewAsType(source, R.id.teamAward, "field 'teamAward'", TextView.class);
    target.referrer = Utils.findRequiredViewAsType(source, R.id.referrer, "field 'referrer'", ClearEditText.class);
    target.bind = Utils.findRequiredViewAsType(source, R.id.bind, "field 'bind'", TextView.class);
    target.qrcodelayout = Utils.findRequiredViewAsType(source, R.id.qrcodelayout, "field 'qrcodelayout'", LinearLayout.class);
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    // view_balance is declared as a plain View, so it is looked up without a type check.
    target.view_balance = Utils.findRequiredView(source, R.id.view_balance, "field 'view_balance'");
    target.teamAwardBalance = Utils.findRequiredViewAsType(source, R.id.teamAwardBalance, "field 'teamAwardBalance'", TextView.class);
    target.input_referren = Utils.findRequiredViewAsType(source, R.id.input_referren, "field 'input_referren'", LinearLayout.class);
    target.recom_person_item_layout = Utils.findRequiredViewAsType(source, R.id.recom_person_item_layout, "field 'recom_person_item_layout'", RelativeLayout.class);
    target.circle_image_view = Utils.findRequiredViewAsType(source, R.id.circle_image_view, "field 'circle_image_view'", ImageView.class);
    target.recom_tel = Utils.findRequiredViewAsType(source, R.id.recom_tel, "field 'recom_tel'", TextView.class);
    target.recom_time = Utils.findRequiredViewAsType(source, R.id.recom_time, "field 'recom_time'", TextView.class);
    target.recom_person_info_text = Utils.findRequiredViewAsType(source, R.id.recom_person_info_text, "field 'recom_person_info_text'", TextView.class);
    target.recom_person_info_layout = Utils.findRequiredViewAsType(source, R.id.recom_person_info_layout, "field 'recom_person_info_layout'", RelativeLayout.class);
    target.right_image_view = Utils.findRequiredViewAsType(source, R.id.right_image_view, "field 'right_image_view'", ImageView.class);
    target.my_recom_layout = Utils.findRequiredViewAsType(source, R.id.my_recom_layout, "field 'my_recom_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyGroupActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind is caught by the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views once unbound; touching a
    // field after this gives null.
    target.title_tv = null;
    target.recyclerView = null;
    target.date = null;
    target.piliang = null;
    target.qrcode = null;
    target.Number = null;
    target.name = null;
    target.share = null;
    target.memberNum = null;
    target.teamNum = null;
    target.teamAward = null;
    target.referrer = null;
    target.bind = null;
    target.qrcodelayout = null;
    target.ll_balance = null;
    target.view_balance = null;
    target.teamAwardBalance = null;
    target.input_referren = null;
    target.recom_person_item_layout = null;
    target.circle_image_view = null;
    target.recom_tel = null;
    target.recom_time = null;
    target.recom_person_info_text = null;
    target.recom_person_info_layout = null;
    target.right_image_view = null;
    target.my_recom_layout = null;
  }
}
