/*
 * Finds each of the activity's eleven @BindView views by id in the source hierarchy and assigns it
 * to its field, then clears those fields on unbind. The constructor does all the lookups and needs
 * every view to exist. unbind sets the same eleven fields and the target reference to null.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.ratingbar.XLHRatingBar;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

public class RepairCommentActivity_ViewBinding implements Unbinder {
  private RepairCommentActivity target;

  public RepairCommentActivity_ViewBinding(RepairCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name appears in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", RelativeLayout.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", ClearEditText.class);
    target.anonymous = Utils.findRequiredViewAsType(source, R.id.anonymous, "field 'anonymous'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", GridView.class);
    target.mRepairScore = Utils.findRequiredViewAsType(source, R.id.repairScore, "field 'mRepairScore'", XLHRatingBar.class);
    target.mServiceScore = Utils.findRequiredViewAsType(source, R.id.serviceScore, "field 'mServiceScore'", XLHRatingBar.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairCommentActivity target = this.target;
    // Because target is set to null on the first unbind, a second call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mAdd = null;
    target.mContentEdit = null;
    target.anonymous = null;
    target.submit = null;
    target.noScrollgridview = null;
    target.mRepairScore = null;
    target.mServiceScore = null;
    target.avatar = null;
    target.name = null;
    target.price = null;
  }
}
