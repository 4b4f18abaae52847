/*
 * Binds GoodsDetailsFragmentNew's views from its inflated layout: the constructor finds each view
 * by id, checks its class and stores it in the matching field, and unbind nulls every field. Each
 * lookup throws at once if the id is absent or the view is of another class, so a layout change
 * breaks the screen at bind time rather than later. The string argument only names the field in
 * that error. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.galdelio.module_mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsDetailsFragmentNew_ViewBinding implements Unbinder {
  private GoodsDetailsFragmentNew target;

  public GoodsDetailsFragmentNew_ViewBinding(GoodsDetailsFragmentNew target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.shoppingCart = Utils.findRequiredViewAsType(source, R.id.shoppingCart, "field 'shoppingCart'", TextView.class);
    // type_nogroup, type_group, buy2 and group_buy are bound as LinearLayout, not TextView, so
    // code that uses them must match that class.
    target.type_nogroup = Utils.findRequiredViewAsType(source, R.id.type_nogroup, "field 'type_nogroup'", LinearLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.type_group = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'type_group'", LinearLayout.class);
    target.buy2 = Utils.findRequiredViewAsType(source, R.id.buy2, "field 'buy2'", LinearLayout.class);
    target.group_buy = Utils.findRequiredViewAsType(source, R.id.group_buy, "field 'group_buy'", LinearLayout.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.buyPrice = Utils.findRequiredViewAsType(source, R.id.buyPrice, "field 'buyPrice'", TextView.class);
    target.groupBuyPrice = Utils.findRequiredViewAsType(source, R.id.groupBuyPrice, "field 'groupBuyPrice'", TextView.class);
    // Here and for buy_2_name, buy_type_help and ll_help, the id differs from the field name, so
    // renaming either side means editing the id, the field and the message string separately.
    target.buyType1Name = Utils.findRequiredViewAsType(source, R.id.buy_1_name, "field 'buyType1Name'", TextView.class);
    target.buyType2Name = Utils.findRequiredViewAsType(source, R.id.buy_2_name, "field 'buyType2Name'", TextView.class);
    // The tab strip is the same HomeTabLayout class used by the commodity manage screen.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.addVideo = Utils.findRequiredViewAsType(source, R.id.addVideo, "field 'addVideo'", TextView.class);
    target.enterShop = Utils.findRequiredViewAsType(source, R.id.enterShop, "field 'enterShop'", TextView.class);
    target.customerService = Utils.findRequiredViewAsType(source, R.id.customerService, "field 'customerService'", TextView.class);
    target.help = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'help'", LinearLayout.class);
    target.helpBuy = Utils.findRequiredViewAsType(source, R.id.helpBuy, "field 'helpBuy'", TextView.class);
    target.buyTypeHelp = Utils.findRequiredViewAsType(source, R.id.buy_type_help, "field 'buyTypeHelp'", TextView.class);
    target.help_goods_layout = Utils.findRequiredViewAsType(source, R.id.help_goods_layout, "field 'help_goods_layout'", LinearLayout.class);
    // The three share views are bound like the rest, so if any of them is missing from the layout,
    // binding fails for the whole fragment.
    target.image_for_share = Utils.findRequiredViewAsType(source, R.id.image_for_share, "field 'image_for_share'", ImageView.class);
    target.price_for_share = Utils.findRequiredViewAsType(source, R.id.price_for_share, "field 'price_for_share'", TextView.class);
    target.old_price_for_share = Utils.findRequiredViewAsType(source, R.id.old_price_for_share, "field 'old_price_for_share'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailsFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment no longer holds views from the destroyed layout, and
    // any code that uses these fields after unbind must check for null.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.shoppingCart = null;
    target.type_nogroup = null;
    target.add = null;
    target.type_group = null;
    target.buy2 = null;
    target.group_buy = null;
    target.buy = null;
    target.buyPrice = null;
    target.groupBuyPrice = null;
    target.buyType1Name = null;
    target.buyType2Name = null;
    target.tabLayout = null;
    target.top = null;
    target.back = null;
    target.share = null;
    target.addVideo = null;
    target.enterShop = null;
    target.customerService = null;
    target.help = null;
    target.helpBuy = null;
    target.buyTypeHelp = null;
    target.help_goods_layout = null;
    target.image_for_share = null;
    target.price_for_share = null;
    // Every field set in the constructor is cleared here, so a new field added above needs a
    // matching line in this list.
    target.old_price_for_share = null;
  }
}
