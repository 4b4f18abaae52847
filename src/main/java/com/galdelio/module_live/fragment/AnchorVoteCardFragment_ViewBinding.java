/*
 * Connects each annotated field of AnchorVoteCardFragment to its view in the inflated layout, and
 * later clears those links. The constructor looks up every id under the given root view, checks
 * the view's type and assigns the field. unbind sets the same fields to null and drops the target.
 * The fragment keeps the Unbinder from bind and calls unbind in onDestroyView, after which all its
 * view fields are null.
 */
package com.galdelio.module_live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class AnchorVoteCardFragment_ViewBinding implements Unbinder {
  private AnchorVoteCardFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing or the view has
   * another type. A layout that lacks any of these ids therefore makes bind fail in the fragment's
   * onCreateView.
   */
  public AnchorVoteCardFragment_ViewBinding(AnchorVoteCardFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.selectTime = Utils.findRequiredViewAsType(source, R.id.selectTime, "field 'selectTime'", TextView.class);
    target.leftview = Utils.findRequiredViewAsType(source, R.id.leftview, "field 'leftview'", RelativeLayout.class);
    target.rightview = Utils.findRequiredViewAsType(source, R.id.rightview, "field 'rightview'", RelativeLayout.class);
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", LinearLayout.class);
    target.selectview = Utils.findRequiredViewAsType(source, R.id.selectview, "field 'selectview'", LinearLayout.class);
    target.tipsview = Utils.findRequiredViewAsType(source, R.id.tipsview, "field 'tipsview'", LinearLayout.class);
    target.lineview2 = Utils.findRequiredViewAsType(source, R.id.lineview2, "field 'lineview2'", LinearLayout.class);
    target.selectview2 = Utils.findRequiredViewAsType(source, R.id.selectview2, "field 'selectview2'", LinearLayout.class);
    target.tipsview2 = Utils.findRequiredViewAsType(source, R.id.tipsview2, "field 'tipsview2'", LinearLayout.class);
    target.input_send2 = Utils.findRequiredViewAsType(source, R.id.input_send2, "field 'input_send2'", TextView.class);
    // close is filled from the view with id all, matching the fragment's annotation.
    target.close = Utils.findRequiredViewAsType(source, R.id.all, "field 'close'", LinearLayout.class);
    target.gift_a_img = Utils.findRequiredViewAsType(source, R.id.gift_a_img, "field 'gift_a_img'", ImageView.class);
    target.gift_b_img = Utils.findRequiredViewAsType(source, R.id.gift_b_img, "field 'gift_b_img'", ImageView.class);
    target.gift_a_img2 = Utils.findRequiredViewAsType(source, R.id.gift_a_img2, "field 'gift_a_img2'", ImageView.class);
    target.gift_b_img2 = Utils.findRequiredViewAsType(source, R.id.gift_b_img2, "field 'gift_b_img2'", ImageView.class);
    target.gift_a_txt = Utils.findRequiredViewAsType(source, R.id.gift_a_txt, "field 'gift_a_txt'", TextView.class);
    target.gift_b_txt = Utils.findRequiredViewAsType(source, R.id.gift_b_txt, "field 'gift_b_txt'", TextView.class);
    target.gift_a_txt2 = Utils.findRequiredViewAsType(source, R.id.gift_a_txt2, "field 'gift_a_txt2'", TextView.class);
    target.gift_b_txt2 = Utils.findRequiredViewAsType(source, R.id.gift_b_txt2, "field 'gift_b_txt2'", TextView.class);
    target.gift_a_val = Utils.findRequiredViewAsType(source, R.id.gift_a_val, "field 'gift_a_val'", TextView.class);
    target.gift_b_val = Utils.findRequiredViewAsType(source, R.id.gift_b_val, "field 'gift_b_val'", TextView.class);
    target.gift_a_val2 = Utils.findRequiredViewAsType(source, R.id.gift_a_val2, "field 'gift_a_val2'", TextView.class);
    target.gift_b_val2 = Utils.findRequiredViewAsType(source, R.id.gift_b_val2, "field 'gift_b_val2'", TextView.class);
    target.title_leftEdit = Utils.findRequiredViewAsType(source, R.id.title_leftEdit, "field 'title_leftEdit'", EditText.class);
    target.title_rightEdit = Utils.findRequiredViewAsType(source, R.id.title_rightEdit, "field 'title_rightEdit'", EditText.class);
    target.toast_layout_root = Utils.findRequiredViewAsType(source, R.id.toast_layout_root, "field 'toast_layout_root'", RelativeLayout.class);
  }

  /**
   * unbind works only once: a second call finds target null and throws IllegalStateException. The
   * fragment calls it only from onDestroyView.
   */
  @Override
  public void unbind() {
    AnchorVoteCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call stop at the check above.
    this.target = null;

    // Setting every field to null lets the fragment's asynchronous callbacks tell that the view is
    // gone, as initData does by checking leftview.
    target.title = null;
    target.selectTime = null;
    target.leftview = null;
    target.rightview = null;
    target.lineview = null;
    target.selectview = null;
    target.tipsview = null;
    target.lineview2 = null;
    target.selectview2 = null;
    target.tipsview2 = null;
    target.input_send2 = null;
    target.close = null;
    target.gift_a_img = null;
    target.gift_b_img = null;
    target.gift_a_img2 = null;
    target.gift_b_img2 = null;
    target.gift_a_txt = null;
    target.gift_b_txt = null;
    target.gift_a_txt2 = null;
    target.gift_b_txt2 = null;
    target.gift_a_val = null;
    target.gift_b_val = null;
    target.gift_a_val2 = null;
    target.gift_b_val2 = null;
    target.title_leftEdit = null;
    target.title_rightEdit = null;
    target.toast_layout_root = null;
  }
}
