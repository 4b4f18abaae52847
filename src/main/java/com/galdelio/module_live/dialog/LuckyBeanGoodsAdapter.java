/*
 * Binds one FindPostListEntry row per call. convert restores the row's checkbox from a
 * position-keyed map and shows a selected count for checked rows. It fills the name, prices, sales
 * and an optional commission label, loads a rounded image and binds the row tap. Then it greys out
 * and disables rows whose id is in the commodity list or the product records. The tap handler is
 * attached before these checks, so matched rows keep it bound, while their disabled state stops
 * them taking taps. The owner supplies lists through setters and receives taps through
 * LuckyBeanItemListener.
 */
package com.galdelio.module_live.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.entries.FindPostListEntry;
import com.galdelio.module_live.model.LiveEntry;

import java.util.ArrayList;
import java.util.List;

public class LuckyBeanGoodsAdapter implements ItemViewDelegate<FindPostListEntry> {
    private LuckyBeanItemListener clickListener;
    /**
     * Holds checked positions only: checking puts true, unchecking deletes the key, and an absent
     * key reads as false.
     */
    private SparseBooleanArray checkedStates=new SparseBooleanArray();
    /**
     * Stays null until setCountList is called. Null and empty both leave the count hidden.
     */
    private List<LiveEntry> selectedCounts;
    private List<FindProductEntity.RecordsDTO> productRecords=new ArrayList<>();
    private List<CommodityListEntry> commodityList=new ArrayList<>();


    @Override
    public void convert(ViewHolder holder, FindPostListEntry item, int position) {
        final RelativeLayout itemView=holder.findView(R.id.lucky_beans_goods_layout);
        final TextView num=holder.findView(R.id.num);
        final CheckBox checkBox=holder.findView(R.id.checkBox);
        RoundImageView image = holder.findView(R.id.avatar);
        // The tag must hold the current position before setChecked, because the change callback
        // reads the position from the tag.
        checkBox.setTag(position);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int pos = (int) buttonView.getTag();
            if (isChecked){
                checkedStates.put(pos,true);
            }else {
                checkedStates.delete(pos);
            }
        });
        checkBox.setChecked(checkedStates.get(position));
        // The count is hidden up front. It becomes visible only when the row is checked and an
        // entry's product id equals the item id, and the last match's count is the one shown.
        num.setVisibility(View.GONE);
        if (selectedCounts!=null&&selectedCounts.size()>0) {
            for (int i = 0; i < selectedCounts.size(); i++) {
                if (checkBox.isChecked()) {
                    if(selectedCounts.get(i).getProductId().equals(item.getId())){
                        num.setVisibility(View.VISIBLE);
                        num.setText(selectedCounts.get(i).getCount()+"");
                    }
                }else {
                    num.setVisibility(View.GONE);
                }

            }
        }else {
            num.setVisibility(View.GONE);
        }
        holder.setText(R.id.luckyBeansName,item.getProductName());
        // The live price is shown only when it is above zero. Otherwise the sales price is used,
        // so a live price of 0 falls back to the sales price.
        if (item.getLivePrice()>0){
            holder.setText(R.id.lucky_price,""+item.getLivePrice());
        }else {
            holder.setText(R.id.lucky_price,""+item.getSalesPrice());
        }



        holder.setText(R.id.lucky_oldprice,""+item.getMarketPrice());
        holder.setText(R.id.sold,item.getSales());
        // The comparison is on the text, so only an empty rate or the exact string "0.0" hides the
        // label. A rate of "5.5" ends the label with "5.5%".
        if (!TextUtils.isEmpty(item.getRadixRate())&&!"0.0".equals(item.getRadixRate())){
            holder.setVisible(R.id.commision_price,true);
            holder.setText(R.id.commision_price,"返佣"+item.getRadixRate()+"%");
        }else {
            holder.setVisible(R.id.commision_price,false);
        }
        GlideUtil.getInstance().loadRoundImage(image,item.getDimage(), AndroidUtil.dip2px(8));

        // This is bound before the grey-out checks, so rows that get disabled below still have
        // this handler attached.
        holder.setOnClickListener(R.id.lucky_beans_goods_layout, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener!=null){
                    clickListener.onItemClick(holder,item,position);
                }
            }
        });
      // Items already present in either list are greyed out and disabled
      itemView.setBackgroundColor(Color.parseColor("#ffffff"));
      itemView.setEnabled(true);
      // Rows are recycled, so white and enabled are restored first. Here the commodity list is
      // checked before the product records. A match greys and disables the row and returns, so the
      // second loop does not run.
      if (commodityList!=null){
          for (int i=0;i<commodityList.size();i++){
              // This compares against the commodity entry's own id, not a nested object.
              if(item.getId().equals(commodityList.get(i).getId())){
                  itemView.setBackgroundColor(Color.parseColor("#cccccc"));
                  itemView.setEnabled(false);
                  return;
              }else{
                  itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                  itemView.setEnabled(true);
              }
          }
      }

        // productRecords must not be null, because unlike the commodity list it is looped without
        // a null check. Pass an empty list to mark nothing as taken.
        for (int i=0;i<productRecords.size();i++){
            if (item.getId().equals(productRecords.get(i).getProductId())){
                itemView.setBackgroundColor(Color.parseColor("#cccccc"));
                itemView.setEnabled(false);
                return;
            }else{
                itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                itemView.setEnabled(true);
            }
        }

    }

    public void setCountList(List<LiveEntry> selectedCounts){
        this.selectedCounts=selectedCounts;
    }

    /**
     * Stores the caller's list itself, so edits to it show on the next bind.
     */
    public void setProductRecords(List<FindProductEntity.RecordsDTO> productRecords){
        this.productRecords=productRecords;
    }

    public void setCommodityList(List<CommodityListEntry> commodityList){
        this.commodityList=commodityList;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_lucky_bean_goods;
    }

    @Override
    public boolean isForViewType(FindPostListEntry item, int position) {
        // Returning true claims every item at every position.
        return true;
    }

    public void setOnClickListener(LuckyBeanItemListener clickListener){
        this.clickListener=clickListener;
    }

    /**
     * Receives the holder, the item and its position for a row tap.
     */
    public interface LuckyBeanItemListener {
        void onItemClick(ViewHolder holder,FindPostListEntry item,int position);
    }
}
