/*
 * Binds same-city coupon rows, each with a checkbox, a count badge, a cover image, the name, the
 * selling price and a claim period. Ticked coupons are remembered by coupon id in checkedStates,
 * and for a ticked row the labels list supplies the count of the entry with the matching id. If
 * the coupon id is found in commodityList, and then in productList, the row is greyed and
 * disabled. Row clicks go to the CouponClickListener. Labels and commodityList come from their
 * setters and are read on every bind.
 */
package com.galdelio.module_live.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.CityCouponListEntry;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.model.LiveEntry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SameCityCouponAdapter implements ItemViewDelegate<CityCouponListEntry.RecordsDTO> {

    /**
     * Checked rows keyed by coupon id, so a search or refresh that replaces the list leaves no tick
     * on another coupon. Only checked ids are stored; unchecking removes the id.
     */
    private Set<String> checkedStates = new HashSet<>();

    /**
     * While this is null, row clicks are ignored.
     */
    private CouponClickListener clickListener;

    /**
     * A null or empty list hides the count on every row.
     */
    private List<LiveEntry> labels;
    private List<FindProductEntity.RecordsDTO> productList = new ArrayList<>();

    /**
     * May be set to null through setCommodityList; convert then skips this check.
     */
    private List<CommodityListEntry> commodityList = new ArrayList<>();


    public void setLabels(List<LiveEntry> labels) {
        this.labels = labels;
    }
    public void setCommodityList(List<CommodityListEntry> commodityList) {
        this.commodityList = commodityList;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_same_city_coupon;
    }

    @Override
    public boolean isForViewType(CityCouponListEntry.RecordsDTO item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, CityCouponListEntry.RecordsDTO item, int position) {
        RelativeLayout linearLayout=holder.findView(R.id.item_same_city_coupon_layout);
        TextView num=holder.findView(R.id.num);
        CheckBox checkBox = holder.findView(R.id.checkBox);
        // The tag and listener are replaced before setChecked below, so the listener that
        // setChecked fires records under this row's coupon id, not an id left over from a
        // recycled view.
        checkBox.setTag(item.getCouponId());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            String couponId = (String) buttonView.getTag();
            if (isChecked) {
                checkedStates.add(couponId);
            }else {
                checkedStates.remove(couponId);
            }

        });
        // Restores this coupon's state; the listener it triggers writes back the same value.
        checkBox.setChecked(checkedStates.contains(item.getCouponId()));
        //设置单个选中
        num.setVisibility(View.GONE);
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                if (checkBox.isChecked()) {
                    // With labels [{id "C1", num 2}], the ticked row for coupon "C1" shows "2".
                    if (labels.get(i).getId().equals(item.getCouponId())) {
                        num.setVisibility(View.VISIBLE);
                        num.setText(""+labels.get(i).getNum());
                    }
                } else {
                    num.setVisibility(View.GONE);
                }
            }
        } else {
            num.setVisibility(View.GONE);
        }

        RoundImageView roundImageView=holder.findView(R.id.avatar);
        GlideUtil.getInstance().loadRoundImage(roundImageView,item.getCover(), AndroidUtil.dip2px(8));
        holder.setText(R.id.couponName,item.getCouponName());
        holder.setText(R.id.sold,"1");
        holder.setText(R.id.couponPrice,item.getSellingPrice());
        // The stamps are seconds held as strings and are multiplied by 1000 to get milliseconds,
        // so "1700000000" becomes 1700000000000. A null or non-numeric stamp makes Long.parseLong
        // throw; the exception is caught, and the time view keeps its previous text.
        try {
            long startTimestamp = Long.parseLong(item.getReceiveStartStamp())*1000L;
            long endTimestamp = Long.parseLong(item.getReceiveEndStamp())*1000L;
            String startTime = TimeUitls.dateFormat(startTimestamp,"yyyy.MM.dd");
            String endTime = TimeUitls.dateFormat(endTimestamp,"yyyy.MM.dd");
            holder.setText(R.id.couponUserTime,startTime+" 至 "+endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }




        holder.setOnClickListener(R.id.item_same_city_coupon_layout, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (clickListener != null)
                    clickListener.onItemClick(holder,item, position);
            }
        });

        //设置列表item是否可用
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // The row is reset to white and enabled first, so a recycled row that was greyed is
        // restored when neither list matches.
        linearLayout.setEnabled(true);
        // A match here returns at once, which also skips the productList check below.
        if (commodityList!=null){
            for (int i = 0; i< commodityList.size(); i++){
                if (item.getCouponId().equals(commodityList.get(i).getId())){
                    linearLayout.setBackgroundColor(Color.parseColor("#CCCCCC"));
                    linearLayout.setEnabled(false);
                    return;
                }else {
                    linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    linearLayout.setEnabled(true);
                }
            }
        }
        //设置列表是否可用
        for (int i=0;i<productList.size();i++){
            if (item.getCouponId().equals(productList.get(i).getProductId())){

                linearLayout.setBackgroundColor(Color.parseColor("#CCCCCC"));
                linearLayout.setEnabled(false);
                break;
            }else {
                linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                linearLayout.setEnabled(true);
            }
        }
    }

    public void setOnClickListener(CouponClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface CouponClickListener {
        /**
         * 点击列表事件
         */
        void onItemClick(ViewHolder holder, CityCouponListEntry.RecordsDTO item, int position);
    }
}
