/*
 * Shows the item_comment_empty row for items with viewType -1, using the item's emptyStr as the
 * title when it has one. Empty2Delagate and Empty3Delagate match the same viewType.
 */
package com.galdelio.comment.adapter;

import android.text.TextUtils;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class EmptyDelagate implements ItemViewDelegate<CommentEntityAll> {


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_empty;
    }

    @Override
    public void convert(final ViewHolder holder, CommentEntityAll item, int position) {
        // When emptyStr is null or empty, the title keeps its current text.
        if (!TextUtils.isEmpty(item.getEmptyStr())) {
            holder.setText(R.id.title, item.getEmptyStr());
        }
    }

    @Override
    public boolean isForViewType(CommentEntityAll item, int position) {
        return item.getViewType() == -1;
    }

}
