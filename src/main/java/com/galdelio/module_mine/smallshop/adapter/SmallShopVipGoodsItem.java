/*
 * Implements ItemViewDelegate to bind a SmallShopVipGoodsBean into the VIP goods cell. It accepts
 * every record and fills the image, name, synopsis, prices and sales count. It then styles the
 * type badge from the goods type and chooses the tag badge from the two VIP status fields. Unlike
 * the home goods cell, it never changes the visibility of the sales count or any price view.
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
import com.galdelio.module_mine.http.entries.SmallShopVipGoodsBean;

public class SmallShopVipGoodsItem implements ItemViewDelegate<SmallShopVipGoodsBean> {
    public interface UnfavoriteListener {
    }

    public void setOnUnfavoriteListener(UnfavoriteListener listener) {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.small_shop_vip_goods_item;
    }

    @Override
    public boolean isForViewType(SmallShopVipGoodsBean item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, SmallShopVipGoodsBean t, int position) {
        RoundImageView goodsImg = (RoundImageView) holder.findView(R.id.imageView);
        TextView tag = (TextView) holder.findView(R.id.tag);
        TextView goodsName = (TextView) holder.findView(R.id.goods_name);
        TextView goods_introduce = (TextView) holder.findView(R.id.goods_introduce);
        TextView goods_price = (TextView) holder.findView(R.id.goods_price);
        TextView line_goods_price = (TextView) holder.findView(R.id.line_goods_price);
        TextView goods_type = (TextView) holder.findView(R.id.goods_type);
        TextView goods_sale_num = (TextView) holder.findView(R.id.goods_sale_num);
        // The image corners use a radius of dip2px(6.0f) here, compared with 4.0f in the home
        // goods cell.
        GlideUtil.getInstance().loadRoundImage(goodsImg, t.getDimage(), AndroidUtil.dip2px(6.0f));
        goodsName.setText(t.getProductName());
        goods_introduce.setText(t.getSynopsis());
        goods_price.setText(t.getSalesPrice());
        // The struck-through market price gets a "¥" prefix here, while the sales price is set as
        // it comes from the bean.
        line_goods_price.setText("¥" + t.getMarketPrice());
        // Anti-aliasing is re-enabled after setFlags because setFlags leaves strike-through as the
        // only paint flag.
        line_goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        line_goods_price.getPaint().setAntiAlias(true);//抗锯齿
        goods_sale_num.setText("销售量：" + t.getSales() + "+");
        // A null or empty goods type hides the badge. This also keeps null out of the string
        // switch below.
        if (TextUtils.isEmpty(t.getGoodsType())) {
            goods_type.setVisibility(View.GONE);
        } else {
            goods_type.setVisibility(View.VISIBLE);
            switch (t.getGoodsType()) {
                // In each case only the badge's text, colour and background change. Values other
                // than "1" to "4" match no case and leave the badge visible with whatever it last
                // held.
                case "1":// 秒杀
                    goods_type.setText("秒杀");
                    goods_type.setTextColor(Color.parseColor("#F34043"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_miaosha);
                    break;
                case "2":// 拼团
                    goods_type.setText("拼团");
                    goods_type.setTextColor(Color.parseColor("#ffffff"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_pintuan);
                    break;
                case "3":// 课程
                    goods_type.setText("课程");
                    goods_type.setTextColor(Color.parseColor("#4BA6F7"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_kecheng);
                    break;
                case "4":// 活动
                    goods_type.setText("活动");
                    goods_type.setTextColor(Color.parseColor("#FF7A21"));
                    // Like the seckill case, the activity badge uses button_corn_for_miaosha and
                    // differs only in its orange text.
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_miaosha);
                    break;
            }
        }

        // The gift-member status takes priority over the VIP status, and the tag is hidden when
        // neither equals "1". The drawables here come from this module's R.
        if (!TextUtils.isEmpty(t.getGetVipProductStatus()) && "1".equals(t.getGetVipProductStatus())) {
            tag.setVisibility(View.VISIBLE);
            tag.setText("赠送会员");
            tag.setBackgroundResource(R.drawable.bg_small_shop_vip_goods_6dp);
        } else if (!TextUtils.isEmpty(t.getVipProductStatus()) && "1".equals(t.getVipProductStatus())) {
            tag.setVisibility(View.VISIBLE);
            tag.setText("VIP");
            tag.setBackgroundResource(R.drawable.bg_small_shop_vip_goods_yellow_6dp);
        } else {
            tag.setVisibility(View.GONE);
        }
    }
}
