/*
 * Binds a VIP list entry of type 1 into the vip_list_item row, copying its grade, title and info
 * into the vipMark, title and info views; nothing else is set and no clicks are wired.
 */
package com.galdelio.module_mall.adapter2;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.http.resp.VipListResp;

public class VipItemDelegate implements ItemViewDelegate<VipListResp.GoodsCategoryListBean> {
    @Override
    public void convert(ViewHolder holder, VipListResp.GoodsCategoryListBean entity, int position) {
        holder.setText(R.id.vipMark, entity.getGrade());
        holder.setText(R.id.title, entity.getTitle());
        holder.setText(R.id.info, entity.getInfo());
    }

    @Override
    public boolean isForViewType(VipListResp.GoodsCategoryListBean item, int position) {
        return item.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.vip_list_item;
    }
}
