/*
 * Binds shop product rows for GoodsMessage items whose group type is 14. Each row has a checkbox,
 * a count badge, price and commission text, a member tag and shelf buttons. The checkbox state is
 * kept in checkedStates by adapter position, and for a checked row the labels list supplies the
 * count of the product with the matching id. A row whose product id appears in productList or
 * commodityList is greyed and disabled. Clicks on the row and on the put-on-shelf and off-shelf
 * buttons go to the GoodsActionListener. Labels and productList are read only at bind time, so the
 * list must be rebound after they change.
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

/**
 * <br/>主页直播间商品列表消息
 */
public class GoodsAdapter implements ItemViewDelegate<GoodsMessage> {
    /**
     * Keyed by adapter position, and only checked positions are stored; unchecking deletes the
     * key.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    private GoodsActionListener actionListener;

    /**
     * A null or empty list hides the count on every row.
     */
    private List<LiveEntry> labels;
    /**
     * convert loops over this list directly on each bind, so setProductList must be given a list
     * and not null.
     */
    private List<FindProductEntity.RecordsDTO> productList=new ArrayList<>();

    private List<CommodityListEntry> commodityList = new ArrayList<>();


    public void setLabels(List<LiveEntry> labels) {
        this.labels = labels;
    }

    public void setProductList(List<FindProductEntity.RecordsDTO> productList) {
        this.productList = productList;
    }

    @Override
    public void convert(ViewHolder holder, GoodsMessage goodsMessage, int position) {
        //设置列表背景
        RelativeLayout relativeLayout=holder.findView(R.id.item_for_shop);
        TextView num=holder.findView(R.id.num);
        TextView tag = holder.findView(R.id.tag);
        CheckBox checkBox = holder.findView(R.id.checkBox);
        // The position travels in the tag so that the listener can tell which row changed.
        checkBox.setTag(position);
        // The listener is replaced before setChecked runs, so the callback that setChecked fires
        // on a recycled view records this row's position rather than the previous one.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int position1 = (int) buttonView.getTag();


            if (isChecked) {
                checkedStates.put(position1, true);
            }else {
                checkedStates.delete(position1);
            }

        });
        // SparseBooleanArray.get returns false for a missing key, so a row that was never ticked
        // binds unchecked.
        checkBox.setChecked(checkedStates.get(position));
        //设置单个选中
        if (labels != null && labels.size() > 0) {
            // A checked row shows the count of the label whose id equals its product id; with
            // labels [{id "7", num 3}], a checked row for product "7" shows "3". A checked row
            // with no matching label leaves num's visibility as it was before this bind.
            for (int i = 0; i < labels.size(); i++) {
                if (checkBox.isChecked()) {
                    if (labels.get(i).getId().equals(goodsMessage.getProductId())) {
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




        holder.setText(R.id.goodsNam, goodsMessage.getName());
        holder.setText(R.id.sold, goodsMessage.getSold() + "");
        // cityName carries the live price: without one the sales price shows as 秒杀价.
        if (TextUtils.isEmpty(goodsMessage.getCityName())){
            holder.setText(R.id.price_text, "秒杀价");
            holder.setText(R.id.price, goodsMessage.getPrice() + "");
        }else {
            holder.setText(R.id.price_text, "直播价");
            holder.setText(R.id.price, goodsMessage.getCityName() + "");
        }

        holder.setText(R.id.oldprice, goodsMessage.getOldPrice() + "");
        // An empty value or the exact string "0.0" hides the commission; otherwise "5.0", for
        // example, is shown as "返佣5.0%".
        if (TextUtils.isEmpty(goodsMessage.getBarcode())|| "0.0".equals(goodsMessage.getBarcode())){
            holder.setVisible(R.id.commision_price,false);
        }else {
            holder.setVisible(R.id.commision_price,true);
            holder.setText(R.id.commision_price, "返佣" + goodsMessage.getBarcode() + "%");
        }


        RoundImageView roundImageView = holder.findView(R.id.avatar);
        GlideUtil.getInstance().loadRoundImage(roundImageView, goodsMessage.getImageUrl(), AndroidUtil.dip2px(8));
        // Every row in this list shows put-on-shelf and hides off-shelf.
        holder.setVisible(R.id.putShelf, true);
        holder.setVisible(R.id.offShelf, false);

        holder.setOnClickListener(R.id.putShelf, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (actionListener != null)
                    actionListener.onPutShelf(goodsMessage, position);
            }
        });
        holder.setOnClickListener(R.id.item_for_shop, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (actionListener != null)
                    actionListener.onItemClick(holder, goodsMessage, position);
            }
        });
        holder.setOnClickListener(R.id.offShelf, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (actionListener != null)
                    actionListener.onOffShelf(goodsMessage, position);
            }
        });
        // Both fields are compared as the exact string "1". An iconUrl of "1" shows the 赠送会员 tag
        // and takes priority over a detailUrl of "1", which shows "vip".
        if (!TextUtils.isEmpty(goodsMessage.getIconUrl()) && "1".equals(goodsMessage.getIconUrl())){

            tag.setVisibility(View.VISIBLE);
            tag.setText("赠送会员");
            tag.setBackgroundResource(R.drawable.bg_small_shop_vip_goods_6dp);
        }else if(!TextUtils.isEmpty(goodsMessage.getDetailUrl()) && "1".equals(goodsMessage.getDetailUrl())){
            tag.setVisibility(View.VISIBLE);
            tag.setText("vip");
            tag.setBackgroundResource(R.drawable.bg_small_shop_vip_goods_yellow_6dp);
        }else {
            tag.setVisibility(View.GONE);
        }

        // A productList match greys and disables the row and returns, which also skips the
        // commodityList check for that row.
        for (int i=0;i<productList.size();i++){
            if (goodsMessage.getProductId().equals(productList.get(i).getProductId())){
                relativeLayout.setBackgroundColor(Color.parseColor("#CCCCCC"));
                relativeLayout.setEnabled(false);
                return;
            }else {
                relativeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                relativeLayout.setEnabled(true);
            }
        }

        // Same rule against commodityList ids.
        if (commodityList!=null){
            for (int i = 0; i< commodityList.size(); i++){
                if (goodsMessage.getProductId().equals(commodityList.get(i).getId())){
                    relativeLayout.setBackgroundColor(Color.parseColor("#CCCCCC"));
                    relativeLayout.setEnabled(false);
                    return;
                }else {
                    relativeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    relativeLayout.setEnabled(true);
                }
            }
        }

    }

    @Override
    public boolean isForViewType(GoodsMessage item, int position) {
        // Selects rows by getGroupType(), unlike BoutiqueGoodsAdapter, which checks getType().
        return item.getGroupType() == 14;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_my_small_shop_vip_goods;
    }

    public void setOnClickListener(GoodsActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface GoodsActionListener {
        /**
         * 点击列表事件
         */
        void onItemClick(ViewHolder holder, GoodsMessage goodsMessage, int position);

        /**
         * 商品上架
         */
        void onPutShelf(GoodsMessage goodsMessage, int position);

        /**
         * 商品下架
         */
        void onOffShelf(GoodsMessage goodsMessage, int position);
    }

}
