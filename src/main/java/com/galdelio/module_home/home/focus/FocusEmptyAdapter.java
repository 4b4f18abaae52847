/*
 * Row delegate for a multi-type list: it draws the empty-focus layout for items whose view type is
 * 0 and forwards taps on its retry button to an optional callback.
 */
package com.galdelio.module_home.home.focus;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.module_home.R;

public class FocusEmptyAdapter implements ItemViewDelegate<ContentItem> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.empty_home_focus_item;
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 0;
    }

    public interface RetryCallback {
        void call();
    }

    /**
     * Null until setCallback() is called; taps are ignored while it stays null.
     */
    RetryCallback callback = null;

    @Override
    public void convert(ViewHolder holder, ContentItem fakeObj, int position) {
        // The listener is set on each bind and reads callback only when tapped, so a callback set
        // after binding still takes effect.
        holder.setOnClickListener(R.id.Retry1, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (callback != null) {
                    callback.call();
                }
            }
        });
    }

    public void setCallback(RetryCallback callback) {
        this.callback = callback;
    }
}
