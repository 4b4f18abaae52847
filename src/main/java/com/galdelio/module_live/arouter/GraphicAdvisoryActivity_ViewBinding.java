/*
 * Binds two views of a GraphicAdvisoryActivity to its fields and clears them again. The
 * constructor looks up ll_back and more in the source view and fails if either is missing or of
 * the wrong type. unbind may run only once.
 */
package com.galdelio.module_live.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

public class GraphicAdvisoryActivity_ViewBinding implements Unbinder {
  private GraphicAdvisoryActivity target;

  public GraphicAdvisoryActivity_ViewBinding(GraphicAdvisoryActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
  }

  @Override
  public void unbind() {
    GraphicAdvisoryActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.more = null;
  }
}
