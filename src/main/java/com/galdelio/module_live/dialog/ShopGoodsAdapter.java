/*
 * Binds one course row, the groupType 16 rows built by GoodsDataLoader.loadCourseList, inside a
 * MultiTypeAdapter. Each bind restores the checkbox from checkedStates, shows a number badge from
 * pintuanList, fills name, sold count, prices and cover, then greys out rows found in recordList
 * or commodityList. Only rows that pass both checks get a click listener, which forwards taps to
 * ShopGoodsClickListener.
 */
package com.galdelio.module_live.dialog;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.message.GoodsMessage;
import com.galdelio.module_live.model.LiveEntry;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsAdapter implements ItemViewDelegate<GoodsMessage> {

    private ShopGoodsClickListener clickListener;
    /**
     * Checked rows by adapter position; setChecked below fires the listener, which writes the same
     * value back under the tag's position.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private List<LiveEntry> pintuanList;
    private List<CommodityListEntry> commodityList;
    /**
     * Starts empty so the record check can run before setRecordList is called; a record matches a
     * row when its productId equals the row id. The setter may store null, which the check allows.
     */
    private List<FindProductEntity.RecordsDTO> recordList = new ArrayList<>();

    @Override
    public void convert(final ViewHolder holder, final GoodsMessage item, final int position) {
        RelativeLayout rtItem = (RelativeLayout) holder.findView(R.id.item_for_shop_for_pintuan);
        TextView tvNum = (TextView) holder.findView(R.id.num);
        CheckBox tvCheckBox = (CheckBox) holder.findView(R.id.checkBox);

        // The tag carries this bind's position to the listener, so a recycled view writes state
        // under its current row.
        tvCheckBox.setTag(position);
        tvCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int pos = (int) buttonView.getTag();
            if (isChecked) {
                checkedStates.put(pos, true);
            } else {
                checkedStates.delete(pos);
            }
        });

        tvCheckBox.setChecked(checkedStates.get(position));

        tvNum.setVisibility(View.GONE);
        // The badge shows only on a checked row whose id equals an entry's imageUrl; with several
        // matches the last one's type wins.
        if (pintuanList != null && pintuanList.size() > 0) {
            for (int i = 0; i < pintuanList.size(); i++) {
                if (tvCheckBox.isChecked()) {
                    if (pintuanList.get(i).getImageUrl().equals(item.getId())) {
                        tvNum.setVisibility(View.VISIBLE);
                        tvNum.setText(pintuanList.get(i).getType() + "");
                    }
                } else {
                    tvNum.setVisibility(View.GONE);
                }
            }
        } else {
            tvNum.setVisibility(View.GONE);
        }

        //商品名称
        holder.setText(R.id.goodsNam, "         " + item.getName() + item.getSize());
        //商品详情
        String num = "0";
        // joinOpenNum holds the course's scoreTimes from loadCourseList. An empty value shows 0;
        // any other value must be a whole number, since Long.valueOf throws on anything else.
        if (!TextUtils.isEmpty(item.getJoinOpenNum())) {
            num = NumberFormatUtils.formatNum(Long.valueOf(item.getJoinOpenNum()), false).toString();
        }
        holder.setText(R.id.sold, "已售：" + num + "");
        //商品价格
        holder.setText(R.id.price, item.getPrice());
        //商品介格
        holder.setText(R.id.oldprice, item.getOldPrice());
        TextView tvProductOldPrice = (TextView) holder.findView(R.id.oldprice);
        tvProductOldPrice.getPaint().setFlags(tvProductOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        RoundImageView roundImageView = ((RoundImageView) holder.findView(R.id.avatar));
        GlideUtil.getInstance().loadRoundImage(roundImageView, item.getImageUrl(), AndroidUtil.dip2px(8.0f));


        // color carries the course's isFree value from loadCourseList; "1" hides the type tag, and
        // any other value, null included, shows it.
        if ("1".equals(item.getColor())) {
            holder.setVisible(R.id.type, false);
        } else {
            holder.setVisible(R.id.type, true);
        }
        
        // A row matching a record's productId or a commodity id is greyed and disabled. The early
        // return also skips binding the click listener below. The row is first reset to white and
        // enabled.
        rtItem.setBackgroundColor(Color.parseColor("#ffffff"));
        rtItem.setEnabled(true);
        if (recordList != null && recordList.size() > 0) {
            for (int i = 0; i < recordList.size(); i++) {
                if (item.getId().equals(recordList.get(i).getProductId())) {
                    rtItem.setBackgroundColor(Color.parseColor("#cccccc"));
                    rtItem.setEnabled(false);
                    return;
                } else {
                    rtItem.setBackgroundColor(Color.parseColor("#ffffff"));
                    rtItem.setEnabled(true);
                }
            }
        }

        // Reached only when no record matched; a commodity matches by its own id, with no SKU
        // lookup as in GroupGoodsAdapter.
        if (commodityList != null && commodityList.size() > 0) {
            for (int i = 0; i < commodityList.size(); i++) {
                if (item.getId().equals(commodityList.get(i).getId())) {
                    rtItem.setBackgroundColor(Color.parseColor("#cccccc"));
                    rtItem.setEnabled(false);
                    return;
                } else {
                    rtItem.setBackgroundColor(Color.parseColor("#ffffff"));
                    rtItem.setEnabled(true);
                }
            }
        }


        // Bound only for rows that passed both checks. A recycled view keeps any listener from an
        // earlier bind, but a greyed row is disabled at that point.
        holder.setOnClickListener(R.id.item_for_shop_for_pintuan, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(holder, item, position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(GoodsMessage item, int position) {
        // Takes the 16 course rows from loadCourseList; group rows with 14 and the placeholder
        // with 0 are not taken here.
        return item.getGroupType() == 16;
    }

    public void setPintuanList(List<LiveEntry> pintuanList) {
        this.pintuanList = pintuanList;
    }

    public void setRecordList(List<FindProductEntity.RecordsDTO> recordList) {
        this.recordList = recordList;
    }

    public void setCommodityList(List<CommodityListEntry> commodityList) {
        this.commodityList = commodityList;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_coutes;
    }

    public void setOnClickListener(ShopGoodsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * onItemClick receives taps on rows that were not greyed, with the bound item and its
     * position.
     */
    public interface ShopGoodsClickListener {
        void onItemClick(ViewHolder holder, GoodsMessage item, int position);

        void onItemChecked(int position);

        void onItemUnchecked(int position);
    }

}
