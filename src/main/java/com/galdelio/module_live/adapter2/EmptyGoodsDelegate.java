/*
 * Shows a single placeholder row (groupType 0) whose text is the message title, or a fixed prompt
 * to list goods when the title is null or empty.
 */
package com.galdelio.module_live.adapter2;

import android.text.TextUtils;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.GoodsMessage;

public class EmptyGoodsDelegate implements ItemViewDelegate<GoodsMessage> {
    /**
     * 数据转换,赋值
     */
    @Override
    public void convert(ViewHolder holder, GoodsMessage msg, final int position) {

        if (!TextUtils.isEmpty(msg.getTitle())){
            holder.setText(R.id.content,msg.getTitle());
        }else {
            holder.setText(R.id.content,"暂无商品，请上架商品");
        }

    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_anchor_boutique_goods_empty;
    }

    /**
     * 判断指定的 item 是否属于当前 item 样式
     */
    @Override
    public boolean isForViewType(GoodsMessage msg, int position) {
        // groupType 0 marks the placeholder message, while BoutiqueGoodsDelegate takes groupType
        // 11.
        return msg.getGroupType() == 0;
    }
}
