/*
 * Binds each ReportActivity view field to the view with the matching id under a source view, and
 * clears them all on unbind. The constructor must run before the activity uses any bound field;
 * findRequiredViewAsType throws, naming the field, when a view is missing or of another type.
 * unbind works once: it clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private ReportActivity target;

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", CheckBox.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'", CheckBox.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.check4 = Utils.findRequiredViewAsType(source, R.id.check4, "field 'check4'", CheckBox.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.check5 = Utils.findRequiredViewAsType(source, R.id.check5, "field 'check5'", CheckBox.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.check6 = Utils.findRequiredViewAsType(source, R.id.check6, "field 'check6'", CheckBox.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
    target.check7 = Utils.findRequiredViewAsType(source, R.id.check7, "field 'check7'", CheckBox.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
    target.check8 = Utils.findRequiredViewAsType(source, R.id.check8, "field 'check8'", CheckBox.class);
    target.img8 = Utils.findRequiredViewAsType(source, R.id.img8, "field 'img8'", ImageView.class);
    target.check9 = Utils.findRequiredViewAsType(source, R.id.check9, "field 'check9'", CheckBox.class);
    target.img9 = Utils.findRequiredViewAsType(source, R.id.img9, "field 'img9'", ImageView.class);
    target.check10 = Utils.findRequiredViewAsType(source, R.id.check10, "field 'check10'", CheckBox.class);
    target.img10 = Utils.findRequiredViewAsType(source, R.id.img10, "field 'img10'", ImageView.class);
    target.check11 = Utils.findRequiredViewAsType(source, R.id.check11, "field 'check11'", CheckBox.class);
    target.img11 = Utils.findRequiredViewAsType(source, R.id.img11, "field 'img11'", ImageView.class);
    target.check12 = Utils.findRequiredViewAsType(source, R.id.check12, "field 'check12'", CheckBox.class);
    target.img12 = Utils.findRequiredViewAsType(source, R.id.img12, "field 'img12'", ImageView.class);
    // The layout id Problem_description feeds the problemDescription field.
    target.problemDescription = Utils.findRequiredViewAsType(source, R.id.Problem_description, "field 'problemDescription'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", GridView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after the shared reference is set to null.
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the view tree; any use of these
    // fields afterwards finds null.
    target.back = null;
    target.check1 = null;
    target.img1 = null;
    target.check2 = null;
    target.img2 = null;
    target.check3 = null;
    target.img3 = null;
    target.check4 = null;
    target.img4 = null;
    target.check5 = null;
    target.img5 = null;
    target.check6 = null;
    target.img6 = null;
    target.check7 = null;
    target.img7 = null;
    target.check8 = null;
    target.img8 = null;
    target.check9 = null;
    target.img9 = null;
    target.check10 = null;
    target.img10 = null;
    target.check11 = null;
    target.img11 = null;
    target.check12 = null;
    target.img12 = null;
    target.problemDescription = null;
    target.submit = null;
    target.add = null;
    target.noScrollgridview = null;
  }
}
