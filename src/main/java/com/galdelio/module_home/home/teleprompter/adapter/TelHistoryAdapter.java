/*
 * Binds one history record to an item_tel_history row, showing its creation time and its content
 * text. isForViewType accepts every record, so in the history list each row goes through this
 * delegate.
 */
package com.galdelio.module_home.home.teleprompter.adapter;

import android.widget.TextView;

import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.TelHistoryListEntry;
import com.galdelio.module_home.R;

public class TelHistoryAdapter implements ItemViewDelegate<TelHistoryListEntry.RecordsDTO> {

    public interface OnClickListener {

    }

    public void setOnClickListener(OnClickListener listener) {

    }

    @Override
    public void convert(ViewHolder holder, TelHistoryListEntry.RecordsDTO item, int position) {
        TextView item_time = (TextView) holder.findView(R.id.item_time);
        TextView item_title = (TextView) holder.findView(R.id.item_title);
        // The pattern "yyyy-MM-dd HH:mm" uses a 24-hour clock and drops seconds, so 2:05 pm shows
        // as 14:05.
        item_time.setText(TimeUitls.dateFormat(item.getCreateTime(),"yyyy-MM-dd HH:mm"));
        item_title.setText(item.getContent());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_tel_history;
    }

    @Override
    public boolean isForViewType(TelHistoryListEntry.RecordsDTO item, int position) {
        return true;
    }
}
