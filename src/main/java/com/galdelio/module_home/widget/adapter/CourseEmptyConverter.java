/*
 * Shows list rows of view type -6 as an empty-state message, filling the empty text view with the
 * course_empty string resource formatted with the row's name.
 */
package com.galdelio.module_home.widget.adapter;

import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

public class CourseEmptyConverter implements ItemViewDelegate<ContentItem> {

    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        // The row name is the format argument, so each section label gives its own message.
        holder.setText(R.id.empty,holder.getContext().getString(R.string.course_empty,item.getName()));

    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType()==-6;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_course_recent_learn_empty;
    }
}
