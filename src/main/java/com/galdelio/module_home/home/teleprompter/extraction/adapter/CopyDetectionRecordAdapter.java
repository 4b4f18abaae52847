/*
 * Renders one copy-detection record per list row, filling a time text and a details text from a
 * RecordsDTO.
 */
package com.galdelio.module_home.home.teleprompter.extraction.adapter;

import android.widget.TextView;

import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.CopyDetectionRecordEntry;
import com.galdelio.module_home.R;

public class CopyDetectionRecordAdapter implements ItemViewDelegate<CopyDetectionRecordEntry.RecordsDTO> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.copy_detection_record_item;
    }

    @Override
    public boolean isForViewType(CopyDetectionRecordEntry.RecordsDTO item, int position) {
        // Accepts every item at every position.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, CopyDetectionRecordEntry.RecordsDTO recordsDTO, int position) {
        TextView createTime = (TextView) holder.findView(R.id.createTime);
        TextView checkDetails = (TextView) holder.findView(R.id.checkDetails);
        createTime.setText(TimeUitls.dateFormat(recordsDTO.getCreateTime(),"yyyy.MM.dd HH:mm") + "-" + TimeUitls.dateFormat(recordsDTO.getCreateTime(), "yyyy.MM.dd HH:mm"));
        checkDetails.setText(recordsDTO.getText());
    }
}
