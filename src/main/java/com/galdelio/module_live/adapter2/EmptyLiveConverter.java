/*
 * Shows an empty-shop message for GoodsMessage rows whose group type is 0. It uses the item's
 * title when there is one and a fixed default message otherwise.
 */
package com.galdelio.module_live.adapter2;

import android.text.TextUtils;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.GoodsMessage;

public class EmptyLiveConverter implements ItemViewDelegate<GoodsMessage> {

    @Override
    public void convert(ViewHolder holder, GoodsMessage goodsMessage, final int position) {

        // TextUtils.isEmpty treats both a null and an empty title as missing, so either case falls
        // back to the fixed text.
        if(!TextUtils.isEmpty(goodsMessage.getTitle())){
            holder.setText(R.id.content,""+goodsMessage.getTitle());
        }else{
            holder.setText(R.id.content,"TA还没有开放乐小店哦");
        }
    }

    @Override
    public boolean isForViewType(GoodsMessage item, int position) {
         if (item.getGroupType() == 0){
             return true;
         }

        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_empty_live;
    }

}
