/*
 * Binds a text history record: creation time, plain answer and title. A tap on the copy area is
 * forwarded, with the holder, record and position, to the listener given through
 * setOnClickListener. isForViewType accepts every record.
 */
package com.galdelio.library_widget.webview.aihistory.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.AiHistoryDetailBean;

public class AiHistoryDetailAdapter implements ItemViewDelegate<AiHistoryDetailBean.RecordsDTO> {
    private   OnDetailItemClickListener clickListener;

    @Override
    public void convert(ViewHolder holder, AiHistoryDetailBean.RecordsDTO item, int position) {
        TextView date = holder.findView(R.id.date);
        TextView content = holder.findView(R.id.content);
        TextView title = holder.findView(R.id.title);
        LinearLayout copyLayout=holder.findView(R.id.ai_copy);
        // A null or non-numeric createTime makes parseLong throw while the row is bound.
        date.setText(TimeUitls.dateFormat(Long.parseLong(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        content.setText(item.getAnswer());
        title.setText(item.getTitle());
        // A new click listener is attached on each bind and replaces the previous one, so a
        // recycled row reports its current record and position.
        copyLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // clickListener is called without a check, so setOnClickListener must be called
                // before any tap reaches here.
                clickListener.onItemClick(holder, item, position);
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.ai_history_detail_item;
    }

    @Override
    public boolean isForViewType(AiHistoryDetailBean.RecordsDTO item, int position) {
        return true;
    }

    public interface OnDetailItemClickListener {
        void onItemClick(ViewHolder holder, AiHistoryDetailBean.RecordsDTO item, int position);
    }

    public void setOnClickListener(OnDetailItemClickListener listener) {
        this.clickListener = listener;
    }
}
