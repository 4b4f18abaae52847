/*
 * Binds plain topic strings into rows with a participate button and remembers, in a set owned by
 * the converter, which topics were taken part in. Each bind gives the button either the
 * participating look or the layout's original text and background. Those originals are cached on
 * the view itself the first time that view is bound.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;

import java.util.HashSet;
import java.util.Set;

public class TopicConverter implements ItemViewDelegate<String> {

    private OnParticipateClickListener listener;
    /**
     * Keyed by the topic text, so two rows with the same string share one state. Entries are only
     * added, never removed.
     */
    private final Set<String> participated = new HashSet<>();

    @Override
    public void convert(ViewHolder holder, final String topic, final int position) {
        holder.setText(R.id.name, topic);
        final TextView participateView=(TextView)holder.findView(R.id.participate);
        // The defaults are captured on a view's first bind, before anything here changes it. They
        // are stored as a view tag keyed by the participate id, so later binds of the same reused
        // view can restore them.
        Object[] defaults = (Object[]) participateView.getTag(R.id.participate);
        if (defaults == null) {
            defaults = new Object[]{participateView.getText(), participateView.getBackground()};
            participateView.setTag(R.id.participate, defaults);
        }
        if (participated.contains(topic)) {
            participateView.setText("参与中");
            participateView.setBackground(null);
        } else {
            participateView.setText((CharSequence) defaults[0]);
            participateView.setBackground((Drawable) defaults[1]);
        }
        holder.setOnClickListener(R.id.participate, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The topic is remembered so convert shows this state only for topics taken part in,
                // and restores the layout's text and background when the view is reused.
                participated.add(topic);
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
        // Always true, so this converter claims every String item.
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
