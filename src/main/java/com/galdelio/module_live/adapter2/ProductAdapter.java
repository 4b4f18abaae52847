/*
 * Binds product records in a selectable list. Checkbox state is kept per adapter position, and a
 * sequence number appears for checked products that match a record in selectedRecords. It also
 * shows the image, name, prices and a type tag for each product. Rows whose product id appears in
 * commodities are greyed out and disabled. setSelectedRecords and setCommodities replace those
 * lists from outside, and the changes only show on the next bind of each row.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.model.LiveEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 仅仅选择的适配器
 * 控制隐藏不能选
 * 标识已经选择
 */

public class ProductAdapter implements ItemViewDelegate<FindProductEntity.RecordsDTO> {

    /**
     * Stores only checked positions; unchecking deletes the key, so get(position) returns false
     * for any position never checked. State is keyed by adapter position, not by product.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Supplied through setSelectedRecords and may be null. A record matches a product when its
     * getImageUrl equals the product's getId, and its getType is the number shown on the row.
     */
    private List<LiveEntry> selectedRecords;

    /**
     * Starts empty, but setCommodities can replace it with null, which is why every loop below
     * checks for null first.
     */
    private List<CommodityListEntry> commodities = new ArrayList<>();

    @Override
    public void convert(ViewHolder holder, FindProductEntity.RecordsDTO t, int position) {

        RelativeLayout item_layout = (RelativeLayout) holder.findView(R.id.item_for_small_shop);
        CheckBox checkBox = (CheckBox) holder.findView(R.id.checkBox);
        TextView num = (TextView) holder.findView(R.id.num);

        RelativeLayout rl_type = (RelativeLayout) holder.findView(R.id.rl_type);
        LinearLayout ll_type = (LinearLayout) holder.findView(R.id.ll_type);

        TextView tag = (TextView) holder.findView(R.id.small_shop_goods_item_tag);
        TextView title = (TextView) holder.findView(R.id.goods_name);
        TextView title2 = (TextView) holder.findView(R.id.goodsNam);
        TextView small_shop_goods_item_guige = (TextView) holder.findView(R.id.small_shop_goods_item_guige);
        TextView pintuan_num = (TextView) holder.findView(R.id.choose_pintuan_num);
        LinearLayout choose_pintuan = (LinearLayout) holder.findView(R.id.choose_pintuan);


        // This must run before the loop below, because the loop reads checkBox.isChecked(), which
        // bindCheckBox has just restored for this position.
        bindCheckBox(checkBox, position);
        // The number is shown only when the box is checked and some selected record matches the
        // product. If several records match, the last match's value is the one displayed. An
        // unchecked box hides the number on every pass.
        if (selectedRecords != null && selectedRecords.size() > 0) {
            num.setVisibility(View.GONE);
            for (int j = 0; j < selectedRecords.size(); j++) {
                if (checkBox.isChecked()) {
                    if (selectedRecords.get(j).getImageUrl().equals(t.getId())) {
                        num.setVisibility(View.VISIBLE);
                        num.setText(selectedRecords.get(j).getType() + "");
                    }
                } else {
                    num.setVisibility(View.GONE);
                }
            }
        } else {
            num.setVisibility(View.GONE);
        }


        GlideUtil.getInstance().loadRoundImage((ImageView) holder.findView(R.id.avatar), t.getDimage(), AndroidUtil.dip2px(8));
        // The leading spaces are part of the displayed text, so both title views start the name
        // indented.
        title.setText("         " + t.getProductName());
        title2.setText("         " + t.getProductName());

        // Type "5" uses the ll_type layout with the pintuan price fields; every other type uses
        // rl_type with a sold count. In both layouts a non-empty live price is preferred and
        // labelled 直播价; otherwise the sales price is labelled 秒杀价.
        if ("5".equals(t.getProductType())) {
            ll_type.setVisibility(View.VISIBLE);
            rl_type.setVisibility(View.GONE);
            tag.setText("秒杀");
            tag.setTextColor(Color.parseColor("#F34043"));
            tag.setBackground(holder.getContext().getDrawable(R.drawable.button_corn_for_miaosha));
            small_shop_goods_item_guige.setText("规格");
            if (TextUtils.isEmpty(t.getLivePrice())) {
                holder.setText(R.id.pintuan_price, t.getSalesPrice() + "");
                holder.setText(R.id.price_text, "秒杀价");
            } else {
                holder.setText(R.id.pintuan_price, t.getLivePrice() + "");
                holder.setText(R.id.price_text, "直播价");
            }
            holder.setText(R.id.pintuan_oldprice, t.getMarketPrice() + "");
        } else {
            ll_type.setVisibility(View.GONE);
            rl_type.setVisibility(View.VISIBLE);
            holder.setText(R.id.sold, t.getSalesNum() + "");
            if (TextUtils.isEmpty(t.getLivePrice())) {
                holder.setText(R.id.price, t.getSalesPrice() + "");
                holder.setText(R.id.price_text, "秒杀价");
            } else {
                holder.setText(R.id.price, t.getLivePrice() + "");
                holder.setText(R.id.price_text, "直播价");
            }
            holder.setText(R.id.oldprice, t.getMarketPrice() + "");


            // Only types "1", "3" and "4" set the tag here. Any other type leaves the tag view
            // unchanged.
            if ("1".equals(t.getProductType())) {
                // 秒杀
                tag.setText("秒杀");
                tag.setTextColor(Color.parseColor("#F34043"));
                tag.setBackground(holder.getContext().getDrawable(R.drawable.button_corn_for_miaosha));

            } else if ("3".equals(t.getProductType())) {
                tag.setText("课程");
                tag.setTextColor(Color.parseColor("#4BA6F7"));
                tag.setBackground(holder.getContext().getDrawable(R.drawable.button_corn_for_kecheng));
            } else if ("4".equals(t.getProductType())) {
                tag.setText("活动");
                tag.setTextColor(Color.parseColor("#FF7A21"));
                tag.setBackground(holder.getContext().getDrawable(R.drawable.button_corn_for_miaosha));
            }
        }

        // 已添加的商品置灰且不可点
        item_layout.setBackgroundColor(Color.parseColor("#ffffff"));
        // These defaults are applied before the status checks, because each matching branch below
        // returns early and skips any later reset.
        item_layout.setEnabled(true);
        // A gift-VIP status of "1" shows the 赠送会员 badge and then returns. The VIP check below
        // therefore never overrides this badge on the same row.
        if (!TextUtils.isEmpty(t.getGetVipProductStatus()) && "1".equals(t.getGetVipProductStatus())) {
            holder.setVisible(R.id.vip, true);
            holder.setText(R.id.vip, "赠送会员");
            holder.findView(R.id.vip).setBackgroundResource(R.drawable.bg_small_shop_vip_goods_6dp);
            if (commodities != null && commodities.size() > 0) {
                // The loop stops at the first id match, greying and disabling the row.
                // Non-matching passes reapply the defaults. For example, with commodities [A, B]
                // and product B, the pass for A keeps the row enabled and the pass for B disables
                // it and returns.
                for (int j = 0; j < commodities.size(); j++) {
                    if (t.getProductId().equals(commodities.get(j).getId())) {
                        item_layout.setBackgroundColor(Color.parseColor("#cccccc"));
                        item_layout.setEnabled(false);
                        return;
                    }
                    item_layout.setBackgroundColor(Color.parseColor("#ffffff"));
                    item_layout.setEnabled(true);
                }
            }
            return;
        }
        // A VIP status of "1" shows the yellow VIP badge and then runs the same check against
        // commodities.
        if (!TextUtils.isEmpty(t.getVipProductStatus()) && "1".equals(t.getVipProductStatus())) {
            holder.setVisible(R.id.vip, true);
            holder.setText(R.id.vip, "VIP");
            holder.findView(R.id.vip).setBackgroundResource(R.drawable.bg_small_shop_vip_goods_yellow_6dp);
            if (commodities != null && commodities.size() > 0) {
                for (int j = 0; j < commodities.size(); j++) {
                    if (t.getProductId().equals(commodities.get(j).getId())) {
                        item_layout.setBackgroundColor(Color.parseColor("#cccccc"));
                        item_layout.setEnabled(false);
                        return;
                    }
                    item_layout.setBackgroundColor(Color.parseColor("#ffffff"));
                    item_layout.setEnabled(true);
                }
            }
        } else {
            // With neither status set, the badge is hidden, but rows already in commodities are
            // still greyed and disabled.
            holder.setVisible(R.id.vip, false);
            if (commodities != null && commodities.size() > 0) {
                for (int j = 0; j < commodities.size(); j++) {
                    if (t.getProductId().equals(commodities.get(j).getId())) {
                        item_layout.setBackgroundColor(Color.parseColor("#cccccc"));
                        item_layout.setEnabled(false);
                        return;
                    }
                    item_layout.setBackgroundColor(Color.parseColor("#ffffff"));
                    item_layout.setEnabled(true);
                }
            }
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.small_shop_goods_item;
    }

    @Override
    public boolean isForViewType(FindProductEntity.RecordsDTO item, int position) {
        return true;
    }

    /**
     * The tag is updated before the listener is attached and setChecked runs. The callback reads
     * the tag rather than a captured value, so the listener fired by setChecked during this
     * restore writes to the newly bound position, not to the view's previous one.
     */
    private void bindCheckBox(CheckBox checkBox, int position) {
        // 设置checkbox的tag为当前位置
        checkBox.setTag(position);

        // 设置checkbox的状态改变监听器
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int currentPosition = (Integer) buttonView.getTag();
            if (isChecked) {
                checkedStates.put(currentPosition, true);
            } else {
                checkedStates.delete(currentPosition);
            }
        });

        // 根据保存的状态设置checkbox的选中状态
        checkBox.setChecked(checkedStates.get(position));
    }

    public void setOnClickListener(ProductAdapter.OnItemClickListener listener) {

    }

    /**
     * The list is kept as passed, so later changes by the caller show in rows bound afterwards.
     */
    public void setSelectedRecords(List<LiveEntry> selectedRecords) {
        this.selectedRecords = selectedRecords;
    }

    /**
     * Passing null is tolerated, because every loop over commodities in convert checks for null.
     */
    public void setCommodities(List<CommodityListEntry> commodities) {
        this.commodities = commodities;
    }

    public interface OnItemClickListener {

    }

}
