/*
 * Binds one GoodsMessage row of group type 14 per call. convert restores the checkbox from a
 * position-keyed map and shows a selected count for checked rows. It fills the name, sales, a
 * labelled price, the original price and an optional commission label, and wires the row,
 * put-on-shelf and off-shelf taps to MyShopItemListener. Then it settles the corner tag and
 * whether the row is greyed out. A commodity-list match hides the tag, greys and disables the row
 * and returns first. Otherwise a tag is chosen from two flag fields, and the row is greyed if its
 * id is in the product records.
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
import com.galdelio.module_live.message.GoodsMessage;
import com.galdelio.module_live.model.LiveEntry;

import java.util.ArrayList;
import java.util.List;

public class MyShopGoodsAdapter implements ItemViewDelegate<GoodsMessage> {
    private MyShopItemListener clickListener;
    /**
     * Holds checked rows keyed by position. Unchecking removes the key, and an absent key reads as
     * false.
     */
    private SparseBooleanArray checkedStates=new SparseBooleanArray();
    private List<FindProductEntity.RecordsDTO> productRecords=new ArrayList<>();
    private List<CommodityListEntry> commodityList=new ArrayList<>();
    /**
     * Stays null until setCountList is called. convert treats null and empty the same and hides
     * the count.
     */
    private List<LiveEntry> selectedCounts;

    @Override
    public void convert(ViewHolder holder, GoodsMessage item, int position) {
        final RelativeLayout itemView=holder.findView(R.id.item_for_shop);
        final TextView num=holder.findView(R.id.num);
        TextView tag = holder.findView(R.id.tag);
        final CheckBox checkBox=holder.findView(R.id.checkBox);
        // The position goes into the tag before setChecked, so the change callback fired while
        // restoring the state writes to this row's key.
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
        // The count shows only for a checked row whose id matches an entry's product id, and the
        // last match wins. Example: entries (A, 1) and (A, 3) with item A checked give "3".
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
        holder.setText(R.id.goodsNam,"         "+item.getName());
        holder.setText(R.id.sold,""+item.getSold());
        // A non-empty getPrice switches both the price label and the value shown. When it is
        // empty, the other label is used and the value comes from getCityName.
        if (!TextUtils.isEmpty(item.getPrice())){
            holder.setText(R.id.price_text,"秒杀价");
            holder.setText(R.id.price,""+item.getPrice());
        }else {
            holder.setText(R.id.price_text,"直播价");
            holder.setText(R.id.price,""+item.getCityName());
        }
        holder.setText(R.id.oldprice,"" + item.getOldPrice());
        // Only an empty value or the exact text "0.0" hides the commission label. Any other value,
        // such as "3", is shown followed by "%".
        if (!TextUtils.isEmpty(item.getBarcode())&&!"0.0".equals(item.getBarcode())){
            holder.setVisible(R.id.commision_price,true);
            holder.setText(R.id.commision_price,"返佣"+item.getBarcode()+"%");
        }else {
            holder.setVisible(R.id.commision_price,false);
        }
        RoundImageView image = holder.findView(R.id.avatar);
        // The corner radius is 8dp converted to pixels.
        GlideUtil.getInstance().loadRoundImage(image,item.getImageUrl(), AndroidUtil.dip2px(8));
            holder.setVisible(R.id.putShelf,true);
            holder.setVisible(R.id.offShelf,false);
        // Shelf taps pass only the item and its position, whereas the row tap also passes the
        // holder.
        holder.setOnClickListener(R.id.putShelf, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener!=null){
                    clickListener.onPutShelf(item,position);
                }
            }
        });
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
                    clickListener.onOffShelf(item,position);
                }
            }
        });

        // Items already present in either list are greyed out and disabled
        itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        // Views are recycled, so the white, enabled state is restored before any match can grey
        // the row.
        itemView.setEnabled(true);
        if (commodityList!=null){
            // Runs before the tag block, so a match here hides the tag and returns before the tag block.
            for (int i=0;i<commodityList.size();i++){

                // This compares the commodity entry's own id. A non-match rewrites the white,
                // enabled defaults, leaving them unchanged.
                if(item.getId().equals(commodityList.get(i).getId())){
                    tag.setVisibility(View.GONE);
                    itemView.setBackgroundColor(Color.parseColor("#cccccc"));
                    itemView.setEnabled(false);
                    return;
                }else{
                    itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                    itemView.setEnabled(true);
                }
            }
        }
        // Tag choice: an icon flag of exactly "1" gives the gift tag; otherwise a detail flag of
        // exactly "1" gives the VIP tag; otherwise there is no tag. The icon flag wins when both
        // flags are "1".
        if (!TextUtils.isEmpty(item.getIconUrl())&&"1".equals(item.getIconUrl())){
            tag.setVisibility(View.VISIBLE);
            tag.setText("赠送会员");
            tag.setBackgroundResource(R.drawable.bg_small_shop_vip_goods_6dp);
            // This branch runs its own product-record check and then returns, so the shared check
            // below serves only the VIP and untagged cases. Either way, a match greys and disables
            // the row.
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
            return;

        }else if (!TextUtils.isEmpty(item.getDetailUrl())&&"1".equals(item.getDetailUrl())){
            tag.setVisibility(View.VISIBLE);
            tag.setText("VIP");
            tag.setBackgroundResource(R.drawable.bg_small_shop_vip_goods_yellow_6dp);
        }
        else {
            tag.setVisibility(View.GONE);
        }

        // productRecords must not be null, as it is iterated without a check. Pass an empty list
        // to mark nothing as taken.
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

    @Override
    public boolean isForViewType(GoodsMessage item, int position) {
        // This delegate binds only items whose group type equals 14.
        return item.getGroupType()==14;
    }
    public void setCountList(List<LiveEntry> selectedCounts){
       this.selectedCounts=selectedCounts;
    }
    public void setProductRecords(List<FindProductEntity.RecordsDTO> productRecords){
        // Stores the caller's list itself, so later edits to it take effect on the next bind.
        this.productRecords=productRecords;
    }


    public void setCommodityList(List<CommodityListEntry> list){
        // Null is accepted. convert then skips the commodity check and picks the row's tag as
        // usual.
        this.commodityList=list;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_my_shop;
    }

    public void setOnClickListener(MyShopItemListener clickListener){
        this.clickListener=clickListener;
    }

    public interface MyShopItemListener {
        /**
         * onItemClick carries the holder so the receiver can reach the row's views, while the two
         * shelf callbacks get just the item and its position.
         */
        void onItemClick(ViewHolder holder,GoodsMessage item,int position);
        void onPutShelf(GoodsMessage item,int position);
        void onOffShelf(GoodsMessage item,int position);
    }
}
