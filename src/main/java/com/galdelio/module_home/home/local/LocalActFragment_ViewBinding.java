/*
 * Connects the view fields of LocalActFragment to views in a layout and releases them again. The
 * constructor finds each view by id in the given root view and casts it to the field's type.
 * unbind sets every field back to null and may run only once.
 */
package com.galdelio.module_home.home.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xyz.doikki.videoplayer.player.VideoView;

public class LocalActFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which marks the bindings as cleared.
   */
  private LocalActFragment target;

  /**
   * source must contain every id listed below; any missing view makes its lookup throw, using the
   * quoted field text in the message.
   */
  public LocalActFragment_ViewBinding(LocalActFragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the error message when the id is absent or the
    // view has the wrong type.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", RelativeLayout.class);
    target.local_float = Utils.findRequiredViewAsType(source, R.id.local_float, "field 'local_float'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.advisory = Utils.findRequiredViewAsType(source, R.id.ll_advisory, "field 'advisory'", LinearLayout.class);
    target.local_group = Utils.findRequiredViewAsType(source, R.id.local_group, "field 'local_group'", ImageView.class);
    target.createLocalGroup = Utils.findRequiredViewAsType(source, R.id.createLocalGroup, "field 'createLocalGroup'", TextView.class);
    target.status0 = Utils.findRequiredViewAsType(source, R.id.status0, "field 'status0'", LinearLayout.class);
    target.openAuthentication = Utils.findRequiredViewAsType(source, R.id.openAuthentication, "field 'openAuthentication'", TextView.class);
    target.status1 = Utils.findRequiredViewAsType(source, R.id.status1, "field 'status1'", LinearLayout.class);
    target.renewal = Utils.findRequiredViewAsType(source, R.id.renewal, "field 'renewal'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.expiringHint = Utils.findRequiredViewAsType(source, R.id.expiringHint, "field 'expiringHint'", ImageView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalActFragment target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling each field lets the fragment stop holding its views after its view is torn down.
    target.mVideoView = null;
    target.smartRefreshLayout = null;
    target.rootView = null;
    target.local_float = null;
    target.mRecyclerView = null;
    target.advisory = null;
    target.local_group = null;
    target.createLocalGroup = null;
    target.status0 = null;
    target.openAuthentication = null;
    target.status1 = null;
    target.renewal = null;
    target.date = null;
    target.expiringHint = null;
    target.hint = null;
  }
}
