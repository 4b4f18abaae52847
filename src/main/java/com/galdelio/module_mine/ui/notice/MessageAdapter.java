/*
 * Holds chat messages for a list and inserts time separators. addMessage puts a TimeMessage before
 * the first message and before any message more than five minutes after the previous one. getView
 * picks a view class per entry through ChatListView.getMessageViewClass and reuses convertView
 * only when it already has that class.
 */
package com.galdelio.module_mine.ui.notice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.module_mine.ui.notice.message.MessageContent;
import com.galdelio.module_mine.ui.notice.message.TimeMessage;
import com.galdelio.module_mine.ui.notice.messageView.BaseMsgView;
import com.galdelio.module_mine.ui.notice.messageView.TextMsgView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class MessageAdapter extends BaseAdapter {
    private ArrayList<MessageContent> messages;

    public MessageAdapter() {
        messages = new ArrayList<>();
    }

    public void addMessage(MessageContent model) {
        if (messages.size() > 0) {
            long lastTime = messages.get(messages.size() - 1).getTimestamp();
            // Example: last message at 10:00:00 and new one at 10:06:00 gives 360000 ms, above
            // 300000, so a separator goes first. A gap of exactly five minutes adds none. The last
            // entry is always a real message, because each model is appended after its separator.
            if (model.getTimestamp() - lastTime > 5 * 60 * 1000L) {
                TimeMessage timeMessage = new TimeMessage();
                timeMessage.setTimeSpan(TimeUitls.getRecentTimeSpan(model.getTimestamp() - lastTime));
                messages.add(timeMessage);
            }
        } else {
            TimeMessage timeMessage = new TimeMessage();
            // The first separator measures from the current time instead of from a previous
            // message.
            timeMessage.setTimeSpan(TimeUitls.getRecentTimeSpanByNow(model.getTimestamp()));
            messages.add(timeMessage);
        }
        messages.add(model);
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseMsgView baseMsgView = (BaseMsgView) convertView;
        MessageContent messageContent = messages.get(position);
        Class claz = ChatListView.getMessageViewClass(messageContent.getClass());
        if (claz == null) {
            // Without a registered class, a new TextMsgView is built on every call and convertView
            // is not reused.
            baseMsgView = new TextMsgView(parent.getContext());
        } else {
            if (baseMsgView != null && baseMsgView.getClass() == claz) {
            } else {
                try {
                    // View classes need a public constructor taking a Context; any reflection
                    // failure becomes a RuntimeException.
                    Constructor constructor = claz.getConstructor(new Class[]{Context.class});
                    baseMsgView = (BaseMsgView) constructor.newInstance(new Object[]{parent.getContext()});
                } catch (Exception e) {
                    throw new RuntimeException("baseMsgView newInstance failed.");
                }
            }
        }
        baseMsgView.setContent(messageContent);
        return baseMsgView;
    }
}
