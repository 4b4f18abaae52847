/*
 * Provides the adapter row for items whose view type is -1: it inflates the live_empty layout and
 * turns clicks on its Retry1 view into a call on an optional RetryListener, so the host can
 * reload.
 */
package com.galdelio.module_mine.livepreview.adapter;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.LivePreResp;

public class EmptyLiveItemProvider implements ItemViewDelegate<LivePreResp> {

    /**
     * Stays null until setRetryListener runs, and clicks before that do nothing.
     */
    RetryListener retryListener =null;
    @Override
    public void convert(ViewHolder holder, LivePreResp item, int position) {
        // The field is read when the click happens, so a listener set after binding still receives
        // it.
        holder.setOnClickListener(R.id.Retry1, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
             if(retryListener != null){
                 retryListener.call();
             }
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.live_empty;
    }

    @Override
    public boolean isForViewType(LivePreResp item, int position) {
        return item.getViewType() == -1;
    }

    public void setRetryListener(RetryListener listener){
        retryListener = listener;
    }

    public interface RetryListener{
        void call();
    }
}
