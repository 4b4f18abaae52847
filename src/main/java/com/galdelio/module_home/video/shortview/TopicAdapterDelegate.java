/*
 * Item delegate that shows each topic string as a tag prefixed with "#" and reports taps through
 * OnTopicClickListener. isForViewType accepts every item, so in a multi-type adapter this delegate
 * takes all strings.
 */
package com.galdelio.module_home.video.shortview;

import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class TopicAdapterDelegate implements ItemViewDelegate<String> {

    public interface OnTopicClickListener {
        void onTopicClick(int position, String text);
    }

    /**
     * Set through setListener before items are bound; the click handler reads it when the tag is
     * tapped.
     */
    public OnTopicClickListener listener;

    public void setListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_delegate;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final String topic, final int position) {
        TextView tag = (TextView) holder.findView(R.id.tag);
        // For example, the topic "travel" is shown as "#travel", and tapping it passes the
        // position and the plain "travel" without the hash.
        tag.setText("#" + topic);
        tag.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                listener.onTopicClick(position, topic);
            }
        });
    }
}
