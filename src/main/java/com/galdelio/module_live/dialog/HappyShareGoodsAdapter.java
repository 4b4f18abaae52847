/*
 * Binds one GoodsItem row per call. convert restores the row's checkbox from a position-keyed map
 * and shows a per-product count when the row is checked. It then fills the texts and image and
 * wires the tap handlers. Last, it greys out and disables any row whose id appears in the product
 * records or the commodity list. The owner supplies the count and commodity lists through setters
 * before binding, and receives row taps through HappyShareItemListener.
 */
package com.galdelio.module_live.dialog;

import android.graphics.Color;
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
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.model.LiveEntry;

import java.util.ArrayList;
import java.util.List;

public class HappyShareGoodsAdapter implements ItemViewDelegate<GoodsItem> {
    private HappyShareItemListener clickListener;
    /**
     * Holds checked rows keyed by adapter position. A missing key reads as false, and unchecking
     * deletes the key rather than storing false, so the map only ever holds checked positions.
     */
    private SparseBooleanArray checkedStates=new SparseBooleanArray();
    private List<FindProductEntity.RecordsDTO> productRecords=new ArrayList<>();
    private List<CommodityListEntry> commodityList=new ArrayList<>();
    /**
     * Stays null until setCountList is called. convert treats null and empty alike and hides the
     * count.
     */
    private List<LiveEntry> selectedCounts;

    @Override
    public void convert(ViewHolder holder, GoodsItem item, int position) {
        final RelativeLayout itemView=holder.findView(R.id.item_for_shop);
        final TextView num=holder.findView(R.id.num);
        final CheckBox checkBox=holder.findView(R.id.checkBox);
        // The tag is set before setChecked so that any change callback fired while restoring the
        // state records it under this position, not the one the recycled view last showed.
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
        // The count shows only when the box is checked and some entry's product id equals the item
        // id. If several entries match, the last one wins. Example: entries (A, 2) and (B, 5) with
        // item B checked give "5". Entry product ids must be non-null.
        if (selectedCounts!=null&&selectedCounts.size()>0) {
            num.setVisibility(View.GONE);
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
        // The leading spaces shift the name right inside the same text view.
        holder.setText(R.id.goodsNam,"         "+item.getProductName());
        holder.setText(R.id.sold,""+item.getSpecifications());
        holder.setText(R.id.oldprice,""+item.getOldPrice());
        holder.setText(R.id.price,""+item.getHelpPrice());
        RoundImageView image = holder.findView(R.id.avatar);
        // The corner radius is 8dp converted to pixels for the current screen density.
        GlideUtil.getInstance().loadRoundImage(image,item.getDimage(), AndroidUtil.dip2px(8));
        holder.setVisible(R.id.putShelf,true);
        holder.setVisible(R.id.offShelf,false);
        holder.setOnClickListener(R.id.putShelf, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener!=null){
                }
            }
        });
        // Only the whole-row tap reaches the listener, and nothing happens when no listener is
        // set.
        holder.setOnClickListener(R.id.item_for_shop, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener!=null){
                    clickListener.onItemClick(holder,item,position);
                }
            }
        });
        holder.setOnClickListener(R.id.offShelf, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener!=null){
                }
            }
        });
        // Items already present in either list are greyed out and disabled
        itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        itemView.setEnabled(true);
        // Views are recycled, so each row is reset to white and enabled first. A match greys and
        // disables the row and returns, which also skips the commodity check below. A non-match
        // rewrites the same defaults, leaving them unchanged.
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

        // Null is accepted here because of this guard, so setCommodityList(null) simply turns the
        // check off.
        if (commodityList!=null){
            for (int i=0;i<commodityList.size();i++){
                // The match here is on the id of the commodity's wrapped object, reached through
                // getObj(), rather than on the entry's own id.
                if(item.getId().equals(commodityList.get(i).getObj().getId())){
                    itemView.setBackgroundColor(Color.parseColor("#cccccc"));
                    itemView.setEnabled(false);
                    return;
                }else{
                    itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                    itemView.setEnabled(true);
                }
            }
        }
    }
    /**
     * Stores the caller's list itself, not a copy, so later edits to that list appear on the next
     * bind.
     */
    public void setCountList(List<LiveEntry> selectedCounts){
        this.selectedCounts=selectedCounts;
    }
    public void setCommodityList(List<CommodityListEntry> commodityList){
        this.commodityList=commodityList;

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_my_happy_share;
    }

    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        // Returning true claims every item, regardless of its position.
        return true;
    }

    public void setOnClickListener(HappyShareItemListener clickListener){
        this.clickListener=clickListener;
    }

    /**
     * Receives the bound holder, the item and its position when a row is tapped.
     */
    public interface HappyShareItemListener {
        void onItemClick(ViewHolder holder,GoodsItem item,int position);
    }

}
