/*
 * Wires the audio extraction screen's views into the fields of a GetAudioCopyWritingActivity. The
 * constructor looks up each view by id under the given root and assigns it to its field. Later,
 * unbind drops the link to the activity and sets every one of those fields back to null. Each call
 * is meant to run once and in that order, since unbind throws when no target is held.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

import xyz.doikki.videoplayer.player.VideoView;

public class GetAudioCopyWritingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind and is null afterwards, which is what
   * marks the bindings as cleared.
   */
  private GetAudioCopyWritingActivity target;

  /**
   * Every id below must exist in source with a view of the named type.
   * Utils.findRequiredViewAsType throws IllegalStateException, quoting the field text given here,
   * when one is missing or of another type, and fields assigned before that point stay set.
   */
  public GetAudioCopyWritingActivity_ViewBinding(GetAudioCopyWritingActivity target, View source) {
    this.target = target;

    target.history_tv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'history_tv'", TextView.class);
    target.newUpload = Utils.findRequiredViewAsType(source, R.id.newUpload, "field 'newUpload'", TextView.class);
    target.oneClickExtraction = Utils.findRequiredViewAsType(source, R.id.oneClickExtraction, "field 'oneClickExtraction'", TextView.class);
    target.uploadAudio = Utils.findRequiredViewAsType(source, R.id.uploadAudio, "field 'uploadAudio'", LinearLayout.class);
    target.video_ll = Utils.findRequiredViewAsType(source, R.id.video_ll, "field 'video_ll'", RelativeLayout.class);
    // The layout id video_view fills the field mVideoView, so renaming either side must keep this
    // pair in step.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.copyWritingTool = Utils.findRequiredViewAsType(source, R.id.copyWritingTool, "field 'copyWritingTool'", LinearLayout.class);
    target.copyWritingEdit = Utils.findRequiredViewAsType(source, R.id.copyWritingEdit, "field 'copyWritingEdit'", TextView.class);
    target.copyTeleprompter = Utils.findRequiredViewAsType(source, R.id.copyTeleprompter, "field 'copyTeleprompter'", TextView.class);
    target.copyWriting = Utils.findRequiredViewAsType(source, R.id.copyWriting, "field 'copyWriting'", TextView.class);
    target.playSwitch = Utils.findRequiredViewAsType(source, R.id.playSwitch, "field 'playSwitch'", ImageView.class);
    target.copyCheck = Utils.findRequiredViewAsType(source, R.id.copyCheck, "field 'copyCheck'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.audioName = Utils.findRequiredViewAsType(source, R.id.audioName, "field 'audioName'", TextView.class);
    target.audio = Utils.findRequiredViewAsType(source, R.id.audio, "field 'audio'", LinearLayout.class);
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sb_progress'", SeekBar.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.image_edit = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'image_edit'", TextView.class);
    target.image_ai_change_layout = Utils.findRequiredViewAsType(source, R.id.image_ai_change_layout, "field 'image_ai_change_layout'", LinearLayout.class);
    target.ai_change_time = Utils.findRequiredViewAsType(source, R.id.ai_change_time, "field 'ai_change_time'", TextView.class);
  }

  @Override
  public void unbind() {
    GetAudioCopyWritingActivity target = this.target;
    // A second call finds target null and throws here, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity is kept in a local so the binding is marked cleared first and its fields can
    // still be reset below.
    this.target = null;

    // Dropping each reference stops the activity from holding the view tree after unbind; code
    // that reads these fields afterwards gets null.
    target.history_tv = null;
    target.newUpload = null;
    target.oneClickExtraction = null;
    target.uploadAudio = null;
    target.video_ll = null;
    target.mVideoView = null;
    target.copyWritingTool = null;
    target.copyWritingEdit = null;
    target.copyTeleprompter = null;
    target.copyWriting = null;
    target.playSwitch = null;
    target.copyCheck = null;
    target.startTime = null;
    target.endTime = null;
    target.audioName = null;
    target.audio = null;
    target.sb_progress = null;
    target.loadingText = null;
    target.image_edit = null;
    target.image_ai_change_layout = null;
    target.ai_change_time = null;
  }
}
