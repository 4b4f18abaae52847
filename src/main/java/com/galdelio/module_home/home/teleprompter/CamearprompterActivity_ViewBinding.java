/*
 * Binds the camera view from the inflated layout onto the activity's field and clears it on
 * unbind; the lookup throws if the layout has no CameraKitView under that id.
 */
package com.galdelio.module_home.home.teleprompter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.camerakit.CameraKitView;
import com.galdelio.module_home.R;

public class CamearprompterActivity_ViewBinding implements Unbinder {
  private CamearprompterActivity target;

  public CamearprompterActivity_ViewBinding(CamearprompterActivity target, View source) {
    this.target = target;

    target.cameraKitView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'cameraKitView'", CameraKitView.class);
  }

  @Override
  public void unbind() {
    CamearprompterActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraKitView = null;
  }
}
