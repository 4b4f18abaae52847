/*
 * Renders the empty-course placeholder row of a multi-type list. It claims only items whose view
 * type is -6 and fills the layout's empty text from a string resource formatted with the item's
 * name.
 */
package com.galdelio.module_home.widget.adapter;

import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

public class EmptyCourseDelegate implements ItemViewDelegate<ContentItem>{
    @Override
    public boolean isForViewType(ContentItem item, int position) {
        if (item.getViewType() == -6){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_course_empty;
    }

    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        // The item's name is the single format argument of R.string.course_empty, so a different
        // name changes the message without needing another layout.
        holder.setText(R.id.empty,holder.getContext().getString(R.string.course_empty,item.getName()));
    }
}
