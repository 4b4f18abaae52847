/*
 * Binds one editable topic row: it puts the bean's name into the row's text field, then wires a
 * delete tap and a text watcher. Each event goes to the single TopicChooseListener, tagged with
 * the holder's current position. setListener must be called before the first tap or keystroke,
 * because every callback calls the listener directly. The watcher is stored as a view tag so that
 * the next bind can detach it before the text is refilled.
 */
package com.galdelio.module_live.anchor.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.TopicChooseBean;

public class TopicChooseAdapter implements ItemViewDelegate<TopicChooseBean> {
    /**
     * Three callbacks. onClick fires on a delete tap with the bound bean, onClickBefore fires
     * before each text change, and onItemEdited fires after it.
     */
    public interface TopicChooseListener {
        void onClick(int index,TopicChooseBean topicChooseBean);
        void onClickBefore(int index,ViewHolder viewHolder);
        void onItemEdited(int index, ViewHolder viewHolder);
    }

    public TopicChooseListener listener;

    /**
     * Re-entry guard for afterTextChanged. It is one field on the adapter, so every row shares it.
     */
    private boolean updating = false;

    @Override
    public void convert(final ViewHolder holder, final TopicChooseBean topicChooseBean, final int position) {
        // Each bind replaces the previous TextWatcher. Keeping the holder out of recycling keeps
        // one EditText tied to one row.
        holder.setIsRecyclable(false);
        final EditText text = (EditText) holder.findView(R.id.topic_name_edit);
        // The previous bind's watcher is stored under the same id. Removing it first stops the
        // earlier bean's callbacks from firing for this row.
        Object oldWatcher = text.getTag(R.id.topic_name_edit);
        if (oldWatcher instanceof TextWatcher) {
            text.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // No watcher is attached at this point, so filling in the name triggers no listener call.
        holder.setText(R.id.topic_name_edit,topicChooseBean.getName());
        holder.setOnClickListener(R.id.delete_choose_topic, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The position is read at tap time, not captured at bind time, so it follows rows
                // that moved after binding.
                listener.onClick(holder.getPosition(),topicChooseBean);
            }
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                listener.onClickBefore(holder.getPosition(),holder);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LoggerUtil.e(s.toString()+"bbbbbb="+holder.getPosition());
            }

            @Override
            public void afterTextChanged(Editable s) {

                // If onItemEdited changes this text, the nested afterTextChanged returns here and
                // does not recurse.
                if (updating) {
                    return;
                }
                // 屏蔽接下来将要回调的监听,防止循环调用.
                updating = true;
                text.hasFocus();
                // The tag view is grey while the field is empty and blue as soon as it holds any
                // text.
                if (s.length()==0){
                    holder.setTextColor2(R.id.tag, Color.parseColor("#bbbbbb"));
                }else {
                    holder.setTextColor2(R.id.tag, Color.parseColor("#006CD1"));
                }
                listener.onItemEdited(holder.getPosition(),holder);
                updating = false;
            }
        };
        // Stored here so that the next convert on this holder can find this watcher and remove it.
        text.setTag(R.id.topic_name_edit, watcher);
        text.addTextChangedListener(watcher);
    }

    public void setListener(TopicChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_pic_publish_choose_topic;
    }

    @Override
    public boolean isForViewType(TopicChooseBean item, int position) {
        return true;
    }
}
