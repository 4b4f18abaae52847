/*
 * Shows a nested two-column staggered grid of goods inside a search row of view type 0. The grid
 * is filled from item.getLive() through BestListItemDelegate. Tapping a goods card opens the goods
 * details route with the card's id and a fixed goodsType of nogroup. One spacing decoration is
 * built per delegate and reused for every bound row, while the layout manager and inner adapter
 * are rebuilt on each bind. Because of that, the recyclerView and adapter fields hold the
 * instances of the most recently bound row.
 */
package com.galdelio.module_home.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.web.decoration.GridSpacingDecoration;
import com.galdelio.module_home.widget.adapter.BestListItemDelegate;

/**
 * 直播群组
 */

public class LiveGroupItem implements ItemViewDelegate<ContentItem> {
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * Created once in the constructor with 2 columns, 11dp converted to pixels as spacing, and
     * header and footer spacing of 0.
     */
    private GridSpacingDecoration decoration;

    public LiveGroupItem() {
        GridSpacingDecoration decoration = new GridSpacingDecoration(2, AndroidUtil.dip2px(11), true);
        decoration.setHeaderFooter(0, 0);
        this.decoration = decoration;
    }

    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        recyclerView = (RecyclerView) holder.findView(R.id.recyclerView_search);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Removing before adding keeps a recycled row from holding the same decoration twice,
        // which would double the gaps.
        recyclerView.removeItemDecoration(decoration);
        recyclerView.addItemDecoration(decoration);

        adapter = new MultiTypeAdapter<>(holder.getContext(), item.getLive());
        BestListItemDelegate itemDelegate = new BestListItemDelegate();
        adapter.addItemDelegate(itemDelegate);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // The item is cast to GoodsItem at tap time. A null item or an empty id stops
                // before navigation.
                GoodsItem item = (GoodsItem) adapter.getDataArrayList().get(pos);
                if (item == null || TextUtils.isEmpty(item.getId())) {
                    return;
                }
                ARouter.getInstance()
                        .build("/module_mall/goodsDetails")
                        .withString("goodsId", item.getId())
                        .withString("goodsType", "nogroup")
                        .navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        recyclerView.setAdapter(adapter);
    }


    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.search_list_item;
    }
}
