/*
 * Binds one tracking event to the logistics_item row: the time text, the event text, and a dot
 * that marks only the first row.
 */
package com.galdelio.module_mall.logistics.item;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.LogisticsInfo;

/** One event of a parcel's track: its time and what happened, the newest first as they come. */
public class LogisticsItemDelegate implements ItemViewDelegate<LogisticsInfo> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.logistics_item;
    }

    @Override
    public boolean isForViewType(LogisticsInfo item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, LogisticsInfo info, int position) {
        // Falls back to time only when ftime is null. An empty ftime still wins and shows blank.
        holder.setText(R.id.time, info.getFtime() != null ? info.getFtime() : info.getTime());
        holder.setText(R.id.context, info.getContext());
        // Only position 0 shows the dot. Every bind sets the visibility, so a recycled row never
        // keeps a stale dot.
        holder.setVisible(R.id.dot, position == 0);
    }
}
