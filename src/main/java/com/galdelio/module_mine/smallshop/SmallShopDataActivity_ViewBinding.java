/*
 * Binds SmallShopDataActivity's view fields from a layout root and later clears them. The
 * constructor looks up each view by id and expected type and fails if one is missing or has
 * another type. unbind nulls the same fields and accepts only one call.
 */
package com.galdelio.module_mine.smallshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmallShopDataActivity_ViewBinding implements Unbinder {
  private SmallShopDataActivity target;

  public SmallShopDataActivity_ViewBinding(SmallShopDataActivity target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field, so a failure reports which binding was
    // missing or mistyped.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.message_icon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'message_icon'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.home_title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'home_title_tv'", TextView.class);
    target.local_img = Utils.findRequiredViewAsType(source, R.id.local_img, "field 'local_img'", ImageView.class);
    target.vip_img = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vip_img'", ImageView.class);
    target.service_img = Utils.findRequiredViewAsType(source, R.id.service_img, "field 'service_img'", ImageView.class);
    target.zhuangxiu_img = Utils.findRequiredViewAsType(source, R.id.zhuangxiu_img, "field 'zhuangxiu_img'", ImageView.class);
    target.shanjia_img = Utils.findRequiredViewAsType(source, R.id.shanjia_img, "field 'shanjia_img'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.sales_num = Utils.findRequiredViewAsType(source, R.id.sales_num, "field 'sales_num'", TextView.class);
    target.goods_num = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goods_num'", TextView.class);
    target.return_money = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'return_money'", TextView.class);
    target.receive_money = Utils.findRequiredViewAsType(source, R.id.receive_money, "field 'receive_money'", TextView.class);
    target.coupon_sales = Utils.findRequiredViewAsType(source, R.id.coupon_sales, "field 'coupon_sales'", TextView.class);
    target.group_coupon = Utils.findRequiredViewAsType(source, R.id.group_coupon, "field 'group_coupon'", TextView.class);
    // Once the constructor returns, all 18 fields are non-null, which is what the activity's
    // initView relies on when it sets listeners and text.
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SmallShopDataActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected while the activity object may live on. Any
    // activity callback that runs later must check for null, as its network handlers do for
    // smartRefreshLayout and empty_layout.
    target.rl = null;
    target.message_icon = null;
    target.back = null;
    target.home_title_tv = null;
    target.local_img = null;
    target.vip_img = null;
    target.service_img = null;
    target.zhuangxiu_img = null;
    target.shanjia_img = null;
    target.smartRefreshLayout = null;
    target.recycler_view = null;
    target.sales_num = null;
    target.goods_num = null;
    target.return_money = null;
    target.receive_money = null;
    target.coupon_sales = null;
    target.group_coupon = null;
    target.empty_layout = null;
  }
}
