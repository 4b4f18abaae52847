/*
 * Binds one course-type entry into a tab cell: the entry's icon URL is loaded into the image view
 * and its name is set as the title.
 */
package com.galdelio.module_home.widget.adapter;

import android.widget.ImageView;

import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.entries.CourseTypeListEntry;

public class CourseTabDelegate implements ItemViewDelegate<CourseTypeListEntry> {


    /**
     * Matches every entry at every position, so it takes all items of any adapter it is added to.
     */
    @Override
    public boolean isForViewType(CourseTypeListEntry data, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_course_tab;
    }

    @Override
    public void convert(ViewHolder holder, CourseTypeListEntry data, int position) {

        GlideUtil.getInstance().loadImage((ImageView) holder.findView(R.id.img), data.getIconUrl());


        holder.setText(R.id.title, data.getName());
    }
}
