/*
 * Binds the "recommended for you" block of type 35. Each bind reads recommend.json from assets,
 * converts its data1 section into OrderItem objects, and shows them in a two-column grid rendered
 * by TiktokAdapter. Spacing between the cells is worked out from the screen width.
 */
package com.galdelio.module_mall.adapter2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.http.resp.RecommendResp;

import java.util.List;

public class RecommendDelegate implements ItemViewDelegate<OrderItem> {

    private MultiTypeAdapter adapter;

    @Override
    public void convert(ViewHolder holder, OrderItem item, int position) {
        if (item == null) {
            new RuntimeException("数据异常");
        }
        holder.setText(R.id.title,"为你推荐");
        String json = AssetsUtil.getFromAssets(holder.getContext(), "recommend.json");
        RecommendResp recommendResp = GsonUtils.stringToObject(json,RecommendResp.class);
        // Converting data1 to a JSON string and back yields a list of OrderItem, whatever type
        // getData1 declares.
        List<OrderItem> data = GsonUtils.stringToList(GsonUtils.objectToString(recommendResp.getData1()), OrderItem.class);
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), 2, RecyclerView.VERTICAL, false));
        adapter = new MultiTypeAdapter<>(holder.getContext(), data);
        // iw is the width left beside two 170dp columns, split into thirds; e.g. a 1080px screen
        // with dip2px(170) at 510 gives iw 60 and unit 20.
        int iw = AndroidUtil.getDeviceWidth() - (AndroidUtil.dip2px(170) * 2);
        int unit = iw / 3;
        // Earlier decorations are removed first so that repeated binds do not stack their spacing.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int viewLayoutPosition = parent.getChildAdapterPosition(view);
                // Even positions are the left column: unit on the outer edge and unit/2 on the
                // inner edge, so with unit 20 the two columns sit 20px apart, with unit below each
                // cell.
                if (viewLayoutPosition % 2 == 0) {
                    outRect.set(unit,  0, unit / 2 , unit);
                } else {
                    outRect.set(unit / 2,  0, unit, unit);
                }
            }
        });
        adapter.addItemDelegate(new TiktokAdapter()); // 注册适配器
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        // Type code 35 picks this delegate.
        return item.getType()==35;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_goods_recommend;
    }
}
