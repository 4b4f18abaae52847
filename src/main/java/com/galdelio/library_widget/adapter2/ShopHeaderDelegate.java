/*
 * Binds one shop row of a multi-type list: the logo with rounded corners, the name, the sales
 * count, and a horizontal strip of goods covers built afresh on every bind.
 */
package com.galdelio.library_widget.adapter2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.GoodsShopInfo;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

/**
 * One shop in the shop search results: logo, name, store and goods sales, and the covers of its
 * goods. Rows of viewType 0 are the empty-result row, shown by the empty delegate instead.
 */
public class ShopHeaderDelegate implements ItemViewDelegate<GoodsShopInfo> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.widget_shop_header_item;
    }

    @Override
    public boolean isForViewType(GoodsShopInfo item, int position) {
        // Claims every row whose viewType is not 0, so the empty row (0) falls to another
        // delegate.
        return item.getViewType() != 0;
    }

    @Override
    public void convert(ViewHolder holder, GoodsShopInfo info, int position) {
        GlideUtil.getInstance().loadRoundImage(holder.findView(R.id.avatar), info.getAvatar(), AndroidUtil.dip2px(6));
        holder.setText(R.id.shopName, info.getShopName());
        // A null sales value is shown as 0.
        holder.setText(R.id.storeSales, "店铺销量 " + (info.getStoreSales() == null ? "0" : info.getStoreSales()));
        LinearLayout goods = holder.findView(R.id.goodsList);
        // The holder is recycled between shops, so the old covers are cleared first; without this
        // each bind would append to the previous shop's covers.
        goods.removeAllViews();
        // With no goods list the strip stays empty.
        if (info.getGoodsList() == null) return;
        for (GoodsShopInfo.GoodsItem item : info.getGoodsList()) {
            ImageView cover = new ImageView(holder.getContext());
            // Each cover is 80 by 80 dp with 6 dp to its right and 4 dp rounded corners.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AndroidUtil.dip2px(80), AndroidUtil.dip2px(80));
            lp.rightMargin = AndroidUtil.dip2px(6);
            goods.addView(cover, lp);
            GlideUtil.getInstance().loadRoundImage(cover, item.getGoodsCover(), AndroidUtil.dip2px(4));
        }
    }
}
