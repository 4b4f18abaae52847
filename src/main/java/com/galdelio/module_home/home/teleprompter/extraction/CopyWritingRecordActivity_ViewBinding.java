/*
 * Connects CopyWritingRecordActivity's refresh layout, list and empty-view fields to views found
 * by id in source, and clears them again later. Each lookup fails when its view is missing or of
 * another type. unbind nulls the three fields and can succeed only once.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CopyWritingRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private CopyWritingRecordActivity target;

  public CopyWritingRecordActivity_ViewBinding(CopyWritingRecordActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", TextView.class);
  }

  @Override
  public void unbind() {
    CopyWritingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind throws; afterward, the activity's null checks
    // skip any view updates.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.empty_layout = null;
  }
}
