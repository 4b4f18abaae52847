/*
 * A ListView for chat that also holds a static registry pairing each message content class with
 * the view class that renders it; callers register pairs first and later look up the view class by
 * content class.
 */
package com.galdelio.module_live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.galdelio.module_live.R;
import com.galdelio.module_live.message.MessageContent;
import com.galdelio.module_live.messageView.BaseMsgView;

import java.util.HashMap;

/**
 * 聊天的list。
 */
public class ChatListView extends ListView {


    public ChatListView(Context context) {
        // Only this constructor applies R.style.listview_style as the default style resource; the
        // attrs constructor passes none.
        this(context, null, 0, R.style.listview_style);
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatListView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Static, so one map is shared by every instance for the life of the process; registering a
     * content class again replaces its view class, and looking up an unregistered class returns
     * null.
     */
    private static HashMap<Class<? extends MessageContent>, Class<? extends BaseMsgView>> messageViewMap
            = new HashMap<>();


    public static Class<? extends BaseMsgView> getMessageView(Class<? extends MessageContent> cls) {
        return messageViewMap.get(cls);
    }

    /**
     * 注册消息和展现消息的ItemView。
     * */
    public static void registerMessageView(Class<? extends MessageContent> msgContentType,
                                           Class<? extends BaseMsgView> viewClazz) {
        messageViewMap.put(msgContentType, viewClazz);
    }
}
