/*
 * ButterKnife binding for TreasureActivity: it binds the header title view when created and nulls
 * it on unbind.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class TreasureActivity_ViewBinding implements Unbinder {
  private TreasureActivity target;

  public TreasureActivity_ViewBinding(TreasureActivity target, View source) {
    this.target = target;

    // Throws if home_title_tv is missing from source or is not a TextView.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TreasureActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
  }
}
