/*
 * Finds MyAddressActivity's title, list and add-button views by id under the given source and
 * stores them in its fields. unbind sets the same three fields to null. A missing id or wrong view
 * type makes the lookup throw. The first unbind clears target, so a second call throws
 * IllegalStateException.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind runs.
   */
  private MyAddressActivity target;

  public MyAddressActivity_ViewBinding(MyAddressActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.addShippingAddress = Utils.findRequiredViewAsType(source, R.id.addShippingAddress, "field 'addShippingAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.recyclerView = null;
    target.addShippingAddress = null;
  }
}
