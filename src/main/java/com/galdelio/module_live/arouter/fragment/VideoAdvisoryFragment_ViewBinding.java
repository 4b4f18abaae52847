/*
 * Connects VideoAdvisoryFragment to its inflated layout. The constructor looks up each of nineteen
 * views by id in source and stores it in the matching fragment field. unbind clears the same
 * fields in the same order and leaves each one null.
 */
package com.galdelio.module_live.arouter.fragment;

import com.galdelio.module_live.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoAdvisoryFragment_ViewBinding implements Unbinder {
  private VideoAdvisoryFragment target;

  /**
   * findRequiredViewAsType throws, naming the field, when an id is absent or the view has another
   * type. Binding therefore stops at the first bad view and the later fields stay unassigned.
   */
  public VideoAdvisoryFragment_ViewBinding(VideoAdvisoryFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    // Some field names differ from their ids: userName, time, replyCount and focus come from
    // tv_-prefixed ids, and mVideoViewMain below comes from video_view.
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.replyCount = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'replyCount'", TextView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'focus'", TextView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", TextView.class);
    target.commentsCount = Utils.findRequiredViewAsType(source, R.id.commentsCount, "field 'commentsCount'", TextView.class);
    target.zanImg = Utils.findRequiredViewAsType(source, R.id.zanImg, "field 'zanImg'", ImageView.class);
    target.zanlayout = Utils.findRequiredViewAsType(source, R.id.zanlayout, "field 'zanlayout'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", RelativeLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.activity = Utils.findRequiredViewAsType(source, R.id.activity, "field 'activity'", LinearLayout.class);
    target.mVideoViewMain = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoViewMain'", VideoView.class);
  }

  @Override
  public void unbind() {
    // target is read and then nulled before the fields are cleared, so a second unbind call throws
    // instead of clearing again.
    VideoAdvisoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.title = null;
    target.title2 = null;
    target.avatar = null;
    target.userName = null;
    target.time = null;
    target.replyCount = null;
    target.focus = null;
    target.likeCount = null;
    target.commentsCount = null;
    target.zanImg = null;
    target.zanlayout = null;
    target.share = null;
    target.reward = null;
    target.city = null;
    target.address = null;
    target.activity = null;
    target.mVideoViewMain = null;
  }
}
