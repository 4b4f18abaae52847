/*
 * Implements ItemViewDelegate to bind a FindProductEntity.RecordsDTO product record into the
 * small-shop home goods cell. getItemViewLayoutId names the cell layout, isForViewType accepts
 * every record, and convert does all the binding. convert first fills the image, name, prices and
 * sales count. It then uses the product type string to style the type badge and to choose between
 * the price block and a validity-date line. Last, it picks the tag badge from the two VIP status
 * fields.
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

public class SmallShopHomeGoodsItem implements ItemViewDelegate<FindProductEntity.RecordsDTO> {
    public interface UnfavoriteListener{
    }
    public void setOnUnfavoriteListener(UnfavoriteListener listener){
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.small_shop_home_goods_item;
    }

    @Override
    public boolean isForViewType(FindProductEntity.RecordsDTO item, int position) {
        // Returns true for every record and position, so this delegate never looks at the record
        // to decide whether it applies.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, FindProductEntity.RecordsDTO t, int position) {
        // Views are looked up through the holder on every bind, and each setter below overwrites
        // what a previously bound record left on these views.
        RoundImageView goodsImg = (RoundImageView) holder.findView(R.id.imageView);
        RelativeLayout priceLayout = (RelativeLayout) holder.findView(R.id.price_layout);
        TextView use_time = (TextView) holder.findView(R.id.use_time);
        TextView goodsName = (TextView) holder.findView(R.id.goodsName);
        TextView tag = (TextView) holder.findView(R.id.tag);
        TextView goods_price = (TextView) holder.findView(R.id.goods_price);
        TextView line_goods_price = (TextView) holder.findView(R.id.line_goods_price);
        TextView goods_type = (TextView) holder.findView(R.id.goods_type);
        TextView goods_sale_num = (TextView) holder.findView(R.id.goods_sale_num);
        GlideUtil.getInstance().loadRoundImage(goodsImg, t.getDimage(), AndroidUtil.dip2px(4.0f));
        goodsName.setText(t.getProductName());
        goods_price.setText(t.getSalesPrice());
        line_goods_price.setText(t.getMarketPrice());
        // setFlags replaces the whole paint flag set with strike-through only, which also clears
        // anti-aliasing, so setAntiAlias(true) has to come after it to turn anti-aliasing back on.
        line_goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        line_goods_price.getPaint().setAntiAlias(true);//抗锯齿
        // The count is shown with a trailing "+", so a salesNum of 120 renders as 已售：120+.
        goods_sale_num.setText("已售：" + t.getSalesNum() + "+");
        // The tag badge is set after the type branch, so it is updated for every item.
        if (TextUtils.isEmpty(t.getProductType())) {
            goods_type.setVisibility(View.GONE);
        } else {
            goods_type.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty is true for null as well as "", so by this point the product type
            // is non-null and the string switch cannot throw on it.
            switch (t.getProductType()) {
                // Types 1 to 3 show the sales count and the price block. use_time is made
                // INVISIBLE rather than GONE, so it keeps its space in the layout.
                case "1":// 秒杀
                    goods_sale_num.setVisibility(View.VISIBLE);
                    use_time.setVisibility(View.INVISIBLE);
                    priceLayout.setVisibility(View.VISIBLE);

                    goods_type.setText("秒杀");
                    goods_type.setTextColor(Color.parseColor("#F34043"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_miaosha);
                    break;
                case "2":// 拼团
                    goods_sale_num.setVisibility(View.VISIBLE);
                    use_time.setVisibility(View.INVISIBLE);
                    priceLayout.setVisibility(View.VISIBLE);

                    goods_type.setText("拼团");
                    goods_type.setTextColor(Color.parseColor("#ffffff"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_pintuan);
                    break;
                case "3":// 课程
                    goods_sale_num.setVisibility(View.VISIBLE);
                    use_time.setVisibility(View.INVISIBLE);
                    priceLayout.setVisibility(View.VISIBLE);

                    goods_type.setText("课程");
                    goods_type.setTextColor(Color.parseColor("#4BA6F7"));
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_kecheng);
                    break;
                case "4":// 活动
                    // For an activity the sales count is removed entirely (GONE), and what
                    // replaces it depends on whether both hold times are present.
                    goods_sale_num.setVisibility(View.GONE);
                    // Both hold times must be non-empty for the date line to appear, and then the
                    // price block is hidden. If only one is present, the cell falls back to the
                    // price block.
                    if (!TextUtils.isEmpty(t.getHoldStartTime()) && !TextUtils.isEmpty(t.getHoldEndTime())){
                        use_time.setVisibility(View.VISIBLE);
                        priceLayout.setVisibility(View.INVISIBLE);
                        // Each hold time is parsed with Long.parseLong and formatted as
                        // yyyy.MM.dd, and the two results are joined by a hyphen. A non-numeric
                        // value throws NumberFormatException, which nothing in convert catches.
                        use_time.setText("使用有效期：" + TimeUitls.dateFormat(Long.parseLong(t.getHoldStartTime()),"yyyy.MM.dd") + "-" + TimeUitls.dateFormat(Long.parseLong(t.getHoldEndTime()),"yyyy.MM.dd"));
                    }else{
                        use_time.setVisibility(View.INVISIBLE);
                        priceLayout.setVisibility(View.VISIBLE);
                    }

                    goods_type.setText("活动");
                    goods_type.setTextColor(Color.parseColor("#FF7A21"));
                    // The activity badge reuses the seckill background drawable and is told apart
                    // only by its orange text colour.
                    goods_type.setBackgroundResource(R.drawable.button_corn_for_miaosha);
                    break;
            }
        }

            // The gift-member status is checked first, so a record with both statuses equal to "1"
            // shows 赠送会员, not VIP. Any other combination hides the tag. These backgrounds come
            // from library_widget's R, not this module's.
            if (!TextUtils.isEmpty(t.getGetVipProductStatus()) && "1".equals(t.getGetVipProductStatus())) {
                tag.setVisibility(View.VISIBLE);
                tag.setText("赠送会员");
                tag.setBackgroundResource(com.galdelio.library_widget.R.drawable.bg_small_shop_vip_goods_6dp);
            } else if (!TextUtils.isEmpty(t.getVipProductStatus()) && "1".equals(t.getVipProductStatus())) {
                tag.setVisibility(View.VISIBLE);
                tag.setText("VIP");
                tag.setBackgroundResource(com.galdelio.library_widget.R.drawable.bg_small_shop_vip_goods_yellow_6dp);
            } else {
                tag.setVisibility(View.GONE);
            }
    }
}
