/*
 * Shows a list row of view type 10 using the item_emoty layout and connects its retry view to an
 * optional callback. The callback is read when the tap happens, so setListener can run before or
 * after rows are bound.
 */
package com.galdelio.module_home.search;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

public class EmptyItem implements ItemViewDelegate<ContentItem> {
    /**
     * Optional; while it is null, taps on the retry view do nothing.
     */
    RetryListener listener = null;

    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        holder.setOnClickListener(com.galdelio.library_video.R.id.Retry1, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.call();
                }
            }
        });
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 10;
    }

    public interface RetryListener {
        void call();
    }

    public void setListener(RetryListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_emoty;
    }
}
