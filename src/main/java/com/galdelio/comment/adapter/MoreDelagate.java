/*
 * Shows the expand or collapse label for a comment's replies in viewType 3 rows. The label depends
 * on the item's more value, and the item's content holds the reply count shown. On an expand
 * label, the first adapter position the item is bound at is saved on the item. A tap passes that
 * bind's position and the item to onCallBack, if one is set.
 */
package com.galdelio.comment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class MoreDelagate implements ItemViewDelegate<CommentEntityAll> {
    private final Context mContext;
    public onCallBack onCallBack;

    public interface onCallBack {
        void onClick(int clickPosition, CommentEntityAll item);
    }

    public MoreDelagate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_new_more;
    }

    public void setOnCallBack(MoreDelagate.onCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    @Override
    public void convert(final ViewHolder holder, final CommentEntityAll item, int position) {
        LinearLayout ll_root = holder.findView(R.id.ll_group);
        String more = "";
        // more == 2 gives the collapse label. Any other value gives the expand label; for example,
        // more 1 with content "5" gives "展开5条回复 >".
        if (item.getMore() == 2) {
            more = String.format("收起全部回复 >");
        } else  if (item.getMore() == 1) {
            more = String.format("展开%s条回复 >", item.getContent() + "");
            // -1 means no position has been saved yet. Once set, later binds at other positions
            // keep the first value.
            if (item.getPosition() == -1) {
                item.setPosition(position);
            }
        } else {
            more = String.format("展开%s条回复 >", item.getContent() + "");
            if (item.getPosition() == -1) {
                item.setPosition(position);
            }
        }
        holder.setText(R.id.tv_more, more);
        holder.setOnClickListener(R.id.ll_group, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCallBack != null) {
                    // The position here is the one from this bind, which may differ from the value
                    // saved on the item.
                    onCallBack.onClick(position, item);
                }
            }
        });

    }

    @Override
    public boolean isForViewType(CommentEntityAll item, int position) {
        return item.getViewType() == 3;
    }

}
