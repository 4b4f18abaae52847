/*
 * Fills one grid cell for a shop home product record: rounded image, name, live price,
 * struck-through market price and an order count. The date line is hidden on every bind. The type
 * label, VIP badge and price row are looked up but not changed by this method.
 */
package com.galdelio.module_mine.smallshop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.SmallShopDataEntry;

public class HomeGoodsAdapter implements ItemViewDelegate<SmallShopDataEntry.RecordsDTO> {
    public HomeGoodsAdapter() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.small_shop_home_goods_grid_item;
    }

    @Override
    public boolean isForViewType(SmallShopDataEntry.RecordsDTO item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, SmallShopDataEntry.RecordsDTO item, int position) {
        RoundImageView imageView = (RoundImageView) holder.findView(R.id.imageView);
        RelativeLayout price_layout = (RelativeLayout) holder.findView(R.id.price_layout);
        TextView use_time = (TextView) holder.findView(R.id.use_time);
        // This cell never shows a validity period, so the date line is hidden on each bind.
        use_time.setVisibility(View.GONE);
        final TextView goods_name = (TextView) holder.findView(R.id.goodsName);
        TextView vip_tag = (TextView) holder.findView(R.id.tag);
        TextView goods_price = (TextView) holder.findView(R.id.goods_price);
        TextView line_goods_price = (TextView) holder.findView(R.id.line_goods_price);
        TextView goods_type = (TextView) holder.findView(R.id.goods_type);
        TextView goods_sale_num = (TextView) holder.findView(R.id.goods_sale_num);
        // Corners here use 4 dp, converted to pixels for the screen density.
        GlideUtil.getInstance().loadRoundImage(imageView, item.getDimage(), AndroidUtil.dip2px(4));
        goods_name.setText(item.getProductName());
        // Appending "" turns each price value into a String, so setText receives text whatever
        // type the getter returns.
        goods_price.setText(item.getLivePrice() + "");
        line_goods_price.setText(item.getMarketPrice() + "");
        // setFlags overwrites the paint's flags, so anti-aliasing has to be re-enabled on the next
        // line.
        line_goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        line_goods_price.getPaint().setAntiAlias(true);
        // The order count has no plus suffix, so 35 reads as "已售：35".
        goods_sale_num.setText("已售：" + item.getOrderNum());
    }

    public void setOnUnfavoriteListener(OnUnfavoriteListener onUnfavoriteListener) {
    }

    public interface OnUnfavoriteListener {
    }
}
