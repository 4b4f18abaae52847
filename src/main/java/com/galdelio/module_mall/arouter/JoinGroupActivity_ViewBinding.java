/*
 * Binds each of the eleven view fields of JoinGroupActivity to the view with the matching id under
 * a source view, and clears them all again on unbind. Each lookup throws, naming the field, if the
 * id is absent or the view has a different type.
 */
package com.galdelio.module_mall.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JoinGroupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind sets it to null before clearing the fields, and
   * that null is what makes a second unbind throw.
   */
  private JoinGroupActivity target;

  public JoinGroupActivity_ViewBinding(JoinGroupActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.share2 = Utils.findRequiredViewAsType(source, R.id.share2, "field 'share2'", LinearLayout.class);
    target.help_goods_layout = Utils.findRequiredViewAsType(source, R.id.help_goods_layout, "field 'help_goods_layout'", LinearLayout.class);
    target.image_for_share = Utils.findRequiredViewAsType(source, R.id.image_for_share, "field 'image_for_share'", ImageView.class);
    target.price_for_share = Utils.findRequiredViewAsType(source, R.id.price_for_share, "field 'price_for_share'", TextView.class);
    target.old_price_for_share = Utils.findRequiredViewAsType(source, R.id.old_price_for_share, "field 'old_price_for_share'", TextView.class);
    target.newGroup = Utils.findRequiredViewAsType(source, R.id.newGroup, "field 'newGroup'", LinearLayout.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JoinGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so activity code that runs later must not use these
    // views.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.back = null;
    target.share = null;
    target.share2 = null;
    target.help_goods_layout = null;
    target.image_for_share = null;
    target.price_for_share = null;
    target.old_price_for_share = null;
    target.newGroup = null;
    target.order = null;
  }
}
