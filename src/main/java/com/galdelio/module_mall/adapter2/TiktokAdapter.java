/*
 * Fills one grid cell from an OrderItem: loads its image with rounded corners, writes its name,
 * and prefixes its price with the yuan sign.
 */
package com.galdelio.module_mall.adapter2;

import android.widget.ImageView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;

/** One goods of the recommendation grid: picture, name and price. */
public class TiktokAdapter implements ItemViewDelegate<OrderItem> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_goods_recommend_goods;
    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        // Claims every position, so in a multi-type list this delegate takes all rows.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, OrderItem item, int position) {
        ImageView image = holder.findView(R.id.image);
        GlideUtil.getInstance().loadRoundImage(image, item.getImageUrl(), AndroidUtil.dip2px(8));
        holder.setText(R.id.goodsName, item.getGoodsName());
        // The price text is joined as is, so a price of 59.9 shows as ￥59.9 and a null price as
        // ￥null.
        holder.setText(R.id.price, "￥" + item.getPrice());
    }
}
