/*
 * Connects the picture extraction screen's views to a GetImageCopyWritingActivity. The constructor
 * finds each one by id in the source view and stores it in the field of the same name. Unbind
 * detaches the activity and nulls those fields. Unbind is allowed once; a repeat throws
 * IllegalStateException.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class GetImageCopyWritingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound and set to null by unbind, which is the state the guard in unbind checks.
   */
  private GetImageCopyWritingActivity target;

  /**
   * Any id missing from source, or bound to a view not of the requested type, makes
   * Utils.findRequiredViewAsType throw IllegalStateException with the quoted field text. The
   * layout must therefore carry all fourteen ids.
   */
  public GetImageCopyWritingActivity_ViewBinding(GetImageCopyWritingActivity target, View source) {
    this.target = target;

    target.history_tv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'history_tv'", TextView.class);
    target.uploadPicture = Utils.findRequiredViewAsType(source, R.id.uploadPicture, "field 'uploadPicture'", LinearLayout.class);
    target.newUploadPicture = Utils.findRequiredViewAsType(source, R.id.newUploadPicture, "field 'newUploadPicture'", TextView.class);
    target.oneClickExtraction = Utils.findRequiredViewAsType(source, R.id.oneClickExtraction, "field 'oneClickExtraction'", TextView.class);
    target.copyCheck = Utils.findRequiredViewAsType(source, R.id.copyCheck, "field 'copyCheck'", TextView.class);
    // uploadPictureStc is the only ImageView bound here, so changing that layout element's class
    // needs this type changed with it.
    target.uploadPictureStc = Utils.findRequiredViewAsType(source, R.id.uploadPictureStc, "field 'uploadPictureStc'", ImageView.class);
    target.getImageCopyWritingTool = Utils.findRequiredViewAsType(source, R.id.getImageCopyWritingTool, "field 'getImageCopyWritingTool'", LinearLayout.class);
    target.copyWriting_editor = Utils.findRequiredViewAsType(source, R.id.copyWriting_editor, "field 'copyWriting_editor'", TextView.class);
    target.image_edit = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'image_edit'", TextView.class);
    target.copyToInscriptor = Utils.findRequiredViewAsType(source, R.id.copyToInscriptor, "field 'copyToInscriptor'", TextView.class);
    target.copyWriting = Utils.findRequiredViewAsType(source, R.id.copyWriting, "field 'copyWriting'", TextView.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.image_ai_change_layout = Utils.findRequiredViewAsType(source, R.id.image_ai_change_layout, "field 'image_ai_change_layout'", LinearLayout.class);
    target.ai_change_time = Utils.findRequiredViewAsType(source, R.id.ai_change_time, "field 'ai_change_time'", TextView.class);
  }

  @Override
  public void unbind() {
    GetImageCopyWritingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before resetting the views means any later unbind fails at the guard
    // above.
    this.target = null;

    // From here on the activity's view fields are null, so they must not be read after unbind.
    target.history_tv = null;
    target.uploadPicture = null;
    target.newUploadPicture = null;
    target.oneClickExtraction = null;
    target.copyCheck = null;
    target.uploadPictureStc = null;
    target.getImageCopyWritingTool = null;
    target.copyWriting_editor = null;
    target.image_edit = null;
    target.copyToInscriptor = null;
    target.copyWriting = null;
    target.loadingText = null;
    target.image_ai_change_layout = null;
    target.ai_change_time = null;
  }
}
