/*
 * Binds ContentItem rows into the recomm_top_msg2 layout with the username, the title and a
 * consult time that ChatTimeUtil formats from the start time. Because it accepts every item, any
 * adapter where it is the only delegate renders all rows this way.
 */
package com.galdelio.module_home.widget.adapter;

import android.widget.TextView;

import com.galdelio.library_base.utils.ChatTimeUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

/**
 * 聊天咨询
 */
public class ChatConsultDelegate implements ItemViewDelegate<ContentItem> {

    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        TextView name = holder.findView(R.id.name);
        // Concatenating "" turns a null username or title into the text "null".
        name.setText(item.getUsername() + "");
        holder.setText(R.id.title, item.getTitle() + "");

        holder.setText(R.id.time, ChatTimeUtil.getConsultTime(item.getStartTime()));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recomm_top_msg2;
    }

    @Override
    public boolean isForViewType(ContentItem item, int viewType) {
        // Returns true for any item and view type.
        return true;
    }

}
