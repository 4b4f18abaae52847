/*
 * Supplies a row for items of view type 10 using the activite_course_more_item layout; convert
 * writes nothing, so the row shows only the layout's own content.
 */
package com.galdelio.module_home.widget.adapter;

import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

public class CourseMoreDelegate implements
        ItemViewDelegate<GoodsItem> {

    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        return item.getViewType() == 10;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activite_course_more_item;
    }

    @Override
    public void convert(ViewHolder holder, GoodsItem t, int position) {

    }
}
