/*
 * Attaches the link extraction screen's views to a GetLinkCopyWritingActivity, including a
 * ClearEditText for the link and a VideoView for playback. The constructor resolves each view by
 * id under the source view and assigns it to the activity. Unbind detaches the activity and nulls
 * the same fields. Unbind may run only once; a second call throws IllegalStateException.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.module_home.R;

import xyz.doikki.videoplayer.player.VideoView;

public class GetLinkCopyWritingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private GetLinkCopyWritingActivity target;

  /**
   * The layout must contain all sixteen ids with views of the listed types. Otherwise
   * Utils.findRequiredViewAsType throws IllegalStateException quoting the field text, and the
   * fields bound before the failure remain set.
   */
  public GetLinkCopyWritingActivity_ViewBinding(GetLinkCopyWritingActivity target, View source) {
    this.target = target;

    target.history_tv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'history_tv'", TextView.class);
    target.linkEdit = Utils.findRequiredViewAsType(source, R.id.linkEdit, "field 'linkEdit'", ClearEditText.class);
    target.paste = Utils.findRequiredViewAsType(source, R.id.paste, "field 'paste'", TextView.class);
    target.oneClickExtraction = Utils.findRequiredViewAsType(source, R.id.oneClickExtraction, "field 'oneClickExtraction'", TextView.class);
    // video_ll is bound as a LinearLayout here, while the audio screen binds its video_ll as a
    // RelativeLayout, so each layout must use the matching class.
    target.video_ll = Utils.findRequiredViewAsType(source, R.id.video_ll, "field 'video_ll'", LinearLayout.class);
    // The id video_view feeds the field mVideoView, so the two names differ and must be renamed
    // together.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.copyWritingTool = Utils.findRequiredViewAsType(source, R.id.copyWritingTool, "field 'copyWritingTool'", LinearLayout.class);
    target.copyWritingEdit = Utils.findRequiredViewAsType(source, R.id.copyWritingEdit, "field 'copyWritingEdit'", TextView.class);
    target.image_edit = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'image_edit'", TextView.class);
    target.copyTeleprompter = Utils.findRequiredViewAsType(source, R.id.copyTeleprompter, "field 'copyTeleprompter'", TextView.class);
    target.copyWriting = Utils.findRequiredViewAsType(source, R.id.copyWriting, "field 'copyWriting'", TextView.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.copyCheck = Utils.findRequiredViewAsType(source, R.id.copyCheck, "field 'copyCheck'", TextView.class);
    // image_edit_one is an ImageView, unlike image_edit above, which is a TextView.
    target.image_edit_one = Utils.findRequiredViewAsType(source, R.id.image_edit_one, "field 'image_edit_one'", ImageView.class);
    target.image_ai_change_layout = Utils.findRequiredViewAsType(source, R.id.image_ai_change_layout, "field 'image_ai_change_layout'", LinearLayout.class);
    target.ai_change_time = Utils.findRequiredViewAsType(source, R.id.ai_change_time, "field 'ai_change_time'", TextView.class);
  }

  @Override
  public void unbind() {
    GetLinkCopyWritingActivity target = this.target;
    // Throws on a second unbind because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is released so the activity no longer keeps the layout after unbind.
    target.history_tv = null;
    target.linkEdit = null;
    target.paste = null;
    target.oneClickExtraction = null;
    target.video_ll = null;
    target.mVideoView = null;
    target.copyWritingTool = null;
    target.copyWritingEdit = null;
    target.image_edit = null;
    target.copyTeleprompter = null;
    target.copyWriting = null;
    target.loadingText = null;
    target.copyCheck = null;
    target.image_edit_one = null;
    target.image_ai_change_layout = null;
    target.ai_change_time = null;
  }
}
