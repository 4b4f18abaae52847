/*
 * Binds one GoodsMessage row of group type 16 per call. convert restores the checkbox from a
 * position-keyed map and shows the selected count for checked rows. It fills the name, a label, a
 * formatted validity period and a rounded image, then greys out and disables rows whose id appears
 * in the product records or the commodity list. Only rows that pass both checks get their tap
 * handler bound, because a match returns from convert before that step. The owner supplies the
 * lists through setters and gets taps through LocalActivityItemListener.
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
import com.galdelio.library_base.utils.TimeUitls;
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

public class LocalActivityAdapter implements ItemViewDelegate<GoodsMessage> {
    private LocalActivityItemListener clickListener;
    /**
     * Holds the positions of checked rows. Reading an absent key gives false, so a row never seen
     * before starts unchecked.
     */
    private SparseBooleanArray checkedStates=new SparseBooleanArray();
    private List<LiveEntry> selectedCounts;
    private List<FindProductEntity.RecordsDTO> productRecords=new ArrayList<>();
    /**
     * Stays null until setCommodityList is called. convert guards against both null and empty.
     */
    private List<CommodityListEntry> commodityList;

    @Override
    public void convert(ViewHolder holder, GoodsMessage item, int position) {
        final RelativeLayout itemView=holder.findView(R.id.item_for_shop_for_local);
        final TextView num=holder.findView(R.id.num);
        final CheckBox checkBox=holder.findView(R.id.checkBox);
        // The tag is updated before setChecked, so a callback fired while restoring the state
        // writes to this position rather than the recycled view's previous one.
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
        // The count is hidden first so every path below starts from a hidden count. It is shown
        // only for a checked row with a matching product id, and the last matching entry's count
        // wins.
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
        holder.setText(R.id.goodsNam,"         "+item.getName());
        if (!TextUtils.isEmpty(item.getSize())){
            item.getSize();
        }
        holder.setText(R.id.goodsLabel,"报名人数："+item.getAddress());
        // Both ends use the same yyyy.MM.dd pattern and are joined with a spaced dash after the
        // label text.
        String startTime = TimeUitls.dateFormat(item.getStartTime(), "yyyy.MM.dd");
        String endTime = TimeUitls.dateFormat(item.getEndTime(), "yyyy.MM.dd");
        holder.setText(R.id.sold,"使用有效期:"+startTime+" - "+endTime);
        RoundImageView image = holder.findView(R.id.avatar);
        // The corner radius is 8dp converted to pixels.
        GlideUtil.getInstance().loadRoundImage(image,item.getImageUrl(), AndroidUtil.dip2px(8));

        // Items already present in either list are greyed out and disabled
        itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        itemView.setEnabled(true);
        // Rows are recycled, so white and enabled are restored first. A match in either list greys
        // and disables the row and returns, skipping the click binding below. The null and size
        // checks let either list be null or empty.
        if (productRecords!=null&&productRecords.size()>0){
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
        if (commodityList!=null&&commodityList.size()>0){
            for (int i=0;i<commodityList.size();i++){
                // This compares against the commodity entry's own id.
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

        // This handler is bound only for rows that matched neither list, since a match returns
        // earlier.
        holder.setOnClickListener(R.id.item_for_shop_for_local, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener!=null){
                    clickListener.onItemClick(holder,item,position);
                }
            }
        });

    }


    @Override
    public boolean isForViewType(GoodsMessage item, int position) {
        // This delegate binds only items whose group type equals 16.
        return item.getGroupType()==16;
    }
    public void setCountList(List<LiveEntry> selectedCounts){
        this.selectedCounts=selectedCounts;
    }
    public void setProductRecords(List<FindProductEntity.RecordsDTO> productRecords){
        // Stores the caller's list itself. Null is allowed because convert checks productRecords
        // for null before looping.
        this.productRecords=productRecords;
    }


    public void setCommodityList(List<CommodityListEntry> list){
        this.commodityList=list;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_localact;
    }

    public void setOnClickListener(LocalActivityItemListener clickListener){
        this.clickListener=clickListener;
    }

    /**
     * Receives the holder, the item and its position for a tap on a row that matched neither list.
     */
    public interface LocalActivityItemListener {
        void onItemClick(ViewHolder holder,GoodsMessage item,int position);
    }
}
