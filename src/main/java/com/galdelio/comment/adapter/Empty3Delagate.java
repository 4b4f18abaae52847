/*
 * Shows the fixed item_comment_empty3 row for viewType -1 items and binds no data. EmptyDelagate
 * and Empty2Delagate match the same viewType.
 */
package com.galdelio.comment.adapter;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class Empty3Delagate implements ItemViewDelegate<CommentEntityAll> {


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_empty3;
    }

    /**
     * Nothing is bound, so the row always looks exactly as the layout defines it.
     */
    @Override
    public void convert(final ViewHolder holder, CommentEntityAll item, int position) {

    }

    @Override
    public boolean isForViewType(CommentEntityAll item, int position) {
        return item.getViewType() == -1;
    }

}
