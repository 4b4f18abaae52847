/*
 * A ListView for chat messages that also keeps a static registry from each message content class
 * to the view class that draws it. Code registers pairs with registerMessageView and later looks
 * them up with getMessageViewClass, so registration has to come before any lookup that should
 * succeed.
 */
package com.galdelio.module_mine.ui.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.notice.message.MessageContent;
import com.galdelio.module_mine.ui.notice.messageView.BaseMsgView;

import java.util.HashMap;

/**
 * 类说明：自定义Listview用于显示聊天消息
 */
public class ChatListView extends ListView {

    /**
     * Static, so one map is shared by every instance and outlives any single list. Registering the
     * same message class again replaces the earlier view class, and looking up an unregistered
     * class returns null.
     */
    private static HashMap<Class<? extends MessageContent>, Class<? extends BaseMsgView>> viewClassMap = new HashMap<>();

    public ChatListView(Context context) {
        // Passes 0 for defStyleAttr, so only the listview_style resource supplies default
        // attributes.
        this(context, null, 0, R.style.listview_style);
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public static Class<? extends BaseMsgView> getMessageViewClass(Class<? extends MessageContent> messageClass) {
        return viewClassMap.get(messageClass);
    }

    public static void registerMessageView(Class<? extends MessageContent> messageClass, Class<? extends BaseMsgView> viewClass) {
        viewClassMap.put(messageClass, viewClass);
    }
}
