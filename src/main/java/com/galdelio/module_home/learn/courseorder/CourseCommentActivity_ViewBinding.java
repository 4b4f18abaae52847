/*
 * Binds the activity's annotated view fields by finding each id in the source view and casting it
 * to the field's declared type. unbind later releases the activity and sets those fields to null.
 */
package com.galdelio.module_home.learn.courseorder;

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

public class CourseCommentActivity_ViewBinding implements Unbinder {
  private CourseCommentActivity target;

  public CourseCommentActivity_ViewBinding(CourseCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The error message
    // names the field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", RelativeLayout.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", ClearEditText.class);
    target.anonymous = Utils.findRequiredViewAsType(source, R.id.anonymous, "field 'anonymous'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", GridView.class);
    // The serviceScore id is bound to the field mRepairScore, so the field name does not follow
    // the id.
    target.mRepairScore = Utils.findRequiredViewAsType(source, R.id.serviceScore, "field 'mRepairScore'", XLHRatingBar.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.classNums = Utils.findRequiredViewAsType(source, R.id.classNums, "field 'classNums'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseCommentActivity target = this.target;
    // unbind may run only once. A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before its fields are set to null, so the binding no
    // longer holds on to the activity.
    this.target = null;

    target.back = null;
    target.mAdd = null;
    target.mContentEdit = null;
    target.anonymous = null;
    target.submit = null;
    target.noScrollgridview = null;
    target.mRepairScore = null;
    target.avatar = null;
    target.name = null;
    target.classNums = null;
    target.time = null;
    target.price = null;
    target.oldPrice = null;
  }
}
