/*
 * Delegate for viewType 5 rows. It uses the same item_comment_new_more layout as MoreDelagate.
 * Each bind gives the ll_group view a listener with an empty body. The onCallBack set through
 * setOnCallBack takes the comment list, the clicked position and the item.
 */
package com.galdelio.comment.adapter;

import android.content.Context;
import android.view.View;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

import java.util.List;

public class LoadMoreDelagate implements ItemViewDelegate<CommentEntityAll> {
    private final Context mContext;
    public onCallBack onCallBack;

    public interface onCallBack {
        void onClick(List comments, int clickPosition, CommentEntityAll item);
    }

    public LoadMoreDelagate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {

        return R.layout.item_comment_new_more;
    }

    public void setOnCallBack(LoadMoreDelagate.onCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    @Override
    public void convert(final ViewHolder holder, final CommentEntityAll item, int position) {
        // Each bind replaces the previous listener on the recycled row with this one, whose body
        // does nothing.
        holder.setOnClickListener(R.id.ll_group, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public boolean isForViewType(CommentEntityAll item, int position) {
        // Only viewType 5 items use this delegate.
        return item.getViewType() == 5;
    }
}
