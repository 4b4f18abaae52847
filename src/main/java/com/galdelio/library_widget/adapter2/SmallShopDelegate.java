/*
 * Binds a product record of view type 0 into activity_happy_small_shop_item for the small-shop
 * list. convert shows a sold-out marker when the promotion stock is "0", sizes the image at 86dp
 * or 120dp, and hides or shows the control bar according to the compact flag. It fills the name
 * and prices with fallbacks, styles a product-type tag and a gift-member or VIP badge, and wires
 * the take-down and pin-to-top buttons to the SmallShopListener. The click handlers call that
 * listener directly, so setOnClickListener must run before either button is tapped.
 */
package com.galdelio.library_widget.adapter2;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.shadow.RoundImageView;

/**
 * 我的小店列表
 */
public class SmallShopDelegate implements ItemViewDelegate<FindProductEntity.RecordsDTO> {

    /**
     * compact is fixed for the whole instance and picks the smaller card for every row.
     */
    public SmallShopDelegate(boolean compact) {
        this.compact = compact;
    }

    /**
     * true selects the 86dp card with no control bar; false selects the 120dp card with the
     * control bar shown.
     */
    private final boolean compact;

    @Override
    public void convert(ViewHolder holder, final FindProductEntity.RecordsDTO recordsDTO, final int position) {
        // These views are local to each bind rather than stored in fields.
        TextView shiMiaoView = (TextView) holder.findView(R.id.qiang_guang_le);
        TextView providerView = (TextView) holder.findView(R.id.tag_img);
        TextView shopView = (TextView) holder.findView(R.id.tag);
        TextView shopNameView = (TextView) holder.findView(R.id.goodsNam);
        RoundImageView avatarView = (RoundImageView) holder.findView(R.id.avatar);

        // Only the exact string "0" shows the marker; null, empty or any other stock value hides
        // it.
        String number = recordsDTO.getPromotionStock();
        if (!TextUtils.isEmpty(number)) {
            if ("0".equals(number)) {
                shiMiaoView.setVisibility(View.VISIBLE);
            } else {
                shiMiaoView.setVisibility(View.GONE);
            }
        } else {
            shiMiaoView.setVisibility(View.GONE);
        }

        // The layout params are changed in place and then set back on the view so it is laid out
        // again at the new size.
        if (compact) {
            // 以小店卡片样式显示
            if (avatarView != null) {
                ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
                layoutParams.height = AndroidUtil.dip2px(86);
                layoutParams.width = AndroidUtil.dip2px(86);
                avatarView.setLayoutParams(layoutParams);
            }
            holder.setVisible(R.id.control, false);
        } else {
            // 普通大吃卡片展示
            if (avatarView != null) {
                ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
                layoutParams.height = AndroidUtil.dip2px(120);
                layoutParams.width = AndroidUtil.dip2px(120);
                avatarView.setLayoutParams(layoutParams);
            }
            holder.setVisible(R.id.control, true);
        }


        // Sets the control bar to the same state the branch above already chose: visible only when
        // not compact.
        holder.setVisible(R.id.control, !compact);


        // The image corners are rounded to 8dp.
        GlideUtil.getInstance().loadRoundImage(avatarView, recordsDTO.getDimage(), AndroidUtil.dip2px(8));
        shopNameView.setText(recordsDTO.getProductName());

        // The live price is used when present; the sales price is used when the live price is null
        // or empty.
        if (!TextUtils.isEmpty(recordsDTO.getLivePrice())) {
            holder.setText(R.id.price, recordsDTO.getLivePrice());
        } else {
            holder.setText(R.id.price, recordsDTO.getSalesPrice());
        }

        // When the market price is null or empty, a literal placeholder text is shown in its
        // place.
        if (!TextUtils.isEmpty(recordsDTO.getMarketPrice())) {
            holder.setText(R.id.oldprice, recordsDTO.getMarketPrice());
        } else {
            holder.setText(R.id.oldprice, "无返回");
        }

        TextView textView = (TextView) holder.findView(R.id.oldprice);
        // Strike-through is added to the paint's existing flags.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.sold, recordsDTO.getSalesNum());

        // The tag is made visible first. Types "1" to "4" each set their own text, color and
        // background, with "1" and "4" sharing the same red drawable; any other type hides the
        // tag.
        shopView.setVisibility(View.VISIBLE);
        if ("1".equals(recordsDTO.getProductType())) {
            shopView.setText("秒杀");
            shopView.setTextColor(Color.parseColor("#F34043"));
            shopView.setBackground(holder.getContext().getDrawable(R.drawable.button_corn_for_miaosha));
        } else if ("2".equals(recordsDTO.getProductType())) {
            shopView.setText("拼团");
            shopView.setTextColor(Color.parseColor("#ffffff"));
            shopView.setBackground(holder.getContext().getDrawable(R.drawable.button_corn_for_pintuan));
        } else if ("3".equals(recordsDTO.getProductType())) {
            shopView.setText("课程");
            shopView.setTextColor(Color.parseColor("#4BA6F7"));
            shopView.setBackground(holder.getContext().getDrawable(R.drawable.button_corn_for_kecheng));
        } else if ("4".equals(recordsDTO.getProductType())) {
            shopView.setText("活动");
            shopView.setTextColor(Color.parseColor("#F34043"));
            shopView.setBackground(holder.getContext().getDrawable(R.drawable.button_corn_for_miaosha));
        } else {
            shopView.setVisibility(View.GONE);
            shopNameView.setText(recordsDTO.getProductName());
        }

        // Both handlers pass the record and the position from this bind to the listener.
        holder.findView(R.id.small_shop_undercarriage).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                listener.onUndercarriage(recordsDTO, position);
            }
        });

        holder.findView(R.id.small_shop_set_top).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                listener.onSetTop(recordsDTO, position);
            }
        });

        // The gift-member badge comes first: getVipProductStatus "1" shows it whatever
        // vipProductStatus holds. Otherwise, vipProductStatus "1" shows the VIP badge, and
        // anything else hides the badge.
        if (!TextUtils.isEmpty(recordsDTO.getGetVipProductStatus()) && "1".equals(recordsDTO.getGetVipProductStatus())) {
            providerView.setVisibility(View.VISIBLE);
            providerView.setText("赠送会员");
            providerView.setBackgroundResource(R.drawable.bg_small_shop_vip_goods_6dp);
        } else if (!TextUtils.isEmpty(recordsDTO.getVipProductStatus()) && "1".equals(recordsDTO.getVipProductStatus())) {
            providerView.setVisibility(View.VISIBLE);
            providerView.setText("VIP");
            providerView.setBackgroundResource(R.drawable.bg_small_shop_vip_goods_yellow_6dp);
        } else {
            providerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isForViewType(FindProductEntity.RecordsDTO item, int position) {
        // This delegate takes the records whose viewType is 0.
        return item.getViewType() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_happy_small_shop_item;
    }

    /**
     * Replaces the listener used by the buttons on every row.
     */
    public void setOnClickListener(SmallShopListener listener) {
        this.listener = listener;
    }

    private SmallShopListener listener;

    /**
     * The callbacks receive the record itself along with its position.
     */
    public interface SmallShopListener {

        void onUndercarriage(FindProductEntity.RecordsDTO recordsDTO, int position);

        void onSetTop(FindProductEntity.RecordsDTO recordsDTO, int position);
    }
}
