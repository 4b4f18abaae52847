/*
 * Fills one product card in the right-hand pane of a category screen: rounded image, name,
 * synopsis, live price, struck-through market price and sales count, then an optional type label
 * and VIP badge. Each path that reaches the labels sets their visibility explicitly, which matters
 * because bound views are reused between items and would otherwise keep an earlier item's state.
 * The type label comes from goods type codes "1" to "4"; the badge is decided only when a type is
 * present, because an empty type returns early.
 */
package com.galdelio.module_mine.smallshop.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.SmallShopClassifyRightBean;

public class ClassifyRightAdapter implements ItemViewDelegate<SmallShopClassifyRightBean> {

    public ClassifyRightAdapter() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.small_shop_classify_right_item;
    }

    @Override
    public boolean isForViewType(SmallShopClassifyRightBean item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, SmallShopClassifyRightBean item, int position) {
        RoundImageView imageView = (RoundImageView) holder.findView(R.id.imageView);
        TextView vip_tag = (TextView) holder.findView(R.id.tag);
        TextView goods_name = (TextView) holder.findView(R.id.goods_name);
        final TextView goods_introduce = (TextView) holder.findView(R.id.goods_introduce);
        TextView goods_price = (TextView) holder.findView(R.id.goods_price);
        TextView line_goods_price = (TextView) holder.findView(R.id.line_goods_price);
        TextView goods_type = (TextView) holder.findView(R.id.goods_type);
        TextView goods_sale_num = (TextView) holder.findView(R.id.goods_sale_num);
        // The corner radius is 6 dp converted to pixels for the current screen density.
        GlideUtil.getInstance().loadRoundImage(imageView, item.getDimage(), AndroidUtil.dip2px(6));
        goods_name.setText(item.getProductName());
        goods_introduce.setText(item.getSynopsis());
        goods_price.setText(item.getLivePrice());
        // The market price gets a ¥ prefix here, while the live price is shown exactly as
        // returned.
        line_goods_price.setText("¥" + item.getMarketPrice());
        // setFlags replaces all of the paint's flags with strike-through, which is why
        // anti-aliasing is switched back on right after.
        line_goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        line_goods_price.getPaint().setAntiAlias(true);
        // Shows the sales count followed by a plus sign, so 120 sales reads as "销售量：120+".
        goods_sale_num.setText("销售量：" + item.getSales() + "+");
        // Returning here skips the VIP badge block below. An item with no type has vip_tag
        // hidden in this call.
        if (TextUtils.isEmpty(item.getGoodsType())) {
            goods_type.setVisibility(View.GONE);
            vip_tag.setVisibility(View.GONE);
            return;
        }
        else {
            goods_type.setVisibility(View.VISIBLE);
            String e = item.getGoodsType();
            // Codes 1 to 4 map to flash sale, group buy, course and event labels; codes 1 and 4
            // share the same background drawable but differ in text colour.
            switch (e) {
                case "1":
                    goods_type.setText("秒杀");
                    goods_type.setTextColor(Color.parseColor("#F34043"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_miaosha);
                    break;
                case "2":
                    goods_type.setText("拼团");
                    goods_type.setTextColor(Color.parseColor("#ffffff"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_pintuan);
                    break;
                case "3":
                    goods_type.setText("课程");
                    goods_type.setTextColor(Color.parseColor("#4BA6F7"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_kecheng);
                    break;
                case "4":
                    goods_type.setText("活动");
                    goods_type.setTextColor(Color.parseColor("#FF7A21"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_miaosha);
                    break;
            }

        }
        // The gift-membership flag wins over the VIP flag: an item with both set to "1" shows only
        // the gift badge. Any value other than "1", including null or empty, counts as not set.
        if (TextUtils.isEmpty(item.getGetVipProductStatus()) == false &&
                "1".equals(item.getGetVipProductStatus())) {
            vip_tag.setVisibility(View.VISIBLE);
            vip_tag.setText("赠送会员");
            vip_tag.setBackgroundResource(R.drawable.bg_small_shop_vip_goods_6dp);
        }
        else if (TextUtils.isEmpty(item.getVipProductStatus()) == false &&
                "1".equals(item.getVipProductStatus())) {
            vip_tag.setVisibility(View.VISIBLE);
            vip_tag.setText("VIP");
            vip_tag.setBackgroundResource(R.drawable.bg_small_shop_vip_goods_yellow_6dp);
        }
        else {
            // Hiding the badge explicitly keeps a reused view from showing one left by a previous
            // item.
            vip_tag.setVisibility(View.GONE);
        }

    }

    public void setOnUnfavoriteListener(OnUnfavoriteListener onUnfavoriteListener) {
    }

    public interface OnUnfavoriteListener {
    }
}
