/*
 * Delegate for recommendation rows (items of type 0) that supplies the shop_commodity_recommend
 * layout and binds nothing into it, so the layout appears as inflated.
 */
package com.galdelio.module_mall.adapter2;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.http.resp.MyCommodityOrderListResp;

public class RecommendGoodsItem implements ItemViewDelegate<MyCommodityOrderListResp.GoodsCategoryListBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_commodity_recommend;
    }

    @Override
    public boolean isForViewType(MyCommodityOrderListResp.GoodsCategoryListBean item, int position) {
        return item.getType() == 0;
    }

    /**
     * Leaves every inflated view unchanged.
     */
    @Override
    public void convert(ViewHolder holder, MyCommodityOrderListResp.GoodsCategoryListBean item, int position) {

    }
}
