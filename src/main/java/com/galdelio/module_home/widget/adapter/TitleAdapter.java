/*
 * Draws section title rows in a multi-type list: ContentItems with view type -2 or -3 use the
 * title_msg layout, with the item's name as the title. Only type -3 shows the "all" view, whose
 * tap calls the OnMoreClickListener set through setMoreListener.
 */
package com.galdelio.module_home.widget.adapter;

import android.view.View;

import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

public class TitleAdapter implements ItemViewDelegate<ContentItem> {

    private OnMoreClickListener moreListener;

    public void setMoreListener(OnMoreClickListener moreListener) {
        this.moreListener = moreListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.title_msg;
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        if (item.getViewType() == -2 || item.getViewType() == -3) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void convert(final ViewHolder holder, ContentItem item, final int position) {

        holder.setText(R.id.title, item.getName());
        // Visibility is set in both branches because a recycled row may still carry the other
        // type's state.
        if (item.getViewType() == -3) {

            holder.findView(R.id.all).setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.all, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A tap before any listener is set does nothing.
                    if (moreListener != null) {
                        moreListener.call();
                    }

                }
            });
        } else {
            holder.findView(R.id.all).setVisibility(View.GONE);
        }
    }

    public interface OnMoreClickListener {
        void call();
    }
}
