/*
 * Binds FillWorkOrderActivity's view fields to the views of an inflated layout, and clears them
 * again later. The constructor looks up each view by id in the given source view with
 * Utils.findRequiredViewAsType, which fails if the id is absent or the view has another type; the
 * quoted string names the field in that error. unbind() sets every bound field back to null and
 * may run only once per binding.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galdelio.module_home.R;

public class FillWorkOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set until unbind(), and null afterwards marks the bindings
   * as cleared.
   */
  private FillWorkOrderActivity target;

  /**
   * All lookups happen here, so source must already contain every id listed below, or construction
   * fails on the first one that is missing.
   */
  public FillWorkOrderActivity_ViewBinding(FillWorkOrderActivity target, View source) {
    this.target = target;

    target.mContactStore = Utils.findRequiredViewAsType(source, R.id.contactStore, "field 'mContactStore'", TextView.class);
    target.mSubmitWorkOrder = Utils.findRequiredViewAsType(source, R.id.submitWorkOrder, "field 'mSubmitWorkOrder'", TextView.class);
    // The field 'back' is filled from the view with id rl, so the field name and the layout id
    // differ here.
    target.back = Utils.findRequiredViewAsType(source, R.id.rl, "field 'back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.phoneConsult = Utils.findRequiredViewAsType(source, R.id.phoneConsult, "field 'phoneConsult'", RelativeLayout.class);
    target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'evaluation'", RelativeLayout.class);
    // mClearEditText is bound as a plain TextView, so only TextView members are reachable through
    // this field.
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mClearEditText'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.serviceAddress = Utils.findRequiredViewAsType(source, R.id.serviceAddress, "field 'serviceAddress'", RelativeLayout.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", LinearLayout.class);
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", GridView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.advisory = Utils.findRequiredViewAsType(source, R.id.advisory, "field 'advisory'", TextView.class);
    target.bottom_sheet_tv = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_tv, "field 'bottom_sheet_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be nulled after this.target is cleared.
    FillWorkOrderActivity target = this.target;
    // A second call to unbind() lands here, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference lets the activity drop the view tree without this binding
    // keeping it alive.
    target.mContactStore = null;
    target.mSubmitWorkOrder = null;
    target.back = null;
    target.mRecyclerView = null;
    target.mapView = null;
    target.bottomSheet = null;
    target.phoneConsult = null;
    target.evaluation = null;
    target.mClearEditText = null;
    target.count = null;
    target.serviceAddress = null;
    target.addImg = null;
    target.noScrollgridview = null;
    target.address = null;
    target.advisory = null;
    target.bottom_sheet_tv = null;
  }
}
