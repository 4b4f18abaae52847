package com.galdelio.module_live.adapter2;

import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;

/**
 * Topic row for plain strings. isForViewType accepts every item, so this delegate matches anything
 * in the list.
 */
public class TopicConverter implements ItemViewDelegate<String> {

    private OnParticipateClickListener listener;

    @Override
    public void convert(ViewHolder holder, String s, final int position) {
        holder.setText(R.id.name, s);
        final TextView participateView=(TextView)holder.findView(R.id.participate);
        holder.setOnClickListener(R.id.participate, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The text and background change only on the view, not in the data. convert never
                // resets them, so they stay on the view when it is reused for another topic.
                participateView.setText("参与中");
                participateView.setBackground(null);
                if (listener != null){
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_anchor_topics;
    }


    public interface OnParticipateClickListener {
        void onClick(int position);
    }
    public void setOnClickListener(OnParticipateClickListener listener) {
        this.listener = listener;
    }

}
