/*
 * Renders an OrderItem of type 1 as the shopping_cart_focus row, which hosts a nested two-column
 * staggered RecyclerView of recommended goods. Each bind fills the nested list with two entries
 * and attaches a fresh MultiTypeAdapter that uses RecommendCommodityItemDelegate for its rows.
 */
package com.galdelio.module_mall.adapter2;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.http.resp.ShopCommodityRecommend;

import java.util.ArrayList;
import java.util.List;

public class RecommendItemDelegate implements ItemViewDelegate<OrderItem> {

    public RecommendItemDelegate() {
        new RoundedCorners(12);
    }

    @Override
    public void convert(ViewHolder holder, OrderItem entity, int position) {
        // Both list slots hold the same default-constructed bean, so the nested grid always shows
        // two cells that carry no data from entity.
        List<ShopCommodityRecommend.GoodsCategoryListBean>dataList=new ArrayList<>();
        ShopCommodityRecommend.GoodsCategoryListBean  entity3=new ShopCommodityRecommend.GoodsCategoryListBean();
        dataList.add(entity3);
        dataList.add(entity3);
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);

        // A new layout manager and a new adapter are set on every bind, replacing those left on a
        // recycled row.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
//        获取适配器
        MultiTypeAdapter adapter = new MultiTypeAdapter<>(holder.getContext(), dataList);
//        绑定item布局
        adapter.addItemDelegate(new RecommendCommodityItemDelegate());

        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        return item.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shopping_cart_focus;
    }
}
