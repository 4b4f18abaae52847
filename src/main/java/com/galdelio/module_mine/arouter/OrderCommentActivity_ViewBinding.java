/*
 * Binds the views of an OrderCommentActivity layout to the activity's fields, then clears them
 * again. The constructor looks up each id under the given source view through ButterKnife's Utils
 * and assigns the typed result straight into the target's fields, so those fields are usable only
 * once construction finishes. unbind() may be called at most once, and it sets every one of those
 * same sixteen fields back to null.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.ratingbar.XLHRatingBar;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;

public class OrderCommentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind(), which is how a repeated unbind is
   * detected.
   */
  private OrderCommentActivity target;

  /**
   * Each lookup throws if its id is not found under source or the view is not the requested class,
   * and the quoted field name appears in the message. A single missing view therefore stops
   * binding before the fields after it are assigned.
   */
  public OrderCommentActivity_ViewBinding(OrderCommentActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.anchor = Utils.findRequiredViewAsType(source, R.id.anchor, "field 'anchor'", LinearLayout.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", RelativeLayout.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", ClearEditText.class);
    target.anonymous = Utils.findRequiredViewAsType(source, R.id.anonymous, "field 'anonymous'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", GridView.class);
    target.mRepairScore = Utils.findRequiredViewAsType(source, R.id.repairScore, "field 'mRepairScore'", XLHRatingBar.class);
    target.mServiceScore = Utils.findRequiredViewAsType(source, R.id.serviceScore, "field 'mServiceScore'", XLHRatingBar.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.eventNum = Utils.findRequiredViewAsType(source, R.id.eventNum, "field 'eventNum'", TextView.class);
    target.goodsType = Utils.findRequiredViewAsType(source, R.id.goodsType, "field 'goodsType'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCommentActivity target = this.target;
    // A second call throws here, because the first call nulled this.target before clearing any
    // view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset here, so the activity no longer holds
    // references to the layout's views. A view added to the constructor needs a matching line
    // below.
    target.back = null;
    target.anchor = null;
    target.mAdd = null;
    target.mContentEdit = null;
    target.anonymous = null;
    target.submit = null;
    target.noScrollgridview = null;
    target.mRepairScore = null;
    target.mServiceScore = null;
    target.avatar = null;
    target.name = null;
    target.head = null;
    target.desc = null;
    target.price = null;
    target.eventNum = null;
    target.goodsType = null;
  }
}
