/*
 * Feeds a list of chat messages that is rebuilt wholesale from an LRU cache. Each row is a
 * BaseMsgView subclass chosen per message class through ChatListView.getMessageView. A recycled
 * row is reused only when its class equals the one required; otherwise a new row is built by
 * reflection.
 */
package com.galdelio.module_live.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galdelio.library_base.utils.LRUCache;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_live.message.MessageContent;
import com.galdelio.module_live.messageView.BaseMsgView;
import com.galdelio.module_live.messageView.TextMsgView;
import com.galdelio.module_live.widget.ChatListView;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private List<MessageContent> messages = new ArrayList<>();
    private int count = 0;

    /**
     * Rebuilds the list in the cache's key iteration order. A null cache clears the list.
     */
    public void updateFromCache(LRUCache<String, MessageContent> cache) {
        messages.clear();
        if (cache != null) {
            for (String key: cache.getCache().keySet()) {
                messages.add(cache.get(key));
            }
            LoggerUtil.i2(count + "");
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift whenever updateFromCache rebuilds the list.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MessageContent message = messages.get(i);
        BaseMsgView from = (BaseMsgView) view;
        Class<? extends BaseMsgView> layoutClass = ChatListView.getMessageView(message.getClass());

        // Message classes with no registered view always get a fresh TextMsgView, without reusing
        // the recycled row.
        if (layoutClass == null) {
            from = new TextMsgView(viewGroup.getContext());
        } else {
            // 复用同类型的消息视图，否则重新创建
            if (from == null || from.getClass() != layoutClass) {
                try {
                    // Each registered view class needs a public constructor taking only a Context;
                    // if reflection fails, the row fails with a RuntimeException.
                    from = layoutClass.getConstructor(Context.class).newInstance(viewGroup.getContext());
                } catch (Exception e) {
                    throw new RuntimeException("baseMsgView newInstance failed.");
                }
            }
        }
        from.setContent(message);
        return from;
    }
}
