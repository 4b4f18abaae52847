/*
 * Row delegate for recommended goods of type 0 that uses the commodity_list layout. convert binds
 * nothing, so each row shows the layout's default content. RecommendItemDelegate registers it for
 * its nested recommend list.
 */
package com.galdelio.module_mall.adapter2;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.http.resp.ShopCommodityRecommend;

public class RecommendCommodityItemDelegate implements ItemViewDelegate<ShopCommodityRecommend.GoodsCategoryListBean> {

    @Override
    public boolean isForViewType(ShopCommodityRecommend.GoodsCategoryListBean item, int position) {
        return item.getType() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.commodity_list;
    }

    @Override
    public void convert(ViewHolder holder, ShopCommodityRecommend.GoodsCategoryListBean entity, int position) {

    }
}
