/*
 * Connects SmallShopHomeFragment's widget fields to views in an inflated layout and later releases
 * them. The constructor looks up each view under `source` by resource id, checks it against the
 * declared widget type and stores it in the matching fragment field. unbind() sets those same
 * fields to null and drops the fragment reference. The object holds the fragment between these two
 * calls, and unbind() works only once per instance.
 */
package com.galdelio.module_mine.smallshop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.CircleImageView;
import com.galdelio.module_home.video.liveview.LiveVideoPlayFrameLayout;
import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * As a butterknife Unbinder, an instance is kept by whoever bound the fragment so that unbind()
 * can be called when the fragment's views go away; each instance serves one fragment and one view
 * tree.
 */
public class SmallShopHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value is the marker the guard in unbind()
   * checks to reject a second call.
   */
  private SmallShopHomeFragment target;

  /**
   * Every lookup goes through findRequiredViewAsType, so a missing id or a view of the wrong class
   * raises an exception here rather than leaving a null field; the quoted text names the field in
   * that failure message.
   */
  public SmallShopHomeFragment_ViewBinding(SmallShopHomeFragment target, View source) {
    // The fragment is stored before any lookup, so unbind() can still find it if later lookups
    // succeed.
    this.target = target;

    // Lookups run top to bottom and assign at once, so if one fails, the fields assigned before it
    // keep their views while those after it stay unassigned.
    target.back_image = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'back_image'", ImageView.class);
    target.searc_layout = Utils.findRequiredViewAsType(source, R.id.searc_layout, "field 'searc_layout'", LinearLayout.class);
    target.head_more = Utils.findRequiredViewAsType(source, R.id.head_more, "field 'head_more'", ImageView.class);
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", RelativeLayout.class);
    // The id and the field name differ here: the view with id vvp2 goes into videoPlayFrameLayout,
    // and the error text uses the field name.
    target.videoPlayFrameLayout = Utils.findRequiredViewAsType(source, R.id.vvp2, "field 'videoPlayFrameLayout'", LiveVideoPlayFrameLayout.class);
    target.small_shop_home_grid_recyclerview = Utils.findRequiredViewAsType(source, R.id.small_shop_home_grid_recyclerview, "field 'small_shop_home_grid_recyclerview'", RecyclerView.class);
    target.small_shop_home_vertical_recyclerview = Utils.findRequiredViewAsType(source, R.id.small_shop_home_vertical_recyclerview, "field 'small_shop_home_vertical_recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The type check is against ImageView, so the layout element carrying this id must be an
    // ImageView or one of its subclasses.
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", ImageView.class);
    target.right_one_img = Utils.findRequiredViewAsType(source, R.id.right_one_img, "field 'right_one_img'", ImageView.class);
    target.right_two_img = Utils.findRequiredViewAsType(source, R.id.right_two_img, "field 'right_two_img'", ImageView.class);
    target.right_img_for_collection = Utils.findRequiredViewAsType(source, R.id.right_img_for_collection, "field 'right_img_for_collection'", ImageView.class);
    target.right_img_for_table = Utils.findRequiredViewAsType(source, R.id.right_img_for_table, "field 'right_img_for_table'", ImageView.class);
    target.tag_qiye = Utils.findRequiredViewAsType(source, R.id.tag_qiye, "field 'tag_qiye'", TextView.class);
    target.manage_layout = Utils.findRequiredViewAsType(source, R.id.manage_layout, "field 'manage_layout'", LinearLayout.class);
    target.tag_shop_name = Utils.findRequiredViewAsType(source, R.id.tag_shop_name, "field 'tag_shop_name'", TextView.class);
    // Both head images must be the library_widget CircleImageView class or a subclass, or the type
    // check fails.
    target.small_shop_head_live_circle_img = Utils.findRequiredViewAsType(source, R.id.small_shop_head_live_circle_img, "field 'small_shop_head_live_circle_img'", CircleImageView.class);
    target.small_shop_head_circle_img = Utils.findRequiredViewAsType(source, R.id.small_shop_head_circle_img, "field 'small_shop_head_circle_img'", CircleImageView.class);
    target.small_shop_head_live_circle_img_layout = Utils.findRequiredViewAsType(source, R.id.small_shop_head_live_circle_img_layout, "field 'small_shop_head_live_circle_img_layout'", RelativeLayout.class);
    // RoundImageView comes from library_widget as well; the same id-and-type rule applies to
    // head_logo_img further down.
    target.icon_small_shop_img = Utils.findRequiredViewAsType(source, R.id.icon_small_shop_img, "field 'icon_small_shop_img'", RoundImageView.class);
    target.membershipBenefitsIcon = Utils.findRequiredViewAsType(source, R.id.membershipBenefitsIcon, "field 'membershipBenefitsIcon'", ImageView.class);
    target.couponCollectionCenterIcon = Utils.findRequiredViewAsType(source, R.id.couponCollectionCenterIcon, "field 'couponCollectionCenterIcon'", ImageView.class);
    target.groupPurchaseIcon = Utils.findRequiredViewAsType(source, R.id.groupPurchaseIcon, "field 'groupPurchaseIcon'", ImageView.class);
    target.lexiangHelpIcon = Utils.findRequiredViewAsType(source, R.id.lexiangHelpIcon, "field 'lexiangHelpIcon'", ImageView.class);
    target.clockIcon = Utils.findRequiredViewAsType(source, R.id.clockIcon, "field 'clockIcon'", ImageView.class);
    target.head_logo_img = Utils.findRequiredViewAsType(source, R.id.head_logo_img, "field 'head_logo_img'", RoundImageView.class);
    target.tag_shop_sales_num = Utils.findRequiredViewAsType(source, R.id.tag_shop_sales_num, "field 'tag_shop_sales_num'", TextView.class);
    target.tag_shop_goods_num = Utils.findRequiredViewAsType(source, R.id.tag_shop_goods_num, "field 'tag_shop_goods_num'", TextView.class);
    target.goods_bg = Utils.findRequiredViewAsType(source, R.id.goods_bg, "field 'goods_bg'", LinearLayout.class);
    target.bg_layout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bg_layout'", LinearLayout.class);
    target.small_shop_home_tag_up = Utils.findRequiredViewAsType(source, R.id.small_shop_home_tag_up, "field 'small_shop_home_tag_up'", RelativeLayout.class);
    target.small_shop_home_tag_down = Utils.findRequiredViewAsType(source, R.id.small_shop_home_tag_down, "field 'small_shop_home_tag_down'", RelativeLayout.class);
    target.tag_shop_focus = Utils.findRequiredViewAsType(source, R.id.tag_shop_focus, "field 'tag_shop_focus'", ImageView.class);
    target.tv_tishi_layout = Utils.findRequiredViewAsType(source, R.id.tv_tishi_layout, "field 'tv_tishi_layout'", RelativeLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", RelativeLayout.class);
    // cl_chouti must be an androidx CoordinatorLayout, the only binding of that type in this set.
    target.cl_chouti = Utils.findRequiredViewAsType(source, R.id.cl_chouti, "field 'cl_chouti'", CoordinatorLayout.class);
    target.loading_gif = Utils.findRequiredViewAsType(source, R.id.loading_gif, "field 'loading_gif'", ImageView.class);
    target.sort_by_price = Utils.findRequiredViewAsType(source, R.id.sort_by_price, "field 'sort_by_price'", TextView.class);
    target.sort_by_sales = Utils.findRequiredViewAsType(source, R.id.sort_by_sales, "field 'sort_by_sales'", TextView.class);
    target.sort_by_sales_img = Utils.findRequiredViewAsType(source, R.id.sort_by_sales_img, "field 'sort_by_sales_img'", ImageView.class);
    target.sort_by_price_img = Utils.findRequiredViewAsType(source, R.id.sort_by_price_img, "field 'sort_by_price_img'", ImageView.class);
  }

  /**
   * Releases the views bound by the constructor and may run only once.
   */
  @Override
  public void unbind() {
    // A local copy is taken so the field can be cleared first while the fragment is still
    // reachable for nulling its fields.
    SmallShopHomeFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer keeps the fragment reachable from this
    // point on.
    this.target = null;

    // After these assignments, fragment code that reads any of these view fields gets null, so
    // such reads must come before unbind() or check for null.
    target.back_image = null;
    target.searc_layout = null;
    target.head_more = null;
    target.bottom_sheet = null;
    target.videoPlayFrameLayout = null;
    target.small_shop_home_grid_recyclerview = null;
    target.small_shop_home_vertical_recyclerview = null;
    target.smartRefreshLayout = null;
    target.empty_layout = null;
    target.right_one_img = null;
    target.right_two_img = null;
    target.right_img_for_collection = null;
    target.right_img_for_table = null;
    target.tag_qiye = null;
    target.manage_layout = null;
    target.tag_shop_name = null;
    target.small_shop_head_live_circle_img = null;
    target.small_shop_head_circle_img = null;
    target.small_shop_head_live_circle_img_layout = null;
    target.icon_small_shop_img = null;
    target.membershipBenefitsIcon = null;
    target.couponCollectionCenterIcon = null;
    target.groupPurchaseIcon = null;
    target.lexiangHelpIcon = null;
    target.clockIcon = null;
    target.head_logo_img = null;
    target.tag_shop_sales_num = null;
    target.tag_shop_goods_num = null;
    target.goods_bg = null;
    target.bg_layout = null;
    target.small_shop_home_tag_up = null;
    target.small_shop_home_tag_down = null;
    target.tag_shop_focus = null;
    target.tv_tishi_layout = null;
    target.loading_layout = null;
    target.cl_chouti = null;
    target.loading_gif = null;
    target.sort_by_price = null;
    target.sort_by_sales = null;
    target.sort_by_sales_img = null;
    target.sort_by_price_img = null;
  }
}
