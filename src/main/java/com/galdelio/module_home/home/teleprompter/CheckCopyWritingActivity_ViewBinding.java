/*
 * Wires the copy-checking activity's eighteen views from its layout into its fields and clears
 * them all on unbind. The constructor runs once with the target and its root view; unbind nulls
 * the held target first, so a second call throws. Fields are assigned directly, so they must stay
 * non-private on the activity.
 */
package com.galdelio.module_home.home.teleprompter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class CheckCopyWritingActivity_ViewBinding implements Unbinder {
  private CheckCopyWritingActivity target;

  public CheckCopyWritingActivity_ViewBinding(CheckCopyWritingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted field
    // name appears in that error message.
    target.history_tv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'history_tv'", TextView.class);
    // contentEdit and writingEdit are bound as plain TextView, so changing their declared type in
    // the activity needs the class argument here changed too.
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.contentEdit, "field 'contentEdit'", TextView.class);
    target.upload = Utils.findRequiredViewAsType(source, R.id.upload, "field 'upload'", TextView.class);
    target.extract = Utils.findRequiredViewAsType(source, R.id.extract, "field 'extract'", TextView.class);
    target.detection = Utils.findRequiredViewAsType(source, R.id.detection, "field 'detection'", TextView.class);
    // The four word-list options are CheckBox views; apart from the two images, all the rest are
    // TextView.
    target.prohibited_words_advertising_law = Utils.findRequiredViewAsType(source, R.id.prohibited_words_advertising_law, "field 'prohibited_words_advertising_law'", CheckBox.class);
    target.sensitive = Utils.findRequiredViewAsType(source, R.id.sensitive, "field 'sensitive'", CheckBox.class);
    target.beauty_prohibited_words = Utils.findRequiredViewAsType(source, R.id.beauty_prohibited_words, "field 'beauty_prohibited_words'", CheckBox.class);
    target.live_broadcast_prohibited_words = Utils.findRequiredViewAsType(source, R.id.live_broadcast_prohibited_words, "field 'live_broadcast_prohibited_words'", CheckBox.class);
    target.writingEdit = Utils.findRequiredViewAsType(source, R.id.writingEdit, "field 'writingEdit'", TextView.class);
    target.replace_with_pinyin = Utils.findRequiredViewAsType(source, R.id.replace_with_pinyin, "field 'replace_with_pinyin'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.save_picture = Utils.findRequiredViewAsType(source, R.id.save_picture, "field 'save_picture'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.copy_data_to_tele = Utils.findRequiredViewAsType(source, R.id.copy_data_to_tele, "field 'copy_data_to_tele'", TextView.class);
    // image_edit and image_edit_one are the only ImageView fields.
    target.image_edit = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'image_edit'", ImageView.class);
    target.image_edit_one = Utils.findRequiredViewAsType(source, R.id.image_edit_one, "field 'image_edit_one'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckCopyWritingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the held target before clearing the fields makes any later unbind fail fast with the
    // exception above.
    this.target = null;

    // Every bound field is reset so the activity no longer references views after its layout is
    // torn down; a field added to the constructor must be added here too.
    target.history_tv = null;
    target.contentEdit = null;
    target.upload = null;
    target.extract = null;
    target.detection = null;
    target.prohibited_words_advertising_law = null;
    target.sensitive = null;
    target.beauty_prohibited_words = null;
    target.live_broadcast_prohibited_words = null;
    target.writingEdit = null;
    target.replace_with_pinyin = null;
    target.copy = null;
    target.save_picture = null;
    target.number = null;
    target.pay = null;
    target.copy_data_to_tele = null;
    target.image_edit = null;
    target.image_edit_one = null;
  }
}
