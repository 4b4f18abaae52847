/*
 * Fills one grid cell for a found product record, using the same cell layout as the shop home
 * goods grid. After the common fields (image, name, sales price, struck-through market price,
 * sales count) it picks a layout by product type: codes 1 to 3 show the price row and sales count,
 * code 4 shows either a validity-date line or the price row, and an empty type only hides the type
 * label. The VIP badge is then decided for every item, with the gift-membership flag taking
 * precedence.
 */
package com.galdelio.module_mine.smallshop.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;

public class ProductGridAdapter implements ItemViewDelegate<FindProductEntity.RecordsDTO> {
    public ProductGridAdapter() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.small_shop_home_goods_grid_item;
    }

    @Override
    public boolean isForViewType(FindProductEntity.RecordsDTO item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, FindProductEntity.RecordsDTO item, int position) {
        RoundImageView imageView = (RoundImageView) holder.findView(R.id.imageView);
        RelativeLayout price_layout = (RelativeLayout) holder.findView(R.id.price_layout);
        TextView use_time = (TextView) holder.findView(R.id.use_time);
        final TextView goods_name = (TextView) holder.findView(R.id.goodsName);
        TextView vip_tag = (TextView) holder.findView(R.id.tag);
        TextView goods_price = (TextView) holder.findView(R.id.goods_price);
        TextView line_goods_price = (TextView) holder.findView(R.id.line_goods_price);
        TextView goods_type = (TextView) holder.findView(R.id.goods_type);
        TextView goods_sale_num = (TextView) holder.findView(R.id.goods_sale_num);
        // A 4 dp corner radius converted to pixels, the same as HomeGoodsAdapter uses for this
        // cell.
        GlideUtil.getInstance().loadRoundImage(imageView, item.getDimage(), AndroidUtil.dip2px(4));
        goods_name.setText(item.getProductName());
        goods_price.setText(item.getSalesPrice());
        line_goods_price.setText(item.getMarketPrice());
        // setFlags replaces the paint flags outright, clearing anti-aliasing until the next line
        // restores it.
        line_goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        line_goods_price.getPaint().setAntiAlias(true);
        // The sales count gets a plus suffix, so 200 reads as "已售：200+".
        goods_sale_num.setText("已售：" + item.getSalesNum() + "+");
        // An empty type hides the type label; the VIP badge block below runs for every item.
        if (TextUtils.isEmpty(item.getProductType())) {
            goods_type.setVisibility(View.GONE);
        }
        else {
            goods_type.setVisibility(View.VISIBLE);
            String e = item.getProductType();
            // Each case sets the visibility of goods_sale_num, price_layout and use_time itself,
            // because cells are reused and the previous item may have been a code 4 cell with its
            // price row hidden.
            switch (e) {
                case "1":
                    goods_sale_num.setVisibility(View.VISIBLE);
                    price_layout.setVisibility(View.VISIBLE);
                    use_time.setVisibility(View.GONE);
                    goods_type.setText("秒杀");
                    goods_type.setTextColor(Color.parseColor("#F34043"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_miaosha);
                    break;
                case "2":
                    goods_sale_num.setVisibility(View.VISIBLE);
                    price_layout.setVisibility(View.VISIBLE);
                    use_time.setVisibility(View.GONE);
                    goods_type.setText("拼团");
                    goods_type.setTextColor(Color.parseColor("#ffffff"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_pintuan);
                    break;
                case "3":
                    goods_sale_num.setVisibility(View.VISIBLE);
                    price_layout.setVisibility(View.VISIBLE);
                    use_time.setVisibility(View.GONE);
                    goods_type.setText("课程");
                    goods_type.setTextColor(Color.parseColor("#4BA6F7"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_kecheng);
                    break;
                case "4":
                    // Event items never show a sales count.
                    goods_sale_num.setVisibility(View.GONE);
                    // With a hold period, the validity dates replace the price row
                    if (TextUtils.isEmpty(item.getHoldEndTime()) == false &&
                            TextUtils.isEmpty(item.getHoldStartTime()) == false) {
                        price_layout.setVisibility(View.GONE);
                        use_time.setVisibility(View.VISIBLE);
                        // Both times must parse as long values, or Long.parseLong throws
                        // NumberFormatException; each is formatted as yyyy.MM.dd and the two are
                        // joined as start-end after the "使用有效期：" prefix.
                        use_time.setText("使用有效期：" + TimeUitls.dateFormat(Long.parseLong(item.getHoldStartTime()), "yyyy.MM.dd") + "-" +
                                TimeUitls.dateFormat(Long.parseLong(item.getHoldEndTime()), "yyyy.MM.dd"));
                    }
                    else {
                        // Without both times the event item falls back to the normal price row.
                        price_layout.setVisibility(View.VISIBLE);
                        use_time.setVisibility(View.GONE);
                    }
                    // The event label reuses the flash-sale background drawable but has its own
                    // text colour.
                    goods_type.setText("活动");
                    goods_type.setTextColor(Color.parseColor("#FF7A21"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_miaosha);
                    break;
            }

        }
        // Gift-membership status "1" takes priority over VIP status "1"; null, empty or any other
        // value counts as not set.
        if (TextUtils.isEmpty(item.getGetVipProductStatus()) == false &&
                "1".equals(item.getGetVipProductStatus())) {
            vip_tag.setVisibility(View.VISIBLE);
            vip_tag.setText("赠送会员");
            // The badge drawables are referenced through the library_widget R class rather than
            // this module's R.
            vip_tag.setBackgroundResource(com.galdelio.library_widget.R.drawable.bg_small_shop_vip_goods_6dp);
        }
        else if (TextUtils.isEmpty(item.getVipProductStatus()) == false &&
                "1".equals(item.getVipProductStatus())) {
            vip_tag.setVisibility(View.VISIBLE);
            vip_tag.setText("VIP");
            vip_tag.setBackgroundResource(com.galdelio.library_widget.R.drawable.bg_small_shop_vip_goods_yellow_6dp);
        }
        else {
            // Hiding the badge explicitly clears any badge a reused cell still shows from an
            // earlier item.
            vip_tag.setVisibility(View.GONE);
        }

    }

    public void setOnUnfavoriteListener(OnUnfavoriteListener onUnfavoriteListener) {
    }

    public interface OnUnfavoriteListener {
    }
}
