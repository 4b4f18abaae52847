/*
 * Renders one row of a left-hand category list, showing the category name and highlighting a
 * single chosen row. The row whose position equals selectedPosition shows the title_left marker on
 * a white background; every other row hides the marker on a light grey background. The owning list
 * calls setSelectedPosition and must rebind rows for the change to appear, since the setter only
 * stores the value.
 */
package com.galdelio.module_mine.smallshop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.SmallShopClassifyLeftBean;

public class ClassifyLeftAdapter implements ItemViewDelegate<SmallShopClassifyLeftBean> {
    /**
     * -1 matches no adapter position, so until a selection is set every row renders unhighlighted.
     */
    private int selectedPosition = -1;

    public ClassifyLeftAdapter() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.small_shop_classify_left_item;
    }

    @Override
    public boolean isForViewType(SmallShopClassifyLeftBean item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, SmallShopClassifyLeftBean item, int position) {
        RelativeLayout item_layout = (RelativeLayout) holder.findView(R.id.item_layout);
        TextView title_left = (TextView) holder.findView(R.id.title_left);
        TextView item_name = (TextView) holder.findView(R.id.item_name);
        if (selectedPosition == position) {
            title_left.setVisibility(View.VISIBLE);
            item_layout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        else {
            title_left.setVisibility(View.GONE);
            item_layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }

        item_name.setText(item.getCategoryName());
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnUnfavoriteListener(OnUnfavoriteListener onUnfavoriteListener) {
    }

    public interface OnUnfavoriteListener {
    }
}
