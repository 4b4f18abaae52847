/*
 * Binds the fragment's recycler_view to its mRecyclerView field when the view is inflated, and
 * nulls that field on unbind.
 */
package com.galdelio.module_live.widget.gift;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

public class WishGiftListFragment_ViewBinding implements Unbinder {
  private WishGiftListFragment target;

  public WishGiftListFragment_ViewBinding(WishGiftListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WishGiftListFragment target = this.target;
    // Guards against a second unbind: target is already null by then, so the call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
