/*
 * Shows each label's name in one text view per row, using a single row layout.
 */
package com.galdelio.module_live.anchor.adapter;

import com.galdelio.library_video.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.req.FindUserLabelReq;

public class TopicLabelAdapter implements ItemViewDelegate<FindUserLabelReq> {


    @Override
    public void convert(ViewHolder holder, FindUserLabelReq findUserLabelReq, int position) {
        holder.setText(R.id.topic_name,findUserLabelReq.getLabelName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_pic_publish_topic;
    }

    /**
     * Accepts every item, so all labels use the same row layout.
     */
    @Override
    public boolean isForViewType(FindUserLabelReq item, int position) {
        return true;
    }
}
